/*
 * Describes how a campaign result is configured as a template: the object it applies to, the
 * result and rate type, a calculation expression, kit items, conditions, counter templates, gift
 * templates and tags. Deprecated fields for counters and the template string are kept alongside
 * the newer ones. Every constructor stamps the inherited version with 2, so each new instance
 * reports this layout. Collection fields stay null until their first add call or setter fills
 * them, except tags, which getTags creates on demand. equals and hashCode walk the same field list
 * in the same order, and toString gives a size-bounded summary.
 */
package su.obvaza.loyalty.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.Counter;
import su.obvaza.loyalty.domain.DiscountRate;

public class ResultTemplate extends Template {

    /**
     * Layout version that all four constructors write into the inherited version field; changing
     * it changes what every newly built ResultTemplate reports.
     */
    private static final Integer ver = 2;

    private CampaignObjectType objectType;

    private List<ConditionTemplate> conditions;

    private CampaignResult.ResultType resultType;

    /**
     * Поле deprecated!
     */
    @Deprecated
    private String templateString;

    private DiscountRate.RateType rateType;

    private String calcExpr;

    private List<KitItem> kitItems;

    /**
     * Held as a string; this class never parses or checks it, and neither does
     * maxTimesNotSpecified below.
     */
    private String maxTimes;

    private String maxTimesNotSpecified;

    private String couponNumber;

    /**
     * Null until getTags or setTags runs; getTags replaces null with an empty HashSet, so each tag
     * occurs at most once and tag order is not kept.
     */
    private Set<ResultTemplateTag> tags;

    /**
     * Поле deprecated!
     */
    @Deprecated
    private List<Counter> counters;

    /**
     * toString prints this list only while the deprecated counters list is null.
     */
    private List<CounterTemplate> counterTemplates;

    /**
     * Поле deprecated!
     */
    @Deprecated
    private List<ConditionTemplate> conditionTemplateCounters;

    /**
     * Поле deprecated!
     */
    @Deprecated
    private Boolean isGenerateCounterId;

    /**
     * Built by addGiftTemplate as a LinkedList, so gifts keep the order in which they were added.
     */
    private List<GiftTemplate> giftTemplates;

    /**
     * Each constructor sets version after super(...), so the value 2 replaces whatever the
     * Template constructor leaves there.
     */
    public ResultTemplate() {
        super();
        this.version = ver;
    }

    public ResultTemplate(String id, String name) {
        super(id, name);
        this.version = ver;
    }

    public ResultTemplate(String id, String name, Map<String, TemplateVariable> variables) {
        super(id, name, variables);
        this.version = ver;
    }

    /**
     * Same as the id and name constructor, but it also fixes the object type at creation.
     */
    public ResultTemplate(String id, String name, CampaignObjectType campaignObjectType) {
        super(id, name);
        this.objectType = campaignObjectType;
        this.version = ver;
    }

    /**
     * Goes through getTags so the set exists before the add; adding a tag that is already present
     * leaves the set unchanged.
     */
    public void addTag(ResultTemplateTag tag) {
        getTags().add(tag);
    }

    /**
     * Also creates the empty set when none exists yet, so removing from a template without tags
     * never meets null.
     */
    public void removeTag(ResultTemplateTag tag) {
        getTags().remove(tag);
    }

    /**
     * Creates the list on first use, so a template without conditions keeps null here; duplicates
     * are appended as given.
     */
    public void addCondition(ConditionTemplate condition) {
        if (this.conditions == null) {
            this.conditions = new ArrayList<>();
        }

        this.conditions.add(condition);
    }

    /**
     * Stores the caller's list itself, so later addKitItem calls append to that same list object.
     */
    public void setKitItems(List<KitItem> kitItems) {
        this.kitItems = kitItems;
    }

    public void addKitItem(KitItem kitItem) {
        if (this.kitItems == null) {
            this.kitItems = new ArrayList<>();
        }

        // getKitItems returns the field, so the item lands either in the list just created or in
        // the one already set.
        getKitItems().add(kitItem);
    }

    /**
     * Appends to the deprecated counters list; once that list is non-null, toString shows it in
     * place of counterTemplates.
     */
    public void addCounter(Counter counter) {
        if (this.counters == null) {
            this.counters = new ArrayList<>();
        }

        this.counters.add(counter);
    }

    public void addGiftTemplate(GiftTemplate giftTemplate) {
        if (this.giftTemplates == null) {
            this.giftTemplates = new LinkedList<>();
        }

        this.giftTemplates.add(giftTemplate);
    }

    public void addConditionTemplateCounter(ConditionTemplate template) {
        if (this.conditionTemplateCounters == null) {
            this.conditionTemplateCounters = new ArrayList<>();
        }

        this.conditionTemplateCounters.add(template);
    }

    /**
     * Writes the same field as setIsGenerateCounterId, and isGenerateCounterId reads the same
     * value as getIsGenerateCounterId, so each pair is interchangeable.
     */
    @Deprecated
    public void setGenerateCounterId(Boolean isGenerateCounterId) {
        this.isGenerateCounterId = isGenerateCounterId;
    }

