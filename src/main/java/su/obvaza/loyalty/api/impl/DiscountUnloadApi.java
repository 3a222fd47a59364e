/*
 * Forwards discount unloading to DiscountUnloadService, mapping catalog and counter lists to
 * service types. The last unload status is read through a static service method rather than the
 * injected instance, so it is class-level state shared by all callers.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IDiscountUnloadApi;
import su.obvaza.loyalty.api.models.CounterToUnload;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.utils.UnloadStatus;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.DiscountUnloadService;

@Component
public class DiscountUnloadApi implements IDiscountUnloadApi {
    @Autowired
    private DiscountUnloadService discountUnloadService;

    @Override
    public void exchangeDiscountAndCatalogs(List<Catalog> catalogsToRemove, List<Catalog> catalogsToUnload,
                                     LoyaltyUser user) {
        // Both catalog lists are mapped to service catalog lists. The service's third and fourth
        // arguments are always false and null here, so callers of this API cannot set them.
        discountUnloadService.exchangeDiscountAndCatalogs(EntityMapper.INSTANCE.mapListCatalogCore(catalogsToRemove),
                EntityMapper.INSTANCE.mapListCatalogCore(catalogsToUnload), false, null,
                EntityMapper.INSTANCE.mapEntity(user));
    }

    @Override
    public void exchangeCounters(List<CounterToUnload> counters) {
        // The counter list is mapped as a whole with mapListCounterToUnloadCore before being
        // handed over.
        discountUnloadService.exchangeCounters(EntityMapper.INSTANCE.mapListCounterToUnloadCore(counters));
    }

    @Override
    public UnloadStatus getLastUnloadStatus() {
        return EntityMapper.INSTANCE.mapUnloadStatus(DiscountUnloadService.getLastDiscountUnloadStatus());
    }
}
