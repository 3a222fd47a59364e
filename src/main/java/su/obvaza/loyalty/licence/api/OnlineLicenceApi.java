/*
 * Retrofit declaration of a single licence-centre call: a POST with contragentId as a query
 * parameter and the ModelMap serialized as the body, returning the raw response bytes.
 */
package su.obvaza.loyalty.licence.api;

import okhttp3.ResponseBody;

import org.springframework.ui.ModelMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OnlineLicenceApi {

    @POST("/ls/licence/sign")
    Call<ResponseBody> getOnlineLicence(@Query("contragentId") String contragentId, @Body ModelMap modelMap);
}
