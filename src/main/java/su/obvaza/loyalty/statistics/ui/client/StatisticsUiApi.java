/*
 * Retrofit contract that posts user credentials to the statistics UI "login" endpoint and returns
 * the raw response body.
 */
package su.obvaza.loyalty.statistics.ui.client;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;

public interface StatisticsUiApi {

    @POST("login")
    Call<ResponseBody> login(@Body UserCredentials userCredentials);
}
