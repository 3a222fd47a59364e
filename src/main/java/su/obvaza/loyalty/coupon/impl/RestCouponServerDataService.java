/*
 * Coupon server client that reaches the server's REST endpoints through a RestTemplate using basic
 * authentication. resetProfile must run first: it reads host, port, context path and credentials
 * from PropertyService, creates the RestTemplate, and builds the URI templates that the request
 * methods share. Filtered queries clone a template, add parameters through fillFilter, and call
 * the server inside run, which turns HTTP and connection errors into CommonLoyaltyException.
 * Activation, deactivation and removal map errors with their own catch blocks, while the batch
 * lookup is handed to CouponClient.
 */
package su.obvaza.loyalty.coupon.impl;

import java.io.Serializable;
import java.net.URI;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.impl.BasicAuthRestTemplate;
import su.obvaza.loyalty.commoncore.serverinterface.IServerInfoChecker;
import su.obvaza.loyalty.commoncore.util.RestServiceUtil;
import su.obvaza.loyalty.coupon.client.CouponClient;
import su.obvaza.loyalty.coupon.exception.EmptyBonusCardRequestException;
import su.obvaza.loyalty.coupon.service.CouponDataService;
import su.obvaza.loyalty.domain.CouponSearchResult;
import su.obvaza.loyalty.domain.ServerInfo;
import su.obvaza.loyalty.domain.coupons.Coupon;
import su.obvaza.loyalty.domain.coupons.CouponInfo;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

@Service
public class RestCouponServerDataService extends LoyaltyPropertyProfileAware implements CouponDataService, IServerInfoChecker, Serializable {

    private static final Logger log = LoggerFactory.getLogger(RestCouponServerDataService.class);

    /**
     * URLs are formed as PROTOCOL + host + ":" + port + contextPath + relative path, with no
     * separator added, so contextPath must supply the slashes around it.
     */
    private static final String PROTOCOL = "http://";
    /**
     * run compares this text with the lower-cased body of a 400 response.
     */
    private static final String CARD_NOT_FOUND_TEXT = "card not found";

    private UriComponentsBuilder serverInfoBuilder;
    /**
     * These templates are set in resetProfile and never changed in place: the by-page, remove and
     * count builders are cloned for each request, so query parameters from one call never build up
     * in the shared template.
     */
    private UriComponentsBuilder couponsByPageBuilder;
    private UriComponentsBuilder activateCouponBuilder;
    private UriComponentsBuilder deactivateCouponBuilder;
    private UriComponentsBuilder removeCouponBuilder;
    private UriComponentsBuilder getCountCouponsByFilterBuilder;

    @Autowired
    private PropertyService propertyService;

    /**
     * These stay null until resetProfile has run.
     */
    private String host;
    private String port;
    private String contextPath;

    private String terminalId;
    /**
     * Boolean.valueOf yields false for a missing property or any value other than "true"
     * (case-insensitive), so username and password auth is the default.
     */
    private Boolean authByTerminalId;
    private RestTemplate restTemplate;
    private String username;
    private String password;

    /**
     * Used only by postCouponsBatch.
     */
    @Autowired
    private CouponClient couponClient;

    /**
     * Returns true when getServerInfo completes; only a CommonLoyaltyException becomes false, and
     * any other exception propagates.
     */
    @Override
    public boolean isAccessServer() {
        try {
            getServerInfo();
            return true;
        } catch (CommonLoyaltyException e) {
            return false;
        }
    }


    @Override
    public boolean isServerCorrectMode() throws CommonLoyaltyException {
        // A null mode compares unequal, so the result is false.
        String serverMode = getServerInfo().getServerMode();
        return Objects.equals(LoyaltyConstants.ServerMode.LIGHT_MODE.toString(), serverMode);
    }


