/*
 * Holds one line item of a receipt as a serializable JSON value; Lombok generates the accessors,
 * equals/hashCode, both constructors and a builder, and null fields are left out when the object
 * is written.
 */
package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import su.obvaza.loyalty.domain.ProductListItem;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Position implements Serializable {
    private String barcode;
    private String code;
    /**
     * Typed as Object, so Jackson keeps whatever JSON value arrives here, such as a map, list,
     * string or number.
     */
    private Object dept;
    private List<Discount> discounts;
    @JsonProperty("earnedbonuses")
    private List<EarnedBonuse> earnedBonuses;
    private Long measure;
    @JsonProperty("measurename")
    private String measureName;
    @JsonProperty("minprice")
    private BigDecimal minPrice;
    private String name;
    @JsonProperty("paymentmethod")
    private Long paymentMethod;
    @JsonProperty("paymentobject")
    private Long paymentObject;
    @JsonProperty("posnum")
    private Integer posNum;
    private BigDecimal price;
    private BigDecimal quant;
    @JsonProperty("spentbonuses")
    private List<SpentBonuse> spentBonuses;
    private BigDecimal sum;
    private BigDecimal sumWithoutDiscounts; //сумма без скидки
    @JsonProperty("taramode")
    private Long taraMode;
    @JsonProperty("vatcode")
    private Long vatCode;
    @JsonProperty("vatrate")
    private Long vatRate;
    @JsonProperty("vatsum")
    private BigDecimal vatSum;
    /**
     * The explicit key keeps the JSON name fixed as "isallowbonusspend", whatever accessor name
     * Lombok generates for the boxed Boolean.
     */
    @JsonProperty("isallowbonusspend")
    private Boolean isAllowBonusSpend;
    private ProductListItem tmc;
}
