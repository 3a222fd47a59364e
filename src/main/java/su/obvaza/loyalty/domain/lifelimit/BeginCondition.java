/*
 * Start rules for an interval, each constant pairing a lowercase code string with a Russian
 * display label.
 */
package su.obvaza.loyalty.domain.lifelimit;

public enum BeginCondition {
    NOT_SET("not_set", "Не указано"),
    THROUGH("through", "Через"),
    DATE("date", "Указанная дата"),
    BEGIN_CURRENT("begin_current", "С начала текущ."),
    BEGIN_NEXT("begin_next", "С начала след."),
    /**
     * The code for CALCULATED is "calculate", which differs from the constant name.
     */
    CALCULATED("calculate", "Вычисляемое");

    private final String value;
    private final String name;

    BeginCondition(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the label, while the built-in name() still returns the constant identifier.
     */
    public String getName() {
        return name;
    }
}
