/*
 * Models one template variable: its type, label, initial and default values, description, an
 * ordered map of selectable constants, and rules grouped by constant key. Each nested Rule pairs a
 * RuleType with a text parameter and an optional variable id. Both maps start null and are built
 * by addConstListItem and addRule, or replaced whole by their setters. Both classes define value
 * equality through Objects.equals and Objects.hash.
 */
package su.obvaza.loyalty.domain.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Значение переменной шаблона.
 */
public class TemplateVariable implements Serializable {

    /**
     * Kinds of rule a Rule can carry; whatever argument a rule needs always travels as the param
     * string.
     */
    public static enum RuleType {
        TYPE,
        LABEL_ID,
        MAX,
        MIN,
        DISABLE,
        DATE_FORMAT,
        TIME_FORMAT,
        DATETIME_FORMAT,
        LT,
        GT,
        MAX_LENGTH;
    }

    /**
     * One rule filed under a constList key; any of its fields may be null, and equals, hashCode
     * and toString all accept that.
     */
    public static class Rule implements Serializable {

        private RuleType ruleType;

        private String variableId;

        private String param;

        /**
         * Leaves all three fields null, so callers can fill them through the setters.
         */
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
         * Chains to the one-argument constructor for the type, then sets param and variableId
         * directly.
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
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Rule rule = (Rule) o;
            // Objects.equals treats two nulls as equal, so two rules with the same type and both
            // strings null match.
            return ruleType == rule.ruleType &&
                    Objects.equals(variableId, rule.variableId) &&
                    Objects.equals(param, rule.param);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the three fields that equals compares, so the two stay consistent.
            return Objects.hash(ruleType, variableId, param);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("TemplateVariableRule [");
            if (ruleType != null) {
                builder.append("ruleType=");
                builder.append(ruleType);
            }
            // Each null field is left out; the remaining ones print in the order type, param,
            // variableId.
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

    /**
     * Тип переменной.
     */
    private VariableType type;

    /**
     * Локализованное имя переменной.
     */
    private String label;

    /**
     * Инициализационное значение переменной.
     */
    private String initValue;

    /**
     * Значение переменной по умолчанию.
     */
    private String defaultValue;

    /**
     * Описание переменной.
     */
    private String description;

    /**
     * Список значений признака type, <key, value>
     */
    private Map<String, String> constList;

    /**
     * Список правил для значений признака type, <key - constList.key>, <value - rules>
     */
    private Map<String, List<Rule>> rules;

    public TemplateVariable() {

    }

    /**
     * Constructors chain upward, and each one adds a single field to what the previous one set.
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
     * LinkedHashMap keeps keys in first-insertion order. Putting a key again replaces its value
     * but keeps its place, so adding A, B and then A again yields {A=new, B}.
     */
    public void addConstListItem(String key, String value) {
        if (constList == null) {
            constList = new LinkedHashMap<>();
        }

        constList.put(key, value);
    }

    public Map<String, List<Rule>> getRules() {
        return rules;
    }

    /**
     * Files the rule under the given constList key, building the map and that key's list on first
     * use. Rules keep the order in which they were added, and duplicates are kept. addRule("A",
     * r1) then addRule("A", r2) gives {A=[r1, r2]}.
     */
    public void addRule(String selectedItem, Rule rule) {
        if (rules == null) {
            rules = new HashMap<>();
        }

        // A key mapped to null is treated like a missing key and gets a fresh list.
        if (rules.get(selectedItem) == null) {
            rules.put(selectedItem, new ArrayList<>());
        }
        rules.get(selectedItem).add(rule);
    }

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
        // constList appears only when it holds entries; rules and description are not printed.
        if (constList != null && !constList.isEmpty()) {
            builder.append(", ");
            builder.append("constList=");
            builder.append(constList);
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemplateVariable that = (TemplateVariable) o;
        // Compares type by identity and the rest with Objects.equals. Maps are equal when their
        // entries match, whatever their class, so a LinkedHashMap and a HashMap with the same
        // entries count as equal.
        return type == that.type &&
                Objects.equals(label, that.label) &&
                Objects.equals(defaultValue, that.defaultValue) &&
                Objects.equals(initValue, that.initValue) &&
                Objects.equals(constList, that.constList) &&
                Objects.equals(rules, that.rules);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, keeping equal variables on equal hashes.
        return Objects.hash(type, label, defaultValue, initValue, constList, rules);
    }

    public VariableType getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getInitValue() {
        return initValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getConstList() {
        return constList;
    }

    public void setType(VariableType type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setInitValue(String initValue) {
        this.initValue = initValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's map itself, so later addConstListItem calls write into it.
     */
    public void setConstList(Map<String, String> constList) {
        this.constList = constList;
    }

    /**
     * Stores the caller's map itself, so addRule later adds keys and lists to that same map.
     */
    public void setRules(Map<String, List<Rule>> rules) {
        this.rules = rules;
    }
}
