/*
 * Serves REST endpoints that count, fetch, create or replace, delete and search the CardGroup
 * objects in cardHolder.getCardGroups(). The holder is obtained from Storage once, in the
 * @PostConstruct hook. Lookups scan the list by idcardgroup. post replaces a group in place, or
 * appends it with an id from getNextId when none is given. findCardGroups filters by name and
 * returns one page of the matches.
 */
package su.obvaza.loyalty.dummy.controllers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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

import su.obvaza.loyalty.domain.cards.CardGroup;
import su.obvaza.loyalty.domain.cards.CardGroupSearchResult;
import su.obvaza.loyalty.dummy.dao.Storage;
import su.obvaza.loyalty.dummy.dao.util.CardHolder;

@RestController
@RequestMapping("/CSrest/rest/dictionaries/cardGroups")
public class CardGroupController {
    private static final Logger log = LoggerFactory.getLogger(CardGroupController.class);

    private CardHolder cardHolder;

    /**
     * Storage is initialised before its holder is read, ahead of any request.
     */
    @PostConstruct
    private void init() throws IOException {
        Storage.init();
        this.cardHolder = Storage.getCardHolder();
    }

    /**
     * Returns one more than the largest idcardgroup, or 1 for an empty list. Gaps are not reused:
     * ids 3, 7 and 5 yield 8, and after 7 is deleted the next id is 6.
     */
    private Integer getNextId() {
        if (cardHolder.getCardGroups().isEmpty()) {
            return 1;
        }
        int max = cardHolder.getCardGroups().get(0).getIdcardgroup();
        for (CardGroup cardGroup : cardHolder.getCardGroups()) {
            if (max < cardGroup.getIdcardgroup()) {
                max = cardGroup.getIdcardgroup();
            }
        }
        // Stops before max + 1 would wrap around to Integer.MIN_VALUE.
        if (max == Integer.MAX_VALUE) {
            throw new IllegalStateException("Unable to generate next id");
        }
        return max + 1;
    }

    /**
     * Objects.equals compares the Integer values rather than references, so ids outside the
     * Integer cache range still match.
     */
    public CardGroup getCardGroup(Integer id) {
        for (CardGroup cardGroup : cardHolder.getCardGroups()) {
            if (Objects.equals(cardGroup.getIdcardgroup(), id)) {
                return cardGroup;
            }
        }
        return null;
    }

    @RequestMapping(value = "/count", method = RequestMethod.GET)
    public
    @ResponseBody
    Integer getCount() {
        return cardHolder.getCardGroups().size();
    }

    @RequestMapping(value="/id/{id:.+}", method= RequestMethod.GET)
    public @ResponseBody
    CardGroup get(@PathVariable("id") Integer id) {
        return getCardGroup(id);
    }

    /**
     * Upsert with numeric ids. A null id gets getNextId(), a non-null unknown id is appended as
     * given, and a known id replaces the stored group at its index. getNextId runs inside this
     * synchronized method, so posts through this instance take ids one at a time.
     */
    @RequestMapping(method = RequestMethod.POST)
    public
    @ResponseBody
    synchronized ModelMap post(@RequestBody CardGroup payloadCardGroup) {
        CardGroup foundCardGroup = getCardGroup(payloadCardGroup.getIdcardgroup());
        if (foundCardGroup == null) {
            if (payloadCardGroup.getIdcardgroup() == null) {
                payloadCardGroup.setIdcardgroup(getNextId());
            }
            cardHolder.getCardGroups().add(payloadCardGroup);
        }
        else {
            // A -1 here means the found group is no longer in the list, and the update is refused.
            int index = cardHolder.getCardGroups().indexOf(foundCardGroup);
            if (index == -1) {
                throw new IllegalStateException("Updatable cardGroup has been altered in separate thread");
            }
            cardHolder.getCardGroups().remove(foundCardGroup);
            cardHolder.getCardGroups().add(index, payloadCardGroup);
        }
        ModelMap map = new ModelMap();
        map.put("idcardgroup", payloadCardGroup.getIdcardgroup());
        return map;
    }

