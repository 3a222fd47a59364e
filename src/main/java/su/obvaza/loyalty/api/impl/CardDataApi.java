/*
 * Gives API callers card search, single-card create, read, update and delete, and bulk card
 * creation and updates, over two services. Each call maps the LoyaltyUser and card models to
 * service entities, delegates, and maps results back. Paged search and bulk operations go to
 * CardService, while single-card calls and the list search go to RestCampaignDataService. Where
 * the service's ServiceLoyaltyException is caught, it is rethrown as the API exception of the same
 * simple name, carrying only the message.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICardDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.CardSearchResult;
import su.obvaza.loyalty.api.models.cards.GroupCardResponse;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.ServiceLoyaltyException;
import su.obvaza.loyalty.service.impl.RestCampaignDataService;
import su.obvaza.loyalty.service.impl.cards.CardService;

@Component
@ExceptionWrap
public class CardDataApi implements ICardDataApi {

    /**
     * Serves getCard, postCard, putCard, deleteCard and findCard.
     */
    @Autowired
    private RestCampaignDataService campaignServiceData;
    /**
     * Serves findCardByPage, createCards and updateCards.
     */
    @Autowired
    private CardService cardService;

    @Override
    public CardSearchResult findCardByPage(LoyaltyUser user, String clusterId,
                                           int pageNumber, int pageSize,
                                           String cardNumber, Boolean cardNumberLike,
                                           Integer idCardGroup, String idClient) {
        try {
            // Returns a mapped CardSearchResult wrapper, whereas findCard below maps a plain list
            // of cards.
            return EntityMapper.INSTANCE.mapEntity(cardService.findCardByPage(EntityMapper.INSTANCE.mapEntity(user),
                    clusterId, pageNumber, pageSize, cardNumber, cardNumberLike, idCardGroup, idClient));
        } catch (ServiceLoyaltyException e) {
            // The fully qualified name is needed because the service exception is imported under
            // the same simple name. Only the message is copied into the new exception.
            throw new su.obvaza.loyalty.api.exceptions.ServiceLoyaltyException(e.getMessage());
        }
    }

    @Override
    public Card getCard(LoyaltyUser user, String id) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.
                    getCard(EntityMapper.INSTANCE.mapEntity(user), id));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public String postCard(LoyaltyUser user, Card card) {
        try {
            // The service's string result is returned as is, with no mapping.
            return campaignServiceData.postCard(EntityMapper.INSTANCE.mapEntity(user),
                    EntityMapper.INSTANCE.mapEntity(card));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void putCard(LoyaltyUser user, Card card) {
        try {
            campaignServiceData.putCard(EntityMapper.INSTANCE.mapEntity(user),
                    EntityMapper.INSTANCE.mapEntity(card));
        } catch (ServiceLoyaltyException e) {
            // Unlike the other single-card calls, putCard converts the service exception, as the
            // bulk calls do.
            throw new su.obvaza.loyalty.api.exceptions.ServiceLoyaltyException(e.getMessage());
        }
    }

    @Override
    public String deleteCard(LoyaltyUser user, String id) {
        try {
            // The id goes to the service unmapped, and its string result is returned unchanged.
            return campaignServiceData.deleteCard(EntityMapper.INSTANCE.mapEntity(user), id);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public List<Card> findCard(LoyaltyUser user, String clusterId,
                               int pageNumber, int pageSize, String cardNumber,
                               boolean cardNumberLike, Integer idCardGroup, String idClient) {
        try {
            return EntityMapper.INSTANCE.mapListCard(campaignServiceData.
                    findCard(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize,
                            cardNumber, cardNumberLike, idCardGroup, idClient));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public List<GroupCardResponse> createCards(LoyaltyUser user, List<Card> cards) {
        try {
            // The whole card list is mapped in one mapCardEntities call, and the group responses
            // are mapped back as one list.
            return EntityMapper.INSTANCE.mapGroupCardResponse(cardService.createCards(EntityMapper.INSTANCE.mapEntity(user),
                    EntityMapper.INSTANCE.mapCardEntities(cards)));
        } catch (ServiceLoyaltyException e) {
            throw new su.obvaza.loyalty.api.exceptions.ServiceLoyaltyException(e.getMessage());
        }
    }

    @Override
    public List<GroupCardResponse> updateCards(LoyaltyUser user, Card body, List<String> numbers, List<String> fields) {
        try {
            // The single body card is mapped once, while numbers and fields reach the service
            // unchanged.
            return EntityMapper.INSTANCE.mapGroupCardResponse(cardService.updateCards(EntityMapper.INSTANCE.mapEntity(user),
                    EntityMapper.INSTANCE.mapEntity(body), numbers, fields));
        } catch (ServiceLoyaltyException e) {
            throw new su.obvaza.loyalty.api.exceptions.ServiceLoyaltyException(e.getMessage());
        }
    }
}
