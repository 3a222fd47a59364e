package su.obvaza.loyalty.domain.dao;

/**
 * Определяет, какой конвертер использовать для mongo-документов
 */
public enum ObjectConverterType {
    /**
     * Catalog item queries in this package always pass PLAIN.
     */
    SHORT,
    PLAIN,
    EXTENDED,
    FULL
}
