/*
 * Holds the authority strings used by the security checks and translates role ids and rights
 * sections into them. Two immutable tables drive the lookups, and both lookup methods fall back to
 * UNKNOWN_ROLE for a key their table lacks.
 */
package su.obvaza.loyalty.api.security.utils;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import lombok.experimental.UtilityClass;

import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.domain.RightsSection;
import su.obvaza.loyalty.service.impl.CsUserConvertor;

@UtilityClass
public class RolesUtils {

    /**
     * The prefix that every authority string here starts with.
     */
    public static final String ROLE_PREFIX = "ROLE_";

    /**
     * PermissionSolver grants the draft-side campaign and delivery moves, and removal of drafts,
     * to holders of this role.
     */
    public static final String CAMPAIGN_CREATOR = "ROLE_CAMPAIGN_CREATOR";

    /**
     * Under PermissionSolver, holders may activate and close campaigns and deliveries and remove
     * closed or ended ones.
     */
    public static final String CAMPAIGN_APPROVER = "ROLE_CAMPAIGN_APPROVER";

    /**
     * Fallback returned by both lookups for a key not in their table.
     */
    public static final String UNKNOWN_ROLE = "ROLE_UNKNOWN";

    /**
     * Holders bypass every check in AuthorizationInvocationHandler and every rule in
     * PermissionSolver.
     */
    public static final String SYSTEM = "ROLE_SYSTEM";

    /**
     * Operator and per-area management or view authorities, from here through COUPONS_MANAGEMENT,
     * each reachable from a role id in mapIdToAuthority.
     */
    public static final String SENIOR_OPERATOR_KTS = "ROLE_SENIOR_OPERATOR_KTS";

    public static final String OPERATOR_KTS = "ROLE_OPERATOR_KTS";

    public static final String OPERATOR_LOYALTY = "ROLE_OPERATOR_LOYALTY";

    public static final String CARD_MANAGEMENT = "ROLE_CARD_MANAGEMENT";

    public static final String CARD_VIEW = "ROLE_CARD_VIEW";

    public static final String CLIENT_MANAGEMENT = "ROLE_CLIENT_MANAGEMENT";

    public static final String CLIENT_VIEW = "ROLE_CLIENT_VIEW";

    public static final String CARD_GROUP_MANAGEMENT = "ROLE_CARD_GROUP_MANAGEMENT";

    public static final String CARD_GROUP_VIEW = "ROLE_CARD_GROUP_VIEW";

    public static final String BONUSES_MANAGEMENT = "ROLE_BONUSES_MANAGEMENT";

    public static final String BONUSES_VIEW = "ROLE_BONUSES_VIEW";

    public static final String CERTIFICATES_MANAGEMENT = "ROLE_CERTIFICATES_MANAGEMENT";

    public static final String CERTIFICATES_VIEW = "ROLE_CERTIFICATES_VIEW";

    public static final String CERTIFICATE_BALANCE_MANAGEMENT = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT";

    public static final String ORGANIZATION_MANAGEMENT = "ROLE_ORGANIZATION_MANAGEMENT";

    public static final String ORGANIZATION_VIEW = "ROLE_ORGANIZATION_VIEW";

    public static final String COUPONS_MANAGEMENT = "ROLE_COUPONS_MANAGEMENT";

    /**
     * Section access authorities, from here to the end of the constants, each the value for one
     * RightsSection in mapSectionToAuthority.
     */
    public static final String ADMIN_ACCESS = "ROLE_ADMIN_ACCESS";

    public static final String DISCOUNT_ACCESS = "ROLE_DISCOUNT_ACCESS";

    public static final String LIMIT_ACCESS = "ROLE_LIMIT_ACCESS";

    public static final String ADVERT_ACCESS = "ROLE_ADVERT_ACCESS";

    public static final String COUPON_ACCESS = "ROLE_COUPON_ACCESS";

    public static final String CARD_ACCESS = "ROLE_CARD_ACCESS";

    public static final String CERTIFICATE_ACCESS = "ROLE_CERTIFICATE_ACCESS";

    public static final String BONUS_AUTO_ACCRUE_ACCESS = "ROLE_BONUS_AUTO_ACCRUE_ACCESS";

    public static final String DELIVERY_ACCESS = "ROLE_DELIVERY_ACCESS";

    public static final String TELEGRAM_ACCESS = "ROLE_TELEGRAM_ACCESS";

