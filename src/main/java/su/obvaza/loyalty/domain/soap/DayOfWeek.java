/*
 * Days of the week as an XML enum; with no XmlEnumValue, each constant's XML value is its own
 * name, for example MONDAY.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DayOfWeek")
@XmlEnum
public enum DayOfWeek {

    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
