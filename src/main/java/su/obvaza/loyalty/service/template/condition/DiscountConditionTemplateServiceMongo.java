/*
 * Registers a @Service store of ConditionTemplate objects; all behaviour comes from
 * BaseTemplateServiceMongo, set up with the element class and
 * DISCOUNT_CONDITION_TEMPLATE_COLLECTION_NAME.
 */
package su.obvaza.loyalty.service.template.condition;

import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.BaseTemplateServiceMongo;

@Service
public class DiscountConditionTemplateServiceMongo extends BaseTemplateServiceMongo<ConditionTemplate> implements ConditionTemplateService {

    public DiscountConditionTemplateServiceMongo() {
        // Among the condition stores shown, only this constant differs.
        super(ConditionTemplate.class, LoyaltyConstants.DISCOUNT_CONDITION_TEMPLATE_COLLECTION_NAME);
    }
}
