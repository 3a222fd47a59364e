/*
 * Plain mutable bean pairing a name and display text with a NodeValueType in var; TreeFunctionNode
 * holds a list of them as parameters and one as its return value.
 */
package su.obvaza.loyalty.service.xml.parser.tree;

/**
 * Параметр или возвращаемое значение функции дерева.
 */
public class FunctionDataElement {
    private String name;
    private String display;
    private NodeValueType var;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public NodeValueType getVar() {
        return var;
    }

    public void setVar(NodeValueType var) {
        this.var = var;
    }
}
