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
@XmlRootElement(name = "addCouponCampaignResponse")
public class AddCouponCampaignResponse {

    // propOrder determines element order. Renaming a field without updating propOrder makes JAXB
    // reject the class at context creation.
    @XmlElement(required = true)
    protected String campaignCode;
    // required=true is not enforced on marshal by default. A null field is dropped from the XML
    // silently.
    @XmlElement(required = true)
    protected String creationStatusCode;
    // Free text with no constraint from this class and no check against the status code.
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
        // Field access bypasses setters on unmarshal. Do not place needed checks only here.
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
