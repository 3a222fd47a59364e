/*
 * Models a discount campaign, passing the discount type to the parent constructor so it is set the
 * same way whether or not a name is given.
 */
package su.obvaza.loyalty.api.models;

public class DiscountCampaign extends Campaign{
    /**
     * Boxed Integer, so priority stays null until setPriority is called.
     */
    private Integer priority;

    public DiscountCampaign() {
        super(CampaignType.DISCOUNT);
    }

    public DiscountCampaign(String name) {
        super(name, CampaignType.DISCOUNT);
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
