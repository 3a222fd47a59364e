/*
 * Coupon as exchanged in JSON, holding only its number and type and built with the Lombok builder
 * or constructors; null fields are left out when written.
 */
package su.obvaza.loyalty.api.models.loyaltychecker;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Купон, предъявленный в чеке.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Coupon implements Serializable {
    private static final long serialVersionUID = 1L;
    private String number;
    private String type;
}
