package su.obvaza.loyalty.service;

import su.obvaza.loyalty.domain.template.Template;

/**
 * Хранилище шаблонов условий одного типа акций.
 */
public interface ConditionTemplateService {

    /**
     * Шаблон с указанным идентификатором или null.
     */
    Template getTemplate(String id);
}
