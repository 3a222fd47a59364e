/*
 * Declares loading UserSettings by user id and saving them, with no LoyaltySecured guard.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.UserSettings;

public interface IUserSettingsApi {

    UserSettings getByUserId(String id);

    void save(UserSettings userSettings);
}
