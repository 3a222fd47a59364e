/*
 * Contract for the licence operations: reading the hardware id, uploading a licence string,
 * fetching an online licence by contragent id and validating the licence, each annotated with
 * LoyaltySecured and checkAuthentication set to false.
 */
package su.obvaza.loyalty.api.licence;

import su.obvaza.loyalty.api.models.licence.LicenceResponse;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface LicenceResponsesApi {


    @LoyaltySecured(checkAuthentication = false)
    String getHardwareId();

    @LoyaltySecured(checkAuthentication = false)
    LicenceResponse uploadLicence(String licence);

    @LoyaltySecured(checkAuthentication = false)
    LicenceResponse getOnlineLicence(String contragentId);

    @LoyaltySecured(checkAuthentication = false)
    LicenceResponse validateLicence();

}
