package su.obvaza.loyalty.service.impl.filtering;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.utils.DayOfWeek;

/**
 * Условия отбора акций; an empty set or a null field does not restrict the search.
 */
public class CampaignFilter {
    private String campaignGroupId;
    private String name;
    private String nameLike;
    private Date activeAfter;
    private Date activeBefore;
    private Date activeAt;
    private String parentId;
    private String compositeParentId;
    private Set<String> codes = new HashSet<>();
    private Set<CampaignState> states = new HashSet<>();
    private Set<CampaignState> statesExcluded = new HashSet<>();
    private Boolean countStatesEvenIfStatesSetIsEmpty;
    private Set<CollectionDescriptor> collections = new HashSet<>();
    private Set<ResultTemplate.ResultTemplateTag> templateTags = new HashSet<>();
    private Set<CampaignResult.ResultType> resultTypes = new HashSet<>();
    private Set<CampaignObjectType> campaignObjectTypes = new HashSet<>();
    private Set<String> campaignResultTemplateIds = new HashSet<>();
    private Set<String> campaignConditionTemplateIds = new HashSet<>();
    private Set<String> campaignFields = new HashSet<>();
    private Set<DayOfWeek> weekDays = new HashSet<>();
    private Set<ShopLabel> shopLabels = new HashSet<>();
    private AdvertisingCampaign.Order order;

    public String getCampaignGroupId() {
        return campaignGroupId;
    }

    public void setCampaignGroupId(String campaignGroupId) {
        this.campaignGroupId = campaignGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLike() {
        return nameLike;
    }

    public void setNameLike(String nameLike) {
        this.nameLike = nameLike;
    }

    public Date getActiveAfter() {
        return activeAfter;
    }

    public void setActiveAfter(Date activeAfter) {
        this.activeAfter = activeAfter;
    }

    public Date getActiveBefore() {
        return activeBefore;
    }

    public void setActiveBefore(Date activeBefore) {
        this.activeBefore = activeBefore;
    }

    public Date getActiveAt() {
        return activeAt;
    }

    public void setActiveAt(Date activeAt) {
        this.activeAt = activeAt;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCompositeParentId() {
        return compositeParentId;
    }

    public void setCompositeParentId(String compositeParentId) {
        this.compositeParentId = compositeParentId;
    }

    public Set<String> getCodes() {
        return codes;
    }

    public void setCodes(Set<String> codes) {
        this.codes = codes;
    }

    public Set<CampaignState> getStates() {
        return states;
    }

    public void setStates(Set<CampaignState> states) {
        this.states = states;
    }

    public Set<CampaignState> getStatesExcluded() {
        return statesExcluded;
    }

    public void setStatesExcluded(Set<CampaignState> statesExcluded) {
        this.statesExcluded = statesExcluded;
    }

    public Boolean getCountStatesEvenIfStatesSetIsEmpty() {
        return countStatesEvenIfStatesSetIsEmpty;
    }

    public void setCountStatesEvenIfStatesSetIsEmpty(Boolean countStatesEvenIfStatesSetIsEmpty) {
        this.countStatesEvenIfStatesSetIsEmpty = countStatesEvenIfStatesSetIsEmpty;
    }

    public Set<CollectionDescriptor> getCollections() {
        return collections;
    }

    public void setCollections(Set<CollectionDescriptor> collections) {
        this.collections = collections;
    }

    public Set<ResultTemplate.ResultTemplateTag> getTemplateTags() {
        return templateTags;
    }

    public void setTemplateTags(Set<ResultTemplate.ResultTemplateTag> templateTags) {
        this.templateTags = templateTags;
    }

    public Set<CampaignResult.ResultType> getResultTypes() {
        return resultTypes;
    }

    public void setResultTypes(Set<CampaignResult.ResultType> resultTypes) {
        this.resultTypes = resultTypes;
    }

    public Set<CampaignObjectType> getCampaignObjectTypes() {
        return campaignObjectTypes;
    }

    public void setCampaignObjectTypes(Set<CampaignObjectType> campaignObjectTypes) {
        this.campaignObjectTypes = campaignObjectTypes;
    }

    public Set<String> getCampaignResultTemplateIds() {
        return campaignResultTemplateIds;
    }

    public void setCampaignResultTemplateIds(Set<String> campaignResultTemplateIds) {
        this.campaignResultTemplateIds = campaignResultTemplateIds;
    }

    public Set<String> getCampaignConditionTemplateIds() {
        return campaignConditionTemplateIds;
    }

    public void setCampaignConditionTemplateIds(Set<String> campaignConditionTemplateIds) {
        this.campaignConditionTemplateIds = campaignConditionTemplateIds;
    }

    public Set<String> getCampaignFields() {
        return campaignFields;
    }

    public void setCampaignFields(Set<String> campaignFields) {
        this.campaignFields = campaignFields;
    }

    public Set<DayOfWeek> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(Set<DayOfWeek> weekDays) {
        this.weekDays = weekDays;
    }

    public Set<ShopLabel> getShopLabels() {
        return shopLabels;
    }

    public void setShopLabels(Set<ShopLabel> shopLabels) {
        this.shopLabels = shopLabels;
    }

    public AdvertisingCampaign.Order getOrder() {
        return order;
    }

    public void setOrder(AdvertisingCampaign.Order order) {
        this.order = order;
    }
}
