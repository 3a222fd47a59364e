package su.obvaza.loyalty.api.template;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * API для операций import/export с шаблонами условий
 * системы лояльности
 */
public interface IImportExportConditionTemplateApi {
    /**
     * Экспорт одного или последовательности шаблонов условий в поток данных
     *
     * @param templates   список экспортируемых шаблонов
     * @param destination поток куда экспортировать шаблоны
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void exportTemplates(List<ConditionTemplate> templates, OutputStream destination);

    /**
     * Экспорт одного шаблона условия в поток данных
     *
     * @param template    экспортируемый шаблон
     * @param destination поток куда будет экспортирован шаблон
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void exportTemplate(ConditionTemplate template, OutputStream destination);

    /**
     * Импорт списка шаблонов условий из потока данных
     *
     * @param source поток откуда будет произведен импорт шаблона
     * @return список шаблоных условий
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    List<ConditionTemplate> importTemplates(InputStream source);
}
