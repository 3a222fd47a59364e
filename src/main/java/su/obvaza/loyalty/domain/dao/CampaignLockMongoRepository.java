/*
 * Stores campaign locks, offers lookups by campaign id, and deletes every lock held by one user,
 * returning how many were removed.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.CampaignLock;

public interface CampaignLockMongoRepository extends MongoRepository<CampaignLock, String> {

    boolean existsByCampaignId(String campaignId);

    CampaignLock findByCampaignId(String campaignId);

    long deleteByUserUid(String userUid);
}
