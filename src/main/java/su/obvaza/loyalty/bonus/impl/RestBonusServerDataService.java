/*
 * Talks to the bonus server over REST for cards, accounts, asset transactions and pincodes, and
 * turns HTTP client errors into the loyalty exception types. resetProfile must run before any
 * request: it loads connection and credential properties through resetParam and builds the
 * basic-auth RestTemplate used by the request methods. Each request builds its URL from protocol,
 * host, port and context path plus a rest/v1 path and encodes it. On a 4xx it checks the status,
 * and on a 400 it parses the body into RestResponseEntity to raise a specific not-found or
 * already-exists exception. Server info comes from BonusCardClient instead, fetched with a
 * five-second timeout and cached for five seconds; the mode, access and compatibility checks all
 * share it.
 */
package su.obvaza.loyalty.bonus.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.Setter;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import su.obvaza.loyalty.bonus.client.BonusCardClient;
import su.obvaza.loyalty.bonus.exception.BSAccountAlreadyExistsException;
import su.obvaza.loyalty.bonus.exception.BSAccountNotFoundException;
import su.obvaza.loyalty.bonus.exception.BSCardAlreadyExistsException;
import su.obvaza.loyalty.bonus.exception.BSCardNotFoundException;
import su.obvaza.loyalty.bonus.exception.BSErrorClassName;
import su.obvaza.loyalty.bonus.service.BonusDataService;
import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.impl.BasicAuthRestTemplate;
import su.obvaza.loyalty.commoncore.impl.RestResponseEntity;
import su.obvaza.loyalty.commoncore.serverinterface.IServerInfoChecker;
import su.obvaza.loyalty.commoncore.util.RestServiceUtil;
import su.obvaza.loyalty.domain.ServerInfo;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.cards.bonuses.Account;
import su.obvaza.loyalty.domain.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.domain.cards.bonuses.Asset;
import su.obvaza.loyalty.domain.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.domain.cards.bonuses.Pincode;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

@Service
public class RestBonusServerDataService extends LoyaltyPropertyProfileAware implements BonusDataService, IServerInfoChecker, Serializable {

    private static final Logger log = LoggerFactory.getLogger(RestBonusServerDataService.class);

    /**
     * Lower-case marker that isAuthorized looks for in the lower-cased HttpClientErrorException
     * message, so a match does not depend on the case of the status text.
     */
    private static final String UNAUTHORIZED = "unauthorized";
    /**
     * Logged on any 401 from the card, account and pincode calls; HttpStatus.UNAUTHORIZED's reason
     * phrase makes it read "Bonus server: Unauthorized".
     */
    private static final String UNAUTHORIZED_ERROR_MSG = "Bonus server: " + HttpStatus.UNAUTHORIZED.getReasonPhrase();
    /**
     * SLF4J pattern with two {} slots, filled with the status code and the raw response body.
     */
    private static final String BAD_REQUEST_ERROR_MSG_PREFIX = "Error code: {}, response body: {}";
    /**
     * The only key ever used in serverInfoCache, so the cache holds at most one ServerInfo.
     */
    private static final String BONUS_SERVER_INFO = "BONUS_SERVER_INFO";
    /**
     * MessageFormat pattern; {0} is replaced by the message of the exception raised while getting
     * server info.
     */
    private static final String COMPATIBILITY_CHECK = "Проверка совместимости: {0}";
    private static final String SERVER_INFO_NOT_RECEIVED = "Информация о версии бонусного сервера не получена";
    /**
     * MessageFormat pattern; {0} receives the server's rest revision when it fails verification.
     */
    private static final String REST_VERSION_NOT_COMPATIBLE = "Текущая версия LoyaltyManagement несовместима с версией api бонусного сервера N {0}. Обратитесь к администратору.";

    /**
     * Entries expire five seconds after being written, so getServerInfo asks the server again at
     * most about every five seconds, however many checks run in between.
     */
    private final Cache<String, ServerInfo> serverInfoCache = CacheBuilder.newBuilder().expireAfterWrite(5, TimeUnit.SECONDS).build();
    private final PropertyService propertyService;
    private final BonusCardClient bonusCardClient;
    /**
     * The connection fields below stay null until resetParam runs; requests built before that have
     * no usable host.
     */
    private String protocol;
    private String host;
    private String port;
    private String contextPath;
    private String terminalId;
    /**
     * Boxed, but resetParam fills it with Boolean.valueOf, which never returns null, so the
     * unboxing in resetProfile cannot fail once resetParam has run.
     */
    private Boolean authByTerminalId;
    private String username;
    private String password;

