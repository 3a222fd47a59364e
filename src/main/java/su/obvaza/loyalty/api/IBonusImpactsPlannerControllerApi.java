/*
 * Declares control calls tied to a Schedule. recreate, pause and resume report a boolean outcome,
 * getStatus returns a Schedule.WorkingState, and getCurrentSchedule returns a Schedule. All six
 * methods list only ROLE_SYSTEM and take the acting LoyaltyUser last.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IBonusImpactsPlannerControllerApi {

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    boolean recreate(LoyaltyUser loyaltyUser);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    boolean resume(LoyaltyUser loyaltyUser);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    boolean pause(LoyaltyUser loyaltyUser);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    Schedule.WorkingState getStatus(LoyaltyUser loyaltyUser);

    /**
     * Names a user twice, as the loyaltyUserUID string and as the trailing LoyaltyUser. Because
     * impactUID is an array, several UIDs can go in one call.
     */
    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    boolean executeImpact(String entityUID, String loyaltyUserUID, String[] impactUID, LoyaltyUser loyaltyUser);

    @LoyaltySecured(authorityRoles = {"ROLE_SYSTEM"})
    Schedule getCurrentSchedule(LoyaltyUser loyaltyUser);
}
