/*
 * Coupon-type campaign that adds coupon validity settings to Campaign: a date range plus begin and
 * end rules, each made of a condition, a count, a metric and an optional calculation string. The
 * constructors give every setting a neutral default. Plain getters and setters expose the settings
 * with no validation, so any value is accepted, including null for the object fields.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.Date;

import su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition;
import su.obvaza.loyalty.api.models.BonusCampaign.EndCondition;
import su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric;

public class CouponCampaign extends Campaign implements Serializable {

	private static final long serialVersionUID = 1L;
	private Date beginRangeDate;
	private Date endRangeDate;
	private BeginCondition beginCouponIntervalCondition;
	/**
	 * Primitive int, so it can never read null; the constructor sets it to 0.
	 */
	private int beginCouponIntervalValue;
	private IntervalMetric beginCouponIntervalMetric;
	private IntervalMetric beginDateWithBeginNextMetric;
	private IntervalMetric beginDateWithBeginCurrentMetric;
	private String beginCouponDateCalculate;
	private EndCondition endCouponIntervalCondition;
	/**
	 * The 30 applies only briefly: field initializers run before the constructor body, which then
	 * sets 0, so new CouponCampaign().getEndCouponIntervalValue() returns 0.
	 */
	private int endCouponIntervalValue = 30;
	private IntervalMetric endCouponIntervalMetric;
	private String endCouponDateCalculate;
	/**
	 * Both constructors leave this null; unlike the int values, it has no default.
	 */
	private Integer priority;

	/**
	 * Passes CampaignType.COUPON to Campaign before any field here is set. Both range dates become
	 * separate Date objects taken at construction time. Both conditions become NOT_SET, every
	 * metric becomes DAY and both calculation strings become null.
	 */
	public CouponCampaign() {
		super(Campaign.CampaignType.COUPON);
		this.beginRangeDate = new Date();
		this.endRangeDate = new Date();
		this.beginCouponIntervalCondition = BeginCondition.NOT_SET;
		this.beginCouponIntervalValue = 0;
		this.beginCouponIntervalMetric = IntervalMetric.DAY;
		this.beginDateWithBeginNextMetric = IntervalMetric.DAY;
		this.beginDateWithBeginCurrentMetric = IntervalMetric.DAY;
		this.beginCouponDateCalculate = null;
		this.endCouponIntervalCondition = EndCondition.NOT_SET;
		this.endCouponIntervalValue = 0;
		this.endCouponIntervalMetric = IntervalMetric.DAY;
		this.endCouponDateCalculate = null;
	}

	/**
	 * Java requires this() as the first statement, so all defaults are in place before the
	 * inherited name is set.
	 */
	public CouponCampaign(String name) {
		this();
		super.setName(name);
	}

	/**
	 * Returns the stored Date object itself, so changing it through the caller's reference also
	 * changes this campaign's range.
	 */
	public Date getBeginRangeDate() {
		return this.beginRangeDate;
	}
	
	public void setBeginRangeDate(Date beginRangeDate) {
		this.beginRangeDate = beginRangeDate;
	}

	public Date getEndRangeDate() {
		return this.endRangeDate;
	}
	
	public void setEndRangeDate(Date endRangeDate) {
		this.endRangeDate = endRangeDate;
	}

	public BeginCondition getBeginCouponIntervalCondition() {
		return this.beginCouponIntervalCondition;
	}

	public void setBeginCouponIntervalCondition(BeginCondition beginCouponIntervalCondition) {
		this.beginCouponIntervalCondition = beginCouponIntervalCondition;
	}

	public int getBeginCouponIntervalValue() {
		return this.beginCouponIntervalValue;
	}

	public void setBeginCouponIntervalValue(int beginCouponIntervalValue) {
		this.beginCouponIntervalValue = beginCouponIntervalValue;
	}

	public IntervalMetric getBeginCouponIntervalMetric() {
		return this.beginCouponIntervalMetric;
	}

	public void setBeginCouponIntervalMetric(IntervalMetric beginCouponIntervalMetric) {
		this.beginCouponIntervalMetric = beginCouponIntervalMetric;
	}
	/**
	 * The two begin-date metrics are independent fields; each defaults to DAY and changes only
	 * through its own setter.
	 */
	public IntervalMetric getBeginDateWithBeginNextMetric() {
		return this.beginDateWithBeginNextMetric;
	}

	public void setBeginDateWithBeginNextMetric(IntervalMetric beginDateWithBeginMetric) {
		this.beginDateWithBeginNextMetric = beginDateWithBeginMetric;
	}
	public IntervalMetric getBeginDateWithBeginCurrentMetric() {
		return this.beginDateWithBeginCurrentMetric;
	}

	public void setBeginDateWithBeginCurrentMetric(IntervalMetric beginDateWithBeginMetric) {
		this.beginDateWithBeginCurrentMetric = beginDateWithBeginMetric;
	}

	public String getBeginCouponDateCalculate() {
		return this.beginCouponDateCalculate;
	}

	public void setBeginCouponDateCalculate(String beginCouponDateCalculate) {
		this.beginCouponDateCalculate = beginCouponDateCalculate;
	}

	public EndCondition getEndCouponIntervalCondition() {
		return this.endCouponIntervalCondition;
	}

	public void setEndCouponIntervalCondition(EndCondition endCouponIntervalCondition) {
		this.endCouponIntervalCondition = endCouponIntervalCondition;
	}

	public int getEndCouponIntervalValue() {
		return this.endCouponIntervalValue;
	}

	public void setEndCouponIntervalValue(int endCouponIntervalValue) {
		this.endCouponIntervalValue = endCouponIntervalValue;
	}

	public IntervalMetric getEndCouponIntervalMetric() {
		return this.endCouponIntervalMetric;
	}

	public void setEndCouponIntervalMetric(IntervalMetric endCouponIntervalMetric) {
		this.endCouponIntervalMetric = endCouponIntervalMetric;
	}

	public String getEndCouponDateCalculate() {
		return this.endCouponDateCalculate;
	}

	public void setEndCouponDateCalculate(String endCouponDateCalculate) {
		this.endCouponDateCalculate = endCouponDateCalculate;
	}

	public Integer getPriority() { return priority; }

	public void setPriority(Integer priority) {
		this.priority = priority;
	}
}
