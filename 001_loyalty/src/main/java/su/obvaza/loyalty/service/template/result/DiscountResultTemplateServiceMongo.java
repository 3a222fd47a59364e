package su.obvaza.loyalty.service.template.result;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.template.Template;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ResultTemplateService;

@Service
public class DiscountResultTemplateServiceMongo implements ResultTemplateService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public ResultTemplate getTemplate(String id) {
        return mongoTemplate.findById(id, ResultTemplate.class, LoyaltyConstants.DISCOUNT_RESULT_TEMPLATE_COLLECTION_NAME);
    }

    @Override
    public Map<String, ResultTemplate> getAllTemplates() {
        Map<String, ResultTemplate> templates = new LinkedHashMap<>();
        mongoTemplate.findAll(ResultTemplate.class, LoyaltyConstants.DISCOUNT_RESULT_TEMPLATE_COLLECTION_NAME).forEach(template -> templates.put(template.getId(), template));
        return templates;
    }

    @Override
    public Template save(Template template) {
        mongoTemplate.save(template, LoyaltyConstants.DISCOUNT_RESULT_TEMPLATE_COLLECTION_NAME);
        return template;
    }

    @Override
    public void remove(Template template) {
        mongoTemplate.remove(template, LoyaltyConstants.DISCOUNT_RESULT_TEMPLATE_COLLECTION_NAME);
    }
}
