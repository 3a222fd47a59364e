/*
 * Campaign subclass whose two constructors both pass CampaignType.DISCOUNT to the superclass. It
 * adds a priority held only here.
 */
package su.obvaza.loyalty.domain;

/**
 * Скидочная акция: always typed DISCOUNT.
 */
public class DiscountCampaign extends Campaign {
    private static final long serialVersionUID = 1L;
    /**
     * An Integer wrapper, so it stays null until setPriority is called.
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
