/*
 * Checks the reachability and compatibility of the counters server and returns its info as an API
 * model. Each call is delegated to RestCountersServerDataService.
 */
package su.obvaza.loyalty.api.impl;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICountersDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.counters.impl.RestCountersServerDataService;

@Component
@ExceptionWrap
public class CountersDataApi implements ICountersDataApi {

    @Autowired
    private RestCountersServerDataService countersDataService;

    /**
     * Only this check declares no checked exception; the other two pass the service's checked
     * exceptions on through @SneakyThrows.
     */
    @Override
    public boolean isAccessServer() {
        return countersDataService.isAccessServer();
    }

    @Override
    @SneakyThrows
    public boolean isCompatibility() {
        // The compatibility flag is returned exactly as the service gives it.
        return countersDataService.isCompatibility();
    }

    @Override
    @SneakyThrows
    public ServerInfo getServerInfo() {
        // The server info entity is mapped to the API ServerInfo model.
        return EntityMapper.INSTANCE.mapEntity(countersDataService.getServerInfo());
    }
}
