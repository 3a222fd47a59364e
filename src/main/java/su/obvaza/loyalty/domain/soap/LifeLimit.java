package su.obvaza.loyalty.domain.soap;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for LifeLimit complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LifeLimit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="beginRangeDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="endRangeDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="beginIntervalCondition" type="BeginCondition"/>
 *         &lt;element name="beginIntervalValue" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="beginIntervalMetric" type="IntervalMetric"/>
 *         &lt;element name="beginDateWithBeginCurrentMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="beginDateWithBeginNextMetric" type="IntervalMetric"/>
 *         &lt;element name="beginDateCalculate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endIntervalCondition" type="EndCondition"/>
 *         &lt;element name="endIntervalValue" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="endIntervalMetric" type="IntervalMetric"/>
 *         &lt;element name="endDateCalculate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="weight" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LifeLimit", propOrder = {
        "id",
        "beginRangeDate",
        "endRangeDate",
        "beginIntervalCondition",
        "beginIntervalValue",
        "beginIntervalMetric",
        "beginDateWithBeginCurrentMetric",
        "beginDateWithBeginNextMetric",
        "beginDateCalculate",
        "endIntervalCondition",
        "endIntervalValue",
        "endIntervalMetric",
        "endDateCalculate",
        "weight"
})
public class LifeLimit {

