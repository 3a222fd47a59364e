/*
 * Carries the card number, amount and position flag between Java and JSON, using the lower-case
 * property names set on the fields.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Бонусы, начисленные на позицию или чек; null fields are left out of JSON.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EarnedBonuse implements Serializable {
    private static final long serialVersionUID = 1L;
    @JsonProperty("cardnumber")
    private String cardNumber;
    private Double amount;
    /**
     * Typed Long, so it is written as a number and may be null, in which case NON_NULL leaves it
     * out.
     */
    @JsonProperty("ispositionbonus")
    private Long isPositionBonus;
}
