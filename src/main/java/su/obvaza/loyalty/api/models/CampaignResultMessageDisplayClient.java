/*
 * Campaign result that holds a message the customer sees on a display. Setting the HTML text sets
 * the plain text and a name with a display prefix, abbreviated to 73 characters. It also sets a
 * printer form made by the same client-text translator that the printed client message uses.
 * Equals needs the same class, text and name; hashCode uses only the text, which stays consistent
 * with equals.
 */
package su.obvaza.loyalty.api.models;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.api.models.utils.HTMLTranslator;

public class CampaignResultMessageDisplayClient extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    public CampaignResultMessageDisplayClient() {
        super(CampaignResult.ResultType.MESSAGEDISPLAYCLIENT);
    }

    /**
     * Конструктор
     *
     * @param clientText текст сообщения
     */
    public CampaignResultMessageDisplayClient(String clientText) {
        super(clientText, CampaignResult.ResultType.MESSAGEDISPLAYCLIENT);
    }

    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(Jsoup.parse(this.htmlText).text()); // Чистый текст
        // The text is parsed a second time before abbreviation, so markup that was entity-escaped
        // in the HTML is removed from the name as well.
        setName("Покупатель увидит сообщение: " + StringUtils.abbreviate(Jsoup.parse(text).text(), 75 - 2)); // очищаем от всех HTML-тегов
        this.setPrinterFormattedText(HTMLTranslator.translateClientText(this.htmlText));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultMessage [");
        if (text != null) {
            builder.append("displayClientText=")
                    .append(text);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // A null text hashes to 3*56 = 168, the same as the other types here that use the
        // multiplier 56; the class check in equals still keeps them apart.
        hash = 56 * hash + Objects.hashCode(this.text);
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
        final CampaignResultMessageDisplayClient other = (CampaignResultMessageDisplayClient) obj;
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {
    }
}
