/*
 * Lists the barcode formats for coupon numbers in the XML schema. Each constant maps to its XML
 * value through XmlEnumValue, and value() returns the same string; for example, CODE_128_A is
 * written as "CODE128A".
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CouponNumberFormat")
@XmlEnum
public enum CouponNumberFormat {

    @XmlEnumValue("EAN13")
    EAN_13("EAN13"),
    @XmlEnumValue("QR")
    QR("QR"),
    @XmlEnumValue("CODE128")
    CODE_128("CODE128"),
    @XmlEnumValue("CODE128A")
    CODE_128_A("CODE128A"),
    @XmlEnumValue("CODE128B")
    CODE_128_B("CODE128B"),
    @XmlEnumValue("CODE128C")
    CODE_128_C("CODE128C");

    private final String value;

    CouponNumberFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

}
