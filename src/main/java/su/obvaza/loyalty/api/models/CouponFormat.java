/*
 * Serializable bean with Lombok-generated accessors and equality over all five fields.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Формат печати купона.
 */
@Data
@NoArgsConstructor
public class CouponFormat implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String format;
    private boolean active;
    /**
     * Boxed, so unlike active it can be null, meaning unset rather than false.
     */
    private Boolean defaultFormat;
}
