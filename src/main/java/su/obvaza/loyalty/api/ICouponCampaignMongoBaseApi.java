/*
 * Binds the generic campaign store to CouponCampaign and redeclares every inherited method only to
 * attach LoyaltySecured annotations, adding no new methods. The collection-name, active, paged and
 * by-state lookups admit the coupon or admin section with no authority role. Single-campaign reads
 * and the composite-parent lookup list the coupon section alone. Template creation, campaign
 * creation from a template, saving, template reads and the result- and condition-template lookups
 * list the campaign creator role.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.CouponCampaign;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;
import su.obvaza.loyalty.api.security.CampaignRemover;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICouponCampaignMongoBaseApi extends ICampaignMongoBaseApi<CouponCampaign> {
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<CouponCampaign> getActiveCampaigns();

    /**
     * Through the generic parameter this paged lookup, like getActiveCampaigns, returns
     * CouponCampaign, whereas the remaining lookups still return plain Campaign.
     */
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<CouponCampaign> getCampaignsByIdsByPage(Set<String> campaignIds, Integer pageLimit, Integer itemLimit, Sort sort, ObjectConverterType objectConverterType);

    /**
     * Unlike the neighbouring lookups, this one lists only the coupon section, without the admin
     * section, and names no authority role.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS")
    List<Campaign> getCampaignsByCompositeParentId(String parentId);

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getCampaignsCollectionName();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void createTemplateCampaign(Campaign template);

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getCampaignTemplateCollectionName();

    /**
     * Reading a campaign by id names no authority role, whereas reading a template by id below
     * requires the campaign creator role.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS")
    Campaign getCampaign(String id);

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<Campaign> getCampaignsByStates(List<CampaignState> states);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign createCampaignOfCampaignTemplate(String template);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign getTemplateCampaign(String id);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void saveCampaign(Campaign campaign);

    /**
     * Removal is the one method here that also admits the approver role, and it is marked with
     * CampaignRemover as well as LoyaltySecured.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @CampaignRemover
    void removeCampaign(String id);

    /**
     * Removing a template takes the whole Campaign object, whereas removeCampaign takes only an
     * id, and it lists only the creator role.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void removeCampaignTemplate(Campaign template);

    /**
     * The full template and campaign listings put ROLE_ADMIN_ACCESS in both sectionAccess and
     * authorityRoles, next to the coupon section and the creator role.
     */
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_ADMIN_ACCESS"})
    List<Campaign> getTemplateCampaigns();

    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_ADMIN_ACCESS"})
    List<Campaign> getCampaigns();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaignsByResultTemplateId(String resultTemplateId);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaignTemplatesMinPriceIgnored();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getTemplatesByResultTemplateId(String resultTemplateId);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getCampaignsByConditionTemplateId(String conditionTemplateId);

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    List<Campaign> getTemplatesByConditionTemplateId(String conditionTemplateId);
}
