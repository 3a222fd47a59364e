/*
 * Campaign model of type BONUS_AUTO_ACCRUE that holds a priority weight, a date range and the
 * rules for when bonuses start and end. The begin rule is stored as a BeginCondition with an int
 * value and an IntervalMetric, plus separate metrics for the begin-current and begin-next cases,
 * and the end rule mirrors it with EndCondition. The no-arg constructor gives every field a
 * default, and the named constructor reuses it before setting the name. Each nested enum pairs a
 * lowercase code with a Russian display label.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class BonusAutoAccrueCampaign extends Campaign implements Serializable {

    private static final long serialVersionUID = 1L;

    @Getter
    @Setter
    private BonusAutoAccrueCampaign.BonusWight weight;
    /**
     * Starts true even though the constructor gives weight the value FIRST, so a non-null weight
     * does not mean one was chosen; the Lombok weight setter does not clear this flag.
     */
    @Getter
    @Setter
    private boolean weightNotSet = true;

    @Getter @Setter
    private Date beginRangeDate;
    @Getter @Setter
    private Date endRangeDate;
    @Getter @Setter
    private BonusAutoAccrueCampaign.BeginCondition beginBonusesIntervalCondition;
    @Getter @Setter
    private int beginBonusesIntervalValue;
    @Getter @Setter
    private BonusAutoAccrueCampaign.IntervalMetric beginBonusesIntervalMetric;
    @Getter @Setter
    private BonusAutoAccrueCampaign.IntervalMetric beginDateWithBeginNextMetric;
    @Getter @Setter
    private BonusAutoAccrueCampaign.IntervalMetric beginDateWithBeginCurrentMetric;
    @Getter @Setter
    private String beginBonusesDateCalculate;

    @Getter @Setter
    private BonusAutoAccrueCampaign.EndCondition endBonusesIntervalCondition;
    /**
     * The initializer's 30 is overwritten with 0 by the no-arg constructor, which the named
     * constructor also calls, so new instances start at 0.
     */
    @Getter @Setter
    private int endBonusesIntervalValue = 30;
    @Getter @Setter
    private BonusAutoAccrueCampaign.IntervalMetric endBonusesIntervalMetric;
    @Getter @Setter
    private String endBonusesDateCalculate;

    /**
     * Defaults to ALLOW_CAMPAIGN, but the hand-written getter turns a null into NO_CAMPAIGN, so
     * the two fallbacks differ.
     */
    private BonusAutoAccrueCampaign.DisAppliedType disAppliedType = BonusAutoAccrueCampaign.DisAppliedType.ALLOW_CAMPAIGN;

    /**
     * Weight tiers carry descending numbers: FIRST is 300, SECOND 200 and THIRD 100, so the first
     * tier has the largest value.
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

    /**
     * Each constant keeps a lowercase code in value and a display label in name; EndCondition
     * below offers only the first three of these options.
     */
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
     * Field initializers run before this body, which then resets them; both range dates get the
     * moment of construction, and both date-calculate strings stay null.
     */
    public BonusAutoAccrueCampaign() {
        super(CampaignType.BONUS_AUTO_ACCRUE);

        this.weight = BonusAutoAccrueCampaign.BonusWight.FIRST;
        this.weightNotSet = true;

        this.beginRangeDate = new Date();
        this.endRangeDate = new Date();

        this.beginBonusesIntervalCondition = BonusAutoAccrueCampaign.BeginCondition.NOT_SET;
        this.beginBonusesIntervalValue = 0;
        this.beginBonusesIntervalMetric = BonusAutoAccrueCampaign.IntervalMetric.DAY;
        this.beginDateWithBeginNextMetric = BonusAutoAccrueCampaign.IntervalMetric.DAY;
        this.beginDateWithBeginCurrentMetric = BonusAutoAccrueCampaign.IntervalMetric.DAY;
        this.beginBonusesDateCalculate = null;

        this.endBonusesIntervalCondition = BonusAutoAccrueCampaign.EndCondition.NOT_SET;
        this.endBonusesIntervalValue = 0;
        this.endBonusesIntervalMetric = BonusAutoAccrueCampaign.IntervalMetric.DAY;
        this.endBonusesDateCalculate = null;
    }

    /**
     * Calls this() first so every default is in place, then stores the name through Campaign's
     * setter.
     */
    public BonusAutoAccrueCampaign(String name) {
        this();

        super.setName(name);
    }

    /**
     * Written by hand instead of with Lombok, so a null passed to setDisAppliedType reads back as
     * NO_CAMPAIGN; the getter also writes that value into the field.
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
