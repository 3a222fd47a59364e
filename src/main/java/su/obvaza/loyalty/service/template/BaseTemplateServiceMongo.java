/*
 * Stores and loads one template type in one named MongoDB collection, with the class and
 * collection name fixed by the subclass constructor. The MongoTemplate is injected by Spring.
 */
package su.obvaza.loyalty.service.template;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

import su.obvaza.loyalty.domain.template.Template;

/**
 * Хранение шаблонов одного вида в своей коллекции MongoDB.
 */
public abstract class BaseTemplateServiceMongo<T extends Template> {

    @Autowired
    private MongoTemplate mongoTemplate;

    private final Class<T> templateClass;
    private final String collectionName;

    protected BaseTemplateServiceMongo(Class<T> templateClass, String collectionName) {
        this.templateClass = templateClass;
        this.collectionName = collectionName;
    }

    public T getTemplate(String id) {
        // findById returns null when no document has that id.
        return mongoTemplate.findById(id, templateClass, collectionName);
    }

    public Map<String, T> getAllTemplates() {
        Map<String, T> templates = new LinkedHashMap<>();
        // The LinkedHashMap keeps documents in the order findAll returns them, keyed by id.
        mongoTemplate.findAll(templateClass, collectionName).forEach(template -> templates.put(template.getId(), template));
        return templates;
    }

    public Template save(Template template) {
        // save inserts the document or replaces the one with the same id; the same object passed
        // in is returned.
        mongoTemplate.save(template, collectionName);
        return template;
    }

    public void remove(Template template) {
        mongoTemplate.remove(template, collectionName);
    }
}
