/*
 * Campaign result that carries a message for the customer: setHtmlText derives the plain text, a
 * display name and a printer-formatted text from one HTML string, and equality and hashing rest on
 * that derived text. It adds no state of its own, so copying its specific properties has nothing
 * to do.
 */
package su.obvaza.loyalty.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.domain.utils.HTMLTranslator;

/**
 * Результат - сообщение, показываемое клиенту.
 */
public class CampaignResultMessageDisplayClient extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    public CampaignResultMessageDisplayClient() {
        super(CampaignResult.ResultType.MESSAGEDISPLAYCLIENT);
    }

    public CampaignResultMessageDisplayClient(String clientText) {
        super(clientText, CampaignResult.ResultType.MESSAGEDISPLAYCLIENT);
    }

    @Override
    public void setHtmlText(String htmlText) {
        // The raw HTML is kept and every derived field is rebuilt from it, so call this again
        // whenever the HTML changes. Jsoup strips the tags, so "<b>Sale</b> today" becomes "Sale
        // today". StringUtils.abbreviate cuts the part of the name after the prefix to at most 73
        // characters: 70 characters plus "...".
        this.htmlText = htmlText;
        this.setText(Jsoup.parse(this.htmlText).text());
        this.setName("Покупатель увидит сообщение: " + StringUtils.abbreviate(Jsoup.parse(text).text(), 73));

        this.setPrinterFormattedText(HTMLTranslator.translateClientText(this.htmlText));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CampaignResultMessage [");

        if (text != null) {
            sb.append("displayClientText=").append(text);
        }

        sb.append("]");

        return sb.toString();
    }

    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {

    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 56 * hash + Objects.hashCode(this.text);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CampaignResultMessageDisplayClient other = (CampaignResultMessageDisplayClient) obj;
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }

        return true;
    }
}
