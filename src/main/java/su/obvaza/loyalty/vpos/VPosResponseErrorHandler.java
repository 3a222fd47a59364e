/*
 * Marks 4xx and 5xx answers as failures and turns each into a ServiceLoyaltyRestException carrying
 * status, status text, headers, raw body and charset; under Spring's ResponseErrorHandler
 * contract, handleError runs only after hasError returned true.
 */
package su.obvaza.loyalty.vpos;

import java.io.IOException;
import java.nio.charset.Charset;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;
import org.springframework.web.client.ResponseErrorHandler;

import su.obvaza.loyalty.vpos.exception.ServiceLoyaltyRestException;

/**
 * Turns a 4xx or 5xx answer of the VPOS or the exchanger into ServiceLoyaltyRestException, with the
 * body kept for getResponseBodyAsEntity.
 */
@Component
public class VPosResponseErrorHandler implements ResponseErrorHandler {

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
        // The raw int is judged by range, so a code with no HttpStatus constant still counts; 1xx
        // to 3xx are not errors.
        int status = response.getRawStatusCode();
        return status >= 400 && status < 600;
    }

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        // The body is read into memory before throwing, so the exception keeps it apart from the
        // response stream.
        byte[] body = StreamUtils.copyToByteArray(response.getBody());
        MediaType contentType = response.getHeaders().getContentType();
        Charset charset = contentType != null ? contentType.getCharset() : null;
        HttpStatus status;
        try {
            // valueOf throws for codes without a constant, such as 599; the int-code constructor
            // then builds the same exception type, so callers catch one kind either way.
            status = HttpStatus.valueOf(response.getRawStatusCode());
        } catch (IllegalArgumentException e) {
            throw new ServiceLoyaltyRestException(response.getRawStatusCode(), response.getStatusText(), response.getHeaders(), body, charset);
        }
        throw new ServiceLoyaltyRestException(status, response.getStatusText(), response.getHeaders(), body, charset);
    }
}
