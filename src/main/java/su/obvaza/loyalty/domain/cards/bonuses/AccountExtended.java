package su.obvaza.loyalty.domain.cards.bonuses;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Бонусный счет с балансом и картами, как его отдает сервер бонусов.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AccountExtended extends Account {
    private static final long serialVersionUID = 1L;
    private BigDecimal balance;
    private List<AccountCardResult> cards;

    /**
     * Карта счета; status is the name of a BonusCard.StatusEnum constant.
     */
    @Data
    @NoArgsConstructor
    public static class AccountCardResult {
        private String number;
        private String accountNumber;
        private String status;
        private String additionalStatus;
        private BigDecimal balance;
        private Integer balanceInactive;
    }
}
