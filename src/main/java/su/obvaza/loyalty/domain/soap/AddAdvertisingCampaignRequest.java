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
 *         &lt;element name="campaign" type="AdvertisingCampaignToAdd"/>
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
@XmlRootElement(name = "addAdvertisingCampaignRequest")
public class AddAdvertisingCampaignRequest {

    // Marked required only in the schema. JAXB does not enforce this unless a schema is set on the
    // unmarshaller, so a request without the element leaves campaign null.
    @XmlElement(required = true)
    protected AdvertisingCampaignToAdd campaign;

    /**
     * Gets the value of the campaign property.
     *
     * @return
     *     possible object is
     *     {@link AdvertisingCampaignToAdd }
     *
     */
    public AdvertisingCampaignToAdd getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     *
     * @param value
     *     allowed object is
     *     {@link AdvertisingCampaignToAdd }
     *
     */
    public void setCampaign(AdvertisingCampaignToAdd value) {
        // With field access, JAXB writes the field directly, so logic added to this setter does
        // not run when a request is unmarshalled.
        this.campaign = value;
    }

}
