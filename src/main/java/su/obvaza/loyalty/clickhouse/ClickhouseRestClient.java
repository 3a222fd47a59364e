/*
 * Talks to the clickhouse-rest HTTP service through the inherited api proxy, building its base URL
 * from three properties and using a validated read timeout. Each call checks the response status
 * and throws RestMethodCallException on a non-success code, and the availability check reuses the
 * service-info call.
 */
package su.obvaza.loyalty.clickhouse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientResponseException;

import retrofit2.Response;

import su.obvaza.loyalty.commoncore.api.AbstractRestController;
import su.obvaza.loyalty.commoncore.api.RestMethodCallException;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.domain.ServiceInfo;
import su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics;

@Service
public class ClickhouseRestClient extends AbstractRestController<ClickhouseRestApi> implements ClickhouseRestService,
        IServerAccessibilityChecker {
    private static final Logger log = LoggerFactory.getLogger(ClickhouseRestClient.class);

    private static final String SERVER_HOST_PROPERTY = "clickhouse.rest.host";
    private static final String SERVER_PORT_PROPERTY = "clickhouse.rest.port";
    private static final String SERVER_CONTEXT_PATH = "clickhouse.rest.contextPath";
    private static final int DEFAULT_TIMEOUT = 30;
    private static final int MAX_TIMEOUT = 300;

    private final int readTimeout;

    /**
     * Out-of-range values, such as 0 or 301, are replaced by 30 with a warning; values 1 through
     * 300 are kept as given.
     */
    public ClickhouseRestClient(@Value("${clickhouse.rest.timeout.read:30}") int readTimeout) {
        if (readTimeout <= 0 || readTimeout > MAX_TIMEOUT) {
            log.warn("clickhouse.rest.timeout.read must be integer between 1 and {} seconds. Default value {} will be used instead!", MAX_TIMEOUT, DEFAULT_TIMEOUT);
            this.readTimeout = DEFAULT_TIMEOUT;
        } else {
            this.readTimeout = readTimeout;
        }
    }

    @Override
    protected String getAddress() {
        return "http://" + propertyService.getProperty(SERVER_HOST_PROPERTY) + ":"
                + propertyService.getProperty(SERVER_PORT_PROPERTY)
                + propertyService.getProperty(SERVER_CONTEXT_PATH);
    }

    @Override
    protected Collection<String> getPropertiesWhichCallRebuildApi() {
        // Exactly the three properties getAddress reads; keep both lists in step when the address
        // format changes.
        return Arrays.asList(SERVER_HOST_PROPERTY, SERVER_PORT_PROPERTY, SERVER_CONTEXT_PATH);
    }

    @Override
    protected Integer getReadTimeout() {
        return readTimeout;
    }

    @Override
    public boolean isAccessServer() {
        try {
            // A null body counts as unreachable, and any RuntimeException from the call is logged
            // and turned into false rather than propagated.
            return Objects.nonNull(getServiceInfo());
        } catch (RuntimeException e) {
            log.warn("Ошибка проверки доступности сервиса clickhouse-rest: {}", e.getMessage());
            return false;
        }
    }

    @Override
    public ServiceInfo getServiceInfo() {
        Response<ServiceInfo> response = execute(api.getServiceInfo());
        // Non-2xx statuses throw, with an English and a Russian message, instead of returning a
        // null body.
        if (!response.isSuccessful()) {
            throw new RestMethodCallException("Error when getting clickhouse-rest service info", "Ошибка получения информации о сервисе clickhouse-rest");
        }
        return response.body();
    }

    @Override
    public DiscountCampaignStatistics getDiscountCampaignStatistics(String discCode, LocalDate dTime, LocalDate dateStart)
            throws RestClientResponseException {
        log.info("Try get discount campaign statistics for disc code {}", discCode);
        // StringUtils.isEmpty is true here only for a null date, which is sent as an empty string;
        // otherwise the date is sent as ISO yyyy-MM-dd text.
        Response<DiscountCampaignStatistics> response = execute(api.getDiscountCampaignStatistics(discCode,
                StringUtils.isEmpty(dTime) ? "" : dTime.format(DateTimeFormatter.ISO_DATE),
                StringUtils.isEmpty(dateStart) ? "" : dateStart.format(DateTimeFormatter.ISO_DATE)));
        if (!response.isSuccessful()) {
            // The campaign code goes into both messages so the failing campaign can be identified.
            throw new RestMethodCallException("Error when getting statistics from clickhouse-rest for campaign " + discCode,
                    "Ошибка получения статистики от clickhouse-rest для акции " + discCode);
        }
        return response.body();
    }
}
