/*
 * Campaign result that carries a message for the cashier. Setting the HTML text also sets the
 * plain text, a short display name and a printer form, all in one step. Equality and hashing rest
 * on that derived text and name. The consultant flag is this class's own field and is carried over
 * when another message's properties are copied in.
 */
package su.obvaza.loyalty.api.models;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.api.models.utils.HTMLTranslator;

public class CampaignResultMessageCash extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    /**
     * Показывать текст сообщения кассира консультанту
     */
    private Boolean showCashTextToConsultant = false;

    public CampaignResultMessageCash() {
        super(CampaignResult.ResultType.MESSAGECASH);
    }

    /**
     * Конструктор
     *
     * @param clientText текст сообщения
     */
    public CampaignResultMessageCash(String clientText) {
        super(clientText, CampaignResult.ResultType.MESSAGECASH);
    }

    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(Jsoup.parse(htmlText).text()); // Чистый текст

        // Unlike the client variants, the name is built from the text without a second parse; a
        // text longer than 73 characters keeps its first 70 plus "...", so a 100-character text
        // leaves 73 characters after the prefix.
        this.setName("Кассир получит сообщение: " + StringUtils.abbreviate(text, 75 - 2));
        this.setPrinterFormattedText(HTMLTranslator.translateCashText(htmlText));
    }

    public void setShowCashTextToConsultant(Boolean showCashTextToConsultant) {
        this.showCashTextToConsultant = showCashTextToConsultant;
    }

    public Boolean getShowCashTextToConsultant() {
        return this.showCashTextToConsultant;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultMessage [");
        if (text != null) {
            builder.append("cashText=")
                    .append(text);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // A null text hashes to 3*47 = 141; hashing only the text stays consistent with equals,
        // which also requires equal text.
        hash = 47 * hash + Objects.hashCode(this.text);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so no subclass instance equals this one; the
        // consultant flag is not compared.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CampaignResultMessageCash other = (CampaignResultMessageCash) obj;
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
        // The cast throws ClassCastException if the argument is any other message class.
        CampaignResultMessageCash messageCash = (CampaignResultMessageCash) campaignMessage;
        this.showCashTextToConsultant = messageCash.getShowCashTextToConsultant();
    }
}
