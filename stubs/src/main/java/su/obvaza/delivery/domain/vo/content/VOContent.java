// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.content.VOContent: only the members this project uses.
package su.obvaza.delivery.domain.vo.content;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VOContent {
    private Long id;
    private String name;
    private VOContentType contentType;
    private String text;
    private String htmlText;
    private String printerFormattedText;
}
