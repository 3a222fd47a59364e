package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisAppliedType. 
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DisAppliedType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ALL_CAMPAIGN"/>
 *     &lt;enumeration value="ALLOW_CAMPAIGN"/>
 *     &lt;enumeration value="NO_CAMPAIGN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "DisAppliedType")
@XmlEnum
public enum DisAppliedType {

    /**
     * Constant names are the XML values. Renaming or reordering by name changes the wire text.
     */
    ALL_CAMPAIGN,
    ALLOW_CAMPAIGN,
    NO_CAMPAIGN;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any text that is not exactly one constant name, and
     * NullPointerException for null.
     */
    public static DisAppliedType fromValue(String v) {
        return valueOf(v);
    }

}
