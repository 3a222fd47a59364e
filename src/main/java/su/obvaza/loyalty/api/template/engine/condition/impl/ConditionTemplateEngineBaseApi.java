/*
 * Shared logic behind the per-section template APIs: each operation asks the subclass for its
 * engine, converts API ConditionTemplate models to and from the engine's types with EntityMapper,
 * and returns the engine's result.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.template.engine.condition.IConditionTemplateEngineBaseApi;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ConditionTemplateEngine;

public abstract class ConditionTemplateEngineBaseApi implements IConditionTemplateEngineBaseApi {

    /**
     * Called anew by every operation, so the engine is not cached here and a subclass decides
     * which section's templates are used.
     */
    protected abstract ConditionTemplateEngine getTemplateEngine();

    @Override
    public List<ConditionTemplate> getTemplates() {
        // The engine's template list is mapped as a whole into API models before it is returned.
        return EntityMapper.INSTANCE.mapListConditionTemplate(getTemplateEngine().getTemplates());
    }

    /**
     * SneakyThrows lets checked exceptions from the engine pass through even though the interface
     * declares none; the same holds for fillDescription.
     */
    @Override
    @SneakyThrows
    public String fillExpression(ConditionTemplate template, Map<String, String> values) {
        return getTemplateEngine().fillExpression(EntityMapper.INSTANCE.mapEntity(template), values);
    }

    @Override
    @SneakyThrows
    public String fillDescription(ConditionTemplate template, Map<String, String> values) {
        return getTemplateEngine().fillDescription(EntityMapper.INSTANCE.mapEntity(template), values);
    }
}
