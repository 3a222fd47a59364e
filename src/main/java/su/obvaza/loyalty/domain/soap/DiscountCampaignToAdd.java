package su.obvaza.loyalty.domain.soap;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DiscountCampaignToAdd complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiscountCampaignToAdd">
 *   &lt;complexContent>
 *     &lt;extension base="CommonCampaignToAdd">
 *       &lt;sequence>
 *         &lt;element name="manualActivate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="bonusesAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="limitBonusesAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="maxTimes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="maxTimesNotSpecifieds" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="byTmc" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="cartesian" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="distributeByCheck" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscountCampaignToAdd", propOrder = { "manualActivate", "bonusesAllowed", "limitBonusesAllowed",
        "maxTimes", "maxTimesNotSpecifieds", "byTmc", "cartesian", "priority", "distributeByCheck" })
public class DiscountCampaignToAdd extends CommonCampaignToAdd {

    // Extends CommonCampaignToAdd, whose elements come first. All nine elements here are optional.
    // Wrapper types keep null apart from false or zero, and null fields are left out of the XML.
    protected Boolean manualActivate;
    protected Boolean bonusesAllowed;
    protected Boolean limitBonusesAllowed;
    // maxTimes is xs:string, so any text is accepted and nothing parses it. maxTimesNotSpecifieds
    // is a separate flag, and nothing here keeps the two consistent.
    protected String maxTimes;
    protected Boolean maxTimesNotSpecifieds;
    protected Boolean byTmc;
    protected Boolean cartesian;
    // xs:integer held as BigInteger, with no fixed range. It is independent of any priority on an
    // enclosing composite.
    protected BigInteger priority;
    protected Boolean distributeByCheck;

    /**
     * Gets the value of the manualActivate property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isManualActivate() {
        // Returns null when the element was absent. Unboxing straight into boolean then throws
        // NullPointerException.
        return manualActivate;
    }

    /**
     * Sets the value of the manualActivate property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setManualActivate(Boolean value) {
        this.manualActivate = value;
    }

    /**
     * Gets the value of the bonusesAllowed property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isBonusesAllowed() {
        return bonusesAllowed;
    }

    /**
     * Sets the value of the bonusesAllowed property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setBonusesAllowed(Boolean value) {
        this.bonusesAllowed = value;
    }

    /**
     * Gets the value of the limitBonusesAllowed property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isLimitBonusesAllowed() {
        return limitBonusesAllowed;
    }

    /**
     * Sets the value of the limitBonusesAllowed property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setLimitBonusesAllowed(Boolean value) {
        this.limitBonusesAllowed = value;
    }

    /**
     * Gets the value of the maxTimes property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMaxTimes() {
        return maxTimes;
    }

    /**
     * Sets the value of the maxTimes property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMaxTimes(String value) {
        this.maxTimes = value;
    }

    /**
     * Gets the value of the maxTimesNotSpecifieds property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isMaxTimesNotSpecifieds() {
        return maxTimesNotSpecifieds;
    }

    /**
     * Sets the value of the maxTimesNotSpecifieds property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setMaxTimesNotSpecifieds(Boolean value) {
        this.maxTimesNotSpecifieds = value;
    }

    /**
     * Gets the value of the byTmc property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isByTmc() {
        return byTmc;
    }

    /**
     * Sets the value of the byTmc property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setByTmc(Boolean value) {
        this.byTmc = value;
    }

    /**
     * Gets the value of the cartesian property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isCartesian() {
        // May return null like the other flags, so compare with Boolean.TRUE rather than unboxing.
        return cartesian;
    }

    /**
     * Sets the value of the cartesian property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setCartesian(Boolean value) {
        this.cartesian = value;
    }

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
     * Gets the value of the distributeByCheck property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDistributeByCheck() {
        return distributeByCheck;
    }

    /**
     * Sets the value of the distributeByCheck property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDistributeByCheck(Boolean value) {
        this.distributeByCheck = value;
    }

}
