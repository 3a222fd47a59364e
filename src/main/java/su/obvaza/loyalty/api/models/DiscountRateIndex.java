package su.obvaza.loyalty.api.models;

import lombok.EqualsAndHashCode;

/**
 * Индексная скидка: the value is the index of the price column to sell at.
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
		return this.index;
	}

	public void setDiscountValue(Integer index) {
		this.index = index;
	}
}
