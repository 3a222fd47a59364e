package su.obvaza.loyalty.licence.service;

import su.obvaza.loyalty.licence.domain.LicenceResponse;

/**
 * Validation works on the stored licence file, so upload and download both end by saving to that
 * file.
 */
public interface LicenceManagementService {

    /**
     * The key sent to the licence center and matched against the keys of licence items.
     */
    String getHardwareId();

    /**
     * @param  licence Строка лицензии
     */
    LicenceResponse uploadLicence(String licence);

    /**
     * @param organizationId - ИД организации
     */
    LicenceResponse getOnlineLicence(String organizationId);

    /**
     * Получить статус лицензии
     */
    LicenceResponse validateLicence();


}
