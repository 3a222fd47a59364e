/*
 * Holds the fields of a certificate group as plain mutable properties; Lombok generates a getter
 * and setter for each field, and a hand-written toString gives a readable text form.
 */
package su.obvaza.loyalty.api.models;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CertificateGroup {
    private String code;
    private BigDecimal rangefrom;
    private BigDecimal rangeto;
    private String prefix;
    private String name;
    private BigDecimal sum;
    private Integer inputmask;
    private Integer fullyspend;
    private Integer skiplastsymbol;
    private String tmccode;
    private BigDecimal minsum;
    private BigDecimal maxsum;
    private BigDecimal multiplesum;
    private Integer deptcode;
    private Integer vatcode;
    private Integer paymentobject;
    private String discountcampaign;


    /**
     * Builds a one-line text by appending each listed field's name and value after the
     * GroupCertificate{ label. String fields are wrapped in single quotes, and
     * StringBuilder.append writes null fields as the word null, so a new empty instance yields
     * code='null', rangefrom=null and so on.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GroupCertificate{");
        sb.append("code='").append(code).append('\'');
        sb.append(", rangefrom=").append(rangefrom);
        sb.append(", rangeto=").append(rangeto);
        sb.append(", name='").append(name).append('\'');
        sb.append(", sum=").append(sum);
        sb.append(", inputmask=").append(inputmask);
        sb.append(", fullyspend=").append(fullyspend);
        sb.append(", skiplastsymbol=").append(skiplastsymbol);
        sb.append(", tmccode='").append(tmccode).append('\'');
        sb.append(", minsum=").append(minsum);
        sb.append(", maxsum=").append(maxsum);
        sb.append(", multiplesum=").append(multiplesum);
        sb.append(", deptcode=").append(deptcode);
        sb.append(", vatcode=").append(vatcode);
        sb.append(", paymentobject=").append(paymentobject);
        sb.append('}');
        return sb.toString();
    }
}
