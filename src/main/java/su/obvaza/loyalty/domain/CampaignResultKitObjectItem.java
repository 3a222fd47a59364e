/*
 * Single kit member made of a name, a quantity, a catalog, a discount rate, inventory ids and
 * conditions. Constructors chain from the two-argument form down to the no-arg one, leaving unset
 * fields null.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No equals or hashCode is defined here, so lists of kit items compare their elements by reference
 * identity, and CampaignResultKitObject's equality inherits this.
 */
public class CampaignResultKitObjectItem implements Serializable {
    
    private static final long serialVersionUID = 1L;

    private String name;

    //TODO название менее правдоподобно для этого поля
    private Double count;

    private String catalog;
    
    private DiscountRate rate;
    
    private List<String> inventIds;
    
    private List<CampaignCondition> conditions;

    public CampaignResultKitObjectItem() {
    }

    public CampaignResultKitObjectItem(String name) {
        this();
        this.name = name;
    }

    public CampaignResultKitObjectItem(String name, Double count) {
        this(name);
        this.count = count;
    }
    
    public String getName() {
        return name;
    }
    public Double getCount() {
        return count;
    }

    public String getCatalog() {
        return catalog;
    }

    public DiscountRate getRate() {
        return rate;
    }

    public List<String> getInventIds() {
        return inventIds;
    }

    public List<CampaignCondition> getConditions() {
        return conditions;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setRate(DiscountRate rate) {
        this.rate = rate;
    }

    public void setInventIds(List<String> inventIds) {
        this.inventIds = inventIds;
    }

    public void setConditions(List<CampaignCondition> conditions) {
        this.conditions = conditions;
    }

    @Override
    public String toString() {
        // Lists every field, printing nulls as "null"; the nested rate and conditions use their
        // own toString.
        return "CampaignResultKitObjectItem(name=" + this.getName() + ", count=" + this.getCount() + ", catalog=" + this.getCatalog() + ", rate=" + this.getRate() + ", inventIds=" + this.getInventIds() + ", conditions=" + this.getConditions() + ")";
    }
}
