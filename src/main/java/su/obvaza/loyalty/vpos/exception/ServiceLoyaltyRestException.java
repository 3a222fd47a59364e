/*
 * Wraps an HTTP error response from a REST call, keeping its status, headers and body. It can
 * parse the body as JSON into a RestResponseEntity through Jackson. The body is not parsed at
 * construction, only when asked for.
 */
package su.obvaza.loyalty.vpos.exception;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClientResponseException;

import su.obvaza.loyalty.commoncore.impl.RestResponseEntity;

public class ServiceLoyaltyRestException extends RestClientResponseException {
    private static final Logger log = LoggerFactory.getLogger(ServiceLoyaltyRestException.class);

    /**
     * Set only by the HttpStatus constructor, so it stays null when built from a raw code.
     */
    private HttpStatus statusCode;
    private ObjectMapper objectMapper;

    public ServiceLoyaltyRestException(HttpStatus statusCode, String statusText, HttpHeaders responseHeaders, byte[] responseBody, Charset responseCharset) {
        // The message joins code and text, e.g. 404 and "Not Found" give "404 Not Found".
        super(statusCode.value() + " " + statusText, statusCode.value(), statusText, responseHeaders, responseBody, responseCharset);
        this.statusCode = statusCode;
        initObjectMapper();
    }

    public ServiceLoyaltyRestException(int rawStatusCode, String statusText, HttpHeaders responseHeaders, byte[] responseBody, Charset responseCharset) {
        // For example, 599 gives "Unknown status code [599] " followed by the status text.
        super("Unknown status code [" + rawStatusCode + "] " + statusText, rawStatusCode, statusText, responseHeaders, responseBody, responseCharset);
        initObjectMapper();
    }

    /**
     * Метод получения тела HTTP ответа в виде объекта RestResponseEntity
     *
     * @return тело ответа в виде {@link RestResponseEntity}  экземпляра
     */
    public RestResponseEntity getResponseBodyAsEntity() {
        // Stays null if parsing fails, so callers must check for null.
        RestResponseEntity response = null;
        try {
            response = new ObjectMapper().readValue(getResponseBodyAsString(), RestResponseEntity.class);
        } catch (IOException | IllegalStateException e) {
            byte[] body = getResponseBodyAsByteArray();
            log.trace("Can't convert response body from byte array to {}. Size of array: {}",
                    RestResponseEntity.class.getSimpleName(),
                    ArrayUtils.isNotEmpty(body) ? body.length : "body is empty", e);
        }

        return response;
    }

    private void initObjectMapper() {
        if (objectMapper == null)
            objectMapper = new ObjectMapper();
    }

    public HttpStatus getStatusCode() {return statusCode;}
}
