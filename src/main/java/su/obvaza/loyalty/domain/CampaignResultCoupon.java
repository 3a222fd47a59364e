/*
 * Coupon result whose only constructor fixes the type to COUPON. Lombok generates accessors for
 * the coupon fields. Because copySpecificProperties is empty, copyProperiesOfState between two
 * coupons moves only the base-class name and counters flag, and none of these fields.
 */
package su.obvaza.loyalty.domain;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Результат акции: печать купона.
 */
@Getter
@Setter
public class CampaignResultCoupon extends CampaignResult {
    private static final long serialVersionUID = 1L;
    private String code;
    private String title;
    private String text;
    private String xmlTemplateId;
    private String xmlFormat;
    private String prefix;
    private CouponNumberFormat couponNumberFormat;
    /**
     * Uses the enum nested in CouponSettings.
     */
    private CouponSettings.CouponType couponType;
    private Boolean printWithoutBarcode;
    /**
     * A primitive, so it defaults to false, while the Boolean printWithoutBarcode can be null.
     */
    private boolean oldFormat;
    private Map<String, String> values;

    public CampaignResultCoupon() {
        super(ResultType.COUPON);
    }

    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
        //нет новых специфических свойств
    }
}
