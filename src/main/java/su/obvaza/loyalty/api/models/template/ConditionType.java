/*
 * Lists the kinds of template conditions, giving each a Russian display name held in an EnumMap.
 */
package su.obvaza.loyalty.api.models.template;

import java.util.EnumMap;
import java.util.Map;

public enum ConditionType {
    COMMON,
    CARD,
    COUPON;

    private static final Map<ConditionType, String> typeNames;

    static {
        typeNames = new EnumMap<>(ConditionType.class);
        typeNames.put(COMMON, "общее условие");
        typeNames.put(CARD, "условие по карте");
        typeNames.put(COUPON, "условие по купону");
    }

    public String getConditionName() {
        // All three constants are put into the map, so the result is never null.
        return typeNames.get(this);
    }
}
