/*
 * Describes a check as a mutable Lombok data bean that Jackson maps to and from JSON, grouping
 * shop and cash codes, point amounts, positions, cards, coupons, a signature and a sum.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Null fields are left out when serialized.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Data
public class Check implements Serializable {

	private String cashCode;
	private String shopCode;
	private String shopLabels;
	private String identifier;
	private BigDecimal pointsForEarn;
	private BigDecimal pointsForSpend;
	private List<Position> positions;
	private List<Card> cards;
	private List<Coupon> coupons;
	private String signature;
	private BigDecimal sum;
}
