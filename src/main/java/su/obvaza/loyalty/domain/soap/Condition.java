package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Параметры применения акции
 * 
 * <p>Java class for Condition complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Condition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="conditionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="conditionValues" type="StringKeyValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Condition", propOrder = { "conditionId", "conditionValues" })
public class Condition {

    // Only conditionId is required, so a condition with an identifier and no values is valid. The
    // required marker does not stop the field being null in Java.
    @XmlElement(required = true)
    protected String conditionId;
    // Entries are written in list order. Nothing here checks the pairs for repeats.
    protected List<StringKeyValuePair> conditionValues;

    /**
     * Gets the value of the conditionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConditionId() {
        return conditionId;
    }

    /**
     * Sets the value of the conditionId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setConditionId(String value) {
        this.conditionId = value;
    }

    /**
     * Gets the value of the conditionValues property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the conditionValues property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConditionValues().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link StringKeyValuePair }
     * 
     */
    public List<StringKeyValuePair> getConditionValues() {
        // Created on first call, so an absent element and an empty list read back the same.
        if (conditionValues == null) {
            conditionValues = new ArrayList<>();
        }
        return this.conditionValues;
    }

}
