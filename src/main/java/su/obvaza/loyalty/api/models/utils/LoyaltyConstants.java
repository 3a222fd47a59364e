package su.obvaza.loyalty.api.models.utils;

/**
 * Constants of the API models; the enums mirror the domain ones of the same names.
 */
public final class LoyaltyConstants {

    private LoyaltyConstants() {
    }

    /**
     * toString gives the Mongo collection name of the campaigns of that type.
     */
    public enum CollectionName {
        DISCOUNT("discountCampaign"),
        BONUS("bonusCampaign"),
        BONUS_AUTO_ACCRUE("bonusAutoAccrueCampaign"),
        ADVERTISING("advertisingCampaign"),
        COUPON("couponCampaign"),
        LIMIT("limitCampaign");

        private final String collectionName;

        CollectionName(String collectionName) {
            this.collectionName = collectionName;
        }

        @Override
        public String toString() {
            return collectionName;
        }
    }

    public enum ReportType {
        XML("XML"),
        NAME("Наименование");

        private final String type;

        ReportType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
