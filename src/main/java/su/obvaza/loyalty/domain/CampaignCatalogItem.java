/*
 * Lombok data holder for one campaign catalog entry. @Data supplies accessors, equals, hashCode
 * and toString, and there are empty, all-field and code-only constructors.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Позиция каталога акции.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CampaignCatalogItem implements Serializable {
    private String code;
    private String name;
    /**
     * A Double wrapper rather than a primitive, so an unset price reads back as null, not 0.0.
     */
    private Double price;
    private Integer catalogId;

    /**
     * Sets only code. name, price and catalogId stay null.
     */
    public CampaignCatalogItem(String code) {
        this.code = code;
    }
}
