/*
 * Start conditions, each pairing a value code with a display name exposed through Lombok getters.
 * Value codes need not match constant names: CALCULATED uses "calculate".
 */
package su.obvaza.loyalty.api.models.lifelimit;

import lombok.Getter;

@Getter
public enum BeginCondition {

    NOT_SET("not_set", "Не указано"),

    THROUGH("through", "Через"),

    DATE("date", "Указанная дата"),

    BEGIN_CURRENT("begin_current", "С начала тек."),

    BEGIN_NEXT("begin_next", "С начала след."),

    CALCULATED("calculate", "Вычисляемое");

    private final String value;
    private final String name;

    BeginCondition(String value, String name) {
        this.value = value;
        this.name = name;
    }

}
