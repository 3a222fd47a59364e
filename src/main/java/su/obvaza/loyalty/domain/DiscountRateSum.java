/*
 * SUM discount rate holding a BigDecimal amount returned by getDiscountValue, with a toString that
 * prints only the parts that are not null.
 */
package su.obvaza.loyalty.domain;

import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = true)
public class DiscountRateSum extends DiscountRate {

    private static final long serialVersionUID = 1L;

    private BigDecimal sum;

    public DiscountRateSum() {
        super(RateType.SUM);
    }

    /**
     * Stores value as given; a null sum makes toString skip the sum part.
     */
    public DiscountRateSum(BigDecimal value) {
        this();
        sum = value;
    }

    @Override
    public BigDecimal getDiscountValue() {
        return sum;
    }

    public void setDiscountValue(BigDecimal value) {
        sum = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The delimiter starts empty and becomes ", " after each printed part, so separators
        // appear only between printed parts. With sum 10, the default FIXED type and no
        // expression, the result is DiscountRateSum [sum=10, calculationType=FIXED]; an expression
        // is labelled calculationExpression and wrapped in quotes.
        String delimeter = "";
        builder.append("DiscountRateSum [");
        if (sum != null) {
            builder.append(delimeter);
            builder.append("sum=");
            builder.append(sum);
            delimeter = ", ";
        }

        if (super.getCalculationType() != null) {
            builder.append(delimeter);
            builder.append("calculationType=");
            builder.append(super.getCalculationType());
            delimeter = ", ";
        }

        if (super.getCalculateExpression() != null) {
            builder.append(delimeter);
            builder.append("calculationExpression='");
            builder.append(super.getCalculateExpression());
            builder.append("'");
        }
        builder.append("]");
        return builder.toString();
    }
}
