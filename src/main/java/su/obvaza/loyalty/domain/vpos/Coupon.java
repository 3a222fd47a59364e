/*
 * A coupon presented in a check: number and type strings, built through the builder or setters,
 * with null fields left out of the JSON.
 */
package su.obvaza.loyalty.domain.vpos;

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
    private String number;
    private String type;
}
