/*
 * Campaign result that sends a report into the receipt. The given text is stored unchanged as the
 * plain text, the name is built from it, and the report translator produces the printer form.
 * Beyond the shared message fields it holds a report type, which is copied between instances but
 * takes no part in equality or hashing.
 */
package su.obvaza.loyalty.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.domain.utils.HTMLTranslator;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;

public class CampaignResultMessageReport extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    private LoyaltyConstants.ReportType reportType;

    public CampaignResultMessageReport() {
        super(CampaignResult.ResultType.MESSAGEREPORT);
    }

    public CampaignResultMessageReport(String xmlText) {
        super(xmlText, CampaignResult.ResultType.MESSAGEREPORT);
    }

    public LoyaltyConstants.ReportType getReportType() {
        return reportType;
    }

    public void setReportType(LoyaltyConstants.ReportType reportType) {
        this.reportType = reportType;
    }

    @Override
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        // No HTML is stripped here, unlike the client message, so the text and the name carry the
        // markup exactly as given. A 100-character string appears in the name as its first 70
        // characters plus "...".
        this.setText(this.htmlText);

        this.setName("В чек будет отправлен отчет: " + StringUtils.abbreviate(this.text, 73));

        this.setPrinterFormattedText(HTMLTranslator.translateReportText(this.htmlText));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CampaignResultMessage [");

        if (text != null) {
            sb.append("xmlText=").append(text);
        }

        sb.append("]");

        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Hashing on the text alone stays consistent with equals, which also requires equal text.
        hash = 56 * hash + Objects.hashCode(this.text);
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
        final CampaignResultMessageReport other = (CampaignResultMessageReport) obj;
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
        // The argument must be of this same class, or the cast throws ClassCastException.
        CampaignResultMessageReport messageReport = (CampaignResultMessageReport) campaignMessage;
        this.reportType = messageReport.getReportType();
    }
}
