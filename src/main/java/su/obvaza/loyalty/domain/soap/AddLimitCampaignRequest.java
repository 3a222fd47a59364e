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
 *         &lt;element name="campaign" type="LimitCampaignToAdd"/>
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
@XmlRootElement(name = "addLimitCampaignRequest")
public class AddLimitCampaignRequest {

    // Required only in the generated schema. Without schema validation, a missing element leaves
    // campaign null.
    @XmlElement(required = true)
    protected LimitCampaignToAdd campaign;

    /**
     * Gets the value of the campaign property.
     *
     * @return
     *     possible object is
     *     {@link LimitCampaignToAdd }
     *
     */
    public LimitCampaignToAdd getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     *
     * @param value
     *     allowed object is
     *     {@link LimitCampaignToAdd }
     *
     */
    public void setCampaign(LimitCampaignToAdd value) {
        // Under field access, JAXB assigns the field directly and never calls this setter.
        this.campaign = value;
    }

}
