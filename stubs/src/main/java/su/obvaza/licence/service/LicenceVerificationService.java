// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.service;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.licence.objects.LicenceInfo;
import su.obvaza.licence.objects.LicenceInputData;
import su.obvaza.licence.util.LicenceErrorCode;

public class LicenceVerificationService {

    private final BaseLicenceService licenceService;

    public LicenceVerificationService(BaseLicenceService licenceService) {
        this.licenceService = licenceService;
    }

    public LicenceInfo getLicenceInfo(LicenceInputData licenceInputData) {
        if (StringUtils.isBlank(licenceInputData.getLicence())) {
            return new LicenceInfo(LicenceErrorCode.LICENCE_FILE_EMPTY, LicenceErrorCode.LICENCE_FILE_EMPTY.getErrorText(), null);
        }
        return new LicenceInfo(LicenceErrorCode.INVALID_LICENCE,
                "Проверка лицензии недоступна: лицензия для " + licenceService.getApplicationName() + " не принята", null);
    }
}
