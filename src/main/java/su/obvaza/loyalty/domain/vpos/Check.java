/*
 * Serializable electronic receipt holding shop and cash codes, point amounts, a sum, and lists of
 * positions, cards and coupons; fields left null are omitted from JSON output.
 */
package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Сущность электронного чека
 */

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Check implements Serializable {

    private String cashCode;
    private String shopCode;
    private String shopLabels;
    private String identifier;
    private BigDecimal pointsForEarn;
    private BigDecimal pointsForSpend;
    /**
     * Null and empty lists behave differently: a null list is left out of the JSON, while an empty
     * list is still written.
     */
    private List<Position> positions;
    private List<Card> cards;
    private List<Coupon> coupons;
    private String signature;
    private BigDecimal sum;

}
