/*
 * Declares the loyalty server's operations on cards and bonuses. Callers can read, create and
 * update bonus cards, accounts and pincodes, apply and cancel asset transactions, and list those
 * transactions whole, by page or by date range. It extends four interfaces and re-declares four
 * inherited methods, three server queries and applyAsset, so that each carries its own
 * LoyaltySecured annotation. Every method lists ROLE_CARD_ACCESS as a section. The server queries
 * and isAuthorized also accept ROLE_ADMIN_ACCESS and name no authority roles.
 */
package su.obvaza.loyalty.api;

import java.time.LocalDate;
import java.util.List;

import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.cards.GroupCardResponse;
import su.obvaza.loyalty.api.models.cards.bonuses.Account;
import su.obvaza.loyalty.api.models.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.Asset;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.Pincode;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IBonusDataApi extends AssetTransactionApi, ServerAccessibilityChecker, ServerMode, ServerInfoChecker {

    /**
     * Re-declared from a supertype so it carries this interface's annotation, which lists either
     * section role and no authority roles; the same holds for getServerInfo and isAccessServer
     * below.
     */
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isServerCorrectMode();

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS", "ROLE_ADMIN_ACCESS"})
    ServerInfo getServerInfo();

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isAccessServer();

    /**
     * This five-role read list (card view, card management, loyalty operator and both KTS operator
     * roles) recurs on isContainsBonusCard, isContainsAccount and getPincodeByCardNumber, and in
     * another order on the related-card, move and account methods near the end.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    BonusCardExtended getBonusCard(String cardNumber);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    Boolean isContainsBonusCard(String cardNumber);

    /**
     * The card number is passed apart from the BonusCard body. The role list admits
     * ROLE_BONUSES_MANAGEMENT but leaves out card view and the loyalty operator, so it differs
     * from the read list above.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_MANAGEMENT", "ROLE_SENIOR_OPERATOR_KTS", "ROLE_OPERATOR_KTS", "ROLE_BONUSES_MANAGEMENT"})
    void putBonusCard(String cardNumber, BonusCard bonusCard, Boolean joinCohorts);

    /**
     * Like postAccount, postPincode, putPincode and deletePincodeByCardNumber, this lists only
     * ROLE_CARD_MANAGEMENT, a narrower list than putBonusCard's.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    void postBonusCard(BonusCard bonusCard);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    void postAccount(Account account);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    Boolean isContainsAccount(String cardNumber);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    void postPincode(Pincode pincode);

    /**
     * Pincodes are read and deleted by card number, but written through a Pincode object.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    String getPincodeByCardNumber(String cardNumber);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    void deletePincodeByCardNumber(String cardNumber);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    void putPincode(Pincode pincode);

    /**
     * Re-declared with the asset writer list, which also guards cancelAsset: bonuses management,
     * loyalty operator and senior KTS operator, but not the plain KTS operator.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_BONUSES_MANAGEMENT", "ROLE_OPERATOR_LOYALTY", "ROLE_SENIOR_OPERATOR_KTS"})
    void applyAsset(Asset asset, Boolean applyToCards, Boolean brokenCards, String initSource);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_BONUSES_MANAGEMENT", "ROLE_OPERATOR_LOYALTY", "ROLE_SENIOR_OPERATOR_KTS"})
    void cancelAsset(String id, String comment);

    /**
     * The three transaction readers share one list: the writer roles plus ROLE_BONUSES_VIEW and
     * ROLE_OPERATOR_KTS. This one takes no paging; the next two add page and pageSize, and the
     * last also a LocalDate range.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_BONUSES_MANAGEMENT", "ROLE_BONUSES_VIEW", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    List<AssetExtended> getAssetTransactions(String cardNumber);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_BONUSES_MANAGEMENT", "ROLE_BONUSES_VIEW", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    List<AssetExtended> getExtendedAssets(String cardNumber, int page, int pageSize);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_BONUSES_MANAGEMENT", "ROLE_BONUSES_VIEW", "ROLE_OPERATOR_LOYALTY", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    List<AssetExtended> getExtendedAssetsByDates(String cardNumber, LocalDate from, LocalDate to, int page, int pageSize);

    /**
     * Carries the same sections as the server queries, so a caller in the admin section can call
     * it without card access.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS", "ROLE_ADMIN_ACCESS"})
    boolean isAuthorized();

    /**
     * Takes several card numbers in one call and returns plain BonusCard values, not the extended
     * form that getBonusCard gives.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS", "ROLE_OPERATOR_LOYALTY"})
    List<BonusCard> getShortRelatedCards(List<String> cardNumbers);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS", "ROLE_OPERATOR_LOYALTY"})
    boolean moveCardToAccount(String card, String account);

    /**
     * The two Boolean flags are passed straight through to whatever implements this.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_VIEW", "ROLE_CARD_MANAGEMENT", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS", "ROLE_OPERATOR_LOYALTY"})
    AccountExtended getAccount(String cardNumber, Boolean withMyCategory, Boolean withAssets);

    /**
     * Takes a batch of cards and answers with a list of GroupCardResponse; only
     * ROLE_CARD_MANAGEMENT is listed.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    List<GroupCardResponse> createOrUpdateBonusCards(List<BonusCard> bonusCards);

    /**
     * The only method here whose list includes ROLE_CARD_GROUP_MANAGEMENT.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_MANAGEMENT", "ROLE_CARD_GROUP_MANAGEMENT", "ROLE_OPERATOR_KTS", "ROLE_SENIOR_OPERATOR_KTS"})
    boolean isCompatibility();
}
