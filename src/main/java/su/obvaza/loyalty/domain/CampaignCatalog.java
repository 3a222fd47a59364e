/*
 * Models a campaign catalog of items and maps it to JSON under the root name catalog, with id and
 * name written as catalogid and catalogname. The catalog id is stamped onto each item by setId,
 * setCatalogItems and addCatalogItem, so items follow the catalog they belong to. Items added
 * before an id is set carry null until setId is called again. The item list is created on first
 * need, and getCodes and setCodes read and replace items by code alone.
 */
package su.obvaza.loyalty.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@JsonRootName("catalog")
public class CampaignCatalog implements Serializable
{
    @JsonProperty("catalogid")
    private Integer id;
    @JsonProperty("catalogname")
    private String name;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private List<CampaignCatalogItem> catalogItems;

    public CampaignCatalog(){}

    public CampaignCatalog(final String name){
        this();
        this.name = name;
    }

    /**
     * Jackson builds instances through this constructor from catalogid and catalogname; it leaves
     * the item list untouched.
     */
    @JsonCreator
    public CampaignCatalog(@JsonProperty("catalogid") final Integer id, @JsonProperty("catalogname") final String name) {
        this.id = id;
        this.name = name;
    }

    public CampaignCatalog(final String name, final List<CampaignCatalogItem> catalogItems)
    {
        this(name);
        this.catalogItems = catalogItems;
    }


    public Integer getId()
    {
        return id;
    }

    /**
     * Besides storing the id, stamps it onto every current item; with no items, only the field
     * changes.
     */
    public void setId(final Integer id)
    {
        this.id = id;
        if(this.catalogItems != null && !this.catalogItems.isEmpty()) {
            for(final CampaignCatalogItem catalogItem: this.catalogItems) {
                catalogItem.setCatalogId(id);
            }
        }
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    /**
     * Never returns null: a missing list is replaced by an empty ArrayList kept in the field, so
     * adding to the returned list adds to this catalog.
     */
    public List<CampaignCatalogItem> getCatalogItems()
    {
        if (this.catalogItems == null) {
            this.catalogItems = new ArrayList<CampaignCatalogItem>();
        }
        return catalogItems;
    }

    /**
     * Stamps the current catalog id on each item before keeping the caller's list itself. A null
     * list throws NullPointerException from the loop before anything is stored.
     */
    public void setCatalogItems(final List<CampaignCatalogItem> catalogItems)
    {
        for(final CampaignCatalogItem catalogItem: catalogItems) {
            catalogItem.setCatalogId(id);
        }
        this.catalogItems = catalogItems;
    }

    public void addCatalogItem(final String code, final String name) {
        this.addCatalogItem(code, name, null);
    }

    /**
     * Overwrites any catalog id the item already had with this catalog's id.
     */
    public void addCatalogItem(final CampaignCatalogItem campaignCatalogItem) {
        if(this.catalogItems == null)
            this.catalogItems = new ArrayList<CampaignCatalogItem>();
        campaignCatalogItem.setCatalogId(this.id);
        this.catalogItems.add(campaignCatalogItem);
    }

    public void addCatalogItem(final String code, final String name, final Double price) {
        if(this.catalogItems == null)
            this.catalogItems = new ArrayList<CampaignCatalogItem>();
        this.catalogItems.add(new CampaignCatalogItem(code, name, price, this.id));
    }

    @JsonIgnore
    public void setCodes(final List<String> codes) {
        if(this.catalogItems == null)
            this.catalogItems = new ArrayList<CampaignCatalogItem>();
        else
            this.catalogItems.clear();
        for(final String code: codes) {
            this.catalogItems.add(new CampaignCatalogItem(code));
        }
    }

    @JsonIgnore
    public List<String> getCodes() {
        final List<String> codes = new ArrayList<>();
        if(this.catalogItems != null) {
            for (final CampaignCatalogItem item : this.catalogItems) {
                codes.add(item.getCode());
            }
        }
        return codes;
    }

    /**
     * Shows at most five items: with seven items, only the first five appear, with no marker for
     * the rest.
     */
    @Override
    public String toString()
    {
        final int maxLen = 5;
        final StringBuilder builder = new StringBuilder();
        builder.append("CampaignCatalog [");
        if (this.id != null)
        {
            builder.append("id=");
            builder.append(this.id);
        }
        if (this.name != null)
        {
            builder.append(", ");
            builder.append("name=");
            builder.append(this.name);
        }
        if (this.catalogItems != null)
        {
            builder.append(", ");
            builder.append("catalogItems");
            builder.append(this.toString(this.catalogItems, maxLen));
        }
        builder.append("]");
        return builder.toString();
    }

    private String toString(final Collection<?> collection, final int maxLen)
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        int i = 0;
        for (final Iterator<?> iterator = collection.iterator(); iterator.hasNext() && i < maxLen; i++)
        {
            if (i > 0)
                builder.append(", ");
            builder.append(iterator.next());
        }
        builder.append("]");
        return builder.toString();
    }
}
