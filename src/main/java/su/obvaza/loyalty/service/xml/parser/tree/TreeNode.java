/*
 * Base bean shared by the container, function, property and root node classes: five strings and
 * two string lists, all null until set, with no logic of its own.
 */
package su.obvaza.loyalty.service.xml.parser.tree;

import java.util.List;

/**
 * Узел дерева функций.
 */
public class TreeNode {
    private String name;
    private String display;
    private String desc;
    /**
     * Set independently of name; nothing here derives one from the other.
     */
    private String fullName;
    private String suffix;
    /**
     * Both list setters keep the caller's list itself, so later edits to it show through the
     * getter.
     */
    private List<String> requirements;
    private List<String> tags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public List<String> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<String> requirements) {
        this.requirements = requirements;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
