package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.ConditionType;

/**
 * Условие акции: the template it was filled from, the values of the template variables and the
 * resulting expression and description.
 */
@Data
@NoArgsConstructor
public class CampaignCondition implements Serializable {
    private static final long serialVersionUID = 1L;
    private ConditionType type;
    private ConditionTemplate template;
    private Map<String, String> values;
    private String expression;
    private String description;
    private List<ConditionTags> tags = new ArrayList<>();
}
