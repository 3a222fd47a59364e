/*
 * Serializable loyalty card record built through Lombok constructors or a builder.
 */
package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class Card implements Serializable {

    /**
     * JSON keys are all-lowercase forms of the field names, such as bonusbalance, while number
     * keeps its own name.
     */
    @JsonProperty("bonusbalance")
    private Double bonusBalance;

    @JsonProperty("cardmode")
    private Integer cardMode;

    @JsonProperty("idcardgroup")
    private Integer idCardGroup;

    @JsonProperty("namecardgroup")
    private String nameCardGroup;

    private String number;

}
