package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Товар
 * 
 * <p>Java class for CatalogItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CatalogItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="price" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="percentdiscount" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="mincount" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="maxcount" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="multiplicity" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogItem", propOrder = { "code", "price", "percentdiscount", "mincount", "maxcount",
        "multiplicity" })
public class CatalogItem {

    // With field access JAXB reads and writes these fields directly, so each field name is its XML
    // element name and must also appear in propOrder. Renaming a field changes the wire format.
    // code is required by the schema, but nothing here stops it being null in Java.
    @XmlElement(required = true)
    protected String code;
    // The optional numbers are wrappers so that null can mean an absent element. A null field is
    // left out when marshalled, while 0.0 is written as a value.
    protected Double price;
    protected Double percentdiscount;
    // Nothing here checks that mincount is not above maxcount, or that either value is positive.
    protected Double mincount;
    protected Double maxcount;
    // Maps xs:int, so values are limited to the 32-bit int range. null leaves the element out.
    protected Integer multiplicity;

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the price property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     * 
     * @param value allowed object is {@link Double }
     * 
     */
    public void setPrice(Double value) {
        this.price = value;
    }

    /**
     * Gets the value of the percentdiscount property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getPercentdiscount() {
        return percentdiscount;
    }

    /**
     * Sets the value of the percentdiscount property.
     * 
     * @param value allowed object is {@link Double }
     * 
     */
    public void setPercentdiscount(Double value) {
        this.percentdiscount = value;
    }

    /**
     * Gets the value of the mincount property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getMincount() {
        return mincount;
    }

    /**
     * Sets the value of the mincount property.
     * 
     * @param value allowed object is {@link Double }
     * 
     */
    public void setMincount(Double value) {
        this.mincount = value;
    }

    /**
     * Gets the value of the maxcount property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getMaxcount() {
        return maxcount;
    }

    /**
     * Sets the value of the maxcount property.
     * 
     * @param value allowed object is {@link Double }
     * 
     */
    public void setMaxcount(Double value) {
        this.maxcount = value;
    }

    /**
     * Gets the value of the multiplicity property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getMultiplicity() {
        return multiplicity;
    }

    /**
     * Sets the value of the multiplicity property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setMultiplicity(Integer value) {
        this.multiplicity = value;
    }

}
