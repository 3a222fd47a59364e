// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.objects;

import java.time.LocalDate;

import lombok.Builder;
import lombok.Getter;

@Builder
public class LicenceInputData {

    private final String applicationName;

    private final String applicationVersion;

    private final LocalDate currentDate;

    private final String hardwareId;

    @Getter
    private final String licence;

    private final String licencePath;

    private final LocalDate lastBuildDate;
}
