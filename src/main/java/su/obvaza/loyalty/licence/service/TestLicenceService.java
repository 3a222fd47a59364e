/*
 * Development counterpart of the production licence service. It uses the same path, version and
 * date logic, but its hardware id comes from LicenceKeyGenerator.getTestingLicenceKey and its
 * version check accepts any pair. It is created by the configuration only when the active profile
 * property equals Development.
 */
package su.obvaza.loyalty.licence.service;

import java.beans.ConstructorProperties;
import java.time.LocalDate;
import java.time.ZoneId;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.info.BuildProperties;

import su.obvaza.licence.service.BaseLicenceService;
import su.obvaza.licence.util.LicenceKeyGenerator;
import su.obvaza.loyalty.licence.domain.AppType;

/**
 * Lombok adds a second constructor taking all three fields in declaration order, alongside the
 * one-argument constructor that the configuration calls.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"buildProperties", "appType", "productKey"})))
public class TestLicenceService extends BaseLicenceService {
    private final static String LICENCE_PATH = "/opt/loyalty-lm/licence/licence.li4";

    private final BuildProperties buildProperties;
    private final AppType appType;
    private final String productKey;

    public TestLicenceService(BuildProperties buildProperties) {
        this.buildProperties = buildProperties;
        this.appType = AppType.LM;
        this.productKey = LicenceKeyGenerator.getTestingLicenceKey(AppType.LM.name());
    }

    @Override
    public String getApplicationName() {
        return appType.name();
    }

    @Override
    public String getApplicationVersion() {
        // Drops the last dot-separated part, so 3.2.15 gives 3.2 and an empty or null version
        // gives an empty string.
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
        return buildProperties.getTime()
                              .toInstant()
                              .atZone(ZoneId.systemDefault())
                              .toLocalDate();
    }

    @Override
    public String getLicencePath() {
        return LICENCE_PATH;
    }

    // Returns true for any arguments, nulls included, in place of the production service's
    // major-version comparison.
    public boolean isApplicationVersionCorrect(String serviceVersion, String licenceVersion) {
        return true;
    }
}
