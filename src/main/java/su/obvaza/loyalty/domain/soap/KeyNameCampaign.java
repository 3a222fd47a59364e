/*
 * An XML type named KeyNameCampaign with no fields, so an element of this type has no content.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyNameCampaign")
public class KeyNameCampaign {

}
