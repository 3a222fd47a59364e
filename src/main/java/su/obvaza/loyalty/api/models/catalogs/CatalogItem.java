/*
 * Maps one document of the MongoDB collection "catalogItem". Each item refers to its catalog
 * through catalogId, and Lombok supplies accessors, constructors and a builder.
 */
package su.obvaza.loyalty.api.models.catalogs;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Builder(toBuilder = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Document(collection = "catalogItem")
public class CatalogItem implements Serializable {
	@Id
	private String id;
	private String code;
	/**
	 * Indexed for lookups by catalog. NonNull makes the setter, the all-args constructor and the
	 * builder's build throw NullPointerException on null, though the no-args constructor leaves
	 * the field null.
	 */
	@Indexed
	@NonNull
	private String catalogId;
	private String name;
	private Double price;
	private Double percentdiscount;
	private Double mincount;
	private Double maxcount;
	private Integer multiplicity;
}
