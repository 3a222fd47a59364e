package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdvertisingCampaignToAdd complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AdvertisingCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToAdd">
 *       &lt;sequence>
 *         &lt;element name="firstOrder" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdvertisingCampaignToAdd", propOrder = {
        "firstOrder"
})
public class AdvertisingCampaignToAdd
        extends CommonCampaignToAdd {

    // This is a wrapper because the element is optional. An absent element leaves null, and
    // unboxing that into a boolean throws NullPointerException.
    protected Boolean firstOrder;

    /**
     * Gets the value of the firstOrder property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isFirstOrder() {
        // Returns null, not false, when the element was absent. Compare with Boolean.TRUE.equals
        // rather than unboxing.
        return firstOrder;
    }

    /**
     * Sets the value of the firstOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFirstOrder(Boolean value) {
        this.firstOrder = value;
    }

}
