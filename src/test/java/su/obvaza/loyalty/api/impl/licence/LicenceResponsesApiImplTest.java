/*
 * Runs the licence API implementation in a small Spring Boot context with the Development profile,
 * and checks its answers when no valid licence is present. Validation and upload are refused with
 * a message, an empty organization id is rejected, an unreachable licence center gives
 * INVALID_LICENCE, and a hardware id is still produced.
 */
package su.obvaza.loyalty.api.impl.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.info.ProjectInfoAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

import su.obvaza.loyalty.api.licence.LicenceResponsesApi;
import su.obvaza.loyalty.api.models.licence.LicenceResponse;
import su.obvaza.loyalty.api.models.licence.LoyaltyLicenceError;
import su.obvaza.loyalty.licence.config.LicenceConfiguration;

/**
 * Only the licence configuration, the implementation and project info are loaded. The
 * licence-center URL points at a local port on which the tests expect nothing to listen.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = {LicenceConfiguration.class, LicenceResponsesApiImpl.class, ProjectInfoAutoConfiguration.class},
        properties = {"spring.profiles.active=Development", "licencecenter.url=http://127.0.0.1:48099/"})
public class LicenceResponsesApiImplTest {

    @Autowired
    private LicenceResponsesApi licenceResponsesApi;

    @Test
    public void validateLicenceIsNotOkWithoutLicence() {
        LicenceResponse response = licenceResponsesApi.validateLicence();
        // Any code other than OK passes; only a non-empty message is required beyond that.
        assertNotEquals(LoyaltyLicenceError.OK, response.getCode());
        assertFalse(response.getMessage().isEmpty());
    }

    @Test
    public void uploadedLicenceIsRefused() {
        LicenceResponse response = licenceResponsesApi.uploadLicence("any licence text");
        assertEquals(LoyaltyLicenceError.INVALID_LICENCE, response.getCode());
        assertFalse(response.getMessage().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlineLicenceNeedsOrganizationId() {
        licenceResponsesApi.getOnlineLicence("");
    }

    @Test
    public void onlineLicenceIsInvalidWhenLicenceCenterIsUnreachable() {
        // Since nothing answers on the configured port, the online request is expected to come
        // back as INVALID_LICENCE rather than as an exception.
        assertEquals(LoyaltyLicenceError.INVALID_LICENCE, licenceResponsesApi.getOnlineLicence("organization-1").getCode());
    }

    @Test
    public void hardwareIdComesBack() {
        assertFalse(licenceResponsesApi.getHardwareId().isEmpty());
    }
}