    /**
     * Re-reads every setting and replaces the RestTemplate and all templates, so a profile change
     * takes effect on the next request.
     */
    @Override
    public void resetProfile() {
        host = propertyService.getProperty("coupon.server.rest.host");
        port = propertyService.getProperty("coupon.server.rest.port");
        contextPath = propertyService.getProperty("coupon.server.rest.contextpath");
        terminalId = propertyService.getProperty("coupon.terminal.id");
        authByTerminalId = Boolean.valueOf(propertyService.getProperty("coupon.server.auth.terminalid"));
        username = propertyService.getProperty("coupon.server.username");
        password = propertyService.getProperty("coupon.server.password");
        // With terminal-id auth, the terminal id is the user name and the password is an empty
        // string; username and password are ignored.
        if (authByTerminalId) {
            restTemplate = new BasicAuthRestTemplate(terminalId, "");
        } else {
            restTemplate = new BasicAuthRestTemplate(username, password);
        }

        // Создаем url для получения версии сервера
        serverInfoBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/version"));
        // Создаем шаблон url для получения купонов с фильтрацией и пагинацией
        couponsByPageBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath))
                .path("rest/coupon/coupons/bypage");
        // Создаем шаблон url для удаления купонов с фильтрацией
        removeCouponBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/coupon/coupons/remove"));
        // Создаем url для активации купона
        activateCouponBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/coupon/coupons/{number}/activate"));
        // Создаем url для деактивации купона
        deactivateCouponBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/coupon/coupons/{number}/deactivate"));
        // Creates the template for counting the coupons that match a filter.
        getCountCouponsByFilterBuilder = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/coupon/coupons/getCountCouponsByFilter"));
    }

    @Override
    public URI getServerInfoURI() {
        return UriComponentsBuilder.fromUriString(String.join("", PROTOCOL, host, ":", port, contextPath, "rest/v1/version"))
                .build()
                .encode()
                .toUri();
    }

    @Override
    public CouponSearchResult getCouponsByPage(Integer pageSize, Integer pageNumber, String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus state) throws CommonLoyaltyException {
        UriComponentsBuilder builder = couponsByPageBuilder.cloneBuilder();
        fillFilter(builder, numberStarting, mask, campaignId, dateBegn, dateEnd, state);
        // Page parameters are added even when null, as isHasActiveCoupons passes them.
        builder.queryParam("pageSize", pageSize)
                .queryParam("pageNumber", pageNumber);

        // The lambda passed to run can neither return a value nor assign a local, so the response
        // is carried out through this holder; it stays null if run throws.
        AtomicReference<CouponSearchResult> result = new AtomicReference<>();
        run(() -> result.set(restTemplate.getForObject(builder.build().encode().toUri(), CouponSearchResult.class)));
        return result.get();
    }

    /**
     * Requests a page with no page size or number and reports whether its content has any coupons.
     * Every CommonLoyaltyException, including unauthorized and not found, is logged as "server
     * unavailable" and gives false.
     */
    @Override
    public boolean isHasActiveCoupons(String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus status) {
        try {
            CouponSearchResult result = getCouponsByPage(null, null, numberStarting, mask, campaignId, dateBegn, dateEnd, status);
            if (result.getContent().isEmpty()) {
                return false;
            }
            return true;
        } catch (CommonLoyaltyException e) {
            log.error("Сервер недоступен");
            return false;
        }
    }

    @Override
    public int getCountCouponsByFilter(String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus status) throws CommonLoyaltyException {
        // Returns the number the server sends back for the same filter that getCouponsByPage uses;
        // failures reach the caller as CommonLoyaltyException.
        log.debug("Trying to check the existence of coupons with filters: [Number {}, Mask {}, CampaignId {}, DateBegin {}, DateEnd {}, StatusOfCoupons {}]", numberStarting, mask, campaignId, dateBegn, dateEnd, status);
        UriComponentsBuilder builder = getCountCouponsByFilterBuilder.cloneBuilder();
        fillFilter(builder, numberStarting, mask, campaignId, dateBegn, dateEnd, status);

        AtomicReference<Integer> result = new AtomicReference<>();
        run(() -> result.set(restTemplate.getForObject(builder.build().encode().toUri(), Integer.class)));
        return result.get();
    }

    /**
     * numberStarting and mask are skipped when null or empty, while campaignId is skipped only
     * when null, so an empty campaign id is still sent. For example, numberStarting "12", mask ""
     * and campaignId "" with nothing else set give ?number_starting=12&campaignId=. The status
     * goes out as its toString form and the dates in ISO-8601 form.
     */
    private void fillFilter(UriComponentsBuilder builder, String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus state) {
        if (!StringUtils.isEmpty(numberStarting)) {
            builder.queryParam("number_starting", numberStarting);
        }
        if (!StringUtils.isEmpty(mask)) {
            builder.queryParam("mask", mask);
        }
        if (state != null) {
            builder.queryParam("state", state);
        }
        if (campaignId != null) {
            builder.queryParam("campaignId", campaignId);
        }
        if (dateBegn != null) {
            builder.queryParam("dateBeg", dateBegn);
        }
        if (dateEnd != null) {
            builder.queryParam("dateEnd", dateEnd);
        }
    }

    @Override
    public void removeCoupons(boolean isForce, String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus state) throws CommonLoyaltyException {
        // Runs as a GET carrying the filter and the force flag. Client errors are logged with the
        // response body before wrapping, a connection failure becomes "Сервер недоступен" (server
        // unavailable), and any other exception is wrapped with its message.
        log.debug("Trying to remove are coupons with parameters [Number {}, Mask {}, CampaignId {}, DateBegin {}, DateEnd {}, StatusOfCoupons {}]", numberStarting, mask, campaignId, dateBegn, dateEnd, state);
        UriComponentsBuilder builder = removeCouponBuilder.cloneBuilder();
        fillFilter(builder, numberStarting, mask, campaignId, dateBegn, dateEnd, state);
        builder.queryParam("force", isForce);

        try {
            restTemplate.getForObject(builder.build().encode().toUri(), Void.class);
        } catch (HttpClientErrorException ex) {
            log.error("Error code {}, response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        } catch (ResourceAccessException ex) {
            throw new CommonLoyaltyException("Сервер недоступен", ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    @Override
    public Coupon getCouponByNumber(String couponNumber) throws CommonLoyaltyException {
        log.debug("Get coupon by number {}", couponNumber);

        // Rejects an empty number before any request is made.
        if (StringUtils.isEmpty(couponNumber)) {
            throw new EmptyBonusCardRequestException("Empty Coupon number argument");
        }

        // pathSegment adds the number as one encoded segment, so a "/" inside it becomes %2F and
        // cannot change the path.
        URI url = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/coupon/coupons"))
                .pathSegment(couponNumber)
                .build()
                .encode()
                .toUri();

        log.debug("getCouponCard url: {}", url);

        AtomicReference<Coupon> coupon = new AtomicReference<>();
        run(() -> coupon.set(restTemplate.getForObject(url, Coupon.class)));
        return coupon.get();
    }

    /**
     * Errors come from CouponClient as they are; this method adds no mapping.
     */
    @Override
    public List<CouponInfo> postCouponsBatch(
            List<String> batch, String mask, LocalDate dateBegin, LocalDate dateEnd
    ) throws CommonLoyaltyException {
        return couponClient.postCouponsBatch(batch, mask, dateBegin, dateEnd);
    }

    @Override
    public void activateCoupon(String couponNumber) throws CommonLoyaltyException {
        log.debug("Activate coupon {}", couponNumber);
        // buildAndExpand puts the number in place of {number}, giving
        // .../rest/coupon/coupons/{number}/activate, and putCoupon sends the PUT.
        putCoupon(activateCouponBuilder.buildAndExpand(couponNumber).encode().toUri());
    }

    @Override
    public void deactivateCoupon(String couponNumber) throws CommonLoyaltyException {
        log.debug("Deactivate coupon {}", couponNumber);
        putCoupon(deactivateCouponBuilder.buildAndExpand(couponNumber).encode().toUri());
    }

    /**
     * Calls the version endpoint with the configured credentials. A 401 gives false, and failures
     * that are not HTTP client errors, such as a connection failure, are rethrown as
     * CommonLoyaltyException.
     */
    @Override
    public boolean isAuthorized() throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.fromUriString(RestServiceUtil.buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/version"))
                    .build()
                    .encode()
                    .toUri();
            log.debug("Get serverInfo url: {}", url);

            restTemplate.getForObject(url, ServerInfo.class);

        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                return false;
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
        return true;
    }

    /**
     * Translates failures by cause. A 401 is logged and becomes "UNAUTHORIZED". A 404, or a 400
     * whose body contains "card not found" in any case (so "Card Not Found" matches), becomes
     * "Coupon not found". Other client errors keep their message, and a ResourceAccessException
     * becomes "server unavailable". Any other runtime exception, such as a server error response,
     * propagates unwrapped.
     */
    private static void run(RunMethod method) throws CommonLoyaltyException {
        try {
            method.run();
        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                log.error("Coupon server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            }
            // && binds tighter than ||, so the body text is checked only for 400, and any 404
            // matches regardless of body.
            if (ex.getStatusCode() == HttpStatus.BAD_REQUEST && ex.getResponseBodyAsString().toLowerCase().contains(CARD_NOT_FOUND_TEXT) || ex.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new CommonLoyaltyException("Coupon not found", ex);
            }
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        } catch (ResourceAccessException ex) {
            throw new CommonLoyaltyException("Сервер недоступен", ex);
        }
    }

    /**
     * Unlike run, this wraps every exception, and it gives 401 and 404 no separate message.
     */
    private void putCoupon(URI uri) throws CommonLoyaltyException {
        try {
            restTemplate.put(uri, Void.class);
        } catch (HttpClientErrorException ex) {
            log.error("Error code {}, response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        } catch (ResourceAccessException ex) {
            throw new CommonLoyaltyException("Сервер недоступен", ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException(ex.getMessage(), ex);
        }
    }

    /**
     * run() declares no checked exception, so lambdas passed to run can throw only unchecked ones,
     * and run translates those.
     */
    private interface RunMethod {
        void run();
    }

}
