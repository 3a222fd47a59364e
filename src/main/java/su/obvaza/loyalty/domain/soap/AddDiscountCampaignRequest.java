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
 *         &lt;element name="campaign" type="DiscountCampaignToAdd"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "campaign"
})
@XmlRootElement(name = "addDiscountCampaignRequest")
public class AddDiscountCampaignRequest {

    // Required in the schema only. An unvalidated request missing the element leaves campaign null
    // instead of failing.
    @XmlElement(required = true)
    protected DiscountCampaignToAdd campaign;

    /**
     * Gets the value of the campaign property.
     *
     * @return
     *     possible object is
     *     {@link DiscountCampaignToAdd }
     *
     */
    public DiscountCampaignToAdd getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     *
     * @param value
     *     allowed object is
     *     {@link DiscountCampaignToAdd }
     *
     */
    public void setCampaign(DiscountCampaignToAdd value) {
        // JAXB sets the field itself under field access, so this method is not called for
        // unmarshalled requests.
        this.campaign = value;
    }

}
