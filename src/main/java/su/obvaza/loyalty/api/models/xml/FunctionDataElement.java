/*
 * Plain bean without equals or hashCode, so two elements compare by identity; var holds the
 * NodeValueType.
 */
package su.obvaza.loyalty.api.models.xml;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Параметр или возвращаемое значение функции дерева.
 */
@Getter
@Setter
@NoArgsConstructor
public class FunctionDataElement {

    private String name;
    private String display;
    private NodeValueType var;
}
