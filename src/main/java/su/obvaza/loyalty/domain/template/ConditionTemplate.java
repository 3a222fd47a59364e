/*
 * A condition template that adds a condition type, an expression and a set of tags to the common
 * Template fields. Equality also compares the inherited fields.
 */
package su.obvaza.loyalty.domain.template;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import su.obvaza.loyalty.domain.ConditionTags;

/**
 * Шаблон условия: the expression is filled from the template variables.
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ConditionTemplate extends Template {
    private static final long serialVersionUID = 1L;

    private ConditionType type;
    private String expression;
    private Set<ConditionTags> tags;

    public void addTags(ConditionTags... tags) {
        // The set is created on first use as a LinkedHashSet, so tags keep insertion order and
        // repeats are dropped; adding X, Y, X leaves X, Y.
        if (this.tags == null) {
            this.tags = new LinkedHashSet<>();
        }
        Collections.addAll(this.tags, tags);
    }
}