    // Element order follows propOrder above, so a new field needs an entry there, or JAXB context
    // creation fails. required = true only marks the schema element as mandatory; no setter here
    // rejects null.
    @XmlElement(required = true)
    protected String id;
    // Schema type date, unlike the dateTime filters in the request types, so these two fields
    // carry a day rather than a moment. Nothing here checks that beginRangeDate comes before
    // endRangeDate.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar beginRangeDate;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar endRangeDate;
    // Begin and end use the separate types BeginCondition and EndCondition, so a value of one
    // cannot be assigned to the other field.
    @XmlElement(required = true)
    protected BeginCondition beginIntervalCondition;
    // xs:integer maps to BigInteger, which has no fixed width. Values beyond the long range
    // survive a round trip, and no sign or range limit is applied here.
    @XmlElement(required = true)
    protected BigInteger beginIntervalValue;
    @XmlElement(required = true)
    protected IntervalMetric beginIntervalMetric;
    // Reuses the IntervalMetric type, so it accepts only DAY, WEEK or MONTH, the same as
    // beginIntervalMetric.
    protected IntervalMetric beginDateWithBeginCurrentMetric;
    @XmlElement(required = true)
    protected IntervalMetric beginDateWithBeginNextMetric;
    // A free-form string; no format is checked in this class. The same holds for endDateCalculate.
    @XmlElement(required = true)
    protected String beginDateCalculate;
    @XmlElement(required = true)
    protected EndCondition endIntervalCondition;
    // Paired with endIntervalMetric the same way beginIntervalValue pairs with
    // beginIntervalMetric. Neither value is bounded here.
    @XmlElement(required = true)
    protected BigInteger endIntervalValue;
    @XmlElement(required = true)
    protected IntervalMetric endIntervalMetric;
    @XmlElement(required = true)
    protected String endDateCalculate;
    // Also an unbounded BigInteger; zero and negative values pass through unchanged.
    @XmlElement(required = true)
    protected BigInteger weight;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        // Stores the value as given. Null is accepted despite the required flag.
        this.id = value;
    }

    /**
     * Gets the value of the beginRangeDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getBeginRangeDate() {
        return beginRangeDate;
    }

    /**
     * Sets the value of the beginRangeDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setBeginRangeDate(XMLGregorianCalendar value) {
        // The calendar is stored by reference, not copied, so later changes to the passed object
        // show up in this field.
        this.beginRangeDate = value;
    }

    /**
     * Gets the value of the endRangeDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndRangeDate() {
        return endRangeDate;
    }

    /**
     * Sets the value of the endRangeDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEndRangeDate(XMLGregorianCalendar value) {
        this.endRangeDate = value;
    }

    /**
     * Gets the value of the beginIntervalCondition property.
     *
     * @return possible object is
     * {@link BeginCondition }
     */
    public BeginCondition getBeginIntervalCondition() {
        return beginIntervalCondition;
    }

    /**
     * Sets the value of the beginIntervalCondition property.
     *
     * @param value allowed object is
     *              {@link BeginCondition }
     */
    public void setBeginIntervalCondition(BeginCondition value) {
        this.beginIntervalCondition = value;
    }

    /**
     * Gets the value of the beginIntervalValue property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getBeginIntervalValue() {
        return beginIntervalValue;
    }

    /**
     * Sets the value of the beginIntervalValue property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setBeginIntervalValue(BigInteger value) {
        this.beginIntervalValue = value;
    }

    /**
     * Gets the value of the beginIntervalMetric property.
     *
     * @return possible object is
     * {@link IntervalMetric }
     */
    public IntervalMetric getBeginIntervalMetric() {
        return beginIntervalMetric;
    }

    /**
     * Sets the value of the beginIntervalMetric property.
     *
     * @param value allowed object is
     *              {@link IntervalMetric }
     */
    public void setBeginIntervalMetric(IntervalMetric value) {
        this.beginIntervalMetric = value;
    }

    public IntervalMetric getBeginDateWithBeginCurrentMetric() {
        return beginDateWithBeginCurrentMetric;
    }

    public void setBeginDateWithBeginCurrentMetric(IntervalMetric value) {
        this.beginDateWithBeginCurrentMetric = value;
    }

    /**
     * Gets the value of the beginDateWithBeginNextMetric property.
     *
     * @return possible object is
     * {@link IntervalMetric }
     */
    public IntervalMetric getBeginDateWithBeginNextMetric() {
        return beginDateWithBeginNextMetric;
    }

    /**
     * Sets the value of the beginDateWithBeginNextMetric property.
     *
     * @param value allowed object is
     *              {@link IntervalMetric }
     */
    public void setBeginDateWithBeginNextMetric(IntervalMetric value) {
        this.beginDateWithBeginNextMetric = value;
    }

    /**
     * Gets the value of the beginDateCalculate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBeginDateCalculate() {
        return beginDateCalculate;
    }

    /**
     * Sets the value of the beginDateCalculate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBeginDateCalculate(String value) {
        this.beginDateCalculate = value;
    }

    /**
     * Gets the value of the endIntervalCondition property.
     *
     * @return possible object is
     * {@link EndCondition }
     */
    public EndCondition getEndIntervalCondition() {
        return endIntervalCondition;
    }

    /**
     * Sets the value of the endIntervalCondition property.
     *
     * @param value allowed object is
     *              {@link EndCondition }
     */
    public void setEndIntervalCondition(EndCondition value) {
        this.endIntervalCondition = value;
    }

    /**
     * Gets the value of the endIntervalValue property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getEndIntervalValue() {
        return endIntervalValue;
    }

    /**
     * Sets the value of the endIntervalValue property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setEndIntervalValue(BigInteger value) {
        this.endIntervalValue = value;
    }

    /**
     * Gets the value of the endIntervalMetric property.
     *
     * @return possible object is
     * {@link IntervalMetric }
     */
    public IntervalMetric getEndIntervalMetric() {
        return endIntervalMetric;
    }

    /**
     * Sets the value of the endIntervalMetric property.
     *
     * @param value allowed object is
     *              {@link IntervalMetric }
     */
    public void setEndIntervalMetric(IntervalMetric value) {
        this.endIntervalMetric = value;
    }

    /**
     * Gets the value of the endDateCalculate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEndDateCalculate() {
        return endDateCalculate;
    }

    /**
     * Sets the value of the endDateCalculate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEndDateCalculate(String value) {
        this.endDateCalculate = value;
    }

    /**
     * Gets the value of the weight property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getWeight() {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setWeight(BigInteger value) {
        this.weight = value;
    }

}
