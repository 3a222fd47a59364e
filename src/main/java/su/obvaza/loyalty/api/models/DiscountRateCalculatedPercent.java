package su.obvaza.loyalty.api.models;

import lombok.EqualsAndHashCode;

/**
 * Расчетная процентная скидка: the percent comes from calculateExpression, so there is no fixed
 * value.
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
