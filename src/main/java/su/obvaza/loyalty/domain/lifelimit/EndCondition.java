/*
 * End rules for an interval, reusing BeginCondition's codes except the two begin_ options.
 */
package su.obvaza.loyalty.domain.lifelimit;

public enum EndCondition {
    NOT_SET("not_set", "Не указано"),
    THROUGH("through", "Через"),
    DATE("date", "Указанная дата"),
    /**
     * Shares the code "calculate" with BeginCondition.CALCULATED, but its label differs.
     */
    CALCULATED("calculate", "Вычисляется");

    private final String value;
    private final String name;

    EndCondition(String value, String name) {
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
