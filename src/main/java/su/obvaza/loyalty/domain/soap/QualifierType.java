/*
 * Binds the QualifierType XML enumeration; each XML value is exactly the constant's own name.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QualifierType")
@XmlEnum
public enum QualifierType {

    BACK,
    AFTER_CLOSE,
    BY_VALUT;

    public String value() {
        return name();
    }

    /**
     * Because valueOf matches names exactly, an unknown string throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static QualifierType fromValue(String v) {
        return valueOf(v);
    }

}
