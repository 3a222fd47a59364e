/*
 * Impact result carrying a discount rate, string key-value settings and gifts. Its copy hook is
 * empty, so copyProperiesOfState transfers only the base name and flag.
 */
package su.obvaza.loyalty.domain;

import java.util.List;
import java.util.Map;

public class CampaignResultImpact extends CampaignResult {

    private static final long serialVersionUID = 1L;

    
    private DiscountRate rate;
    
    private Map<String, String> values;
    
    private List<Gift> gifts;
    
    public CampaignResultImpact() {
        super(ResultType.IMPACT);
    }

    @Override
    public String toString() {
        // Prints type, rate and conditions, each only when non-null, and keeps the trailing
        // separator. With type IMPACT and nothing else set, the output is "CampaignResultImpact
        // [type=IMPACT, ]". Values and gifts are never printed.
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultImpact [");
        if (getType() != null) {
            builder.append("type=").append(getType()).append(", ");
        }
        if (rate != null) {
            builder.append("rate=").append(rate).append(", ");
        }
        if (getConditions() != null) {
            builder.append("condition=").append(getConditions()).append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
        //нет новых специфических свойств
    }

    public DiscountRate getRate() {
        return rate;
    }
    public Map<String, String> getValues() {
        return values;
    }
    public List<Gift> getGifts() {
        return gifts;
    }
    public void setRate(DiscountRate rate) {
        this.rate = rate;
    }
    public void setValues(Map<String, String> values) {
        this.values = values;
    }
    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }
}
