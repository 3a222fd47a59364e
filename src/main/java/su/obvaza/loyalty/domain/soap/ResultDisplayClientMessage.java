/*
 * Result variant that carries one HTML string, htmlMessageDisplayClient.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "ResultDisplayClientMessage", propOrder = {
        "htmlMessageDisplayClient"
})
public class ResultDisplayClientMessage
        extends Result {

    // Required affects only the generated schema. Unmarshalling without validation can leave this
    // field null, and the setter stores any string as given, with JAXB escaping only XML's special
    // characters.
    @XmlElement(required = true)
    protected String htmlMessageDisplayClient;

    public String getHtmlMessageDisplayClient() {
        return htmlMessageDisplayClient;
    }

    public void setHtmlMessageDisplayClient(String value) {
        this.htmlMessageDisplayClient = value;
    }

}
