/*
 * Changes the state of one campaign type. The campaign is updated in place, saved through the
 * subclass's CampaignService, and the change is logged and returned as a Russian message.
 * Subclasses only choose which typed service does the save.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.service.CampaignService;
import su.obvaza.loyalty.service.CampaignStateChangeService;

/**
 * Смена состояния акций одного типа: новое состояние сохраняется и записывается в журнал действий.
 */
public abstract class BaseCampaignStateChanger<T extends Campaign> implements CampaignStateChangeService {

    @Autowired
    private CampaignLoggingHelperService campaignLoggingHelperService;

    protected abstract CampaignService<T> getCampaignService();

    @Override
    @SuppressWarnings("unchecked")
    public String changeStatus(Campaign campaign, CampaignState newState, LoyaltyUser user) {
        CampaignState oldState = campaign.getState();
        campaign.setState(newState);
        getCampaignService().saveCampaign((T) campaign);
        String message = "Состояние акции \"" + campaign.getName() + "\" (" + campaign.getCode() + ") изменено с \""
                + (oldState != null ? oldState.getValue() : "") + "\" на \"" + newState.getValue() + "\"";
        // The user name prefix is added only when a user is given. The logging helper may add its
        // own current-user tag as well.
        campaignLoggingHelperService.logSimpleMessage((user != null ? user.getUserName() + ": " : "") + message);
        return message;
    }
}
