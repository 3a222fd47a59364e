/*
 * Gateway adapter as configured: the host and port it uses, whether it is active and which class
 * implements it, plus the template it is built from and the values of its variables.
 */
package su.obvaza.loyalty.api.models.delivery.vo.gateway;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Адаптер шлюза сообщений с фактическими значениями его переменных.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOAdapter implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private String host;
    private String port;
    private Boolean active;
    private String adapterClassName;
    private VOTemplateAdapter templateAdapter;
    private Set<VOAdapterActualVariable> actualVariables;
}
