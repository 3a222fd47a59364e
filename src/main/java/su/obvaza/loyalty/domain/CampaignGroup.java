/*
 * Builds a tree of campaign groups. Each group holds its own campaigns, a priority, an interaction
 * rule and optional child groups, and nesting grows through addGroups. @Data supplies accessors,
 * equals and hashCode over all fields.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Группа акций: campaigns and nested groups that interact by the given rule.
 */
@Data
@NoArgsConstructor
public class CampaignGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private Integer priority;
    private CampaignInteraction campaignsInteraction;
    /**
     * Created at construction, so addCampaign works without calling a setter first.
     */
    private List<Campaign> campaigns = new ArrayList<>();
    /**
     * Unlike campaigns, this stays null until the first addGroups call or setGroups, so readers
     * must handle null for a group with no children.
     */
    private List<CampaignGroup> groups;

    public CampaignGroup(String name) {
        this.name = name;
    }

    public void addCampaign(Campaign campaign) {
        campaigns.add(campaign);
    }

    /**
     * Creates the list lazily on first use. Adding the same group twice stores it twice.
     */
    public void addGroups(CampaignGroup group) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groups.add(group);
    }

    /**
     * Как взаимодействуют акции группы; value is the name the discount engine reads.
     */
    public enum CampaignInteraction {
        /**
         * getValue returns the lower-case form of each constant. For example, MAXFORPOS gives
         * maxforpos.
         */
        ALL("all"),
        FIRST("first"),
        LAST("last"),
        MAX("max"),
        MIN("min"),
        MAXFORPOS("maxforpos");

        private final String value;

        CampaignInteraction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
