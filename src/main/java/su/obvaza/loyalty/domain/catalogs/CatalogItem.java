/*
 * Single priced entry stored in the MongoDB catalogItem collection, tied to its catalog by an
 * indexed string catalogId, with price, percentage discount, min and max counts and a
 * multiplicity.
 */
package su.obvaza.loyalty.domain.catalogs;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@ToString
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Document(collection = "catalogItem")
public class CatalogItem implements Serializable {
    @Setter
    @Getter
    @Id
    private String id;
    @Setter
    @Getter
    private String code;
    @NonNull
    @Getter
    @Setter
    @Indexed
    private String catalogId;
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private Double price;
    @Getter
    @Setter
    private Double percentdiscount;
    @Getter
    @Setter
    private Double mincount;
    @Getter
    @Setter
    private Double maxcount;
    @Getter
    @Setter
    private Integer multiplicity;
}
