/*
 * Repository for campaign meta info whose _id is a compound document. The query matches the
 * targetLabelCode field inside that _id and returns every entry for one label.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.CampaignMetaInfo;

public interface CampaignMetaInfoMongoRepository extends MongoRepository<CampaignMetaInfo, String> {

    @Query(value = "{'_id.targetLabelCode' : ?0}")
    List<CampaignMetaInfo> findCampaignsByTargetLabelCode(String targetLabelCode);

}
