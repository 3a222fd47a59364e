/*
 * A property node of the function tree; it adds nothing to TreeNode and only forwards its
 * constructors.
 */
package su.obvaza.loyalty.domain.xml;

/**
 * Узел-свойство дерева функций.
 */
public class TreePropertyNode extends TreeNode
{
    public TreePropertyNode()
    {
        super();
    }

    public TreePropertyNode(final String name, final String display, final String desc)
    {
        super(name, display, desc);
    }
}
