/*
 * Describes one way of verifying a card: an integer id, a name, an integer type and an attribute
 * string.
 */
package su.obvaza.loyalty.domain.cards;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Способ верификации карты.
 */
@Data
@NoArgsConstructor
public class Verification implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer idverification;
    private String name;
    private Integer type;
    private String attribute;
}
