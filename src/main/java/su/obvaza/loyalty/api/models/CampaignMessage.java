/*
 * Abstract campaign result that holds plain, HTML and printer-formatted text. Both constructors
 * pass the result type up to CampaignResult. copySpecificProperties copies all three texts from
 * another message, then hands it to the subclass hook copySpecificPropertiesMessage.
 */
package su.obvaza.loyalty.api.models;

public abstract class CampaignMessage extends CampaignResult implements HasCampaignResultPrintableMessageFlavour {

    private static final long serialVersionUID = 1L;

    protected String text;
    protected String htmlText;
    protected String printerFormattedText;

    protected CampaignMessage(ResultType resultType) {
        super(resultType);
    }

    protected CampaignMessage(String clientText, ResultType resultType)  {
        this(resultType);
        this.text = clientText;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getHtmlText() {
        return this.htmlText;
    }

    @Override
    public String getPrinterFormattedText() {
        return this.printerFormattedText;
    }

    @Override
    public void setPrinterFormattedText(String printerFormattedText) {
        this.printerFormattedText = printerFormattedText;
    }

    @Override
    protected void copySpecificProperties(CampaignResult campaignResult) {
        // The cast throws ClassCastException unless the source is a CampaignMessage, so callers
        // must copy only between message results.
        CampaignMessage campaignMessage = (CampaignMessage) campaignResult;
        this.htmlText = campaignMessage.getHtmlText();
        this.printerFormattedText = campaignMessage.getPrinterFormattedText();
        this.text = campaignMessage.getText();

        // Runs after the shared text fields are copied, so each subclass copies only its own
        // fields.
        this.copySpecificPropertiesMessage(campaignMessage);
    }

    protected abstract void copySpecificPropertiesMessage(CampaignMessage campaignMessage);

}
