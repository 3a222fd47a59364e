/*
 * Serializable card record whose lowercase JSON keys Jackson maps onto camel-case fields; Lombok
 * supplies accessors, no-argument and all-argument constructors, and a builder.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Card implements Serializable {
    @JsonProperty("bonusbalance")
    private Double bonusBalance;
    @JsonProperty("cardmode")
    private Integer cardMode;
    @JsonProperty("idcardgroup")
    private Integer idCardGroup;
    @JsonProperty("namecardgroup")
    private String nameCardGroup;
    /**
     * No JsonProperty here, so Jackson uses the field name number as the key.
     */
    private String number;
}
