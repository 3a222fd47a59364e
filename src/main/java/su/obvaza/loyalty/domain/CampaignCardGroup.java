/*
 * Holds the settings of one campaign card group as a mutable Serializable bean. Every field is a
 * boxed type with a plain getter and setter that store and return the value unchanged. There is no
 * validation and no link between fields, so each value stays null until set and readers must
 * handle null. toString lists all fields for logging.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class CampaignCardGroup implements Serializable
{
    /**
     * Both pattern strings are stored as given; nothing in this class compiles or checks them.
     */
    private String pattern;
    private String regexrule;
    /**
     * Integer fields carry no range check here; any allowed values are decided by the code that
     * reads them.
     */
    private Integer inputmask;
    private Integer idcardgroup;
    private String name;
    private String text;
    private Integer cardmode;
    private String prefixbeg;
    private String prefixend;
    private Integer lenbeg;
    private Integer lenend;
    private Integer currencyCode;
    private Integer discounttype;
    /**
     * Kept as BigDecimal rather than a floating type, so the stored value keeps its exact decimal
     * digits and scale.
     */
    private BigDecimal discountvalue;
    private Integer bonususecase;
    /**
     * The Boolean flags have three states: null when never set, then true or false. Unboxing a
     * null one into a boolean throws NullPointerException.
     */
    private Boolean showinfo;
    private Boolean notaddemptycard;
    private Boolean printinfo;

    /**
     * Leaves every field null; callers fill the bean through the setters.
     */
    public CampaignCardGroup()
    {
        super();
    }

    public Integer getIdcardgroup()
    {
        return idcardgroup;
    }

    public void setIdcardgroup(Integer idcardgroup)
    {
        this.idcardgroup = idcardgroup;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public Integer getCardmode()
    {
        return cardmode;
    }

    public void setCardmode(Integer cardmode)
    {
        this.cardmode = cardmode;
    }

    public String getPrefixbeg()
    {
        return prefixbeg;
    }

    public void setPrefixbeg(String prefixbeg)
    {
        this.prefixbeg = prefixbeg;
    }

    public String getPrefixend()
    {
        return prefixend;
    }

    public void setPrefixend(String prefixend)
    {
        this.prefixend = prefixend;
    }

    public Integer getLenbeg()
    {
        return lenbeg;
    }

    public void setLenbeg(Integer lenbeg)
    {
        this.lenbeg = lenbeg;
    }

    public Integer getLenend()
    {
        return lenend;
    }

    public void setLenend(Integer lenend)
    {
        this.lenend = lenend;
    }

    public String getPattern()
    {
        return pattern;
    }

    public void setPattern(String pattern)
    {
        this.pattern = pattern;
    }

    public Integer getInputmask()
    {
        return inputmask;
    }

    public void setInputmask(Integer inputmask)
    {
        this.inputmask = inputmask;
    }

    public Integer getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(Integer currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public Integer getDiscounttype()
    {
        return discounttype;
    }

    public void setDiscounttype(Integer discounttype)
    {
        this.discounttype = discounttype;
    }

    public BigDecimal getDiscountvalue()
    {
        return discountvalue;
    }

    public void setDiscountvalue(BigDecimal discountvalue)
    {
        this.discountvalue = discountvalue;
    }

    public String getRegexrule()
    {
        return regexrule;
    }

    public void setRegexrule(String regexrule)
    {
        this.regexrule = regexrule;
    }

    public Integer getBonususecase()
    {
        return bonususecase;
    }

    public void setBonususecase(Integer bonususecase)
    {
        this.bonususecase = bonususecase;
    }

    public Boolean getShowinfo()
    {
        return showinfo;
    }

    public void setShowinfo(Boolean showinfo)
    {
        this.showinfo = showinfo;
    }

    public Boolean getNotaddemptycard()
    {
        return notaddemptycard;
    }

    public void setNotaddemptycard(Boolean notaddemptycard)
    {
        this.notaddemptycard = notaddemptycard;
    }

    public void setPrintinfo(Boolean printinfo)
    {
        this.printinfo = printinfo;
    }

    public Boolean getPrintinfo()
    {
        return printinfo;
    }

    /**
     * Prints idcardgroup first and the rest in a fixed order that differs from the field
     * declarations. String fields are wrapped in single quotes, while numbers, BigDecimal and
     * Boolean fields are not. StringBuilder writes a null value as the text null, so an unset name
     * prints as name='null', the same as a name holding that word.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("CampaignCardGroup{");
        sb.append("idcardgroup=").append(idcardgroup);
        sb.append(", name='").append(name).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append(", cardmode=").append(cardmode);
        sb.append(", prefixbeg='").append(prefixbeg).append('\'');
        sb.append(", prefixend='").append(prefixend).append('\'');
        sb.append(", lenbeg=").append(lenbeg);
        sb.append(", lenend=").append(lenend);
        sb.append(", inputmask=").append(inputmask);
        sb.append(", currencyCode=").append(currencyCode);
        sb.append(", discounttype=").append(discounttype);
        sb.append(", discountvalue=").append(discountvalue);
        sb.append(", pattern='").append(pattern).append('\'');
        sb.append(", regexrule='").append(regexrule).append('\'');
        sb.append(", bonususecase=").append(bonususecase);
        sb.append(", showinfo=").append(showinfo);
        sb.append(", notaddemptycard=").append(notaddemptycard);
        sb.append(", printinfo=").append(printinfo);
        sb.append('}');
        return sb.toString();
    }
}
