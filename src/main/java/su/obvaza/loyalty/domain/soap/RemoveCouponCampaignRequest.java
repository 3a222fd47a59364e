/*
 * Root element removeCouponCampaignRequest with an anonymous type. Its XML holds just the
 * campaignCode inherited from RemoveCampaignRequest.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "removeCouponCampaignRequest")
public class RemoveCouponCampaignRequest extends RemoveCampaignRequest {

}
