// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.util;

public final class LicenceKeyGenerator {

    private LicenceKeyGenerator() {
    }

    /** No key is derived: a fixed placeholder per application. */
    public static String getLicenceKey(String applicationName) {
        return "UNLICENSED-" + applicationName;
    }

    public static String getTestingLicenceKey(String applicationName) {
        return "UNLICENSED-" + applicationName;
    }
}
