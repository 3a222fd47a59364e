/*
 * Tree node that holds an ordered list of child nodes. JAXB writes each child as a container,
 * function or property element chosen by its runtime class, which lets containers nest. Every
 * constructor except the one taking a list starts with an empty ArrayList; that one stores the
 * caller's list reference as it is.
 */
package su.obvaza.loyalty.api.models.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Контейнер узлов дерева функций
 */
public class TreeContainerNode extends TreeNode {

    private List<TreeNode> nodes;

    public TreeContainerNode() {
        init();
    }

    public TreeContainerNode(String name) {
        super(name);
        init();
    }

    public TreeContainerNode(String name, String display) {
        super(name, display);
        init();
    }

    public TreeContainerNode(String name, String display, String desc) {
        super(name, display, desc);
        init();
    }

    public TreeContainerNode(String name, String display, String desc, List<TreeNode> nodes) {
        super(name, display, desc);
        // If nodes is null here, addNode later throws NullPointerException, and so does addAllNode
        // unless its argument is null or empty.
        this.nodes = nodes;
    }

    private void init() {
        this.nodes = new ArrayList<TreeNode>();
    }

    @XmlElements({
        @XmlElement(name = "container", type = TreeContainerNode.class),
        @XmlElement(name = "function", type = TreeFunctionNode.class),
        @XmlElement(name = "property", type = TreePropertyNode.class) })
    public List<TreeNode> getNodes() {
        return nodes;
    }

    public void addNode(TreeNode node) {
        nodes.add(node);
    }

    public void addAllNode(Collection<TreeNode> nodeList) {
        // A null collection is ignored rather than rejected.
        if (nodeList != null) {
            for (TreeNode node : nodeList) {
                nodes.add(node);
            }
        }
    }

    /**
     * Only non-null fields are printed, and children appear only as a count, so printing never
     * walks the subtree; a node whose only non-null field is name a, with no children, prints
     * CTreeContainerNode [name=a, ].
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CTreeContainerNode [");

        if (getName() != null) {
            builder.append("name=");
            builder.append(getName());
            builder.append(", ");
        }
        if (getDisplay() != null) {
            builder.append("display=");
            builder.append(getDisplay());
            builder.append(", ");
        }
        if (getDesc() != null) {
            builder.append("desc=");
            builder.append(getDesc());
            builder.append(", ");
        }
        if (getRequirements() != null) {
            builder.append("requirements=");
            builder.append(getRequirements());
            builder.append(", ");
        }
        if (nodes != null && !nodes.isEmpty()) {
            builder.append("nodesCount=");
            builder.append(nodes.size());
        }

        builder.append("]");
        return builder.toString();
    }

}
