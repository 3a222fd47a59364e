/*
 * Serves REST endpoints that count, fetch, create or replace, delete and search the Card objects
 * in cardHolder.getCards(). The holder comes from Storage in the @PostConstruct hook. getCard
 * scans the list by idcard, and post and delete change the list in place. findCards filters the
 * list and cuts out one page. The two GET search endpoints differ only in returning the page
 * content or the whole CardSearchResult.
 */
package su.obvaza.loyalty.dummy.controllers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import su.obvaza.loyalty.domain.cards.Card;
import su.obvaza.loyalty.domain.cards.CardSearchResult;
import su.obvaza.loyalty.dummy.dao.Storage;
import su.obvaza.loyalty.dummy.dao.util.CardHolder;

@RestController
@RequestMapping("/CSrest/rest/dictionaries/cards")
public class CardController {
    private static final Logger log = LoggerFactory.getLogger(CardController.class);

    /**
     * Set once in init; every handler reads and changes its card list directly.
     */
    private CardHolder cardHolder;

    /**
     * Storage.init is called before the holder is read, and both happen before the controller
     * serves requests.
     */
    @PostConstruct
    private void init() throws IOException {
        Storage.init();
        this.cardHolder = Storage.getCardHolder();
    }

    /**
     * Linear scan returning the first card with a matching idcard, or null. Because Objects.equals
     * is used, a null id matches a card whose idcard is null.
     */
    public Card getCard(String id) {
        for (Card card : cardHolder.getCards()) {
            if (Objects.equals(card.getIdcard(), id)) {
                return card;
            }
        }
        return null;
    }

    @RequestMapping(value = "/count", method = RequestMethod.GET)
    public
    @ResponseBody
    Integer getCount() {
        return cardHolder.getCards().size();
    }

    @RequestMapping(value="/id/{id:.+}", method= RequestMethod.GET)
    public @ResponseBody
    Card get(@PathVariable("id") String id) {
        return getCard(id);
    }

    /**
     * Upsert keyed by idcard. An unknown id is appended as given. A null id gets a random UUID
     * first. A known id replaces the stored card at the same index, which keeps list order. Post
     * and delete both synchronize on this controller, so they never interleave.
     */
    @RequestMapping(method = RequestMethod.POST)
    public
    @ResponseBody
    synchronized ModelMap post(@RequestBody Card payloadCard) {
        Card foundCard = getCard(payloadCard.getIdcard());
        if (foundCard == null) {
            if (payloadCard.getIdcard() == null) {
                payloadCard.setIdcard(UUID.randomUUID().toString());
            }
            cardHolder.getCards().add(payloadCard);
        }
        else {
            // indexOf gives -1 only if the found card is no longer in the list, and the update is
            // then refused.
            int index = cardHolder.getCards().indexOf(foundCard);
            if (index == -1) {
                throw new IllegalStateException("Updatable card has been altered in separate thread");
            }
            cardHolder.getCards().remove(foundCard);
            cardHolder.getCards().add(index, payloadCard);
        }
        ModelMap map = new ModelMap();
        map.put("idcard", payloadCard.getIdcard());
        return map;
    }

    /**
     * Returns the removed card's idcard, or null when no card has that id.
     */
    @RequestMapping(value="/id/{id:.+}", method = RequestMethod.DELETE)
    public @ResponseBody
    synchronized String delete(@PathVariable String id) {
        Card foundCard = getCard(id);
        if (foundCard == null) {
            return null;
        }
        else {
            cardHolder.getCards().remove(foundCard);
            return foundCard.getIdcard();
        }
    }

