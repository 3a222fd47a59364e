/*
 * Declares one operation that applies an asset, with accrual and notification flags.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.cards.bonuses.Asset;

public interface AssetTransactionApi {
    void applyAsset(Asset asset, Boolean isAccrual, Boolean isNotify, String line);
}
