/*
 * Translates each ConstructorWidgetType into the template VariableType. A static block fills an
 * EnumMap once when the class loads, and convertToVariableType is a plain lookup in it. The map
 * has an entry for each of the 38 widget constants, so any non-null argument gets a result; a
 * constant added to the enum without a line here would map to null.
 */
package su.obvaza.loyalty.api.models.xml;

import java.util.EnumMap;

import lombok.experimental.UtilityClass;

import su.obvaza.loyalty.api.models.template.VariableType;

@UtilityClass
public final class VariableTypeMapper {
    private static final EnumMap<ConstructorWidgetType, VariableType> typesMap = new EnumMap<>(ConstructorWidgetType.class);
    static {
        typesMap.put(ConstructorWidgetType.Unknown,              VariableType.UNKNOWN);
        typesMap.put(ConstructorWidgetType.Text,                 VariableType.TEXT);
        typesMap.put(ConstructorWidgetType.MultiText,            VariableType.MULTI_TEXT);
        typesMap.put(ConstructorWidgetType.String,               VariableType.STRING);
        typesMap.put(ConstructorWidgetType.MultiString,          VariableType.MULTI_STRING);
        // Several widget types share one target: Numeric, Int and DayOfWeek all become INT, so the
        // widget type cannot be recovered from the result.
        typesMap.put(ConstructorWidgetType.Numeric,              VariableType.INT);
        typesMap.put(ConstructorWidgetType.Int,                  VariableType.INT);
        typesMap.put(ConstructorWidgetType.MultiInt,             VariableType.MULTI_INT);
        typesMap.put(ConstructorWidgetType.Double,               VariableType.DOUBLE);
        typesMap.put(ConstructorWidgetType.MultiDouble,          VariableType.MULTI_DOUBLE);
        typesMap.put(ConstructorWidgetType.Date,                 VariableType.DATE);
        typesMap.put(ConstructorWidgetType.Time,                 VariableType.TIME);
        typesMap.put(ConstructorWidgetType.Datetime,             VariableType.DATE_TIME);
        typesMap.put(ConstructorWidgetType.Code,                 VariableType.CODE);
        typesMap.put(ConstructorWidgetType.Codes,                VariableType.CODES);
        typesMap.put(ConstructorWidgetType.Barcode,              VariableType.BARCODE);
        typesMap.put(ConstructorWidgetType.Barcodes,             VariableType.BARCODES);
        // Single-item picks such as InventOption, InventGroup, Client, ClientOption and CardGroup
        // collapse to STRING; most plural forms become MULTI_STRING, except InventOptions, which
        // becomes PRODUCT_OPTIONS, and CardGroups, which becomes CARD_GROUPS.
        typesMap.put(ConstructorWidgetType.InventOption,         VariableType.STRING);
        typesMap.put(ConstructorWidgetType.InventOptions,        VariableType.PRODUCT_OPTIONS);
        typesMap.put(ConstructorWidgetType.InventGroup,          VariableType.STRING);
        typesMap.put(ConstructorWidgetType.InventGroups,         VariableType.MULTI_STRING);
        typesMap.put(ConstructorWidgetType.Client,               VariableType.STRING);
        typesMap.put(ConstructorWidgetType.Clients,              VariableType.MULTI_STRING);
        typesMap.put(ConstructorWidgetType.ClientOption,         VariableType.STRING);
        typesMap.put(ConstructorWidgetType.ClientOptions,        VariableType.MULTI_STRING);
        typesMap.put(ConstructorWidgetType.Card,                 VariableType.CARD);
        typesMap.put(ConstructorWidgetType.Cards,                VariableType.CARDS);
        typesMap.put(ConstructorWidgetType.CardGroup,            VariableType.STRING);
        typesMap.put(ConstructorWidgetType.CardGroups,           VariableType.CARD_GROUPS);
        typesMap.put(ConstructorWidgetType.Catalog,              VariableType.CATALOG);
        // Catalogs maps to MULTI_STRING and CatalogsInt to MULTI_INT, so the Int suffix decides
        // the list's element type; Valuts also becomes MULTI_STRING.
        typesMap.put(ConstructorWidgetType.Catalogs,             VariableType.MULTI_STRING);
        typesMap.put(ConstructorWidgetType.CatalogsInt,          VariableType.MULTI_INT);
        typesMap.put(ConstructorWidgetType.Valut,                VariableType.VALUT);
        typesMap.put(ConstructorWidgetType.Valuts,               VariableType.MULTI_STRING);
        typesMap.put(ConstructorWidgetType.Ranges,               VariableType.ACCUMULATION);
        typesMap.put(ConstructorWidgetType.BoolText,             VariableType.BOOL_TEXT);
        typesMap.put(ConstructorWidgetType.DayOfWeek,            VariableType.INT);
        typesMap.put(ConstructorWidgetType.SegmentGroup,         VariableType.SEGMENT_GROUP);
    }

    public static VariableType convertToVariableType(ConstructorWidgetType constructorWidgetType) {
        // EnumMap.get returns null for a null key instead of throwing, so a null argument yields
        // null.
        return typesMap.get(constructorWidgetType);
    }
}
