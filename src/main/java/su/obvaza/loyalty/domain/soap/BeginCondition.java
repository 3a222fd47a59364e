package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BeginCondition.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="BeginCondition">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOT_SET"/>
 *     &lt;enumeration value="THROUGH"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="BEGIN_CURRENT"/>
 *     &lt;enumeration value="BEGIN_NEXT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BeginCondition")
@XmlEnum
public enum BeginCondition {

    /**
     * The constant names are the XML values, because no XmlEnumValue is given. Renaming a constant
     * changes the wire format.
     */
    NOT_SET,
    THROUGH,
    DATE,
    BEGIN_CURRENT,
    BEGIN_NEXT;

    public String value() {
        return name();
    }

    public static BeginCondition fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown string and NullPointerException
        // for null.
        return valueOf(v);
    }

}
