/*
 * Carries the outcome of a group operation for one card as two strings: the card number and its
 * status.
 */
package su.obvaza.loyalty.domain.cards;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Результат групповой операции по одной карте.
 */
@Data
@NoArgsConstructor
public class GroupCardResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private String number;
    private String status;
}
