/*
 * JAXB-mapped catalog holding an id, a name and a list of items, bound field by field in the order
 * id, name, catalogItems.
 */
package su.obvaza.loyalty.domain.soap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Каталог
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Catalog", propOrder = { "id", "name", "catalogItems" })
public class Catalog {

    // Marked required, so the schema treats the id element as mandatory.
    @XmlElement(required = true)
    protected BigInteger id;
    protected String name;
    protected List<CatalogItem> catalogItems;

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Creates the list on first call and returns the live list, so callers add items to it
    // directly. There is no setter, and field access lets JAXB fill the field itself.
    public List<CatalogItem> getCatalogItems() {
        if (catalogItems == null) {
            catalogItems = new ArrayList<>();
        }
        return this.catalogItems;
    }

}
