/*
 * Plain mutable bean with no checks or defaults: each field is null until set, and
 * FunctionDataElement and TreePropertyNode each reference one through a field named var.
 */
package su.obvaza.loyalty.service.xml.parser.tree;

/**
 * Тип значения узла дерева: XML type, default value and widget type.
 */
public class NodeValueType {
    private String xmlType;
    /**
     * Held as a string regardless of xmlType.
     */
    private String defaultValue;
    private ConstructorWidgetType type;

    public String getXmlType() {
        return xmlType;
    }

    public void setXmlType(String xmlType) {
        this.xmlType = xmlType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ConstructorWidgetType getType() {
        return type;
    }

    public void setType(ConstructorWidgetType type) {
        this.type = type;
    }
}
