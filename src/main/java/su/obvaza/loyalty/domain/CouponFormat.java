/*
 * Lombok data holder for a named coupon print format. id is marked as the Spring Data identifier.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.annotation.Id;

/**
 * Формат печати купона.
 */
@Data
@NoArgsConstructor
public class CouponFormat implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    private String id;
    private String name;
    private String format;
    /**
     * active is a primitive and starts false. defaultFormat is a wrapper and stays null until it
     * is set.
     */
    private boolean active;
    private Boolean defaultFormat;
}
