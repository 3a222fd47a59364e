package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for CommonCampaignToAdd complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CommonCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaign">
 *       &lt;sequence>
 *         &lt;element name="dayTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="multipleDayTime" type="CampaignTimeLimit" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="weekDays" type="DayOfWeek" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="tagGroups" type="TagGroup" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="catalogs" type="Catalog" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="results" type="Result" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="resultImpact" type="ResultImpact" minOccurs="0"/>
 *         &lt;element name="resultCashMessage" type="ResultCashMessage" minOccurs="0"/>
 *         &lt;element name="resultClientMessage" type="ResultClientMessage" minOccurs="0"/>
 *         &lt;element name="resultDisplayClientMessage" type="ResultDisplayClientMessage" minOccurs="0"/>
 *         &lt;element name="resultReportMessage" type="ResultReportMessage" minOccurs="0"/>
 *         &lt;element name="resultPositionNotification" type="ResultPositionNotification" minOccurs="0"/>
 *         &lt;element name="conditions" type="Condition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="actualWithAll" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="minPriceIgnored" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="calcCounterAfterClose" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="lifeLimits" type="LifeLimit" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="qualifiers" type="QualifierType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommonCampaignToAdd", propOrder = { "dayTime", "multipleDayTime", "weekDays", "tagGroups", "catalogs",
        "results", "resultImpact", "resultCashMessage", "resultClientMessage", "resultDisplayClientMessage",
        "resultReportMessage", "resultPositionNotification", "conditions", "actualWithAll", "minPriceIgnored",
        "calcCounterAfterClose", "lifeLimits", "qualifiers" })
@XmlSeeAlso({ CouponCampaignToAdd.class, BonusCampaignToAdd.class, LimitCampaignToAdd.class,
        AdvertisingCampaignToAdd.class, DiscountCampaignToAdd.class })
public abstract class CommonCampaignToAdd extends CommonCampaign {

    // Extends CommonCampaign, so in XML the inherited name, code, beginDate and endDate come
    // before these elements. propOrder lists only the fields declared here. XmlSchemaType on a
    // list applies to each entry, so every dayTime is written as a separate xs:dateTime element.
    @XmlSchemaType(name = "dateTime")
    protected List<XMLGregorianCalendar> dayTime;
    // List fields have no setter. Their getters create an empty list on first use and never return
    // null. An empty list and an absent one marshal the same way, as no elements at all, so a
    // reader cannot tell them apart.
    protected List<CampaignTimeLimit> multipleDayTime;
    protected List<DayOfWeek> weekDays;
    protected List<TagGroup> tagGroups;
    // Entries of every list are written in list order. Reordering a list changes the document.
    protected List<Catalog> catalogs;
    protected List<Result> results;
    // The single result objects are optional, and null leaves the element out. Unlike the lists,
    // their getters never create a default.
    protected ResultImpact resultImpact;
    protected ResultCashMessage resultCashMessage;
    protected ResultClientMessage resultClientMessage;
    protected ResultDisplayClientMessage resultDisplayClientMessage;
    protected ResultReportMessage resultReportMessage;
    protected ResultPositionNotification resultPositionNotification;
    protected List<Condition> conditions;
    // The Boolean flags have three states: null omits the element, which is not the same as
    // writing false. Their accessors use the is prefix on a Boolean wrapper, and the JavaBeans
    // naming rules only recognise that prefix for primitive boolean. Bean-based tools may not see
    // them as properties, but JAXB is unaffected because it binds the fields.
    protected Boolean actualWithAll;
    protected Boolean minPriceIgnored;
    protected Boolean calcCounterAfterClose;
    protected List<LifeLimit> lifeLimits;
    protected List<QualifierType> qualifiers;

    /**
     * Gets the value of the dayTime property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the dayTime property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDayTime().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link XMLGregorianCalendar }
     * 
     */
    public List<XMLGregorianCalendar> getDayTime() {
        // Lazy creation means that just calling a getter, for example while logging, turns a null
        // field into an empty list. Output stays the same, since an empty list writes nothing.
        if (dayTime == null) {
            dayTime = new ArrayList<>();
        }
        return this.dayTime;
    }

    /**
     * Gets the value of the multipleDayTime property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the multipleDayTime property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMultipleDayTime().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link CampaignTimeLimit }
     * 
     */
    public List<CampaignTimeLimit> getMultipleDayTime() {
        // Same lazy creation as getDayTime. Add entries to the returned list itself, because there
        // is no other way to fill the field.
        if (multipleDayTime == null) {
            multipleDayTime = new ArrayList<>();
        }
        return this.multipleDayTime;
    }

    /**
     * Gets the value of the weekDays property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the weekDays property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWeekDays().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link DayOfWeek }
     * 
     */
    public List<DayOfWeek> getWeekDays() {
        if (weekDays == null) {
            weekDays = new ArrayList<>();
        }
        return this.weekDays;
    }

    /**
     * Gets the value of the tagGroups property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the tagGroups property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTagGroups().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link TagGroup }
     * 
     */
    public List<TagGroup> getTagGroups() {
        if (tagGroups == null) {
            tagGroups = new ArrayList<>();
        }
        return this.tagGroups;
    }

    /**
     * Gets the value of the catalogs property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the catalogs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCatalogs().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Catalog }
     * 
     */
    public List<Catalog> getCatalogs() {
        // Catalogs are written inline in list order. Nothing here checks for repeated catalogs.
        if (catalogs == null) {
            catalogs = new ArrayList<>();
        }
        return this.catalogs;
    }

