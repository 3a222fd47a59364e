/*
 * Form component kind for a variable, pairing an id and display name with the ComponentTypeEnum
 * value; the Lombok equals compares all three.
 */
package su.obvaza.loyalty.api.models.delivery.vo.variable;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.variable.ComponentTypeEnum;

/**
 * Вид элемента формы для переменной.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOComponentType implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private ComponentTypeEnum type;
}
