package su.obvaza.loyalty.api.models;

/**
 * Always typed ADVERTISING by both constructors. priority is boxed and stays null until set.
 */
public class AdvertisingCampaign extends Campaign {
    private Integer priority;
    private Order order;

    public AdvertisingCampaign() {
        super(CampaignType.ADVERTISING);
    }

    public AdvertisingCampaign(String name) {
        super(name, CampaignType.ADVERTISING);
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Очередность показа рекламы.
     */
    public enum Order {
        FIRST,
        OTHER
    }
}
