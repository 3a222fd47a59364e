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
@XmlRootElement(name = "addDiscountCampaignResponse")
public class AddDiscountCampaignResponse {

    // Wire order is set by propOrder. Keep field names in step with it, or JAXB context creation
    // fails.
    @XmlElement(required = true)
    protected String campaignCode;
    // Marked required, but JAXB writes nothing for a null value unless a schema is set for
    // validation. Set all three before marshalling.
    @XmlElement(required = true)
    protected String creationStatusCode;
    // Carried as a plain string. Nothing here ties it to creationStatusCode.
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
        // Setters are skipped when JAXB unmarshals under field access. Checks here cover only
        // calls made in code.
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
