/*
 * Lombok data holder for a currency with builder support. All five fields are Strings, and
 * equality compares all of them.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Валюта.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Valut implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String chr;
    private String type;
    private String mode;
}
