/*
 * Declares lookup and listing of coupon formats, plus save and delete, which list only the admin
 * section; each method names the LoyaltySecured sections allowed to call it.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICouponFormatApi {

    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS"})
    CouponFormat getCouponFormatById(String id);

    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isCouponFormatExist(String id);

    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    CouponFormat getDefaultCouponFormat();

    /**
     * findAll lists the widest set of sections in this interface, adding the discount, bonus,
     * limit, advert and auto-accrue sections to coupon and admin, while findOne below lists the
     * same sections except ROLE_ADMIN_ACCESS.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS", "ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS"})
    List<CouponFormat> findAll();

    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS"})
    CouponFormat findOne(String id);

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void delete(CouponFormat couponFormat);

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    String save(CouponFormat couponFormat);
}
