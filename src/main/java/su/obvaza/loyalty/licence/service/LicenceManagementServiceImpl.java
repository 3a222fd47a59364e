/*
 * Manages the application's licence: it fetches one from a remote licence centre, accepts an
 * uploaded one and reports the status of the stored one. Every path reads application name,
 * version, hardware id, dates and licence path from the injected BaseLicenceService and passes
 * them to LicenceVerificationService through getLicenceInputData. The stored licence text comes
 * from the file at getLicencePath and is kept in a one-entry cache for an hour. Both
 * getOnlineLicence and uploadLicence write new text to that file through saveLicenceFile. Status
 * results become LicenceResponse values, mostly via LicenceMessageUtils, and each carries whether
 * the trial period is still running.
 */
package su.obvaza.loyalty.licence.service;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.ui.ModelMap;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import su.obvaza.licence.exceptions.LicenceVerificationException;
import su.obvaza.licence.objects.LicenceInfo;
import su.obvaza.licence.objects.LicenceInputData;
import su.obvaza.licence.objects.LicenceItem;
import su.obvaza.licence.service.BaseLicenceService;
import su.obvaza.licence.service.LicenceVerificationService;
import su.obvaza.licence.util.LicenceErrorCode;
import su.obvaza.licence.util.LicenceFileUtil;
import su.obvaza.licence.util.LicenceUtil;
import su.obvaza.loyalty.licence.api.OnlineLicenceApi;
import su.obvaza.loyalty.licence.domain.LicenceResponse;
import su.obvaza.loyalty.licence.domain.LoyaltyLicenceError;

/**
 * Реализация проверки лицензии для ЦС Лояльность
 */
@Service
public class LicenceManagementServiceImpl implements LicenceManagementService {

    private static final Logger log = LoggerFactory.getLogger(LicenceManagementServiceImpl.class);

    /**
     * Last day still counted as trial; isTrialPeriod includes this day itself.
     */
    private static final LocalDate trialPeriodEndDate = LocalDate.of(2026, Month.APRIL, 2);

    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String LICENCE_TYPE = "HW";
    private static final String LICENCE_CACHE_KEY = "licence";
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Read from configuration with BASIC as the default, and applied to the logging interceptor of
     * each online request.
     */
    @Value("${licencecenter.loggingInterceptor.level:BASIC}")
    private HttpLoggingInterceptor.Level loggingInterceptorLevel;

    /**
     * Because the API path starts with a slash, Retrofit uses only the scheme, host and port of
     * this base value.
     */
    @Value("${licencecenter.url:https://ls.licence-center.example/}")
    private String licenceCenterUrl;

    private final BaseLicenceService licenceService;
    private final LicenceVerificationService licenceVerificationService;

    /**
     * Holds at most the one licence string under LICENCE_CACHE_KEY. An hour after it is put, the
     * next getCurrentLicenceString reads the file again.
     */
    private final Cache<String, String> licenceCache = CacheBuilder.newBuilder()
                                                                   .expireAfterWrite(1, TimeUnit.HOURS)
                                                                   .maximumSize(1)
                                                                   .build();

    public LicenceManagementServiceImpl(
            BaseLicenceService licenceService,
            LicenceVerificationService licenceVerificationService) {
        this.licenceService = licenceService;
        this.licenceVerificationService = licenceVerificationService;
    }

    @Override
    public LicenceResponse getOnlineLicence(String contragentId) {
        // Empty ids are rejected here as well as null ones, before any request is built.
        if (StringUtils.isEmpty(contragentId)) {
            throw new IllegalArgumentException("contragentId must not be null");
        }
        ModelMap modelMap = new ModelMap();
        modelMap.addAttribute("product", licenceService.getApplicationName());
        modelMap.addAttribute("version", licenceService.getApplicationVersion());
        // The hardware id is sent as a single-element collection under keys.
        modelMap.addAttribute("keys", Collections.singleton(licenceService.getHardwareId()));
        modelMap.addAttribute("lastBuildDate", StringUtils.defaultString(licenceService.getLastBuildDate().toString(), ""));
        modelMap.addAttribute("type", LICENCE_TYPE);

        try {
            // A new HTTP client and Retrofit proxy are built on every call, authenticated with the
            // same contragentId that also goes in the query parameter.
            OnlineLicenceApi api = onlineLicenceApi(licenceCenterUrl, loggingInterceptorLevel, contragentId);
            Response<ResponseBody> response = api.getOnlineLicence(contragentId, modelMap)
                                                 .execute();
            // Only a successful response with a body is accepted. Its bytes are decoded as UTF-8
            // and written to the licence file without passing through getLicenceInfo here.
            if (response.isSuccessful() && response.body() != null) {
                String licence = new String(response.body().bytes(), StandardCharsets.UTF_8);
                saveLicenceFile(licence);
                return LicenceResponse.create(LoyaltyLicenceError.OK);
            } else {
                // An unsuccessful answer is only logged; control falls through to the
                // INVALID_LICENCE result without a message.
                log.error("Failed to retrieve licence information from licence center {}", response.errorBody().string());
            }
        } catch (Exception e) {
            // Any exception, whether from the network, from decoding or from the file write,
            // becomes INVALID_LICENCE carrying the exception message.
            log.error("Error get licence from licence center", e);
            return LicenceResponse.create(LoyaltyLicenceError.INVALID_LICENCE, e.getMessage());
        }

        return LicenceResponse.create(LoyaltyLicenceError.INVALID_LICENCE);
    }

