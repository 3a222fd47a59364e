/*
 * Spring component that serves the licence API by handing each call to LicenceManagementService.
 * The upload, online and validate operations pass the service result through
 * LicenceMapper.INSTANCE to build a LicenceResponse, while getHardwareId returns the service
 * string unchanged.
 */
package su.obvaza.loyalty.api.impl.licence;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.licence.LicenceResponsesApi;
import su.obvaza.loyalty.api.models.licence.LicenceMapper;
import su.obvaza.loyalty.api.models.licence.LicenceResponse;
import su.obvaza.loyalty.licence.service.LicenceManagementService;

@Component
@RequiredArgsConstructor
public class LicenceResponsesApiImpl implements LicenceResponsesApi {


    /**
     * Final, so Lombok's RequiredArgsConstructor adds it to the constructor and Spring injects it
     * there.
     */
    private final LicenceManagementService licenceManagementService;

    @Override
    public String getHardwareId() {
        return licenceManagementService.getHardwareId();
    }

    @Override
    public LicenceResponse uploadLicence(String licence) {
        return LicenceMapper.INSTANCE.map(licenceManagementService.uploadLicence(licence));
    }

    @Override
    public LicenceResponse getOnlineLicence(String contragentId) {
        return LicenceMapper.INSTANCE.map(licenceManagementService.getOnlineLicence(contragentId));
    }

    @Override
    public LicenceResponse validateLicence() {
        return LicenceMapper.INSTANCE.map(licenceManagementService.validateLicence());
    }

}
