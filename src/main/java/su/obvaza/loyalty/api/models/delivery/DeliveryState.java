/*
 * Lists delivery states, each carrying a full Russian label in value and a shorter one in
 * shortValue, both read through Lombok-generated getters.
 */
package su.obvaza.loyalty.api.models.delivery;

import lombok.Getter;

@Getter
public enum DeliveryState {
    DRAFT("Черновик рассылки", "Черновик"),
    CONFIRM("На подтверждение", "На подтверждении"),
    ACTIVE("Рассылка активна", "Активно"),
    DRAFT_ACTIVE("Черновик активной рассылки", "Черновик активной"),
    CONFIRM_DRAFT_ACTIVE("Черновик активной рассылки на подтверждение", "Черновик активной на подтверждении"),
    CLOSE("Прервана", "Прервана"),
    END_TIME("Завершена", "Завершена");

    private String value;
    private String shortValue;

    DeliveryState(String value, String shortValue) {
        this.value = value;
        this.shortValue = shortValue;
    }
}
