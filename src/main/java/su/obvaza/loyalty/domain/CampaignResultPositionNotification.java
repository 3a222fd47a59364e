/*
 * Campaign result shown as a badge on a receipt position. Its text comes from HTML, as in the
 * client message, and it adds a text colour and a background colour. The colours are copied
 * between instances and, together with the plain text, drive hashing; equals also compares the
 * name.
 */
package su.obvaza.loyalty.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import su.obvaza.loyalty.domain.utils.HTMLTranslator;

public class CampaignResultPositionNotification extends CampaignMessage {
    /**
     * Colours are stored as the given strings, with no format check.
     */
    private String textColor;
    private String backgroundColor;

    private static final long serialVersionUID = 1L;

    public CampaignResultPositionNotification() {
        super(CampaignResult.ResultType.POSITION_NOTIFICATION);
    }

    public CampaignResultPositionNotification(String clientText) {
        super(clientText, CampaignResult.ResultType.POSITION_NOTIFICATION);
    }

    @Override
    protected void copySpecificPropertiesMessage(CampaignMessage campaignMessage) {
        // The cast throws ClassCastException unless the source is also a badge notification; only
        // the two colours are copied here.
        CampaignResultPositionNotification positionNotification = (CampaignResultPositionNotification) campaignMessage;

        this.textColor = positionNotification.getTextColor();
        this.backgroundColor = positionNotification.getBackgroundColor();
    }

    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        // Tags are stripped for the text, and the printer form is built by the client translator.
        // The name prefix marks this as a badge message, and the stripped text after the prefix is
        // cut to at most 73 characters.
        this.setText(Jsoup.parse(this.htmlText).text());

        this.setName("Сообщение отображаемое на бейдже: " + StringUtils.abbreviate(Jsoup.parse(text).text(), 73));

        this.setPrinterFormattedText(HTMLTranslator.translateClientText(this.htmlText));
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("CampaignResultPositionNotification [");

        // Colours are printed only when text is set, and the parts follow one another with no
        // separators.
        if (text != null) {
            sb.append("positionNotificationText=").append(text);
            sb.append("textColor=").append(textColor);
            sb.append("backgroundColor=").append(backgroundColor);
        }

        sb.append("]");

        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Changing a colour or the HTML of an object held in a hash-based collection changes its
        // hash, so update the object before inserting it.
        hash = 56 * hash + Objects.hash(this.text, this.textColor, this.backgroundColor);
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

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
