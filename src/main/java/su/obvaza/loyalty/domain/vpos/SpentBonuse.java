/*
 * Carries one spent-bonus record: the card, discount details and position, read from and written
 * to JSON under lowercase keys. It also inherits the campaign code and name. Lombok generates
 * accessors, constructors and a builder, and equals and hashCode also compare the inherited
 * campaign fields. Null fields are left out of the JSON.
 */
package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The generated builder covers only the fields declared here, so campaign code and name must be
 * set through their setters after build().
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SpentBonuse extends VPosCampaign {
    @JsonProperty(value = "cardnumber")
    private String cardNumber;
    @JsonProperty(value = "discountcode")
    private Long discountCode;
    @JsonProperty(value = "discountmode")
    private Long discountMode;
    @JsonProperty(value = "discountname")
    private String discountName;
    @JsonProperty(value = "discountsum")
    private Double discountSum;
    @JsonProperty(value = "discounttype")
    private Long discountType;
    @JsonProperty(value = "ispositiondiscount")
    private Long isPositionDiscount;
    @JsonProperty(value = "posnum")
    private Long posNum;
    private String sessionid;
}
