package su.obvaza.loyalty.api.models.utils;

/**
 * Список для типа вывода
 */
public enum ObjectConverterType {
    /**
     * Declaration order fixes ordinal(): SHORT is 0 and FULL is 3.
     */
    SHORT,
    PLAIN,
    EXTENDED,
    FULL
}
