/*
 * Specialises ICampaignMongoBaseApi to DiscountCampaign and redeclares its methods to attach
 * discount-section LoyaltySecured settings. The active, paged and by-state listings and the two
 * collection-name getters also admit ROLE_ADMIN_ACCESS. Most methods that create, save, remove or
 * list templates list ROLE_CAMPAIGN_CREATOR. Only getCampaignsMinPriceMinPriceIgnored is declared
 * without @Override.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.DiscountCampaign;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;
import su.obvaza.loyalty.api.security.CampaignRemover;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IDiscountCampaignMongoBaseApi extends ICampaignMongoBaseApi<DiscountCampaign> {

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<DiscountCampaign> getActiveCampaigns();

    /**
     * The only method here that also admits ROLE_LOYALTY_CHECKER, and the only one taking paging
     * and Sort parameters.
     */
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_ADMIN_ACCESS", "ROLE_LOYALTY_CHECKER"})
    List<DiscountCampaign> getCampaignsByIdsByPage(Set<String> ids, Integer page, Integer items, Sort sorting, ObjectConverterType objectConverterType);

    /**
     * Admits the bonus section alongside discount, which no other method in this interface does.
     */
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS"})
    List<Campaign> getCampaignsByCompositeParentId(String campaignId);

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getCampaignsCollectionName();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void createTemplateCampaign(Campaign templateCampaign);

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getCampaignTemplateCollectionName();

    /**
     * Reading a single campaign needs only the discount section, with no authorityRoles.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS")
    Campaign getCampaign(String id);

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<Campaign> getCampaignsByStates(List<CampaignState> states);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign createCampaignOfCampaignTemplate(String campaignTemplate);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign getTemplateCampaign(String id);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void saveCampaign(Campaign campaign);

    /**
     * Removal is the one write here that also admits ROLE_CAMPAIGN_APPROVER and carries the
     * CampaignRemover marker; removeCampaignTemplate below takes a Campaign object and lists
     * creators only.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @CampaignRemover
    void removeCampaign(String id);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void removeCampaignTemplate(Campaign campaignTemplate);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getTemplateCampaigns();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaigns();

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<Campaign> getCampaignsMinPriceMinPriceIgnored();

    /**
     * The four lookups by result or condition template id come in pairs, one searching campaigns
     * and one searching templates, and all list only ROLE_CAMPAIGN_CREATOR.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaignsByResultTemplateId(String resultTemplateId);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaignTemplatesMinPriceIgnored();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getTemplatesByResultTemplateId(String resultTemplateId);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaignsByConditionTemplateId(String conditionTemplateId);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getTemplatesByConditionTemplateId(String conditionTemplateId);
}
