package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdvertisingCampaignToRetrieve complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AdvertisingCampaignToRetrieve">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToRetrieve">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdvertisingCampaignToRetrieve")
public class AdvertisingCampaignToRetrieve
        extends CommonCampaignToRetrieve {


}
