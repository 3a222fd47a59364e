/*
 * Declares card-section operations on Verification records. Viewers and managers can count
 * records, read them by id, page through them, check whether one exists and get the largest id.
 * Only managers can save and delete. Each call receives the LoyaltyUser explicitly.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import org.springframework.ui.ModelMap;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IVerificationsControllerApi {

    /**
     * Both the view and the management authority are accepted for reads.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_VIEW", "ROLE_CARD_GROUP_MANAGEMENT"})
    Long getCount(LoyaltyUser user);

    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_VIEW", "ROLE_CARD_GROUP_MANAGEMENT"})
    Verification getById(Integer id, LoyaltyUser user);

    /**
     * Returns a ModelMap rather than the stored Verification.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_MANAGEMENT"})
    ModelMap save(Verification card, LoyaltyUser user);

    /**
     * Deleting requires the management authority, the same as saving.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_MANAGEMENT"})
    void delete(Integer id, LoyaltyUser user);

    /**
     * The caller supplies pageIndex and pageSize. getCount gives the total to page over.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_VIEW", "ROLE_CARD_GROUP_MANAGEMENT"})
    List<Verification> find(Integer pageIndex, Integer pageSize, LoyaltyUser user);

    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_VIEW", "ROLE_CARD_GROUP_MANAGEMENT"})
    boolean exist(Integer id, LoyaltyUser user);

    /**
     * Readable with the view role, like exist.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_CARD_GROUP_VIEW", "ROLE_CARD_GROUP_MANAGEMENT"})
    Integer getMaxId(LoyaltyUser user);
}
