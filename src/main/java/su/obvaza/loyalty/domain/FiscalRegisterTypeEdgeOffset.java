/*
 * Lombok data holder pairing a name with an Integer offset. The offset stays null until it is set.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Смещение границы для типа фискального регистратора.
 */
@Data
@NoArgsConstructor
public class FiscalRegisterTypeEdgeOffset implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private Integer offset;
}
