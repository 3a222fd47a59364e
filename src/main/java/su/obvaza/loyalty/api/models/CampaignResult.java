/*
 * Abstract base for the results a campaign yields, read from JSON polymorphically: Jackson picks
 * the subclass from the type property by the names in @JsonSubTypes and ignores unknown
 * properties. The list fields are created lazily by their add methods. copyProperiesOfState copies
 * the shared fields, then hands the rest to copySpecificProperties.
 */
package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This no-argument constructor is the one the protected constructor chains to before setting type.
 */
@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
              include = JsonTypeInfo.As.EXISTING_PROPERTY,
              property = "type")
@JsonSubTypes({
    // On writing, the type id comes from the ordinary type property instead of being added by
    // Jackson, so these names must equal the ResultType constant names.
    @Type(value = CampaignResultImpact.class, name = "IMPACT"),
    @Type(value = CampaignResultMessageCash.class, name = "MESSAGECASH"),
    @Type(value = CampaignResultMessageClient.class, name = "MESSAGECLIENT"),
    @Type(value = CampaignResultMessageDisplayClient.class, name = "MESSAGEDISPLAYCLIENT"),
    @Type(value = CampaignResultMessageReport.class, name = "MESSAGEREPORT"),
    @Type(value = CampaignResultKitObject.class, name = "KIT_OBJECT"),
    @Type(value = CampaignResultCoupon.class, name = "COUPON"),
    @Type(value = CampaignResultPositionNotification.class, name = "POSITION_NOTIFICATION")})
public abstract class CampaignResult implements Serializable{

    private static final long serialVersionUID = 1L;

    private String name;

	private ResultType type;

    // Stays null until addCondition or the setter assigns it.
    private List<CampaignCondition> conditions;

    private List<Counter> counters;

    // Boxed, so it may be null; copyProperiesOfState copies it as is, null included.
    private Boolean useMaxPriorityForCounters;

    @Deprecated
    private List<CampaignCondition> conditionCounters;

    // Each subclass passes its own ResultType, so a deserialized type matches the concrete class.
    protected CampaignResult(ResultType type) {
        this();
        this.type = type;
    }

    // A list assigned through the setter is used as is, so an immutable list there makes add throw
    // UnsupportedOperationException.
    public void addCondition(CampaignCondition condition) {
        if ( conditions==null ) {
            conditions = new ArrayList <>();
        }
        conditions.add(condition);
    }

    // Equality uses the exact class, name and type only; conditions and counters are ignored.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CampaignResult that = (CampaignResult) o;
        return Objects.equals(name, that.name) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, and Objects.hash accepts nulls; renaming a result
        // changes its hash, so do not rename one held in a hash set.
        return Objects.hash(name, type);
    }

    public void addCounter(Counter counter) {
        if ( counters==null ) {
            counters = new ArrayList <>();
        }
        counters.add(counter);
    }

    @Deprecated
    public void addConditionCounters(CampaignCondition condition) {
        if ( conditionCounters==null ) {
            conditionCounters = new ArrayList <>();
        }
        conditionCounters.add(condition);
    }

    // Jackson writes these by constant name, which matches the subtype names above.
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

    // Copies name and useMaxPriorityForCounters, then subclass fields. Type, conditions, counters
    // and conditionCounters are left untouched. Rejects null and any source whose runtime class
    // differs.
    public void copyProperiesOfState(CampaignResult campaignResult){
        if (campaignResult == null){
            throw new IllegalArgumentException("Attempt to copy campaign's properties. Campaign is null.");
        }
        // This check runs before copySpecificProperties, whose subclass implementations cast the
        // source to their own type.
        if (!this.getClass().equals(campaignResult.getClass())){
            throw new IllegalArgumentException("Copying properties of a campaign with different types is not possible. " +
                    String.format("Source class %s. Distance class %s",campaignResult.getClass(), this.getClass()));
        }

        // Only these two base fields are copied; the source's lists are not shared with this
        // result.
        this.useMaxPriorityForCounters = campaignResult.getUseMaxPriorityForCounters();
        this.name = campaignResult.getName();

        copySpecificProperties(campaignResult);
    }

    // Implementations receive a source that is already non-null and of exactly their own class, so
    // casting it is safe.
    protected abstract void copySpecificProperties(CampaignResult campaignResult);
}
