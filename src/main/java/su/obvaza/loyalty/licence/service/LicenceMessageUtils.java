/*
 * Builds licence-check answers that pair an error code with a Russian user message and the trial
 * flag. Each public method maps one check outcome to one LoyaltyLicenceError and passes isTrial
 * through unchanged. The two expiry-related failures append their caller-supplied detail through
 * withDetails.
 */
package su.obvaza.loyalty.licence.service;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.licence.domain.LicenceResponse;
import su.obvaza.loyalty.licence.domain.LoyaltyLicenceError;

/**
 * Ответы проверки лицензии: код ошибки, текст сообщения и признак пробного периода
 */
public final class LicenceMessageUtils {

    /**
     * The private constructor prevents instances, since every method is static.
     */
    private LicenceMessageUtils() {
    }

    /**
     * @param date дата окончания лицензии для предупреждения или null, если предупреждать рано
     */
    public static LicenceResponse expiresLicenceMessage(String date, boolean isTrial) {
        // A null date means it is too early to warn, so the answer stays OK with an empty message.
        String message = date == null ? "" : "Срок действия лицензии истекает " + date;
        return LicenceResponse.create(LoyaltyLicenceError.OK, message, isTrial);
    }

    /**
     * errorMessage is appended after a colon. A null or empty value leaves only the fixed text.
     */
    public static LicenceResponse buildDateExpiresMessage(String errorMessage, boolean isTrial) {
        return LicenceResponse.create(LoyaltyLicenceError.BUILD_DATE_EXPIRED,
                withDetails("Истёк допустимый срок для даты сборки продукта", errorMessage), isTrial);
    }

    public static LicenceResponse expiredLicenceMessage(String expirationDate, boolean isTrial) {
        return LicenceResponse.create(LoyaltyLicenceError.OVERDUE_LICENCE,
                withDetails("Срок действия лицензии истёк", expirationDate), isTrial);
    }

    public static LicenceResponse emptyLicenceMessage(boolean isTrial) {
        return LicenceResponse.create(LoyaltyLicenceError.LICENCE_FILE_EMPTY, "Файл лицензии отсутствует или пуст", isTrial);
    }

    public static LicenceResponse invalidLicenceMessage(boolean isTrial) {
        return LicenceResponse.create(LoyaltyLicenceError.INVALID_LICENCE, "Лицензия недействительна", isTrial);
    }

    /**
     * Joins text and details with ": ", or returns text alone when details is null or empty. For
     * example, ("X", "abc") gives "X: abc" and ("X", "") gives "X".
     */
    private static String withDetails(String text, String details) {
        return StringUtils.isEmpty(details) ? text : text + ": " + details;
    }
}
