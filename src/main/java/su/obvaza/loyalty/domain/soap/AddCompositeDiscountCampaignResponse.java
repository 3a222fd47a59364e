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
 *         &lt;element name="campaignCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="creationStatusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="creationStatusText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "campaignCode",
        "creationStatusCode",
        "creationStatusText"
})
@XmlRootElement(name = "addCompositeDiscountCampaignResponse")
public class AddCompositeDiscountCampaignResponse {

    // Serialized order follows propOrder. A field rename must be mirrored there, or the JAXB
    // context throws when it is created.
    @XmlElement(required = true)
    protected String campaignCode;
    // Required only in the schema. A null value is left out of the XML rather than rejected,
    // unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected String creationStatusCode;
    // The text is passed through unchanged. There is no enforced pairing with the status code.
    @XmlElement(required = true)
    protected String creationStatusText;

    /**
     * Gets the value of the campaignCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCampaignCode() {
        return campaignCode;
    }

    /**
     * Sets the value of the campaignCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCampaignCode(String value) {
        // These setters are not used by JAXB under field access, so validation here would not
        // apply to received messages.
        this.campaignCode = value;
    }

    /**
     * Gets the value of the creationStatusCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreationStatusCode() {
        return creationStatusCode;
    }

    /**
     * Sets the value of the creationStatusCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreationStatusCode(String value) {
        this.creationStatusCode = value;
    }

    /**
     * Gets the value of the creationStatusText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreationStatusText() {
        return creationStatusText;
    }

    /**
     * Sets the value of the creationStatusText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreationStatusText(String value) {
        this.creationStatusText = value;
    }

}
