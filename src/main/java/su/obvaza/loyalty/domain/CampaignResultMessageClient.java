/*
 * Customer-facing message result built like the cashier one: setHtmlText keeps the HTML, extracts
 * plain text, builds a name with a customer prefix, and produces client printer text. It has no
 * extra fields, so its copy hook is empty. Equality and hashing rest on the derived text, and
 * equality also on the name.
 */
package su.obvaza.loyalty.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.domain.utils.HTMLTranslator;

public class CampaignResultMessageClient extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    public CampaignResultMessageClient() {
        super(ResultType.MESSAGECLIENT);
    }

    public CampaignResultMessageClient(String clientText) {
        super(clientText, ResultType.MESSAGECLIENT);
    }

    // Сохраняет исходный HTML, из него получает простой текст, название и текст для печати
    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(Jsoup.parse(this.htmlText).text());
        // The extracted text is parsed by Jsoup a second time before being cut to 73 characters,
        // so anything tag-like left in it is stripped again.
        setName("Покупатель получит сообщение: " + StringUtils.abbreviate(Jsoup.parse(text).text(), 73));
        setPrinterFormattedText(HTMLTranslator.translateClientText(this.htmlText));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultMessage [");
        if (text != null) {
            builder.append("clientText=").append(text);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Uses multiplier 83; with text null the hash is 83 * 3 = 249.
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
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        return true;
    }

    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {
        //не добавили новых свойств
    }
}
