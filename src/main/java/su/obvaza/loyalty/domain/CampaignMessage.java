/*
 * Abstract base for campaign results that carry a message as plain text, HTML and
 * printer-formatted text. Copying goes through copySpecificProperties, which takes the three texts
 * from the source and then calls the subclass hook copySpecificPropertiesMessage.
 */
package su.obvaza.loyalty.domain;

public abstract class CampaignMessage extends CampaignResult implements HasCampaignResultPrintableMessageFlavour {

    private static final long serialVersionUID = 1L;
    protected String text;
    protected String htmlText;
    protected String printerFormattedText;

    protected CampaignMessage(CampaignResult.ResultType resultType) {
        super(resultType);
    }

    /**
     * Delegates first so the result type reaches CampaignResult; htmlText and printerFormattedText
     * start null.
     */
    protected CampaignMessage(String clientText, CampaignResult.ResultType resultType) {
        this(resultType);
        this.text = clientText;
    }
    
    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    /**
     * No setter here, so htmlText changes only through the protected field in subclasses or by
     * copying.
     */
    @Override
    public String getHtmlText() {
        return htmlText;
    }

    @Override
    public String getPrinterFormattedText() {
        return printerFormattedText;
    }

    @Override
    public void setPrinterFormattedText(String printerFormattedText) {
        this.printerFormattedText = printerFormattedText;
    }

    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
        // Throws ClassCastException if the source is not a CampaignMessage.
        CampaignMessage campaignMessage = (CampaignMessage) campaignResult;
        this.htmlText = campaignMessage.getHtmlText();
        this.printerFormattedText = campaignMessage.getPrinterFormattedText();
        this.text = campaignMessage.getText();
        copySpecificPropertiesMessage(campaignMessage);
    }

    protected abstract void copySpecificPropertiesMessage(CampaignMessage campaignResult);

}
