/*
 * Declares batch operations on campaigns in the admin section. Callers can count campaigns with a
 * JSON filter string, find or remove those that match a map filter, and remove catalogs by id.
 * Each method lists only ROLE_ADMIN_ACCESS.
 */
package su.obvaza.loyalty.api;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.api.models.VOPartialCampaign;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * Представляет функциональность массового удаления элементов кампании
 */
public interface ICampaignBatchRemovalApi {

    /**
     * Takes the filter as one JSON string, while the find and remove methods take a map from
     * string keys to lists of strings.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    Long getCampaignsCount(String jsonFilter);

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void removeCampaignsMatchingFilter(Map<String, List<String>> filter);

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void removeCatalogs(Collection<String> catalogsIds);

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    List<VOPartialCampaign> findCampaignsMatchingFilter(Map<String, List<String>> filter);
}
