/*
 * Declares the two Retrofit endpoints of the bonus server, one reading server version information
 * and one sending a list of bonus cards.
 */
package su.obvaza.loyalty.bonus.client;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import su.obvaza.loyalty.domain.ServerInfo;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;

public interface BonusCardApi {
    @GET("rest/v1/version")
    Call<ServerInfo> getServerInfo();

    /**
     * Sends the whole list in one request body and gets back a list of group responses.
     */
    @POST("rest/v1/cards/createOrUpdate")
    Call<List<GroupCardResponse>> createOrUpdateBonusCards(@Body List<BonusCard> bonusCards);
}
