// Stands in for the bonus server (clients: RestBonusServerDataService and BonusCardClient)
// under the context path /bonus/, and for the certificate server (client:
// RestCertificateServerDataService) under /certificate/; each keeps its own cards, accounts, assets and
// pincodes in memory. Times are epoch milliseconds. A card's balance is the sum of its confirmed
// assets, its inactive balance that of its unconfirmed ones; an account's balance is that of its cards.
package su.obvaza.loyalty.stubs.rest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/{server:bonus|certificate}/rest/v1")
public class CardServerController {

    public static final String BONUS = "bonus";
    static final String CONFIRMED = "CONFIRMED";
    static final String NOT_CONFIRMED = "NOT_CONFIRMED";
    static final String CANCELLED = "CANCELLED";

    private final Map<String, Store> stores = new ConcurrentHashMap<>();

    private static class Store {
        final Map<String, Map<String, Object>> cards = new TreeMap<>();
        final Map<String, Map<String, Object>> accounts = new TreeMap<>();
        final List<Map<String, Object>> assets = new ArrayList<>();
        final Map<String, String> pincodes = new HashMap<>();
    }

    @GetMapping("/version")
    public synchronized Map<String, Object> version(@PathVariable String server) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("version", "1.0");
        info.put("serverMode", "FULL_MODE");
        info.put("serverType", BONUS.equals(server) ? "BONUSES" : "CERTIFICATES");
        info.put("restRevision", 14);
        info.put("info", server + " server stand-in, cards: " + store(server).cards.size());
        return info;
    }

    // ---- cards

    @PostMapping("/cards")
    public synchronized Map<String, Object> postCard(@PathVariable String server, @RequestBody Map<String, Object> card) {
        Store store = store(server);
        String number = (String) card.get("number");
        if (store.cards.containsKey(number)) {
            throw ServerError.badRequest("CardAlreadyExistsException", "Card already exists: " + number);
        }
        account(store, (String) card.get("accountNumber"), false);
        store.cards.put(number, shortCard(card));
        return store.cards.get(number);
    }

    @PutMapping("/cards/{number}")
    public synchronized void putCard(@PathVariable String server, @PathVariable String number, @RequestBody Map<String, Object> card,
                                     @RequestParam(required = false) Boolean forceBindAccount) {
        Store store = store(server);
        card(store, number);
        account(store, (String) card.get("accountNumber"), Boolean.TRUE.equals(forceBindAccount));
        Map<String, Object> changed = shortCard(card);
        changed.put("number", number);
        store.cards.put(number, changed);
    }

    /**
     * Creates the cards not held yet and changes the others; each answer tells which, or why not.
     */
    @PostMapping("/cards/createOrUpdate")
    public synchronized List<Map<String, Object>> createOrUpdate(@PathVariable String server, @RequestBody List<Map<String, Object>> cards) {
        Store store = store(server);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> card : cards) {
            String number = (String) card.get("number");
            String status = store.cards.containsKey(number) ? "UPDATED" : "CREATED";
            if (store.accounts.containsKey(card.get("accountNumber")) || card.get("accountNumber") == null) {
                store.cards.put(number, shortCard(card));
            } else {
                status = "ACCOUNT_NOT_FOUND";
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("number", number);
            response.put("status", status);
            answer.add(response);
        }
        return answer;
    }

    @GetMapping("/cards/{number}")
    public synchronized Map<String, Object> getCard(@PathVariable String server, @PathVariable String number) {
        Store store = store(server);
        return withBalance(store, card(store, number));
    }

    @GetMapping(value = "/cards", params = "forNumbers")
    public synchronized List<Map<String, Object>> getCards(@PathVariable String server, @RequestParam List<String> forNumbers) {
        Store store = store(server);
        return forNumbers.stream().filter(store.cards::containsKey)
                .map(number -> withBalance(store, store.cards.get(number)))
                .collect(Collectors.toList());
    }

    @GetMapping("/cards/bypage")
    public synchronized SearchResult<Map<String, Object>> getCardsByPage(@PathVariable String server,
                                                                        @RequestParam(name = "number_starting", required = false) String numberStarting,
                                                                        @RequestParam(required = false) Integer pageSize,
                                                                        @RequestParam(required = false) Integer pageNumber) {
        Store store = store(server);
        List<Map<String, Object>> found = store.cards.values().stream()
                .filter(card -> numberStarting == null || ((String) card.get("number")).startsWith(numberStarting))
                .map(card -> withBalance(store, card))
                .collect(Collectors.toList());
        return SearchResult.of(found, pageSize, pageNumber);
    }

    /**
     * The cards on the accounts of the given cards (a card without an account is related to itself).
     */
    @GetMapping("/card/related_cards")
    public synchronized List<Map<String, Object>> relatedCards(@PathVariable String server, @RequestParam List<String> cardNumbers) {
        Store store = store(server);
        List<Map<String, Object>> related = new ArrayList<>();
        for (String number : cardNumbers) {
            Object account = card(store, number).get("accountNumber");
            store.cards.values().stream()
                    .filter(card -> account == null ? card.get("number").equals(number) : account.equals(card.get("accountNumber")))
                    .filter(card -> !related.contains(card))
                    .forEach(related::add);
        }
        return related;
    }

    @GetMapping("/card/account/move")
    public synchronized Boolean moveCard(@PathVariable String server, @RequestParam String cardNumber, @RequestParam String accountNumber) {
        Store store = store(server);
        Map<String, Object> card = card(store, cardNumber);
        account(store, accountNumber, false);
        card.put("accountNumber", accountNumber);
        return true;
    }

    // ---- accounts

    @PostMapping("/accounts")
    public synchronized Map<String, Object> postAccount(@PathVariable String server, @RequestBody Map<String, Object> account) {
        Store store = store(server);
        String number = (String) account.get("number");
        if (store.accounts.containsKey(number)) {
            throw ServerError.badRequest("AccountAlreadyExistsException", "Account already exists: " + number);
        }
        store.accounts.put(number, new LinkedHashMap<>(Collections.singletonMap("number", number)));
        return store.accounts.get(number);
    }

    @GetMapping("/accounts/{number}")
    public synchronized Map<String, Object> getAccount(@PathVariable String server, @PathVariable String number,
                                                       @RequestParam(defaultValue = "false") boolean withCards,
                                                       @RequestParam(defaultValue = "false") boolean withoutBalance) {
        Store store = store(server);
        Map<String, Object> account = new LinkedHashMap<>(account(store, number, false));
        List<Map<String, Object>> cards = store.cards.values().stream()
                .filter(card -> number.equals(card.get("accountNumber")))
                .map(card -> withBalance(store, card))
                .collect(Collectors.toList());
        if (!withoutBalance) {
            account.put("balance", cards.stream().mapToLong(card -> (Long) card.get("balance")).sum());
        }
        if (withCards) {
            account.put("cards", cards);
        }
        return account;
    }

    // ---- assets

    /**
     * Applies an asset to its card; an unconfirmed one (nonConfirm) counts as inactive balance.
     * cancelOthers first cancels the assets of the same session.
     */
    @PostMapping("/assets")
    public synchronized Map<String, Object> applyAsset(@PathVariable String server, @RequestBody Map<String, Object> asset,
                                                       @RequestParam(required = false) Boolean nonConfirm,
                                                       @RequestParam(required = false) Boolean cancelOthers,
                                                       @RequestParam(required = false) String transactionReason,
                                                       HttpServletRequest request) {
        Store store = store(server);
        Map<String, Object> card = card(store, (String) asset.get("cardNumber"));
        String terminal = (String) request.getAttribute(RestStubsApplication.USER);
        if (Boolean.TRUE.equals(cancelOthers)) {
            cancel(store, (String) asset.get("sessionId"), terminal, transactionReason);
        }
        return add(store, new LinkedHashMap<>(asset), card, Boolean.TRUE.equals(nonConfirm) ? NOT_CONFIRMED : CONFIRMED,
                terminal, transactionReason);
    }

    @PutMapping("/assets/{sessionId}/cancel")
    public synchronized void cancelAsset(@PathVariable String server, @PathVariable String sessionId,
                                         @RequestParam(required = false) String transactionReason, HttpServletRequest request) {
        if (cancel(store(server), sessionId, (String) request.getAttribute(RestStubsApplication.USER), transactionReason) == 0) {
            throw ServerError.badRequest("AssetNotFoundException", "Asset not found: " + sessionId);
        }
    }

    @GetMapping("/assets/{sessionId}")
    public synchronized List<Map<String, Object>> getSessionAssets(@PathVariable String server, @PathVariable String sessionId) {
        return store(server).assets.stream().filter(asset -> sessionId.equals(asset.get("sessionId"))).collect(Collectors.toList());
    }

    /**
     * A page of the card's assets, newest first.
     */
    @GetMapping("/cards/{number}/assets")
    public synchronized List<Map<String, Object>> getCardAssets(@PathVariable String server, @PathVariable String number,
                                                               @RequestParam int pageNumber, @RequestParam int pageSize) {
        Store store = store(server);
        card(store, number);
        List<Map<String, Object>> assets = cardAssets(store, number);
        Collections.reverse(assets);
        return SearchResult.of(assets, pageSize, pageNumber).getContent();
    }

    /**
     * Assets of the card applied from fromDate to toDate (epoch milliseconds, either may be left out).
     */
    @GetMapping("/assets/date-range")
    public synchronized List<Map<String, Object>> getAssetsByDates(@PathVariable String server, @RequestParam String cardNumber,
                                                                  @RequestParam(required = false) Long fromDate,
                                                                  @RequestParam(required = false) Long toDate,
                                                                  @RequestParam int offset, @RequestParam int limit) {
        return cardAssets(store(server), cardNumber).stream()
                .filter(asset -> fromDate == null || millis(asset) >= fromDate)
                .filter(asset -> toDate == null || millis(asset) <= toDate)
                .skip(offset).limit(limit)
                .collect(Collectors.toList());
    }

    // ---- pincodes

    @PostMapping("/pincode")
    public synchronized Boolean postPincode(@PathVariable String server, @RequestBody Map<String, String> pincode) {
        Store store = store(server);
        card(store, pincode.get("number"));
        if (store.pincodes.containsKey(pincode.get("number"))) {
            throw ServerError.badRequest("PincodeAlreadyExistsException", "Pincode already exists: " + pincode.get("number"));
        }
        store.pincodes.put(pincode.get("number"), pincode.get("pincode"));
        return true;
    }

    @PutMapping("/pincode")
    public synchronized Boolean putPincode(@PathVariable String server, @RequestBody Map<String, String> pincode) {
        Store store = store(server);
        pincode(store, pincode.get("number"));
        store.pincodes.put(pincode.get("number"), pincode.get("pincode"));
        return true;
    }

    @GetMapping("/pincode/{number}")
    public synchronized String getPincode(@PathVariable String server, @PathVariable String number) {
        return pincode(store(server), number);
    }

    @DeleteMapping("/pincode/{number}")
    public synchronized Boolean deletePincode(@PathVariable String server, @PathVariable String number) {
        Store store = store(server);
        pincode(store, number);
        store.pincodes.remove(number);
        return true;
    }

    // ---- for the virtual POS stand-in

    /**
     * Active balance of a card, or null when the server holds no such card.
     */
    public synchronized Long balance(String server, String cardNumber) {
        Store store = store(server);
        return store.cards.containsKey(cardNumber) ? (Long) withBalance(store, store.cards.get(cardNumber)).get("balance") : null;
    }

    public synchronized void spend(String server, String cardNumber, long amount, String sessionId) {
        Store store = store(server);
        Map<String, Object> asset = new LinkedHashMap<>();
        asset.put("cardNumber", cardNumber);
        asset.put("amount", -amount);
        asset.put("sessionId", sessionId);
        add(store, asset, card(store, cardNumber), CONFIRMED, null, "spendBonus");
    }

    // ---- store

    private Store store(String server) {
        return stores.computeIfAbsent(server, name -> new Store());
    }

    private static Map<String, Object> card(Store store, String number) {
        Map<String, Object> card = store.cards.get(number);
        if (card == null) {
            throw ServerError.badRequest("CardNotFoundException", "Card not found: " + number);
        }
        return card;
    }

    /**
     * The account of that number; a missing one is created when asked to, else refused. No number:
     * no account.
     */
    private static Map<String, Object> account(Store store, String number, boolean create) {
        if (number == null) {
            return null;
        }
        if (!store.accounts.containsKey(number)) {
            if (!create) {
                throw ServerError.badRequest("AccountNotFoundException", "Account not found: " + number);
            }
            store.accounts.put(number, new LinkedHashMap<>(Collections.singletonMap("number", number)));
        }
        return store.accounts.get(number);
    }

    private static String pincode(Store store, String cardNumber) {
        card(store, cardNumber);
        String pincode = store.pincodes.get(cardNumber);
        if (pincode == null) {
            throw ServerError.badRequest("PincodeNotFoundException", "Pincode not found: " + cardNumber);
        }
        return pincode;
    }

    private static Map<String, Object> shortCard(Map<String, Object> card) {
        Map<String, Object> stored = new LinkedHashMap<>(card);
        stored.remove("balance");
        stored.remove("balanceInactive");
        return stored;
    }

    private static Map<String, Object> withBalance(Store store, Map<String, Object> card) {
        long balance = 0;
        long inactive = 0;
        for (Map<String, Object> asset : cardAssets(store, (String) card.get("number"))) {
            if (CONFIRMED.equals(asset.get("state"))) {
                balance += amount(asset);
            } else if (NOT_CONFIRMED.equals(asset.get("state"))) {
                inactive += amount(asset);
            }
        }
        Map<String, Object> extended = new LinkedHashMap<>(card);
        extended.put("balance", balance);
        extended.put("balanceInactive", (int) inactive);
        return extended;
    }

    private static List<Map<String, Object>> cardAssets(Store store, String cardNumber) {
        return store.assets.stream().filter(asset -> cardNumber.equals(asset.get("cardNumber"))).collect(Collectors.toList());
    }

    private static long amount(Map<String, Object> asset) {
        Object amount = asset.get("amount");
        return amount == null ? 0 : new BigDecimal(amount.toString()).longValue();
    }

    private static long millis(Map<String, Object> asset) {
        return (Long) asset.get("time");
    }

    /**
     * Keeps the asset applied to the card now, in the given state.
     */
    private static Map<String, Object> add(Store store, Map<String, Object> asset, Map<String, Object> card, String state,
                                           String terminal, String reason) {
        asset.put("accountNumber", card.get("accountNumber"));
        asset.put("terminalId", terminal);
        asset.put("time", System.currentTimeMillis());
        asset.put("assetTransactions", new ArrayList<>());
        change(asset, state, terminal, reason);
        store.assets.add(asset);
        return asset;
    }

    private static int cancel(Store store, String sessionId, String terminal, String reason) {
        int cancelled = 0;
        for (Map<String, Object> asset : store.assets) {
            if (sessionId != null && sessionId.equals(asset.get("sessionId")) && !CANCELLED.equals(asset.get("state"))) {
                change(asset, CANCELLED, terminal, reason);
                cancelled++;
            }
        }
        return cancelled;
    }

    @SuppressWarnings("unchecked")
    private static void change(Map<String, Object> asset, String state, String terminal, String reason) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("state", state);
        transaction.put("terminalId", terminal);
        transaction.put("time", System.currentTimeMillis());
        transaction.put("transactionReason", reason);
        ((List<Map<String, Object>>) asset.get("assetTransactions")).add(transaction);
        asset.put("state", state);
        asset.put("lastReason", reason);
    }
}
