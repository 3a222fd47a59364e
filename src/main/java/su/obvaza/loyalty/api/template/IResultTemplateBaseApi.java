package su.obvaza.loyalty.api.template;

import su.obvaza.loyalty.api.models.template.ResultTemplate;

/**
 * Базовый API для работы с шаблонами результатов из различных групп,
 * шаблоны условий и результирующих действий храняться по принципу "ключ:значение", в качестве ключей
 * выступает мнемоническое имя шаблона в формате {@link String}, а в качестве значения выступает
 * результирующее действие, в зависимости от используемого API.
 */
public interface IResultTemplateBaseApi extends TemplateMongoApi<ResultTemplate> {

}
