/*
 * Production source of the application facts used in licence checks. The name comes from AppType,
 * the version and build date from Spring Boot build properties, and today's date from the system
 * zone, together with a fixed licence file path and a hardware id. The hardware id is computed
 * once in the constructor by LicenceKeyGenerator from the application name and then reused on
 * every call.
 */
package su.obvaza.loyalty.licence.service;

import com.google.common.base.Objects;

import java.time.LocalDate;
import java.time.ZoneId;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.info.BuildProperties;

import su.obvaza.licence.service.BaseLicenceService;
import su.obvaza.licence.util.LicenceKeyGenerator;
import su.obvaza.loyalty.licence.domain.AppType;

public class LoyaltyLicenceService extends BaseLicenceService {
    private static final Logger log = LoggerFactory.getLogger(LoyaltyLicenceService.class);

    private static final String LICENCE_PATH = "/opt/loyalty-lm/licence/licence.li4";

    private final BuildProperties buildProperties;
    private final AppType appType;
    private final String productKey;

    public LoyaltyLicenceService(BuildProperties buildProperties) {
        this.buildProperties = buildProperties;
        this.appType = AppType.LM;
        this.productKey = LicenceKeyGenerator.getLicenceKey(appType.name());
    }

    @Override
    public String getApplicationName() {
        return appType.name();
    }

    @Override
    public String getApplicationVersion() {
        // Drops the last dot-separated part: 3.2.15 gives 3.2, a version with no dot is returned
        // whole, and a null or empty version gives an empty string.
        String version = StringUtils.defaultIfEmpty(buildProperties.getVersion(), "");
        int lastDot = version.lastIndexOf('.');
        return lastDot < 0 ? version : version.substring(0, lastDot);
    }

    @Override
    public LocalDate getCurrentDate() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    @Override
    public String getHardwareId() {
        return productKey;
    }

    @Override
    public LocalDate getLastBuildDate() {
        // The build timestamp is converted to a calendar date in the system default zone.
        return buildProperties.getTime()
                              .toInstant()
                              .atZone(ZoneId.systemDefault())
                              .toLocalDate();
    }

    @Override
    public String getLicencePath() {
        return LICENCE_PATH;
    }

    /**
     * True only when both versions are exactly two dot-separated numbers with the same first
     * number. For example, 3.2 against 3.7 is true and 3.2 against 4.0 is false, while 3.2.1 fails
     * the format check and so gives false.
     */
    public boolean isApplicationVersionCorrect(String serviceVersion, String licenceVersion) {
        if (serviceVersion != null && licenceVersion != null
            && isValidVersionFormat(licenceVersion) && isValidVersionFormat(serviceVersion)) {
            String serviceMajorVersion = serviceVersion.split("\\.")[0];
            String licenseMajorVersion = licenceVersion.split("\\.")[0];
            return Objects.equal(serviceMajorVersion, licenseMajorVersion);
        }
        return false;
    }

    private static boolean isValidVersionFormat(String version) {
        String regex = "^\\d+\\.\\d+$";
        return version.matches(regex);
    }
}
