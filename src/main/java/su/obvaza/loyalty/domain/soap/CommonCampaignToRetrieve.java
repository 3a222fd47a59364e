/*
 * JAXB-bound campaign as returned on retrieval, adding a creation time, an id and a state to the
 * inherited CommonCampaign fields. JAXB binds the fields directly, in the order createDate, id,
 * state. XmlSeeAlso puts the five campaign subtypes into the same JAXB context, so they can be
 * marshalled and unmarshalled where this type appears.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommonCampaignToRetrieve", propOrder = { "createDate", "id", "state" })
@XmlSeeAlso({ DiscountCampaignToRetrieve.class, BonusCampaignToRetrieve.class, LimitCampaignToRetrieve.class,
        AdvertisingCampaignToRetrieve.class, CouponCampaignToRetrieve.class })
public class CommonCampaignToRetrieve extends CommonCampaign {

    // Declared as xs:dateTime, so the value is bound as a full date and time, not a date only.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createDate;
    protected String id;
    protected String state;

    public XMLGregorianCalendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(XMLGregorianCalendar value) {
        this.createDate = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

}
