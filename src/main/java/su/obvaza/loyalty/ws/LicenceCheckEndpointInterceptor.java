/*
 * Spring-WS interceptor that validates the licence before each SOAP request reaches its endpoint.
 * Responses and faults pass through untouched, and nothing runs after completion.
 */
package su.obvaza.loyalty.ws;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;
import org.springframework.ws.context.MessageContext;
import org.springframework.ws.server.EndpointInterceptor;

import su.obvaza.loyalty.licence.domain.LicenceResponse;
import su.obvaza.loyalty.licence.domain.LoyaltyLicenceError;
import su.obvaza.loyalty.licence.service.LicenceManagementService;

@Slf4j
@Component
@RequiredArgsConstructor
public class LicenceCheckEndpointInterceptor implements EndpointInterceptor {

    private final LicenceManagementService licenceManagementService;

    @Override
    public boolean handleRequest(MessageContext messageContext, Object endpoint) {
        LicenceResponse licenceResponse = licenceManagementService.validateLicence();
        // Any code other than OK blocks the request: returning false stops the interceptor chain,
        // so the endpoint is never invoked.
        if (LoyaltyLicenceError.OK != licenceResponse.getCode()) {
            log.warn("Licence is not valid");
            return false;
        }

        return true;
    }

    /**
     * Returning true lets the response continue through the remaining interceptors.
     */
    @Override
    public boolean handleResponse(MessageContext messageContext, Object endpoint) {
        return true;
    }

    @Override
    public boolean handleFault(MessageContext messageContext, Object endpoint) {
        return true;
    }

    @Override
    public void afterCompletion(MessageContext messageContext, Object endpoint, Exception ex) {

    }
}
