/*
 * Keeps the response body of the vpos ServiceLoyaltyRestException it wraps and returns that body
 * decoded as UTF-8 text.
 */
package su.obvaza.loyalty.api.exceptions;

import java.nio.charset.StandardCharsets;

/**
 * Исключения, генерируемые при взаимодействии с REST интерфейсом ServiceLoyalty.
 *
 */
public class ServiceLoyaltyRestException extends LmApiException {
    private final byte[] responseBody;
    private static final long serialVersionUID = -875455514108776271L;

    public ServiceLoyaltyRestException(Throwable cause) {
        super(cause);
        byte[] causeResponseBody = ((su.obvaza.loyalty.vpos.exception.ServiceLoyaltyRestException) cause).getResponseBodyAsByteArray();
        // The constructor casts the cause, so the cause must be the vpos type. A null body becomes
        // an empty array, which yields an empty string.
        this.responseBody = causeResponseBody != null ? causeResponseBody : new byte[0];
    }

    public String getResponseBodyAsString() {
        return new String(responseBody, StandardCharsets.UTF_8);
    }
}
