/*
 * Composite key embedded in CampaignMetaInfo, pairing a campaign id with a target label code;
 * Lombok supplies value-based equals, hashCode, accessors and builders.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Embeddable
@Data
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class CampaignMetaInfoId implements Serializable {
    private String campaignId;
    private String targetLabelCode;
}
