/*
 * Fixes EntitySearchResult's element type to BonusCard as a named class, adding no members.
 */
package su.obvaza.loyalty.domain;

import su.obvaza.loyalty.domain.cards.EntitySearchResult;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;

public class CouponBonusCardSearchResult
        extends EntitySearchResult<BonusCard>
{
}
