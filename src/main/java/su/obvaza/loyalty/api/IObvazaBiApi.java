/*
 * Declares two segment reads and extends ServerAccessibilityChecker: one returns every segment
 * group, the other the segments inside one given group. The second takes a SegmentGroup, the same
 * type the first returns. Both list the same six campaign section accesses and name campaign
 * creator as the authority role.
 */
package su.obvaza.loyalty.api;

import java.util.Collection;

import su.obvaza.loyalty.api.models.bi.Segment;
import su.obvaza.loyalty.api.models.bi.SegmentGroup;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IObvazaBiApi extends ServerAccessibilityChecker{


    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Collection<SegmentGroup> getSegmentGroups();


    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Collection<Segment> getSegmentsIntoGroup(SegmentGroup segmentGroup);
}
