/*
 * Licence status codes for the API, OK included, filled from domain codes by LicenceMapperImpl.
 */
package su.obvaza.loyalty.api.models.licence;

/**
 * Коды ошибок лицензии
 */
public enum LoyaltyLicenceError {

    OK,

    LICENCE_FILE_EMPTY,

    INVALID_LICENCE,

    OVERDUE_LICENCE,

    BUILD_DATE_EXPIRED,

    INVALID_HARDWARE_ID;

}
