/*
 * Runs campaign cleanup operations through CampaignChangeOperationsService: removing excess
 * catalogs, card groups and product groups from a campaign, and removing a collection of catalogs.
 * Each call maps its argument into the service's model with EntityMapper.INSTANCE. Where a
 * campaign is returned, it is the mapped service result, not the argument the caller passed in.
 * The try blocks rethrow whatever they catch unchanged, so errors reach the caller as thrown.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICampaignChangeOperationsApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.CampaignChangeOperationsService;

@Component
@ExceptionWrap
public class CampaignChangeOperationsApi implements ICampaignChangeOperationsApi {

    @Autowired
    private CampaignChangeOperationsService campaignChangeOperationsService;

    @Override
    public Campaign removeExcessCatalogs(Campaign campaign) {
        try {
            // The campaign is mapped in, processed by the service, and the service's result is
            // mapped back out.
            return EntityMapper.INSTANCE.mapEntity(campaignChangeOperationsService.removeExcessCatalogs(EntityMapper.INSTANCE.mapEntity(campaign)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void removeCatalogs(Collection<Catalog> catalogs) {
        try {
            // The whole collection is converted by mapCollectionCatalogCore; nothing is returned
            // to the caller.
            campaignChangeOperationsService.removeCatalogs(EntityMapper.INSTANCE.mapCollectionCatalogCore(catalogs));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Campaign removeExcessCardCroups(Campaign campaign) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignChangeOperationsService.removeExcessCardCroups(EntityMapper.INSTANCE.mapEntity(campaign)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Campaign removeExcessProductGroups(Campaign campaign) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignChangeOperationsService.removeExcessProductGroups(EntityMapper.INSTANCE.mapEntity(campaign)));
        } catch (Throwable e) {
            throw e;
        }
    }
}
