package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EndCondition. 
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="EndCondition">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOT_SET"/>
 *     &lt;enumeration value="THROUGH"/>
 *     &lt;enumeration value="DATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "EndCondition")
@XmlEnum
public enum EndCondition {

    /**
     * Constant names are the XML values, so renaming one changes what is written and read. NOT_SET
     * is an explicit value, distinct from a missing element.
     */
    NOT_SET,
    THROUGH,
    DATE;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static EndCondition fromValue(String v) {
        return valueOf(v);
    }

}
