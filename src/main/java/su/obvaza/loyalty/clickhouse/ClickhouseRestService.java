/*
 * Contract for reaching the clickhouse-rest service: its info, per-campaign statistics and,
 * through the inherited checker, whether the server is accessible.
 */
package su.obvaza.loyalty.clickhouse;

import java.time.LocalDate;

import org.springframework.web.client.RestClientResponseException;

import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.domain.ServiceInfo;
import su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics;

public interface ClickhouseRestService extends IServerAccessibilityChecker {

    ServiceInfo getServiceInfo();

    /**
     * The implementation accepts null dates for either argument.
     */
    DiscountCampaignStatistics getDiscountCampaignStatistics(String discCode, LocalDate dTime, LocalDate dateStart) throws RestClientResponseException;
}
