/*
 * Serializable id-and-name pair with Lombok accessors, and equality over both fields.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Группа фискальных регистраторов.
 */
@Data
@NoArgsConstructor
public class FiscalRegisterSettingsGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
}
