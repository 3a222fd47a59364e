/*
 * Unmapped counterpart of Entity with the same id and name; Lombok equality compares both fields.
 */
package su.obvaza.loyalty.api.models.delivery.spec;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Общие поля объектов рассылки: идентификатор и имя.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
}
