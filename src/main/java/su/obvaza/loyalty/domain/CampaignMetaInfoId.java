/*
 * Embeddable key made of a campaign id, a deprecated shop and a label code. Lombok generates
 * accessors, equals and hashCode over all three fields, and a builder.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Embeddable
public class CampaignMetaInfoId implements Serializable {
    
    private String campaignId;
    
    @Deprecated
    private String targetShop;

    private String targetLabelCode;
    
}
