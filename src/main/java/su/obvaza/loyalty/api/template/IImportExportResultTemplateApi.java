package su.obvaza.loyalty.api.template;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * API для операций import/export с шаблонами действий
 * системы лояльности
 */
public interface IImportExportResultTemplateApi {
    /**
     * Экспорт одного или последовательности шаблонов действий в поток данных
     *
     * @param templates   список экспортируемых шаблонов
     * @param destination поток куда экспортировать шаблоны
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void exportTemplates(List<ResultTemplate> templates, OutputStream destination);

    /**
     * Экспорт одного шаблона действия в поток данных
     *
     * @param template    экспортируемый шаблон
     * @param destination поток куда будет экспортирован шаблон
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void exportTemplate(ResultTemplate template, OutputStream destination);

    /**
     * Импорт списка шаблонов действий из потока данных
     *
     * @param source поток откуда будет произведен импорт шаблона
     * @return список шаблоных действий
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    List<ResultTemplate> importTemplates(InputStream source);
}
