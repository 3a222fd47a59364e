package su.obvaza.loyalty.domain.lifelimit;

/**
 * getName returns the display label, not Enum.name(); getValue returns the code.
 */
public enum IntervalMetric {
    DAY("day", "Дн."),
    WEEK("week", "Нед."),
    MONTH("month", "Мес.");

    private final String value;
    private final String name;

    IntervalMetric(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
