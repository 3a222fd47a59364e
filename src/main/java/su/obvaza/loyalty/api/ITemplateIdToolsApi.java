/*
 * Declares admin-only queries for the largest condition-template id and the largest
 * result-template id.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ITemplateIdToolsApi {

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Integer getMaxConditionTemplateId();

    /**
     * The name is spelled getMaxResulteTemplateId, and callers must use that spelling.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Integer getMaxResulteTemplateId();
}
