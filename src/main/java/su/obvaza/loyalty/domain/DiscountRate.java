/*
 * Abstract base for discount rates that Jackson reads and writes polymorphically: the existing
 * "type" property selects one of five subclasses. Each subclass passes its RateType to the
 * protected constructor and supplies getDiscountValue. The base keeps the type, a calculation type
 * starting at FIXED and an optional expression. The two nested enums map text back to constants
 * and return null when nothing matches.
 */
package su.obvaza.loyalty.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type"
)
@JsonSubTypes({
    @JsonSubTypes.Type(value = DiscountRatePercent.class, name = "PERCENT"),
    @JsonSubTypes.Type(value = DiscountRateIndex.class, name = "INDEX"),
    @JsonSubTypes.Type(value = DiscountRateSum.class, name = "SUM"),
    @JsonSubTypes.Type(value = DiscountRatePrice.class, name = "PRICE"),
    @JsonSubTypes.Type(value = DiscountRateCalculatedPercent.class, name = "CALCULATED_PERCENT")
})
public abstract class DiscountRate implements Serializable {

    private static final long serialVersionUID = 1L;

    // Has no setter. When reading JSON, Jackson uses the "type" value only to choose the subclass,
    // whose no-arg constructor then fills this field; when writing, this getter supplies the
    // "type" property.
    @Getter
    private RateType type;

    @Getter
    @Setter
    private DiscountRate.CalculationType calculationType = DiscountRate.CalculationType.FIXED;

    @Getter
    @Setter
    private String calculateExpression;

    public DiscountRate() {

    }

    protected DiscountRate(RateType type) {
        this();
        this.type = type;
    }

    // Subclasses narrow the return type, for example to BigDecimal for SUM and PRICE.
    public abstract Object getDiscountValue();

    public enum CalculationType {

        FIXED("FIXED"),
        CALCULATED("CALCULATED");

        private String value;

        CalculationType(String val) {
            value = val;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Trims and upper-cases the input before matching, so " calculated " gives CALCULATED and
         * any other text gives null. str must not be null, because trim is called on it first.
         */
        public static CalculationType getCalculationType(String str) {
            String string = str.trim().toUpperCase();
            if (string.equals(FIXED.toString())) {
                return FIXED;
            } else if (string.equals(CALCULATED.toString())) {
                return CALCULATED;
            } else {
                return null;
            }
        }
    }

    public enum RateType {

        PERCENT("PERCENT"),
        SUM("SUM"),
        INDEX("INDEX"),
        PRICE("PRICE"),
        CALCULATED_PERCENT("CALCULATED_PERCENT");

        private String value;

        RateType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Null or empty input returns null at once. Otherwise " sum " becomes "SUM" and gives SUM,
         * while text such as "FIXED" gives null. Locale.US keeps the upper-casing independent of
         * the default locale.
         */
        public static RateType getRateType(String string) {
            if (string == null || string.isEmpty()) {
                return null;
            }
            String str = string.trim().toUpperCase(Locale.US);
            if (PERCENT.toString().equals(str)) {
                return PERCENT;
            } else if (SUM.toString().equals(str)) {
                return SUM;
            } else if (INDEX.toString().equals(str)) {
                return INDEX;
            } else if (PRICE.toString().equals(str)) {
                return PRICE;
            } else if (CALCULATED_PERCENT.toString().equals(str)) {
                return CALCULATED_PERCENT;
            } else {
                return null;
            }
        }
    }
}
