package su.obvaza.loyalty.api.models.xml;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Свойство дерева: a variable of the given value type.
 */
@Getter
@Setter
@NoArgsConstructor
public class TreePropertyNode extends TreeNode {

    private NodeValueType var;
}
