/*
 * Fixed set of campaign group kinds, each paired with a lowercase label (some containing spaces)
 * that getValue returns.
 */
package su.obvaza.loyalty.domain.utils;

public enum CampaignGroupName {
    KIT("kit"),
    DEFAULT("default"),
    ADDITIONAL("additional"),
    ADVERTIS("advertis"),
    COUPON_GENERATION("coupon generation"),
    FIRST_ORDER ("first order"),
    OTHER_ORDER("other order"),
    COUNTERS("counters");



    private final String value;

    CampaignGroupName(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
}
