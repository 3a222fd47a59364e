/*
 * Binds the generic campaign store contract to BonusAutoAccrueCampaign and attaches access
 * metadata to each inherited operation, adding no methods of its own. Ten reads list bonus
 * auto-accrue or admin section access and name no authority role: active, paged, both collection
 * names, by state, and the result-template, condition-template and min-price-ignored lookups. The
 * creation, save, template, full-list and removal operations list only the auto-accrue section
 * together with campaign creator.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;
import su.obvaza.loyalty.api.security.CampaignRemover;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IBonusAutoAccrueCampaignMongoBaseApi extends ICampaignMongoBaseApi<BonusAutoAccrueCampaign> {

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<BonusAutoAccrueCampaign> getActiveCampaigns();

    /**
     * Page, pageSize and sort are reference types, so null can be expressed here, and results are
     * typed BonusAutoAccrueCampaign through the generic parameter.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<BonusAutoAccrueCampaign> getCampaignsByIdsByPage(Set<String> campaignIds, Integer page, Integer pageSize, Sort sort,
                                           ObjectConverterType converterType);

    /**
     * The composite-parent lookup and getCampaign list only the auto-accrue section, with no admin
     * section and no authority role.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"})
    @Override
    List<Campaign> getCampaignsByCompositeParentId(String parentId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    String getCampaignsCollectionName();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    void createTemplateCampaign(Campaign campaign);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    String getCampaignTemplateCollectionName();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"})
    @Override
    Campaign getCampaign(String campaignId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getCampaignsByStates(List<CampaignState> states);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    Campaign createCampaignOfCampaignTemplate(String campaignId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    Campaign getTemplateCampaign(String campaignId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    void saveCampaign(Campaign campaign);

    /**
     * Removal alone carries the CampaignRemover marker and adds campaign approver to the creator
     * role.
     */
    @CampaignRemover
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @Override
    void removeCampaign(String id);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    void removeCampaignTemplate(Campaign campaign);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getTemplateCampaigns();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    @Override
    List<Campaign> getCampaigns();

    /**
     * From here to the end, the template-id and min-price lookups list the admin section and name
     * no creator role. The advertising and bonus variants tag these same methods with campaign
     * creator instead.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getCampaignsByResultTemplateId(String resultTemplateId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getCampaignTemplatesMinPriceIgnored();

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getTemplatesByResultTemplateId(String resultTemplateId);


    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getCampaignsByConditionTemplateId(String conditionTemplateId);

    @LoyaltySecured(sectionAccess = {"ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADMIN_ACCESS"})
    @Override
    List<Campaign> getTemplatesByConditionTemplateId(String conditionTemplateId);
}
