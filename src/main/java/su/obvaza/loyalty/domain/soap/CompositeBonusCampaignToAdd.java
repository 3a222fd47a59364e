package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CompositeBonusCampaignToAdd complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CompositeBonusCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="SoapCompositeCampaign">
 *       &lt;sequence>
 *         &lt;element name="campaigns" type="BonusCampaignToAdd" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompositeBonusCampaignToAdd", propOrder = { "campaigns" })
public class CompositeBonusCampaignToAdd extends SoapCompositeCampaign {

    // campaigns is required, and with no minOccurs in the schema it must hold at least one entry
    // to be valid. An empty list marshals to no campaigns element, which schema validation
    // rejects. Nothing in this class checks the count. Each entry is written inline in list order.
    @XmlElement(required = true)
    protected List<BonusCampaignToAdd> campaigns;

    /**
     * Gets the value of the campaigns property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the campaigns property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCampaigns().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link BonusCampaignToAdd }
     * 
     */
    public List<BonusCampaignToAdd> getCampaigns() {
        // Created on first call, so this never returns null. Add entries to the returned list,
        // since there is no setter.
        if (campaigns == null) {
            campaigns = new ArrayList<>();
        }
        return this.campaigns;
    }

}
