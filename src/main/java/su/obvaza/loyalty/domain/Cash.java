package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Касса и магазин, к которому она относится.
 */
@Data
@NoArgsConstructor
public class Cash implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String title;
    private String parentShop;
}
