package su.obvaza.loyalty.api.impl;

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
     * Only this check has no try block; the other two calls propagate any exception as thrown.
     */
    @Override
    public boolean isAccessServer() {
        return countersDataService.isAccessServer();
    }

    @Override
    public boolean isCompatibility() {
        try {
            return countersDataService.isCompatibility();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public ServerInfo getServerInfo() {
        try {
            // Server info is mapped from the counters service model to the API model.
            return EntityMapper.INSTANCE.mapEntity(countersDataService.getServerInfo());
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
