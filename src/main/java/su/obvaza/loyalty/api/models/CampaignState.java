package su.obvaza.loyalty.api.models;

/**
 * Состояние акции
 */
public enum CampaignState {
    /**
     * Черновик акции
     */
    DRAFT("Черновик акции", "Черновик"),
    /**
     * Черновика на подтверждение
     */
    TO_CONFIRM("На подтверждение", "На подтверждении"),
    /**
     * Активная
     */
    ACTIVE("Акция активна", "Активна"),
    /**
     * Черновик активной
     */
    DRAFT_ACTIVE("Черновик активной акции", "Черновик активной"),
    /**
     * Черновика активной на подтверждение
     */
    TO_CONFIRM_DRAFT_ACTIVE("Черновик активной акции на подтверждение", "Черновик активной на подтверждении"),
    /**
     * Закрыта
     */
    CLOSE("Прервана", "Прервана"),
    /**
     * Вышел срок действия
     */
    END_TIME("Завершена", "Завершена");

    /**
     * Полное название
     */
    private String value;
    /**
     * Короткое название
     */
    private String shortValue;

    /**
     * Инициализация состояния
     *
     * @param val      полное название
     * @param shortVal короткое название
     */
    CampaignState(String val, String shortVal) {
        this.value = val;
        this.shortValue = shortVal;
    }

    /**
     * Полное название
     *
     * @return строка состояния
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Короткое название
     *
     * @return короткое название
     */
    public String getShortValue() {
        return this.shortValue;
    }

    /**
     * Преобразование строки к состоянию акции
     *
     * @param str строка с названием состояния
     * @return тип состояния, null если не удалось преобразовать
     */
    public static CampaignState fromString(String str) {
        // Matches the short name only, case-sensitively. Full names and constant names are not
        // recognized. Null or unknown input returns null. All short names differ, so at most one
        // constant can match.
        for (CampaignState cs : CampaignState.values()) {
            if (cs.getShortValue().equals(str)) {
                return cs;
            }
        }
        return null;
    }
}
