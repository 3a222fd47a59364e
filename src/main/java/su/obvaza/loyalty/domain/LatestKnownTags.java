/*
 * Holds the labels last recorded for one shop, with the shop id as the document identifier.
 */
package su.obvaza.loyalty.domain;

import java.util.Collection;

import org.springframework.data.annotation.Id;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LatestKnownTags {

    @Id
    private String shopId;
    private Collection<ShopLabel> labels;

}
