package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IntervalMetric.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="IntervalMetric">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAY"/>
 *     &lt;enumeration value="WEEK"/>
 *     &lt;enumeration value="MONTH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "IntervalMetric")
@XmlEnum
public enum IntervalMetric {

    DAY,
    WEEK,
    MONTH;

    public String value() {
        return name();
    }

    /**
     * Matches the constant name exactly. A lowercase or unknown value throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static IntervalMetric fromValue(String v) {
        return valueOf(v);
    }

}
