/*
 * Lombok data holder for one product row. It offers a builder whose toBuilder copies an instance,
 * and price is kept as a String.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;

/**
 * Товар.
 */
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class ProductListItem implements Serializable {
    private String code;
    private String name;
    private String price;
    private String bcode;
    private CatalogItem referenceToCatalogItem;

    /**
     * Takes name before code, unlike the field order used by the all-args constructor. Swapping
     * the arguments silently stores a code as the name.
     */
    public ProductListItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
