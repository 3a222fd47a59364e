package su.obvaza.loyalty.api.template;

import java.util.Map;

/**
 * Интерфейс операций с БД MongoDB
 *
 * @param <T> тип данных для записи в БД
 */
public interface TemplateMongoApi<T> {
    /**
     * Сохранить документ в коллекцию
     *
     * @param toSave сохраняемый документ
     * @return документ
     */
    T save(T toSave);

    /**
     * Получить все документы в коллекции
     *
     * @return документы
     */
    Map<String, T> getAllTemplates();

    /**
     * Удалить документ из коллекции
     *
     * @param toRemove документ для удаления
     */
    void remove(T toRemove);

    /**
     * Получить документ по его уникальному
     * имени/ключу
     *
     * @param key имя/ключ документа
     * @return документ
     */
    T getTemplate(String key);
}
