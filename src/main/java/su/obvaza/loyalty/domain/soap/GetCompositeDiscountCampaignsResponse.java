package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="compositeCampaigns" type="CompositeDiscountCampaignToRetrieve" maxOccurs="unbounded" minOccurs="0" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "compositeCampaigns"
})
@XmlRootElement(name = "getCompositeDiscountCampaignsResponse")
public class GetCompositeDiscountCampaignsResponse {

    // The element name compositeCampaigns comes from this field name, so renaming it changes the
    // XML. It can be null until getCompositeCampaigns() is first called.
    protected List<CompositeDiscountCampaignToRetrieve> compositeCampaigns;

    /**
     * Gets the value of the compositeCampaigns property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the compositeCampaigns property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCompositeCampaigns().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CompositeDiscountCampaignToRetrieve }
     */
    public List<CompositeDiscountCampaignToRetrieve> getCompositeCampaigns() {
        // Creating the list on demand spares callers a null check. The returned list is this
        // object's own, and changes to it are marshalled.
        if (compositeCampaigns == null) {
            compositeCampaigns = new ArrayList<>();
        }
        return this.compositeCampaigns;
    }

}
