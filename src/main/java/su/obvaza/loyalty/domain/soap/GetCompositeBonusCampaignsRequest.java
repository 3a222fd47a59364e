/*
 * Root element getCompositeBonusCampaignsRequest, carrying a name string and a code string. JAXB
 * reads and writes the fields directly in the order name, code. The empty type name makes the type
 * anonymous, defined inline under its root element.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "name",
        "code"
})
@XmlRootElement(name = "getCompositeBonusCampaignsRequest")
public class GetCompositeBonusCampaignsRequest {

    protected String name;
    protected String code;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

}
