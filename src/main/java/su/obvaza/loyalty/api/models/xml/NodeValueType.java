/*
 * JAXB bean that carries a value's XML type name and default as the attributes type and default,
 * plus a widget type that lives only in memory. The constructors chain, each adding one field to
 * the previous one.
 */
package su.obvaza.loyalty.api.models.xml;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

public class NodeValueType {

    private String xmlType;
    private String defaultValue;

    private ConstructorWidgetType type;

    public NodeValueType() {
        // for JAXB
    }

    public NodeValueType(String defaultValue) {
        this();
        this.defaultValue = defaultValue;
    }

    public NodeValueType(String defaultValue, ConstructorWidgetType type) {
        this(defaultValue);
        this.type = type;
    }

    @XmlAttribute(name = "type")
    public String getXmlType() {
        return xmlType;
    }

    public void setXmlType(String xmlType) {
        this.xmlType = xmlType;
    }

    @XmlAttribute(name = "default")
    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Being transient, it is never filled by unmarshalling and has no link to xmlType; code must
     * set it.
     */
    @XmlTransient
    public ConstructorWidgetType getType() {
        return type;
    }

    public void setType(ConstructorWidgetType type) {
        this.type = type;
    }
}
