/*
 * Serializable data holder for a limit defined by a date range plus begin and end interval
 * settings, each built from a condition, a numeric value and a metric; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package su.obvaza.loyalty.api.models.lifelimit;

import java.io.Serializable;
import java.time.LocalDate;

import lombok.Data;

@Data
public class LifeLimit implements Serializable {
    private String id;
    private LocalDate beginRangeDate;
    private LocalDate endRangeDate;
    private BeginCondition beginIntervalCondition;
    private Integer beginIntervalValue;
    private IntervalMetric beginIntervalMetric;
    private IntervalMetric beginDateWithBeginNextMetric;
    private IntervalMetric beginDateWithBeginCurrentMetric;
    private String beginDateCalculate;
    private EndCondition endIntervalCondition;
    private Integer endIntervalValue;
    private IntervalMetric endIntervalMetric;
    private String endDateCalculate;
    /**
     * Primitive, so it defaults to 0 instead of null, unlike the Integer fields.
     */
    private int weight;
}
