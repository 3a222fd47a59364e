package su.obvaza.loyalty.service.template.condition;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.Template;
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

    @Override
    public Map<String, ConditionTemplate> getAllTemplates() {
        Map<String, ConditionTemplate> templates = new LinkedHashMap<>();
        mongoTemplate.findAll(ConditionTemplate.class, LoyaltyConstants.LIMIT_CONDITION_TEMPLATE_COLLECTION_NAME).forEach(template -> templates.put(template.getId(), template));
        return templates;
    }

    @Override
    public Template save(Template template) {
        mongoTemplate.save(template, LoyaltyConstants.LIMIT_CONDITION_TEMPLATE_COLLECTION_NAME);
        return template;
    }

    @Override
    public void remove(Template template) {
        mongoTemplate.remove(template, LoyaltyConstants.LIMIT_CONDITION_TEMPLATE_COLLECTION_NAME);
    }
}
