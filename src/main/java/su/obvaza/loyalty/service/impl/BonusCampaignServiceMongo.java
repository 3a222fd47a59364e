/*
 * Binds BaseCampaignServiceMongo to bonus campaigns. Shared save, filter and remove logic runs
 * against BonusCampaignMongoRepository and maps results to BonusCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.dao.CampaignMongoRepository;
import su.obvaza.loyalty.domain.dao.BonusCampaignMongoRepository;

@Service
public class BonusCampaignServiceMongo extends BaseCampaignServiceMongo<BonusCampaign> {

    @Autowired
    private BonusCampaignMongoRepository repository;

    @Override
    protected CampaignMongoRepository<BonusCampaign, String> getRepository() {
        return repository;
    }

    @Override
    protected Class<BonusCampaign> getEntityClass() {
        return BonusCampaign.class;
    }
}
