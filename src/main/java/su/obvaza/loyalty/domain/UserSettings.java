/*
 * Stores one user's saved view preferences: a per-key integer map for campaign table columns,
 * status and date-range filters, a split-panel size, and a selected tag group and tag. It is a
 * plain mutable Serializable bean, and its getters return the stored objects themselves rather
 * than copies. The two label setters change the object they are given before keeping it.
 * setFilterTagGroup empties the group's labels, and setFilerTag unlinks the tag from its group. As
 * a result, a caller that still holds that object sees the change too.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UserSettings implements Serializable {

    private String id;
    private String userId;
    /**
     * Keyed by string with an integer per key; the map is kept by reference, so changes made
     * through the getter's result alter these settings directly.
     */
    private Map<String, Integer> campaignTableColumns;
    private List<CampaignState> filterTableStatus;
    /**
     * Both enabled flags start as true on construction, so a fresh object has both range bounds
     * switched on. Being Boolean, they can still be set to null.
     */
    private Boolean filterTableTimeRangeBeginDateEnabled = true;
    private Boolean filterTableTimeRangeEndDateEnabled = true;
    /**
     * Date is mutable and is neither copied in nor out, so the caller and this object share the
     * same instance. No check keeps the begin date before the end date.
     */
    private Date filterTableTimeRangeBeginDate;
    private Date filterTableTimeRangeEndDate;
    private Integer sizeSplitPanel;

    private ShopGroupLabel filterTagGroup;
    private ShopLabel filerTag;

    /**
     * The group passed in is modified in place: its labels are set to null before it is stored. A
     * null argument skips that call and simply clears the field.
     */
    public void setFilterTagGroup(ShopGroupLabel filterTagGroup) {
        if(filterTagGroup!=null) filterTagGroup.setLabels(null);
        this.filterTagGroup = filterTagGroup;
    }

    /**
     * The tag passed in loses its link to a group before it is stored. A null argument just clears
     * the field.
     */
    public void setFilerTag(ShopLabel filerTag) {
        if(filerTag!=null) filerTag.setShopGroupLabel(null);
        this.filerTag = filerTag;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Integer> getCampaignTableColumns() {
        return campaignTableColumns;
    }

    public List<CampaignState> getFilterTableStatus() {
        return filterTableStatus;
    }

    public Boolean getFilterTableTimeRangeBeginDateEnabled() {
        return filterTableTimeRangeBeginDateEnabled;
    }

    public Boolean getFilterTableTimeRangeEndDateEnabled() {
        return filterTableTimeRangeEndDateEnabled;
    }

    public Date getFilterTableTimeRangeBeginDate() {
        return filterTableTimeRangeBeginDate;
    }

    public Date getFilterTableTimeRangeEndDate() {
        return filterTableTimeRangeEndDate;
    }

    public Integer getSizeSplitPanel() {
        return sizeSplitPanel;
    }

    public ShopGroupLabel getFilterTagGroup() {
        return filterTagGroup;
    }

    public ShopLabel getFilerTag() {
        return filerTag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCampaignTableColumns(Map<String, Integer> campaignTableColumns) {
        this.campaignTableColumns = campaignTableColumns;
    }

    public void setFilterTableStatus(List<CampaignState> filterTableStatus) {
        this.filterTableStatus = filterTableStatus;
    }

    public void setFilterTableTimeRangeBeginDateEnabled(Boolean filterTableTimeRangeBeginDateEnabled) {
        this.filterTableTimeRangeBeginDateEnabled = filterTableTimeRangeBeginDateEnabled;
    }

    public void setFilterTableTimeRangeEndDateEnabled(Boolean filterTableTimeRangeEndDateEnabled) {
        this.filterTableTimeRangeEndDateEnabled = filterTableTimeRangeEndDateEnabled;
    }

    public void setFilterTableTimeRangeBeginDate(Date filterTableTimeRangeBeginDate) {
        this.filterTableTimeRangeBeginDate = filterTableTimeRangeBeginDate;
    }

    public void setFilterTableTimeRangeEndDate(Date filterTableTimeRangeEndDate) {
        this.filterTableTimeRangeEndDate = filterTableTimeRangeEndDate;
    }

    public void setSizeSplitPanel(Integer sizeSplitPanel) {
        this.sizeSplitPanel = sizeSplitPanel;
    }

    @Override
    public String toString() {
        // Lists every field, delegating to the nested objects' own toString. A group or tag stored
        // through its setter shows no labels or parent group.
        return "UserSettings(id=" + this.getId() + ", userId=" + this.getUserId() + ", campaignTableColumns=" + this.getCampaignTableColumns() + ", filterTableStatus=" + this.getFilterTableStatus() + ", filterTableTimeRangeBeginDateEnabled=" + this.getFilterTableTimeRangeBeginDateEnabled() + ", filterTableTimeRangeEndDateEnabled=" + this.getFilterTableTimeRangeEndDateEnabled() + ", filterTableTimeRangeBeginDate=" + this.getFilterTableTimeRangeBeginDate() + ", filterTableTimeRangeEndDate=" + this.getFilterTableTimeRangeEndDate() + ", sizeSplitPanel=" + this.getSizeSplitPanel() + ", filterTagGroup=" + this.getFilterTagGroup() + ", filerTag=" + this.getFilerTag() + ")";
    }
}
