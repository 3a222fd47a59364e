package su.obvaza.loyalty.licence.domain;

/**
 * Ошибки лицензии
 */
public enum LoyaltyLicenceError {
    /** Ок */
    OK,
    /** Не удалось открыть файл лицензии/отсутствует файл лицензии */
    LICENCE_FILE_EMPTY,
    /** Лицензия невалидная */
    INVALID_LICENCE,
    /** Просроченная лицензия*/
    OVERDUE_LICENCE,
    /** Истёк допустимый срок для даты сборки продукта*/
    BUILD_DATE_EXPIRED,
    /** Неверный идентификатор оборудования */
    INVALID_HARDWARE_ID,
}
