/*
 * Lombok data holder for a named segment. Equality and hash come from name alone.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Сегмент клиентов.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Segment implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
}
