/*
 * Binds the generic entity search result type to VODelivery items.
 */
package su.obvaza.loyalty.domain;

import su.obvaza.delivery.domain.vo.delivery.VODelivery;
import su.obvaza.loyalty.domain.cards.EntitySearchResult;

public class DeliverySearchResult extends EntitySearchResult<VODelivery> {
}
