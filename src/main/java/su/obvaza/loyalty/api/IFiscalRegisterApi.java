/*
 * Declares reading fiscal register groups and settings and saving or deleting settings; the group
 * listing and both writes list only the admin section.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.FiscalRegisterSettings;
import su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IFiscalRegisterApi{

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    List<FiscalRegisterSettingsGroup> getFiscalRegisterGroups();

    /**
     * Reading settings lists every campaign section plus admin, and also names authorityRoles
     * ROLE_ADMIN_ACCESS and ROLE_CAMPAIGN_CREATOR.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"},
            authorityRoles = {"ROLE_ADMIN_ACCESS", "ROLE_CAMPAIGN_CREATOR"})
    List<FiscalRegisterSettings> getFiscalRegisterSettings();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void saveFiscalRegisterSettings(FiscalRegisterSettings registerSettings);

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void deleteFiscalRegisterSettings(String id);
}
