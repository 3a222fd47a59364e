package su.obvaza.loyalty.service.template.result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ResultTemplateService;

@Service
public class CouponGenResultTemplateServiceMongo implements ResultTemplateService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public ResultTemplate getTemplate(String id) {
        return mongoTemplate.findById(id, ResultTemplate.class, LoyaltyConstants.COUPON_GEN_RESULT_TEMPLATE_COLLECTION_NAME);
    }
}
