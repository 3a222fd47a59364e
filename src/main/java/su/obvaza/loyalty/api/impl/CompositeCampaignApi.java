/*
 * Adds, removes and reads composite campaigns through CompositeCampaignService. API models are
 * mapped to service entities on the way in and mapped back on the way out.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICompositeCampaignApi;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.CompositeCampaignService;

@Component
public class CompositeCampaignApi implements ICompositeCampaignApi {
    @Autowired
    private CompositeCampaignService compositeCampaignService;

    @Override
    public void addCompositeCampaign(CompositeCampaign campaign) {
        // The campaign is mapped to an entity for the add, and nothing is returned to the caller.
        compositeCampaignService.addCompositeCampaign(EntityMapper.INSTANCE.mapEntity(campaign));
    }

    @Override
    public void removeCompositeCampaign(String id) {
        // Removal takes only the id, so no mapping is needed.
        compositeCampaignService.removeCompositeCampaign(id);
    }

    @Override
    public List<CompositeCampaign> getCompositeCampaigns() {
        // The full list is mapped in one mapListCompositeCampaign call.
        return EntityMapper.INSTANCE.mapListCompositeCampaign(compositeCampaignService.getCompositeCampaigns());
    }

    @Override
    public CompositeCampaign getCompositeCampaignById(String id) {
        // A single lookup by id is mapped back to one model.
        return EntityMapper.INSTANCE.mapEntity(compositeCampaignService.getCompositeCampaignById(id));
    }
}
