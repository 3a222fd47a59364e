package su.obvaza.loyalty.service;

/**
 * Блокировки акций, открытых на редактирование.
 */
public interface CampaignLockService {

    boolean isLockedCampaign(String campaignId);
}
