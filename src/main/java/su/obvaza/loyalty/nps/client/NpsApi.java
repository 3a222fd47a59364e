/*
 * Retrofit interface with a single GET of actuator/health, deserialized into HealthStatus.
 */
package su.obvaza.loyalty.nps.client;

import retrofit2.Call;
import retrofit2.http.GET;

import su.obvaza.loyalty.nps.dto.HealthStatus;

public interface NpsApi {

    @GET("actuator/health")
    Call<HealthStatus> getHealthState();
}
