package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LimitCampaignToRetrieve complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LimitCampaignToRetrieve">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToRetrieve">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LimitCampaignToRetrieve")
public class LimitCampaignToRetrieve
        extends CommonCampaignToRetrieve {
}
