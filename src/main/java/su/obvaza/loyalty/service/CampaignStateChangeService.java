package su.obvaza.loyalty.service;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.service.exeptions.ChangeStateCatalogException;

/**
 * Смена состояния акции.
 */
public interface CampaignStateChangeService {

    /**
     * Сохраняет акцию в новом состоянии и возвращает сообщение о результате.
     */
    String changeStatus(Campaign campaign, CampaignState newState, LoyaltyUser user) throws ChangeStateCatalogException;
}