    public static final String BONUS_ACCESS = "ROLE_BONUS_ACCESS";

    public static final String LOYALTY_CHECKER_ACCESS = "ROLE_LOYALTY_CHECKER";

    /**
     * Keys are role ids as strings and must match exactly: getAuthorityById("20") gives
     * ROLE_SENIOR_OPERATOR_KTS, while "25" gives ROLE_UNKNOWN. The last two keys come from
     * CsUserConvertor.Roles values, and the Guava builder rejects a duplicate key at build(),
     * which would fail class initialization.
     */
    public static final Map<String, String> mapIdToAuthority = ImmutableMap.<String, String>builder()
            .put("10", RolesUtils.SYSTEM)
            .put("20", RolesUtils.SENIOR_OPERATOR_KTS)
            .put("30", RolesUtils.OPERATOR_KTS)
            .put("40", RolesUtils.OPERATOR_LOYALTY)
            .put("50", RolesUtils.CARD_MANAGEMENT)
            .put("60", RolesUtils.CARD_VIEW)
            .put("70", RolesUtils.CLIENT_MANAGEMENT)
            .put("80", RolesUtils.CLIENT_VIEW)
            .put("90", RolesUtils.CARD_GROUP_MANAGEMENT)
            .put("100", RolesUtils.CARD_GROUP_VIEW)
            .put("110", RolesUtils.BONUSES_MANAGEMENT)
            .put("120", RolesUtils.BONUSES_VIEW)
            .put("130", RolesUtils.CERTIFICATES_MANAGEMENT)
            .put("140", RolesUtils.CERTIFICATES_VIEW)
            .put("150", RolesUtils.CERTIFICATE_BALANCE_MANAGEMENT)
            .put("160", RolesUtils.ORGANIZATION_MANAGEMENT)
            .put("170", RolesUtils.ORGANIZATION_VIEW)
            .put("180", RolesUtils.COUPONS_MANAGEMENT)
            .put(CsUserConvertor.Roles.CREATOR_ROLE.getValue(), RolesUtils.CAMPAIGN_CREATOR)
            .put(CsUserConvertor.Roles.APPROVER_ROLE.getValue(), RolesUtils.CAMPAIGN_APPROVER)
            .build();

    /**
     * Maps each domain RightsSection listed here to its access authority; a section not listed
     * resolves to UNKNOWN_ROLE.
     */
    public static Map<RightsSection, String> mapSectionToAuthority = ImmutableMap.<RightsSection, String>builder()
            .put(RightsSection.DISCOUNT, RolesUtils.DISCOUNT_ACCESS)
            .put(RightsSection.COUPON, RolesUtils.COUPON_ACCESS)
            .put(RightsSection.LIMIT, RolesUtils.LIMIT_ACCESS)
            .put(RightsSection.CERTIFICATE, RolesUtils.CERTIFICATE_ACCESS)
            .put(RightsSection.BONUS_AUTO_ACCRUE, RolesUtils.BONUS_AUTO_ACCRUE_ACCESS)
            .put(RightsSection.ADMIN, RolesUtils.ADMIN_ACCESS)
            .put(RightsSection.TELEGRAM, RolesUtils.TELEGRAM_ACCESS)
            .put(RightsSection.DELIVERY, RolesUtils.DELIVERY_ACCESS)
            .put(RightsSection.ADVERT, RolesUtils.ADVERT_ACCESS)
            .put(RightsSection.CARD, RolesUtils.CARD_ACCESS)
            .put(RightsSection.BONUS, RolesUtils.BONUS_ACCESS)
            .put(RightsSection.LOYALTY_CHECKER, RolesUtils.LOYALTY_CHECKER_ACCESS)
            .build();

    public static String getAuthorityById(String roleId) {
        return mapIdToAuthority.getOrDefault(roleId, UNKNOWN_ROLE);
    }

    public static String getAuthorityBySection(RightsSection section) {
        return mapSectionToAuthority.getOrDefault(section, UNKNOWN_ROLE);
    }

    /**
     * The API-model section is passed through EntityMapper.INSTANCE.mapEntity and the result is
     * looked up in the same table; a result that is not one of its keys yields UNKNOWN_ROLE.
     */
    public static String getAuthorityBySection(su.obvaza.loyalty.api.models.RightsSection section) {
        return mapSectionToAuthority.getOrDefault(EntityMapper.INSTANCE.mapEntity(section), UNKNOWN_ROLE);
    }
}
