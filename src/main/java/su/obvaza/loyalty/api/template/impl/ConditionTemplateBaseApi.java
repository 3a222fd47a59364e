/*
 * Shared logic for the condition template APIs: each method converts between API-model and domain
 * ConditionTemplate with EntityMapper and delegates storage to the service a subclass supplies
 * through getAdapter, which is called afresh in every method.
 */
package su.obvaza.loyalty.api.template.impl;

import java.util.Map;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.template.IConditionTemplateBaseApi;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ConditionTemplateService;

public abstract class ConditionTemplateBaseApi implements IConditionTemplateBaseApi {
    protected abstract ConditionTemplateService getAdapter();

    @Override
    public Map<String, ConditionTemplate> getAllTemplates() {
        return EntityMapper.INSTANCE.mapStringConditionTemplate(getAdapter().getAllTemplates());
    }

    @Override
    public ConditionTemplate getTemplate(String id) {
        // The service's result is cast to the domain ConditionTemplate before mapping, so any
        // other runtime type fails with ClassCastException.
        return EntityMapper.INSTANCE.mapEntity((su.obvaza.loyalty.domain.template.ConditionTemplate) getAdapter().getTemplate(id));
    }

    @Override
    public ConditionTemplate save(ConditionTemplate condition) {
        // Maps the argument in, saves it, then maps back the object the service returns, so the
        // caller gets the service's result rather than its own argument.
        return EntityMapper.INSTANCE.mapEntity((su.obvaza.loyalty.domain.template.ConditionTemplate) getAdapter().save(EntityMapper.INSTANCE.mapEntity(condition)));
    }

    @Override
    public void remove(ConditionTemplate condition) {
        getAdapter().remove(EntityMapper.INSTANCE.mapEntity(condition));
    }
}
