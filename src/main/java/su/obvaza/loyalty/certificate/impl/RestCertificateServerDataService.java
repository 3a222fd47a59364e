/*
 * Connects to a remote certificate server over plain HTTP REST. It reads, creates and updates
 * cards, and reads, applies and cancels assets on them. resetProfile is the only place that fills
 * the connection fields and restTemplate, so they stay null until it has run. Each request method
 * joins PROTOCOL, host, ":", port, contextPath and a relative path into a URI, sends it through
 * restTemplate, and turns client errors into CommonLoyaltyException: "UNAUTHORIZED" for 401,
 * CERTIFICATE_NOT_FOUND for a 400 whose body says "Card not found" in the read methods, and
 * otherwise an empty message or the response body. The range lookup sends numbers in batches of
 * GET_CERT_MAX_BATCH and, when a batch fails, falls back to one request per number.
 */
package su.obvaza.loyalty.certificate.impl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import su.obvaza.loyalty.certificate.service.CertificateDataService;
import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.impl.BasicAuthRestTemplate;
import su.obvaza.loyalty.commoncore.serverinterface.IServerInfoChecker;
import su.obvaza.loyalty.domain.Certificate;
import su.obvaza.loyalty.domain.CertificateSearchResult;
import su.obvaza.loyalty.domain.ServerInfo;
import su.obvaza.loyalty.domain.cards.bonuses.Asset;
import su.obvaza.loyalty.domain.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

/**
 * Класс для дергания данных с сервера сертификатов
 */
@Service
public class RestCertificateServerDataService extends LoyaltyPropertyProfileAware implements CertificateDataService, IServerInfoChecker, Serializable {

    private static final Logger log = LoggerFactory.getLogger(RestCertificateServerDataService.class);

    private static final String PROTOCOL = "http://";

    /**
     * Message put on CommonLoyaltyException when the server answers 400 with "Card not found";
     * isCertificateNotFound compares against this exact string, so thrower and checker must keep
     * using this constant.
     */
    private static final String CERTIFICATE_NOT_FOUND = "Certificate not found";

    /**
     * Largest number of codes sent in one forNumbers query; a range of 250 numbers goes out as
     * batches of 100, 100 and 50.
     */
    private static final int GET_CERT_MAX_BATCH = 100;

    private final PropertyService propertyService;

    /**
     * Rebuilt by resetProfile with basic-auth credentials: either the terminal id with an empty
     * password, or username and password.
     */
    private RestTemplate restTemplate;

    private String host;

    private String port;

    private String contextPath;

    private String terminalId;

    /**
     * Filled by Boolean.parseBoolean, so a missing or unrecognised property gives false and the
     * username/password branch is used.
     */
    private Boolean authByTerminalId;

    private String username;

    private String password;

    @Autowired
    public RestCertificateServerDataService(PropertyService propertyService) {
        this.propertyService = propertyService;
    }

    /**
     * True when getServerInfo returns a non-null value; a CommonLoyaltyException counts as
     * unreachable and gives false, while any other runtime exception is not caught here.
     */
    public boolean isAccessServer() {
        try {
            if (getServerInfo() != null) {
                return true;
            }
            return false;
        } catch (CommonLoyaltyException e) {
            return false;
        }
    }

