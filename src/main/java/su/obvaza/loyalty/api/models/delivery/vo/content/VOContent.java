/*
 * One piece of delivery content in three renderings (plain text, HTML and printer-formatted text),
 * tagged with its content type; equality spans all fields.
 */
package su.obvaza.loyalty.api.models.delivery.vo.content;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Содержимое рассылки.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private VOContentType contentType;
    private String text;
    private String htmlText;
    private String printerFormattedText;
}
