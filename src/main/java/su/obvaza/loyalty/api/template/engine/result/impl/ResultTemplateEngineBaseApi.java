/*
 * Base class for the section engine APIs. Each public call gets the subclass's service engine from
 * getTemplateEngine, converts models with EntityMapper.INSTANCE, and delegates to the engine. The
 * listing calls map the engine's list as a whole. fill and getFilledName first map the incoming
 * template, pass the placeholder values through unchanged, and fill also maps the returned
 * campaign back.
 */
package su.obvaza.loyalty.api.template.engine.result.impl;

import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.template.engine.result.IResultTemplateEngineBaseApi;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ResultTemplateEngine;

public abstract class ResultTemplateEngineBaseApi implements IResultTemplateEngineBaseApi {

    /**
     * Looked up again on every call and never cached here, so each subclass decides which engine
     * serves its section.
     */
    protected abstract ResultTemplateEngine getTemplateEngine();

    @Override
    public List<ResultTemplate> getActiveTemplates() {
        return EntityMapper.INSTANCE.mapListResultTemplate(getTemplateEngine().getActiveTemplates());
    }

    @Override
    public List<ResultTemplate> getCompositeTemplates() {
        return EntityMapper.INSTANCE.mapListResultTemplate(getTemplateEngine().getCompositeTemplates());
    }

    /**
     * SneakyThrows lets any checked exception from the engine or the mapper reach the caller
     * without a throws clause.
     */
    @Override
    @SneakyThrows
    public Campaign fill(ResultTemplate template, Map<String, String> placeholderValues) {
        return EntityMapper.INSTANCE.mapEntity(getTemplateEngine().fill(EntityMapper.INSTANCE.mapEntity(template), placeholderValues));
    }

    @Override
    @SneakyThrows
    public String getFilledName(ResultTemplate template, Map<String, String> placeholderValues) {
        // Unlike fill, this returns the engine's String directly, so no mapping back is needed.
        return getTemplateEngine().getFilledName(EntityMapper.INSTANCE.mapEntity(template), placeholderValues);
    }
}
