package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LimitCampaignToAdd complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LimitCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToAdd">
 *       &lt;sequence>
 *         &lt;element name="limitsAllowCase" type="DisAppliedType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LimitCampaignToAdd", propOrder = {
        "limitsAllowCase"
})
public class LimitCampaignToAdd
        extends CommonCampaignToAdd {

    // Optional element; a null value leaves it out. Under schema extension it is written after all
    // elements of CommonCampaignToAdd, so propOrder here lists only this class's own field.
    protected DisAppliedType limitsAllowCase;

    /**
     * Gets the value of the limitsAllowCase property.
     *
     * @return possible object is
     * {@link DisAppliedType }
     */
    public DisAppliedType getLimitsAllowCase() {
        return limitsAllowCase;
    }

    /**
     * Sets the value of the limitsAllowCase property.
     *
     * @param value allowed object is
     *              {@link DisAppliedType }
     */
    public void setLimitsAllowCase(DisAppliedType value) {
        this.limitsAllowCase = value;
    }

}
