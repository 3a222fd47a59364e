/*
 * Holds per-campaign metadata: an embedded id, a state, catalogs stored as MongoDB references into
 * the catalog database, and counters. Lombok supplies accessors, an all-args constructor and a
 * builder whose toBuilder copies an instance.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.EmbeddedId;

import org.springframework.data.mongodb.core.mapping.DBRef;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import su.obvaza.loyalty.domain.catalogs.Catalog;

@Data
@Builder(toBuilder = true)
@AllArgsConstructor
public class CampaignMetaInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private CampaignMetaInfoId id;
	private CampaignState state;
	
	@DBRef(db = "catalog")
    private List<Catalog> campaignCatalog;//Каталоги участвующие в данной компании

    /**
     * When built through the builder without counters, the list defaults to a new empty one.
     */
    @Builder.Default
	private List<CounterToUnload> counters = new ArrayList<CounterToUnload>();

	// Identity is the campaign id only
	@Override
	public int hashCode() {
		// The id must be non-null. A null campaign id gives 7 * 67 + 0 = 469.
		int hash = 7;
		hash = 67 * hash + Objects.hashCode(id.getCampaignId());
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Requires the exact same class, so a subclass instance never equals a CampaignMetaInfo.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CampaignMetaInfo other = (CampaignMetaInfo) obj;
		if (!Objects.equals(getId().getCampaignId(), other.getId().getCampaignId())) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Trailing separators stay, so with only a state set the result reads Campaign [state=X,
		// ]. Counters are never printed.
		StringBuilder builder = new StringBuilder();
		builder.append("Campaign [");
		if (id != null) {
			builder.append("id=");
			builder.append(id);
			builder.append(", ");
		}
		if (id != null && id.getCampaignId() != null) {
			builder.append("campaignId=");
			builder.append(id.getCampaignId());
			builder.append(", ");
		}
		if (state != null) {
			builder.append("state=");
			builder.append(state);
			builder.append(", ");
		}
		if (campaignCatalog != null) {
			builder.append("campaignCatalog=");
			builder.append(campaignCatalog);
		}
		builder.append("]");
		return builder.toString();
	}
}
