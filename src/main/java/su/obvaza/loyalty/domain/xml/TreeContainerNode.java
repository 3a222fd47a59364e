/*
 * Models a container in the constructor tree that holds an ordered list of child nodes of any
 * TreeNode kind. When marshalled by JAXB, each child's element name follows its runtime class:
 * container, function or property, so nested containers form the tree. addNode and addAllNode both
 * append to the same list.
 */
package su.obvaza.loyalty.domain.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

public class TreeContainerNode extends TreeNode
{
    private List<TreeNode> nodes;

    public TreeContainerNode()
    {
        super();
        init();
    }

    public TreeContainerNode(final String name)
    {
        super(name);
        init();
    }

    public TreeContainerNode(final String name, final String display)
    {
        super(name, display);
        init();
    }

    public TreeContainerNode(final String name, final String display, final String desc)
    {
        super(name, display, desc);
        init();
    }

    /**
     * Uses the given list as is instead of creating one. A null list makes addNode, and addAllNode
     * with a non-empty collection, throw NullPointerException, and later adds change the caller's
     * list.
     */
    public TreeContainerNode(final String name, final String display, final String desc, final List<TreeNode> nodes) {
        super(name, display, desc);
        this.nodes = nodes;
    }

    private void init()
    {
        this.nodes = new ArrayList<TreeNode>();
    }

    @XmlElements({
            @XmlElement(name = "container", type = TreeContainerNode.class),
            @XmlElement(name = "function", type = TreeFunctionNode.class),
            @XmlElement(name = "property", type = TreePropertyNode.class)
    })
    public List<TreeNode> getNodes()
    {
        return this.nodes;
    }

    /**
     * Appends without setting the child's parent.
     */
    public void addNode(final TreeNode node)
    {
        this.nodes.add(node);
    }

    /**
     * A null collection is ignored; duplicates are kept, as the list allows them.
     */
    public void addAllNode(final Collection<TreeNode> nodeList)
    {
        if (nodeList != null)
        {
            for (final TreeNode node : nodeList)
            {
                this.nodes.add(node);
            }
        }
    }

    /**
     * Children appear only as a count, so the text stays short however deep the subtree is; the
     * count is left out when there are none.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("CTreeContainerNode [");
        if (getName() != null)
        {
            builder.append("name=");
            builder.append(getName());
            builder.append(", ");
        }
        if (getDisplay() != null)
        {
            builder.append("display=");
            builder.append(getDisplay());
            builder.append(", ");
        }
        if (getDesc() != null)
        {
            builder.append("desc=");
            builder.append(getDesc());
            builder.append(", ");
        }
        if (getRequirements() != null)
        {
            builder.append("requirements=");
            builder.append(getRequirements());
            builder.append(", ");
        }
        if (this.nodes != null && !this.nodes.isEmpty())
        {
            builder.append("nodesCount=");
            builder.append(this.nodes.size());
        }
        builder.append("]");
        return builder.toString();
    }

}
