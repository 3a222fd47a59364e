package su.obvaza.loyalty.api.models;

import java.io.Serializable;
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
    private List<Campaign> campaigns;
    private List<CampaignGroup> groups;

    /**
     * Как взаимодействуют акции группы.
     */
    public enum CampaignInteraction {
        ALL,
        FIRST,
        LAST,
        MAX,
        MAXFORPOS,
        MIN
    }
}
