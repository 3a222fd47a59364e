/*
 * Result variant that carries one HTML string, htmlMessageClient.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "ResultClientMessage", propOrder = {
        "htmlMessageClient"
})
public class ResultClientMessage
        extends Result {

    // Marked required for the schema, yet it stays null until set or read from XML. The text is
    // kept exactly as passed to the setter, with only XML escaping on output.
    @XmlElement(required = true)
    protected String htmlMessageClient;

    public String getHtmlMessageClient() {
        return htmlMessageClient;
    }

    public void setHtmlMessageClient(String value) {
        this.htmlMessageClient = value;
    }

}
