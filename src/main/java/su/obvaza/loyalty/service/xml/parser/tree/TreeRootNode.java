/*
 * Top TreeNode whose TreeContainerNode children sit in a list that starts empty; unlike
 * TreeContainerNode, setContainers can also replace the whole list.
 */
package su.obvaza.loyalty.service.xml.parser.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Корневой узел дерева функций.
 */
public class TreeRootNode extends TreeNode {
    private List<TreeContainerNode> containers = new ArrayList<>();

    public List<TreeContainerNode> getContainers() {
        return containers;
    }

    public void setContainers(List<TreeContainerNode> containers) {
        this.containers = containers;
    }
}
