/*
 * Tree node with names, text, requirements and tags; the constructors chain, and each one adds a
 * single field to the previous one.
 */
package su.obvaza.loyalty.api.models.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Узел дерева функций. parent links back up the tree and is left out of XML.
 */
@Getter
@Setter
@NoArgsConstructor
public class TreeNode {

    private String name;
    private String display;
    private String desc;
    private String fullName;
    private String suffix;
    private List<String> requirements;
    private List<String> tags;
    /**
     * No constructor fills it, so it stays null until setParent is called.
     */
    private TreeNode parent;

    public TreeNode(String name) {
        this.name = name;
    }

    public TreeNode(String name, String display) {
        this(name);
        this.display = display;
    }

    public TreeNode(String name, String display, String desc) {
        this(name, display);
        this.desc = desc;
    }

    @XmlTransient
    public TreeNode getParent() {
        return parent;
    }
}
