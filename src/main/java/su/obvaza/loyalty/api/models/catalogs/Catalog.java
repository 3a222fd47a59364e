/*
 * Maps one document of the MongoDB collection "catalog". Lombok generates the accessors, equals,
 * hashCode, the constructors and a builder whose toBuilder starts from an existing instance.
 */
package su.obvaza.loyalty.api.models.catalogs;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Builder(toBuilder = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(exclude = {"catalogItems"})
@Document(collection = "catalog")
public class Catalog implements Serializable {
    @Id
    private String id;
    private Integer catalogId;
    private String name;

    // Transient, so the item list is neither stored in nor loaded from the catalog document and
    // must be filled by other code.
    @Transient
    private List<CatalogItem> catalogItems;
}
