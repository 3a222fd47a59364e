package su.obvaza.loyalty.domain.soap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CompositeDiscountCampaignToAdd complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CompositeDiscountCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="SoapCompositeCampaign">
 *       &lt;sequence>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="campaigns" type="DiscountCampaignToAdd" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompositeDiscountCampaignToAdd", propOrder = { "priority", "campaigns" })
public class CompositeDiscountCampaignToAdd extends SoapCompositeCampaign {

    // xs:integer is held as BigInteger, so it has no fixed range, and null leaves the element out.
    // It is separate from the priority field of each DiscountCampaignToAdd in campaigns, and
    // nothing here relates the two. propOrder writes it before the campaigns.
    protected BigInteger priority;
    // Required with at least one entry for a valid document. An empty list marshals to no
    // campaigns element, and nothing here checks the count.
    @XmlElement(required = true)
    protected List<DiscountCampaignToAdd> campaigns;

    /**
     * Gets the value of the priority property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setPriority(BigInteger value) {
        this.priority = value;
    }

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
     * <p>Objects of the following type(s) are allowed in the list {@link DiscountCampaignToAdd }
     * 
     */
    public List<DiscountCampaignToAdd> getCampaigns() {
        // Never returns null, because the list is created on first call. Fill it through the
        // returned reference.
        if (campaigns == null) {
            campaigns = new ArrayList<>();
        }
        return this.campaigns;
    }

}
