package su.obvaza.loyalty.api.template;

import java.util.Map;

import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * API для работы с шаблонами результатов из группы "Limit Access" системы лояльности,
 * шаблоны условий и результирующих действий храняться по принципу "ключ:значение", в качестве ключей
 * выступает мнемоническое имя шаблона в формате {@link String}, а в качестве значения выступает
 * результирующее действие, в зависимости от используемого API.
 */
public interface ILimitResultTemplateMongoApi extends IResultTemplateBaseApi {
    /**
     * Сохранение шаблона результата с заданым именем (ключом)
     *
     * @param result сохраняемый шаблон результата
     * @return сохраненный шаблон результата
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    ResultTemplate save(ResultTemplate result);

    /**
     * Получение всех шаблонов результатов
     *
     * @return Map всех шаблонов с именами в качестве ключей
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS"})
    Map<String, ResultTemplate> getAllTemplates();

    /**
     * Удаление шаблона результата с заданым именем (ключом)
     *
     * @param result удаляемый шаблон результата
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void remove(ResultTemplate result);

    /**
     * Получение шаблона результата с заданым именем (ключом)
     *
     * @param key имя шаблона результата
     * @return полученный шаблон результата
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS"})
    ResultTemplate getTemplate(String key);
}
