/*
 * Gives API callers a reachability check and discount campaign statistics from
 * ClickhouseRestService. The reachability flag is returned unchanged, while the statistics entity
 * is mapped to the API model by EntityMapper.
 */
package su.obvaza.loyalty.api.impl;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IClickhouseRestApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.discountcampaignstatistics.DiscountCampaignStatistics;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.clickhouse.ClickhouseRestService;

@Component
@ExceptionWrap
public class ClickhouseRestApi implements IClickhouseRestApi {

    @Autowired
    private ClickhouseRestService clickhouseRestService;

    @Override
    public boolean isAccessServer() {
        return clickhouseRestService.isAccessServer();
    }

    @Override
    public DiscountCampaignStatistics getDiscountCampaignStatistics(String discCode, LocalDate dTime, LocalDate dateStart) {
        // The discount code and both dates go to the service unchanged and in the same order, and
        // only the result is mapped.
        return EntityMapper.INSTANCE.mapEntity(clickhouseRestService.
                getDiscountCampaignStatistics(discCode, dTime, dateStart));
    }
}
