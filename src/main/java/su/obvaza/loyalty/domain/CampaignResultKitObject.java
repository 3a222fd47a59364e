/*
 * Kit result describing a set of items with a repetition limit and the options byTmc, cartesian
 * and distributeByCheck. Items are added lazily through addKitItem. Equality and hashing cover the
 * limit, its not-specified flag and the item list, and equality also compares the name. State
 * copying transfers the scalar options but not items or values.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CampaignResultKitObject extends CampaignResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String maxtimes;
    
    /**
     * Starts true, so a fresh kit reports no limit until setMaxTimesNotSpecified(false) is called;
     * setMaxtimes does not change this flag.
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

    public boolean isMaxTimesNotSpecified() {
        return maxTimesNotSpecified;
    }
    
    public void addKitItem(CampaignResultKitObjectItem kitItem) {
        if (kitItems == null)
            kitItems = new ArrayList<>();
        kitItems.add(kitItem);
    }
    
    @Override
    public String toString() {
        // Caps the printed items at five: with eight items subList(0, 5) prints the first five,
        // and with three items it prints all three.
        int maxLen = 5;
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultKit [");
        if (maxtimes != null) {
            builder.append("maxtimes=").append(maxtimes).append(", ");
        }
        
        builder.append("maxTimesNotSpecified=").append(maxTimesNotSpecified).append(", ");
        
        if (kitItems != null) {
            builder.append("kitItems=").append(kitItems.subList(0, Math.min(kitItems.size(), maxLen)))
                    .append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Name is left out of the hash although equals checks it; equal objects still share every
        // hashed field, so the contract holds. With all fields null and the flag true, the hash
        // goes 7, 133, 2528, 48032.
        int hash = 7;
        hash = 19 * hash + Objects.hashCode(this.maxtimes);
        hash = 19 * hash + (this.maxTimesNotSpecified?1:0);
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
        // byTmc, cartesian, distributeByCheck, values and type take no part in this comparison.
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
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        return true;
    }

    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
        // The cast holds because copyProperiesOfState has already checked that the classes match;
        // kitItems and values are not copied.
        CampaignResultKitObject kitObject = (CampaignResultKitObject) campaignResult;
        byTmc = kitObject.getByTmc();
        cartesian = kitObject.getCartesian();
        distributeByCheck = kitObject.getDistributeByCheck();
        maxtimes = kitObject.getMaxtimes();
        maxTimesNotSpecified = kitObject.isMaxTimesNotSpecified();
    }

    public String getMaxtimes() {
        return maxtimes;
    }

    public List<CampaignResultKitObjectItem> getKitItems() {
        return kitItems;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public Boolean getByTmc() {
        return byTmc;
    }

    public Boolean getCartesian() {
        return cartesian;
    }

    public Boolean getDistributeByCheck() {
        return distributeByCheck;
    }

    public void setMaxtimes(String maxtimes) {
        this.maxtimes = maxtimes;
    }

    public void setMaxTimesNotSpecified(boolean maxTimesNotSpecified) {
        this.maxTimesNotSpecified = maxTimesNotSpecified;
    }

    public void setKitItems(List<CampaignResultKitObjectItem> kitItems) {
        this.kitItems = kitItems;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }

    public void setByTmc(Boolean byTmc) {
        this.byTmc = byTmc;
    }

    public void setCartesian(Boolean cartesian) {
        this.cartesian = cartesian;
    }

    public void setDistributeByCheck(Boolean distributeByCheck) {
        this.distributeByCheck = distributeByCheck;
    }
}
