/*
 * Fixes the generic EntitySearchResult to VODelivery items and adds no members of its own.
 */
package su.obvaza.loyalty.api.models;

import su.obvaza.loyalty.api.models.cards.EntitySearchResult;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;

public class DeliverySearchResult extends EntitySearchResult<VODelivery> {
}
