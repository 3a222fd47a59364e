/*
 * Declares the campaign and campaign-template operations that a campaign store offers. It is
 * generic in the campaign subtype T, so the active and paged lookups return that subtype while
 * every other lookup returns plain Campaign. No method here carries a LoyaltySecured annotation. A
 * subinterface, such as the coupon one, redeclares the methods to attach those annotations.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.utils.ObjectConverterType;

public interface ICampaignMongoBaseApi<T extends Campaign> {
    List<T> getActiveCampaigns();

    /**
     * Takes the id set together with a page limit, an item limit, a Spring Data Sort and a
     * converter type; both limits are boxed Integers, so the signature allows null.
     */
    List<T> getCampaignsByIdsByPage(Set<String> campaignIds, Integer pageLimit, Integer itemLimit, Sort sort, ObjectConverterType objectConverterType);

    List<Campaign> getCampaignsByCompositeParentId(String parentId);

    String getCampaignsCollectionName();

    void createTemplateCampaign(Campaign template);

    String getCampaignTemplateCollectionName();

    Campaign getCampaign(String id);

    List<Campaign> getCampaignsByStates(List<CampaignState> states);

    /**
     * Unlike createTemplateCampaign, which takes a Campaign, this takes the template as a String.
     */
    Campaign createCampaignOfCampaignTemplate(String template);

    Campaign getTemplateCampaign(String id);

    void saveCampaign(Campaign campaign);

    void removeCampaign(String id);

    void removeCampaignTemplate(Campaign template);

    List<Campaign> getTemplateCampaigns();

    List<Campaign> getCampaigns();

    List<Campaign> getCampaignsByResultTemplateId(String resultTemplateId);

    List<Campaign> getCampaignTemplatesMinPriceIgnored();

    List<Campaign> getTemplatesByResultTemplateId(String resultTemplateId);

    List<Campaign> getCampaignsByConditionTemplateId(String conditionTemplateId);

    List<Campaign> getTemplatesByConditionTemplateId(String conditionTemplateId);
}
