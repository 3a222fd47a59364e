/*
 * Exposes limit-campaign Mongo operations through the generic CampaignMongoBaseApi, which reaches
 * persistence through getService; this class only supplies the injected LimitCampaignServiceMongo
 * as that service.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ILimitCampaignMongoBaseApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.LimitCampaign;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.LimitCampaignServiceMongo;

@Component
@ExceptionWrap
public class LimitCampaignMongoApi extends CampaignMongoBaseApi<LimitCampaign> implements ILimitCampaignMongoBaseApi {

    @Autowired
    private LimitCampaignServiceMongo service;

    /**
     * Overridden hook that points the base class at the limit-campaign service.
     */
    @Override
    protected BaseCampaignServiceMongo getService() {
        return service;
    }

}