    @Override
    public Boolean isAuthentication() {
        // Probes credentials by requesting card "0". Only a 401 is treated as failed
        // authentication; success or any other 4xx returns true, and server errors or connection
        // failures are thrown out of the method.
        URI url = UriComponentsBuilder.fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/cards"))
                .pathSegment("0")
                .build()
                .encode()
                .toUri();

        try {
            log.info("Authentication check. Request by certificate with number. url: {}", url);
            restTemplate.getForObject(url, Certificate.class);
        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                log.error("Authentication certificate failed", ex);
                return false;
            }
        }
        return true;
    }

    /**
     * Reloads every connection setting from PropertyService and replaces restTemplate, so requests
     * made after this call use the new host, port, path and credentials.
     */
    public void resetProfile() {
        this.host = propertyService.getProperty("certificate.server.rest.host");
        this.port = propertyService.getProperty("certificate.server.rest.port");
        this.terminalId = propertyService.getProperty("certificate.terminal.id");
        this.authByTerminalId = Boolean.parseBoolean(propertyService.getProperty("certificate.server.auth.terminalid"));
        this.username = propertyService.getProperty("certificate.server.username");
        this.password = propertyService.getProperty("certificate.server.password");
        this.contextPath = propertyService.getProperty("certificate.server.rest.contextpath");
        if (authByTerminalId) {
            this.restTemplate = new BasicAuthRestTemplate(terminalId, "");
        } else {
            this.restTemplate = new BasicAuthRestTemplate(username, password);
        }
    }

    /**
     * Same URI as the other methods build, pointing at rest/v1/version; String.join writes an
     * unset host or port as the text "null".
     */
    public URI getServerInfoURI() {
        return UriComponentsBuilder.fromUriString(
                String.join("", PROTOCOL, host, ":", port, contextPath, "rest/v1/version"))
                .build().
                encode()
                .toUri();
    }

    /**
     * Concatenates the parts in order; a null part is appended as "null", so unset settings show
     * up inside the URL instead of failing here.
     */
    private static String buildString(String... strings) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String string : strings) {
            stringBuilder.append(string);
        }
        return stringBuilder.toString();
    }

    @Override
    public void postCertificate(BonusCard certificate) throws CommonLoyaltyException {
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder
                .fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/cards"));
        try {
            restTemplate.postForEntity(uriComponentsBuilder.build().encode().toUri(), certificate, Map.class);
        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED){
                log.error("Certificate server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            } else {
                log.error("Error code {}, error response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
                throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    @Override
    public List<Certificate> getCertificates(BigDecimal rangeFrom, BigDecimal rangeTo) throws CommonLoyaltyException {
        List<Certificate> certificates = new ArrayList<>();

        BigInteger from = rangeFrom.toBigInteger();
        BigInteger to = rangeTo.toBigInteger();

        List<String> batch = new ArrayList<>(GET_CERT_MAX_BATCH);
        for (BigInteger i = from; i.compareTo(to) <= 0; i = i.add(BigInteger.ONE)) {
            batch.add(i.toString());
            if (batch.size() >= GET_CERT_MAX_BATCH) {
                fetchBatchOrFallback(batch, certificates);
                batch = new ArrayList<>(GET_CERT_MAX_BATCH);
            }
        }
        // Sends the last partial batch; for 1..250 this is the 50 numbers 201..250.
        if (!batch.isEmpty()) {
            fetchBatchOrFallback(batch, certificates);
        }
        return certificates;
    }

    /**
     * Tries the whole batch with one forNumbers call. Any CommonLoyaltyException, including an
     * authorization or not-found error, switches to one request per code: not-found codes are
     * skipped and any other error ends the whole range lookup.
     */
    private void fetchBatchOrFallback(List<String> codes, List<Certificate> certificates) throws CommonLoyaltyException {
        try {
            certificates.addAll(getCertificates(codes.toArray(new String[0])));
        } catch (CommonLoyaltyException e) {
            log.warn("Batch request failed, falling back to single requests", e);
            for (String code : codes) {
                Certificate cert = fetchSingleOrSkip(code);
                if (cert != null) {
                    certificates.add(cert);
                }
            }
        }
    }

    /**
     * Returns null only when the failure carries CERTIFICATE_NOT_FOUND; every other
     * CommonLoyaltyException is logged and rethrown.
     */
    private Certificate fetchSingleOrSkip(String code) throws CommonLoyaltyException {
        try {
            return getCertificate(code);
        } catch (CommonLoyaltyException ex) {
            if (isCertificateNotFound(ex)) {
                return null;
            }
            log.error("Failed to fetch certificate for code {}", code, ex);
            throw ex;
        }
    }

    private boolean isCertificateNotFound(CommonLoyaltyException ex) {
        return CERTIFICATE_NOT_FOUND.equals(ex.getMessage());
    }

    @Override
    public CertificateSearchResult getCertificates(String prefix, int pageSize, int pageNumber) throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/cards/bypage"))
                    .queryParam("number_starting", prefix)
                    .queryParam("withBalance", true)
                    .queryParam("pageSize", pageSize)
                    .queryParam("pageNumber", pageNumber)
                    .build()
                    .encode()
                    .toUri();

            ResponseEntity<CertificateSearchResult> value = restTemplate.exchange(url,
                    HttpMethod.GET, null, new ParameterizedTypeReference<CertificateSearchResult>() {
                    });

            return value.getBody();

        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                log.error("Certificate server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            } else if (ex.getStatusCode() == HttpStatus.BAD_REQUEST && ex.getResponseBodyAsString().contains("Card not found")) {
                log.warn("Card not found by number_starting {}", prefix);
                throw new CommonLoyaltyException(CERTIFICATE_NOT_FOUND, ex);
            } else {
                throw new CommonLoyaltyException("", ex);
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    /**
     * Fetches several cards in one GET, sending the codes comma-joined in forNumbers (codes "5"
     * and "6" become forNumbers=5,6). Unlike the other methods, the URI is built from parts, so a
     * port that is not numeric throws NumberFormatException, which ends up as a
     * CommonLoyaltyException with an empty message.
     */
    public List<Certificate> getCertificates(String... certificateCodes) throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.newInstance()
                    .scheme("http")
                    .host(host)
                    .port(Integer.parseInt(port))
                    .path(contextPath)
                    .path("rest/v1/cards")
                    .queryParam("forNumbers", String.join(",", certificateCodes))
                    .queryParam("withBalance", true)
                    .build()
                    .encode()
                    .toUri();

            log.debug("getCertificate url: {}", url);

            ResponseEntity<List<Certificate>> value = restTemplate.exchange(url,
                    HttpMethod.GET, null, new ParameterizedTypeReference<List<Certificate>>() {
                    });
            return value.getBody();
        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                log.error("Certificate server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            } else {
                // A not-found answer here covers the whole request, which is why
                // fetchBatchOrFallback then retries each code on its own.
                if (ex.getStatusCode() == HttpStatus.BAD_REQUEST &&
                        (ex.getResponseBodyAsString().contains("Card not found"))) {
                    throw new CommonLoyaltyException(CERTIFICATE_NOT_FOUND, ex);
                }
                throw new CommonLoyaltyException("", ex);
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    @Override
    public Certificate getCertificate(String certificateCode) throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/cards"))
                    .pathSegment(certificateCode)
                    .build()
                    .encode()
                    .toUri();
            log.debug("getCertificate url: {}", url);

            return restTemplate.getForObject(url, Certificate.class);
        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                log.error("Certificate server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            } else {
                if (ex.getStatusCode() == HttpStatus.BAD_REQUEST &&
                        ex.getResponseBodyAsString().contains("Card not found")) {
                    log.warn("Certificate not found {}", certificateCode);
                    throw new CommonLoyaltyException(CERTIFICATE_NOT_FOUND, ex);
                }
                throw new CommonLoyaltyException("", ex);
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    /**
     * Lists a card's assets newest first, one page at a time. The base string ends with "/" and
     * pathSegment does not add a second one. Every failure, including 401, becomes a
     * CommonLoyaltyException with an empty message.
     */
    public List<AssetExtended> getExtendedAssets(String cardNumber, int pageNumber, int pageSize) throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/cards/"))
                    .pathSegment(cardNumber)
                    .pathSegment("assets")
                    .queryParam("pageNumber", pageNumber)
                    .queryParam("pageSize", pageSize)
                    .queryParam("sortByTimeDescending", true)
                    .build()
                    .toUri();
            log.debug("getExtendedAssets url: {}", url);
            ResponseEntity<List<AssetExtended>> value = restTemplate.exchange(url,
                    HttpMethod.GET, null, new ParameterizedTypeReference<List<AssetExtended>>() {
                    });
            return value.getBody();
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    /**
     * sessionId is concatenated into the URI string before parsing, so it is not encoded as a
     * single segment. Every failure gets an empty message.
     */
    public List<AssetExtended> getAssetTransactions(String sessionId) throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/assets/" + sessionId))
                    .build().encode()
                    .toUri();
            log.debug("getAssetTransactions url: {}", url);
            ResponseEntity<List<AssetExtended>> value = restTemplate.exchange(url,
                    HttpMethod.GET, null, new ParameterizedTypeReference<List<AssetExtended>>() {
                    });
            return value.getBody();
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    /**
     * Cancels an asset session by PUT with no body. Every 4xx, including 401, uses the response
     * body as the exception message.
     */
    public void cancelAsset(String sessionId, String transactionReason) throws CommonLoyaltyException {
        try {
            URI url = UriComponentsBuilder.fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/assets/", sessionId, "/cancel"))
                    .queryParam("transactionReason", transactionReason)
                    .build().encode()
                    .toUri();
            log.debug("cancelAsset url: {}", url);
            restTemplate.put(url, null);
        } catch (HttpClientErrorException ex) {
            log.error("Error code {}, error response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
            throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    /**
     * Each query flag is added only when its argument is not null, so null leaves that choice to
     * the server; a Boolean becomes "true" or "false".
     */
    public void applyAsset(Asset asset, Boolean nonConfirm, Boolean cancelOthers, String transactionReason) throws CommonLoyaltyException {
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder
                .fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/assets"));
        if (nonConfirm!=null)
            uriComponentsBuilder.queryParam("nonConfirm",nonConfirm.toString());
        if (cancelOthers!=null)
            uriComponentsBuilder.queryParam("cancelOthers",cancelOthers.toString());
        if (transactionReason!=null)
            uriComponentsBuilder.queryParam("transactionReason",transactionReason);

        try {
            restTemplate.postForEntity(uriComponentsBuilder.build().encode().toUri(), asset, Map.class);
        } catch (HttpClientErrorException ex) {
            if (ex.getStatusCode() == HttpStatus.UNAUTHORIZED){
                log.error("Certificate server: UNAUTHORIZED");
                throw new CommonLoyaltyException("UNAUTHORIZED", ex);
            } else {
                log.error("Error code {}, error response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
                throw new CommonLoyaltyException(ex.getResponseBodyAsString(), ex);
            }
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    @Override
    public void putCertificate(String number, BonusCard card, Boolean forceBindAccount) throws CommonLoyaltyException {
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder
                .fromUriString(buildString(PROTOCOL, host, ":", port, contextPath, "rest/v1/cards"));
        uriComponentsBuilder.pathSegment(number);
        if (forceBindAccount != null) {
            uriComponentsBuilder.queryParam("forceBindAccount", forceBindAccount);
        }
        try {
            restTemplate.put(uriComponentsBuilder.build().encode().toUri(), card);
        } catch (HttpClientErrorException ex) {
            log.error("Error code {}, response body {}", ex.getStatusCode(), ex.getResponseBodyAsString());
            throw new CommonLoyaltyException("", ex);
        } catch (Exception ex) {
            throw new CommonLoyaltyException("", ex);
        }
    }

    /**
     * True only when the server reports the FULL_MODE mode and its type text contains
     * "CERTIFICATES"; StringUtils.contains returns false for a null type.
     */
    public boolean isServerCorrectMode() throws CommonLoyaltyException {
        ServerInfo serverInfo = getServerInfo();
        String serverMode = serverInfo.getServerMode();
        String serverType = serverInfo.getServerType();
        return Objects.equals(LoyaltyConstants.ServerMode.FULL_MODE.toString(), serverMode)
                && StringUtils.contains(serverType, "CERTIFICATES");
    }

    public List<AssetExtended> getExtendedAssetsByDates(String cardNumber, LocalDate fromDate, LocalDate toDate, int pageNumber, int pageSize) throws CommonLoyaltyException {
        throw new UnsupportedOperationException("Поддержать метод если понадобится");
    }

}
