/*
 * Builds a lookup of campaigns paired with their drafts, keyed by campaign id.
 */
package su.obvaza.loyalty.api.models;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.apache.commons.lang3.tuple.Pair;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CampaignPage {

    /**
     * Left is the campaign, right is its draft, or null when it has none.
     */
    private final Map<String, Pair<Campaign, Campaign>> campaigns;

    // Pairs each campaign with its draft (matched by the draft's parent id), keyed by campaign id.
    public static CampaignPage from(List<Campaign> campaigns, List<Campaign> drafts) {
        Map<String, Campaign> campaignsMap = campaigns.stream().collect(Collectors.toMap(Campaign::getId, campaign -> campaign));
        // Collectors.toMap throws IllegalStateException if two drafts share a parent id or two
        // campaigns share an id.
        Map<String, Campaign> draftsMap = drafts.stream().collect(Collectors.toMap(Campaign::getParentId, campaign -> campaign));
        Map<String, Pair<Campaign, Campaign>> result = new HashMap<>();

        for (Map.Entry<String, Campaign> entry : campaignsMap.entrySet()) {
            // Drafts whose parent is not among the campaigns are dropped; for example, campaigns A
            // and B plus a draft of A give A→(A, draft) and B→(B, null).
            result.put(entry.getKey(), Pair.of(campaignsMap.get(entry.getKey()), draftsMap.get(entry.getKey())));
        }

        return new CampaignPage(result);
    }
}
