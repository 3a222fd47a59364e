/*
 * Holds the settings of an automatic bonus accrual campaign as a serializable Campaign subtype.
 * The settings are a priority weight with a flag marking it as still unchosen, the date range in
 * which accrual runs, and begin and end rules for the bonus expiry period. Each of those rules is
 * built from a condition, an interval value and a metric. The nested enums pair each constant with
 * a lowercase code and a Russian display label. The class only stores values: the two calculated
 * dates are plain strings that callers fill in, and no method checks that a chosen condition
 * agrees with the other fields.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;

public class BonusAutoAccrueCampaign extends Campaign implements Serializable {

	/**
	 * Kept fixed so instances written with Java serialization stay readable after recompiling, as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other nested enums it carries no code or label. New instances start at
	 * ALLOW_CAMPAIGN, and getDisAppliedType reads a null as NO_CAMPAIGN.
	 */
	public static enum DisAppliedType {
		ALL_CAMPAIGN, ALLOW_CAMPAIGN, NO_CAMPAIGN
	}

	/**
	 * The start side offers five rules against the end side's three. Only BEGIN_CURRENT and
	 * BEGIN_NEXT, labelled from the start of the current or the next one, have no EndCondition
	 * counterpart.
	 */
	public static enum BeginCondition {
		NOT_SET("not_set", "Не указано"),
		THROUGH("through", "Через"),
		DATE("date", "Указанная дата"),
		BEGIN_CURRENT("begin_current", "С начала текущ."),
		BEGIN_NEXT("begin_next", "С начала след.");

		private final String value;
		private final String name;

		private BeginCondition(String value, String name) {
			this.value = value;
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}

	public static enum EndCondition {
		NOT_SET("not_set", "Не указано"),
		THROUGH("through", "Через"),
		DATE("date", "Указанная дата");

		private final String value;
		private final String name;

		private EndCondition(String value, String name) {
			this.value = value;
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Units for the interval values; nothing in this class converts them into days or dates.
	 */
	public static enum IntervalMetric {
		DAY("day", "Дн."),
		WEEK("week", "Нед."),
		MONTH("month", "Мес.");

		private final String value;
		private final String name;

		private IntervalMetric(String value, String name) {
			this.value = value;
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * FIRST carries the largest number, 300, and THIRD the smallest, 100; the labels read first,
	 * second and third queue.
	 */
	public static enum BonusWight {
		FIRST(300, "Первая очередь"),
		SECOND(200, "Вторая очередь"),
		THIRD(100, "Третья очередь");

		private final int value;
		private final String name;

		private BonusWight(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public int getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * setWeight does not touch weightNotSet, so a caller that picks a weight must clear the flag
	 * itself. Until then the campaign reports its default FIRST as not set.
	 */
	private BonusWight weight;
	private boolean weightNotSet;

	/**
	 * Дата начиная с которой кампания для пользователя нач. начисление бонусов.
	 */
	private Date beginRangeDate;
	/**
	 * Дата по которую кампания для пользователя нач. начисление бонусов.
	 */
	private Date endRangeDate;

	private BeginCondition beginBonusesIntervalCondition;

	/**
	 * Значение интервала для начала периода истечения.
	 */
	private int beginBonusesIntervalValue;
	/**
	 * Метрика для начала периода истечения бонусов.
	 */
	private IntervalMetric beginBonusesIntervalMetric;

	/**
	 * These are separate fields from beginBonusesIntervalMetric and from each other, so changing
	 * the begin condition keeps whatever metric was stored for another condition. All three start
	 * as DAY.
	 */
	private IntervalMetric beginDateWithBeginNextMetric;
	private IntervalMetric beginDateWithBeginCurrentMetric;

	/**
	 * Дата рассчитанная для начала пориода истечения бонусов.
	 */
	private String beginBonusesDateCalculate;

	private EndCondition endBonusesIntervalCondition;

	/**
	 * Значение интервала для конца периода истечения.
	 */
	private int endBonusesIntervalValue = 30;
	/**
	 * Метрика для конца периода истечения бонусов.
	 */
	private IntervalMetric endBonusesIntervalMetric;

	/**
	 * Дата рассчитанная для конца пориода истечения бонусов.
	 */
	private String endBonusesDateCalculate;

	/**
	 * No constructor reassigns this field, so every new campaign starts at ALLOW_CAMPAIGN.
	 */
	private DisAppliedType disAppliedType = DisAppliedType.ALLOW_CAMPAIGN;

	/**
	 * Passes BONUS_AUTO_ACCRUE to the Campaign constructor, then gives every field of this class a
	 * non-null default. The exceptions are the two calculated date strings, which start null.
	 */
	public BonusAutoAccrueCampaign() {
		super(CampaignType.BONUS_AUTO_ACCRUE);
		this.weight = BonusWight.FIRST; // default
		this.weightNotSet = true;

		// Two separate Date objects each take the creation moment and may differ by a millisecond.
		// The getters hand out these same mutable objects, so changing a returned Date changes the
		// campaign.
		this.beginRangeDate = new Date();
		this.endRangeDate = new Date();

		this.beginBonusesIntervalCondition = BeginCondition.NOT_SET;
		this.beginBonusesIntervalValue = 0;
		this.beginBonusesIntervalMetric = IntervalMetric.DAY;
		this.beginDateWithBeginNextMetric = IntervalMetric.DAY;
		this.beginDateWithBeginCurrentMetric = IntervalMetric.DAY;
		this.beginBonusesDateCalculate = null;

		this.endBonusesIntervalCondition = EndCondition.NOT_SET;
		// Field initializers run after super(...) and before this statement, so the 30 declared on
		// the field is replaced and a new campaign reports an end interval of 0.
		this.endBonusesIntervalValue = 0;
		this.endBonusesIntervalMetric = IntervalMetric.DAY;
		this.endBonusesDateCalculate = null;
	}

	/**
	 * this() runs first, so all defaults are in place before the name is passed to Campaign's
	 * setName.
	 */
	public BonusAutoAccrueCampaign(String name) {
		this();
		super.setName(name);
	}

	public BonusWight getWeight() {
		return weight;
	}

	public void setWeight(BonusWight weight) {
		this.weight = weight;
	}

	public boolean isWeightNotSet() {
		return weightNotSet;
	}

	public void setWeightNotSet(boolean weightNotSet) {
		this.weightNotSet = weightNotSet;
	}

	public Date getBeginRangeDate() {
		return beginRangeDate;
	}

	public void setBeginRangeDate(Date beginRangeDate) {
		this.beginRangeDate = beginRangeDate;
	}

	public Date getEndRangeDate() {
		return endRangeDate;
	}

	public void setEndRangeDate(Date endRangeDate) {
		this.endRangeDate = endRangeDate;
	}

	public BeginCondition getBeginBonusesIntervalCondition() {
		return beginBonusesIntervalCondition;
	}

	public void setBeginBonusesIntervalCondition(BeginCondition beginBonusesIntervalCondition) {
		this.beginBonusesIntervalCondition = beginBonusesIntervalCondition;
	}

	public int getBeginBonusesIntervalValue() {
		return beginBonusesIntervalValue;
	}

	public void setBeginBonusesIntervalValue(int beginBonusesIntervalValue) {
		this.beginBonusesIntervalValue = beginBonusesIntervalValue;
	}

	public IntervalMetric getBeginBonusesIntervalMetric() {
		return beginBonusesIntervalMetric;
	}

	public void setBeginBonusesIntervalMetric(IntervalMetric beginBonusesIntervalMetric) {
		this.beginBonusesIntervalMetric = beginBonusesIntervalMetric;
	}

	public EndCondition getEndBonusesIntervalCondition() {
		return endBonusesIntervalCondition;
	}

	public void setEndBonusesIntervalCondition(EndCondition endBonusesIntervalCondition) {
		this.endBonusesIntervalCondition = endBonusesIntervalCondition;
	}

	public int getEndBonusesIntervalValue() {
		return endBonusesIntervalValue;
	}

	public void setEndBonusesIntervalValue(int endBonusesIntervalValue) {
		this.endBonusesIntervalValue = endBonusesIntervalValue;
	}

	public IntervalMetric getEndBonusesIntervalMetric() {
		return endBonusesIntervalMetric;
	}

	public void setEndBonusesIntervalMetric(IntervalMetric endBonusesIntervalMetric) {
		this.endBonusesIntervalMetric = endBonusesIntervalMetric;
	}

	public IntervalMetric getBeginDateWithBeginNextMetric() {
		return beginDateWithBeginNextMetric;
	}

	public void setBeginDateWithBeginNextMetric(IntervalMetric beginDateWithBeginNextMetric) {
		this.beginDateWithBeginNextMetric = beginDateWithBeginNextMetric;
	}

	public IntervalMetric getBeginDateWithBeginCurrentMetric() {
		return beginDateWithBeginCurrentMetric;
	}

	public void setBeginDateWithBeginCurrentMetric(IntervalMetric beginDateWithBeginCurrentMetric) {
		this.beginDateWithBeginCurrentMetric = beginDateWithBeginCurrentMetric;
	}

	public String getBeginBonusesDateCalculate() {
		return beginBonusesDateCalculate;
	}

	/**
	 * Stored exactly as given with no parsing; the class never derives it from the begin
	 * condition, value or metric, so callers keep them in step.
	 */
	public void setBeginBonusesDateCalculate(String beginBonusesDateCalculate) {
		this.beginBonusesDateCalculate = beginBonusesDateCalculate;
	}

	public String getEndBonusesDateCalculate() {
		return endBonusesDateCalculate;
	}

	public void setEndBonusesDateCalculate(String endBonusesDateCalculate) {
		this.endBonusesDateCalculate = endBonusesDateCalculate;
	}

	/**
	 * A stored null, for example after setDisAppliedType(null), becomes NO_CAMPAIGN on first read
	 * and stays so, rather than going back to the ALLOW_CAMPAIGN default.
	 */
	public DisAppliedType getDisAppliedType() {
		if (disAppliedType == null)
			disAppliedType = DisAppliedType.NO_CAMPAIGN;
		return disAppliedType;
	}

	public void setDisAppliedType(DisAppliedType disAppliedType) {
		this.disAppliedType = disAppliedType;
	}

}
