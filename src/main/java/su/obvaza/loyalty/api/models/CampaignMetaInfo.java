/*
 * Persistent metadata for a campaign: a composite id (campaign id plus target label code), a
 * state, referenced catalogs and a list of counters. Identity, as seen by equals and hashCode,
 * rests on the campaign id alone, so records for the same campaign with different target label
 * codes compare equal.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.EmbeddedId;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.springframework.data.mongodb.core.mapping.DBRef;

import su.obvaza.loyalty.api.models.catalogs.Catalog;

@Builder(toBuilder = true)
@Getter
@AllArgsConstructor
public class CampaignMetaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    @Setter private CampaignMetaInfoId id;

    @Getter @Setter
    private CampaignState state;

    @Getter
    @Setter
    @DBRef(db = "catalog")
    private List<Catalog> campaignCatalog;

    @Getter
    @Setter
    @Builder.Default
    private List<CounterToUnload> counters = new ArrayList<>();

    @Override
    public int hashCode() {
        // Hashes only the campaign id, matching equals; id must be set before hashing.
        int hash = 7;
        hash = 67 * hash + Objects.hashCode(this.id.getCampaignId());
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CampaignMetaInfo other = (CampaignMetaInfo) obj;
        // targetLabelCode is not compared, and id must be set on both sides.
        if (!Objects.equals(this.getId().getCampaignId(), other.getId().getCampaignId())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Null parts are skipped, and counters are not printed.
        StringBuilder builder = new StringBuilder();
        builder.append("Campaign [");

        if (this.id != null) {
            builder.append("id=");
            builder.append(this.id.toString());
            builder.append(", ");
        }

        if (this.id != null && this.id.getCampaignId() != null) {
            builder.append("campaignId=");
            builder.append(this.id.getCampaignId());
            builder.append(", ");
        }

        if (this.state != null) {
            builder.append("state=");
            builder.append(this.state.toString());
            builder.append(", ");
        }

        if (this.campaignCatalog != null) {
            builder.append("campaignCatalog=");
            builder.append(this.campaignCatalog.toString());
        }

        builder.append("]");

        return builder.toString();
    }

}
