/*
 * Extends the message marker with getter and setter pairs for plain, HTML and printer-formatted
 * text.
 */
package su.obvaza.loyalty.domain;

public interface HasCampaignResultPrintableMessageFlavour
extends HasCampaignResultMessageFlavour
{

    String getText();

    void setText(String text);

    String getHtmlText();

    void setHtmlText(String htmlText);

    String getPrinterFormattedText();

    void setPrinterFormattedText(String printerFormattedText);

}
