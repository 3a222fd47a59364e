package su.obvaza.loyalty.commoncore.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Error body of a REST server; errorClassName names the server-side exception. Other fields of the
 * body are skipped.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResponseEntity {
    private String errorClassName;
}
