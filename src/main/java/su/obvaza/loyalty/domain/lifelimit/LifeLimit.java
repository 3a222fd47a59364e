/*
 * Serializable holder describing a period through date bounds plus begin and end conditions with
 * values, metrics and calculation strings; Lombok's @Data generates accessors, equals, hashCode
 * and toString.
 */
package su.obvaza.loyalty.domain.lifelimit;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;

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
     * As a primitive int, weight defaults to 0 rather than null, unlike the boxed interval values.
     */
    private int weight;

}
