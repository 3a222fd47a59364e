/*
 * Campaign result whose text is XML settings for a report to print, not a message meant to be
 * read. Setting the HTML text stores it unchanged as the text, builds a name from its abbreviated
 * start and makes a printer form through the report translator. A report type is kept alongside
 * and copied from another report message. The report type takes no part in equality, hashing or
 * toString.
 */
package su.obvaza.loyalty.api.models;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.api.models.utils.HTMLTranslator;
import su.obvaza.loyalty.api.models.utils.LoyaltyConstants;

public class CampaignResultMessageReport extends CampaignMessage {

    private static final long serialVersionUID = 1L;

    /**
     * Тип отчета для печати
     */
    private LoyaltyConstants.ReportType reportType;

    public CampaignResultMessageReport() {
        super(CampaignResult.ResultType.MESSAGEREPORT);
    }

    /**
     * @param xmlText текст для создания xml-настроек отчета
     */
    public CampaignResultMessageReport(String xmlText) {
        super(xmlText, CampaignResult.ResultType.MESSAGEREPORT);
    }

    public LoyaltyConstants.ReportType getReportType() {
        return reportType;
    }

    public void setReportType(LoyaltyConstants.ReportType value) {
        this.reportType = value;
    }

    @Override
    // text используется как xmlText, поэтому HTML-теги не очищаются
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        setText(this.htmlText);
        // The name shows the raw XML with its tags; input over 73 characters keeps its first 70
        // plus "...".
        setName("В чек будет отправлен отчет: "
                + StringUtils.abbreviate(text, 75 - 2));
        this.setPrinterFormattedText(HTMLTranslator.translateReportText(this.htmlText));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignResultMessage [");
        if (text != null) {
            builder.append("xmlText=")
                    .append(text);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // This uses the same multiplier as the display message, so a null text gives 168.
        hash = 56 * hash + Objects.hashCode(this.text);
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
        CampaignResultMessageReport messageReport = (CampaignResultMessageReport) campaignMessage;

        // The report type reference is copied as is; the cast before it fails with
        // ClassCastException on a message that is not a report.
        this.reportType = messageReport.getReportType();
    }
}
