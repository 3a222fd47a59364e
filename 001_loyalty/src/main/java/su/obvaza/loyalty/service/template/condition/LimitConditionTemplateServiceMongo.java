package su.obvaza.loyalty.service.template.condition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ConditionTemplateService;

@Service
public class LimitConditionTemplateServiceMongo implements ConditionTemplateService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public ConditionTemplate getTemplate(String id) {
        return mongoTemplate.findById(id, ConditionTemplate.class, LoyaltyConstants.LIMIT_CONDITION_TEMPLATE_COLLECTION_NAME);
    }
}
