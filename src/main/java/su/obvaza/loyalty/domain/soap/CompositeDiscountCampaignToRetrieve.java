package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CompositeDiscountCampaignToRetrieve complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CompositeDiscountCampaignToRetrieve">
 *   &lt;complexContent>
 *     &lt;extension base="SoapCompositeCampaign">
 *       &lt;sequence>
 *         &lt;element name="campaigns" type="DiscountCampaignToRetrieve" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompositeDiscountCampaignToRetrieve", propOrder = { "campaigns" })
public class CompositeDiscountCampaignToRetrieve extends SoapCompositeCampaign {

    // Required and repeatable, so at least one entry is needed for a valid document. An empty list
    // writes nothing, and nothing here checks the count. Entries keep list order.
    @XmlElement(required = true)
    protected List<DiscountCampaignToRetrieve> campaigns;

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
     * <p>Objects of the following type(s) are allowed in the list {@link DiscountCampaignToRetrieve }
     * 
     */
    public List<DiscountCampaignToRetrieve> getCampaigns() {
        // Never returns null, because the list is created on first call.
        if (campaigns == null) {
            campaigns = new ArrayList<>();
        }
        return this.campaigns;
    }

}
