/*
 * JAXB binding for a named group of string tags, each tag written as a repeated tags element after
 * the name.
 */
package su.obvaza.loyalty.domain.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "TagGroup",
        propOrder = { "name", "tags" }
)
public class TagGroup {

    @XmlElement(
            required = true
    )
    protected String name;
    @XmlElement(
            required = true
    )
    protected List<String> tags;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Created on first access so callers always get a list to add to. A group with an empty or
    // unset list marshals with no tags elements.
    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }

        return this.tags;
    }
}
