/*
 * Binds BaseCampaignServiceMongo to advertising campaigns. The shared save, filter and remove
 * logic runs against AdvertisingCampaignMongoRepository.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.dao.CampaignMongoRepository;
import su.obvaza.loyalty.domain.dao.AdvertisingCampaignMongoRepository;

@Service
public class AdvertisingCampaignServiceMongo extends BaseCampaignServiceMongo<AdvertisingCampaign> {

    @Autowired
    private AdvertisingCampaignMongoRepository repository;

    @Override
    protected CampaignMongoRepository<AdvertisingCampaign, String> getRepository() {
        return repository;
    }

    /**
     * Filter and composite-parent queries use this class to pick the collection and the mapped
     * type.
     */
    @Override
    protected Class<AdvertisingCampaign> getEntityClass() {
        return AdvertisingCampaign.class;
    }
}
