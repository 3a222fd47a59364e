package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CampaignTimeLimit complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CampaignTimeLimit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timeStart" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="timeEnd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CampaignTimeLimit", propOrder = {
        "timeStart",
        "timeEnd"
})
public class CampaignTimeLimit {

    // This is a plain string. The class imposes no time format and no check that timeStart
    // precedes timeEnd. The value is sent as set.
    @XmlElement(required = true)
    protected String timeStart;
    // Required in the schema, yet a null value is dropped silently on marshalling unless
    // validation is enabled. Set both fields.
    @XmlElement(required = true)
    protected String timeEnd;

    /**
     * Gets the value of the timeStart property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimeStart() {
        return timeStart;
    }

    /**
     * Sets the value of the timeStart property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimeStart(String value) {
        this.timeStart = value;
    }

    /**
     * Gets the value of the timeEnd property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimeEnd() {
        return timeEnd;
    }

    /**
     * Sets the value of the timeEnd property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimeEnd(String value) {
        // JAXB writes fields directly under field access, so format checks added to these setters
        // would not cover unmarshalled data.
        this.timeEnd = value;
    }

}
