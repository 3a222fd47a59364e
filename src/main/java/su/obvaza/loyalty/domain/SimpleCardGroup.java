package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Группа карт: only the id, name and description of a card group.
 */
@Data
@NoArgsConstructor
public class SimpleCardGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer idcardgroup;
    private String name;
    private String text;
}
