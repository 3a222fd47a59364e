package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.dao.CampaignLockMongoRepository;
import su.obvaza.loyalty.service.CampaignLockService;

@Service
public class CampaignLockServiceMongo implements CampaignLockService {

    @Autowired
    private CampaignLockMongoRepository repository;

    @Override
    public boolean isLockedCampaign(String campaignId) {
        return repository.existsByCampaignId(campaignId);
    }
}
