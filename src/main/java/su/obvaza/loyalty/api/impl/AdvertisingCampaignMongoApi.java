/*
 * Supplies the advertising-campaign service to CampaignMongoBaseApi, typed here with
 * AdvertisingCampaign. The generic operations of that base class run against whatever getService
 * returns.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IAdvertisingCampaignMongoBaseApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.AdvertisingCampaign;
import su.obvaza.loyalty.service.impl.AdvertisingCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;

/**
 * Апи для работы с рекламными кампаниями.
 *
 */
@Component
@ExceptionWrap
public class AdvertisingCampaignMongoApi extends CampaignMongoBaseApi<AdvertisingCampaign> implements IAdvertisingCampaignMongoBaseApi {

    @Autowired
    private AdvertisingCampaignServiceMongo service;

    /**
     * Returned as the broader BaseCampaignServiceMongo type that the base class expects.
     */
    @Override
    protected BaseCampaignServiceMongo getService() {
        return service;
    }
}
