/*
 * Delegates campaign counting, filtered lookup and filtered removal, and catalog removal, to
 * CampaignBatchRemovalService. Filters arrive as a map from key to list of values and are
 * converted by BatchRemovalFilterConverter.convert before each filtered call. Because find and
 * remove use the same conversion, the same map selects the same campaigns in both.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICampaignBatchRemovalApi;
import su.obvaza.loyalty.api.models.VOPartialCampaign;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.removal.CampaignBatchRemovalService;
import su.obvaza.loyalty.service.impl.utils.BatchRemovalFilterConverter;

@Component
public class CampaignBatchRemovalApi implements ICampaignBatchRemovalApi {

    @Autowired
    private CampaignBatchRemovalService campaignBatchRemovalService;

    @Override
    public Long getCampaignsCount(String collection) {

        // The collection name goes straight to the service with no mapping.
        return campaignBatchRemovalService.getCampaignsCount(collection);
    }

    @Override
    public void removeCampaignsMatchingFilter(Map<String, List<String>> filterMap) {

        // The filter map is converted anew on each call, in the same way as in
        // findCampaignsMatchingFilter.
        campaignBatchRemovalService.removeCampaignsMatchingFilter(BatchRemovalFilterConverter.convert(filterMap));
    }

    @Override
    public void removeCatalogs(Collection<String> catalogIds) {

        campaignBatchRemovalService.removeCatalogs(catalogIds);
    }

    @Override
    public List<VOPartialCampaign> findCampaignsMatchingFilter(Map<String, List<String>> filterMap) {

        // Matching campaigns come back as VOPartialCampaign models through
        // mapListVOPartialCampaign.
        return EntityMapper.INSTANCE.mapListVOPartialCampaign(campaignBatchRemovalService.findCampaignsMatchingFilter(BatchRemovalFilterConverter.convert(filterMap)));
    }
}
