package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleRendererResponseEntity <T>{
    private T body;
    private boolean isError;

    public SaleRendererResponseEntity(T body, boolean isError) {
        this.body = body;
        this.isError = isError;
    }

    public T body(){
        return body;
    }

    public boolean isError(){
        return isError;
    }

}
