/*
 * Coupon generation version of the condition template API: it redeclares each of the three base
 * operations only to attach a LoyaltySecured annotation with ROLE_COUPON_ACCESS as section access
 * and ROLE_CAMPAIGN_CREATOR as authority role, for listing and filling templates.
 */
package su.obvaza.loyalty.api.template.engine.condition;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICouponGenerationConditionTemplateEngineApi extends IConditionTemplateEngineBaseApi{

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<ConditionTemplate> getTemplates();

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    String fillExpression(ConditionTemplate template, Map<String, String> values);

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    String fillDescription(ConditionTemplate template, Map<String, String> values);
}
