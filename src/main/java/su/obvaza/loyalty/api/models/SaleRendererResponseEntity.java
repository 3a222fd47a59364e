/*
 * Wraps a generic payload and an error flag, which Jackson reads and writes as the JSON fields
 * "body" and "error", ignoring unknown fields.
 */
package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleRendererResponseEntity <T>{
    private T body;
    private boolean isError;

    /**
     * If the "error" field is missing, the flag becomes false, and a null body is left out when
     * the object is written.
     */
    @JsonCreator
    public SaleRendererResponseEntity(@JsonProperty("body") T body, @JsonProperty("error") boolean isError) {
        this.body = body;
        this.isError = isError;
    }

    /**
     * The annotation is needed because body() has no get prefix and the field is private, so
     * default Jackson detection would not find it.
     */
    @JsonProperty("body")
    public T body(){
        return body;
    }

    public boolean isError(){
        return isError;
    }

}
