/*
 * Holds the settings of one card group as a plain data object. Lombok's @Data generates accessors,
 * equals, hashCode and toString from all the fields below, including the verification collection.
 */
package su.obvaza.loyalty.domain.cards;

import java.math.BigDecimal;
import java.util.Collection;

import lombok.Data;

@Data
public class CardGroup {
    private Integer idcardgroup;
    private String name;
    private String text;
    private Integer cardmode;
    private String prefixbeg;
    private String prefixend;
    private Integer lenbeg;
    private Integer lenend;
    private String regexpattern;
    private String regexrule;
    private Integer inputmask;
    private Integer valutCode;
    private Integer discounttype;
    private BigDecimal discountvalue;
    private String pattern;
    private Integer bonususecase;
    private Integer showinfo;
    private Integer notaddemptycard;
    private Integer printinfo;
    private Integer additionalregistration;
    private Integer searchrule;
    /**
     * Verification entries linked to this group. Being a field, it takes part in the generated
     * equals, hashCode and toString.
     */
    private Collection<CardGroupVerification> cardGroupVerifications;
}
