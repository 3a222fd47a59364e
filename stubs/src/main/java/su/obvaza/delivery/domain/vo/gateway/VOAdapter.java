// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.gateway.VOAdapter: only the members this project uses.
package su.obvaza.delivery.domain.vo.gateway;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VOAdapter {
    private Long id;
    private String name;
    private String host;
    private String port;
    private Boolean active;
    private String adapterClassName;
    private VOTemplateAdapter templateAdapter;
    private Set<VOAdapterActualVariable> actualVariables;
}
