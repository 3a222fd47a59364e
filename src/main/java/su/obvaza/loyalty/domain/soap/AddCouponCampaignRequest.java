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
 *         &lt;element name="campaign" type="CouponCampaignToAdd"/>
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
@XmlRootElement(name = "addCouponCampaignRequest")
public class AddCouponCampaignRequest {

    // Schema-only requirement. Without a validating unmarshaller, a request lacking the element
    // yields a null campaign.
    @XmlElement(required = true)
    protected CouponCampaignToAdd campaign;

    /**
     * Gets the value of the campaign property.
     *
     * @return
     *     possible object is
     *     {@link CouponCampaignToAdd }
     *
     */
    public CouponCampaignToAdd getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     *
     * @param value
     *     allowed object is
     *     {@link CouponCampaignToAdd }
     *
     */
    public void setCampaign(CouponCampaignToAdd value) {
        // JAXB populates the field directly, so this setter does not run during unmarshalling.
        this.campaign = value;
    }

}
