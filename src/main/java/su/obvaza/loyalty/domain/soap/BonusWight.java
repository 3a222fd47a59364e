package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BonusWight.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="BonusWight">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FIRST"/>
 *     &lt;enumeration value="SECOND"/>
 *     &lt;enumeration value="THIRD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BonusWight")
@XmlEnum
public enum BonusWight {

    /**
     * These names are serialized directly. Renaming or reordering the names changes the XML
     * values.
     */
    FIRST,
    SECOND,
    THIRD;

    public String value() {
        return name();
    }

    public static BonusWight fromValue(String v) {
        // An unknown or null string throws rather than returning null.
        return valueOf(v);
    }

}