    /**
     * Gets the value of the results property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the results property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResults().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Result }
     * 
     */
    public List<Result> getResults() {
        if (results == null) {
            results = new ArrayList<>();
        }
        return this.results;
    }

    /**
     * Gets the value of the resultImpact property.
     * 
     * @return possible object is {@link ResultImpact }
     * 
     */
    public ResultImpact getResultImpact() {
        // Returns null when the element was absent. No default object is created.
        return resultImpact;
    }

    /**
     * Sets the value of the resultImpact property.
     * 
     * @param value allowed object is {@link ResultImpact }
     * 
     */
    public void setResultImpact(ResultImpact value) {
        this.resultImpact = value;
    }

    /**
     * Gets the value of the resultCashMessage property.
     * 
     * @return possible object is {@link ResultCashMessage }
     * 
     */
    public ResultCashMessage getResultCashMessage() {
        return resultCashMessage;
    }

    /**
     * Sets the value of the resultCashMessage property.
     * 
     * @param value allowed object is {@link ResultCashMessage }
     * 
     */
    public void setResultCashMessage(ResultCashMessage value) {
        this.resultCashMessage = value;
    }

    /**
     * Gets the value of the resultClientMessage property.
     * 
     * @return possible object is {@link ResultClientMessage }
     * 
     */
    public ResultClientMessage getResultClientMessage() {
        return resultClientMessage;
    }

    /**
     * Sets the value of the resultClientMessage property.
     * 
     * @param value allowed object is {@link ResultClientMessage }
     * 
     */
    public void setResultClientMessage(ResultClientMessage value) {
        this.resultClientMessage = value;
    }

    /**
     * Gets the value of the resultDisplayClientMessage property.
     * 
     * @return possible object is {@link ResultDisplayClientMessage }
     * 
     */
    public ResultDisplayClientMessage getResultDisplayClientMessage() {
        return resultDisplayClientMessage;
    }

    /**
     * Sets the value of the resultDisplayClientMessage property.
     * 
     * @param value allowed object is {@link ResultDisplayClientMessage }
     * 
     */
    public void setResultDisplayClientMessage(ResultDisplayClientMessage value) {
        this.resultDisplayClientMessage = value;
    }

    /**
     * Gets the value of the resultReportMessage property.
     * 
     * @return possible object is {@link ResultReportMessage }
     * 
     */
    public ResultReportMessage getResultReportMessage() {
        return resultReportMessage;
    }

    /**
     * Sets the value of the resultReportMessage property.
     * 
     * @param value allowed object is {@link ResultReportMessage }
     * 
     */
    public void setResultReportMessage(ResultReportMessage value) {
        this.resultReportMessage = value;
    }

    /**
     * Gets the value of the resultPositionNotification property.
     * 
     * @return possible object is {@link ResultPositionNotification }
     * 
     */
    public ResultPositionNotification getResultPositionNotification() {
        return resultPositionNotification;
    }

    /**
     * Sets the value of the resultPositionNotification property.
     * 
     * @param value allowed object is {@link ResultPositionNotification }
     * 
     */
    public void setResultPositionNotification(ResultPositionNotification value) {
        this.resultPositionNotification = value;
    }

    /**
     * Gets the value of the conditions property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the conditions property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConditions().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Condition }
     * 
     */
    public List<Condition> getConditions() {
        // Conditions are written in list order. Nothing here checks that their identifiers are
        // distinct.
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        return this.conditions;
    }

    /**
     * Gets the value of the actualWithAll property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isActualWithAll() {
        // Returns null when the element was absent. Unboxing the result straight into a boolean
        // then throws NullPointerException.
        return actualWithAll;
    }

    /**
     * Sets the value of the actualWithAll property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setActualWithAll(Boolean value) {
        this.actualWithAll = value;
    }

    /**
     * Gets the value of the minPriceIgnored property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isMinPriceIgnored() {
        // May return null just like isActualWithAll, so test against Boolean.TRUE rather than
        // unboxing.
        return minPriceIgnored;
    }

    /**
     * Sets the value of the minPriceIgnored property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setMinPriceIgnored(Boolean value) {
        this.minPriceIgnored = value;
    }

    /**
     * Gets the value of the calcCounterAfterClose property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isCalcCounterAfterClose() {
        // May return null as well. An absent element and false are distinct states here.
        return calcCounterAfterClose;
    }

    /**
     * Sets the value of the calcCounterAfterClose property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setCalcCounterAfterClose(Boolean value) {
        this.calcCounterAfterClose = value;
    }

    /**
     * Gets the value of the lifeLimits property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the lifeLimits property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLifeLimits().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link LifeLimit }
     * 
     */
    public List<LifeLimit> getLifeLimits() {
        // Same lazy creation. An empty list omits every lifeLimits element.
        if (lifeLimits == null) {
            lifeLimits = new ArrayList<>();
        }
        return this.lifeLimits;
    }

    /**
     * Gets the value of the qualifiers property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the qualifiers property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getQualifiers().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link QualifierType }
     * 
     */
    public List<QualifierType> getQualifiers() {
        // Same lazy creation. An empty list omits every qualifiers element.
        if (qualifiers == null) {
            qualifiers = new ArrayList<>();
        }
        return this.qualifiers;
    }

}
