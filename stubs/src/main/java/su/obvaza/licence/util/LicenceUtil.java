// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.util;

import java.util.Collections;
import java.util.List;

import su.obvaza.licence.objects.LicenceItem;

public final class LicenceUtil {

    private LicenceUtil() {
    }

    /** No licence is ever decoded: the data is always empty. */
    public static String getStringLicenceData(String licence) {
        return "";
    }

    public static List<LicenceItem> getLicenceItems(String licenceData) {
        return Collections.emptyList();
    }
}
