/*
 * Supplies the auto-accrue bonus campaign service to CampaignMongoBaseApi, typed here with
 * BonusAutoAccrueCampaign. The generic operations of that base class run against whatever
 * getService returns.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IBonusAutoAccrueCampaignMongoBaseApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.BonusAutoAccrueCampaignServiceMongo;

/**
 * Апи для работы с автоматически начисляемыми бонусными кампаниями.
 *
 */
@Component
@ExceptionWrap
public class BonusAutoAccrueCampaignMongoApi extends CampaignMongoBaseApi<BonusAutoAccrueCampaign> implements IBonusAutoAccrueCampaignMongoBaseApi {

    @Autowired
    private BonusAutoAccrueCampaignServiceMongo service;

    /**
     * Returned as the broader BaseCampaignServiceMongo type that the base class expects.
     */
    @Override
    protected BaseCampaignServiceMongo getService() {
        return service;
    }
}
