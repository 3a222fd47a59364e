/*
 * TreeNode that adds a parameter list and a return value, both FunctionDataElement and both null
 * until set; unlike TreeContainerNode's list, params is replaced whole by its setter.
 */
package su.obvaza.loyalty.service.xml.parser.tree;

import java.util.List;

/**
 * Функция дерева: its parameters and return value.
 */
public class TreeFunctionNode extends TreeNode {
    private List<FunctionDataElement> params;
    private FunctionDataElement returnValue;

    public List<FunctionDataElement> getParams() {
        return params;
    }

    public void setParams(List<FunctionDataElement> params) {
        this.params = params;
    }

    public FunctionDataElement getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(FunctionDataElement returnValue) {
        this.returnValue = returnValue;
    }
}
