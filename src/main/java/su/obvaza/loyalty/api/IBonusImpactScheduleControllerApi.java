/*
 * Declares counting, saving, updating, deleting and paging over Schedule records. Each call passes
 * the acting LoyaltyUser as its last argument, and each lists only ROLE_SYSTEM with no section.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IBonusImpactScheduleControllerApi {

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    Long getCount(LoyaltyUser user);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    void save(Schedule entity, LoyaltyUser user);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    void delete(String id, LoyaltyUser user);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    void update(String id, Schedule entity, LoyaltyUser user);

    /**
     * Here pageSize comes before offset, the reverse of the page, pageSize order used in
     * IBonusDataApi.
     */
    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    List<Schedule> getSchedulesByPage(int pageSize, int offset, LoyaltyUser user);
}
