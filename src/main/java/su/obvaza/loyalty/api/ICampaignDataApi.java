/*
 * Declares the remote calls a loyalty back office makes for campaign data: discount groups and
 * tags, products, card groups, clients, organizations, certificate groups, cards and change
 * history. It also inherits server checks from three checker interfaces. Each method carries a
 * LoyaltySecured annotation that lists roles in sectionAccess and, on many methods, also in
 * authorityRoles. All but four methods take the LoyaltyUser as an argument. The four are
 * authorize, which returns a LoyaltyUser from a login and password, and the three inherited server
 * methods.
 */
package su.obvaza.loyalty.api;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;

import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.CertificateGroup;
import su.obvaza.loyalty.api.models.CertificateGroupSearchResult;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.ProductListItem;
import su.obvaza.loyalty.api.models.ProductSearchResult;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.ShopGroupLabel;
import su.obvaza.loyalty.api.models.ShopLabel;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.CardGroup;
import su.obvaza.loyalty.api.models.cards.CardGroupSearchResult;
import su.obvaza.loyalty.api.models.cards.Client;
import su.obvaza.loyalty.api.models.cards.ClientSearchResult;
import su.obvaza.loyalty.api.models.cards.HistoryChange;
import su.obvaza.loyalty.api.models.cards.Organization;
import su.obvaza.loyalty.api.models.cards.OrganizationSearchResult;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICampaignDataApi
        extends ServerAccessibilityChecker, ServerInfoChecker, ServerCompatibilityChecker {
    /**
     * Lists the same six sections as getDiscountGroups plus ROLE_LOYALTY_CHECKER, and has no
     * authorityRoles.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS",
			"ROLE_COUPON_ACCESS", "ROLE_LOYALTY_CHECKER"})
    List<ShopGroupLabel> getDiscountGroupsWithTags(LoyaltyUser loyaltyUser);

    /**
     * Returns ShopLabel items rather than the ShopGroupLabel items of the two group methods. Its
     * section list matches getDiscountGroups.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
    List<ShopLabel> getDiscountTags(LoyaltyUser loyaltyUser);

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
    List<ShopGroupLabel> getDiscountGroups(LoyaltyUser loyaltyUser);

    /**
     * Filters by group and tag, with a Boolean inTagOnly that may be null. The user comes last
     * here but first in findProductByPage. Unlike the discount methods, it also lists the creator
     * and approver authority roles.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR",
			"ROLE_CAMPAIGN_APPROVER"})
    List<CampaignProductGroup> getProductGroups(String inGroup, String inTag, Boolean inTagOnly, LoyaltyUser loyaltyUser);

    /**
     * One of three methods here whose annotation sets checkAuthentication to false. It takes no
     * LoyaltyUser because it is the call that returns one.
     */
    @LoyaltySecured(checkAuthentication = false)
    LoyaltyUser authorize(String login, String password);

    /**
     * Admits the same sections and authority roles as getProductGroups plus ROLE_LOYALTY_CHECKER.
     * page and pageSize are primitive ints, while sortAsc and inTagOnly are Boolean objects.
     * Several String arguments sit in a row, so swapping them still compiles.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_LOYALTY_CHECKER"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR",
			"ROLE_CAMPAIGN_APPROVER"})
    ProductSearchResult findProductByPage(LoyaltyUser loyaltyUser, String searchSpec, int page, int pageSize,
									String sortBy, Boolean sortAsc, String inTag, Boolean inTagOnly);
	
    /**
     * Looks up one product by code within a tag. It has no authorityRoles, unlike
     * getProductNamesByCodes.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
	ProductListItem getProduct(String productCode, String inTag, LoyaltyUser loyaltyUser);

    /**
     * Resolves many codes in one call. Its authorityRoles hold only ROLE_CAMPAIGN_CREATOR, so the
     * approver role that getProductGroups admits is not listed.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Collection<ProductListItem> getProductNamesByCodes(Collection<String> productCodes, String inTag, LoyaltyUser loyaltyUser);

    /**
     * Adds ROLE_CARD_ACCESS to the campaign sections and lists eight authority roles, covering
     * campaign, card, card group and operator roles.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CAMPAIGN_CREATOR",
            		"ROLE_CARD_VIEW",
            		"ROLE_CARD_MANAGEMENT",
            		"ROLE_CARD_GROUP_VIEW",
            		"ROLE_CARD_GROUP_MANAGEMENT",
					"ROLE_OPERATOR_LOYALTY",
            		"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS"})
    List<SimpleCardGroup> getCardGroups(LoyaltyUser loyaltyUser);

    /**
     * Uses the getCardGroups role set plus ROLE_CLIENT_VIEW and ROLE_CLIENT_MANAGEMENT, and
     * selects one group by its String code.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CAMPAIGN_CREATOR",
            		"ROLE_CARD_VIEW",
            		"ROLE_CARD_MANAGEMENT",
            		"ROLE_CARD_GROUP_VIEW",
            		"ROLE_CARD_GROUP_MANAGEMENT",
					"ROLE_OPERATOR_LOYALTY",
					"ROLE_OPERATOR_KTS",
            		"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_CLIENT_VIEW",
					"ROLE_CLIENT_MANAGEMENT"})
	SimpleCardGroup getSimpleCardGroup(LoyaltyUser loyaltyUser, String cardGroupCode);

    /**
     * Returns the full CardGroup for the same String code that getSimpleCardGroup takes. It has no
     * authorityRoles and also lists ROLE_LOYALTY_CHECKER.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_CARD_ACCESS",
			"ROLE_LOYALTY_CHECKER"})
    CardGroup getCardGroup(LoyaltyUser loyaltyUser, String cardGroupCode);

    /**
     * Returns a String and lists ROLE_CARD_GROUP_MANAGEMENT as its only authority role.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CARD_GROUP_MANAGEMENT"})
    String postCardGroup(LoyaltyUser loyaltyUser, CardGroup cardGroup);

    /**
     * Identifies the group by an Integer id, whereas the read methods use a String code.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CARD_GROUP_MANAGEMENT"})
    String deleteCardGroup(LoyaltyUser loyaltyUser, Integer cardGroupId);

    /**
     * Lists only ROLE_CARD_ACCESS and no authorityRoles. isSortAsc is a primitive boolean here but
     * a Boolean in findClientByPage.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"})
    CardGroupSearchResult findCardGroupByPage(LoyaltyUser loyaltyUser, String sortAttribute, int pageNumber, int itemsOnPage, String filterOperator, boolean isSortAsc);

    /**
     * Fetches one client by a String id, the same kind of id that deleteClient takes.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CLIENT_VIEW",
            		"ROLE_CLIENT_MANAGEMENT",
					"ROLE_CARD_VIEW",
					"ROLE_CARD_MANAGEMENT",
					"ROLE_OPERATOR_LOYALTY",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_KTS"})
    Client getClient(LoyaltyUser loyaltyUser, String clientId);

    /**
     * postClient returns a String while putClient returns nothing. Both share this role set with
     * deleteClient.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
					"ROLE_CLIENT_MANAGEMENT",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_KTS"})
	String postClient(LoyaltyUser loyaltyUser, Client client);

    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
					"ROLE_CLIENT_MANAGEMENT",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_KTS"})
	void putClient(LoyaltyUser loyaltyUser, Client client);

    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
					"ROLE_CLIENT_MANAGEMENT",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_KTS"})
	String deleteClient(LoyaltyUser loyaltyUser, String clientId);

    /**
     * Each name, card number and organization filter is paired with a Boolean strictCompare flag
     * placed right after it. phone and eMail have no flag. Many adjacent Strings and Booleans mean
     * a misordered call still compiles. The authority roles here include
     * ROLE_ORGANIZATION_MANAGEMENT and ROLE_CAMPAIGN_APPROVER.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS", "ROLE_LOYALTY_CHECKER"},
            authorityRoles = {
            		"ROLE_CLIENT_VIEW",
            		"ROLE_CLIENT_MANAGEMENT",
            		"ROLE_CARD_VIEW",
            		"ROLE_CARD_MANAGEMENT",
            		"ROLE_OPERATOR_KTS",
            		"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_LOYALTY",
					"ROLE_ORGANIZATION_MANAGEMENT",
					"ROLE_CAMPAIGN_APPROVER"})
    ClientSearchResult findClientByPage(LoyaltyUser loyaltyUser, String sortAttribute, int pageNumber, int itemsOnPage,
									String filterOperator, Boolean isSortAsc, String secondName, Boolean strictCompareSecondName,
									String firstName, Boolean strictCompareFirstName, String patronymic, Boolean strictComparePatronymic, String phone,
									String eMail, String cardNumber, Boolean strictCompareCardNumber,
									String organizationName, Boolean strictCompareOrganizationName);

    /**
     * Returns a pair of two Strings for a shop id, under bonus and operator authority roles.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_BONUSES_VIEW",
            		"ROLE_BONUSES_MANAGEMENT",
            		"ROLE_OPERATOR_KTS",
            		"ROLE_SENIOR_OPERATOR_KTS"})
    AbstractMap.SimpleEntry<String, String> getShopInfo(LoyaltyUser loyaltyUser, String shopId);

    /**
     * Admits either the card or the certificate section and adds
     * ROLE_CERTIFICATE_BALANCE_MANAGEMENT. The lookup is keyed by card number.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS", "ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
				"ROLE_BONUSES_VIEW",
				"ROLE_BONUSES_MANAGEMENT",
				"ROLE_OPERATOR_KTS",
				"ROLE_SENIOR_OPERATOR_KTS",
				"ROLE_CERTIFICATE_BALANCE_MANAGEMENT"})
    Cash getCash(LoyaltyUser loyaltyUser, String cardNumber);

    /**
     * Shares its view and management authority roles with getCertificateGroup and
     * findCertificateGroupByPage.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
            		"ROLE_CERTIFICATES_VIEW",
            		"ROLE_CERTIFICATES_MANAGEMENT"})
    Integer getCertificateGroupsCount(LoyaltyUser loyaltyUser);

    /**
     * Selects a group by name, the same key deleteCertificateGroup takes.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
            		"ROLE_CERTIFICATES_VIEW",
            		"ROLE_CERTIFICATES_MANAGEMENT"})
    CertificateGroup getCertificateGroup(LoyaltyUser loyaltyUser, String groupName);

    /**
     * Both postCertificateGroup and deleteCertificateGroup list only ROLE_CERTIFICATES_MANAGEMENT
     * and return a String.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
            		"ROLE_CERTIFICATES_MANAGEMENT"})
    String postCertificateGroup(LoyaltyUser loyaltyUser, CertificateGroup certificateGroup);

    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
            		"ROLE_CERTIFICATES_MANAGEMENT"})
    String deleteCertificateGroup(LoyaltyUser loyaltyUser, String groupName);

	/**
	 * Takes three separate filter strings and no sort direction, unlike the card group and client
	 * searches.
	 */
	@LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
            		"ROLE_CERTIFICATES_VIEW",
            		"ROLE_CERTIFICATES_MANAGEMENT"})
    CertificateGroupSearchResult findCertificateGroupByPage(LoyaltyUser loyaltyUser, String sortAttribute, int pageNumber, int pageItems,
                                                            String filterOperator, String filterStatusOperator, String filterRangeOperator);

    /**
     * Returns a plain List rather than a search result, with the date bounds passed as Strings.
     * Its signature matches findHistoryChangeClient exactly, and the two differ only in listing
     * card roles rather than client roles.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
					"ROLE_CARD_VIEW",
					"ROLE_CARD_MANAGEMENT",
					"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_LOYALTY"})
	List<HistoryChange> findHistoryChangeCard(LoyaltyUser loyaltyUser, String sortAttribute, int pageNumber,
											int itemsOnPage, String filterOperator, String dateFrom,
											String dateTo, String entityId, String entityType);

    /**
     * Same parameters as findHistoryChangeCard, but the authority roles are client view and
     * management plus the operator roles.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CLIENT_VIEW",
            		"ROLE_CLIENT_MANAGEMENT",
					"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_LOYALTY"})
	List<HistoryChange> findHistoryChangeClient(LoyaltyUser loyaltyUser, String sortAttribute, int pageNumber,
			int itemsOnPage, String filterOperator, String dateFrom,
			String dateTo, String entityId, String entityType);

    /**
     * The paging numbers come before sortAttribute here, an order that differs from the card group
     * and client searches. There is a single filterSecondName filter.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CLIENT_MANAGEMENT",
            		"ROLE_ORGANIZATION_VIEW",
            		"ROLE_ORGANIZATION_MANAGEMENT",
					"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS"})
	OrganizationSearchResult findOrganizationByPage(LoyaltyUser loyaltyUser, int pageNumber, int itemsOnPage,
                                                  String filterSecondName, String sortAttribute, boolean isSortAsc);
    /**
     * Uses the same role set as findOrganizationByPage.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CLIENT_MANAGEMENT",
            		"ROLE_ORGANIZATION_VIEW",
            		"ROLE_ORGANIZATION_MANAGEMENT",
					"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS"})
	Integer getOrganizationsCount(LoyaltyUser loyaltyUser);
	
    /**
     * Adds ROLE_CLIENT_VIEW and ROLE_OPERATOR_LOYALTY to the organization list roles and selects
     * by organization code.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CLIENT_VIEW",
            		"ROLE_CLIENT_MANAGEMENT",
            		"ROLE_ORGANIZATION_VIEW",
            		"ROLE_ORGANIZATION_MANAGEMENT",
					"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_LOYALTY"})
	Organization getOrganization(LoyaltyUser loyaltyUser, String organizationCode);
	
    /**
     * postOrganization and deleteOrganization list only ROLE_ORGANIZATION_MANAGEMENT and return a
     * String.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_ORGANIZATION_MANAGEMENT"})
	String postOrganization(LoyaltyUser loyaltyUser, Organization organization);
	
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_ORGANIZATION_MANAGEMENT"})
	String deleteOrganization(LoyaltyUser loyaltyUser, String organizationCode);
	
    /**
     * Returns every organization without paging. Its authority list also admits
     * ROLE_CARD_MANAGEMENT.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
            		"ROLE_CLIENT_VIEW",
            		"ROLE_CLIENT_MANAGEMENT",
					"ROLE_CARD_MANAGEMENT",
            		"ROLE_ORGANIZATION_MANAGEMENT",
            		"ROLE_ORGANIZATION_VIEW",
					"ROLE_OPERATOR_KTS",
					"ROLE_SENIOR_OPERATOR_KTS",
					"ROLE_OPERATOR_LOYALTY"})
	List<Organization> findAllOrganization(LoyaltyUser loyaltyUser);

    /**
     * Inherited, takes no user, and sets checkAuthentication to false.
     */
    @Override
    @LoyaltySecured(checkAuthentication = false)
    boolean isAccessServer();

    /**
     * Inherited, takes no user, and sets checkAuthentication to false, like isAccessServer.
     */
    @Override
    @LoyaltySecured(checkAuthentication = false)
    boolean isCompatibility();

    /**
     * Inherited and takes no user argument. Its sections include ROLE_ADMIN_ACCESS and
     * ROLE_LOYALTY_CHECKER alongside card and certificate access.
     */
    @Override
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS",
			"ROLE_CERTIFICATE_ACCESS", "ROLE_ADMIN_ACCESS", "ROLE_LOYALTY_CHECKER"})
	ServerInfo getServerInfo();
    
    /**
     * Looks groups up by a series code and can return several.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
				"ROLE_CERTIFICATES_VIEW",
				"ROLE_CERTIFICATES_MANAGEMENT"})
	List<CertificateGroup> findCertificateGroupsByRange(LoyaltyUser loyaltyUser, String certificateSeriesCode);
    
    /**
     * Looks groups up from a barcode and returns a list.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CERTIFICATE_ACCESS"},
            authorityRoles = {
				"ROLE_CERTIFICATES_VIEW",
				"ROLE_CERTIFICATES_MANAGEMENT"})
	List<CertificateGroup> findCertificateGroupsByPrefix(LoyaltyUser loyaltyUser, String barcode);

    /**
     * This and the next three card lookups share one identical role set. This one is keyed by
     * phone number and returns a list.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
                    "ROLE_CARD_VIEW",
                    "ROLE_CARD_MANAGEMENT",
                    "ROLE_OPERATOR_LOYALTY",
                    "ROLE_OPERATOR_KTS",
                    "ROLE_SENIOR_OPERATOR_KTS"})
    List<Card> getShortCardsByPhoneNumber(LoyaltyUser loyaltyUser, String phoneNumber);

    /**
     * Takes a list of card numbers and returns a list of cards.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
                    "ROLE_CARD_VIEW",
                    "ROLE_CARD_MANAGEMENT",
                    "ROLE_OPERATOR_LOYALTY",
                    "ROLE_OPERATOR_KTS",
                    "ROLE_SENIOR_OPERATOR_KTS"})
    List<Card> getShortCardsByCardNumbers(LoyaltyUser loyaltyUser, List<String> cardNumbers);

    /**
     * getShortCardByNumber and getCardByNumber take the same arguments and both return a Card.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
                    "ROLE_CARD_VIEW",
                    "ROLE_CARD_MANAGEMENT",
                    "ROLE_OPERATOR_LOYALTY",
                    "ROLE_OPERATOR_KTS",
                    "ROLE_SENIOR_OPERATOR_KTS"})
    Card getShortCardByNumber(LoyaltyUser loyaltyUser, String cardNumber);

    /**
     * Same arguments and role set as getShortCardByNumber.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
                    "ROLE_CARD_VIEW",
                    "ROLE_CARD_MANAGEMENT",
                    "ROLE_OPERATOR_LOYALTY",
                    "ROLE_OPERATOR_KTS",
                    "ROLE_SENIOR_OPERATOR_KTS"})
    Card getCardByNumber(LoyaltyUser loyaltyUser, String cardNumber);

    /**
     * Returns all cards for a client id as a list.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_CARD_ACCESS"},
            authorityRoles = {
                    "ROLE_CARD_VIEW",
                    "ROLE_CARD_MANAGEMENT",
                    "ROLE_OPERATOR_LOYALTY",
                    "ROLE_OPERATOR_KTS",
                    "ROLE_SENIOR_OPERATOR_KTS"})
    List<Card> getCardByIdClient(LoyaltyUser loyaltyUser, String idClient);
}
