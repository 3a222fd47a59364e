/*
 * Bridges an API-level campaign state change to LimitCampaignStateChanger: EntityMapper converts
 * the campaign, the target state and the user into service types, and the returned string is
 * passed back unchanged.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ILimitCampaignStateChangerApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.LimitCampaignStateChanger;

@Component
@ExceptionWrap
public class LimitCampaignStateChangerApi implements ILimitCampaignStateChangerApi {

    @Autowired
    private LimitCampaignStateChanger limitCampaignStateChanger;

    @Override
    public String changeStatus(Campaign campaign, CampaignState newState, LoyaltyUser user) {
        // Each of the three arguments is mapped separately through the shared EntityMapper
        // instance. Nothing here checks for null, so null inputs reach the mapper unchanged.
        return limitCampaignStateChanger.changeStatus(EntityMapper.INSTANCE.mapEntity(campaign), EntityMapper.INSTANCE.mapEntity(newState), EntityMapper.INSTANCE.mapEntity(user));
    }

}