    /**
     * Returns the removed group's id, or null when nothing matched.
     */
    @RequestMapping(value="/id/{id:.+}", method = RequestMethod.DELETE)
    public @ResponseBody
    synchronized Integer delete(@PathVariable("id") Integer id) {
        CardGroup foundCardGroup = getCardGroup(id);
        if (foundCardGroup == null) {
            return null;
        }
        else {
            cardHolder.getCardGroups().remove(foundCardGroup);
            return foundCardGroup.getIdcardgroup();
        }
    }

    /**
     * The name filter applies only to a non-empty name and ignores case. With nameLike, "gold"
     * keeps "Gold Plus"; without it, "gold" keeps only names like "GOLD". Groups with a null name
     * never match.
     */
    public CardGroupSearchResult findCardGroups(String clusterId, int pageNumber, int pageSize, String name, boolean nameLike) {
        CardGroupSearchResult cardGroupSearchResult = new CardGroupSearchResult();
        List<CardGroup> resultCardGroups = new ArrayList<>();

        for (CardGroup cardGroup : cardHolder.getCardGroups()) {
            if (name != null && !name.isEmpty()) {
                if ((nameLike && StringUtils.startsWith(StringUtils.lowerCase(cardGroup.getName()), name.toLowerCase())) || (!nameLike && StringUtils.equals(StringUtils.lowerCase(cardGroup.getName()), name.toLowerCase()))) {
                    resultCardGroups.add(cardGroup);
                }
            }
            else {
                resultCardGroups.add(cardGroup);
            }
        }

        // Bounds are clamped to the match count. With 10 matches and size 4, page 2 gives
        // subList(8, 10), and page 3 gives an empty subList(10, 10).
        int limit = Math.min(resultCardGroups.size(), pageNumber * pageSize + pageSize);
        int lowerLimit = Math.min(resultCardGroups.size(), pageNumber * pageSize);
        List<CardGroup> limitedResultCardGroups = resultCardGroups.subList(lowerLimit, limit);
        cardGroupSearchResult.setContent(limitedResultCardGroups);
        cardGroupSearchResult.setFirstPage(pageNumber == 0);
        // 9 / 4 = 2, so page 2 is the last of 10 matches at size 4.
        cardGroupSearchResult.setLastPage(pageNumber == (resultCardGroups.size() - 1) / pageSize);
        cardGroupSearchResult.setNumber(pageNumber);
        cardGroupSearchResult.setNumberOfElements(limitedResultCardGroups.size());
        cardGroupSearchResult.setSize(pageSize);
        cardGroupSearchResult.setTotalElements(resultCardGroups.size());
        // (10 + 3) / 4 = 3 pages, and an empty result still reports 1.
        cardGroupSearchResult.setTotalPages(Math.max((resultCardGroups.size() + pageSize - 1) / pageSize, 1));
        return cardGroupSearchResult;
    }

    /**
     * Returns only the page content. Page defaults to 0, size to 15, and name_like to false when
     * absent.
     */
    @RequestMapping(method = RequestMethod.GET)
    public
    @ResponseBody
    List<CardGroup> find(@RequestParam(value = "cluster_id", required = false) String clusterId,
                    @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
                    @RequestParam(value = "size", defaultValue = "15") int pageSize,
                    @RequestParam(value = "name", required = false) String name,
                    @RequestParam(value = "name_like", required = false) boolean nameLike) {
        return findCardGroups(clusterId, pageNumber, pageSize, name, nameLike).getContent();
    }

    /**
     * Returns the whole CardGroupSearchResult, including totals and the first/last flags.
     */
    @RequestMapping(value = "bypage", method = RequestMethod.GET)
    public
    @ResponseBody
    CardGroupSearchResult findByPage(@RequestParam(value = "cluster_id", required = false) String clusterId,
                    @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
                    @RequestParam(value = "size", defaultValue = "15") int pageSize,
                    @RequestParam(value = "name", required = false) String name,
                    @RequestParam(value = "name_like", required = false) boolean nameLike) {
        return findCardGroups(clusterId, pageNumber, pageSize, name, nameLike);
    }

}
