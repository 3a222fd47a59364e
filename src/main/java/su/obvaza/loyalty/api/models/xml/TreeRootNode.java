/*
 * Top of the function tree, holding the list of containers beneath it. The no-arg constructor
 * creates an empty list, while the list constructor and setContainers keep the given reference,
 * and addContainer appends to that same list.
 */
package su.obvaza.loyalty.api.models.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * Корневой узел дерева функций.
 */
public class TreeRootNode extends TreeNode {

    private List<TreeContainerNode> containers;

    public TreeRootNode() {
        containers = new ArrayList<TreeContainerNode>();
    }

    public TreeRootNode(List<TreeContainerNode> containers) {
        this.containers = containers;
    }

    public List<TreeContainerNode> getContainers() {
        return containers;
    }

    public void setContainers(List<TreeContainerNode> categories) {
        this.containers = categories;
    }

    public void addContainer(TreeContainerNode category) {
        // This goes through the getter, so a null list set earlier makes it throw
        // NullPointerException.
        getContainers().add(category);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TreeRootNode [");
        if (getName() != null) {
            builder.append("getName()=");
            builder.append(getName());
        }
        if (getDisplay() != null) {
            builder.append("getDisplay()=");
            builder.append(getDisplay());
            builder.append(", ");
        }
        // The list's own toString prints each container's summary with its child count, not the
        // whole subtree.
        if (containers != null) {
            builder.append("containers=");
            builder.append(containers);
            builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }
}
