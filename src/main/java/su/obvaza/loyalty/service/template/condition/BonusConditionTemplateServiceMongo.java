/*
 * Registers a @Service store of ConditionTemplate objects; BaseTemplateServiceMongo supplies all
 * behaviour, given the element class and BONUS_CONDITION_TEMPLATE_COLLECTION_NAME.
 */
package su.obvaza.loyalty.service.template.condition;

import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.BaseTemplateServiceMongo;

@Service
public class BonusConditionTemplateServiceMongo extends BaseTemplateServiceMongo<ConditionTemplate> implements ConditionTemplateService {

    public BonusConditionTemplateServiceMongo() {
        // This constant is the only thing separating it from the other condition stores shown.
        super(ConditionTemplate.class, LoyaltyConstants.BONUS_CONDITION_TEMPLATE_COLLECTION_NAME);
    }
}
