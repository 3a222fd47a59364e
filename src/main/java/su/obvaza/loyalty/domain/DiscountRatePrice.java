/*
 * PRICE discount rate whose value is a fixed price held as a BigDecimal. getDiscountValue and
 * setDiscountValue read and write that one field, and the no-arg constructor leaves it null.
 */
package su.obvaza.loyalty.domain;

import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = true)
public class DiscountRatePrice extends DiscountRate {

    private static final long serialVersionUID = 1L;

    private BigDecimal fixedPrice;

    public DiscountRatePrice() {
        super(RateType.PRICE);
    }

    public DiscountRatePrice(BigDecimal fixedPrice) {
        this();
        this.fixedPrice = fixedPrice;
    }

    @Override
    public BigDecimal getDiscountValue() {
        return fixedPrice;
    }

    public void setDiscountValue(BigDecimal fixedPrice) {
        this.fixedPrice = fixedPrice;
    }
}
