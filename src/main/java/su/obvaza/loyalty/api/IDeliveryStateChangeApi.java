/*
 * Declares a status change for a delivery, open to creators and approvers, marked with
 * DeliveryStateChanger and returning a String.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.security.DeliveryStateChanger;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IDeliveryStateChangeApi {

    @LoyaltySecured(authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @DeliveryStateChanger
    String changeStatus(VODelivery delivery, DeliveryState state);

}
