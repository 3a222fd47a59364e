/*
 * Holds a node value's XML type attribute and default value, plus a ConstructorWidgetType kept
 * only in memory because its getter is XmlTransient. The xmlType string and the type enum are set
 * separately, and nothing here keeps them in step.
 */
package su.obvaza.loyalty.domain.xml;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

public class NodeValueType
{
    private String xmlType;

    private String defaultValue;

    private ConstructorWidgetType type;

    public NodeValueType()
    {}

    public NodeValueType(final String defaultValue)
    {
        this();
        this.defaultValue = defaultValue;
    }

    /**
     * Sets the default and the enum type; xmlType stays null.
     */
    public NodeValueType(final String defaultValue, final ConstructorWidgetType type)
    {
        this(defaultValue);
        this.type = type;
    }

    @XmlAttribute(name = "type")
    public String getXmlType()
    {
        return this.xmlType;
    }

    public void setXmlType(final String type)
    {
        this.xmlType = type;
    }

    @XmlAttribute(name = "default")
    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    public void setDefaultValue(final String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    @XmlTransient
    public ConstructorWidgetType getType()
    {
        return this.type;
    }

    public void setType(final ConstructorWidgetType type)
    {
        this.type = type;
    }

}
