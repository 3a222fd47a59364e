/*
 * Contract for card asset operations: paged listing by card number, optionally within a date
 * range, and listing by cash register uid. It also covers applying an asset with reservation and
 * redeem flags under a transaction id, and cancelling an asset by uid. Every method reports
 * failure through the checked CommonLoyaltyException.
 */
package su.obvaza.loyalty.commoncore.serverinterface;

import java.time.LocalDate;
import java.util.List;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.domain.cards.bonuses.Asset;
import su.obvaza.loyalty.domain.cards.bonuses.AssetExtended;

public interface IServerAssetTransaction {
    List<AssetExtended> getExtendedAssets(String cardNumber, int page, int pageSize) throws CommonLoyaltyException;

    void applyAsset(Asset asset, Boolean reservation, Boolean redeem, String transactionId) throws CommonLoyaltyException;

    List<AssetExtended> getAssetTransactions(String cashRegisterUid) throws CommonLoyaltyException;

    List<AssetExtended> getExtendedAssetsByDates(String cardNumber, LocalDate startDate, LocalDate endDate, int page, int pageSize) throws CommonLoyaltyException;

    void cancelAsset(String assetUid, String transactionId) throws CommonLoyaltyException;
}
