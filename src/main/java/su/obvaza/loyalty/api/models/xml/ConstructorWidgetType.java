/*
 * Input widget types with their XML names, each flagged as holding one value or several. JAXB
 * binds the @XmlEnumValue strings, while getControlTypeFromString resolves text by constant name,
 * ignoring case, and falls back to Unknown. Every XML value here equals its constant name ignoring
 * case, so either spelling resolves through that method.
 */
package su.obvaza.loyalty.api.models.xml;

import java.util.Locale;
import java.util.Objects;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;

/**
 * Тип поля ввода
 */
@XmlType
@XmlEnum(String.class)
public enum ConstructorWidgetType {
    @XmlEnumValue("unknown") Unknown(false),
    @XmlEnumValue("text") Text(false),
    @XmlEnumValue("multitext") MultiText(true),
    @XmlEnumValue("string") String(false),
    @XmlEnumValue("multistring") MultiString(true),
    @XmlEnumValue("numeric") Numeric(false),
    @XmlEnumValue("int") Int(false),
    @XmlEnumValue("multiint") MultiInt(true),
    @XmlEnumValue("double") Double(false),
    @XmlEnumValue("multidouble") MultiDouble(true),
    @XmlEnumValue("date") Date(false),
    @XmlEnumValue("time") Time(false),
    @XmlEnumValue("datetime") Datetime(false),
    @XmlEnumValue("code") Code(false),
    @XmlEnumValue("codes") Codes(true),
    @XmlEnumValue("barcode") Barcode(false),
    @XmlEnumValue("barcodes") Barcodes(true),
    @XmlEnumValue("inventoption") InventOption(false),
    @XmlEnumValue("inventoptions") InventOptions(true),
    @XmlEnumValue("inventgroup") InventGroup(false),
    @XmlEnumValue("inventgroups") InventGroups(true),
    @XmlEnumValue("client") Client(false),
    @XmlEnumValue("clients") Clients(true),
    @XmlEnumValue("clientoption") ClientOption(false),
    @XmlEnumValue("clientoptions") ClientOptions(true),
    @XmlEnumValue("card") Card(false),
    @XmlEnumValue("cards") Cards(true),
    @XmlEnumValue("cardgroup") CardGroup(false),
    @XmlEnumValue("cardgroups") CardGroups(true),
    @XmlEnumValue("catalog") Catalog(false),
    @XmlEnumValue("catalogs") Catalogs(true),
    @XmlEnumValue("catalogsInt") CatalogsInt(true),
    @XmlEnumValue("valut") Valut(false),
    @XmlEnumValue("valuts") Valuts(true),
    @XmlEnumValue("ranges") Ranges(true),
    @XmlEnumValue("boolText") BoolText(false),
    @XmlEnumValue("dayofweek") DayOfWeek(true),
    @XmlEnumValue("segmentGroup") SegmentGroup(true);
    /**
     * True for constants that hold several values, such as MultiInt or Cards; Lombok generates
     * isList() as the accessor.
     */
    @Getter private final boolean isList;

    ConstructorWidgetType(boolean isList) {
        this.isList = isList;
    }

    public static ConstructorWidgetType getControlTypeFromString(String string) {
        ConstructorWidgetType result = Unknown;
        // Null, empty and whitespace-only input all return Unknown, the last because trimming
        // leaves an empty string that matches no name.
        if (string != null && !string.isEmpty()) {
            string = string.trim().toUpperCase(Locale.US);
            for (ConstructorWidgetType type : ConstructorWidgetType.values()) {
                if (Objects.equals(type.name().toUpperCase(Locale.US), string)) {
                    result = type;
                    break;
                }
            }
        }
        return result;
    }
}
