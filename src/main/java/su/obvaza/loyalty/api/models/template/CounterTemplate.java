package su.obvaza.loyalty.api.models.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import su.obvaza.loyalty.api.models.Qualifiers;
import su.obvaza.loyalty.api.models.lifelimit.LifeLimit;

/**
 * Шаблон описывающий счетчик продаж
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CounterTemplate extends Template implements Cloneable, Serializable {

    /**
     * Номер таймера продаж
     */
    private String counterId;

    /**
     * Номер таймера продаж, который надо присвоить, если у исходной РК сгенерирован CounterId
     */
    private String generatedCounterId;

    /**
     * Переменная с ограничением по времени действия счетчика
     */
    private String lifeLimitVarName;

    /**
     * Ограничение по времени действия счетчика продаж
     */
    private LifeLimit lifeLimit;

    /**
     * признак, нужно ли генерировать обязательный CounterId для счетчика продаж
     */
    private Boolean isGenerateCounterId;

    /**
     * Выражение для счетчика
     */
    private String expression;

    /**
     * признак суммирования колчичества для счетчика
     */
    private Boolean position;

    /**
     * Привязка к ключу по карте
     */
    private Set<Qualifiers> qualifiers;

    /**
     * Условие для счетчика продаж
     */
    private List<ConditionTemplate> conditions;

    /**
     * Добавить новое условие в шаблон счетчика
     * @param condition новое условие
     */
    public void addCondition(ConditionTemplate condition) {
        // Fields are null after the no-arg constructor, so the list is created on first add. Under
        // the generated equals, a null list and an empty list make otherwise equal templates
        // unequal.
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        conditions.add(condition);
    }


    /**
     * Created lazily as a HashSet, so adding a qualifier already present leaves the set unchanged.
     */
    public void addQualifier(Qualifiers qualifier) {
        if (qualifiers == null) {
            qualifiers = new HashSet<>();
        }
        qualifiers.add(qualifier);
    }

    /**
     * Does nothing when no qualifier was ever added.
     */
    public void removeQualifier(Qualifiers qualifier) {
        if (qualifiers != null) {
            qualifiers.remove(qualifier);
        }
    }

    /**
     * Treats an absent set as empty, so callers need not check for null.
     */
    public boolean hasQualifier(@NotNull  Qualifiers qualifier) {
        if (qualifiers == null || qualifiers.isEmpty()) {
            return false;
        }
        return qualifiers.contains(qualifier);
    }
}
