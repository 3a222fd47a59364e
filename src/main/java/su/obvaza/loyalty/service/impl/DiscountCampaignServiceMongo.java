/*
 * Binds BaseCampaignServiceMongo to discount campaigns. Shared save, filter and remove logic runs
 * against DiscountCampaignMongoRepository and maps results to DiscountCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.dao.CampaignMongoRepository;
import su.obvaza.loyalty.domain.dao.DiscountCampaignMongoRepository;

@Service
public class DiscountCampaignServiceMongo extends BaseCampaignServiceMongo<DiscountCampaign> {

    @Autowired
    private DiscountCampaignMongoRepository repository;

    @Override
    protected CampaignMongoRepository<DiscountCampaign, String> getRepository() {
        return repository;
    }

    @Override
    protected Class<DiscountCampaign> getEntityClass() {
        return DiscountCampaign.class;
    }
}
