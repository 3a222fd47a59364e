package su.obvaza.loyalty.service;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.domain.template.ConditionTemplate;

/**
 * Шаблоны условий одного типа акций и их заполнение значениями переменных.
 */
public interface ConditionTemplateEngine {

    List<ConditionTemplate> getTemplates();

    String fillExpression(ConditionTemplate template, Map<String, String> values);

    String fillDescription(ConditionTemplate template, Map<String, String> values);
}
