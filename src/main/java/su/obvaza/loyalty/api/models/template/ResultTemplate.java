/*
 * Holds the editable description of a loyalty campaign result: the object type it applies to, the
 * result and rate types, the calculation expression, conditions, kit items, counters, gift
 * templates and descriptive tags. Every constructor stamps the inherited version with the class
 * constant. The add methods create their list or set on first use, so callers can build a template
 * step by step without preparing collections first. Equality and hashing start from the parent's
 * result and then cover most fields declared here, while toString prints a shortened summary that
 * caps long collections.
 */
package su.obvaza.loyalty.api.models.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.CampaignObjectType;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.Counter;
import su.obvaza.loyalty.api.models.DiscountRate;

/**
 * Шаблон результата
 */
@Getter
@Setter
public class ResultTemplate extends Template {
    /**
     * Schema version of this model; each constructor copies it into the inherited version field,
     * so a template made by any constructor reports 2.
     */
    private static final Integer ver = 2;

    /**
     * Тип объекта, к которому применим шаблон
     */
    private CampaignObjectType objectType;
    /**
     * Условия, которым должны удовлетворять данные действия
     */
    private List<ConditionTemplate> conditions;

    /**
     * Тип результата
     */
    private CampaignResult.ResultType resultType;
    /**
     * Deprecated but still part of equals and hashCode, so two templates that differ only here are
     * not equal.
     */
    @Deprecated
    private String templateString;
    /**
     * Тип скидки, если result-type - DISCOUNT_RATE
     */
    private DiscountRate.RateType rateType;
    /**
     * Формула расчета размера скидки/бонусов/подарка
     */
    private String calcExpr;
    /**
     * Наборы товаров для идентификации акционных позиций в чеке и для применения скидки
     */
    private List<KitItem> kitItems;
    /**
     * These three values are kept as plain strings; they take part in equals and hashCode but are
     * left out of toString.
     */
    private String maxTimes;
    private String maxTimesNotSpecified;
    private String couponNumber;

    /**
     * Read through getTags, which replaces null with an empty HashSet, so addTag and removeTag
     * never meet null.
     */
    private Set<ResultTemplateTag> tags;

    /**
     * Счетчики, которые надо отсчитывать или обнулять
     */
    @Deprecated
    private List<Counter> counters;

    /**
     * Счетчики, которые надо отсчитывать или обнулять
     */
    private List<CounterTemplate> counterTemplates;

    /**
     * Списки счетчиков для корректировки
     */
    @Deprecated
    private List<ConditionTemplate> conditionTemplateCounters;
    /**
     * Deprecated flag with hand-written accessors named setGenerateCounterId and
     * isGenerateCounterId below; it still counts in equals and hashCode.
     */
    @Deprecated
    private Boolean isGenerateCounterId;
    /**
     * Gift templates are the one instance field that equals and hashCode do not compare and
     * toString does not print, so templates that differ only in gifts are equal.
     */
    private List<GiftTemplate> giftTemplates;

