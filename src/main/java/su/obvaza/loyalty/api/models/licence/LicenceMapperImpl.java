/*
 * Converts licence domain results into API models. The response mapping runs its code through the
 * enum mapping and puts that code and the copied message into a new LicenceResponse. A null input
 * yields null at either level.
 */
package su.obvaza.loyalty.api.models.licence;

public class LicenceMapperImpl implements LicenceMapper {

    public LicenceMapperImpl() {
    }

    @Override
    public LoyaltyLicenceError map(su.obvaza.loyalty.licence.domain.LoyaltyLicenceError licenceErrorCode) {
        if (licenceErrorCode == null) {
            return null;
        } else {
            LoyaltyLicenceError loyaltyLicenceError;
            // Constants are matched one by one by name. A domain constant without an API
            // counterpart falls to default and throws IllegalArgumentException instead of
            // returning null.
            switch(licenceErrorCode) {
                case OK:
                    loyaltyLicenceError = LoyaltyLicenceError.OK;
                    break;
                case LICENCE_FILE_EMPTY:
                    loyaltyLicenceError = LoyaltyLicenceError.LICENCE_FILE_EMPTY;
                    break;
                case INVALID_LICENCE:
                    loyaltyLicenceError = LoyaltyLicenceError.INVALID_LICENCE;
                    break;
                case OVERDUE_LICENCE:
                    loyaltyLicenceError = LoyaltyLicenceError.OVERDUE_LICENCE;
                    break;
                case BUILD_DATE_EXPIRED:
                    loyaltyLicenceError = LoyaltyLicenceError.BUILD_DATE_EXPIRED;
                    break;
                case INVALID_HARDWARE_ID:
                    loyaltyLicenceError = LoyaltyLicenceError.INVALID_HARDWARE_ID;
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + licenceErrorCode);
            }

            return loyaltyLicenceError;
        }
    }

    @Override
    public LicenceResponse map(su.obvaza.loyalty.licence.domain.LicenceResponse licenceResponse) {
        if (licenceResponse == null) {
            return null;
        } else {
            LoyaltyLicenceError code = null;
            String message = null;
            // A null domain code maps to null, so the result can carry a null code next to the
            // message; for example, domain INVALID_LICENCE with message m becomes API
            // INVALID_LICENCE with m.
            code = this.map(licenceResponse.getCode());
            message = licenceResponse.getMessage();

            LicenceResponse licenceResponse1 = new LicenceResponse(code, message);
            return licenceResponse1;
        }
    }
}
