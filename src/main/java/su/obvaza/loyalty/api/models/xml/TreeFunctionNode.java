package su.obvaza.loyalty.api.models.xml;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Функция дерева: its parameters and return value.
 */
@Getter
@Setter
@NoArgsConstructor
public class TreeFunctionNode extends TreeNode {

    private List<FunctionDataElement> params;
    private FunctionDataElement returnValue;
}
