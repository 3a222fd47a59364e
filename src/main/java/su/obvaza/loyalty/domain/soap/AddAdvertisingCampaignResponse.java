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
@XmlRootElement(name = "addAdvertisingCampaignResponse")
public class AddAdvertisingCampaignResponse {

    // The wire order comes from propOrder, not from declaration order. Renaming a field without
    // updating propOrder makes JAXB context creation fail.
    @XmlElement(required = true)
    protected String campaignCode;
    // Required in the schema, yet a null value is silently omitted when marshalling unless schema
    // validation is on. Set all three fields before sending.
    @XmlElement(required = true)
    protected String creationStatusCode;
    // The status text is a free string. This class gives no link between it and the status code.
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
        // Field access means JAXB bypasses these setters. Checks placed here only apply to calls
        // made in code.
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
