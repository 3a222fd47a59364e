package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InteractionType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="InteractionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MAX"/>
 *     &lt;enumeration value="MIN"/>
 *     &lt;enumeration value="MAXFORPOS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "InteractionType")
@XmlEnum
public enum InteractionType {

    MAX,
    MIN,
    MAXFORPOS;

    /**
     * Returns the constant name, which is also the schema value, so renaming a constant changes
     * the XML text.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match on the name. Unknown text throws IllegalArgumentException.
     */
    public static InteractionType fromValue(String v) {
        return valueOf(v);
    }

}