    @Deprecated
    public Boolean isGenerateCounterId() {
        return isGenerateCounterId;
    }

    /**
     * Because of the lazy creation, this getter never returns null and changes the object on its
     * first call. equals and hashCode call it, so a template whose tags are null and one with an
     * empty set compare equal and hash the same.
     */
    public Set<ResultTemplateTag> getTags() {
        if (tags == null) {
            tags = new HashSet<>();
        }
        return tags;
    }

    public void addCounterTemplate(CounterTemplate counterTemplate) {
        if (this.counterTemplates == null) {
            this.counterTemplates = new ArrayList<>();
        }

        this.counterTemplates.add(counterTemplate);
    }

    /**
     * Prints only non-null fields. Variables are cut to the first five and kit items to the first
     * three. Counters win over counterTemplates, so at most one of the two appears. With eight
     * variables, only the first five in map iteration order are shown, with no marker that three
     * were dropped.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ResultTemplate [");
        if (getId() != null) {
            builder.append("id=");
            builder.append(getId());
        }
        if (getName() != null) {
            builder.append(", ");
            builder.append("name=");
            builder.append(getName());
        }
        if (objectType != null) {
            builder.append(", ");
            builder.append("objectType=");
            builder.append(objectType);
        }
        if (getResultType() != null) {
            builder.append(", ");
            builder.append("resultType=");
            builder.append(resultType);
        }
        if (getCalcExpr() != null) {
            builder.append(", ");
            builder.append("calcExpr=");
            builder.append(calcExpr);
        }
        if (getVariables() != null) {
            builder.append(", ");
            builder.append("variables=");
            builder.append(toString(getVariables().values(), 5));
        }
        if (getKitItems() != null) {
            builder.append(", ");
            builder.append("kitItems=");
            builder.append(toString(getKitItems(), 3));
        }
        if (getCounters() != null) {
            builder.append(", ");
            builder.append("counters=");
            builder.append(getCounters());
        } else if (getCounterTemplates() != null) {
            builder.append(", ");
            builder.append("counterTemplates=");
            builder.append(getCounterTemplates());
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Строковое представление не более maxLen первых элементов коллекции.
     */
    private String toString(Collection<?> collection, int maxLen) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int i = 0;
        // The limit is tested before next() is called, so at most maxLen elements are read. Four
        // kit items with maxLen 3 give "[k1, k2, k3]". An empty collection, or a maxLen of zero or
        // less, gives "[]".
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext() && i < maxLen; i++) {
            // The separator goes only before the second and later elements, so no comma trails the
            // list.
            if (i > 0)
                builder.append(", ");
            builder.append(iterator.next());
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // ResultTemplate even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        // Template compares its own fields first; only if they match are this class's fields
        // checked.
        if (!super.equals(o)) return false;

        ResultTemplate that = (ResultTemplate) o;

        // Enum fields are compared by identity, which is exact for enum constants and also handles
        // null on either side.
        if (objectType != that.objectType) return false;
        if (conditions != null ? !conditions.equals(that.conditions) : that.conditions != null) return false;
        if (resultType != that.resultType) return false;
        if (templateString != null ? !templateString.equals(that.templateString) : that.templateString != null)
            return false;
        if (rateType != that.rateType) return false;
        if (calcExpr != null ? !calcExpr.equals(that.calcExpr) : that.calcExpr != null) return false;
        if (kitItems != null ? !kitItems.equals(that.kitItems) : that.kitItems != null) return false;
        if (maxTimes != null ? !maxTimes.equals(that.maxTimes) : that.maxTimes != null) return false;
        if (maxTimesNotSpecified != null ? !maxTimesNotSpecified.equals(that.maxTimesNotSpecified) : that.maxTimesNotSpecified != null)
            return false;
        if (couponNumber != null ? !couponNumber.equals(that.couponNumber) : that.couponNumber != null) return false;
        // getTags turns a null tag set into an empty one on both objects before comparing, so null
        // and empty tags count as equal.
        if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) return false;
        if (counters != null ? !counters.equals(that.counters) : that.counters != null) return false;
        if (counterTemplates != null ? !counterTemplates.equals(that.counterTemplates) : that.counterTemplates != null)
            return false;
        if (conditionTemplateCounters != null ? !conditionTemplateCounters.equals(that.conditionTemplateCounters) : that.conditionTemplateCounters != null)
            return false;
        return isGenerateCounterId != null ? isGenerateCounterId.equals(that.isGenerateCounterId) : that.isGenerateCounterId == null;
    }

    @Override
    public int hashCode() {
        // Starts from Template's hash and folds in each field with the multiplier 31, in the order
        // equals checks them; a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + (objectType != null ? objectType.hashCode() : 0);
        result = 31 * result + (conditions != null ? conditions.hashCode() : 0);
        result = 31 * result + (resultType != null ? resultType.hashCode() : 0);
        result = 31 * result + (templateString != null ? templateString.hashCode() : 0);
        result = 31 * result + (rateType != null ? rateType.hashCode() : 0);
        result = 31 * result + (calcExpr != null ? calcExpr.hashCode() : 0);
        result = 31 * result + (kitItems != null ? kitItems.hashCode() : 0);
        result = 31 * result + (maxTimes != null ? maxTimes.hashCode() : 0);
        result = 31 * result + (maxTimesNotSpecified != null ? maxTimesNotSpecified.hashCode() : 0);
        result = 31 * result + (couponNumber != null ? couponNumber.hashCode() : 0);
        // Calls getTags, which may create the empty set, matching how equals treats null tags so
        // that equal objects hash alike.
        result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
        result = 31 * result + (counters != null ? counters.hashCode() : 0);
        result = 31 * result + (counterTemplates != null ? counterTemplates.hashCode() : 0);
        result = 31 * result + (conditionTemplateCounters != null ? conditionTemplateCounters.hashCode() : 0);
        result = 31 * result + (isGenerateCounterId != null ? isGenerateCounterId.hashCode() : 0);
        return result;
    }

    public CampaignObjectType getObjectType() {
        return objectType;
    }

    public List<ConditionTemplate> getConditions() {
        return conditions;
    }

    public CampaignResult.ResultType getResultType() {
        return resultType;
    }

    @Deprecated
    public String getTemplateString() {
        return templateString;
    }

    public DiscountRate.RateType getRateType() {
        return rateType;
    }

    public String getCalcExpr() {
        return calcExpr;
    }

    public List<KitItem> getKitItems() {
        return kitItems;
    }

    public String getMaxTimes() {
        return maxTimes;
    }

    public String getMaxTimesNotSpecified() {
        return maxTimesNotSpecified;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    @Deprecated
    public List<Counter> getCounters() {
        return counters;
    }

    public List<CounterTemplate> getCounterTemplates() {
        return counterTemplates;
    }

    @Deprecated
    public List<ConditionTemplate> getConditionTemplateCounters() {
        return conditionTemplateCounters;
    }

    @Deprecated
    public Boolean getIsGenerateCounterId() {
        return isGenerateCounterId;
    }

    public List<GiftTemplate> getGiftTemplates() {
        return giftTemplates;
    }

    public void setObjectType(CampaignObjectType objectType) {
        this.objectType = objectType;
    }

    public void setConditions(List<ConditionTemplate> conditions) {
        this.conditions = conditions;
    }

    public void setResultType(CampaignResult.ResultType resultType) {
        this.resultType = resultType;
    }

    @Deprecated
    public void setTemplateString(String templateString) {
        this.templateString = templateString;
    }

    public void setRateType(DiscountRate.RateType rateType) {
        this.rateType = rateType;
    }

    public void setCalcExpr(String calcExpr) {
        this.calcExpr = calcExpr;
    }

    public void setMaxTimes(String maxTimes) {
        this.maxTimes = maxTimes;
    }

    public void setMaxTimesNotSpecified(String maxTimesNotSpecified) {
        this.maxTimesNotSpecified = maxTimesNotSpecified;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setTags(Set<ResultTemplateTag> tags) {
        this.tags = tags;
    }

    @Deprecated
    public void setCounters(List<Counter> counters) {
        this.counters = counters;
    }

    public void setCounterTemplates(List<CounterTemplate> counterTemplates) {
        this.counterTemplates = counterTemplates;
    }

    @Deprecated
    public void setConditionTemplateCounters(List<ConditionTemplate> conditionTemplateCounters) {
        this.conditionTemplateCounters = conditionTemplateCounters;
    }

    @Deprecated
    public void setIsGenerateCounterId(Boolean isGenerateCounterId) {
        this.isGenerateCounterId = isGenerateCounterId;
    }

    public void setGiftTemplates(List<GiftTemplate> giftTemplates) {
        this.giftTemplates = giftTemplates;
    }

    /**
     * Tags that classify a result template; each constant carries a short Russian display name,
     * which getLocalShortName returns.
     */
    public enum ResultTemplateTag {
        PERCENT("Процентная ставка"),
        SUMM("Суммовая ставка"),
        INDEX("Индексная ставка"),
        SPECIFIED("Указанная ставка"),

        CARD("Карта покупателя"),
        PRODUCT_OPTION("Товары с опциями"),
        PRODUCT_LIST("Списки товаров"),
        PRODUCT_GROUP("Группы товаров"),
        COUNT("Количество товаров"),
        COUNTERS("Счетчики"),
        CHEAPEST("Самый дешевый товар"),
        EXCEPT("С исключением"),
        GIFTS("Подарки"),
        VALUT("Валюта");

        private String localShortName;

        ResultTemplateTag(String localShortName) {
            this.localShortName = localShortName;
        }

        public String getLocalShortName() {
            return localShortName;
        }
    }
}
