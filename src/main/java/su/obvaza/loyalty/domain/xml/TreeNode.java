/*
 * A node of the function tree, mapped to XML through its getters. name, display and desc become
 * attributes, and each requirement becomes a repeated requirement element. parent is XmlTransient,
 * which keeps the link back to the parent node out of the XML.
 */
package su.obvaza.loyalty.domain.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Узел дерева функций. parent links back up the tree and is left out of XML.
 */
public class TreeNode
{
    private String name;
    private String display;
    private String desc;
    private List<String> requirements;
    private TreeNode parent;

    public TreeNode()
    {
    }

    public TreeNode(final String name)
    {
        this.name = name;
    }

    public TreeNode(final String name, final String display)
    {
        this(name);
        this.display = display;
    }

    /**
     * The constructors chain, each one adding a field: TreeNode("f", "F", "d") sets name through
     * the one-argument form, then display, then desc.
     */
    public TreeNode(final String name, final String display, final String desc)
    {
        this(name, display);
        this.desc = desc;
    }

    @XmlAttribute
    public String getName()
    {
        return this.name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    @XmlAttribute
    public String getDisplay()
    {
        return this.display;
    }

    public void setDisplay(final String display)
    {
        this.display = display;
    }

    @XmlAttribute
    public String getDesc()
    {
        return this.desc;
    }

    public void setDesc(final String desc)
    {
        this.desc = desc;
    }

    /**
     * Each list entry is written as its own requirement element; a null list writes none.
     */
    @XmlElement(name = "requirement")
    public List<String> getRequirements()
    {
        return this.requirements;
    }

    public void setRequirements(final List<String> requirements)
    {
        this.requirements = requirements;
    }

    /**
     * Marked transient so that marshalling never follows the link back up, which would otherwise
     * lead from child to parent and back again.
     */
    @XmlTransient
    public TreeNode getParent()
    {
        return this.parent;
    }

    /**
     * Only the link from this node back up to its parent is stored; this class keeps no list of
     * children to update.
     */
    public void setParent(final TreeNode parent)
    {
        this.parent = parent;
    }
}
