/*
 * Common logic for the result template APIs: every method converts between API and domain
 * ResultTemplate with EntityMapper and delegates to the ResultTemplateService returned by the
 * subclass's getAdapter.
 */
package su.obvaza.loyalty.api.template.impl;

import java.util.Map;

import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.template.IResultTemplateBaseApi;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ResultTemplateService;

public abstract class ResultTemplateBaseApi implements IResultTemplateBaseApi {
    protected abstract ResultTemplateService getAdapter();

    @Override
    public Map<String, ResultTemplate> getAllTemplates() {
        return EntityMapper.INSTANCE.mapStringResultTemplate(getAdapter().getAllTemplates());
    }

    @Override
    public ResultTemplate getTemplate(String id) {
        // Casts the service result to the domain ResultTemplate before mapping, so another runtime
        // type throws ClassCastException.
        return EntityMapper.INSTANCE.mapEntity((su.obvaza.loyalty.domain.template.ResultTemplate) getAdapter().getTemplate(id));
    }

    @Override
    public ResultTemplate save(ResultTemplate rt) {
        // Returns the mapped form of the object the service gives back from save, not the caller's
        // argument.
        return EntityMapper.INSTANCE.mapEntity((su.obvaza.loyalty.domain.template.ResultTemplate) getAdapter().save(EntityMapper.INSTANCE.mapEntity(rt)));
    }

    @Override
    public void remove(ResultTemplate rt) {
        getAdapter().remove(EntityMapper.INSTANCE.mapEntity(rt));
    }
}
