/*
 * Abstract base for the seven remove-request root elements listed in @XmlSeeAlso, which makes JAXB
 * bind those subclasses whenever this type is bound. It holds the single campaignCode that all of
 * them share.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "removeCampaignRequest", propOrder = {
        "campaignCode"
})
@XmlSeeAlso({
        RemoveAdvertisingCampaignRequest.class,
        RemoveBonusCampaignRequest.class,
        RemoveCompositeDiscountCampaignRequest.class,
        RemoveCompositeBonusCampaignRequest.class,
        RemoveLimitCampaignRequest.class,
        RemoveDiscountCampaignRequest.class,
        RemoveCouponCampaignRequest.class
})
public abstract class RemoveCampaignRequest {

    // Required applies only to the generated schema. JAXB does not check it when unmarshalling
    // without validation, so getCampaignCode can return null.
    @XmlElement(required = true)
    protected String campaignCode;

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String value) {
        this.campaignCode = value;
    }

}