    /**
     * Leaves every collection null; the add methods and getTags create them when first needed.
     */
    public ResultTemplate() {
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
     * Sets objectType at construction; the other constructors leave it null.
     */
    public ResultTemplate(String id, String name, CampaignObjectType objectType) {
        super(id, name);
        this.objectType = objectType;
        this.version = ver;
    }

    /**
     * Goes through getTags so the set exists before adding; adding a tag that is already present
     * changes nothing.
     */
    public void addTag(ResultTemplateTag tag) {
        getTags().add(tag);
    }

    public void removeTag(ResultTemplateTag tag) {
        getTags().remove(tag);
    }

    public void addCondition(ConditionTemplate condition) {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        conditions.add(condition);
    }

    /**
     * Stores the given list itself without copying, so later changes by the caller show up in this
     * template and addKitItem appends to the caller's list.
     */
    public void setKitItems(List<KitItem> kitItems) {
        this.kitItems = kitItems;
    }

    /**
     * Creates an ArrayList on the first call, then appends in call order.
     */
    public void addKitItem(KitItem kitItem) {
        if (kitItems == null) {
            kitItems = new ArrayList<>();
        }
        getKitItems().add(kitItem);
    }

    /**
     * Appends to the deprecated counters list; once that list is non-null, toString prints it
     * instead of counterTemplates.
     */
    public void addCounter(Counter counter) {
        if (counters == null) {
            counters = new ArrayList<>();
        }
        counters.add(counter);
    }

    /**
     * Creates a LinkedList on first use, where the other add methods create an ArrayList;
     * insertion order is kept either way.
     */
    public void addGiftTemplate(GiftTemplate giftTemplate) {
        if (giftTemplates == null) {
            giftTemplates = new LinkedList<>();
        }

        giftTemplates.add(giftTemplate);
    }

    public void addConditionTemplateCounter(ConditionTemplate template) {
        if (conditionTemplateCounters == null) {
            conditionTemplateCounters = new ArrayList<>();
        }
        conditionTemplateCounters.add(template);
    }

    @Deprecated
    public void setGenerateCounterId(Boolean generateCounterId) {
        isGenerateCounterId = generateCounterId;
    }

    @Deprecated
    public Boolean isGenerateCounterId() {
        return isGenerateCounterId;
    }

    /**
     * Lazily creates the tag set, so this getter never returns null; any call to it, including the
     * calls from equals and hashCode, may assign the field.
     */
    public Set<ResultTemplateTag> getTags() {
        if (tags == null) {
            tags = new HashSet<>();
        }
        return tags;
    }

    public void addCounterTemplate(CounterTemplate counterTemplate) {
        if (this.counterTemplates == null) {
            counterTemplates = new ArrayList<>();
        }
        counterTemplates.add(counterTemplate);
    }

    /**
     * Builds a one-line summary: each field is printed only when non-null, variables are capped at
     * five values and kit items at three, and only one of counters and counterTemplates appears,
     * with counters taking precedence.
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
     * Prints up to maxLen elements in iteration order, separated by commas, with no marker for
     * elements left out; for a,b,c,d and maxLen 3 the loop stops when i reaches 3 and yields [a,
     * b, c], and an empty collection yields [].
     */
    private String toString(Collection<?> collection, int maxLen) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int i = 0;
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext() && i < maxLen; i++) {
            if (i > 0)
                builder.append(", ");
            builder.append(iterator.next());
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * Tags that describe a result template; each constant carries a short Russian label returned
     * by getLocalShortName.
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

    /**
     * Requires exactly the same class and a matching super.equals before comparing fields; enum
     * fields are compared by identity and the rest null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        if (!super.equals(o))
            return false;

        ResultTemplate that = (ResultTemplate)o;

        if (objectType != that.objectType)
            return false;
        if (conditions != null ? !conditions.equals(that.conditions) : that.conditions != null)
            return false;
        if (resultType != that.resultType)
            return false;
        if (templateString != null ? !templateString.equals(that.templateString) : that.templateString != null)
            return false;
        if (rateType != that.rateType)
            return false;
        if (calcExpr != null ? !calcExpr.equals(that.calcExpr) : that.calcExpr != null)
            return false;
        if (kitItems != null ? !kitItems.equals(that.kitItems) : that.kitItems != null)
            return false;
        if (maxTimes != null ? !maxTimes.equals(that.maxTimes) : that.maxTimes != null)
            return false;
        if (maxTimesNotSpecified != null ? !maxTimesNotSpecified.equals(that.maxTimesNotSpecified) : that.maxTimesNotSpecified != null)
            return false;
        if (couponNumber != null ? !couponNumber.equals(that.couponNumber) : that.couponNumber != null)
            return false;
        // Compares through getTags, which may create an empty set on either object, so a template
        // whose tag field is null equals one with an empty set.
        if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null)
            return false;
        if (counters != null ? !counters.equals(that.counters) : that.counters != null)
            return false;
        if (counterTemplates != null ? !counterTemplates.equals(that.counterTemplates) : that.counterTemplates != null)
            return false;
        if (conditionTemplateCounters != null ? !conditionTemplateCounters.equals(that.conditionTemplateCounters) : that.conditionTemplateCounters != null)
            return false;
        return isGenerateCounterId != null ? isGenerateCounterId.equals(that.isGenerateCounterId) : that.isGenerateCounterId == null;
    }

    /**
     * Mixes the parent's hash with the same fields equals compares, in the same order, using the
     * multiply-by-31 step, so equal templates hash alike.
     */
    @Override
    public int hashCode() {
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
        result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
        result = 31 * result + (counters != null ? counters.hashCode() : 0);
        result = 31 * result + (counterTemplates != null ? counterTemplates.hashCode() : 0);
        result = 31 * result + (conditionTemplateCounters != null ? conditionTemplateCounters.hashCode() : 0);
        result = 31 * result + (isGenerateCounterId != null ? isGenerateCounterId.hashCode() : 0);
        return result;
    }
}