    @Override
    public String getHardwareId() {
        return licenceService.getHardwareId();
    }

    @Override
    public LicenceResponse uploadLicence(String licence) {
        try {
            // An empty or null argument is replaced by the stored licence in getLicenceInputData,
            // so in that case the stored licence is what gets verified, while saveLicenceFile
            // still receives the original argument.
            LicenceInfo licenceInfo = licenceVerificationService.getLicenceInfo(getLicenceInputData(licence));
            if (licenceInfo.getErrorCode() == LicenceErrorCode.OK) {
                saveLicenceFile(licence);
                return LicenceResponse.create(LoyaltyLicenceError.OK);
            }
            // The verification service's message is preferred; without one, the text bound to the
            // error code is used.
            return LicenceResponse.create(LoyaltyLicenceError.INVALID_LICENCE,
                    licenceInfo.getErrorMessage() != null ? licenceInfo.getErrorMessage() : licenceInfo.getErrorCode()
                                                                                                       .getErrorText());
        } catch (LicenceVerificationException e) {
            log.error("Upload licence failed", e);
            return LicenceResponse.create(LoyaltyLicenceError.INVALID_LICENCE, e.getErrorMessage());
        }
    }

    @Override
    public LicenceResponse validateLicence() {
        // Passing an empty string makes getLicenceInputData use the stored licence, taken from the
        // cache or else from the file.
        LicenceInputData licenceInputData = getLicenceInputData("");
        try {
            LicenceInfo licenceInfo = licenceVerificationService.getLicenceInfo(licenceInputData);
            log.info("Результат проверки лицензии: {}, {}", licenceInfo.getErrorCode(), licenceInfo.getErrorMessage());
            // OK moves on to the expiry warning check, and the three named failures get their own
            // messages. Any other code is reported as an invalid licence, and every message
            // carries the trial flag.
            switch (licenceInfo.getErrorCode()) {
                case OK:
                    return checkExpirationDate(licenceInfo.getLicenceItem());
                case BUILD_DATE_EXPIRED:
                    return LicenceMessageUtils.buildDateExpiresMessage(licenceInfo.getErrorMessage(), isTrialPeriod());
                case OVERDUE_LICENCE:
                    return LicenceMessageUtils.expiredLicenceMessage(getExpiredDateFromLicence(), isTrialPeriod());
                case LICENCE_FILE_EMPTY:
                    return LicenceMessageUtils.emptyLicenceMessage(isTrialPeriod());
                default:
                    return LicenceMessageUtils.invalidLicenceMessage(isTrialPeriod());
            }
        } catch (LicenceVerificationException e) {
            // Only LicenceVerificationException is caught here; other exceptions, such as a date
            // parse error from checkExpirationDate, leave the method.
            log.error("LicenceVerification failed", e);
            return LicenceResponse.create(LoyaltyLicenceError.INVALID_LICENCE, e.getErrorMessage());
        }
    }

    /**
     * Returns the expiry date text of the first licence item that has this hardware id among its
     * keys and has a date. It returns an empty string when no item matches or parsing fails.
     */
    private String getExpiredDateFromLicence() {
        try {
            List<LicenceItem> items = LicenceUtil.getLicenceItems(LicenceUtil.getStringLicenceData(getCurrentLicenceString()));
            return items.stream()
                        .filter(licenceItem -> CollectionUtils.isNotEmpty(licenceItem.getKeys()))
                        .filter(licenceItem -> licenceItem.getKeys().contains(licenceService.getHardwareId()))
                        .map(LicenceItem::getExpirationDate)
                        .filter(Objects::nonNull)
                        .findFirst().orElse("");
        } catch (LicenceVerificationException e) {
            log.error("Get expirationDate failed", e);
            return "";
        }
    }

