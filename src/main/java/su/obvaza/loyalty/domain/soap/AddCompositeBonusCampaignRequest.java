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
 *         &lt;element name="compositeCampaign" type="CompositeBonusCampaignToAdd"/>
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
@XmlRootElement(name = "addCompositeBonusCampaignRequest")
public class AddCompositeBonusCampaignRequest {

    // Required only as schema metadata. Unless a schema is attached to the unmarshaller, an absent
    // element leaves compositeCampaign null.
    @XmlElement(required = true)
    protected CompositeBonusCampaignToAdd compositeCampaign;

    /**
     * Gets the value of the compositeCampaign property.
     *
     * @return
     *     possible object is
     *     {@link CompositeBonusCampaignToAdd }
     *
     */
    public CompositeBonusCampaignToAdd getCompositeCampaign() {
        return compositeCampaign;
    }

    /**
     * Sets the value of the compositeCampaign property.
     *
     * @param value
     *     allowed object is
     *     {@link CompositeBonusCampaignToAdd }
     *
     */
    public void setCompositeCampaign(CompositeBonusCampaignToAdd value) {
        // Under field access, JAXB sets compositeCampaign without calling this method. Logic added
        // here is skipped on unmarshalling.
        this.compositeCampaign = value;
    }

}
