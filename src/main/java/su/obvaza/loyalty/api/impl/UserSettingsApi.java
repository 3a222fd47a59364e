/*
 * Reads and stores per-user settings through UserSettingsService, with EntityMapper converting
 * settings between API and service types in both directions.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IUserSettingsApi;
import su.obvaza.loyalty.api.models.UserSettings;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.user.setting.UserSettingsService;

@Component
public class UserSettingsApi implements IUserSettingsApi {

    @Autowired
    private UserSettingsService userSettingsService;

    @Override
    public UserSettings getByUserId(String userId) {
        // The userId is forwarded unchanged, and the service's answer is mapped to the API
        // UserSettings type.
        return EntityMapper.INSTANCE.mapEntity(userSettingsService.getByUserId(userId));
    }

    @Override
    public void save(UserSettings userSettings) {
        // The API settings are mapped into the service type before saving, and nothing is
        // returned.
        userSettingsService.save(EntityMapper.INSTANCE.mapEntity(userSettings));
    }

}
