/*
 * Abstract base for a campaign's outcome, holding a name, a ResultType, conditions and counters.
 * Jackson deserializes it into one of eight subclasses chosen by the JSON "type" value. Subclass
 * constructors supply the ResultType whose name matches their Jackson subtype name. The conditions
 * and counters lists stay null until a setter or an add method fills them. copyProperiesOfState
 * moves shared state between two results of the same class, then hands off to the subclass hook
 * copySpecificProperties.
 */
package su.obvaza.loyalty.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Результат акции от которого опосредованно будет зависеть поведение кассы и ПО покупателя
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = Id.NAME, include = As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    // EXISTING_PROPERTY makes Jackson read "type" to pick the subclass without writing an extra
    // property, so serialized output carries whatever getType returns. The type id is consumed and
    // not passed on by default, so a deserialized object's type field comes from its subclass
    // constructor. Unknown JSON fields are ignored.
    @Type(value = CampaignResultImpact.class, name = "IMPACT"),
    @Type(value = CampaignResultMessageCash.class, name = "MESSAGECASH"),
    @Type(value = CampaignResultMessageClient.class, name = "MESSAGECLIENT"),
    @Type(value = CampaignResultMessageDisplayClient.class, name = "MESSAGEDISPLAYCLIENT"),
    @Type(value = CampaignResultMessageReport.class, name = "MESSAGEREPORT"),
    @Type(value = CampaignResultKitObject.class, name = "KIT_OBJECT"),
    @Type(value = CampaignResultCoupon.class, name = "COUPON"),
    @Type(value = CampaignResultPositionNotification.class, name = "POSITION_NOTIFICATION")
})
public abstract class CampaignResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private ResultType type;
    private List<CampaignCondition> conditions;
    private List<Counter> counters;
    private Boolean useMaxPriorityForCounters;
    
    @Deprecated
    private List<CampaignCondition> conditionCounters;
    
    // Leaves every field null, type included; subclasses go through the protected constructor to
    // set their type.
    public CampaignResult() {
    }

    protected CampaignResult(ResultType type) {
        this();
        this.type = type;
    }
    
    // Creates the list on first use, so getConditions returns null until a condition is added or a
    // list is set; null elements are accepted.
    public void addCondition(CampaignCondition condition) {
        if (conditions == null)
            conditions = new ArrayList<>();
        conditions.add(condition);
    }
    
    //TODO Придумать более осмысленное поведение тут
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so results of different subclasses never compare equal
        // even with the same name. Only name and type are compared; conditions and counters are
        // ignored.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignResult that = (CampaignResult) o;
        return Objects.equals(name, that.name)
                && type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(name, type);
    }

    public void addCounter(Counter counter) {
        if (counters == null)
            counters = new ArrayList<>();
        counters.add(counter);
    }

    @Deprecated
    public void addConditionCounters(CampaignCondition condition) {
        if (conditionCounters == null)
            conditionCounters = new ArrayList<>();
        this.conditionCounters.add(condition);
    }

    // The source must be non-null and of exactly this runtime class. Only name and the
    // counter-priority flag are copied here; type, conditions and counters on this object are left
    // as they are.
    public void copyProperiesOfState(CampaignResult campaignResult) {
        if (campaignResult == null) {
            throw new IllegalArgumentException("Attempt to copy campaign's properties. Campaign is null.");
        }
        if (!this.getClass().equals(campaignResult.getClass())) {
            throw new IllegalArgumentException("Copying properties of a campaign with different types is not possible. "
                + String.format("Source class %s. Distance class %s", 
                    campaignResult.getClass(),
                    this.getClass()
                )
            );
        }
        this.useMaxPriorityForCounters = campaignResult.getUseMaxPriorityForCounters();
        this.name = campaignResult.getName();
        // Runs only after the class check, so subclass hooks can cast the argument to their own
        // type without checking again.
        copySpecificProperties(campaignResult);
    }

    // Each subclass copies its own fields here; an empty body means only the base name and flag
    // are transferred.
    protected abstract void copySpecificProperties(CampaignResult campaignResult);
    
    public String getName() {
        return name;
    }
    public ResultType getType() {
        return type;
    }
    public List<CampaignCondition> getConditions() {
        return conditions;
    }
    public List<Counter> getCounters() {
        return counters;
    }
    public Boolean getUseMaxPriorityForCounters() {
        return useMaxPriorityForCounters;
    }
    @Deprecated
    public List<CampaignCondition> getConditionCounters() {
        return conditionCounters;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setType(ResultType type) {
        this.type = type;
    }
    public void setConditions(List<CampaignCondition> conditions) {
        this.conditions = conditions;
    }
    public void setCounters(List<Counter> counters) {
        this.counters = counters;
    }
    public void setUseMaxPriorityForCounters(Boolean useMaxPriorityForCounters) {
        this.useMaxPriorityForCounters = useMaxPriorityForCounters;
    }
    @Deprecated
    public void setConditionCounters(List<CampaignCondition> conditionCounters) {
        this.conditionCounters = conditionCounters;
    }

    // Constant names double as the Jackson subtype names above, and each holds a Russian label for
    // display.
    public enum ResultType {
        IMPACT("Воздействие"),
        KIT_OBJECT("Набор"),
        COUPON("Купон"),
        MESSAGECLIENT("Сообщение в чеке"),
        MESSAGEDISPLAYCLIENT("Сообщение покупателю"),
        MESSAGECASH("Сообщение кассиру"),
        MESSAGEREPORT("Кассовый отчет"),
        POSITION_NOTIFICATION("Уведомление для позиции");
        
        private String localShortName;
        
        ResultType(String localShortName) {
            this.localShortName = localShortName;
        }
        
        public String getLocalShortName() {
            return localShortName;
        }
    }
}
