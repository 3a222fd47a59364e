/*
 * JAXB binding for a Result subtype carrying a required template identifier and a list of string
 * key/value pairs, written as elements in the fixed propOrder.
 */
package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ResultImpact",
        propOrder = { "templateId", "templateValues" }
)
public class ResultImpact extends Result {

    @XmlElement(
            required = true
    )
    protected String templateId;
    protected List<StringKeyValuePair> templateValues;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String value) {
        this.templateId = value;
    }

    // Creates the list on first call, so callers never get null. There is no setter, so values are
    // added to the returned live list.
    public List<StringKeyValuePair> getTemplateValues() {
        if (templateValues == null) {
            templateValues = new ArrayList<>();
        }
        return this.templateValues;
    }
}
