// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.gateway.VOTemplateAdapter: only the members this project uses.
package su.obvaza.delivery.domain.vo.gateway;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VOTemplateAdapter {
    private Long id;
    private String name;
    private String description;
    private Integer cashserverVersion;
}
