package su.obvaza.loyalty.domain.soap;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for BonusCampaignToAdd complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BonusCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToAdd">
 *       &lt;sequence>
 *         &lt;element name="bonusesAllowCase" type="DisAppliedType" minOccurs="0"/>
 *         &lt;element name="beginBonusesIntervalCondition" type="BeginCondition" minOccurs="0"/>
 *         &lt;element name="beginBonusesIntervalValue" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="beginBonusesIntervalMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="beginRangeDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="beginDateWithBeginCurrentMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="beginDateWithBeginNextMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="endBonusesIntervalCondition" type="EndCondition" minOccurs="0"/>
 *         &lt;element name="endBonusesIntervalValue" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="endBonusesIntervalMetric" type="IntervalMetric" minOccurs="0"/>
 *         &lt;element name="endRangeDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="weightNotSet" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="weight" type="BonusWight" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BonusCampaignToAdd", propOrder = {
        "bonusesAllowCase",
        "beginBonusesIntervalCondition",
        "beginBonusesIntervalValue",
        "beginBonusesIntervalMetric",
        "beginRangeDate",
        "beginDateWithBeginCurrentMetric",
        "beginDateWithBeginNextMetric",
        "endBonusesIntervalCondition",
        "endBonusesIntervalValue",
        "endBonusesIntervalMetric",
        "endRangeDate",
        "weightNotSet",
        "weight"
})
public class BonusCampaignToAdd
        extends CommonCampaignToAdd {

    // Every element of this type has minOccurs=0. Any field may be null after unmarshalling,
    // including the Boolean and the BigInteger values.
    protected DisAppliedType bonusesAllowCase;
    // Nothing in this class ties the begin condition to the value, metric and date fields below.
    // Any combination, including all null, is accepted and sent as set.
    protected BeginCondition beginBonusesIntervalCondition;
    // xs:integer maps to an unbounded BigInteger. Narrowing with intValue silently wraps:
    // 2147483648 becomes -2147483648. intValueExact throws instead.
    protected BigInteger beginBonusesIntervalValue;
    protected IntervalMetric beginBonusesIntervalMetric;
    // Marshalled as xs:dateTime. A calendar with no timezone set is written without an offset,
    // which leaves the zone to the receiver.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar beginRangeDate;
    // There are separate metric fields for the current and next cases. This class does not check
    // that only the one matching the begin condition is set.
    protected IntervalMetric beginDateWithBeginCurrentMetric;
    protected IntervalMetric beginDateWithBeginNextMetric;
    // As with the begin side, the end condition is not checked against the end value, metric or
    // date.
    protected EndCondition endBonusesIntervalCondition;
    // This is the same unbounded BigInteger as the begin value, so the same narrowing caution
    // applies.
    protected BigInteger endBonusesIntervalValue;
    protected IntervalMetric endBonusesIntervalMetric;
    // This class does not check that the end date falls after beginRangeDate. Both are sent
    // exactly as set.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endRangeDate;
    // weightNotSet and weight are independent fields. Nothing prevents weightNotSet being true
    // while weight is non-null, or both being null.
    protected Boolean weightNotSet;
    // The enum name is used as the schema type name, so renaming BonusWight changes the generated
    // type name.
    protected BonusWight weight;

    /**
     * Gets the value of the bonusesAllowCase property.
     *
     * @return
     *     possible object is
     *     {@link DisAppliedType }
     *
     */
    public DisAppliedType getBonusesAllowCase() {
        return bonusesAllowCase;
    }

    /**
     * Sets the value of the bonusesAllowCase property.
     *
     * @param value
     *     allowed object is
     *     {@link DisAppliedType }
     *
     */
    public void setBonusesAllowCase(DisAppliedType value) {
        this.bonusesAllowCase = value;
    }

    /**
     * Gets the value of the beginBonusesIntervalCondition property.
     *
     * @return
     *     possible object is
     *     {@link BeginCondition }
     *
     */
    public BeginCondition getBeginBonusesIntervalCondition() {
        return beginBonusesIntervalCondition;
    }

    /**
     * Sets the value of the beginBonusesIntervalCondition property.
     *
     * @param value
     *     allowed object is
     *     {@link BeginCondition }
     *
     */
    public void setBeginBonusesIntervalCondition(BeginCondition value) {
        this.beginBonusesIntervalCondition = value;
    }

    /**
     * Gets the value of the beginBonusesIntervalValue property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getBeginBonusesIntervalValue() {
        // Null when the element was absent. Check before arithmetic or conversion.
        return beginBonusesIntervalValue;
    }

    /**
     * Sets the value of the beginBonusesIntervalValue property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setBeginBonusesIntervalValue(BigInteger value) {
        this.beginBonusesIntervalValue = value;
    }

    /**
     * Gets the value of the beginBonusesIntervalMetric property.
     *
     * @return
     *     possible object is
     *     {@link IntervalMetric }
     *
     */
    public IntervalMetric getBeginBonusesIntervalMetric() {
        return beginBonusesIntervalMetric;
    }

    /**
     * Sets the value of the beginBonusesIntervalMetric property.
     *
     * @param value
     *     allowed object is
     *     {@link IntervalMetric }
     *
     */
    public void setBeginBonusesIntervalMetric(IntervalMetric value) {
        this.beginBonusesIntervalMetric = value;
    }

    /**
     * Gets the value of the beginRangeDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getBeginRangeDate() {
        // The calendar returned is the stored object itself, so changing it changes this request.
        return beginRangeDate;
    }

    /**
     * Sets the value of the beginRangeDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setBeginRangeDate(XMLGregorianCalendar value) {
        this.beginRangeDate = value;
    }

    /**
     * Gets the value of the beginDateWithBeginCurrentMetric property.
     *
     * @return
     *     possible object is
     *     {@link IntervalMetric }
     *
     */
    public IntervalMetric getBeginDateWithBeginCurrentMetric() {
        return beginDateWithBeginCurrentMetric;
    }

    /**
     * Sets the value of the beginDateWithBeginCurrentMetric property.
     *
     * @param value
     *     allowed object is
     *     {@link IntervalMetric }
     *
     */
    public void setBeginDateWithBeginCurrentMetric(IntervalMetric value) {
        this.beginDateWithBeginCurrentMetric = value;
    }

    /**
     * Gets the value of the beginDateWithBeginNextMetric property.
     *
     * @return
     *     possible object is
     *     {@link IntervalMetric }
     *
     */
    public IntervalMetric getBeginDateWithBeginNextMetric() {
        return beginDateWithBeginNextMetric;
    }

    /**
     * Sets the value of the beginDateWithBeginNextMetric property.
     *
     * @param value
     *     allowed object is
     *     {@link IntervalMetric }
     *
     */
    public void setBeginDateWithBeginNextMetric(IntervalMetric value) {
        this.beginDateWithBeginNextMetric = value;
    }

    /**
     * Gets the value of the endBonusesIntervalCondition property.
     *
     * @return
     *     possible object is
     *     {@link EndCondition }
     *
     */
    public EndCondition getEndBonusesIntervalCondition() {
        return endBonusesIntervalCondition;
    }

    /**
     * Sets the value of the endBonusesIntervalCondition property.
     *
     * @param value
     *     allowed object is
     *     {@link EndCondition }
     *
     */
    public void setEndBonusesIntervalCondition(EndCondition value) {
        this.endBonusesIntervalCondition = value;
    }

    /**
     * Gets the value of the endBonusesIntervalValue property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getEndBonusesIntervalValue() {
        return endBonusesIntervalValue;
    }

    /**
     * Sets the value of the endBonusesIntervalValue property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setEndBonusesIntervalValue(BigInteger value) {
        this.endBonusesIntervalValue = value;
    }

    /**
     * Gets the value of the endBonusesIntervalMetric property.
     *
     * @return
     *     possible object is
     *     {@link IntervalMetric }
     *
     */
    public IntervalMetric getEndBonusesIntervalMetric() {
        return endBonusesIntervalMetric;
    }

    /**
     * Sets the value of the endBonusesIntervalMetric property.
     *
     * @param value
     *     allowed object is
     *     {@link IntervalMetric }
     *
     */
    public void setEndBonusesIntervalMetric(IntervalMetric value) {
        this.endBonusesIntervalMetric = value;
    }

    /**
     * Gets the value of the endRangeDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getEndRangeDate() {
        return endRangeDate;
    }

    /**
     * Sets the value of the endRangeDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setEndRangeDate(XMLGregorianCalendar value) {
        this.endRangeDate = value;
    }

    /**
     * Gets the value of the weightNotSet property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isWeightNotSet() {
        // Returns Boolean rather than boolean. Null means the element was absent, which is
        // distinct from false.
        return weightNotSet;
    }

    /**
     * Sets the value of the weightNotSet property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setWeightNotSet(Boolean value) {
        this.weightNotSet = value;
    }

    /**
     * Gets the value of the weight property.
     *
     * @return
     *     possible object is
     *     {@link BonusWight }
     *
     */
    public BonusWight getWeight() {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     *
     * @param value
     *     allowed object is
     *     {@link BonusWight }
     *
     */
    public void setWeight(BonusWight value) {
        // With field access, JAXB sets fields without calling setters. Cross-field checks placed
        // here would not run on unmarshalled input.
        this.weight = value;
    }

}
