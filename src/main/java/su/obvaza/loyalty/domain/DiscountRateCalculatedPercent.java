package su.obvaza.loyalty.domain;

import lombok.EqualsAndHashCode;

/**
 * Percent rate taken from calculateExpression, with type always CALCULATED_PERCENT; it holds no
 * fixed value.
 */
@EqualsAndHashCode(callSuper = true)
public class DiscountRateCalculatedPercent extends DiscountRate {

    private static final long serialVersionUID = 1L;

    public DiscountRateCalculatedPercent() {
        super(RateType.CALCULATED_PERCENT);
    }

    @Override
    public Object getDiscountValue() {
        return null;
    }
}
