package su.obvaza.loyalty.service;

import su.obvaza.loyalty.domain.template.Template;

/**
 * Хранилище шаблонов результатов одного типа акций.
 */
public interface ResultTemplateService {

    /**
     * Шаблон с указанным идентификатором или null.
     */
    Template getTemplate(String id);
}
