/*
 * Declares admin-only handling of campaign meta information: add one entry, list all, count, or
 * delete all. Each method lists only ROLE_ADMIN_ACCESS.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.CampaignMetaInfo;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICampaignMetaInfoApi {
	@LoyaltySecured(sectionAccess = { "ROLE_ADMIN_ACCESS"})
	void addCampaignMetaInfo(CampaignMetaInfo info);
	
	@LoyaltySecured(sectionAccess = { "ROLE_ADMIN_ACCESS"})
	List<CampaignMetaInfo> getCampaignsMetaInfo();
	
	@LoyaltySecured(sectionAccess = { "ROLE_ADMIN_ACCESS"})
	Long getCount();
	
	@LoyaltySecured(sectionAccess = { "ROLE_ADMIN_ACCESS"})
	void deleteAllCampaignsMetaInfo();
}
