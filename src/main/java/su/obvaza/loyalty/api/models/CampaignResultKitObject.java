/*
 * Kit-object campaign result: a list of kit items plus a repetition limit, its not-specified flag
 * and three Boolean options. Items are added one by one through addKitItem. copySpecificProperties
 * transfers the limit and options, but not the items or values, from another kit result. Equality
 * covers the limit, its flag, the items and the inherited name.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CampaignResultKitObject extends CampaignResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String maxtimes;

    /**
     * Defaults to true and is compared in equals and hashCode alongside maxtimes.
     */
    private boolean maxTimesNotSpecified = true;

    private List<CampaignResultKitObjectItem> kitItems;

    private Map<String, String> values;

    private Boolean byTmc;
    
    private Boolean cartesian;
    
    private Boolean distributeByCheck;
    
    public CampaignResultKitObject() {
    	super(ResultType.KIT_OBJECT);    	
    }
    
    public void addKitItem(CampaignResultKitObjectItem kitItem) {
    	// Created lazily, so kitItems stays null until the first item is added.
    	if (kitItems==null) kitItems = new ArrayList <>();
    	kitItems.add(kitItem);    	
    }
    
	@Override
	public String toString() {
		// Caps the printed items; for example, 8 kit items print only the first 5.
		int maxLen = 5;
		StringBuilder builder = new StringBuilder();
		builder.append("CampaignResultKit [");
		if (maxtimes != null) {
			builder.append("maxtimes=");
			builder.append(maxtimes);
			builder.append(", ");
		}
		builder.append("maxTimesNotSpecified=");
		builder.append(maxTimesNotSpecified);
		builder.append(", ");
		if (kitItems != null) {
			builder.append("kitItems=");
			builder.append(kitItems.subList(0, Math.min(kitItems.size(), maxLen))+"");
			builder.append(", ");
		}
		builder.append("]");
		return builder.toString();
	}

    @Override
    public int hashCode() {
        int hash = 7;
        // Omits name, which equals also checks; this stays consistent because equal objects still
        // share these fields.
        hash = 19 * hash + Objects.hashCode(this.maxtimes);
        hash = 19 * hash + (this.maxTimesNotSpecified ? 1 : 0);
        hash = 19 * hash + Objects.hashCode(this.kitItems);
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
        final CampaignResultKitObject other = (CampaignResultKitObject) obj;
        if (!Objects.equals(this.maxtimes, other.maxtimes)) {
            return false;
        }
        if (this.maxTimesNotSpecified != other.maxTimesNotSpecified) {
            return false;
        }
        if (!Objects.equals(this.kitItems, other.kitItems)) {
            return false;
        }
        // byTmc, cartesian, distributeByCheck and values play no part in equality.
        if (!Objects.equals(super.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
        // The source must be a CampaignResultKitObject, otherwise the cast throws
        // ClassCastException.
        this.byTmc = ((CampaignResultKitObject) campaignResult).getByTmc();
        this.cartesian = ((CampaignResultKitObject) campaignResult).getCartesian();
        this.distributeByCheck = ((CampaignResultKitObject) campaignResult).getDistributeByCheck();

        // kitItems and values are not copied.
        this.maxtimes = ((CampaignResultKitObject) campaignResult).getMaxtimes();
        this.maxTimesNotSpecified = ((CampaignResultKitObject) campaignResult).isMaxTimesNotSpecified();

    }
}
