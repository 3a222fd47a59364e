/*
 * JAXB binding for a Result subtype holding a notification text and its text and background
 * colours as hex strings. All three are required elements emitted in the listed order, and the
 * class stores the strings as given without checking any colour format.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ResultPositionNotification",
        propOrder = { "positionNotificationText", "textHexColor", "backgroundHexColor" }
)
public class ResultPositionNotification extends Result {

    // With FIELD access JAXB reads these fields directly, so the getters and setters below take no
    // part in marshalling.
    @XmlElement(
            required = true
    )
    protected String positionNotificationText;
    @XmlElement(
            required = true
    )
    protected String textHexColor;
    @XmlElement(
            required = true
    )
    protected String backgroundHexColor;

    public String getPositionNotificationText() {
        return positionNotificationText;
    }

    public void setPositionNotificationText(String value) {
        this.positionNotificationText = value;
    }

    public String getTextHexColor() {
        return textHexColor;
    }

    public void setTextHexColor(String value) {
        this.textHexColor = value;
    }

    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }

    public void setBackgroundHexColor(String value) {
        this.backgroundHexColor = value;
    }
}
