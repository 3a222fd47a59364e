/*
 * Cashier-facing message result: setHtmlText stores the HTML, then derives plain text with Jsoup,
 * a display name, and printer text with HTMLTranslator. It adds a flag for showing the text to a
 * consultant, which is the only field its copy hook transfers. Equality and hashing depend on the
 * derived text, and equality also requires the same name.
 */
package su.obvaza.loyalty.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.domain.utils.HTMLTranslator;

public class CampaignResultMessageCash extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    private Boolean showCashTextToConsultant = false;

    public CampaignResultMessageCash() {
        super(ResultType.MESSAGECASH);
    }

    public CampaignResultMessageCash(String clientText) {
        super(clientText, ResultType.MESSAGECASH);
    }

    // Сохраняет исходный HTML, из него получает простой текст, название и текст для печати
    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(Jsoup.parse(htmlText).text());
        // Reads the text field filled by setText just above. abbreviate keeps at most 73
        // characters, so a 100-character text becomes its first 70 characters plus "...".
        setName("Кассир получит сообщение: " + StringUtils.abbreviate(text, 73));
        setPrinterFormattedText(HTMLTranslator.translateCashText(htmlText));
    }

    public void setShowCashTextToConsultant(Boolean showCashTextToConsultant) {
        this.showCashTextToConsultant = showCashTextToConsultant;
    }

    public Boolean getShowCashTextToConsultant() {
        return showCashTextToConsultant;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultMessage [");
        if (text != null) {
            builder.append("cashText=").append(text);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // With text null the hash is 47 * 3 = 141; htmlText and the consultant flag are not
        // hashed.
        hash = 47 * hash + Objects.hashCode(this.text);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CampaignResultMessageCash other = (CampaignResultMessageCash) obj;
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        return true;
    }

    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {
        // Passing any other CampaignMessage type here throws ClassCastException.
        CampaignResultMessageCash messageCash = (CampaignResultMessageCash) campaignMessage;
        showCashTextToConsultant = messageCash.getShowCashTextToConsultant();
    }
}
