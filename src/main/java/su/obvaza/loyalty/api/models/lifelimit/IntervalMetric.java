package su.obvaza.loyalty.api.models.lifelimit;

/**
 * Единица интервала срока действия.
 */
public enum IntervalMetric {
    DAY,
    WEEK,
    MONTH
}
