/*
 * Abstract base without fields for the result messages. @XmlSeeAlso binds its six listed
 * subclasses along with it, so a value declared as Result can be written and read as any of them,
 * marked by xsi:type.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType(name = "Result")
@XmlSeeAlso({
        ResultImpact.class,
        ResultDisplayClientMessage.class,
        ResultCashMessage.class,
        ResultPositionNotification.class,
        ResultReportMessage.class,
        ResultClientMessage.class
})
public abstract class Result {

}
