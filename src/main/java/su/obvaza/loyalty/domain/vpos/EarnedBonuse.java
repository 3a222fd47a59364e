package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Бонусы, начисленные на позицию или чек. Null fields are left out of the JSON.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EarnedBonuse implements Serializable {
    @JsonProperty("cardnumber")
    private String cardNumber;
    private Double amount;
    @JsonProperty("ispositionbonus")
    private Long isPositionBonus;
}
