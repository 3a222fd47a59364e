// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.delivery.DeliveryState: only the members this project uses.
package su.obvaza.delivery.domain.persistence.delivery;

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

    private final String value;
    private final String shortValue;

    DeliveryState(String value, String shortValue) {
        this.value = value;
        this.shortValue = shortValue;
    }
}
