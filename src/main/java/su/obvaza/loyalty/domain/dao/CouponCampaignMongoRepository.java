/*
 * Repository for coupon campaigns, built on the shared campaign queries.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;

import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CouponCampaign;

public interface CouponCampaignMongoRepository extends CampaignMongoRepository<CouponCampaign, String> {

    /**
     * Returns campaigns whose state is one of the given states and whose results include this
     * xmlTemplateId; an empty states list matches nothing.
     */
    @Query("{$and: [ {'state': { $in: ?0} }, {'results.xmlTemplateId': ?1} ]}")
    List<CouponCampaign> findByStateInAndResultsContainsTemplateId(List<CampaignState> states, String templateId);

}
