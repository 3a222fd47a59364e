/*
 * Declares a login call that takes UserCredentials and returns a String. It has no LoyaltySecured
 * guard.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;

public interface IStatisticsUiApi {

    String login(UserCredentials user);
}
