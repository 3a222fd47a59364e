/*
 * Builds a short Russian phrase describing a life limit for display. The begin condition is
 * rendered first and the end condition second, each adding at most one fragment. The fragments are
 * then joined with spaces. shortName supplies metric abbreviations, and ofPeriod supplies the
 * "start of current/next day, week or month" wording. A limit that yields no fragments gets a
 * fixed "no term limit" phrase.
 */
package su.obvaza.loyalty.service.impl.utils;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import su.obvaza.loyalty.domain.lifelimit.BeginCondition;
import su.obvaza.loyalty.domain.lifelimit.EndCondition;
import su.obvaza.loyalty.domain.lifelimit.IntervalMetric;
import su.obvaza.loyalty.domain.lifelimit.LifeLimit;

/**
 * Текст срока жизни для названий результатов акций.
 */
public final class LifeLimitUtils {

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private LifeLimitUtils() {
    }

    /**
     * Например: "с начала текущего дня в течение 1 дн.", "с 01.02.2024 по 10.02.2024".
     */
    public static String getHumanizedDisplayValue(LifeLimit lifeLimit) {
        List<String> parts = new ArrayList<>();
        // A null condition becomes NOT_SET, which falls to the default branch and adds nothing.
        BeginCondition begin = lifeLimit.getBeginIntervalCondition() != null ? lifeLimit.getBeginIntervalCondition() : BeginCondition.NOT_SET;
        switch (begin) {
            case THROUGH:
                parts.add("через " + lifeLimit.getBeginIntervalValue() + " " + shortName(lifeLimit.getBeginIntervalMetric()));
                break;
            case DATE:
                // A DATE condition with a null date still adds "с " followed by an empty string.
                parts.add("с " + (lifeLimit.getBeginRangeDate() != null ? lifeLimit.getBeginRangeDate().format(DATE_FORMAT) : ""));
                break;
            case BEGIN_CURRENT:
                parts.add("с начала " + ofPeriod(lifeLimit.getBeginDateWithBeginCurrentMetric(), "текущего", "текущей"));
                break;
            case BEGIN_NEXT:
                parts.add("с начала " + ofPeriod(lifeLimit.getBeginDateWithBeginNextMetric(), "следующего", "следующей"));
                break;
            case CALCULATED:
                // The calculated value is appended through its string form, unformatted.
                parts.add("с " + lifeLimit.getBeginDateCalculate());
                break;
            default:
                break;
        }
        // The end condition is handled independently of the begin condition, so either fragment
        // can appear alone.
        EndCondition end = lifeLimit.getEndIntervalCondition() != null ? lifeLimit.getEndIntervalCondition() : EndCondition.NOT_SET;
        switch (end) {
            case THROUGH:
                parts.add("в течение " + lifeLimit.getEndIntervalValue() + " " + shortName(lifeLimit.getEndIntervalMetric()));
                break;
            case DATE:
                parts.add("по " + (lifeLimit.getEndRangeDate() != null ? lifeLimit.getEndRangeDate().format(DATE_FORMAT) : ""));
                break;
            case CALCULATED:
                parts.add("по " + lifeLimit.getEndDateCalculate());
                break;
            default:
                break;
        }
        // For example, BEGIN_CURRENT with a month metric plus THROUGH 2 with a week metric gives
        // "с начала текущего месяца в течение 2 нед."; two NOT_SET conditions give the fixed
        // phrase.
        return parts.isEmpty() ? "без ограничения срока" : String.join(" ", parts);
    }

    /**
     * Null gives an empty string, so "через 3 " keeps its trailing space; any metric other than
     * WEEK or MONTH is shown as days.
     */
    private static String shortName(IntervalMetric metric) {
        if (metric == null) {
            return "";
        }
        switch (metric) {
            case WEEK:
                return "нед.";
            case MONTH:
                return "мес.";
            default:
                return "дн.";
        }
    }

    private static String ofPeriod(IntervalMetric metric, String masculine, String feminine) {
        // WEEK takes the feminine adjective, "текущей недели"; MONTH and every other metric, null
        // included, take the masculine form with "месяца" or "дня".
        if (metric == IntervalMetric.WEEK) {
            return feminine + " недели";
        }
        return masculine + (metric == IntervalMetric.MONTH ? " месяца" : " дня");
    }
}
