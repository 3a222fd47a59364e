/*
 * Repository for composite campaigns; findByCode returns, as a list, every campaign that has the
 * given code.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.CompositeCampaign;

public interface CompositeCampaignMongoRepository extends MongoRepository<CompositeCampaign, String> {

    List<CompositeCampaign> findByCode(String code);
}
