/*
 * Immutable named segment; @Data gives a constructor taking name, and no setter.
 */
package su.obvaza.loyalty.api.models.bi;

import java.io.Serializable;

import lombok.Data;

/**
 * Сегмент клиентов BI.
 */
@Data
public class Segment implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;
}
