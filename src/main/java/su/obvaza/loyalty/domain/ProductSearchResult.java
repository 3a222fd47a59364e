/*
 * Specializes the generic entity search result for product list items.
 */
package su.obvaza.loyalty.domain;

import su.obvaza.loyalty.domain.cards.EntitySearchResult;

public class ProductSearchResult
extends EntitySearchResult<ProductListItem>
{

}
