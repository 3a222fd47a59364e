/*
 * Adapter template with id, name and description; cashserverVersion is a boxed Integer, so it may
 * be null, and it takes part in equality.
 */
package su.obvaza.loyalty.api.models.delivery.vo.gateway;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Шаблон адаптера шлюза сообщений.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOTemplateAdapter implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private String description;
    private Integer cashserverVersion;
}
