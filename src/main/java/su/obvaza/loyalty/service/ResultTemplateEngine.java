package su.obvaza.loyalty.service;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.service.exeptions.ClientException;

/**
 * Шаблоны результатов одного типа акций и их заполнение значениями переменных.
 */
public interface ResultTemplateEngine {

    List<ResultTemplate> getActiveTemplates();

    /**
     * Активные шаблоны, по которым можно создать акцию составной акции.
     */
    List<ResultTemplate> getCompositeTemplates();

    Campaign fill(ResultTemplate template, Map<String, String> values) throws ClientException;

    String getFilledName(ResultTemplate template, Map<String, String> values);
}
