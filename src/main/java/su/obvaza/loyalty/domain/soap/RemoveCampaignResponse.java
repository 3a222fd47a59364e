/*
 * Abstract base for the seven remove-response root elements named in @XmlSeeAlso. It holds the
 * outcome fields they share and writes them in propOrder: campaignCode, isRemoved, message.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "removeCampaignResponse", propOrder = {
        "campaignCode",
        "isRemoved",
        "message"
})
@XmlSeeAlso({
        RemoveBonusCampaignResponse.class,
        RemoveAdvertisingCampaignResponse.class,
        RemoveCompositeBonusCampaignResponse.class,
        RemoveLimitCampaignResponse.class,
        RemoveDiscountCampaignResponse.class,
        RemoveCompositeDiscountCampaignResponse.class,
        RemoveCouponCampaignResponse.class
})
public abstract class RemoveCampaignResponse {

    @XmlElement(required = true)
    protected String campaignCode;
    // Because this is a primitive, a missing isRemoved element unmarshals as false and the element
    // is always written. Field access keeps the element named isRemoved.
    protected boolean isRemoved;
    @XmlElement(required = true)
    protected String message;

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String value) {
        this.campaignCode = value;
    }

    // Under field access, JAXB ignores this getter, so renaming it leaves the XML unchanged.
    public boolean isIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(boolean value) {
        this.isRemoved = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
