/*
 * Fixes the generic EntitySearchResult to Coupon items and adds no members of its own.
 */
package su.obvaza.loyalty.api.models;

import su.obvaza.loyalty.api.models.cards.EntitySearchResult;
import su.obvaza.loyalty.api.models.coupons.Coupon;

public class CouponSearchResult extends EntitySearchResult<Coupon> {
}
