/*
 * Discount rate holding a percent. Both constructors pass RateType.PERCENT to the superclass, and
 * getDiscountValue narrows its return to BigDecimal. Lombok equals and hashCode combine the
 * superclass result with percent.
 */
package su.obvaza.loyalty.domain;

import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Rate holding a percent, with type always PERCENT.
 */
@EqualsAndHashCode(callSuper = true)
public class DiscountRatePercent extends DiscountRate {

    private static final long serialVersionUID = 1L;

    private BigDecimal percent;

    public DiscountRatePercent() {
        super(RateType.PERCENT);
    }

    public DiscountRatePercent(BigDecimal percent) {
        // Chains to the no-arg constructor so the PERCENT type is set before percent is stored.
        this();
        this.percent = percent;
    }

    @Override
    public BigDecimal getDiscountValue() {
        return percent;
    }

    /**
     * Accepts only BigDecimal, matching the narrowed getter.
     */
    public void setDiscountValue(BigDecimal percent) {
        this.percent = percent;
    }
}