    /**
     * Passes a date to the message only inside the warning window, which runs from 30 days before
     * expiry onward, past expiry included. Inside it the date is formatted with
     * DATE_TIME_FORMATTER, or the word for today when it equals the current date. With expiry
     * exactly 30 days ahead the window has just opened, so the date is shown; with 31 days ahead,
     * or no expiry date, null is passed.
     */
    private LicenceResponse checkExpirationDate(LicenceItem licenceItem) {
        String date = null;
        if (StringUtils.isNotEmpty(licenceItem.getExpirationDate())) {
            // The stored expiry date must be in ISO year-month-day form; any other form throws.
            LocalDate expirationDate = LocalDate.parse(licenceItem.getExpirationDate());
            LocalDate currentDate = licenceService.getCurrentDate();
            LocalDate startShowWarningDate = expirationDate.minusDays(30);
            if (!currentDate.isBefore(startShowWarningDate)) {
                date = expirationDate.equals(currentDate) ? "сегодня" : DATE_TIME_FORMATTER.format(expirationDate);
            }
        }
        return LicenceMessageUtils.expiresLicenceMessage(date, isTrialPeriod());
    }


    private boolean isTrialPeriod() {
        LocalDate currentDate = licenceService.getCurrentDate();
//        Будет активен в пробном периоде
        return currentDate.isBefore(trialPeriodEndDate) || Objects.equals(currentDate, trialPeriodEndDate);
    }

    /**
     * Writes the text to the file at licenceService's licence path; used after online retrieval
     * and after a successful upload.
     */
    public void saveLicenceFile(String data) {
        LicenceFileUtil.saveLicenceFile(
                data,
                licenceService.getLicencePath()
        );
    }

    /**
     * Gathers every input the verification service needs from licenceService. The licence text
     * falls back to the stored one when the argument is empty or null.
     */
    private LicenceInputData getLicenceInputData(String licence) {
        return LicenceInputData.builder()
                               .applicationName(licenceService.getApplicationName())
                               .applicationVersion(licenceService.getApplicationVersion())
                               .currentDate(licenceService.getCurrentDate())
                               .hardwareId(licenceService.getHardwareId())
                               .licence(StringUtils.defaultIfEmpty(licence, getCurrentLicenceString()))
                               .licencePath(licenceService.getLicencePath())
                               .lastBuildDate(licenceService.getLastBuildDate())
                               .build();
    }

    /**
     * Returns the cached licence string if present. Otherwise it reads the file at the licence
     * path and caches what it read.
     */
    public String getCurrentLicenceString() {
        Optional<String> licence = Optional.ofNullable(licenceCache.getIfPresent(LICENCE_CACHE_KEY));
        if (licence.isPresent()) {
            return licence.get();
        }
        String licenceFromFile = LicenceFileUtil.getLicenceFromFile(
                licenceService.getLicencePath()
        );
        licenceCache.put(LICENCE_CACHE_KEY, licenceFromFile);
        return licenceFromFile;
    }

    /**
     * Формирования retrofit обёртки API
     */
    private static OnlineLicenceApi onlineLicenceApi(String url, HttpLoggingInterceptor.Level level, String contragentId) {
        // Connecting fails after one second. Interceptors run in the order added, so the logging
        // interceptor sees the request with the Authorization header already set.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(1, TimeUnit.SECONDS)
                .addInterceptor(getAuthInterceptor(contragentId))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(level))
                .build();

        // The Gson converter turns the ModelMap body into JSON for the POST.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(OnlineLicenceApi.class);
    }


    /**
     * Rebuilds each outgoing request with a Bearer Authorization header made from the token, and
     * leaves the request unchanged when the token is empty or null. In getOnlineLicence the token
     * is the contragentId, already checked to be non-empty, so the header is always set there.
     */
    private static Interceptor getAuthInterceptor(String token) {
        return chain -> {
            Request.Builder  requestBuilder = chain.request()
                                                   .newBuilder();
            if (StringUtils.isNotEmpty(token)) {
                requestBuilder.addHeader(AUTHORIZATION_HEADER, "Bearer " + token);
            }
            return chain.proceed(requestBuilder.build());
        };
    }
}
