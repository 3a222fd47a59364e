/*
 * Fixes the generic entity search result to product list items.
 */
package su.obvaza.loyalty.api.models;

import su.obvaza.loyalty.api.models.cards.EntitySearchResult;

public class ProductSearchResult extends EntitySearchResult<ProductListItem> {
}
