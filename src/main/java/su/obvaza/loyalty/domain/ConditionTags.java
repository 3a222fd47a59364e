/*
 * Three condition tags; KIT remains a usable constant though marked deprecated.
 */
package su.obvaza.loyalty.domain;

public enum ConditionTags {
    CHECK,
    POSITION,
    @Deprecated KIT
}
