/*
 * Mutable holder of optional campaign selection criteria: strings, dates, sets of ids, states,
 * enum values and shop labels, plus one ordering value. Only setters are present. Each setter
 * stores its argument as given, without checks or copying, so every field stays null until it is
 * set. A set passed in therefore remains shared with the caller, and later changes to it are
 * visible through this filter.
 */
package su.obvaza.loyalty.service.impl.filtering;

import java.util.Date;
import java.util.Set;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.utils.DayOfWeek;

/**
 * Условия отбора акций.
 */
public class CampaignFilter {
    private String campaignGroupId;
    private String name;
    private String nameLike;
    /**
     * The three activity dates are independent fields; no setter checks that activeAfter precedes
     * activeBefore or that activeAt lies between them.
     */
    private Date activeAfter;
    private Date activeBefore;
    private Date activeAt;
    private String parentId;
    private String compositeParentId;
    private Set<String> codes;
    /**
     * states and statesExcluded are kept separately, and nothing here stops the same state from
     * appearing in both.
     */
    private Set<CampaignState> states;
    private Set<CampaignState> statesExcluded;
    /**
     * This is a boxed Boolean, so it has three values: null when never set, true and false.
     */
    private Boolean countStatesEvenIfStatesSetIsEmpty;
    private Set<CollectionDescriptor> collections;
    private Set<ResultTemplate.ResultTemplateTag> templateTags;
    private Set<CampaignResult.ResultType> resultTypes;
    private Set<CampaignObjectType> campaignObjectTypes;
    private Set<String> campaignResultTemplateIds;
    private Set<String> campaignConditionTemplateIds;
    private Set<String> campaignFields;
    private Set<DayOfWeek> weekDays;
    private Set<ShopLabel> shopLabels;
    /**
     * A single Order value rather than a set, unlike most criteria here.
     */
    private AdvertisingCampaign.Order order;

    public void setCampaignGroupId(String campaignGroupId) {
        this.campaignGroupId = campaignGroupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(String nameLike) {
        this.nameLike = nameLike;
    }

    public void setActiveAfter(Date activeAfter) {
        this.activeAfter = activeAfter;
    }

    public void setActiveBefore(Date activeBefore) {
        this.activeBefore = activeBefore;
    }

    public void setActiveAt(Date activeAt) {
        this.activeAt = activeAt;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCompositeParentId(String compositeParentId) {
        this.compositeParentId = compositeParentId;
    }

    public void setCodes(Set<String> codes) {
        this.codes = codes;
    }

    public void setStates(Set<CampaignState> states) {
        this.states = states;
    }

    public void setStatesExcluded(Set<CampaignState> statesExcluded) {
        this.statesExcluded = statesExcluded;
    }

    public void setCountStatesEvenIfStatesSetIsEmpty(Boolean countStatesEvenIfStatesSetIsEmpty) {
        this.countStatesEvenIfStatesSetIsEmpty = countStatesEvenIfStatesSetIsEmpty;
    }

    public void setCollections(Set<CollectionDescriptor> collections) {
        this.collections = collections;
    }

    public void setTemplateTags(Set<ResultTemplate.ResultTemplateTag> templateTags) {
        this.templateTags = templateTags;
    }

    public void setResultTypes(Set<CampaignResult.ResultType> resultTypes) {
        this.resultTypes = resultTypes;
    }

    public void setCampaignObjectTypes(Set<CampaignObjectType> campaignObjectTypes) {
        this.campaignObjectTypes = campaignObjectTypes;
    }

    public void setCampaignResultTemplateIds(Set<String> campaignResultTemplateIds) {
        this.campaignResultTemplateIds = campaignResultTemplateIds;
    }

    public void setCampaignConditionTemplateIds(Set<String> campaignConditionTemplateIds) {
        this.campaignConditionTemplateIds = campaignConditionTemplateIds;
    }

    public void setCampaignFields(Set<String> campaignFields) {
        this.campaignFields = campaignFields;
    }

    public void setWeekDays(Set<DayOfWeek> weekDays) {
        this.weekDays = weekDays;
    }

    public void setShopLabels(Set<ShopLabel> shopLabels) {
        this.shopLabels = shopLabels;
    }

    public void setOrder(AdvertisingCampaign.Order order) {
        this.order = order;
    }
}
