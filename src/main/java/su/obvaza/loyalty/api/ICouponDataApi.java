/*
 * Declares the coupon data operations: paging, counting and bulk removal of coupons by a shared
 * set of filters, single-coupon lookup, activation and deactivation, and batch posting of coupon
 * numbers. Every method carries a LoyaltySecured annotation. The three server checks inherited
 * from ServerAccessibilityChecker, ServerMode and ServerInfoChecker are redeclared here to attach
 * annotations that also list ROLE_ADMIN_ACCESS.
 */
package su.obvaza.loyalty.api;

import java.time.LocalDate;
import java.util.List;

import su.obvaza.loyalty.api.models.CouponSearchResult;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.security.LoyaltySecured;
import su.obvaza.loyalty.domain.coupons.CouponInfo;

public interface ICouponDataApi extends ServerAccessibilityChecker, ServerMode, ServerInfoChecker  {

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isAccessServer();

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isServerCorrectMode();

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    ServerInfo getServerInfo();

    /**
     * The six filter parameters after the paging pair appear in the same order in
     * isHasActiveCoupons, getCountCouponsByFilter and removeCoupons, so one selection can be
     * paged, counted and removed with the same arguments.
     */
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    CouponSearchResult getCouponsByPage(Integer page, Integer pageSize, String numberFilter, String formatIdFilter, String nameFilter, LocalDate dateFrom, LocalDate dateTo, Coupon.CouponStatus status);

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    boolean isHasActiveCoupons(String numberFilter, String formatIdFilter, String nameFilter, LocalDate dateFrom, LocalDate dateTo, Coupon.CouponStatus status);

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    int getCountCouponsByFilter(String numberFilter, String formatIdFilter, String nameFilter, LocalDate dateFrom, LocalDate dateTo, Coupon.CouponStatus status);

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    void removeCoupons(boolean removeAll, String numberFilter, String formatIdFilter, String nameFilter, LocalDate dateFrom, LocalDate dateTo, Coupon.CouponStatus status);

    /**
     * Unlike the coupon operations around it, this lookup lists no authorityRoles, only the coupon
     * section.
     */
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS")
    Coupon getCouponByNumber(String number);

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    void activateCoupon(String number);

    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    void deactivateCoupon(String number);

    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isAuthorized();

    /**
     * Takes one catalog id and one date range for the whole list of coupon numbers and returns a
     * list of CouponInfo entries.
     */
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_COUPONS_MANAGEMENT")
    List<CouponInfo> postCouponsBatch(List<String> couponNumbers, String catalogId, LocalDate beginDate, LocalDate endDate);

}