    /**
     * Authenticated client used by every request method here; the setter lets it be swapped, for
     * example for a stub, and resetProfile replaces it.
     */
    @Setter
    private RestTemplate restTemplate;
    @Setter
    private RestTemplate restTemplateWithoutAuth;

    @Autowired
    public RestBonusServerDataService(PropertyService propertyService, BonusCardClient bonusCardClient) {
        this.propertyService = propertyService;
        this.bonusCardClient = bonusCardClient;
    }

    /**
     * Reads every connection setting again from PropertyService, overwriting the old values, and
     * does not rebuild the RestTemplates.
     */
    @Override
    public void resetParam() {
        protocol = RestServiceUtil.protocolPrefix(propertyService.getProperty("bonus.server.rest.protocol"));
        host = propertyService.getProperty("bonus.server.rest.host");
        port = propertyService.getProperty("bonus.server.rest.port");
        contextPath = propertyService.getProperty("bonus.server.rest.contextpath");
        terminalId = propertyService.getProperty("terminal.id");
        // Boolean.valueOf is true only for the text "true" ignoring case, so a missing or
        // misspelled property falls back to username/password auth.
        authByTerminalId = Boolean.valueOf(propertyService.getProperty("bonus.server.auth.terminalid"));
        username = propertyService.getProperty("bonus.server.username");
        password = propertyService.getProperty("bonus.server.password");
    }

    /**
     * Reloads the properties first, because the credential choice below reads authByTerminalId,
     * terminalId, username and password set by resetParam.
     */
    @Override
    public void resetProfile() {
        resetParam();

        restTemplateWithoutAuth = new RestTemplate();
        // With terminal-id auth the terminal id is the user name and the password is an empty
        // string; otherwise the configured username and password are used.
        if (authByTerminalId) {
            restTemplate = new BasicAuthRestTemplate(terminalId ,"");
        } else {
            restTemplate = new BasicAuthRestTemplate(username, password);
        }
    }

    /**
     * Returns true only when the cached or fetched info reports the FULL_MODE server mode and its
     * server type contains "BONUSES"; StringUtils.contains returns false for a null type instead
     * of throwing.
     */
    @Override
    public boolean isServerCorrectMode() throws CommonLoyaltyException {
        ServerInfo serverInfo = getServerInfo();
        String serverMode = serverInfo.getServerMode();
        String serverType = serverInfo.getServerType();
        return Objects.equals(LoyaltyConstants.ServerMode.FULL_MODE.toString(), serverMode) &&
                StringUtils.contains(serverType, "BONUSES");
    }

