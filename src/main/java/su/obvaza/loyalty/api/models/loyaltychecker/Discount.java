/*
 * Describes one discount as a VPosCampaign subtype whose fields Jackson maps to lowercase JSON
 * keys, with Lombok accessors, constructors and a builder.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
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

	@JsonProperty("minpriceignored")
	private Boolean minPriceIgnored;

	@JsonProperty("posnum")
	private Long posNum;
}
