/*
 * Declares the coupon operations a server-backed store must offer: paged search, lookup by number,
 * activation and deactivation, filtered removal, checks and counts, and batch posting. It also
 * extends three server interfaces for accessibility, authorization and mode, so one implementation
 * answers both coupon requests and server checks. Search, removal, the active check and counting
 * all filter by the same category, program, plan, date range and status.
 */
package su.obvaza.loyalty.coupon.service;

import java.time.LocalDate;
import java.util.List;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.serverinterface.AuthorizationService;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.commoncore.serverinterface.IServerMode;
import su.obvaza.loyalty.domain.CouponSearchResult;
import su.obvaza.loyalty.domain.coupons.Coupon;
import su.obvaza.loyalty.domain.coupons.CouponInfo;

public interface CouponDataService extends IServerAccessibilityChecker, AuthorizationService, IServerMode {
    /**
     * Page number and row count are boxed Integers, so callers can pass null.
     */
    CouponSearchResult getCouponsByPage(Integer pageNumber,
                                     Integer pageRowCount,
                                     String categoryName,
                                     String programName,
                                     String planName,
                                     LocalDate dateFrom,
                                     LocalDate dateTo,
                                     Coupon.CouponStatus status) throws CommonLoyaltyException;

    Coupon getCouponByNumber(String number) throws CommonLoyaltyException;

    void activateCoupon(String couponNumber) throws CommonLoyaltyException;

    void deactivateCoupon(String couponNumber) throws CommonLoyaltyException;

    void removeCoupons(boolean removeAll, String categoryName, String programName, String planName, LocalDate dateFrom, LocalDate dateTo,
                       Coupon.CouponStatus status) throws CommonLoyaltyException;

    /**
     * This is the only operation here that declares no CommonLoyaltyException, so implementations
     * cannot throw that checked exception from it.
     */
    boolean isHasActiveCoupons(String categoryName, String programName, String planName, LocalDate dateFrom, LocalDate dateTo,
                                Coupon.CouponStatus status);

    int getCountCouponsByFilter(String categoryName, String programName, String planName, LocalDate dateFrom, LocalDate dateTo,
                                Coupon.CouponStatus status) throws CommonLoyaltyException;

    /**
     * Takes coupon numbers plus a group name and date range, and returns CouponInfo entries.
     */
    List<CouponInfo> postCouponsBatch(List<String> couponNumbers, String groupName, LocalDate dateFrom,
                                                      LocalDate dateTo) throws CommonLoyaltyException;
}
