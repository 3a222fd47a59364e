package su.obvaza.loyalty.api.template;

import java.util.Map;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * API для работы с шаблонами условий из группы "Bonus Auto Accrue Access" системы лояльности,
 * шаблоны условий и результирующих действий храняться по принципу "ключ:значение",
 * в качестве ключей выступает мнемоническое имя шаблона в формате {@link String},
 * а в качестве значения выступает условие или действие, в зависимости
 * от используемого API.
 */
public interface IBonusAutoAccrueConditionTemplateMongoApi extends IConditionTemplateBaseApi {
    /**
     * Сохранение шаблона условия с заданым именем (ключом)
     *
     * @param condition сохраняемый шаблон условия
     * @return сохраненный шаблон
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    ConditionTemplate save(ConditionTemplate condition);

    /**
     * Получение всех шаблонов условий
     *
     * @return Map всех шаблонов с именами в качестве ключей
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    Map<String, ConditionTemplate> getAllTemplates();

    /**
     * Удаление шаблона условия с заданым именем (ключом)
     *
     * @param condition удаляемый шаблон условия
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void remove(ConditionTemplate condition);

    /**
     * Получение шаблона условия с заданым именем (ключом)
     *
     * @param key имя шаблона условия
     * @return полученный шаблон условия
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    ConditionTemplate getTemplate(String key);
}
