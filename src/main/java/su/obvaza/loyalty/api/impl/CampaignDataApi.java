/*
 * Exposes campaign data operations (discount labels, products, card groups, clients, certificate
 * groups, organizations, cards and server status) as a Spring component, and every call goes to
 * the injected RestCampaignDataService. Each method follows the same path: API arguments such as
 * the LoyaltyUser and any posted model go through EntityMapper.INSTANCE, the service method runs,
 * and its result is mapped back to the API model type. Where the service already returns a String,
 * Integer, boolean or map entry, that value goes out unchanged. The class keeps no state besides
 * the injected service, so calls need no particular order.
 */
package su.obvaza.loyalty.api.impl;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICampaignDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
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
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.RestCampaignDataService;

@ExceptionWrap
@Component
public class CampaignDataApi implements ICampaignDataApi {

    /**
     * Field-injected by Spring; every method dereferences it, so the bean must be fully wired
     * before any call.
     */
    @Autowired
    private RestCampaignDataService campaignServiceData;

    @Override
    public List<ShopGroupLabel> getDiscountGroupsWithTags(LoyaltyUser user) {
        // The catch rethrows the same Throwable object. Java's precise rethrow rule lets this
        // compile without a throws clause because the try body can only raise unchecked
        // exceptions, so callers see the original exception type and stack trace. The same pattern
        // repeats in every method below except isAccessServer.
        try {
            // The user is mapped first so the service receives its own user type, and
            // mapListShopGroupLabel turns the returned list into a List of ShopGroupLabel.
            return EntityMapper.INSTANCE.mapListShopGroupLabel(campaignServiceData.getDiscountGroupsWithTags(EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<ShopLabel> getDiscountTags(LoyaltyUser user) {
        try {
            return EntityMapper.INSTANCE.mapListShopLabel(campaignServiceData.getDiscountTags(EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<ShopGroupLabel> getDiscountGroups(LoyaltyUser user) {
        try {
            // Produces the same label type as getDiscountGroupsWithTags with the same list mapper,
            // but the data comes from the service's getDiscountGroups call.
            return EntityMapper.INSTANCE.mapListShopGroupLabel(campaignServiceData.getDiscountGroups(EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<CampaignProductGroup> getProductGroups(String productCode, String shopId, Boolean rootGroup, LoyaltyUser user) {
        try {
            // productCode, shopId and rootGroup reach the service exactly as given, nulls
            // included; nothing is defaulted here.
            return EntityMapper.INSTANCE.mapListCampaignProductGroup(campaignServiceData.getProductGroups(productCode, shopId, rootGroup, EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public LoyaltyUser authorize(String login, String password) {
        try {
            // Login and password go to the service as plain strings. The result is mapped into the
            // LoyaltyUser type that every other user-scoped method here takes as input.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.authorize(login, password));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ProductSearchResult findProductByPage(LoyaltyUser user, String clusterId, int pageNumber, int pageSize, String code, Boolean codeLike, String name, Boolean nameLike) {
        try {
            // Paging values are not validated here, so a zero or negative pageNumber or pageSize
            // is left to the service. codeLike and nameLike are boxed Booleans and may arrive as
            // null.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.findProductByPage(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize, code, codeLike, name, nameLike));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ProductListItem getProduct(String productCode, String shopId, LoyaltyUser user) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getProduct(productCode, shopId, EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Collection<ProductListItem> getProductNamesByCodes(Collection<String> productCode, String shopId, LoyaltyUser user) {
        try {
            // The code collection is forwarded as the same reference. The mapped result is exposed
            // only as a Collection of ProductListItem, not a List.
            return EntityMapper.INSTANCE.mapCollectionProductListItem(campaignServiceData.getProductNamesByCodes(productCode, shopId, EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<SimpleCardGroup> getCardGroups(LoyaltyUser user) {
        try {
            // Card groups come back here as SimpleCardGroup, and only getCardGroup returns the
            // CardGroup model for a single id.
            return EntityMapper.INSTANCE.mapListSimpleCardGroup(campaignServiceData.getCardGroups(EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public SimpleCardGroup getSimpleCardGroup(LoyaltyUser user, String id) {
        try {
            // Takes the same id as getCardGroup below but maps into SimpleCardGroup rather than
            // CardGroup.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getSimpleCardGroup(EntityMapper.INSTANCE.mapEntity(user), id));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CardGroup getCardGroup(LoyaltyUser user, String id) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getCardGroup(EntityMapper.INSTANCE.mapEntity(user), id));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String postCardGroup(LoyaltyUser user, CardGroup cardGroup) {
        try {
            // Only the inputs are mapped. The String the service returns is handed back unchanged,
            // as in every post and delete method of this class.
            return campaignServiceData.postCardGroup(EntityMapper.INSTANCE.mapEntity(user), EntityMapper.INSTANCE.mapEntity(cardGroup));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String deleteCardGroup(LoyaltyUser user, Integer id) {
        try {
            // The id is an Integer here, while the other delete methods take a String key; a null
            // Integer reaches the service untouched.
            return campaignServiceData.deleteCardGroup(EntityMapper.INSTANCE.mapEntity(user), id);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CardGroupSearchResult findCardGroupByPage(LoyaltyUser user, String clusterId, int pageNumber, int pageSize, String name, boolean nameLike) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.findCardGroupByPage(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize, name, nameLike));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Client getClient(LoyaltyUser user, String id) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getClient(EntityMapper.INSTANCE.mapEntity(user), id));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String postClient(LoyaltyUser user, Client client) {
        try {
            // The client is mapped to the service type before posting; putClient below maps it the
            // same way but returns nothing.
            return campaignServiceData.postClient(EntityMapper.INSTANCE.mapEntity(user), EntityMapper.INSTANCE.mapEntity(client));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void putClient(LoyaltyUser user, Client client) {
        try {
            // Nothing is returned, so a failure reaches the caller only as the rethrown exception.
            campaignServiceData.putClient(EntityMapper.INSTANCE.mapEntity(user), EntityMapper.INSTANCE.mapEntity(client));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String deleteClient(LoyaltyUser user, String id) {
        try {
            return campaignServiceData.deleteClient(EntityMapper.INSTANCE.mapEntity(user), id);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ClientSearchResult findClientByPage(LoyaltyUser user, String clusterId, int pageNumber, int pageSize, String lastName, Boolean lastNameLike, String name, Boolean nameLike, String patronymic, Boolean patronymicLike, String phonenumber, Boolean phonenumberLike, String organizationCode, String birthday, String codeword, Boolean codewordLike, String order, Boolean phoneOrNameContaining) {
        try {
            // All eighteen arguments, mapped user first, are forwarded by position in declared
            // order. Many neighbours are plain Strings, so swapping two of them on either side
            // would still compile but send values to the wrong filter. The birthday string is
            // passed without any parsing.
            return  EntityMapper.INSTANCE.mapEntity(campaignServiceData.findClientByPage(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize, lastName, lastNameLike, name, nameLike, patronymic, patronymicLike, phonenumber, phonenumberLike, organizationCode, birthday, codeword, codewordLike, order, phoneOrNameContaining));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public AbstractMap.SimpleEntry<String, String> getShopInfo(LoyaltyUser user, String id) {
        try {
            // The service's SimpleEntry is returned directly without mapping, so its key and value
            // strings are whatever the service produced.
            return campaignServiceData.getShopInfo(EntityMapper.INSTANCE.mapEntity(user), id);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Cash getCash(LoyaltyUser user, String terminalId) {
        try {
            // terminalId is forwarded as given and the service result is mapped to the API Cash
            // model.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getCash(EntityMapper.INSTANCE.mapEntity(user), terminalId));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Integer getCertificateGroupsCount(LoyaltyUser user) {
        try {
            // The count is the service's boxed Integer, returned with no null check or unboxing
            // here.
            return campaignServiceData.getCertificateGroupsCount(EntityMapper.INSTANCE.mapEntity(user));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CertificateGroup getCertificateGroup(LoyaltyUser user, String id) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getCertificateGroup(EntityMapper.INSTANCE.mapEntity(user), id));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String postCertificateGroup(LoyaltyUser user, CertificateGroup certificateGroup) {
        try {
            return campaignServiceData.postCertificateGroup(EntityMapper.INSTANCE.mapEntity(user), EntityMapper.INSTANCE.mapEntity(certificateGroup));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String deleteCertificateGroup(LoyaltyUser user, String id) {
        try {
            return campaignServiceData.deleteCertificateGroup(EntityMapper.INSTANCE.mapEntity(user), id);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CertificateGroupSearchResult findCertificateGroupByPage(LoyaltyUser user, String clusterId, int pageNumber, int pageSize, String range, String name, String code) {
        try {
            // range, name and code are passed as raw strings; any interpretation of range is left
            // to the service.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.findCertificateGroupByPage(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize, range, name, code));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<HistoryChange> findHistoryChangeCard(LoyaltyUser user, String clusterId, int pageNumber, int pageSize, String idcardOLD, String idcardNEW, String userName, String operation, String application) {
        try {
            // Card and client history both map into the same HistoryChange list type through
            // mapListHistoryChange.
            return EntityMapper.INSTANCE.mapListHistoryChange(campaignServiceData.findHistoryChangeCard(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize, idcardOLD, idcardNEW, userName, operation, application));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<HistoryChange> findHistoryChangeClient(LoyaltyUser user, String clusterId, int pageNumber, int pageSize, String idclientOLD, String idclientNEW, String userName, String operation, String application) {
        try {
            // Same flow as findHistoryChangeCard, with client ids in the old and new positions.
            return EntityMapper.INSTANCE.mapListHistoryChange(campaignServiceData.findHistoryChangeClient(EntityMapper.INSTANCE.mapEntity(user), clusterId, pageNumber, pageSize, idclientOLD, idclientNEW, userName, operation, application));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public OrganizationSearchResult findOrganizationByPage(LoyaltyUser user, int pageNumber, int pageSize, String clusterId, String name, boolean nameLike) {
        try {
            // Here pageNumber and pageSize come before clusterId, both in this signature and in
            // the service call, unlike the other paged searches in this class.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.findOrganizationByPage(EntityMapper.INSTANCE.mapEntity(user), pageNumber, pageSize, clusterId, name, nameLike));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Integer getOrganizationsCount(LoyaltyUser user) {
        try {
            return campaignServiceData.getOrganizationsCount(EntityMapper.INSTANCE.mapEntity(user));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Organization getOrganization(LoyaltyUser user, String code) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getOrganization(EntityMapper.INSTANCE.mapEntity(user), code));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String postOrganization(LoyaltyUser user, Organization organization) {
        try {
            return campaignServiceData.postOrganization(EntityMapper.INSTANCE.mapEntity(user), EntityMapper.INSTANCE.mapEntity(organization));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String deleteOrganization(LoyaltyUser user, String code) {
        try {
            return campaignServiceData.deleteOrganization(EntityMapper.INSTANCE.mapEntity(user), code);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<Organization> findAllOrganization(LoyaltyUser user) {
        try {
            // Returns whatever list the service yields for the user, with no paging, converted by
            // mapListOrganization.
            return EntityMapper.INSTANCE.mapListOrganization(campaignServiceData.findAllOrganization(EntityMapper.INSTANCE.mapEntity(user)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isAccessServer() {
        // The only method without the try/catch block; the service's boolean is returned directly,
        // and exceptions propagate the same way.
        return campaignServiceData.isAccessServer();
    }

    @Override
    public boolean isCompatibility() {
        try {
            // Server-level queries take no user: compatibility comes straight from the service,
            // and getServerInfo below maps its result to ServerInfo.
            return campaignServiceData.isCompatibility();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ServerInfo getServerInfo() {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getServerInfo());
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<CertificateGroup> findCertificateGroupsByRange(LoyaltyUser user, String range) {
        try {
            // Returns a List but goes through the mapEntity overload rather than a mapList method.
            // The service method called is findCertificateGroupByRange.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.findCertificateGroupByRange(EntityMapper.INSTANCE.mapEntity(user), range));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<CertificateGroup> findCertificateGroupsByPrefix(LoyaltyUser user, String prefix) {
        try {
            // Same shape as the range lookup, calling the service's findCertificateGroupByPrefix
            // with the raw prefix string.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.findCertificateGroupByPrefix(EntityMapper.INSTANCE.mapEntity(user), prefix));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Card getCardByNumber(LoyaltyUser user, String cardNumber) {
        try {
            // Both getCardByNumber and getShortCardByNumber map into the API Card type; only the
            // service method supplying the data differs.
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getCardByNumber(EntityMapper.INSTANCE.mapEntity(user), cardNumber));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<Card> getCardByIdClient(LoyaltyUser user, String idClient) {
        try {
            // The service method is getCardsByIdClient, and its list is mapped with mapListCard,
            // the same mapper used by the two short-card lookups below.
            return EntityMapper.INSTANCE.mapListCard(campaignServiceData.getCardsByIdClient(EntityMapper.INSTANCE.mapEntity(user), idClient));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<Card> getShortCardsByPhoneNumber(LoyaltyUser user, String phoneNumber) {
        try {
            return EntityMapper.INSTANCE.mapListCard(campaignServiceData.getShortCardsByPhoneNumber(EntityMapper.INSTANCE.mapEntity(user), phoneNumber));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<Card> getShortCardsByCardNumbers(LoyaltyUser user, List<String> cardNumbers) {
        try {
            // The list of numbers is forwarded as the same reference, so an empty or null list is
            // left to the service.
            return EntityMapper.INSTANCE.mapListCard(campaignServiceData.getShortCardsByCardNumbers(EntityMapper.INSTANCE.mapEntity(user), cardNumbers));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Card getShortCardByNumber(LoyaltyUser user, String cardNumber) {
        try {
            return EntityMapper.INSTANCE.mapEntity(campaignServiceData.getShortCardByNumber(EntityMapper.INSTANCE.mapEntity(user), cardNumber));
        } catch (Throwable e) {
            throw e;
        }
    }

}
