/*
 * A PRICE rate whose value is a fixed BigDecimal price. Both constructors set the type to PRICE,
 * and getDiscountValue and setDiscountValue read and write that single field.
 */
package su.obvaza.loyalty.api.models;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;

/**
 * Фиксированная цена
 */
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
		return this.fixedPrice;
	}

	public void setDiscountValue(BigDecimal fixedPrice) {
		this.fixedPrice = fixedPrice;
	}
}
