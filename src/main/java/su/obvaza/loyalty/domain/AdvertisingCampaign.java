/*
 * Advertising campaign. Both constructors pass ADVERTISING to the base class, which offers no
 * setter for the type, so it stays fixed. Priority and display order add to the base fields but
 * not to equality, which stays id and state.
 */
package su.obvaza.loyalty.domain;

/**
 * Рекламная акция: always typed ADVERTISING.
 */
public class AdvertisingCampaign extends Campaign {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed and left null until set; nothing here supplies a default.
     */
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
