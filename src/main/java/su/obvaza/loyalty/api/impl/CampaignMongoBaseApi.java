/*
 * Exposes campaign and campaign-template operations of a service chosen by the subclass, returned
 * as API models. Each method calls getService() and converts any model arguments to service
 * entities with EntityMapper. It then delegates to the service and maps the result back. Only
 * state the subclass supplies is used here, so one body serves every campaign type T a subclass
 * binds.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.ICampaignMongoBaseApi;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.BaseCampaignServiceMongo;

public abstract class CampaignMongoBaseApi<T extends Campaign> implements ICampaignMongoBaseApi<T> {

    /**
     * Every method calls this afresh, so a subclass must return a non-null service before any
     * call. The returned service decides which collections are read and written.
     */
    protected abstract BaseCampaignServiceMongo getService();

    @Override
    @SuppressWarnings("unchecked")
    public List<T> getActiveCampaigns() {
        // The mapper yields Campaign models and the cast to List<T> is unchecked, so elements are
        // not verified to be T until a caller reads them as T.
        return (List<T>) EntityMapper.INSTANCE.mapListCampaign(getService().getActiveCampaigns());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> getCampaignsByIdsByPage(Set<String> ids, Integer offset,
                                           Integer limit, Sort sort,
                                           ObjectConverterType objectConverterType) {
        // The converter type is mapped to its service form before the call. Ids, offset, limit and
        // sort reach the service unchanged, and the page is mapped back and cast as above.
        return (List<T>) EntityMapper.INSTANCE.mapListCampaign(getService().
                getCampaignsByIdsByPage(ids, offset, limit, sort,
                        EntityMapper.INSTANCE.mapEntity(objectConverterType)));
    }

    @Override
    public List<Campaign> getCampaignsByCompositeParentId(String id) {
        // Unlike the two methods above, this returns plain Campaign models with no cast to T.
        return EntityMapper.INSTANCE.mapListCampaign(getService().getCampaignsByCompositeParentId(id));
    }

    @Override
    public String getCampaignsCollectionName() {
        return getService().getCampaignsCollectionName();
    }

    @Override
    public void createTemplateCampaign(Campaign campaign) {
        // Only the template is mapped to an entity, and nothing comes back to the caller.
        getService().createTemplateCampaign(EntityMapper.INSTANCE.mapEntity(campaign));
    }

    @Override
    public String getCampaignTemplateCollectionName() {
        return getService().getCampaignTemplateCollectionName();
    }

    @Override
    public Campaign getCampaign(String campaignId) {
        return EntityMapper.INSTANCE.mapEntity(getService().getCampaign(campaignId));
    }

    @Override
    public List<Campaign> getCampaignsByStates(List<CampaignState> states) {
        // States go through the mapper in both directions: API states become core states for the
        // query, and campaign entities come back as models.
        return EntityMapper.INSTANCE.mapListCampaign(getService().
                getCampaignsByStates(EntityMapper.INSTANCE.mapListCampaignStateCore(states)));
    }

    @Override
    public Campaign createCampaignOfCampaignTemplate(String campaignId) {
        // Only the template id is passed; the service builds the campaign, and its entity is
        // mapped back to a model.
        return EntityMapper.INSTANCE.mapEntity(getService().createCampaignOfCampaignTemplate(campaignId));
    }

    @Override
    public Campaign getTemplateCampaign(String campaignId) {
        return EntityMapper.INSTANCE.mapEntity(getService().getTemplateCampaign(campaignId));
    }

    @Override
    public void saveCampaign(Campaign campaign) {
        try {
            getService().saveCampaign(EntityMapper.INSTANCE.mapEntity(campaign));
        } catch (Throwable throwable) {
            throw throwable;
        }

    }

    @Override
    public void removeCampaign(String campaignId) {
        // Removal by id needs no mapping, while removeCampaignTemplate below passes the whole
        // mapped template.
        getService().removeCampaign(campaignId);
    }

    @Override
    public void removeCampaignTemplate(Campaign campaign) {
        getService().removeCampaignTemplate(EntityMapper.INSTANCE.mapEntity(campaign));
    }

    @Override
    public List<Campaign> getTemplateCampaigns() {
        return EntityMapper.INSTANCE.mapListCampaign(getService().getTemplateCampaigns());
    }

    @Override
    public List<Campaign> getCampaigns() {
        return EntityMapper.INSTANCE.mapListCampaign(getService().getCampaigns());
    }

    @Override
    public List<Campaign> getCampaignsByResultTemplateId(String templateId) {
        // Lookups by result or condition template id come in pairs, one for campaigns and one for
        // templates, and each is mapped back as a list in the same way.
        return EntityMapper.INSTANCE.mapListCampaign(getService().getCampaignsByResultTemplateId(templateId));
    }

    @Override
    public List<Campaign> getCampaignTemplatesMinPriceIgnored() {
        return EntityMapper.INSTANCE.mapListCampaign(getService().getCampaignTemplatesMinPriceIgnored());
    }

    @Override
    public List<Campaign> getTemplatesByResultTemplateId(String templateId) {
        return EntityMapper.INSTANCE.mapListCampaign(getService().getTemplatesByResultTemplateId(templateId));
    }

    @Override
    public List<Campaign> getCampaignsByConditionTemplateId(String templateId) {
        return EntityMapper.INSTANCE.mapListCampaign(getService().getCampaignsByConditionTemplateId(templateId));
    }

    @Override
    public List<Campaign> getTemplatesByConditionTemplateId(String templateId) {
        return EntityMapper.INSTANCE.mapListCampaign(getService().getTemplatesByConditionTemplateId(templateId));
    }
}
