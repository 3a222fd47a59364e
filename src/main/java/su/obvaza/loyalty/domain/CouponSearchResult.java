/*
 * Binds EntitySearchResult to Coupon, adding no members of its own.
 */
package su.obvaza.loyalty.domain;

import su.obvaza.loyalty.domain.cards.EntitySearchResult;
import su.obvaza.loyalty.domain.coupons.Coupon;

public class CouponSearchResult extends EntitySearchResult<Coupon>
{
}
