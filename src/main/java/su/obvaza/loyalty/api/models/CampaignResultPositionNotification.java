/*
 * Campaign result for a notification shown on a badge, with text colour and background colour
 * strings added to the message text. Lombok generates getters and setters for both colour fields.
 * Setting the HTML text sets the plain text, an abbreviated prefixed name and a printer form made
 * by the client-text translator. Copying from another notification carries both colours over.
 * Equality and hashing include the colours as well as the text, and equality also checks the name.
 */
package su.obvaza.loyalty.api.models;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.api.models.utils.HTMLTranslator;

@Getter
@Setter
public class CampaignResultPositionNotification extends CampaignMessage {

    /**
     * Настройка цвета текста
     */
    private String textColor;

    /**
     * Настройка цвета фона
     */
    private String backgroundColor;

    private static final long serialVersionUID = 1L;

    public CampaignResultPositionNotification() {
        super(CampaignResult.ResultType.POSITION_NOTIFICATION);
    }

    /**
     * Конструктор
     *
     * @param clientText текст сообщения
     */
    public CampaignResultPositionNotification(String clientText) {
        super(clientText, CampaignResult.ResultType.POSITION_NOTIFICATION);
    }

    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {
        // The cast throws ClassCastException if given any other message class.
        CampaignResultPositionNotification positionNotification = (CampaignResultPositionNotification) campaignMessage;
        this.textColor = positionNotification.getTextColor();
        this.backgroundColor = positionNotification.getBackgroundColor();
    }

    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(Jsoup.parse(this.htmlText).text()); // Чистый текст
        // The second parse strips anything that becomes a tag once entities are decoded; the
        // result is then abbreviated to at most 73 characters.
        this.setName("Сообщение отображаемое на бейдже: " + StringUtils.abbreviate(Jsoup.parse(text).text(), 75 - 2));
        this.setPrinterFormattedText(HTMLTranslator.translateClientText(this.htmlText));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultPositionNotification [");
        // The colours are printed only when the text is non-null, and the parts are joined without
        // separators.
        if (text != null) {
            builder.append("positionNotificationText=")
                    .append(text)
                    .append("textColor=")
                    .append(textColor)
                    .append("backgroundColor=")
                    .append(backgroundColor)
            ;
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Objects.hash mixes all three values, so a colour change alone changes the hash; when all
        // three are null the result is 168 + 29791 = 29959.
        hash = 56 * hash + Objects.hash(this.text, this.textColor, this.backgroundColor);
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
        final CampaignResultPositionNotification other = (CampaignResultPositionNotification) obj;
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (!Objects.equals(this.textColor, other.textColor)) {
            return false;
        }
        if (!Objects.equals(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        return true;
    }
}
