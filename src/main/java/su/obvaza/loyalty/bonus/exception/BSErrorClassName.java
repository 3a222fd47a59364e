/*
 * Pairs four error kinds with simple exception class names held as plain strings.
 */
package su.obvaza.loyalty.bonus.exception;

import lombok.Getter;

@Getter
public enum BSErrorClassName {
    CARD_ALREADY_EXISTS_EXCEPTION("CardAlreadyExistsException"),
    CARD_NOT_FOUND_EXCEPTION("CardNotFoundException"),
    ACCOUNT_NOT_FOUND_EXCEPTION("AccountNotFoundException"),
    ACCOUNT_ALREADY_EXISTS_EXCEPTION("AccountAlreadyExistsException");

    /**
     * Lombok generates getName() for this field, which is separate from the enum constant's own
     * name().
     */
    private String name;

    BSErrorClassName(String errorClassName) {
        this.name = errorClassName;
    }
}
