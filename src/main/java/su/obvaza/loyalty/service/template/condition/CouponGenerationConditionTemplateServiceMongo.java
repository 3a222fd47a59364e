/*
 * Registers a @Service store of ConditionTemplate objects whose behaviour comes wholly from
 * BaseTemplateServiceMongo, configured with the element class and
 * COUPON_GEN_CONDITION_TEMPLATE_COLLECTION_NAME.
 */
package su.obvaza.loyalty.service.template.condition;

import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.BaseTemplateServiceMongo;

@Service
public class CouponGenerationConditionTemplateServiceMongo extends BaseTemplateServiceMongo<ConditionTemplate> implements ConditionTemplateService {

    public CouponGenerationConditionTemplateServiceMongo() {
        // Among the condition stores shown, this constant is the only difference.
        super(ConditionTemplate.class, LoyaltyConstants.COUPON_GEN_CONDITION_TEMPLATE_COLLECTION_NAME);
    }
}
