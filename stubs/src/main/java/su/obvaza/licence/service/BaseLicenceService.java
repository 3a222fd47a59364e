// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.service;

import java.time.LocalDate;

public abstract class BaseLicenceService {

    public abstract String getApplicationName();

    public abstract String getApplicationVersion();

    public abstract LocalDate getCurrentDate();

    public abstract String getHardwareId();

    public abstract LocalDate getLastBuildDate();

    public abstract String getLicencePath();

    public boolean isApplicationVersionCorrect(String serviceVersion, String licenceVersion) {
        return false;
    }
}
