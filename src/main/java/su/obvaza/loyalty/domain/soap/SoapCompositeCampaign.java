/*
 * Abstract JAXB base for composite campaign payloads, giving every subtype a required name, an
 * interaction type and the actualWithAll flag in that element order. @XmlSeeAlso puts the four
 * listed subclasses into the JAXB context whenever this base is bound, so a message can carry any
 * of them in its place.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "SoapCompositeCampaign",
        propOrder = { "compositeName", "actualWithAll", "interactionType" }
)
@XmlSeeAlso({ CompositeDiscountCampaignToAdd.class, CompositeBonusCampaignToRetrieve.class, CompositeDiscountCampaignToRetrieve.class, CompositeBonusCampaignToAdd.class })
public abstract class SoapCompositeCampaign {

    @XmlElement(
            required = true
    )
    protected String compositeName;
    // A primitive, so it reads false when the element is absent and can never be null.
    protected boolean actualWithAll;
    @XmlElement(
            required = true
    )
    protected InteractionType interactionType;

    public String getCompositeName() {
        return compositeName;
    }

    public void setCompositeName(String value) {
        this.compositeName = value;
    }

    public boolean isActualWithAll() {
        return actualWithAll;
    }

    public void setActualWithAll(boolean value) {
        this.actualWithAll = value;
    }

    public InteractionType getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(InteractionType value) {
        this.interactionType = value;
    }
}
