/*
 * Repository for catalog removal meta info, with a derived count of entries that refer to one
 * campaign meta info id.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.CatalogRemovalMetaInfo;

public interface CatalogRemovalMetaInfoMongoRepository extends MongoRepository<CatalogRemovalMetaInfo, String> {

    Long countByCampaignMetaInfoId(String campaignMetaInfoObjectId);
}
