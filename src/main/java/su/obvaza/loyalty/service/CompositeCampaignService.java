/*
 * Contract for storing composite campaigns: add one, fetch by id, by code or all, and remove by
 * id. CompositeCampaignServiceMongo implements it over a Mongo repository.
 */
package su.obvaza.loyalty.service;

import java.util.Collection;
import java.util.List;

import su.obvaza.loyalty.domain.CompositeCampaign;

/**
 * Хранение составных акций.
 */
public interface CompositeCampaignService {

    CompositeCampaign addCompositeCampaign(CompositeCampaign compositeCampaign);

    CompositeCampaign getCompositeCampaignById(String id);

    List<CompositeCampaign> getCompositeCampaigns();

    Collection<CompositeCampaign> getCompositeCampaignsByCode(String code);

    void removeCompositeCampaign(String id);
}