    /**
     * Checks credentials by calling the version endpoint with the authenticated template and
     * discarding the body. Returns false only when the client error message contains
     * "unauthorized", as in a 401 message such as "401 Unauthorized". Any other client error, and
     * any other failure such as a refused connection, is rethrown as CommonLoyaltyException.
     */
    @Override
    public boolean isAuthorized() throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/version")).build()
                    .encode().toUri();
            log.debug("Get serverInfo url: {}", uri);
            restTemplate.getForObject(uri, ServerInfo.class);
        } catch (HttpClientErrorException ex) {
            if (ex.getMessage().toLowerCase().contains(UNAUTHORIZED)) {
                return false;
            }
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
        return true;
    }

    /**
     * Serves the cached info while it is fresh. Otherwise it runs bonusCardClient.getServerInfo on
     * the common ForkJoin pool and waits at most five seconds for it. A timeout, an interruption
     * or a failure inside the client each become a CommonLoyaltyException, and a null result also
     * throws, so this method never returns null.
     */
    @Override
    public ServerInfo getServerInfo() throws CommonLoyaltyException {
        ServerInfo info = serverInfoCache.getIfPresent(BONUS_SERVER_INFO);
        if (info == null) {

            CompletableFuture<ServerInfo> futureTask = CompletableFuture.supplyAsync(bonusCardClient::getServerInfo);
            try {
                info = futureTask.get(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException cleared, so
                // callers up the stack can still see the interruption.
                Thread.currentThread().interrupt();
                throw new CommonLoyaltyException("Ошибка доступа", e);
            } catch (ExecutionException e) {
                throw new CommonLoyaltyException("Ошибка доступа", e);
            } catch (TimeoutException e) {
                throw new CommonLoyaltyException("Сервер недоступен.");
            }

            // Stops a null from being cached; Guava caches reject null values, and callers would
            // otherwise get a null they do not expect.
            if (info == null) {
                throw new CommonLoyaltyException("Информация о версии бонусного сервера не получена");
            }

            // Cached only after success, so a failed or timed-out attempt is retried on the next
            // call instead of being remembered.
            serverInfoCache.put(BONUS_SERVER_INFO, info);
        }
        return info;
    }

    /**
     * Turns getServerInfo into a yes/no answer: true when info is obtained, false when it throws
     * CommonLoyaltyException. Any other runtime exception is not caught here.
     */
    public boolean isAccessServer() {
        try {
            ServerInfo serverInfo = getServerInfo();
            if (serverInfo != null) {
                return true;
            }
        } catch (CommonLoyaltyException e) {
            return false;
        }
        return false;
    }

    /**
     * Fetches one page of a card's asset operations, newest first, since sortByTimeDescending is
     * always sent as true. The card number goes in as its own path segment, so encode() escapes
     * characters such as '/' in it. The page values are passed as given, and every failure is
     * wrapped with its message.
     */
    public List<AssetExtended> getExtendedAssets(String cardNumber, int pageNumber, int pageSize) throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(
                    RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/cards/")).
                    pathSegment(cardNumber).
                    pathSegment("assets").
                    queryParam("pageNumber", pageNumber).
                    queryParam("pageSize", pageSize).
                    queryParam("sortByTimeDescending", true).
                    build().encode().toUri();
            log.debug("getExtendedAssets url: {}", uri);

            ResponseEntity<List<AssetExtended>> value = restTemplate.exchange(uri, HttpMethod.GET, null, new ParameterizedTypeReference<List<AssetExtended>>() {});
            return value.getBody();
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Asks for a card's operations between two calendar dates, turned into epoch milliseconds in
     * the JVM's default time zone. fromDate starts at 00:00:00 of its day and toDate ends at
     * 23:59:59 of its day. For example, with a UTC default zone, a fromDate that falls on day 1 of
     * the epoch gives 86400000. A null date passes null instead of a timestamp, and offset and
     * limit are sent unchanged.
     */
    public List<AssetExtended> getExtendedAssetsByDates(
            String cardNumber, LocalDate fromDate, LocalDate toDate, int offset, int limit) throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(
                    RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/assets/date-range"))
                    .queryParam("cardNumber", cardNumber)
                    .queryParam("fromDate", fromDate == null ?  null : fromDate.atTime(0, 0, 0)
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    .queryParam("toDate", toDate == null ? null : toDate.atTime(23, 59, 59)
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    .queryParam("offset", offset)

                    .queryParam("limit", limit).
                            build().encode().toUri();
            log.debug("getExtendedAssetsByDates url: {}", uri);
            ResponseEntity<List<AssetExtended>> value = restTemplate.exchange(uri, HttpMethod.GET, null, new ParameterizedTypeReference<List<AssetExtended>>() {});
            return value.getBody();
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Lists the operations of one session. The session id is joined into the path string before
     * parsing instead of being added with pathSegment, so it is treated as path text when the URI
     * is built.
     */
    public List<AssetExtended> getAssetTransactions(String sessionId) throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(
                    RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/assets/" + sessionId)).
                    build().encode().toUri();
            log.debug("getAssetTransactions url: {}", uri);
            ResponseEntity<List<AssetExtended>> value = restTemplate.exchange(uri, HttpMethod.GET, null, new ParameterizedTypeReference<List<AssetExtended>>() {});
            return value.getBody();
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Cancels the operations of a session with a PUT that has no body; transactionReason is added
     * as a query parameter only when it is not null. A client error becomes a
     * CommonLoyaltyException whose message is the server's response body, so callers can show the
     * server's own error text.
     */
    public void cancelAsset(String sessionId, String transactionReason) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(
                    RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/assets/", sessionId, "/cancel"));

            if (transactionReason != null) {
                uri.queryParam("transactionReason", transactionReason);
            }
            log.debug("cancelAsset url: {}", uri);

            restTemplate.put(uri.build().encode().toUri(), null);
        } catch (HttpClientErrorException ex) {
            log.error("Error code {}, error response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
            throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Posts an asset operation. Each optional flag and the reason are added as query parameters
     * only when not null, so the server applies its own defaults for the ones left out. The
     * response body is read as a Map and discarded. The URL is built outside the try, so a failure
     * while building it is not wrapped.
     */
    public void applyAsset(Asset asset, Boolean nonConfirm, Boolean cancelOthers, String transactionReason) throws CommonLoyaltyException {
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/assets"));

        if (nonConfirm != null) {
            uriComponentsBuilder.queryParam("nonConfirm", nonConfirm.toString());
        }
        if (cancelOthers != null) {
            uriComponentsBuilder.queryParam("cancelOthers", cancelOthers.toString());
        }
        if (transactionReason != null) {
            uriComponentsBuilder.queryParam("transactionReason", transactionReason);
        }

        try {
            restTemplate.postForEntity(uriComponentsBuilder.build().encode().toUri(), asset, Map.class);
        } catch (HttpClientErrorException ex) {
            // A 401 is reported with the fixed message "UNAUTHORIZED"; any other client error uses
            // the response body as the message.
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                log.error("Bonus server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            } else {
                log.error("Error code {}, error response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
                throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Uses getBonusCard as an existence test. A missing card is recognised either by
     * BSCardNotFoundException or, as a fallback, by a CommonLoyaltyException whose message
     * contains "card not found" ignoring case. Every other error is rethrown unchanged.
     */
    @Override
    public Boolean isContainsBonusCard(String cardNumber) throws CommonLoyaltyException {
        try {
            BonusCardExtended cardExtended = getBonusCard(cardNumber);
            return cardExtended != null;
        } catch (BSCardNotFoundException ex) {
            return false;
        } catch (CommonLoyaltyException ex) {
            if (StringUtils.isNotEmpty(ex.getMessage()) && StringUtils.lowerCase(ex.getMessage()).contains("card not found")) {
                return false;
            }
            throw ex;
        }
    }

    /**
     * Fetches a card with the card number as an encoded path segment. A 401 becomes a
     * CommonLoyaltyException with the "Unauthorized" reason phrase. A 400 whose JSON body names
     * the card-not-found error class becomes BSCardNotFoundException carrying the body. Any other
     * 400 keeps the body as the message, and other statuses keep the exception message.
     */
    @Override
    public BonusCardExtended getBonusCard(String cardNumber) throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/cards")).
                    pathSegment(cardNumber).
                    build().encode().toUri();
            log.debug("getBonusCard url: {}", uri);
            return restTemplate.getForObject(uri, BonusCardExtended.class);
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                       // A new ObjectMapper is created for each error; if the body is not JSON
                       // that fits RestResponseEntity, the IOException is only logged and response
                       // stays null, which falls through to the generic error below.
                       ObjectMapper mapper = new ObjectMapper();
                       response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error: ", e);
                    }

                    if (response != null && BSErrorClassName.CARD_NOT_FOUND_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        throw new BSCardNotFoundException(ex.getResponseBodyAsString());
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Fetches short card records for several numbers in one GET. The numbers are joined with
     * commas into a single cardNumbers parameter: ["A", "B"] becomes cardNumbers=A,B and an empty
     * list gives an empty value. A null list makes String.join throw, and that is wrapped into
     * CommonLoyaltyException. Errors are mapped the same way as in getBonusCard.
     */
    public List<BonusCard> getShortRelatedCards(List<String> cardNumbers) throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/card/related_cards"))
                    .queryParam("cardNumbers", String.join(",", cardNumbers))
                    .build().encode().toUri();
            log.debug("getShortRelatedCards url: {}", uri);
            ResponseEntity<List<BonusCard>> value = restTemplate.exchange(uri, HttpMethod.GET, null, new ParameterizedTypeReference<List<BonusCard>>() {});
            return value.getBody();
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error: ", e);
                    }

                    if (response != null && BSErrorClassName.CARD_NOT_FOUND_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        throw new BSCardNotFoundException(ex.getResponseBodyAsString());
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Updates a card at cards/{number} with a PUT of the card body. forceBindAccount is sent only
     * when not null. Unlike getBonusCard, a 400 that is not card-not-found reports only the "Bad
     * Request" phrase, and the response body goes to the log alone.
     */
    @Override
    public void putBonusCard(String number, BonusCard card, Boolean forceBindAccount) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/cards")).
                    pathSegment(number);
            if (forceBindAccount != null) {
                uri.queryParam("forceBindAccount", forceBindAccount);
            }
            restTemplate.put(uri.build().encode().toUri(), card);
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error", e);
                    }

                    if (response != null && BSErrorClassName.CARD_NOT_FOUND_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        // Raised without the response body; isContainsBonusCard and other callers
                        // recognise this case by its type, not by its message.
                        throw new BSCardNotFoundException();
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(HttpStatus.BAD_REQUEST.getReasonPhrase(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Creates a card by POST; the returned card is discarded. A 400 naming the already-exists
     * error class becomes BSCardAlreadyExistsException, so callers can tell a duplicate number
     * apart from other bad requests.
     */
    @Override
    public void postBonusCard(BonusCard card) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/cards"));
            restTemplate.postForObject(uri.build().encode().toUri(), card, BonusCard.class);
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error", e);
                    }

                    if (response != null && BSErrorClassName.CARD_ALREADY_EXISTS_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        throw new BSCardAlreadyExistsException();
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(HttpStatus.BAD_REQUEST.getReasonPhrase(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Tests whether an account exists by requesting it without cards and without balance, which
     * keeps the request light. BSAccountNotFoundException means false. Any other exception, the
     * mapped CommonLoyaltyExceptions included, is wrapped again with only its message.
     */
    @Override
    public Boolean isContainsAccount(String accountNumber) throws CommonLoyaltyException {
        try {
            AccountExtended accountExtended = getAccount(accountNumber,false, true);
            return accountExtended != null;
        } catch (BSAccountNotFoundException ex) {
            return false;
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage());
        }
    }

    /**
     * Fetches an account by number as an encoded path segment. withCards and withoutBalance are
     * sent only when not null. A 400 naming the account-not-found error class becomes
     * BSAccountNotFoundException, and the other statuses are mapped like the card calls.
     */
    @Override
    public AccountExtended getAccount(String accountNumber, Boolean withCards, Boolean withoutBalance) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/accounts"))
                    .pathSegment(accountNumber);
            if (withCards != null) {
                builder.queryParam("withCards", withCards);
            }
            if (withoutBalance != null) {
                builder.queryParam("withoutBalance", withoutBalance);
            }
            URI uri = builder.build().encode().toUri();
            log.debug("getAccount url: {}", uri);
            return restTemplate.getForObject(uri, AccountExtended.class);
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error", e);
                    }

                    if (response != null && BSErrorClassName.ACCOUNT_NOT_FOUND_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        throw new BSAccountNotFoundException();
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(HttpStatus.BAD_REQUEST.getReasonPhrase(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Asks the server to move a card to another account through a GET with both numbers as query
     * parameters, and returns the server's Boolean, which may be null if the body is empty. A 400
     * naming the account-not-found class becomes BSAccountNotFoundException.
     */
    public Boolean moveCardToAccount(String cardNumber, String targetAccountNumber) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/card/account/move"));
            builder.queryParam("cardNumber", cardNumber);
            builder.queryParam("accountNumber", targetAccountNumber);
            URI uri = builder.build().encode().toUri();
            log.debug("getAccount url: {}", uri);
            return restTemplate.getForObject(uri, Boolean.class);
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error", e);
                    }

                    if (response != null && BSErrorClassName.ACCOUNT_NOT_FOUND_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        throw new BSAccountNotFoundException();
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(HttpStatus.BAD_REQUEST.getReasonPhrase(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Creates an account by POST and discards the reply. A 400 naming the account-already-exists
     * class becomes BSAccountAlreadyExistsException, and other bad requests report only "Bad
     * Request".
     */
    @Override
    public void postAccount(Account account) throws CommonLoyaltyException {
        try {
            URI uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/accounts")).build().encode().toUri();
            restTemplate.postForObject(uri, account, RestResponseEntity.class);
        } catch (HttpClientErrorException ex) {
            switch (ex.getStatusCode()) {
                case UNAUTHORIZED: {
                    log.error(UNAUTHORIZED_ERROR_MSG);
                    throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
                }
                case BAD_REQUEST: {
                    RestResponseEntity response = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                    } catch (IOException e) {
                        log.warn("Response serialization error", e);
                    }

                    if (response != null && BSErrorClassName.ACCOUNT_ALREADY_EXISTS_EXCEPTION.getName().equals(response.getErrorClassName())) {
                        throw new BSAccountAlreadyExistsException();
                    }
                    log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                    throw new CommonLoyaltyException(HttpStatus.BAD_REQUEST.getReasonPhrase(), ex);
                }
                default: {
                    throw new CommonLoyaltyException(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Creates a pincode; the Boolean reply is ignored, so success means only that no exception was
     * thrown. Client errors go through handleException, which always throws.
     */
    @Override
    public void postPincode(Pincode pincode) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/pincode"));
            restTemplate.postForObject(uri.build().encode().toUri(), pincode, Boolean.class);
        } catch (HttpClientErrorException ex) {
            handleException(ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Deletes a card's pincode with the card number joined into the path. The Boolean body is read
     * and dropped, so a false reply is not treated as an error.
     */
    @Override
    public void deletePincodeByCardNumber(String cardNumber) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/pincode/", cardNumber));
            restTemplate.exchange(uri.build().encode().toUri(), HttpMethod.DELETE, null, Boolean.class).getBody();
        } catch (HttpClientErrorException ex) {
            handleException(ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Updates a pincode with PUT through exchange; the pincode is wrapped in an HttpEntity because
     * exchange takes the request body as an entity.
     */
    @Override
    public void putPincode(Pincode pincode) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/pincode"));
            HttpEntity<Pincode> pincodeEntity = new HttpEntity<>(pincode);
            restTemplate.exchange(uri.build().encode().toUri(), HttpMethod.PUT, pincodeEntity, Boolean.class);
        } catch (HttpClientErrorException ex) {
            handleException(ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * Passes straight to BonusCardClient without using the RestTemplate or its URL settings, so
     * resetProfile does not affect this call.
     */
    @Override
    public List<GroupCardResponse> createOrUpdateBonusCards(List<BonusCard> bonusCards) throws CommonLoyaltyException {
        return bonusCardClient.createOrUpdateBonusCards(bonusCards);
    }

    /**
     * Returns true or throws; it never returns false. A failure to get server info is rethrown
     * with its message inside the compatibility-check text, and the original cause is not
     * attached. Info without a rest revision counts as not received. Info whose revision fails
     * verificationBSRestRevision throws with that revision in the message.
     */
    @Override
    public boolean isCompatibility() throws CommonLoyaltyException {
        log.debug("Checking version REST API BS");

        ServerInfo serverInfo;
        try {
            serverInfo = getServerInfo();
        } catch (CommonLoyaltyException e) {
            throw new CommonLoyaltyException(MessageFormat.format(COMPATIBILITY_CHECK, e.getMessage()));
        }

        // ObjectUtils.isEmpty is true for null, and here it works as a null check on serverInfo.
        if (!ObjectUtils.isEmpty(serverInfo) && serverInfo.getRestRevision() != null) {
            if (!serverInfo.verificationBSRestRevision()) {
                throw new CommonLoyaltyException(MessageFormat.format(REST_VERSION_NOT_COMPATIBLE, serverInfo.getRestRevision()));
            }
        } else {
            throw new CommonLoyaltyException(SERVER_INFO_NOT_RECEIVED);
        }

        return true;
    }

    /**
     * Shared error mapping for the pincode calls. Every branch throws: 401 gives "Unauthorized",
     * 400 gives "Bad Request" with the body logged, and any other status keeps the exception
     * message. Callers therefore never continue normally after calling it.
     */
    private void handleException(HttpClientErrorException ex) throws CommonLoyaltyException {
        switch (ex.getStatusCode()) {
            case UNAUTHORIZED: {
                log.error(UNAUTHORIZED_ERROR_MSG);
                throw new CommonLoyaltyException(HttpStatus.UNAUTHORIZED.getReasonPhrase(), ex);
            }
            case BAD_REQUEST: {
                RestResponseEntity response = null;
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    response = mapper.readValue(ex.getResponseBodyAsString(), RestResponseEntity.class);
                } catch (IOException e) {
                    log.warn("Response serialization error", e);
                }
                log.error(BAD_REQUEST_ERROR_MSG_PREFIX, ex.getStatusCode(), ex.getResponseBodyAsString());
                throw new CommonLoyaltyException(HttpStatus.BAD_REQUEST.getReasonPhrase(), ex);
            }
            default: {
                throw new CommonLoyaltyException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Returns the pincode text for a card, or whatever String body the server sends, possibly
     * null.
     */
    @Override
    public String getPincodeByCardNumber(String cardNumber) throws CommonLoyaltyException {
        try {
            UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(protocol, host, ":", port, contextPath, "rest/v1/pincode/", cardNumber));
            return restTemplate.exchange(uri.build().encode().toUri(), HttpMethod.GET, null, String.class).getBody();
        } catch (HttpClientErrorException ex) {
            handleException(ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
        // The compiler cannot see that handleException always throws, so this return is needed to
        // compile; no path that reaches it returns normally from the catch above.
        return "";
    }
}
