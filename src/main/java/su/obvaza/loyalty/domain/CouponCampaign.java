/*
 * Extends Campaign with the dates and interval rules of a coupon campaign, tagging itself
 * CampaignType.COUPON through the superclass constructor. The no-arg constructor gives every field
 * but priority a default; the name constructor reuses it and then sets the inherited name. The
 * interval conditions and metrics are the BonusCampaign enums, so both campaign kinds share the
 * same values. Everything else is plain get and set with no checks between fields.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;

public class CouponCampaign extends Campaign implements Serializable
{
   private static final long serialVersionUID = 1L;

   private Date beginRangeDate;
   private Date endRangeDate;
   
   /**
    * Begin and end each combine a condition, an int amount and a metric; the int amounts are
    * primitive and can never be null.
    */
   private BonusCampaign.BeginCondition beginCouponIntervalCondition;
   private int beginCouponIntervalValue;
   private BonusCampaign.IntervalMetric beginCouponIntervalMetric;
   
   /**
    * These two carry only a metric, with no condition or amount of their own.
    */
   private BonusCampaign.IntervalMetric beginDateWithBeginNextMetric;
   private BonusCampaign.IntervalMetric beginDateWithBeginCurrentMetric;
   
   private String beginCouponDateCalculate;
   
   private BonusCampaign.EndCondition endCouponIntervalCondition;   
   /**
    * The initializer 30 runs before the constructor body, which then writes 0, so every instance
    * built by either constructor starts with 0.
    */
   private int endCouponIntervalValue = 30;
   private BonusCampaign.IntervalMetric endCouponIntervalMetric;
   
   private String endCouponDateCalculate;
   
   /**
    * Unlike the other fields, priority gets no default and is null after construction.
    */
   private Integer priority;

   /**
    * Passes COUPON to Campaign, then gives each field a default: both conditions NOT_SET, all four
    * metrics DAY, both int amounts 0 and both calculate strings null.
    */
   public CouponCampaign()
   {
      super(CampaignType.COUPON);
      
      // Two separate new Date() calls, so endRangeDate equals or slightly follows beginRangeDate,
      // both set to construction time.
      beginRangeDate = new Date();
      endRangeDate = new Date();
      
      beginCouponIntervalCondition = BonusCampaign.BeginCondition.NOT_SET;
      beginCouponIntervalValue = 0;
      beginCouponIntervalMetric = BonusCampaign.IntervalMetric.DAY;
      
      beginDateWithBeginNextMetric = BonusCampaign.IntervalMetric.DAY;
      beginDateWithBeginCurrentMetric = BonusCampaign.IntervalMetric.DAY;
      
      beginCouponDateCalculate = null;
      
      endCouponIntervalCondition = BonusCampaign.EndCondition.NOT_SET;
      endCouponIntervalValue = 0;
      endCouponIntervalMetric = BonusCampaign.IntervalMetric.DAY;
      
      endCouponDateCalculate = null;
   }

   /**
    * this() must run first so the defaults are in place; the name then goes through Campaign's
    * setter.
    */
   public CouponCampaign(String name)
   {
      this();
      super.setName(name);
   }  
   
   public Date getBeginRangeDate()
   {
      return beginRangeDate;
   }

   public void setBeginRangeDate(Date beginRangeDate)
   {
      this.beginRangeDate = beginRangeDate;
   }

   public Date getEndRangeDate()
   {
      return endRangeDate;
   }

   public void setEndRangeDate(Date endRangeDate)
   {
      this.endRangeDate = endRangeDate;
   }

   public BonusCampaign.BeginCondition getBeginCouponIntervalCondition()
   {
      return beginCouponIntervalCondition;
   }

   public void setBeginCouponIntervalCondition(BonusCampaign.BeginCondition beginCouponIntervalCondition)
   {
      this.beginCouponIntervalCondition = beginCouponIntervalCondition;
   }

   public int getBeginCouponIntervalValue()
   {
      return beginCouponIntervalValue;
   }

   public void setBeginCouponIntervalValue(int beginCouponIntervalValue)
   {
      this.beginCouponIntervalValue = beginCouponIntervalValue;
   }

   public BonusCampaign.IntervalMetric getBeginCouponIntervalMetric()
   {
      return beginCouponIntervalMetric;
   }

   public void setBeginCouponIntervalMetric(BonusCampaign.IntervalMetric beginCouponIntervalMetric)
   {
      this.beginCouponIntervalMetric = beginCouponIntervalMetric;
   }

   public BonusCampaign.IntervalMetric getBeginDateWithBeginNextMetric()
   {
      return beginDateWithBeginNextMetric;
   }

   public void setBeginDateWithBeginNextMetric(BonusCampaign.IntervalMetric beginDateWithBeginNextMetric)
   {
      this.beginDateWithBeginNextMetric = beginDateWithBeginNextMetric;
   }

   public BonusCampaign.IntervalMetric getBeginDateWithBeginCurrentMetric()
   {
      return beginDateWithBeginCurrentMetric;
   }

   public void setBeginDateWithBeginCurrentMetric(BonusCampaign.IntervalMetric beginDateWithBeginCurrentMetric)
   {
      this.beginDateWithBeginCurrentMetric = beginDateWithBeginCurrentMetric;
   }

   public String getBeginCouponDateCalculate()
   {
      return beginCouponDateCalculate;
   }

   public void setBeginCouponDateCalculate(String beginCouponDateCalculate)
   {
      this.beginCouponDateCalculate = beginCouponDateCalculate;
   }

   public BonusCampaign.EndCondition getEndCouponIntervalCondition()
   {
      return endCouponIntervalCondition;
   }

   public void setEndCouponIntervalCondition(BonusCampaign.EndCondition endCouponIntervalCondition)
   {
      this.endCouponIntervalCondition = endCouponIntervalCondition;
   }

   public int getEndCouponIntervalValue()
   {
      return endCouponIntervalValue;
   }

   public void setEndCouponIntervalValue(int endCouponIntervalValue)
   {
      this.endCouponIntervalValue = endCouponIntervalValue;
   }

   public BonusCampaign.IntervalMetric getEndCouponIntervalMetric()
   {
      return endCouponIntervalMetric;
   }

   public void setEndCouponIntervalMetric(BonusCampaign.IntervalMetric endCouponIntervalMetric)
   {
      this.endCouponIntervalMetric = endCouponIntervalMetric;
   }

   public String getEndCouponDateCalculate()
   {
      return endCouponDateCalculate;
   }

   public void setEndCouponDateCalculate(String endCouponDateCalculate)
   {
      this.endCouponDateCalculate = endCouponDateCalculate;
   }

   public Integer getPriority() { return priority; }

   /**
    * Accepts null, which clears the priority.
    */
   public void setPriority(final Integer priority) { this.priority = priority; }
}
