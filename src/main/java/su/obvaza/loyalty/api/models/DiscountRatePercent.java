/*
 * Percent-based discount rate holding a BigDecimal; equals and hashCode include the base class
 * fields.
 */
package su.obvaza.loyalty.api.models;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;

/**
 * Процентная скидка
 */
@EqualsAndHashCode(callSuper = true)
public class DiscountRatePercent extends DiscountRate {
	private static final long serialVersionUID = 1L;
	private BigDecimal percent;

	public DiscountRatePercent() {
		super(RateType.PERCENT);
	}

	/**
	 * Calls the no-arg constructor first, so the rate type is set to PERCENT.
	 */
	public DiscountRatePercent(BigDecimal percent) {
		this();
		this.percent = percent;
	}

	/**
	 * Narrows the return type to BigDecimal and returns null until a percent is set.
	 */
	@Override
	public BigDecimal getDiscountValue() {
		return this.percent;
	}

	public void setDiscountValue(BigDecimal percent) {
		this.percent = percent;
	}
}
