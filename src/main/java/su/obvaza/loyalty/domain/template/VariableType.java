/*
 * Lists the kinds of value a TemplateVariable type can take, from text and numbers through dates,
 * codes, products and cards to choice lists and limits.
 */
package su.obvaza.loyalty.domain.template;

/**
 * Типы переменных.
 */
public enum VariableType {
    UNKNOWN,
    STATIC_TEXT,
    TEXT,
    MULTI_TEXT,
    STRING,
    MULTI_STRING,
    INT,
    MULTI_INT,
    DOUBLE,
    MULTI_DOUBLE,
    DATE,
    TIME,
    DATE_TIME,
    CODE,
    CODES,
    BARCODE,
    BARCODES,
    PRODUCT_LIST,
    CATALOG,
    PRODUCT_GROUPS,
    PRODUCT_OPTIONS,
    CARD,
    CARDS,
    CARD_GROUPS,
    CHOOSE,
    SELECT,
    MULTISELECT,
    COUPON_GENERATION,
    ACCUMULATION,
    LIFE_LIMIT,
    BOOL_TEXT,
    INPUT_SOURCE_CARD,
    TIME_LIMIT,
    VALUT,
    SEGMENT_GROUP
}
