/*
 * Result variant that carries one HTML string, htmlMessageCash.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "ResultCashMessage", propOrder = {
        "htmlMessageCash"
})
public class ResultCashMessage
        extends Result {

    // Required only in the schema, so the value may still be null after unmarshalling. The setter
    // stores it as given, and JAXB escapes only XML's special characters.
    @XmlElement(required = true)
    protected String htmlMessageCash;

    public String getHtmlMessageCash() {
        return htmlMessageCash;
    }

    public void setHtmlMessageCash(String value) {
        this.htmlMessageCash = value;
    }

}
