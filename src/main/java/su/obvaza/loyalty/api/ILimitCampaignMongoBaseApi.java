/*
 * Declares the operations on limit campaigns and their templates. Every method carries a
 * LoyaltySecured annotation naming section roles, and most of them also name authority roles. The
 * interface extends ICampaignMongoBaseApi typed to LimitCampaign. Only getActiveCampaigns and
 * getCampaignsByIdsByPage return LimitCampaign; the other lookups return the wider Campaign type.
 * Two getters expose the collection names for campaigns and for templates.
 * createCampaignOfCampaignTemplate turns a template id into a Campaign.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LimitCampaign;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;
import su.obvaza.loyalty.api.security.CampaignRemover;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ILimitCampaignMongoBaseApi extends ICampaignMongoBaseApi<LimitCampaign> {

    /**
     * Admin sections may call this as well as the limit section.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<LimitCampaign> getActiveCampaigns();

    /**
     * This is the only method here that also admits ROLE_LOYALTY_CHECKER. The caller chooses the
     * ids, page position, page size, Sort and ObjectConverterType.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS", "ROLE_LOYALTY_CHECKER"})
    List<LimitCampaign> getCampaignsByIdsByPage(Set<String> ids,
                                                Integer pageIndex,
                                                Integer pageSize,
                                                Sort sort,
                                                ObjectConverterType converterType);

    /**
     * Only the limit section is listed here; admin access is not.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"})
    List<Campaign> getCampaignsByCompositeParentId(String parentId);

    /**
     * Both collection-name getters admit admin as well as limit access.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getCampaignsCollectionName();

    /**
     * Creating or changing campaigns and templates requires the ROLE_CAMPAIGN_CREATOR authority.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    void createTemplateCampaign(Campaign template);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getCampaignTemplateCollectionName();

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"})
    Campaign getCampaign(String id);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<Campaign> getCampaignsByStates(List<CampaignState> states);

    /**
     * Takes a template id and returns the Campaign made from it.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Campaign createCampaignOfCampaignTemplate(String templateId);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Campaign getTemplateCampaign(String templateId);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    void saveCampaign(Campaign campaign);

    /**
     * This is the only method that also accepts ROLE_CAMPAIGN_APPROVER, and the only one marked
     * CampaignRemover.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @CampaignRemover
    void removeCampaign(String campaignId);

    /**
     * Unlike removeCampaign, this takes the whole template object rather than an id.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    void removeCampaignTemplate(Campaign campaignTemplate);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getTemplateCampaigns();

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getCampaigns();

    /**
     * The result-template and condition-template lookups each come in pairs, one for campaigns and
     * one for templates.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getCampaignsByResultTemplateId(String templateId);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getCampaignTemplatesMinPriceIgnored();

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getTemplatesByResultTemplateId(String templateId);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getCampaignsByConditionTemplateId(String conditionTemplateId);

    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    List<Campaign> getTemplatesByConditionTemplateId(String conditionTemplateId);

}
