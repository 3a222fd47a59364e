/*
 * Declares admin-only catalogs of templates, one getter per campaign kind, each mapping a template
 * to a String. Result templates cover discount, bonus, limit, coupon generation and automatic
 * bonus. Condition templates cover the same kinds plus advertising.
 */
package su.obvaza.loyalty.api;

import java.util.Map;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ITemplateDocumentationApi {

    /**
     * The result-template getters come first, and none of them is for advertising.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ResultTemplate, String> getDiscountResultTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ResultTemplate, String> getBonusResultTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ResultTemplate, String> getLimitResultTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ResultTemplate, String> getCouponGenResultTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ResultTemplate, String> getBonusAutoResultTemplates();

    /**
     * The condition-template getters mirror the result ones and add
     * getAdvertisingConditionTemplates.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ConditionTemplate, String> getDiscountConditionTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ConditionTemplate, String> getBonusConditionTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ConditionTemplate, String> getLimitConditionTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ConditionTemplate, String> getAdvertisingConditionTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ConditionTemplate, String> getCouponGenConditionTemplates();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Map<ConditionTemplate, String> getBonusAutoConditionTemplates();
}
