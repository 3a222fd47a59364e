/*
 * Lists the widget kinds a constructor tree can declare and maps each to its XML string through
 * JAXB. getControlTypeFromString turns free text into a constant by trimming, upper-casing and
 * comparing against each name in turn. Matching therefore ignores case and surrounding spaces. Any
 * text it does not recognise, including null, empty and blank input, gives Unknown.
 */
package su.obvaza.loyalty.domain.xml;

import java.util.Locale;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum(String.class)
public enum ConstructorWidgetType
{
    /**
     * Fallback result of getControlTypeFromString; the parser has no branch for the text unknown,
     * which reaches the final return.
     */
    @XmlEnumValue("unknown") Unknown,
    @XmlEnumValue("text") Text,
    @XmlEnumValue("multitext") MultiText,
    @XmlEnumValue("string") String, //Строка
    @XmlEnumValue("multistring") MultiString,
    @XmlEnumValue("numeric") Numeric,                 // Вещественное, целочисленное
    @XmlEnumValue("int") Int,
    @XmlEnumValue("multiint") MultiInt,
    @XmlEnumValue("double") Double,
    @XmlEnumValue("multidouble") MultiDouble,
    @XmlEnumValue("date") Date,
    @XmlEnumValue("time") Time,
    @XmlEnumValue("datetime") Datetime,
    @XmlEnumValue("code") Code,
    @XmlEnumValue("codes") Codes,
    @XmlEnumValue("barcode") Barcode,
    @XmlEnumValue("barcodes") Barcodes,
    @XmlEnumValue("inventoption") InventOption,
    @XmlEnumValue("inventoptions") InventOptions,
    @XmlEnumValue("inventgroup") InventGroup,
    @XmlEnumValue("inventgroups") InventGroups,
    @XmlEnumValue("client") Client,              // Клиент
    @XmlEnumValue("clients") Clients,
    @XmlEnumValue("clientoption") ClientOption,
    @XmlEnumValue("clientoptions") ClientOptions,
    @XmlEnumValue("card") Card,
    @XmlEnumValue("cards") Cards,
    @XmlEnumValue("cardgroup") CardGroup,
    @XmlEnumValue("cardgroups") CardGroups,
    @XmlEnumValue("catalog") Catalog,
    @XmlEnumValue("catalogs") Catalogs,
    /**
     * Unlike most values, this XML string and boolText are camel case; the parser still accepts
     * any case, for example catalogsint or CATALOGSINT.
     */
    @XmlEnumValue("catalogsInt") CatalogsInt,
    @XmlEnumValue("valut") Valut,
    @XmlEnumValue("valuts") Valuts,
    @XmlEnumValue("ranges") Ranges,
    @XmlEnumValue("boolText") BoolText;


    /**
     * Enum.valueOf would need the exact mixed-case constant name, so each upper-cased name is
     * compared by hand instead. A new constant needs its own branch below, or parsing its name
     * returns Unknown.
     */
    public static ConstructorWidgetType getControlTypeFromString(java.lang.String s)
    {
        if(s == null || s.isEmpty())
            return Unknown;
        s = s.trim().toUpperCase(Locale.US);
        if(s.equals("TEXT"))
            return Text;
        if(s.equals("MULTITEXT"))
            return MultiText;
        // Here String is this enum's constant, not java.lang.String, since the constant's name
        // shadows the class in expressions.
        if(s.equals("STRING"))
            return String;
        if(s.equals("MULTISTRING"))
            return MultiString;
        if(s.equals("NUMERIC"))
            return Numeric;
        if(s.equals("INT"))
            return ConstructorWidgetType.Int;
        if(s.equals("MULTIINT"))
            return ConstructorWidgetType.MultiInt;
        if(s.equals("DOUBLE"))
            return Double;
        if(s.equals("MULTIDOUBLE"))
            return MultiDouble;
        if(s.equals("DATE"))
            return Date;
        if(s.equals("TIME"))
            return Time;
        if(s.equals("DATETIME"))
            return Datetime;
        if(s.equals("CODE"))
            return Code;
        if(s.equals("CODES"))
            return Codes;
        if(s.equals("BARCODE"))
            return Barcode;
        if(s.equals("BARCODES"))
            return Barcodes;
        if(s.equals("INVENTOPTION"))
            return InventOption;
        if(s.equals("INVENTOPTIONS"))
            return InventOptions;
        if(s.equals("INVENTGROUP"))
            return InventGroup;
        if(s.equals("INVENTGROUPS"))
            return InventGroups;
        if(s.equals("CLIENT"))
            return Client;
        if(s.equals("CLIENTS"))
            return Clients;
        if(s.equals("CLIENTOPTION"))
            return ClientOption;
        if(s.equals("CLIENTOPTIONS"))
            return ClientOptions;
        if(s.equals("CARD"))
            return Card;
        if(s.equals("CARDS"))
            return Cards;
        if(s.equals("CARDGROUP"))
            return CardGroup;
        if(s.equals("CARDGROUPS"))
            return CardGroups;
        if(s.equals("CATALOG"))
            return Catalog;
        if(s.equals("CATALOGS"))
            return Catalogs;
        if(s.equals("CATALOGSINT"))
            return CatalogsInt;
        if(s.equals("VALUT"))
            return Valut;
        if(s.equals("VALUTS"))
            return Valuts;
        if(s.equals("RANGES"))
            return Ranges;
        if(s.equals("BOOLTEXT"))
            return BoolText;

        return Unknown;
    }
}
