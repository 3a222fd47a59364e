/*
 * Placeholder for content of one content type: variableName names it and variableTemplate holds
 * its template text, and every field takes part in equality.
 */
package su.obvaza.loyalty.api.models.delivery.vo.content;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Переменная, подставляемая в содержимое рассылки.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOContentVariable implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private VOContentType contentType;
    private String variableName;
    private String variableTemplate;
    private String description;
}
