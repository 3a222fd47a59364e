/*
 * Jackson-mapped, serializable schedule record that ties a string expression to an action, a
 * terminal, a set of campaigns and shop labels, and keeps counters of total and processed end
 * points. The campaigns list is never written itself. getCodesFromCampaign is annotated to write
 * the campaigns' codes as campaignCodes, and the private getType adds a fixed type property.
 * getShopLabelsNames renders the labels as one display string.
 */
package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class Schedule implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String expression;
    private String actionId;
    private String terminalId;

    private Set<String> campaignCodes = Collections.emptySet();

    @JsonIgnore
    private List<BonusAutoAccrueCampaign> campaigns = Collections.emptyList();

    private List<ShopLabel> shopLabels = Collections.emptyList();

    /**
     * Both counters start at 0 rather than null.
     */
    private Long countEndPoints = 0L;
    private Long countProcessedEndPoints = 0L;

    /**
     * Joins labels as "group:name" separated by ", " and skips null labels. A label whose group is
     * null, or whose group name is null or empty, yields only UNKNOWN_GROUP, and the group name
     * SHOP_GROUP is shown as Магазин. Example: label A in SHOP_GROUP and label B with no group
     * give "Магазин:A, UNKNOWN_GROUP"; a null or empty list gives "".
     */
    public String getShopLabelsNames() {
        StringJoiner joiner = new StringJoiner(", ");
        List<ShopLabel> labels = getShopLabels();
        if (CollectionUtils.isNotEmpty(labels)) {
            labels.stream().filter(Objects::nonNull)
                    .forEach(l -> {
                                String groupName = l.getShopGroupLabel() == null ? "" : l.getShopGroupLabel().getName();
                                if (StringUtils.isEmpty(groupName)) {
                                    joiner.add("UNKNOWN_GROUP");
                                } else {
                                    groupName = "SHOP_GROUP".equals(groupName) ? "Магазин" : groupName;
                                    joiner.add(groupName + ':' + l.getName());
                                }
                            }
                    );
        }
        return joiner.toString();
    }

    /**
     * Each state carries Russian display text, read through getValue.
     */
    public enum WorkingState {
        WORKING("Запущено"), TERMINATED("Остановлено"),
        UNKNOWN("Неизвестный статус");
        private final String value;

        WorkingState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The annotation makes Jackson write this private getter as a constant "type" property.
     */
    @JsonProperty("type")
    private String getType() {
        return "BONUSES_IMPACTS";
    }

    @JsonGetter("campaignCodes")
    public Set<String> getCodesFromCampaign() {
        // Duplicate codes collapse in the set; with the default empty campaigns list this returns
        // an empty set.
        return campaigns.stream().map(Campaign::getCode).collect(Collectors.toSet());
    }
}
