/*
 * Binds the generic campaign store contract to BonusCampaign and attaches access metadata to every
 * inherited operation without adding methods. The layout follows the advertising variant: the
 * active, paged, collection-name and by-state reads list bonus or admin section access, and the
 * creation, save, template, listing and removal operations pair the bonus section with campaign
 * creator. Two reads widen their section lists: the paged read adds loyalty checker, and
 * getCampaign adds the certificate and card sections.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.models.BonusCampaign;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;
import su.obvaza.loyalty.api.security.CampaignRemover;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IBonusCampaignMongoBaseApi extends ICampaignMongoBaseApi<BonusCampaign>{

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<BonusCampaign> getActiveCampaigns();

    /**
     * This is the only method in the document whose section list includes loyalty checker. Results
     * are typed BonusCampaign, and the boxed paging arguments can be null.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS", "ROLE_ADMIN_ACCESS", "ROLE_LOYALTY_CHECKER"})
    @Override
    List<BonusCampaign> getCampaignsByIdsByPage(Set<String> campaignIds, Integer page, Integer pageSize, Sort sort,
                                                ObjectConverterType converterType);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"})
    @Override
    List<Campaign> getCampaignsByCompositeParentId(String parentId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    String getCampaignsCollectionName();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    void createTemplateCampaign(Campaign campaign);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    String getCampaignTemplateCollectionName();

    /**
     * The single-campaign lookup is the one operation here that lists the certificate and card
     * sections, and it names no authority role.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS", "ROLE_CERTIFICATE_ACCESS", "ROLE_CARD_ACCESS"})
    @Override
    Campaign getCampaign(String campaignId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getCampaignsByStates(List<CampaignState> states);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    Campaign createCampaignOfCampaignTemplate(String campaignId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    Campaign getTemplateCampaign(String campaignId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    void saveCampaign(Campaign campaign);

    /**
     * Removal carries the CampaignRemover marker and names campaign approver as well as creator,
     * unlike every other operation here.
     */
    @CampaignRemover
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @Override
    void removeCampaign(String id);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    void removeCampaignTemplate(Campaign campaign);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getTemplateCampaigns();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getCampaigns();

    /**
     * Unlike the auto-accrue variant, these template-id lookups list only the bonus section and
     * name campaign creator.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getCampaignsByResultTemplateId(String resultTemplateId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getCampaignTemplatesMinPriceIgnored();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getTemplatesByResultTemplateId(String resultTemplateId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getCampaignsByConditionTemplateId(String conditionTemplateId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getTemplatesByConditionTemplateId(String conditionTemplateId);
}
