/*
 * Common contract for every section's condition template API: list the available templates, then
 * fill a chosen template's expression or description from a map of string values.
 */
package su.obvaza.loyalty.api.template.engine.condition;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;

public interface IConditionTemplateEngineBaseApi {

    List<ConditionTemplate> getTemplates();

    String fillExpression(ConditionTemplate template, Map<String, String> values);

    String fillDescription(ConditionTemplate template, Map<String, String> values);
}
