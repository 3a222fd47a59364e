/*
 * Adapts CampaignLockService to the ICampaignLockApi interface. Campaign and user ids are passed
 * straight through, an incoming CampaignLockInfo is mapped to the service type, and returned locks
 * are mapped back to the API CampaignLock model through EntityMapper. Any lock state lives in the
 * service; this class holds only the injected reference.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICampaignLockApi;
import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignLockInfo;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.CampaignLockService;

@Component
public class CampaignLockApi implements ICampaignLockApi {

    @Autowired
    private CampaignLockService campaignLockService;

    @Override
    public CampaignLock lockCampaign(String campaignId, String userUid, CampaignLockInfo campaignLockInfo) {
        // The lock info is mapped before the call, and the service's returned lock is mapped back
        // into an API CampaignLock.
        return EntityMapper.INSTANCE.mapEntity(campaignLockService.lockCampaign(campaignId, userUid, EntityMapper.INSTANCE.mapEntity(campaignLockInfo)));
    }

    @Override
    public CampaignLock getLockCampaign(String campaignId) {
        return EntityMapper.INSTANCE.mapEntity(campaignLockService.getLockCampaign(campaignId));
    }

    @Override
    public CampaignLock unlockCampaign(String campaignId, String userUid) {
        // Both campaignId and userUid go to the service unchanged, and its returned lock is mapped
        // back.
        return EntityMapper.INSTANCE.mapEntity(campaignLockService.unlockCampaign(campaignId, userUid));
    }

    @Override
    public void unlockCampaignByUser(String userUid) {
        campaignLockService.unlockCampaignByUser(userUid);
    }

    @Override
    public Long getCount() {
        // The Long count is returned unmapped, as is the void call of unlockCampaignByUser.
        return campaignLockService.getCount();
    }

    @Override
    public List<CampaignLock> getCampaignsLock() {
        return EntityMapper.INSTANCE.mapListCampaignLock(campaignLockService.getCampaignsLock());
    }
}
