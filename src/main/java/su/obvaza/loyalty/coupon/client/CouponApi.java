/*
 * Declares the Retrofit HTTP call for a batch coupon lookup; postCouponsBatch returns an
 * unexecuted Call that the caller must execute or enqueue.
 */
package su.obvaza.loyalty.coupon.client;

import java.time.LocalDate;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import su.obvaza.loyalty.domain.coupons.CouponInfo;

public interface CouponApi {
    
    /**
     * Sends the coupon numbers as the request body, and adds mask and the date range as query
     * parameters.
     */
    @POST("rest/coupon/batch")
    Call<List<CouponInfo>> postCouponsBatch(
            @Body List<String> couponNumbers,
            @Query("mask") String mask,
            @Query("dateBeg") LocalDate dateBegin,
            @Query("dateEnd") LocalDate dateEnd
    );
    
}
