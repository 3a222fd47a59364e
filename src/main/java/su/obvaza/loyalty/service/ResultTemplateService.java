package su.obvaza.loyalty.service;

import java.util.Map;

import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.template.Template;

/**
 * Хранилище шаблонов результатов одного типа акций.
 */
public interface ResultTemplateService {

    /**
     * Шаблон с указанным идентификатором или null.
     */
    Template getTemplate(String id);

    /**
     * Все шаблоны хранилища по идентификатору.
     */
    Map<String, ResultTemplate> getAllTemplates();

    Template save(Template template);

    void remove(Template template);
}
