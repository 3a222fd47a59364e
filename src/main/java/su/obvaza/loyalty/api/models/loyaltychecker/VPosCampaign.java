/*
 * Abstract base holding a campaign code and name, mapped from lowercase JSON keys, which
 * subclasses inherit along with Java serialization.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public abstract class VPosCampaign implements Serializable {
    @JsonProperty("campaigncode")
    private String campaignCode;

    @JsonProperty("campaignname")
    private String campaignName;
}
