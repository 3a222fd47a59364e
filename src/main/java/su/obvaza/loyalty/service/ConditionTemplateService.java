package su.obvaza.loyalty.service;

import java.util.Map;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.Template;

/**
 * Хранилище шаблонов условий одного типа акций.
 */
public interface ConditionTemplateService {

    /**
     * Шаблон с указанным идентификатором или null.
     */
    Template getTemplate(String id);

    /**
     * Все шаблоны хранилища по идентификатору.
     */
    Map<String, ConditionTemplate> getAllTemplates();

    Template save(Template template);

    void remove(Template template);
}
