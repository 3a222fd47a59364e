/*
 * Reports how many counters to unload there are and returns them as API models. Both calls are
 * passed to CounterToUnloadMongoRepositoryService.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICounterToUnloadMongoRepositoryApi;
import su.obvaza.loyalty.api.models.CounterToUnload;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CounterToUnloadMongoRepositoryService;

@Component
public class CounterToUnloadMongoRepositoryApi implements ICounterToUnloadMongoRepositoryApi {

    @Autowired
    private CounterToUnloadMongoRepositoryService counterToUnloadMongoRepositoryService;

    @Override
    public long count() {
        // count returns the service's long unchanged, without loading or mapping any counters.
        return counterToUnloadMongoRepositoryService.count();
    }

    @Override
    public List<CounterToUnload> getCounters() {
        // The counters are mapped to CounterToUnload models in one list call.
        return EntityMapper.INSTANCE.mapListCounterToUnload(counterToUnloadMongoRepositoryService.getCounters());
    }
}
