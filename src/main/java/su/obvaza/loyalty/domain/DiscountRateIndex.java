package su.obvaza.loyalty.domain;

import lombok.EqualsAndHashCode;

/**
 * Rate holding the index of the price column to sell at, with type always INDEX.
 */
@EqualsAndHashCode(callSuper = true)
public class DiscountRateIndex extends DiscountRate {

    private static final long serialVersionUID = 1L;

    private Integer index;

    public DiscountRateIndex() {
        super(RateType.INDEX);
    }

    public DiscountRateIndex(Integer index) {
        this();
        this.index = index;
    }

    @Override
    public Integer getDiscountValue() {
        return index;
    }

    public void setDiscountValue(Integer index) {
        this.index = index;
    }
}
