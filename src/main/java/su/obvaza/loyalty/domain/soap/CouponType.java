package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CouponType. 
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CouponType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="YES"/>
 *     &lt;enumeration value="NO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "CouponType")
@XmlEnum
public enum CouponType {

    YES,
    NO;

    /**
     * Constant names are the XML values, so renaming a constant changes what is written and read.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. "yes" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static CouponType fromValue(String v) {
        return valueOf(v);
    }

}
