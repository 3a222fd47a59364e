/*
 * Stores campaigns of one concrete type in MongoDB, with subclasses supplying only the typed
 * repository and entity class. Simple lookups and saves go through the repository. Filtered and
 * composite-parent queries go through MongoTemplate with criteria built here. Catalogs live in
 * their own collections via CatalogMongoRepository, so saveCampaignWithCatalogs writes them first
 * and removeCampaign deletes them before the campaign itself.
 */
package su.obvaza.loyalty.service.impl;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.dao.CampaignMongoRepository;
import su.obvaza.loyalty.domain.dao.CatalogMongoRepository;
import su.obvaza.loyalty.domain.sequences.SequenceGeneratorService;
import su.obvaza.loyalty.domain.sequences.SequenceNames;
import su.obvaza.loyalty.service.CampaignService;

/**
 * Хранение акций одного типа в MongoDB; каталоги акции лежат в своих коллекциях и сохраняются и
 * удаляются вместе с ней.
 */
public abstract class BaseCampaignServiceMongo<T extends Campaign> implements CampaignService<T> {
    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private CatalogMongoRepository catalogMongoRepository;
    @Autowired
    private SequenceGeneratorService sequenceGeneratorService;

    protected abstract CampaignMongoRepository<T, String> getRepository();

    protected abstract Class<T> getEntityClass();

    /**
     * filter must be non-null. Each non-empty field adds one criterion, and all criteria must
     * match together. Date bounds apply only when dateType is DATE_INCLUDE_BOUNDS, so a null
     * dateType ignores all three dates. For example, only a non-empty code list gives {code: {$in:
     * [...]}}, and an all-empty filter returns every campaign of this type.
     */
    public List<T> getCampaignsByFilter(CampaignFilter filter) {
        Query query = new Query();
        if (CollectionUtils.isNotEmpty(filter.getStates())) {
            query.addCriteria(where("state").in(filter.getStates()));
        }
        if (CollectionUtils.isNotEmpty(filter.getCode())) {
            query.addCriteria(where("code").in(filter.getCode()));
        }
        if (StringUtils.isNotEmpty(filter.getName())) {
            query.addCriteria(where("name").is(filter.getName()));
        }
        if (filter.getDateType() == CampaignFilter.DateTypeFilter.DATE_INCLUDE_BOUNDS) {
            if (filter.getStartDate() != null) {
                query.addCriteria(where("begin").gte(filter.getStartDate()));
            }
            if (filter.getEndDate() != null) {
                query.addCriteria(where("end").lte(filter.getEndDate()));
            }
            if (filter.getCreateDate() != null) {
                query.addCriteria(where("create").gte(filter.getCreateDate()));
            }
        }
        return mongoTemplate.find(query, getEntityClass());
    }

    /**
     * Новая акция получает id из последовательности акций; каталоги сохраняются со своими
     * элементами до самой акции.
     */
    public T saveCampaignWithCatalogs(T campaign) {
        // Only a campaign without an id draws the next SEQUENCE_CAMPAIGN value. An existing id is
        // kept, so re-saving updates rather than duplicates.
        if (campaign.getId() == null) {
            campaign.setId(sequenceGeneratorService.generateSequence(SequenceNames.SEQUENCE_CAMPAIGN).toString());
        }
        // getCampaignCatalogs must be non-null here. Catalogs and their items are written before
        // the campaign document that refers to them.
        campaign.getCampaignCatalogs().forEach(catalogMongoRepository::saveCatalogWithCatalogItems);
        return getRepository().save(campaign);
    }

    @Override
    public T saveCampaign(T campaign) {
        return getRepository().save(campaign);
    }

    @Override
    public List<T> getCampaignsByCode(String code) {
        return getRepository().findByCode(code);
    }

    @Override
    public List<T> getCampaignsByCompositeParentId(String compositeParentId) {
        // A null compositeParentId matches documents where the field is null or absent, following
        // MongoDB equality on null.
        return mongoTemplate.find(Query.query(where("compositeParentId").is(compositeParentId)), getEntityClass());
    }

    @Override
    public void removeCampaign(String id) {
        // An unknown id returns quietly, with nothing removed.
        T campaign = getRepository().findOne(id);
        if (campaign == null) {
            return;
        }
        // Catalogs go first, so their items are cleared along with them before the campaign
        // document disappears.
        if (CollectionUtils.isNotEmpty(campaign.getCampaignCatalogs())) {
            catalogMongoRepository.removeCatalogWithItemsIn(campaign.getCampaignCatalogs());
        }
        getRepository().delete(id);
    }
}
