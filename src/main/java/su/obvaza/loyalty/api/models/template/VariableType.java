package su.obvaza.loyalty.api.models.template;

/**
 * Kinds of value a TemplateVariable can hold. Per the constant docs, a MULTI_ prefix or a plural
 * name (CODES, BARCODES, CARDS) marks the multi-value form of a single-value kind. ordinal()
 * follows declaration order, so constants appended at the end leave existing ordinals unchanged.
 */
public enum VariableType {
    /**
     * Неизвестный тип
     */
    UNKNOWN,
    /**
     * Статический текст
     */
    STATIC_TEXT,
    /**
     * Текст
     */
    TEXT,
    /**
     * Множественный текст
     */
    MULTI_TEXT,
    /**
     * Строка
     */
    STRING,
    /**
     * Множественная строка
     */
    MULTI_STRING,
    /**
     * Целочисленное значение
     */
    INT,
    /**
     * Множественное Целочисленное значение
     */
    MULTI_INT,
    /**
     * Вещественное значение
     */
    DOUBLE,
    /**
     * Множественное вещественное значение
     */
    MULTI_DOUBLE,
    /**
     * Дата
     */
    DATE,
    /**
     * Время
     */
    TIME,
    /**
     * Дата и время
     */
    DATE_TIME,
    /**
     * Код товара
     */
    CODE,
    /**
     * Набор кодов товара
     */
    CODES,
    /**
     * Штрихкод товара
     */
    BARCODE,
    /**
     * Набор штрихкодов
     */
    BARCODES,
    /**
     * Пользовательский список товаров
     */
    PRODUCT_LIST,
    /**
     * Каталог товаров
     */
    CATALOG,
    /**
     * Набор пользовательских списков товаров
     */
    PRODUCT_GROUPS,
    /**
     * Набор товаров с указанием возможных опций
     */
    PRODUCT_OPTIONS,
    /**
     * Карта
     */
    CARD,
    /**
     * Карты
     */
    CARDS,
    /**
     * Группы карт
     */
    CARD_GROUPS,
    /**
     * Выбор
     */
    CHOOSE,
    /**
     * Переменная состоящая из выпадающих вариантов
     */
    SELECT,
    /**
     * Переменная состоящая из выпадающих вариантов (множественный выбор)
     */
    MULTISELECT,
    /**
     * Переменная генерации купонов
     */
    COUPON_GENERATION,
    /**
     * Переменная накопительности
     */
    ACCUMULATION,
    /**
     * Ограничение срока жизни
     */
    LIFE_LIMIT,
    BOOL_TEXT,
    /**
     * Переменная выбора источника входных карт
     */
    INPUT_SOURCE_CARD,
    /**
     * Ограничение по времени
     */
    TIME_LIMIT,
    /**
     * Валюта
     */
    VALUT,
    /**
     * Сегментная группа
     */
    SEGMENT_GROUP,
}
