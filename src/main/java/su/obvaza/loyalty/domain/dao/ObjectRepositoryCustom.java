package su.obvaza.loyalty.domain.dao;

import com.mongodb.DBObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Интерфейс, который необходимо дополнительно реализовать в Mongo-репозитарии для возможности использования
 * ObjectRepositoryImpl.
 *
 * @param <T> Тип Java-класса
 * @param <I> Тип идентификатора
 */
public interface ObjectRepositoryCustom<T, I extends Serializable> {

    /**
     * CatalogMongoRepositoryImpl calls this with a catalog's items, after saving the catalog
     * itself.
     */
    void saveAll(Collection<T> entities);

    List<T> find(DBObject query, ObjectConverterType converterType);

}
