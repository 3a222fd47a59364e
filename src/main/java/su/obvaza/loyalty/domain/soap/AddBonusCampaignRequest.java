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
 *         &lt;element name="campaign" type="BonusCampaignToAdd"/>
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
@XmlRootElement(name = "addBonusCampaignRequest")
public class AddBonusCampaignRequest {

    // Required by the schema only. Without a validating unmarshaller, a missing element gives a
    // null campaign rather than an error.
    @XmlElement(required = true)
    protected BonusCampaignToAdd campaign;

    /**
     * Gets the value of the campaign property.
     *
     * @return
     *     possible object is
     *     {@link BonusCampaignToAdd }
     *
     */
    public BonusCampaignToAdd getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     *
     * @param value
     *     allowed object is
     *     {@link BonusCampaignToAdd }
     *
     */
    public void setCampaign(BonusCampaignToAdd value) {
        // JAXB fills the field directly under field access, so this setter is skipped during
        // unmarshalling.
        this.campaign = value;
    }

}
