/*
 * Lists what a campaign applies to (a whole check, a kit or one position), each with a Russian
 * short display label.
 */
package su.obvaza.loyalty.domain;

public enum CampaignObjectType {
    CHECK("На чек"),
    KIT_OBJECT("На набор"),
    POSITION("На позицию");

    private String localShortName;

    public String getLocalShortName() {
        return localShortName;
    }

    CampaignObjectType(String localShortName) {
        this.localShortName = localShortName;
    }
}
