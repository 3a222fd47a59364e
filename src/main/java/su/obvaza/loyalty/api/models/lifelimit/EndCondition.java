/*
 * End conditions, with the same value codes as their BeginCondition namesakes but without the
 * begin-current and begin-next options.
 */
package su.obvaza.loyalty.api.models.lifelimit;

import lombok.Getter;

@Getter
public enum  EndCondition {

    NOT_SET("not_set", "Не указано"),

    THROUGH("through", "Через"),

    DATE("date", "Указанная дата"),

    CALCULATED("calculate", "Вычисляется");

    private final String value;
    private final String name;

    EndCondition(String value, String name) {
        this.value = value;
        this.name = name;
    }

}
