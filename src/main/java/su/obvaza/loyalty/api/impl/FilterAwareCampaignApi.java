/*
 * Runs campaign searches through FilterAwareCampaignService. The API CampaignFilter is converted
 * to the service form on each call, and domain campaigns are mapped back into API Campaign
 * objects.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IFilterAwareCampaignApi;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignFilter;
import su.obvaza.loyalty.api.models.CampaignPage;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.filtering.FilterAwareCampaignService;

@Component
public class FilterAwareCampaignApi implements IFilterAwareCampaignApi {

    @Autowired
    private FilterAwareCampaignService filterAwareCampaignService;

    @Override
    public List<Campaign> findCampaigns(CampaignFilter filter) {
        return EntityMapper.INSTANCE.mapListCampaign(filterAwareCampaignService.findCampaigns(EntityMapper.INSTANCE.mapEntity(filter)));
    }

    @Override
    public Campaign getDraft(CampaignFilter filter) {
        return EntityMapper.INSTANCE.mapEntity(filterAwareCampaignService.getDraft(EntityMapper.INSTANCE.mapEntity(filter)));
    }

    @Override
    public Boolean existDraft(CampaignFilter filter) {
        // Returns the service's Boolean directly with no unboxing, so a null from the service
        // reaches the caller as null.
        return filterAwareCampaignService.existDraft(EntityMapper.INSTANCE.mapEntity(filter));
    }

    @Override
    public CampaignPage getCampaignPage(CampaignFilter filter) {
        // The service returns a pair of two domain campaign lists; the fully qualified domain type
        // is needed because the name Campaign here already refers to the API model.
        Pair<List<su.obvaza.loyalty.domain.Campaign>, List<su.obvaza.loyalty.domain.Campaign>> pair = filterAwareCampaignService.getCampaignPage(EntityMapper.INSTANCE
                .mapEntity(filter));
        // The left and right lists are mapped separately and passed to CampaignPage.from in that
        // order, so swapping them would exchange the two halves of the page.
        return CampaignPage.from(EntityMapper.INSTANCE.mapListCampaign(pair.getLeft()), EntityMapper.INSTANCE.mapListCampaign(pair.getRight()));
    }
}
