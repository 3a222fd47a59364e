/*
 * Changes a bonus campaign's state on behalf of a user. It maps the campaign, the target state and
 * the user to service models with EntityMapper and passes them to BonusCampaignStateChanger. The
 * String result comes back from the service unchanged.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IBonusCampaignStateChangerApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.BonusCampaignStateChanger;

@Component
@ExceptionWrap
public class BonusCampaignStateChangerApi implements IBonusCampaignStateChangerApi {

    @Autowired
    private BonusCampaignStateChanger bonusCampaignStateChanger;

    @Override
    public String changeStatus(Campaign campaign, CampaignState state, LoyaltyUser user) {
        return bonusCampaignStateChanger.changeStatus(EntityMapper.INSTANCE.mapEntity(campaign),
                EntityMapper.INSTANCE.mapEntity(state),
                EntityMapper.INSTANCE.mapEntity(user));
    }
}
