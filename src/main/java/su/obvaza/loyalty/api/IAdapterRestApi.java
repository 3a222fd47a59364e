/*
 * Declares adapter administration: listing template adapters and their variables, saving,
 * updating, deleting by id, and a check made before deleting. The interface extends
 * ServerAccessibilityChecker and re-declares isAccessServer so that it too carries admin section
 * access.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IAdapterRestApi extends ServerAccessibilityChecker {


    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    List<VOTemplateAdapter> getTemplateAdapterAll();

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    List<VOAdapterVariable> getAdapterVariablesForTemplateAdapter(Long id);

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void save(VOAdapter adapter);

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void update(VOAdapter adapter);

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void delete(Long id);

    /**
     * Kept apart from delete, and nothing here links the two, so callers choose whether to check
     * before deleting.
     */
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    boolean isDeleteAllowed(Long id);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    boolean isAccessServer();

    /**
     * Both entity reads list admin and campaign creator as authority roles rather than as section
     * access.
     */
    @LoyaltySecured(authorityRoles = {"ROLE_ADMIN_ACCESS", "ROLE_CAMPAIGN_CREATOR"})
    List<VOAdapter> getEntities();

    @LoyaltySecured(authorityRoles = {"ROLE_ADMIN_ACCESS", "ROLE_CAMPAIGN_CREATOR"})
    VOAdapter getEntityById(Long id);
}
