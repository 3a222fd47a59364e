/*
 * Lombok data holder naming a group of fiscal register settings. id is marked as the Spring Data
 * identifier.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.annotation.Id;

/**
 * Группа фискальных регистраторов.
 */
@Data
@NoArgsConstructor
public class FiscalRegisterSettingsGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    private String id;
    private String name;
}
