/*
 * Holds the campaign code and name shared by subclassing records, serialized under lowercase JSON
 * keys.
 */
package su.obvaza.loyalty.domain.vpos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public abstract class VPosCampaign implements Serializable {
    @JsonProperty(value = "campaigncode")
    private String campaignCode;
    @JsonProperty(value = "campaignname")
    private String campaignName;
}
