package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Внешний номер купона
 * 
 * <p>Java class for Coupon complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Coupon">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="couponId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="couponPrefix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="couponFormatId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="unique" type="CouponType"/>
 *         &lt;element name="printFormat" type="CouponNumberFormat"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Coupon", propOrder = { "couponId", "name", "couponPrefix", "text", "couponFormatId", "unique",
        "printFormat" })
public class Coupon {

    // Four of the seven elements are required: couponId, couponPrefix, unique and printFormat.
    // propOrder must keep couponPrefix between the optional name and text, or documents will not
    // match the schema sequence. The required markers do not stop these fields being null in Java.
    @XmlElement(required = true)
    protected String couponId;
    protected String name;
    @XmlElement(required = true)
    protected String couponPrefix;
    // The optional strings are left out when null. An empty string is written as an empty element.
    protected String text;
    protected String couponFormatId;
    // unique is an enum, not a boolean, and on the wire it is the text YES or NO. Compare it with
    // CouponType.YES. null means the required element is missing.
    @XmlElement(required = true)
    protected CouponType unique;
    // Required by the schema. A null value writes no printFormat element, and the document then
    // fails validation.
    @XmlElement(required = true)
    protected CouponNumberFormat printFormat;

    /**
     * Gets the value of the couponId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * Sets the value of the couponId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCouponId(String value) {
        this.couponId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the couponPrefix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCouponPrefix() {
        return couponPrefix;
    }

    /**
     * Sets the value of the couponPrefix property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCouponPrefix(String value) {
        this.couponPrefix = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the couponFormatId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCouponFormatId() {
        return couponFormatId;
    }

    /**
     * Sets the value of the couponFormatId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCouponFormatId(String value) {
        this.couponFormatId = value;
    }

    /**
     * Gets the value of the unique property.
     * 
     * @return possible object is {@link CouponType }
     * 
     */
    public CouponType getUnique() {
        return unique;
    }

    /**
     * Sets the value of the unique property.
     * 
     * @param value allowed object is {@link CouponType }
     * 
     */
    public void setUnique(CouponType value) {
        this.unique = value;
    }

    /**
     * Gets the value of the printFormat property.
     * 
     * @return possible object is {@link CouponNumberFormat }
     * 
     */
    public CouponNumberFormat getPrintFormat() {
        return printFormat;
    }

    /**
     * Sets the value of the printFormat property.
     * 
     * @param value allowed object is {@link CouponNumberFormat }
     * 
     */
    public void setPrintFormat(CouponNumberFormat value) {
        this.printFormat = value;
    }

}
