/*
 * Stores composite campaigns directly in a Spring Data Mongo repository, with no id generation or
 * checks of its own. findOne returns null for an unknown id. addCompositeCampaign is a plain save,
 * so a document with an existing id is replaced.
 */
package su.obvaza.loyalty.service.impl;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.CompositeCampaign;
import su.obvaza.loyalty.domain.dao.CompositeCampaignMongoRepository;
import su.obvaza.loyalty.service.CompositeCampaignService;

@Service
public class CompositeCampaignServiceMongo implements CompositeCampaignService {

    @Autowired
    private CompositeCampaignMongoRepository repository;

    @Override
    public CompositeCampaign addCompositeCampaign(CompositeCampaign compositeCampaign) {
        return repository.save(compositeCampaign);
    }

    @Override
    public CompositeCampaign getCompositeCampaignById(String id) {
        return repository.findOne(id);
    }

    @Override
    public List<CompositeCampaign> getCompositeCampaigns() {
        return repository.findAll();
    }

    @Override
    public Collection<CompositeCampaign> getCompositeCampaignsByCode(String code) {
        return repository.findByCode(code);
    }

    @Override
    public void removeCompositeCampaign(String id) {
        repository.delete(id);
    }
}
