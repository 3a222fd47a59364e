// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

import su.obvaza.licence.util.LicenceErrorCode;

@Getter
@AllArgsConstructor
public class LicenceInfo {

    private final LicenceErrorCode errorCode;

    private final String errorMessage;

    private final LicenceItem licenceItem;
}
