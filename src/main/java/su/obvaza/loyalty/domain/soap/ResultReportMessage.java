/*
 * JAXB binding for a Result subtype whose only payload is the required xmlMessageReport element,
 * an XML report carried as plain string text that JAXB escapes when marshalling.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ResultReportMessage",
        propOrder = { "xmlMessageReport" }
)
public class ResultReportMessage extends Result {

    @XmlElement(
            required = true
    )
    protected String xmlMessageReport;

    public String getXmlMessageReport() {
        return xmlMessageReport;
    }

    public void setXmlMessageReport(String value) {
        this.xmlMessageReport = value;
    }
}
