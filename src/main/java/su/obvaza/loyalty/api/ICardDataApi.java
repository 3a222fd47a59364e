/*
 * Declares card search, read and maintenance operations, each taking the requesting owner
 * LoyaltyUser as its first argument and each annotated with LoyaltySecured under the card section.
 * Reads list a wide role set that includes view, client and operator roles. Writes narrow that set
 * step by step. Creating one card or a batch, and updating a batch, list only the card management
 * role. Batch create and batch update both return a list of GroupCardResponse rather than void.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.exceptions.ServiceLoyaltyException;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.CardSearchResult;
import su.obvaza.loyalty.api.models.cards.GroupCardResponse;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICardDataApi {
    /**
     * The only method here whose section list also includes the loyalty checker role and that
     * names no authority roles; sortDir and total are boxed, so the signature lets callers pass
     * null for them.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS", "ROLE_LOYALTY_CHECKER"})
    CardSearchResult findCardByPage(LoyaltyUser ownerLoyaltyUser, String number, int page, int pageSize, String sortParam, Boolean sortDir, Integer total,String filter);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {
            "ROLE_CARD_VIEW",
            "ROLE_CARD_MANAGEMENT",
            "ROLE_CLIENT_VIEW",
            "ROLE_CLIENT_MANAGEMENT",
            "ROLE_OPERATOR_LOYALTY",
            "ROLE_OPERATOR_KTS",
            "ROLE_SENIOR_OPERATOR_KTS"
    })
    Card getCard(LoyaltyUser ownerLoyaltyUser, String number);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {"ROLE_CARD_MANAGEMENT"})
    String postCard(LoyaltyUser ownerLoyaltyUser, Card card);

    /**
     * The role list for putCard adds client management to the roles listed for deleteCard but has
     * no view role. It is the only method in this interface that declares the checked
     * ServiceLoyaltyException.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {
            "ROLE_CARD_MANAGEMENT",
            "ROLE_CLIENT_MANAGEMENT",
            "ROLE_SENIOR_OPERATOR_KTS",
            "ROLE_OPERATOR_KTS"
    })
    void putCard(LoyaltyUser ownerLoyaltyUser, Card card) throws ServiceLoyaltyException;

    /**
     * Returns a String for the deleted card number rather than void.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {
            "ROLE_CARD_MANAGEMENT",
            "ROLE_SENIOR_OPERATOR_KTS",
            "ROLE_OPERATOR_KTS"
    })
    String deleteCard(LoyaltyUser ownerLoyaltyUser, String number);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = {
            "ROLE_CARD_VIEW",
            "ROLE_CARD_MANAGEMENT",
            "ROLE_CLIENT_VIEW",
            "ROLE_CLIENT_MANAGEMENT",
            "ROLE_OPERATOR_LOYALTY",
            "ROLE_OPERATOR_KTS",
            "ROLE_SENIOR_OPERATOR_KTS"
    })
    List<Card> findCard(LoyaltyUser ownerLoyaltyUser, String nameOfTablePar, int countPar, int page, String orderDir, boolean sortDesc, Integer total, String record);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    List<GroupCardResponse> createCards(LoyaltyUser ownerLoyaltyUser, List<Card> cards);

    /**
     * Applies the fields of one Card to many target cards, which are named through both a number
     * list and an id list.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_CARD_MANAGEMENT")
    List<GroupCardResponse> updateCards(LoyaltyUser ownerLoyaltyUser, Card card, List<String> cardsNumbers, List<String> cardsId);
}
