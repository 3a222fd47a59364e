// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.condition.VOCondition: only the members this project uses.
package su.obvaza.delivery.domain.vo.condition;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VOCondition {
    private Long id;
    private String name;
    private VOConditionTemplate conditionTemplate;
    private Set<VOConditionActualVariable> conditionActualVariables;
    private String expression;
}
