/*
 * Result object returned by the licence operations, holding an error code, a message and a trial
 * flag. Lombok generates getters, setters and an all-arguments constructor whose
 * ConstructorProperties names let bean tools map properties to its arguments. The create overloads
 * default the message to an empty string and the trial flag to false.
 */
package su.obvaza.loyalty.licence.domain;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"code", "message", "isTrial"})))
public class LicenceResponse {

    private LoyaltyLicenceError code;

    private String message;

    private boolean isTrial;

    public static LicenceResponse create(LoyaltyLicenceError errorCode, String message) {
        return new LicenceResponse(errorCode, message, false);
    }

    public static LicenceResponse create(LoyaltyLicenceError errorCode, String message, boolean isTrial) {
        return new LicenceResponse(errorCode, message, isTrial);
    }

    public static LicenceResponse create(LoyaltyLicenceError errorCode) {
        return create(errorCode, "", false);
    }

    public static LicenceResponse create(LoyaltyLicenceError errorCode, boolean isTrial) {
        return create(errorCode, "", isTrial);
    }

}
