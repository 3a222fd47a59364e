/*
 * Models the root of the constructor tree, marshalled by JAXB as the constructorTree element with
 * each top-level category written as a container element. Categories live in one list that
 * addCategory and removeCategory change directly.
 */
package su.obvaza.loyalty.domain.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "constructorTree")
public class TreeRootNode extends TreeNode
{
    private List<TreeContainerNode> categories;

    public TreeRootNode() {
        super();
        this.categories = new ArrayList<TreeContainerNode>();
    }

    /**
     * Keeps the caller's list itself; a null list makes addCategory and removeCategory throw
     * NullPointerException.
     */
    public TreeRootNode(final List<TreeContainerNode> categoties) {
        super();
        this.categories = categoties;
    }

    @XmlElement(name = "container")
    public List<TreeContainerNode> getCategories()
    {
        return this.categories;
    }

    public void setCategories(final List<TreeContainerNode> categories)
    {
        this.categories = categories;
    }

    public void addCategory(final TreeContainerNode category) {
        getCategories().add(category);
    }

    /**
     * Clears the category's parent even when it was not in the list; a null category throws at
     * setParent.
     */
    public void removeCategory(final TreeContainerNode category){
        this.categories.remove(category);
        category.setParent(null);
    }

    /**
     * Categories print through their own toString, which shows only child counts.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("TreeRootNode [");
        if (getName() != null)
        {
            builder.append("getName()=");
            builder.append(getName());
        }
        if (getDisplay() != null)
        {
            builder.append("getDisplay()=");
            builder.append(getDisplay());
            builder.append(", ");
        }
        if (this.categories != null)
        {
            builder.append("categories=");
            builder.append(this.categories);
            builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

}
