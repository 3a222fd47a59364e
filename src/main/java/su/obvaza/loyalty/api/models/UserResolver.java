/*
 * Serializable contract whose one method returns a LoyaltyUser object, not a name string.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

public interface UserResolver extends Serializable {
    LoyaltyUser getUserName();
}
