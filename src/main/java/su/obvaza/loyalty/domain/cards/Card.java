/*
 * Mutable loyalty card record with hand-written accessors. Identity is idcard alone, so equals and
 * hashCode ignore every other field. The two multiplier period setters store whatever
 * CampaignUtils returns for the argument and fixed times, and toString masks the PIN. The validity
 * dates are java.sql.Date, written and read by Jackson as day-only strings. The balance and
 * multiplier dates are java.util.Date.
 */
package su.obvaza.loyalty.domain.cards;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.sql.Date;

import su.obvaza.loyalty.domain.utils.CampaignUtils;

/**
 * No constructor is declared, so the implicit empty one leaves every field null.
 */
public class Card {

    /**
     * This is the only field read by equals and hashCode. Changing it after a Card is placed in a
     * HashSet or used as a HashMap key strands that entry.
     */
    private String idcard;
    private CardGroup cardgroup;
    /**
     * Held next to cardgroup with no link between their setters, so setting one never updates the
     * other.
     */
    private Integer idcardgroup;
    private Client client;

    /**
     * Likewise independent of client. Its setter does not change the client object, and the
     * reverse holds too.
     */
    private String idclient;
    private String number;
    /**
     * The imported Date is java.sql.Date, so both validity fields carry no time of day, and the
     * pattern reads and writes them as year-month-day.
     */
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date validitydatebeg;
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date validitydateend;
    private BigDecimal cardSum;
    private Integer blocked;
    private BigDecimal lastKnownBonusBalance;
    /**
     * Fully qualified because the plain name Date here means java.sql.Date.
     */
    private java.util.Date lastKnownBonusBalanceDate;
    private BigDecimal multiplicator;
    private java.util.Date multiplicatorbeg;
    private java.util.Date multiplicatorend;
    private BigDecimal multiplicatorcurrent;
    private BigDecimal discountpercent;
    /**
     * toString shows **** in place of this value whenever it is non-null.
     */
    private String pincode;
    private Integer purchases;
    private Integer cardstatus;
    private String shopcode;
    /**
     * Its accessors sit at the end of the class. It appears in toString but not in equality.
     */
    private Integer options;

    public CardGroup getCardgroup() {
        return cardgroup;
    }

