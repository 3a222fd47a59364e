/*
 * Represents a product row that may point to a catalog item; it can be parsed from positional CSV
 * columns or built in code, and its identity rests only on the product code.
 */
package su.obvaza.loyalty.api.models;

import com.opencsv.bean.CsvBindByPosition;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import su.obvaza.loyalty.api.models.catalogs.CatalogItem;

@Data
@Builder(toBuilder = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ProductListItem implements Serializable {

    /**
     * Columns 0–5 fill code, price, percentdiscount, mincount, maxcount and multiplicity, all kept
     * as text; name, bcode and the catalog reference get no column.
     */
    @CsvBindByPosition(position = 0)
    private String code;
    private String name;
    @CsvBindByPosition(position = 1)
    private String price;
    private String bcode;
    @CsvBindByPosition(position = 2)
    private String percentdiscount;
    @CsvBindByPosition(position = 3)
    private String mincount;
    @CsvBindByPosition(position = 4)
    private String maxcount;
    @CsvBindByPosition(position = 5)
    private String multiplicity;

    private CatalogItem referenceToCatalogItem;

    /**
     * Leaves every field other than code, name and price null.
     */
    public ProductListItem(String code, String name, String price) {
        this.code = code;
        this.name = name;
        this.price = price;
    }

    /**
     * Compares only code, so "A1" priced 10 and "A1" priced 12 are equal and collapse to one entry
     * in a set; the getClass check keeps subclasses from ever being equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        ProductListItem item = (ProductListItem) o;
        return Objects.equals(code, item.code);
    }

    /**
     * Hashes code alone to stay consistent with equals; two items with null codes are equal and
     * share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code);
    }
}
