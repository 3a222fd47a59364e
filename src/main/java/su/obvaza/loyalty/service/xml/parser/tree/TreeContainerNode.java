/*
 * TreeNode grouping children in a list that starts empty; callers fill it through getNodes().
 */
package su.obvaza.loyalty.service.xml.parser.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Контейнер узлов дерева функций.
 */
public class TreeContainerNode extends TreeNode {
    private List<TreeNode> nodes = new ArrayList<>();

    public List<TreeNode> getNodes() {
        return nodes;
    }
}
