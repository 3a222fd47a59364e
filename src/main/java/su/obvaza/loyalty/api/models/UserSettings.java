/*
 * Serializable per-user settings for the campaign table: a column map, a status filter, begin and
 * end date filters each with an enable flag defaulting to true, the split panel size, and a chosen
 * shop tag group and tag. The two hand-written setters clear a group's labels and a tag's group on
 * the object passed in.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/***
 * настройки пользователя
 */

@Getter
@Setter
@ToString
public class UserSettings implements Serializable {
    private String id;
    private String userId; //ключ пользователя к которому относятся настройки
    private Map<String, Integer> campaignTableColumns;
    private List<CampaignState> filterTableStatus;
    private Boolean filterTableTimeRangeBeginDateEnabled = true;
    private Boolean filterTableTimeRangeEndDateEnabled = true;
    private Date filterTableTimeRangeBeginDate;
    private Date filterTableTimeRangeEndDate;
    private Integer sizeSplitPanel;

    private ShopGroupLabel filterTagGroup;
    private ShopLabel filerTag;

    public void setFilterTagGroup(ShopGroupLabel filterTagGroup) {
        if (filterTagGroup != null) {
            // This mutates the caller's object, so the caller also loses its labels list.
            filterTagGroup.setLabels(null);
        }
        this.filterTagGroup = filterTagGroup;
    }

    public void setFilerTag(ShopLabel filerTag) {
        if (filerTag != null) {
            // The caller's label object loses its group reference too.
            filerTag.setShopGroupLabel(null);
        }
        this.filerTag = filerTag;
    }
}
