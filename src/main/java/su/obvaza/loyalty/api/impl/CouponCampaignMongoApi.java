/*
 * Binds the shared campaign logic of CampaignMongoBaseApi to coupon campaigns. T is
 * CouponCampaign, and every inherited call goes to the injected CouponCampaignServiceMongo.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICouponCampaignMongoBaseApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.CouponCampaign;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.CouponCampaignServiceMongo;

@Component
@ExceptionWrap
public class CouponCampaignMongoApi extends CampaignMongoBaseApi<CouponCampaign> implements ICouponCampaignMongoBaseApi {

    @Autowired
    private CouponCampaignServiceMongo service;

    @Override
    protected BaseCampaignServiceMongo getService() {
        // Returns the injected field, which must be set before any inherited call.
        return service;
    }
}
