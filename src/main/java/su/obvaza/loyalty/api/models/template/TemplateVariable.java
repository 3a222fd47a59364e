/*
 * Describes one variable of a template: its type, label, actual and default values, description,
 * an optional map of allowed values, and rules grouped by field name. Constructors chain from the
 * no-argument one, each adding one more property. The methods addConstListItem and addRule create
 * their maps on first use. Rule, an inner value class, pairs a RuleType with a parameter string
 * and a variable id. Both classes define equality over their fields and print compact summaries.
 */
package su.obvaza.loyalty.api.models.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * Переменная шаблона
 */
@Getter
@Setter
public class TemplateVariable implements Serializable {
    /**
     * Kind of the variable; being an enum, it is compared by identity in equals.
     */
    private VariableType type;
    /**
     * Подпись переменной
     */
    private String label;
    /**
     * Начальное значение (фактическое значение переменной)
     */
    private String initValue;
    /**
     * Значение переменной по умолчанию
     */
    private String defaultValue;
    /**
     * Описание переменной
     */
    private String description;
    /**
     * Список вариантов значения (ключ - значение)
     */
    private Map<String, String> constList;

    /**
     * Rules keyed by field name, each key holding its rules in the order added; filled by addRule
     * and never printed by toString.
     */
    private Map<String, List<Rule>> rules;

    public TemplateVariable() {
    }

    /**
     * Chains to the no-argument constructor; each following constructor chains to the previous one
     * and sets one more field.
     */
    public TemplateVariable(VariableType type) {
        this();
        this.type = type;
    }

    public TemplateVariable(VariableType type, String label) {
        this(type);
        this.label = label;
    }

    public TemplateVariable(VariableType type, String label, String defaultValue) {
        this(type, label);
        this.defaultValue = defaultValue;
    }

    /**
     * Creates a LinkedHashMap on first use so entries keep insertion order; putting an existing id
     * replaces its value.
     */
    public void addConstListItem(String id, String value) {
        if (constList == null) {
            constList = new LinkedHashMap<>();
        }
        constList.put(id, value);
    }

    public Map<String, List<Rule>> getRules() {
        return rules;
    }

    /**
     * Creates the map and the per-field list on demand, then appends, and a duplicate rule is kept
     * as a second entry; addRule("x", r1) then addRule("x", r2) leaves rules as {x=[r1, r2]}.
     */
    public void addRule(String field, Rule rule) {
        if (rules == null)
            rules = new HashMap<>();

        if (rules.get(field) == null)
            rules.put(field, new ArrayList<>());

        rules.get(field).add(rule);
    }

    /**
     * Prints under the name TemplateValue and shows type, label, defaultValue and initValue only
     * when non-null and constList only when non-empty; description and rules never appear.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TemplateValue [");
        if (type != null) {
            builder.append("type=");
            builder.append(type);
        }
        if (label != null) {
            builder.append(", ");
            builder.append("label=");
            builder.append(label);
        }
        if (defaultValue != null) {
            builder.append(", ");
            builder.append("defaultValue=");
            builder.append(defaultValue);
        }
        if (initValue != null) {
            builder.append(", ");
            builder.append("initValue=");
            builder.append(initValue);
        }
        if (constList != null && !constList.isEmpty()) {
            builder.append(", ");
            builder.append("constList=");
            builder.append(constList);
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Compares type, label, defaultValue, initValue, constList and rules; description is left out,
     * so variables that differ only in description are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TemplateVariable that = (TemplateVariable)o;
        return type == that.type &&
                Objects.equals(label, that.label) &&
                Objects.equals(defaultValue, that.defaultValue) &&
                Objects.equals(initValue, that.initValue) &&
                Objects.equals(constList, that.constList) &&
                Objects.equals(rules, that.rules);
    }

    /**
     * Hashes exactly the fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type,
                label,
                defaultValue,
                initValue,
                constList,
                rules);
    }

    public enum RuleType {
        TYPE, LABEL_ID, MAX, MIN, DISABLE, DATE_FORMAT, TIME_FORMAT, DATETIME_FORMAT, LT, GT, MAX_LENGTH
    }

    /**
     * One rule for a variable field; equality and hashing use all three of its fields.
     */
    public static class Rule implements Serializable {
        private RuleType ruleType;
        private String variableId;
        private String param;

        public Rule() {
        }

        public Rule(RuleType ruleType) {
            this.ruleType = ruleType;
        }

        public Rule(RuleType ruleType, String param) {
            this(ruleType);
            this.param = param;
        }

        /**
         * Argument order differs from the field order: param comes before variableId.
         */
        public Rule(RuleType ruleType, String param, String variableId) {
            this(ruleType);
            this.param = param;
            this.variableId = variableId;
        }

        public RuleType getRuleType() {
            return ruleType;
        }

        public void setRuleType(RuleType ruleType) {
            this.ruleType = ruleType;
        }

        public String getVariableId() {
            return variableId;
        }

        public void setVariableId(String variableId) {
            this.variableId = variableId;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Rule rule = (Rule)o;
            return ruleType == rule.ruleType &&
                    Objects.equals(variableId, rule.variableId) &&
                    Objects.equals(param, rule.param);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ruleType,
                    variableId,
                    param);
        }

        /**
         * Prints only the non-null fields, with param shown before variableId.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("TemplateVariableRule [");
            if (ruleType != null) {
                builder.append("ruleType=");
                builder.append(ruleType);
            }
            if (param != null) {
                builder.append(", ");
                builder.append("param=");
                builder.append(param);
            }
            if (variableId != null) {
                builder.append(", ");
                builder.append("variableId=");
                builder.append(variableId);
            }
            builder.append("]");
            return builder.toString();
        }
    }
}
