/*
 * Holds a bonus account's number; AccountExtended builds on it with a balance and the account's
 * cards.
 */
package su.obvaza.loyalty.domain.cards.bonuses;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Бонусный счет.
 */
@Data
@NoArgsConstructor
public class Account implements Serializable {
    private static final long serialVersionUID = 1L;
    private String number;
}
