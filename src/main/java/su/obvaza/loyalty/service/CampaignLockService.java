package su.obvaza.loyalty.service;

import java.util.List;

import su.obvaza.loyalty.domain.CampaignLock;
import su.obvaza.loyalty.domain.CampaignLockInfo;

/**
 * Блокировки акций, открытых на редактирование.
 */
public interface CampaignLockService {

    boolean isLockedCampaign(String campaignId);

    /**
     * Блокирует акцию за пользователем, если она свободна. Возвращает действующую блокировку:
     * новую или ту, что уже была (в том числе чужую).
     */
    CampaignLock lockCampaign(String campaignId, String userUid, CampaignLockInfo campaignLockInfo);

    CampaignLock getLockCampaign(String campaignId);

    /**
     * Снимает блокировку пользователя. Возвращает блокировку, действующую после вызова: null или чужую.
     */
    CampaignLock unlockCampaign(String campaignId, String userUid);

    void unlockCampaignByUser(String userUid);

    Long getCount();

    List<CampaignLock> getCampaignsLock();
}
