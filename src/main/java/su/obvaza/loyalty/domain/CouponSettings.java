/*
 * Lombok data holder for the coupon settings of a campaign. Every field is null after the empty
 * constructor.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Настройки купона акции.
 */
@Data
@NoArgsConstructor
public class CouponSettings implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private CouponType couponType;
    private CouponNumberFormat couponNumberFormat;
    private String number;
    private String prefix;
    private String text;
    private Boolean printWithoutBarcode;
    private String xmlTemplateId;

    /**
     * Nested here and used as CouponSettings.CouponType by CampaignResultCoupon, so renaming or
     * moving it changes that field's type too.
     */
    public enum CouponType {
        ONLINE,
        OFFLINE
    }
}
