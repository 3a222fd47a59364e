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
@XmlRootElement(name = "addCompositeBonusCampaignResponse")
public class AddCompositeBonusCampaignResponse {

    // The element order is taken from propOrder. Renaming a field without matching it there makes
    // JAXB context creation fail.
    @XmlElement(required = true)
    protected String campaignCode;
    // Marked required, but JAXB omits a null field when marshalling unless validation is enabled.
    // All three should be set.
    @XmlElement(required = true)
    protected String creationStatusCode;
    // A free-form string. This class does not relate it to creationStatusCode.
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
        // JAXB writes fields directly under field access, so checks added to setters do not cover
        // unmarshalled responses.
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
