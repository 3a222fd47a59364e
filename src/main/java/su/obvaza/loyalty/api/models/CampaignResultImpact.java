/*
 * Impact result of a campaign, carrying a discount rate, string values and gifts, with its type
 * fixed to IMPACT.
 */
package su.obvaza.loyalty.api.models;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CampaignResultImpact extends CampaignResult {

    private static final long serialVersionUID = 1L;

    private DiscountRate rate;

    private Map<String, String> values;

    private List<Gift> gifts;

    public CampaignResultImpact() {
        // Fixes the result type through the superclass constructor.
        super(ResultType.IMPACT);
    }

    @Override
    public String toString() {
        // Prints type, rate and conditions when present; values and gifts are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultImpact [");
        if (super.getType() != null) {
            builder.append("type=");
            builder.append(super.getType().  toString());
            builder.append(", ");
        }
        if (rate != null) {
            builder.append("rate=");
            builder.append(rate.  toString());
            builder.append(", ");
        }
        if (super.getConditions() != null) {
            builder.append("condition=");
            builder.append(super.getConditions().  toString());
            builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Copies nothing, so the rate, values and gifts of the source are not carried over.
     */
    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
    }
}
