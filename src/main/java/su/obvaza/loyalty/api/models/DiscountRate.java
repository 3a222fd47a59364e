/*
 * Models a discount rate as a type plus a value of that type. Each concrete subclass fixes its
 * RateType through the protected constructor and exposes its value through getDiscountValue.
 * Jackson reads the existing "type" property and picks the subclass registered under that name, so
 * the names in JsonSubTypes must match the RateType strings. Every rate also carries a calculation
 * mode, FIXED unless set otherwise, and an optional expression string.
 */
package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;
import java.util.Locale;

import lombok.EqualsAndHashCode;

/**
 * Ставка дисконта, содержит тип и значение этого типа
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = DiscountRatePercent.class, name = "PERCENT"),
        @JsonSubTypes.Type(value = DiscountRateIndex.class, name = "INDEX"),
        @JsonSubTypes.Type(value = DiscountRateSum.class, name = "SUM"),
        @JsonSubTypes.Type(value = DiscountRatePrice.class, name = "PRICE"),
        @JsonSubTypes.Type(value = DiscountRateCalculatedPercent.class, name = "CALCULATED_PERCENT")
})
@EqualsAndHashCode
public abstract class DiscountRate implements Serializable {
	private static final long serialVersionUID = 1L;
	// Assigned only through the protected constructor and has no setter, so after deserialization
	// it holds whatever the chosen subclass constructor set.
	private RateType type;
	// New rates start as FIXED; setCalculationType can still store null.
	private CalculationType calculationType = CalculationType.FIXED;
	private String calculateExpression;

	/**
	 * тип расчета скидки по отношению к суммему покупки
	 */
	public enum CalculationType {
		FIXED ("FIXED"),
		CALCULATED ("CALCULATED");

		private String value;

		CalculationType(String val) {
			this.value = val;
		}

		@Override
		public String toString() {
			return value;
		}

		/**
		 * Trims and upper-cases using the default locale, so " calculated " gives CALCULATED,
		 * while any other text gives null; the input must not be null, because trim is called on
		 * it directly.
		 */
		public static CalculationType getCalculationType(String str) {
			String string = str.trim().toUpperCase();
			if (string.equals(FIXED.toString())) {
				return FIXED;
			} else if (string.equals(CALCULATED.toString())) {
				return CALCULATED;
			}
			return null;
		}
	}

	public DiscountRate() {
		super();
	}

    // Subclasses pass their own RateType here, which keeps getType in line with the JSON
    // discriminator that selected them.
    protected DiscountRate(RateType type) {
        this();
        this.type = type;
    }

    // Subclasses narrow the return type; DiscountRateSum and DiscountRatePrice return a
    // BigDecimal, which may be null.
    public abstract Object getDiscountValue();

	public RateType getType() {
		return type;
	}

	public CalculationType getCalculationType() {
		return calculationType;
	}

	public void setCalculationType(CalculationType calculationType) {
		this.calculationType = calculationType;
	}

	public String getCalculateExpression() {
		return calculateExpression;
	}

	public void setCalculateExpression(String calculateExpression) {
		this.calculateExpression = calculateExpression;
	}

	/**
	 * Тип скидки
	 *
	 */
	public enum RateType {
		PERCENT("PERCENT"), //процентная
		SUM("SUM"), //сумма
		INDEX("INDEX"), //индексная
		PRICE("PRICE"), //фиксированная цена
		CALCULATED_PERCENT("CALCULATED_PERCENT"); //расчетная процентная скиндка

		private String value;

		RateType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}

		/**
		 * Null or empty input gives null. Otherwise the text is trimmed and upper-cased with
		 * Locale.US, so " sum " becomes "SUM" and maps to SUM. Whitespace-only text trims to an
		 * empty string, matches nothing and also gives null.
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

		/**
		 * Maps each type to a fixed display label and returns an empty string for null.
		 */
		public static String getRepresentation(RateType rateType) {
			if (rateType == null) return "";
			switch (rateType) {
				case SUM:
					return "\u0421\u0443\u043c\u043c\u043e\u0432\u0430\u044f";
				case PERCENT:
					return "\u041f\u0440\u043e\u0446\u0435\u043d\u0442\u043d\u0430\u044f";
				case CALCULATED_PERCENT:
					return "\u0420\u0430\u0441\u0447\u0435\u0442\u043d\u0430\u044f (%)";
				case INDEX:
					return "\u0418\u043d\u0434\u0435\u043a\u0441\u043d\u0430\u044f";
				case PRICE:
					return "\u0424\u0438\u043a\u0441. \u0446\u0435\u043d\u0430";
					default:
						return "";
			}
		}
	}

}
