package su.obvaza.loyalty.service.xml.parser.tree;

/**
 * Свойство дерева: a variable of the given value type.
 */
public class TreePropertyNode extends TreeNode {
    private NodeValueType var;

    public NodeValueType getVar() {
        return var;
    }

    public void setVar(NodeValueType var) {
        this.var = var;
    }
}
