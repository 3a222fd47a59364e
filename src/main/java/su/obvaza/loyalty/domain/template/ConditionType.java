/*
 * Three condition kinds, each mapped in a static EnumMap to a Russian display name that
 * getConditionName returns.
 */
package su.obvaza.loyalty.domain.template;

import java.util.EnumMap;
import java.util.Map;

/**
 * Тип условия.
 */
public enum ConditionType {

  COMMON,

  CARD,

  COUPON;

  private static final Map<ConditionType, String> typeNames = new EnumMap<>(ConditionType.class);

  static {
    typeNames.put(COMMON, "общее условие");
    typeNames.put(CARD, "условие по карте");
    typeNames.put(COUPON, "условие по купону");
  }

  public String getConditionName() {
    return typeNames.get(this);
  }

}
