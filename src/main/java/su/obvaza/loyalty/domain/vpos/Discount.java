/*
 * Holds one discount record exchanged as JSON, with lowercase keys mapped to camel-case fields and
 * null fields left out when serialized; Lombok supplies accessors, constructors and a builder.
 */
package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * Equality and hash code also compare the inherited campaign fields, but the builder sets only the
 * fields declared here.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode(callSuper=true)
public class Discount extends VPosCampaign {
    @JsonProperty("discountcode")
    private Long discountCode;

    @JsonProperty("discountmode")
    private Integer discountMode;

    @JsonProperty("discountname")
    private String discountName;

    @JsonProperty("discountrate")
    private BigDecimal discountRate;

    @JsonProperty("discountsum")
    private BigDecimal discountSum;

    @JsonProperty("discounttype")
    private Integer discountType;

    @JsonProperty("ispositiondiscount")
    private Long isPositionDiscount;

    /**
     * Being a nullable Boolean, an unset value is omitted from JSON rather than written as false.
     */
    @JsonProperty("minpriceignored")
    private Boolean minPriceIgnored;

    @JsonProperty("posnum")
    private Long posNum;
}
