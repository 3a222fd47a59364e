/*
 * Decides whether a set of granted authorities may move a campaign or delivery from its current
 * state to a target state, or remove it. Each method lets SYSTEM through, then switches on the
 * entity's current state. Creator roles govern the draft-side moves and approver roles govern
 * activation and closing. Any state and target pair not listed yields false.
 */
package su.obvaza.loyalty.api.security.utils;

import java.util.Collection;

import lombok.experimental.UtilityClass;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;

@UtilityClass
public class PermissionSolver {

    /**
     * Allowed campaign moves: DRAFT to TO_CONFIRM, TO_CONFIRM to DRAFT, DRAFT_ACTIVE to
     * TO_CONFIRM_DRAFT_ACTIVE and TO_CONFIRM_DRAFT_ACTIVE to DRAFT_ACTIVE need CAMPAIGN_CREATOR.
     * TO_CONFIRM to ACTIVE, ACTIVE to CLOSE, ACTIVE to DRAFT_ACTIVE and TO_CONFIRM_DRAFT_ACTIVE to
     * ACTIVE need CAMPAIGN_APPROVER.
     */
    public static boolean hasPermissionToChangeStateCampaign(
            Campaign campaign, CampaignState targetState,
            Collection<? extends GrantedAuthority> authorities) {
        if (authorities.contains(new SimpleGrantedAuthority(RolesUtils.SYSTEM))) {
            return true;
        }
        // A null current state makes this switch throw NullPointerException.
        switch (campaign.getState()) {
            case DRAFT: {
                if (targetState == CampaignState.TO_CONFIRM) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            case ACTIVE: {
                if (targetState == CampaignState.CLOSE || targetState == CampaignState.DRAFT_ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
                }
                break;
            }
            case DRAFT_ACTIVE: {
                // Here the role is tested before the target, unlike the other cases, but the
                // outcome matches because a non-creator breaks out to false. Example: a creator
                // moving DRAFT_ACTIVE to ACTIVE gets false.
                if (authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR))) {
                    return targetState == CampaignState.TO_CONFIRM_DRAFT_ACTIVE;
                }
                break;
            }
            case TO_CONFIRM_DRAFT_ACTIVE: {
                if (targetState == CampaignState.ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
                } else if (targetState == CampaignState.DRAFT_ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            case TO_CONFIRM: {
                if (targetState == CampaignState.ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
                } else if (targetState == CampaignState.DRAFT) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            // States without a case, such as CLOSE and END_TIME, allow no transition.
            default:
                return false;
        }
        // Reached when the current state has a case but the target is not one that case allows.
        return false;
    }

    /**
     * DRAFT and DRAFT_ACTIVE campaigns may be removed by CAMPAIGN_CREATOR, and CLOSE and END_TIME
     * ones by CAMPAIGN_APPROVER. Any other state, ACTIVE included, cannot be removed without
     * SYSTEM.
     */
    public static boolean hasPermissionToRemoveCampaign(Campaign campaign, Collection<? extends GrantedAuthority> authorities) {
        if (authorities.contains(new SimpleGrantedAuthority(RolesUtils.SYSTEM))) {
            return true;
        }
        switch (campaign.getState()) {
            case DRAFT:
            case DRAFT_ACTIVE: {
                return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
            }
            case CLOSE:
            case END_TIME: {
                return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
            }
            default:
                return false;
        }
    }

    /**
     * Same table as for campaigns, with CONFIRM in place of TO_CONFIRM and CONFIRM_DRAFT_ACTIVE in
     * place of TO_CONFIRM_DRAFT_ACTIVE, and the same two campaign roles. Example: a caller holding
     * only CAMPAIGN_APPROVER who moves a CONFIRM delivery to DRAFT gets false, while a
     * CAMPAIGN_CREATOR gets true.
     */
    public static boolean hasPermissionToChangeStateDelivery(
            VODelivery delivery, DeliveryState targetState,
            Collection<? extends GrantedAuthority> authorities) {
        if (authorities.contains(new SimpleGrantedAuthority(RolesUtils.SYSTEM))) {
            return true;
        }
        switch (delivery.getDeliveryState()) {
            case DRAFT: {
                if (targetState == DeliveryState.CONFIRM) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            case ACTIVE: {
                if (targetState == DeliveryState.CLOSE || targetState == DeliveryState.DRAFT_ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
                }
                break;
            }
            case DRAFT_ACTIVE: {
                if (targetState == DeliveryState.CONFIRM_DRAFT_ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            case CONFIRM_DRAFT_ACTIVE: {
                if (targetState == DeliveryState.ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
                } else if (targetState == DeliveryState.DRAFT_ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            case CONFIRM: {
                if (targetState == DeliveryState.ACTIVE) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
                } else if (targetState == DeliveryState.DRAFT) {
                    return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
                }
                break;
            }
            default:
                return false;
        }
        return false;
    }

    /**
     * Removal follows the campaign rule, with the same states and the same two campaign roles.
     */
    public static boolean hasPermissionToRemoveDelivery(VODelivery delivery, Collection<? extends GrantedAuthority> authorities) {
        if (authorities.contains(new SimpleGrantedAuthority(RolesUtils.SYSTEM))) {
            return true;
        }
        switch (delivery.getDeliveryState()) {
            case DRAFT:
            case DRAFT_ACTIVE: {
                return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_CREATOR));
            }
            case CLOSE:
            case END_TIME: {
                return authorities.contains(new SimpleGrantedAuthority(RolesUtils.CAMPAIGN_APPROVER));
            }
            default:
                return false;
        }
    }
}
