package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="compositeCampaign" type="CompositeDiscountCampaignToAdd"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "compositeCampaign"
})
@XmlRootElement(name = "addCompositeDiscountCampaignRequest")
public class AddCompositeDiscountCampaignRequest {

    // This only marks the element required in the schema. Unmarshalling without a schema accepts
    // its absence and leaves compositeCampaign null.
    @XmlElement(required = true)
    protected CompositeDiscountCampaignToAdd compositeCampaign;

    /**
     * Gets the value of the compositeCampaign property.
     *
     * @return
     *     possible object is
     *     {@link CompositeDiscountCampaignToAdd }
     *
     */
    public CompositeDiscountCampaignToAdd getCompositeCampaign() {
        return compositeCampaign;
    }

    /**
     * Sets the value of the compositeCampaign property.
     *
     * @param value
     *     allowed object is
     *     {@link CompositeDiscountCampaignToAdd }
     *
     */
    public void setCompositeCampaign(CompositeDiscountCampaignToAdd value) {
        // Field access lets JAXB set the field without calling this setter. Any logic put here is
        // skipped for unmarshalled requests.
        this.compositeCampaign = value;
    }

}
