/*
 * Holds a serializable, Jackson-mapped schedule record: expression, action and terminal ids,
 * attached campaigns, shop labels and end-point progress counters. Lombok's @Data generates the
 * accessors, equals and hashCode, and unknown JSON properties are ignored on reading. On writing,
 * the campaignCodes property is built from the campaigns list through getCodesFromCampaign, and a
 * constant type property is added.
 */
package su.obvaza.loyalty.domain;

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

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Schedule implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String id;
  private String expression;
  private String actionId;
  private String terminalId;
  private Set<String> campaignCodes = Collections.emptySet();
  /**
   * Left out of JSON, so incoming data fills campaignCodes instead, while outgoing codes are still
   * derived from this list.
   */
  @JsonIgnore
  private List<BonusAutoAccrueCampaign> campaigns = Collections.emptyList();
  private List<ShopLabel> shopLabels = Collections.emptyList();
  private Long countEndPoints = 0L;
  private Long countProcessedEndPoints = 0L;

  /**
   * Joins non-null labels with ", " as group:name, or UNKNOWN_GROUP when the group or its name is
   * missing or empty, and shows SHOP_GROUP under its display word. Example: labels A in SHOP_GROUP
   * and B in North give "Магазин:A, North:B"; an empty or null list gives "".
   */
  public String getShopLabelsNames() {
    StringJoiner joiner = new StringJoiner(", ");

    List<ShopLabel> labels = this.getShopLabels();
    if(CollectionUtils.isNotEmpty(labels)) {
      labels.stream().filter(Objects::nonNull)
          .forEach(l -> {
            String groupName = l.getShopGroupLabel() == null ? "" : l.getShopGroupLabel().getName();
            if(StringUtils.isEmpty(groupName)) {
              joiner.add("UNKNOWN_GROUP");
            } else {
              joiner.add(("SHOP_GROUP".equals(groupName)? "Магазин": groupName) + ":" + l.getName());
            }
          });
    }
    return joiner.toString();
  }

  /**
   * Private, yet exposed through JsonProperty, so every serialized schedule carries type
   * BONUSES_IMPACTS.
   */
  @JsonProperty("type")
  private String getType() {
    return "BONUSES_IMPACTS";
  }

  // Serialized as "campaignCodes", taken from the attached campaigns
  @JsonGetter("campaignCodes")
  public Set<String> getCodesFromCampaign() {
	// Duplicate codes collapse into one entry, and the set's order is unspecified.
	return campaigns.stream().map(Campaign::getCode).collect(Collectors.toSet());
  }

  /**
   * Each state carries a display label returned by getValue.
   */
  public enum WorkingState {
    WORKING("Запущено"), TERMINATED("Остановлено"), UNKNOWN("Неизвестный статус");

    private final String value;
    
    WorkingState(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
}
