/*
 * Forwards campaign meta-info operations to CampaignMetaInfoServiceMongo, mapping API
 * CampaignMetaInfo models to the service type on add and back again on read through EntityMapper.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICampaignMetaInfoApi;
import su.obvaza.loyalty.api.models.CampaignMetaInfo;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CampaignMetaInfoServiceMongo;

@Component
public class CampaignMetaInfoApi implements ICampaignMetaInfoApi {

    @Autowired
    private CampaignMetaInfoServiceMongo campaignMetaInfoServiceMongo;

    @Override
    public void addCampaignMetaInfo(CampaignMetaInfo campaignMetaInfo) {
        campaignMetaInfoServiceMongo.addCampaignMetaInfo(EntityMapper.INSTANCE.mapEntity(campaignMetaInfo));
    }

    @Override
    public List<CampaignMetaInfo> getCampaignsMetaInfo() {
        return EntityMapper.INSTANCE.mapListCampaignMetaInfo(campaignMetaInfoServiceMongo.getCampaignsMetaInfo());
    }

    @Override
    public Long getCount() {
        // The count is returned unmapped, and deleteAllCampaignsMetaInfo below takes no filter and
        // passes straight to the service.
        return campaignMetaInfoServiceMongo.getCount();
    }

    @Override
    public void deleteAllCampaignsMetaInfo() {
        campaignMetaInfoServiceMongo.deleteAllCampaignsMetaInfo();
    }
}
