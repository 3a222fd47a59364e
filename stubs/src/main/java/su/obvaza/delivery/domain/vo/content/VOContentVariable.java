// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.content.VOContentVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.content;

import lombok.Getter;

@Getter
public class VOContentVariable {
    private Long id;
    private String name;
    private VOContentType contentType;
    private String variableName;
    private String variableTemplate;
    private String description;
}
