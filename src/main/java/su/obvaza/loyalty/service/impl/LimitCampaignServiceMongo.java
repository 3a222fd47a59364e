/*
 * Binds BaseCampaignServiceMongo to limit campaigns. Shared save, filter and remove logic runs
 * against LimitCampaignMongoRepository and maps results to LimitCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.domain.dao.CampaignMongoRepository;
import su.obvaza.loyalty.domain.dao.LimitCampaignMongoRepository;

@Service
public class LimitCampaignServiceMongo extends BaseCampaignServiceMongo<LimitCampaign> {

    @Autowired
    private LimitCampaignMongoRepository repository;

    @Override
    protected CampaignMongoRepository<LimitCampaign, String> getRepository() {
        return repository;
    }

    @Override
    protected Class<LimitCampaign> getEntityClass() {
        return LimitCampaign.class;
    }
}
