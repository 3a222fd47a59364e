/*
 * A function node of the function tree; it adds nothing to TreeNode and only forwards its
 * constructors.
 */
package su.obvaza.loyalty.domain.xml;

/**
 * Узел-функция дерева функций.
 */
public class TreeFunctionNode extends TreeNode
{
    public TreeFunctionNode()
    {
        super();
    }

    public TreeFunctionNode(final String name, final String display, final String desc)
    {
        super(name, display, desc);
    }
}
