/*
 * Common contract for the section engine APIs: list the active or composite templates, or apply
 * placeholder values to one template to get a Campaign or only its name.
 */
package su.obvaza.loyalty.api.template.engine.result;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.template.ResultTemplate;

public interface IResultTemplateEngineBaseApi {

    List<ResultTemplate> getActiveTemplates();

    List<ResultTemplate> getCompositeTemplates();

    Campaign fill(ResultTemplate template, Map<String, String> placeholderValues);

    String getFilledName(ResultTemplate template, Map<String, String> placeholderValues);
}
