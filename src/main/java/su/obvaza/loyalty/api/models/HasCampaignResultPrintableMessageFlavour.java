package su.obvaza.loyalty.api.models;

/**
 * Определяет разные форматы сообщений,
 * возвращаемых акцией, если оно предназначено
 * для печати/вывода сообщений в разном виде
 */
public interface HasCampaignResultPrintableMessageFlavour extends HasCampaignResultMessageFlavour {

    /**
     * Plain, HTML and printer-formatted versions of one message; each is read and set on its own.
     */
    String getText();

    void setText(String text);

    String getHtmlText();

    void setHtmlText(String htmlText);

    String getPrinterFormattedText();

    void setPrinterFormattedText(String printerFormattedText);
}
