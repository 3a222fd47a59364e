/*
 * Declares the Retrofit endpoints of the clickhouse-rest service, each returning a Call that the
 * client executes and checks.
 */
package su.obvaza.loyalty.clickhouse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import su.obvaza.loyalty.domain.ServiceInfo;
import su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics;

public interface ClickhouseRestApi {
    @GET("info")
    Call<ServiceInfo> getServiceInfo();

    /**
     * All three query values are strings; the client sends each date as ISO text, or as an empty
     * string when the date is null.
     */
    @GET("discountCampaigns/statistics")
    Call<DiscountCampaignStatistics> getDiscountCampaignStatistics(@Query("discCode") String discCode,
                                                                   @Query("dTime") String dTime,
                                                                   @Query("dateStart") String dateStart);
}