    public void setCardgroup(CardGroup cardgroup) {
        this.cardgroup = cardgroup;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public String getIdcard() {
        return idcard;
    }
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getBlocked() {
        return blocked;
    }

    public void setBlocked(Integer blocked) {
        this.blocked = blocked;
    }

    public BigDecimal getCardSum() {
        return cardSum;
    }

    public void setCardSum(BigDecimal cardSum) {
        this.cardSum = cardSum;
    }

    public BigDecimal getLastKnownBonusBalance() {
        return lastKnownBonusBalance;
    }

    public void setLastKnownBonusBalance(BigDecimal lastKnownBonusBalance) {
        this.lastKnownBonusBalance = lastKnownBonusBalance;
    }

    public java.util.Date getLastKnownBonusBalanceDate() {
        return lastKnownBonusBalanceDate;
    }

    public void setLastKnownBonusBalanceDate(java.util.Date lastKnownBonusBalanceDate) {
        this.lastKnownBonusBalanceDate = lastKnownBonusBalanceDate;
    }

    public BigDecimal getMultiplicator() {
        return multiplicator;
    }

    public void setMultiplicator(BigDecimal multiplicator) {
        this.multiplicator = multiplicator;
    }

    public java.util.Date getMultiplicatorbeg() {
        return multiplicatorbeg;
    }

    // Normalized to the start of the day
    public void setMultiplicatorbeg(java.util.Date multiplicatorbeg) {
        // The field holds the converter's result rather than the argument. Paired with the 23, 59,
        // 59 call in the end setter, a begin and end on the same day span that whole day.
        this.multiplicatorbeg = CampaignUtils.convertFromDateTimeFormatWithTime(multiplicatorbeg, 0, 0, 0);
    }

    public java.util.Date getMultiplicatorend() {
        return multiplicatorend;
    }

    // Normalized to the end of the day
    public void setMultiplicatorend(java.util.Date multiplicatorend) {
        // Ending at 23:59:59 rather than at the next midnight keeps the period inside its last
        // calendar day.
        this.multiplicatorend = CampaignUtils.convertFromDateTimeFormatWithTime(multiplicatorend, 23, 59, 59);
    }

    public BigDecimal getMultiplicatorcurrent() {
        return multiplicatorcurrent;
    }

    public void setMultiplicatorcurrent(BigDecimal multiplicatorcurrent) {
        this.multiplicatorcurrent = multiplicatorcurrent;
    }

    public BigDecimal getDiscountpercent() {
        return discountpercent;
    }

    public void setDiscountpercent(BigDecimal discountpercent) {
        this.discountpercent = discountpercent;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public Integer getPurchases() {
        return purchases;
    }

    public void setPurchases(Integer purchases) {
        this.purchases = purchases;
    }

    public String getIdclient() {
        return idclient;
    }

    public void setIdclient(String idclient) {
        this.idclient = idclient;
    }

    public Integer getIdcardgroup() {
        return idcardgroup;
    }

    public void setIdcardgroup(Integer idcardgroup) {
        this.idcardgroup = idcardgroup;
    }

    public Integer getCardstatus() {
        return cardstatus;
    }

    public void setCardstatus(Integer cardstatus) {
        this.cardstatus = cardstatus;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. cardgroup and client print through their own
        // toString, and shopcode is not quoted, unlike the other String fields.
        final StringBuilder sb = new StringBuilder("Card{");
        sb.append("idcard='").append(idcard).append('\'');
        sb.append(", cardgroup=").append(cardgroup);
        sb.append(", idcardgroup=").append(idcardgroup);
        sb.append(", client=").append(client);
        sb.append(", idclient='").append(idclient).append('\'');
        sb.append(", number='").append(number).append('\'');
        sb.append(", validitydatebeg=").append(validitydatebeg);
        sb.append(", validitydateend=").append(validitydateend);
        sb.append(", cardSum=").append(cardSum);
        sb.append(", blocked=").append(blocked);
        sb.append(", lastKnownBonusBalance=").append(lastKnownBonusBalance);
        sb.append(", lastKnownBonusBalanceDate=").append(lastKnownBonusBalanceDate);
        sb.append(", multiplicator=").append(multiplicator);
        sb.append(", multiplicatorbeg=").append(multiplicatorbeg);
        sb.append(", multiplicatorend=").append(multiplicatorend);
        sb.append(", multiplicatorcurrent=").append(multiplicatorcurrent);
        sb.append(", discountpercent=").append(discountpercent);
        // Any non-null PIN prints as **** and a null one as null, so the digits do not appear in
        // the output.
        sb.append(", pincode='").append(pincode == null ? null : "****").append('\'');
        sb.append(", purchases=").append(purchases);
        sb.append(", cardstatus=").append(cardstatus);
        sb.append(", shopcode=").append(shopcode);
        sb.append(", options=").append(options);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A 31-based hash over idcard only. A null idcard gives 31 * 1 + 0 = 31, which matches
        // equals treating two null idcards as equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idcard == null) ? 0 : idcard.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass means a subclass instance never equals a Card with the same idcard.
        if (getClass() != obj.getClass())
            return false;
        Card other = (Card) obj;
        // Two cards with null idcard are equal, so unsaved cards collapse into one entry in a set.
        if (idcard == null) {
            if (other.idcard != null)
                return false;
        } else if (!idcard.equals(other.idcard))
            return false;
        return true;
    }

    /**
     * Returns java.sql.Date, unlike the java.util.Date getters above.
     */
    public Date getValiditydatebeg() {
        return validitydatebeg;
    }

    public void setValiditydatebeg(Date validitydatebeg) {
        this.validitydatebeg = validitydatebeg;
    }

    public Date getValiditydateend() {
        return validitydateend;
    }

    public void setValiditydateend(Date validitydateend) {
        this.validitydateend = validitydateend;
    }

    /**
     * options has no effect on equals or hashCode.
     */
    public Integer getOptions() {
        return options;
    }

    public void setOptions(Integer options) {
        this.options = options;
    }
}
