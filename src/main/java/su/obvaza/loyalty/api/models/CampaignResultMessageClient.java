/*
 * Campaign result that carries a message for the customer. Setting the HTML text fills the stored
 * HTML, the tag-free text, a prefixed name cut to 73 characters and the printer text, in that
 * order, because the name depends on the text set first. Equality compares the class, the text and
 * the name.
 */
package su.obvaza.loyalty.api.models;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.api.models.utils.HTMLTranslator;

public class CampaignResultMessageClient extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    public CampaignResultMessageClient() {
        super(CampaignResult.ResultType.MESSAGECLIENT);
    }

    /**
     * Конструктор
     *
     * @param clientText текст сообщения
     */
    public CampaignResultMessageClient(String clientText) {
        super(clientText, CampaignResult.ResultType.MESSAGECLIENT);
    }

    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(Jsoup.parse(this.htmlText).text()); // Чистый текст
        // Parsing the plain text again drops anything that reads as a tag once entities are
        // decoded, such as an escaped &lt;b&gt; in the HTML. Width 73 leaves 70 characters plus
        // "...".
        setName("Покупатель получит сообщение: " + StringUtils.abbreviate(Jsoup.parse(text).text(), 75 - 2));// очищаем от всех HTML-тегов
        // The printer form is built from the original HTML rather than from the stripped text.
        this.setPrinterFormattedText(HTMLTranslator.translateClientText(this.htmlText));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultMessage [");
        // With a null text this prints only "CampaignResultMessage []".
        if (text != null) {
            builder.append("clientText=")
                    .append(text);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // A null text yields 3*83 = 249.
        hash = 83 * hash + Objects.hashCode(this.text);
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
        final CampaignResultMessageClient other = (CampaignResultMessageClient) obj;
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    /**
     * There are no fields of its own, so there is nothing to copy here.
     */
    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {
    }
}
