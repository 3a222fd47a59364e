/*
 * Condition kinds, where from maps DOCUMENT in any case to CHECK and otherwise needs an exact
 * constant name.
 */
package su.obvaza.loyalty.domain.template;

public enum ConditionTypeLM {

  CHECK,

  POSITION,

  CARD,

  COUPON;

  public static ConditionTypeLM from(String s) {
    if ("DOCUMENT".equalsIgnoreCase(s)) {
      // DOCUMENT -> CHECK
      return CHECK;
    }
    return valueOf(s);
  }

}
