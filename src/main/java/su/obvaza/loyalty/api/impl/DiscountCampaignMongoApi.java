/*
 * Specialises CampaignMongoBaseApi for discount campaigns by supplying it the injected
 * DiscountCampaignServiceMongo. It also adds one discount-only campaign query whose domain results
 * are mapped to API campaigns.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IDiscountCampaignMongoBaseApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.DiscountCampaign;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.DiscountCampaignServiceMongo;

@Component
@ExceptionWrap
public class DiscountCampaignMongoApi extends CampaignMongoBaseApi<DiscountCampaign> implements IDiscountCampaignMongoBaseApi {

    @Autowired
    private DiscountCampaignServiceMongo service;

    /**
     * Hands the base class the discount service, typed as the generic BaseCampaignServiceMongo.
     */
    @Override
    protected BaseCampaignServiceMongo getService() {
        return service;
    }

    @Override
    public List<Campaign> getCampaignsMinPriceMinPriceIgnored() {
        // The cast back to DiscountCampaignServiceMongo holds because getService returns the
        // injected field of that type; the domain campaign list is then mapped to API campaigns.
        return EntityMapper.INSTANCE.mapListCampaign(((DiscountCampaignServiceMongo) getService()).getCampaignsMinPriceMinPriceIgnored());
    }
}
