package su.obvaza.loyalty.domain.soap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for CouponCampaignToAdd complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CouponCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToAdd">
 *       &lt;sequence>
 *         &lt;element name="beginCouponIntervalCondition" type="BeginCondition" minOccurs="0"/>
 *         &lt;element name="beginCouponIntervalValue" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="beginCouponIntervalMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="beginRangeDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="beginDateWithBeginCurrentMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="beginDateWithBeginNextMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="endCouponIntervalCondition" type="EndCondition" minOccurs="0"/>
 *         &lt;element name="endCouponIntervalValue" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="endCouponIntervalMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="endRangeDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="campaignCouponSettings" type="Coupon" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CouponCampaignToAdd", propOrder = { "beginCouponIntervalCondition", "beginCouponIntervalValue",
        "beginCouponIntervalMetric", "beginRangeDate", "beginDateWithBeginCurrentMetric", "beginDateWithBeginNextMetric",
        "endCouponIntervalCondition", "endCouponIntervalValue", "endCouponIntervalMetric", "endRangeDate",
        "campaignCouponSettings" })
public class CouponCampaignToAdd extends CommonCampaignToAdd {

    // Extends CommonCampaignToAdd, so all inherited elements come before these. Begin and end each
    // form a group of a condition, an xs:integer value, an IntervalMetric and a date. All of these
    // fields are optional and independent. Nothing in this class checks that the value, metric or
    // date suits the chosen condition, so any combination still marshals.
    protected BeginCondition beginCouponIntervalCondition;
    // BigInteger because xs:integer is unbounded. Zero and negative numbers pass through
    // unchanged.
    protected BigInteger beginCouponIntervalValue;
    protected IntervalMetric beginCouponIntervalMetric;
    // Written as xs:dateTime, with a timezone only if one is set on the calendar.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar beginRangeDate;
    // These two metrics are separate from beginCouponIntervalMetric, and each is written as its
    // own element when not null.
    protected IntervalMetric beginDateWithBeginCurrentMetric;
    protected IntervalMetric beginDateWithBeginNextMetric;
    // EndCondition includes NOT_SET, so an explicit NOT_SET element and a null field, which leaves
    // the element out, are two different states on the wire.
    protected EndCondition endCouponIntervalCondition;
    protected BigInteger endCouponIntervalValue;
    protected IntervalMetric endCouponIntervalMetric;
    // Nothing checks that endRangeDate falls after beginRangeDate.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endRangeDate;
    // Required and repeatable, so a valid document needs at least one Coupon. An empty list writes
    // no campaignCouponSettings element, and nothing here checks the count.
    @XmlElement(required = true)
    protected List<Coupon> campaignCouponSettings;

    /**
     * Gets the value of the beginCouponIntervalCondition property.
     * 
     * @return possible object is {@link BeginCondition }
     * 
     */
    public BeginCondition getBeginCouponIntervalCondition() {
        return beginCouponIntervalCondition;
    }

    /**
     * Sets the value of the beginCouponIntervalCondition property.
     * 
     * @param value allowed object is {@link BeginCondition }
     * 
     */
    public void setBeginCouponIntervalCondition(BeginCondition value) {
        this.beginCouponIntervalCondition = value;
    }

    /**
     * Gets the value of the beginCouponIntervalValue property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getBeginCouponIntervalValue() {
        return beginCouponIntervalValue;
    }

    /**
     * Sets the value of the beginCouponIntervalValue property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setBeginCouponIntervalValue(BigInteger value) {
        this.beginCouponIntervalValue = value;
    }

    /**
     * Gets the value of the beginCouponIntervalMetric property.
     * 
     * @return possible object is {@link IntervalMetric }
     * 
     */
    public IntervalMetric getBeginCouponIntervalMetric() {
        return beginCouponIntervalMetric;
    }

    /**
     * Sets the value of the beginCouponIntervalMetric property.
     * 
     * @param value allowed object is {@link IntervalMetric }
     * 
     */
    public void setBeginCouponIntervalMetric(IntervalMetric value) {
        this.beginCouponIntervalMetric = value;
    }

    /**
     * Gets the value of the beginRangeDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getBeginRangeDate() {
        return beginRangeDate;
    }

    /**
     * Sets the value of the beginRangeDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setBeginRangeDate(XMLGregorianCalendar value) {
        this.beginRangeDate = value;
    }

    /**
     * Gets the value of the beginDateWithBeginCurrentMetric property.
     * 
     * @return possible object is {@link IntervalMetric }
     * 
     */
    public IntervalMetric getBeginDateWithBeginCurrentMetric() {
        return beginDateWithBeginCurrentMetric;
    }

    /**
     * Sets the value of the beginDateWithBeginCurrentMetric property.
     * 
     * @param value allowed object is {@link IntervalMetric }
     * 
     */
    public void setBeginDateWithBeginCurrentMetric(IntervalMetric value) {
        this.beginDateWithBeginCurrentMetric = value;
    }

    /**
     * Gets the value of the beginDateWithBeginNextMetric property.
     * 
     * @return possible object is {@link IntervalMetric }
     * 
     */
    public IntervalMetric getBeginDateWithBeginNextMetric() {
        return beginDateWithBeginNextMetric;
    }

    /**
     * Sets the value of the beginDateWithBeginNextMetric property.
     * 
     * @param value allowed object is {@link IntervalMetric }
     * 
     */
    public void setBeginDateWithBeginNextMetric(IntervalMetric value) {
        this.beginDateWithBeginNextMetric = value;
    }

    /**
     * Gets the value of the endCouponIntervalCondition property.
     * 
     * @return possible object is {@link EndCondition }
     * 
     */
    public EndCondition getEndCouponIntervalCondition() {
        return endCouponIntervalCondition;
    }

    /**
     * Sets the value of the endCouponIntervalCondition property.
     * 
     * @param value allowed object is {@link EndCondition }
     * 
     */
    public void setEndCouponIntervalCondition(EndCondition value) {
        this.endCouponIntervalCondition = value;
    }

    /**
     * Gets the value of the endCouponIntervalValue property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getEndCouponIntervalValue() {
        return endCouponIntervalValue;
    }

    /**
     * Sets the value of the endCouponIntervalValue property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setEndCouponIntervalValue(BigInteger value) {
        this.endCouponIntervalValue = value;
    }

    /**
     * Gets the value of the endCouponIntervalMetric property.
     * 
     * @return possible object is {@link IntervalMetric }
     * 
     */
    public IntervalMetric getEndCouponIntervalMetric() {
        return endCouponIntervalMetric;
    }

    /**
     * Sets the value of the endCouponIntervalMetric property.
     * 
     * @param value allowed object is {@link IntervalMetric }
     * 
     */
    public void setEndCouponIntervalMetric(IntervalMetric value) {
        this.endCouponIntervalMetric = value;
    }

    /**
     * Gets the value of the endRangeDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEndRangeDate() {
        return endRangeDate;
    }

    /**
     * Sets the value of the endRangeDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEndRangeDate(XMLGregorianCalendar value) {
        this.endRangeDate = value;
    }

    /**
     * Gets the value of the campaignCouponSettings property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the campaignCouponSettings property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCampaignCouponSettings().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Coupon }
     * 
     */
    public List<Coupon> getCampaignCouponSettings() {
        // Never returns null, because the list is created on first call. Fill it through the
        // returned reference.
        if (campaignCouponSettings == null) {
            campaignCouponSettings = new ArrayList<>();
        }
        return this.campaignCouponSettings;
    }

}
