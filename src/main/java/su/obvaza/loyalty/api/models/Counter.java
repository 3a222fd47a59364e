/*
 * Serializable Lombok data model for a counter's configuration: its calculation, life limit,
 * campaign conditions and deprecated interval fields. Lombok supplies its accessors, builder and
 * constructors. The helper methods keep a lazily created set of qualifiers that can be added,
 * removed and queried.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

import su.obvaza.loyalty.api.models.lifelimit.LifeLimit;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Counter implements Serializable {

    private String counterId;

    private String id;
    private String name;
    private String calculation;
    private LifeLimit lifeLimit;
    private String lifeLimitVarName;
    private List<CampaignCondition> conditions;

    private Boolean isGenerateCounterId;

    private Boolean position;

    /**
     * The set is created on the first add, so a counter made by the no-argument constructor or a
     * builder without qualifiers still accepts one. Adding a duplicate leaves the set unchanged.
     */
    public void addQualifier(Qualifiers qualifier) {
        if (this.qualifiers == null) {
            this.qualifiers = new HashSet<>();
        }

        this.qualifiers.add(qualifier);
    }

    /**
     * Returns false when the set was never created or lacks the qualifier; it never creates the
     * set.
     */
    public boolean removeQualifier(Qualifiers qualifier) {
        return this.qualifiers != null && this.qualifiers.remove(qualifier);
    }

    public boolean hasQualifier(Qualifiers qualifier) throws IllegalArgumentException {
        if (CollectionUtils.isEmpty(this.qualifiers)) {
            return false;
        }

        // A null or empty set returns false. The match uses == (reference identity), not equals.
        return this.qualifiers.stream().anyMatch(item -> item == qualifier);
    }

    public boolean hasQualifierByValut() throws IllegalArgumentException {
        return this.hasQualifier(Qualifiers.BY_VALUT);
    }

    public boolean hasQualifierAfterClose() throws IllegalArgumentException {
        return this.hasQualifier(Qualifiers.AFTER_CLOSE);
    }

    public boolean hasQualifierBack() throws IllegalArgumentException {
        return this.hasQualifier(Qualifiers.BACK);
    }

    /**
     * Lombok still generates a getter and setter for this field, and the setter replaces the whole
     * set.
     */
    private Set<Qualifiers> qualifiers;

    /**
     * The deprecated fields keep their Lombok accessors and builder methods.
     */
    @Deprecated
    private Boolean calcWhenLessLimit;
    @Deprecated
    private String typeLife;
    @Deprecated
    private String beginBonusesIntervalCondition;
    @Deprecated
    private Integer beginBonusesIntervalValue;
    @Deprecated
    private String beginBonusesIntervalMetric;
    @Deprecated
    private String beginDateWithBeginNextMetric;
    @Deprecated
    private String beginDateWithBeginCurrentMetric;
    @Deprecated
    private String beginBonusesDateCalculate;
    @Deprecated
    private String endBonusesIntervalCondition;
    @Deprecated
    private Integer endBonusesIntervalValue;
    @Deprecated
    private String endBonusesIntervalMetric;
    @Deprecated
    private String endBonusesDateCalculate;


}
