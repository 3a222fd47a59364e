/*
 * Sends sales checks to a VPos REST service for discount calculation and bonus spending, pushes
 * discount-system commands to a separate exchanger endpoint, and pings VPos to test whether it can
 * be reached. resetProfile reads host, ports, protocol and credentials from PropertyService and
 * builds the two shared RestTemplates with one common error handler. The request methods read
 * those fields, so resetProfile must run first. Both POST paths rethrow
 * ServiceLoyaltyRestException unchanged and wrap any other exception in CommonLoyaltyException.
 * isAccessServer builds its own short-lived client on each call.
 */
package su.obvaza.loyalty.vpos.service;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.client.OkHttp3ClientHttpRequestFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.impl.BasicAuthRestTemplate;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.commoncore.util.RestServiceUtil;
import su.obvaza.loyalty.domain.vpos.Check;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;
import su.obvaza.loyalty.vpos.ReplaceDiscountSystemCommand;
import su.obvaza.loyalty.vpos.VPosResponseErrorHandler;
import su.obvaza.loyalty.vpos.exception.ServiceLoyaltyRestException;

@Service
public class VPosDataService extends LoyaltyPropertyProfileAware implements IServerAccessibilityChecker {
    private static final Logger log = LoggerFactory.getLogger(VPosDataService.class);

    /**
     * Check requests and the ping always use plain http, while the exchanger upload uses the
     * protocol prefix taken from the properties.
     */
    private static final String PROTOCOL = "http://";
    private static final String CALCULATE_DISCOUNT = "calculateDiscount";
    private static final String SPEND_BONUS = "spendBonus";
    private static final String LOAD_DICTS = "aifexchange/loaddicts";

    private final PropertyService propertyService;
    private final VPosResponseErrorHandler errorHandler;

    /**
     * The host is shared by both endpoints: check calls and the ping go to port, and the exchanger
     * upload goes to unloadPort.
     */
    private String exchangerProtocol;
    private String host;
    private String port;
    private String unloadPort;

    /**
     * restTemplate carries no credentials and serves check requests; exchangerRestTemplate is the
     * basic-auth one used only by sendDiscount.
     */
    private RestTemplate restTemplate;
    private RestTemplate exchangerRestTemplate;

    @Autowired
    public VPosDataService(PropertyService propertyService, VPosResponseErrorHandler errorHandler) {
        this.propertyService = propertyService;
        this.errorHandler = errorHandler;
    }

    public Check calculateDiscount(Check check) throws ServiceLoyaltyRestException, CommonLoyaltyException {
        return doRequest(CALCULATE_DISCOUNT, check);
    }

    public Check spendBonus(Check check) throws ServiceLoyaltyRestException, CommonLoyaltyException {
        return doRequest(SPEND_BONUS, check);
    }

    /**
     * Builds the URL from PROTOCOL, host, port and the command name, POSTs the check as the
     * request body and deserializes the reply into a new Check, which is returned instead of the
     * argument.
     */
    private Check doRequest(String command, Check check) throws ServiceLoyaltyRestException, CommonLoyaltyException {
        try {
            log.info("Try get check: {}", check);
            UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, command));
            return restTemplate.postForObject(builder.build().encode().toUri(),
                    check, Check.class);
        } catch (ServiceLoyaltyRestException sle) {
            throw sle;
        } catch (Exception e) {
            // Everything else, such as I/O failures or unset fields, reaches callers as
            // CommonLoyaltyException with the original as its cause; the message may be null.
            throw new CommonLoyaltyException(e.getMessage(), e);
        }
    }

    /**
     * The reply body is read as a String and discarded, so success means only that no exception
     * was raised.
     */
    public void sendDiscount(ReplaceDiscountSystemCommand discountSchema) throws ServiceLoyaltyRestException, CommonLoyaltyException {
        try {
            log.info("Try send discount system to vpos");
            UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(exchangerProtocol, host, ":", unloadPort, LOAD_DICTS));
            // Adds the query parameter directload with the same value.
            builder.queryParam("directload", "directload");
            // The exchange endpoint receives a JSON array, so the single command is sent as a
            // one-element array.
            exchangerRestTemplate.postForObject(builder.build().encode().toUri(),
                    new ReplaceDiscountSystemCommand[]{discountSchema}, String.class);
        } catch (ServiceLoyaltyRestException sle) {
            throw sle;
        } catch (Exception e) {
            throw new CommonLoyaltyException(e.getMessage(), e);
        }
    }

    /**
     * Must run before any request: protocol, host, ports and both templates are null until then. Calling it
     * again rebuilds them from the current properties.
     */
    @Override
    public void resetProfile() {
        // Properties are read on every reset, so changed settings apply only after the next call.
        String user = propertyService.getProperty("exchanger.rest.login");
        String password = propertyService.getProperty("exchanger.rest.password");
        exchangerProtocol = RestServiceUtil.protocolPrefix(propertyService.getProperty("exchanger.rest.protocol"));

        // Only the exchanger template carries basic-auth credentials; check requests go through
        // the plain template.
        exchangerRestTemplate = new BasicAuthRestTemplate(user, password);
        exchangerRestTemplate.setErrorHandler(errorHandler);
        restTemplate = new RestTemplate();
        restTemplate.setErrorHandler(errorHandler);
        this.host = propertyService.getProperty("vpos.rest.host");
        this.port = propertyService.getProperty("vpos.rest.port");
        this.unloadPort = propertyService.getProperty("vpos.unload.port");
    }

    @Override
    public boolean isAccessServer() {
        log.info("Check access to VPos...");
        OkHttp3ClientHttpRequestFactory requestFactory = null;
        try {
            // Uses its own template without the shared error handler, so a 4xx response surfaces
            // as HttpClientErrorException.
            UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, "ping"));
            requestFactory = new OkHttp3ClientHttpRequestFactory();
            // Five-second connect timeout, so an unreachable host fails fast. The read timeout is
            // left unchanged.
            requestFactory.setConnectTimeout(5000);
            // A new template per call keeps the ping timeout from touching the shared templates.
            RestTemplate restTemplate = new RestTemplate(requestFactory);
            restTemplate.getForEntity(builder.build().encode().toUri(), Object.class);
        } catch (ResourceAccessException e) {
            log.info("Without access to VPos");
            return false;
        } catch (HttpServerErrorException e) {
            log.info("VPos answered with server error: {}", e.getStatusCode());
            return false;
        } catch (HttpClientErrorException e) {
            // the server answered, so it is reachable
        } finally {
            // requestFactory is still null if building the URI threw first; destroy releases the
            // OkHttp client, and a failure there is only logged, so the result stays the same.
            if (requestFactory != null) {
                try {
                    requestFactory.destroy();
                } catch (IOException e) {
                    log.warn("Failed to release VPos ping client", e);
                }
            }
        }
        log.info("Successful access to VPos");
        return true;
    }
}
