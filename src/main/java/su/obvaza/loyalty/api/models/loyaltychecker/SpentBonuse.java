/*
 * Holds one discount record as JSON, tied to a card number and a position number. The lowercase
 * JSON keys map to camelCase fields, and the campaign code and name come from the parent class.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code also compare the inherited campaign fields. The builder sets only the
 * fields declared here, and null fields are left out of serialized JSON.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SpentBonuse extends VPosCampaign {
    @JsonProperty("cardnumber")
    private String cardNumber;
    @JsonProperty("discountcode")
    private Long discountCode;
    @JsonProperty("discountmode")
    private Long discountMode;
    @JsonProperty("discountname")
    private String discountName;
    @JsonProperty("discountsum")
    private Double discountSum;
    @JsonProperty("discounttype")
    private Long discountType;
    @JsonProperty("ispositiondiscount")
    private Long isPositionDiscount;
    @JsonProperty("posnum")
    private Long posNum;
    /**
     * With no annotation, the JSON key is the field name itself.
     */
    private String sessionid;
}
