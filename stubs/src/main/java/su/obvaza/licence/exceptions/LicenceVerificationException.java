// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.exceptions;

public class LicenceVerificationException extends RuntimeException {

    public String getErrorMessage() {
        return getMessage();
    }
}
