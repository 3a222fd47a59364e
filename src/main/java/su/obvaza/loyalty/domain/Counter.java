/*
 * Lombok-backed data model of a loyalty counter: its name, calculation expression, accumulation
 * life limit, campaign conditions and a set of qualifiers. The only hand-written logic maintains
 * that qualifier set, which may be null, and answers membership checks against it.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;

import su.obvaza.loyalty.domain.lifelimit.LifeLimit;

/**
 * The builder and no-arg constructor leave qualifiers null unless it is set explicitly, so every
 * qualifier helper below must tolerate a null set.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class Counter implements Serializable {
    private String counterId;

    private String id;

    /**
     * Наименование счётчика
     */
    private String name;

    /**
     * Выражение подсчёта счётчика.
     */
    private String calculation;

    /**
     * Время жизни (лимит) на накопление в счетчике
     */
    private LifeLimit lifeLimit;

    /**
     * Переменная, в которой находится время жизни счёта.
     */
    private String lifeLimitVarName;

    private List<CampaignCondition> conditions;

    private Boolean isGenerateCounterId;

    private Boolean position;

    /**
     * Квалификаторы счетчика
     */
    private Set<Qualifiers> qualifiers;

    /**
     * Deprecated fields are still covered by the generated accessors, equals, hashCode, toString
     * and the serialized form.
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

    /**
     * Creates a HashSet on first use; adding an element already present changes nothing.
     */
    public void addQualifier(Qualifiers qualifier) {
        if (qualifiers == null) {
            qualifiers = new HashSet<>();
        }
        qualifiers.add(qualifier);
    }

    /**
     * Never creates the set: a null set or an absent qualifier both give false.
     */
    public boolean removeQualifier(Qualifiers qualifier) {
        return qualifiers != null && qualifiers.remove(qualifier);
    }

    public boolean hasQualifier(Qualifiers qualifier) throws IllegalArgumentException {
        // A null or empty set short-circuits to false before streaming.
        if (CollectionUtils.isEmpty(qualifiers)) {
            return false;
        }
        // Matches by reference (==), not equals, so only the identical instance counts.
        return qualifiers.stream().anyMatch(q -> q == qualifier);
    }

    /**
     * Shorthand checks for fixed qualifiers; each delegates to hasQualifier.
     */
    public boolean hasQualifierByValut() throws IllegalArgumentException {
        return hasQualifier(Qualifiers.BY_VALUT);
    }

    public boolean hasQualifierAfterClose() throws IllegalArgumentException {
        return hasQualifier(Qualifiers.AFTER_CLOSE);
    }

    public boolean hasQualifierBack() throws IllegalArgumentException {
        return hasQualifier(Qualifiers.BACK);
    }
}
