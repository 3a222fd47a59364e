/*
 * States in a campaign's life cycle, each with a full and a short Russian label; lookup by label
 * uses the short one.
 */
package su.obvaza.loyalty.domain;

/**
 * Состояния акции: полное и краткое название.
 */
public enum CampaignState {
    DRAFT("Черновик акции", "Черновик"),
    TO_CONFIRM("На подтверждение", "На подтверждении"),
    ACTIVE("Акция активна", "Активна"),
    DRAFT_ACTIVE("Черновик активной акции", "Черновик активной"),
    TO_CONFIRM_DRAFT_ACTIVE("Черновик активной акции на подтверждение", "Черновик активной на подтверждении"),
    CLOSE("Прервана", "Прервана"),
    END_TIME("Завершена", "Завершена");

    private String value;
    private String shortValue;

    private CampaignState(String val, String shortVal) {
        this.value = val;
        this.shortValue = shortVal;
    }

    public String getValue() {
        return value;
    }

    public String getShortValue() {
        return shortValue;
    }

    /**
     * Matches only the short label, never the constant name. "Активна" gives ACTIVE, while
     * "ACTIVE", null or an unknown label give null. The short labels are all distinct, so at most
     * one constant matches.
     */
    public static CampaignState fromString(String string) {
        for (CampaignState cs : CampaignState.values()) {
            if (cs.getShortValue().equals(string)) {
                return cs;
            }
        }
        return null;
    }
}
