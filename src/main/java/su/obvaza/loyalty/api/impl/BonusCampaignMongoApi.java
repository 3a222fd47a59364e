/*
 * Supplies the bonus campaign service to CampaignMongoBaseApi, typed here with BonusCampaign. The
 * generic operations of that base class run against whatever getService returns.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IBonusCampaignMongoBaseApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.BonusCampaign;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.BonusCampaignServiceMongo;

/**
 * Апи для работы с бонусными кампаниями.
 *
 */
@Component
@ExceptionWrap
public class BonusCampaignMongoApi extends CampaignMongoBaseApi<BonusCampaign> implements IBonusCampaignMongoBaseApi {

    @Autowired
    private BonusCampaignServiceMongo service;

    /**
     * Returned as the broader BaseCampaignServiceMongo type the base class expects.
     */
    @Override
    protected BaseCampaignServiceMongo getService() {
        return service;
    }
}
