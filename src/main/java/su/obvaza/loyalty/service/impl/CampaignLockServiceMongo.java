/*
 * Keeps at most one edit lock per campaign in MongoDB, keyed by campaignId and owned by a user
 * uid. Locking never takes over an existing lock, and unlocking removes only the caller's own
 * lock. Both report the lock left in force, so the caller can tell whose it is.
 */
package su.obvaza.loyalty.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.CampaignLock;
import su.obvaza.loyalty.domain.CampaignLockInfo;
import su.obvaza.loyalty.domain.dao.CampaignLockMongoRepository;
import su.obvaza.loyalty.service.CampaignLockService;

@Service
public class CampaignLockServiceMongo implements CampaignLockService {

    @Autowired
    private CampaignLockMongoRepository repository;

    @Override
    public boolean isLockedCampaign(String campaignId) {
        return repository.existsByCampaignId(campaignId);
    }

    @Override
    public CampaignLock lockCampaign(String campaignId, String userUid, CampaignLockInfo campaignLockInfo) {
        CampaignLock lock = repository.findByCampaignId(campaignId);
        if (lock != null) {
            return lock;
        }
        lock = new CampaignLock();
        lock.setCampaignId(campaignId);
        lock.setUserUid(userUid);
        lock.setCampaignLockInfo(campaignLockInfo);
        return repository.save(lock);
    }

    @Override
    public CampaignLock getLockCampaign(String campaignId) {
        return repository.findByCampaignId(campaignId);
    }

    @Override
    public CampaignLock unlockCampaign(String campaignId, String userUid) {
        CampaignLock lock = repository.findByCampaignId(campaignId);
        // Only the owner can unlock. For example, with a lock held by "u1", a call with "u2" or
        // null returns u1's lock unchanged. A lock with a null owner is never removed here.
        if (lock != null && lock.getUserUid() != null && lock.getUserUid().equals(userUid)) {
            repository.delete(lock);
            return null;
        }
        return lock;
    }

    @Override
    public void unlockCampaignByUser(String userUid) {
        repository.deleteByUserUid(userUid);
    }

    @Override
    public Long getCount() {
        return repository.count();
    }

    @Override
    public List<CampaignLock> getCampaignsLock() {
        return repository.findAll();
    }
}
