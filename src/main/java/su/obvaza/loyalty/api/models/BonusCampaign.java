/*
 * Campaign model of type BONUS with the same fields, defaults and nested enums as the auto-accrue
 * variant: a priority weight with an unset flag, a date range, and start and end rules built from
 * a condition, an int value and an IntervalMetric. Its nested enums are separate types, so values
 * from BonusAutoAccrueCampaign cannot be assigned to these fields without converting them, for
 * example by name. The no-arg constructor sets every default, and the named constructor builds on
 * it.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class BonusCampaign extends Campaign implements Serializable {

    private static final long serialVersionUID = 1L;

    @Getter
    @Setter
    private BonusWight weight;
    /**
     * Remains true after construction even though weight holds FIRST, and setting weight leaves it
     * unchanged, so callers must update it themselves.
     */
    @Getter
    @Setter
    private boolean weightNotSet = true;

    @Getter @Setter
    private Date beginRangeDate;
    @Getter @Setter
    private Date endRangeDate;
    @Getter @Setter
    private BeginCondition beginBonusesIntervalCondition;
    @Getter @Setter
    private int beginBonusesIntervalValue;
    @Getter @Setter
    private IntervalMetric beginBonusesIntervalMetric;
    @Getter @Setter
    private IntervalMetric beginDateWithBeginNextMetric;
    @Getter @Setter
    private IntervalMetric beginDateWithBeginCurrentMetric;
    @Getter @Setter
    private String beginBonusesDateCalculate;

    @Getter @Setter
    private EndCondition endBonusesIntervalCondition;
    /**
     * Replaced by 0 in the no-arg constructor, so the 30 never survives construction through
     * either constructor.
     */
    @Getter @Setter
    private int endBonusesIntervalValue = 30;
    @Getter @Setter
    private IntervalMetric endBonusesIntervalMetric;
    @Getter @Setter
    private String endBonusesDateCalculate;

    /**
     * The initial value is ALLOW_CAMPAIGN, while a null read through getDisAppliedType comes back
     * as NO_CAMPAIGN.
     */
    private DisAppliedType disAppliedType = DisAppliedType.ALLOW_CAMPAIGN;

    /**
     * FIRST carries 300, SECOND 200 and THIRD 100, so a higher tier means a larger number.
     */
    public enum BonusWight {
        FIRST(300, "Первая очередь"),
        SECOND(200, "Вторая очередь"),
        THIRD(100, "Третья очередь");

        @Getter
        private final int value;
        @Getter
        private final String name;

        BonusWight(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    public enum BeginCondition {
        NOT_SET("not_set", "Не указано"),
        THROUGH("through", "Через"),
        DATE("date", "Указанная дата"),
        BEGIN_CURRENT("begin_current", "С начала текущ."),
        BEGIN_NEXT("begin_next", "С начала след.");

        @Getter
        private final String value;
        @Getter
        private final String name;

        BeginCondition(String value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    /**
     * Uses the same codes as the first three BeginCondition constants; the end rule has no
     * begin-current or begin-next form.
     */
    public enum EndCondition {
        NOT_SET("not_set", "Не указано"),
        THROUGH("through", "Через"),
        DATE("date", "Указанная дата");

        @Getter
        private final String value;
        @Getter
        private final String name;

        EndCondition(String value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    public enum IntervalMetric {
        DAY("day", "Дн."),
        WEEK("week", "Нед."),
        MONTH("month", "Мес.");

        @Getter
        private final String value;
        @Getter
        private final String name;

        IntervalMetric(String value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    public enum DisAppliedType {
        ALL_CAMPAIGN,
        ALLOW_CAMPAIGN,
        NO_CAMPAIGN
    }

    /**
     * Passes CampaignType.BONUS to Campaign, then resets every field: both range dates become the
     * construction time and the interval values become 0 with DAY metrics.
     */
    public BonusCampaign() {
        super(CampaignType.BONUS);

        this.weight = BonusWight.FIRST;
        this.weightNotSet = true;

        this.beginRangeDate = new Date();
        this.endRangeDate = new Date();

        this.beginBonusesIntervalCondition = BeginCondition.NOT_SET;
        this.beginBonusesIntervalValue = 0;
        this.beginBonusesIntervalMetric = IntervalMetric.DAY;
        this.beginDateWithBeginNextMetric = IntervalMetric.DAY;
        this.beginDateWithBeginCurrentMetric = IntervalMetric.DAY;
        this.beginBonusesDateCalculate = null;

        this.endBonusesIntervalCondition = EndCondition.NOT_SET;
        this.endBonusesIntervalValue = 0;
        this.endBonusesIntervalMetric = IntervalMetric.DAY;
        this.endBonusesDateCalculate = null;
    }

    /**
     * Runs the no-arg constructor before setting the name, so the defaults never overwrite it.
     */
    public BonusCampaign(String name) {
        this();

        super.setName(name);
    }

    /**
     * Lazily replaces a null with NO_CAMPAIGN and stores it, so callers never receive null.
     */
    public DisAppliedType getDisAppliedType() {
        if (disAppliedType == null) {
            disAppliedType = DisAppliedType.NO_CAMPAIGN;
        }
        return disAppliedType;
    }

    public void setDisAppliedType(DisAppliedType disAppliedType) {
        this.disAppliedType = disAppliedType;
    }
}
