/*
 * A SUM rate holding one BigDecimal amount, which the constructors and the setter store and
 * getDiscountValue returns. The toString output lists only the parts that are not null.
 */
package su.obvaza.loyalty.api.models;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;

/**
 * Суммовая скидка
 */
@EqualsAndHashCode(callSuper = true)
public class DiscountRateSum extends DiscountRate {
	private static final long serialVersionUID = 1L;
	private BigDecimal sum;

	public DiscountRateSum() {
		super(RateType.SUM);
	}

	public DiscountRateSum(BigDecimal value) {
		this();
		this.sum = value;
	}

	@Override
	public BigDecimal getDiscountValue() {
		return this.sum;
	}

	public void setDiscountValue(BigDecimal value) {
		this.sum = value;
	}

	@Override
	public String toString() {
		// Fields that are null are skipped, and the delimiter is added only after something has
		// been written. For example, sum 10 with FIXED and no expression gives "DiscountRateSum
		// [sum=10, calculationType=FIXED]".
		StringBuilder builder = new StringBuilder();
		String delimeter = "";
		builder.append("DiscountRateSum [");
		if (sum != null) {
			builder.append(delimeter);
			builder.append("sum=");
			builder.append(sum);
			delimeter = ", ";
		}
		if (getCalculationType() != null) {
			builder.append(delimeter);
			builder.append("calculationType=");
			builder.append(getCalculationType());
			delimeter = ", ";
		}
		// The expression comes last, so the delimiter is not updated after it; it is printed in
		// single quotes under the label calculationExpression.
		if (getCalculateExpression() != null) {
			builder.append(delimeter);
			builder.append("calculationExpression=\'");
			builder.append(getCalculateExpression());
			builder.append("\'");
		}
		builder.append("]");
		return builder.toString();
	}
}
