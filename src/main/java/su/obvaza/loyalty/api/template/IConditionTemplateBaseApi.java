package su.obvaza.loyalty.api.template;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;

/**
 * Базовый API для работы с шаблонами условий из различных групп,
 * условия храняться по принципу "ключ:значение", в качестве ключей
 * выступает мнемоническое имя условия в формате {@link String},
 * а в качестве значения выступает само условие.
 */
public interface IConditionTemplateBaseApi extends TemplateMongoApi<ConditionTemplate> {

}
