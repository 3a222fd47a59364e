/*
 * Limits the shared result-template operations to the bonus section. Each inherited method is
 * declared again here only to attach a LoyaltySecured annotation that pairs the ROLE_BONUS_ACCESS
 * section key with the ROLE_CAMPAIGN_CREATOR role.
 */
package su.obvaza.loyalty.api.template.engine.result;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IBonusResultTemplateEngineApi extends IResultTemplateEngineBaseApi {

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_BONUS_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<ResultTemplate> getActiveTemplates();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_BONUS_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<ResultTemplate> getCompositeTemplates();

    /**
     * Filling a template uses the same section and role as listing templates, so the two calls
     * cannot be granted apart in this interface.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_BONUS_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign fill(ResultTemplate template, Map<String, String> placeholderValues);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_BONUS_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    String getFilledName(ResultTemplate template, Map<String, String> placeholderValues);
}