    /**
     * Keeps matches in list order. Each filter is skipped when its argument is null, or empty for
     * strings. A non-empty idClient must equal the card's idclient exactly, case included.
     */
    public CardSearchResult findCards(String clusterId, int pageNumber, int pageSize, String cardNumber, boolean cardNumberLike, Integer idCardGroup, String idClient) {
        CardSearchResult cardSearchResult = new CardSearchResult();
        List<Card> resultCards = new ArrayList<>();

        for (Card card : cardHolder.getCards()) {
            if (idClient != null && !idClient.isEmpty()) {
                if (!idClient.equals(card.getIdclient())) {
                    continue;
                }
            }
            if (idCardGroup == null || idCardGroup.equals(card.getIdcardgroup())) {
                if (cardNumber != null && !cardNumber.isEmpty()) {
                    // Card numbers compare case-insensitively: prefix match when cardNumberLike is
                    // true, full equality otherwise. For example, "ab" with like true keeps
                    // "ABC123". StringUtils.lowerCase lets a null card number pass without
                    // throwing, and such a card never matches.
                    if ((cardNumberLike && StringUtils.startsWith(StringUtils.lowerCase(card.getNumber()), cardNumber.toLowerCase())) || (!cardNumberLike && StringUtils.equals(StringUtils.lowerCase(card.getNumber()), cardNumber.toLowerCase()))) {
                        resultCards.add(card);
                    }
                }
                else {
                    resultCards.add(card);
                }
            }
        }

        // Both bounds are clamped to the hit count. With 32 hits and size 15, page 2 gives
        // subList(30, 32), which is 2 cards, and page 5 gives an empty subList(32, 32).
        int limit = Math.min(resultCards.size(), pageNumber * pageSize + pageSize);
        int lowerLimit = Math.min(resultCards.size(), pageNumber * pageSize);
        List<Card> limitedResultCards = resultCards.subList(lowerLimit, limit);
        cardSearchResult.setContent(limitedResultCards);
        cardSearchResult.setFirstPage(pageNumber == 0);
        // (count - 1) / size is the last page index: 31 / 15 = 2. With no hits, -1 / 15 truncates
        // to 0, so page 0 is both first and last.
        cardSearchResult.setLastPage(pageNumber == (resultCards.size() - 1) / pageSize);
        cardSearchResult.setNumber(pageNumber);
        cardSearchResult.setNumberOfElements(limitedResultCards.size());
        cardSearchResult.setSize(pageSize);
        cardSearchResult.setTotalElements(resultCards.size());
        // Ceiling division with a floor of 1: (32 + 14) / 15 = 3 pages, and 0 hits still give 1.
        cardSearchResult.setTotalPages(Math.max((resultCards.size() + pageSize - 1) / pageSize, 1));
        return cardSearchResult;
    }

    /**
     * Page defaults to 0 and size to 15, and a missing number_like binds as false.
     */
    @RequestMapping(method = RequestMethod.GET)
    public
    @ResponseBody
    List<Card> find(@RequestParam(value = "cluster_id", required = false) String clusterId,
                    @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
                    @RequestParam(value = "size", defaultValue = "15") int pageSize,
                    @RequestParam(value = "number", required = false) String cardNumber,
                    @RequestParam(value = "number_like", required = false) boolean cardNumberLike,
                    @RequestParam(value = "idcardgroup", required = false) Integer idCardGroup,
                    @RequestParam(value = "idclient", required = false) String idClient) {
        return findCards(clusterId, pageNumber, pageSize, cardNumber, cardNumberLike, idCardGroup, idClient).getContent();
    }

    /**
     * Same search, but the response also carries totals and the first/last flags.
     */
    @RequestMapping(value = "bypage", method = RequestMethod.GET)
    public
    @ResponseBody
    CardSearchResult findByPage(@RequestParam(value = "cluster_id", required = false) String clusterId,
                    @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
                    @RequestParam(value = "size", defaultValue = "15") int pageSize,
                    @RequestParam(value = "number", required = false) String cardNumber,
                    @RequestParam(value = "number_like", required = false) boolean cardNumberLike,
                    @RequestParam(value = "idcardgroup", required = false) Integer idCardGroup,
                    @RequestParam(value = "idclient", required = false) String idClient) {
        return findCards(clusterId, pageNumber, pageSize, cardNumber, cardNumberLike, idCardGroup, idClient);
    }

}
