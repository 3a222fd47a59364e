/*
 * Exposes fiscal register settings and their groups from FiscalRegisterService. Lists of groups
 * and settings are mapped to API models on read, and a single settings object is mapped to the
 * service type on save.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IFiscalRegisterApi;
import su.obvaza.loyalty.api.models.FiscalRegisterSettings;
import su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.FiscalRegisterService;

@Component
public class FiscalRegisterApi implements IFiscalRegisterApi {
    @Autowired
    private FiscalRegisterService fiscalRegisterService;

    @Override
    public List<FiscalRegisterSettingsGroup> getFiscalRegisterGroups() {
        // Each list is mapped with its own list method, because groups and settings are different
        // model types.
        return EntityMapper.INSTANCE.mapListFiscalRegisterSettingsGroup(fiscalRegisterService.getFiscalRegisterGroups());
    }

    @Override
    public List<FiscalRegisterSettings> getFiscalRegisterSettings() {
        return EntityMapper.INSTANCE.mapListFiscalRegisterSettings(fiscalRegisterService.getFiscalRegisterSettings());
    }

    @Override
    public void saveFiscalRegisterSettings(FiscalRegisterSettings fiscalRegisterSettings) {
        // The settings object is mapped before saving, while delete below needs only the id and
        // passes it through.
        fiscalRegisterService.saveFiscalRegisterSettings(EntityMapper.INSTANCE.mapEntity(fiscalRegisterSettings));
    }

    @Override
    public void deleteFiscalRegisterSettings(String id) {
        fiscalRegisterService.deleteFiscalRegisterSettings(id);
    }
}
