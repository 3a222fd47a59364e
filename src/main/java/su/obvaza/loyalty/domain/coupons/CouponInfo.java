package su.obvaza.loyalty.domain.coupons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

/**
 * Ответ сервера купонов по одному купону пакета: its number and what the server did with it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String number;
    private String status;
}
