/*
 * Catalog header stored in the MongoDB catalog collection, holding an id, a numeric catalogId and
 * a name, plus an in-memory list of items that toString leaves out.
 */
package su.obvaza.loyalty.domain.catalogs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Getter
@Setter
@Builder(toBuilder = true)
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString(exclude = "catalogItems")
@Document(collection = "catalog")
public class Catalog implements Serializable {
    @Id
    private String id;
    private Integer catalogId;
    private String name;
    @Transient
    private List<CatalogItem> catalogItems;

    // Lazily creates the list, so callers never see null
    public List<CatalogItem> getCatalogItems() {
        // Builder and no-args construction leave the field null, so the first get call creates the
        // list that later adds go into.
        if (catalogItems == null) {
            catalogItems = new ArrayList<>();
        }
        return catalogItems;
    }
}
