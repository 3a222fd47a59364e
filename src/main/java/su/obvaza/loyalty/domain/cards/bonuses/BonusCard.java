/*
 * Serializable bean for a bonus-server card. Lombok generates getters and setters for the card
 * number, account number, a status from a fixed set, and a free-form additional status.
 */
package su.obvaza.loyalty.domain.cards.bonuses;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Бонусная карта сервера бонусов.
 */
@Setter
@Getter
public class BonusCard implements Serializable {
    private String number;
    private String accountNumber;
    private StatusEnum status;
    private String additionalStatus;

    /**
     * Each constant carries a human-readable description, returned by getDescription, that states
     * which operations the card allows.
     */
    public enum StatusEnum {
        EARN_PAY("Начисление и оплата"),
        NO_OPERATION("Заблокирована"),
        EARN_ONLY("Только начисление"),
        PAY_ONLY("Только оплата");

        private final String description;

        StatusEnum(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}
