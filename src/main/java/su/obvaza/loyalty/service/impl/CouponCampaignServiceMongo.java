/*
 * Binds BaseCampaignServiceMongo to coupon campaigns. Shared save, filter and remove logic runs
 * against CouponCampaignMongoRepository and maps results to CouponCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.dao.CampaignMongoRepository;
import su.obvaza.loyalty.domain.dao.CouponCampaignMongoRepository;

@Service
public class CouponCampaignServiceMongo extends BaseCampaignServiceMongo<CouponCampaign> {

    @Autowired
    private CouponCampaignMongoRepository repository;

    @Override
    protected CampaignMongoRepository<CouponCampaign, String> getRepository() {
        return repository;
    }

    @Override
    protected Class<CouponCampaign> getEntityClass() {
        return CouponCampaign.class;
    }
}
