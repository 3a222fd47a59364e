package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.Certificate;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.CouponSearchResult;
import su.obvaza.loyalty.api.models.DeliverySearchResult;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.ProductListItem;
import su.obvaza.loyalty.api.models.ProductSearchResult;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.Organization;
import su.obvaza.loyalty.api.models.cards.OrganizationSearchResult;
import su.obvaza.loyalty.api.models.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.models.template.ConditionTypeLM;
import su.obvaza.loyalty.domain.RightsSection;

/**
 * Converts domain objects into the API model types, and RightsSection the other way. Every
 * overload returns null for a null argument and otherwise builds a new target object, so callers
 * that pass null must handle a null result. The class holds no state.
 */
public class EntityMapperImpl implements EntityMapper {

    /**
     * Maps each condition type to the constant of the same name.
     */
    @Override
    public ConditionTypeLM mapEntity(su.obvaza.loyalty.domain.template.ConditionTypeLM conditionType) {
        if ( conditionType == null ) {
            return null;
        }

        ConditionTypeLM conditionTypeLM;

        switch ( conditionType ) {
            case CHECK: conditionTypeLM = ConditionTypeLM.CHECK;
            break;
            case POSITION: conditionTypeLM = ConditionTypeLM.POSITION;
            break;
            case CARD: conditionTypeLM = ConditionTypeLM.CARD;
            break;
            case COUPON: conditionTypeLM = ConditionTypeLM.COUPON;
            break;
            // Any source constant without a case here throws, so a constant added to the domain
            // enum must also get a mapping here before it is ever passed in.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionType );
        }

        return conditionTypeLM;
    }

    /**
     * Copies the group code, its parent code and its name.
     */
    @Override
    public CampaignProductGroup mapEntity(su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroup) {
        if ( campaignProductGroup == null ) {
            return null;
        }

        CampaignProductGroup campaignProductGroup1 = new CampaignProductGroup();

        campaignProductGroup1.setParentCode( campaignProductGroup.getParentCode() );
        campaignProductGroup1.setCode( campaignProductGroup.getCode() );
        campaignProductGroup1.setName( campaignProductGroup.getName() );

        return campaignProductGroup1;
    }

    @Override
    public CampaignLock mapEntity(su.obvaza.loyalty.domain.CampaignLock campaignLock) {
        if ( campaignLock == null ) {
            return null;
        }

        CampaignLock campaignLock1 = new CampaignLock();

        campaignLock1.setId( campaignLock.getId() );
        campaignLock1.setCampaignId( campaignLock.getCampaignId() );
        campaignLock1.setUserUid( campaignLock.getUserUid() );
        // The nested lock info is converted into the API type.
        campaignLock1.setCampaignLockInfo( campaignLockInfoToCampaignLockInfo( campaignLock.getCampaignLockInfo() ) );

        return campaignLock1;
    }

    /**
     * Copies every card field one to one, including the pincode.
     */
    @Override
    public Card mapEntity(su.obvaza.loyalty.domain.cards.Card card) {
        if ( card == null ) {
            return null;
        }

        Card card1 = new Card();

        // Nested objects go through the mapEntity overload chosen by the static type of each
        // getter. Any other fields are copied by reference.
        card1.setCardgroup( mapEntity( card.getCardgroup() ) );
        card1.setClient( mapEntity( card.getClient() ) );
        card1.setIdcard( card.getIdcard() );
        card1.setNumber( card.getNumber() );
        card1.setBlocked( card.getBlocked() );
        card1.setCardSum( card.getCardSum() );
        card1.setLastKnownBonusBalance( card.getLastKnownBonusBalance() );
        card1.setLastKnownBonusBalanceDate( card.getLastKnownBonusBalanceDate() );
        card1.setMultiplicator( card.getMultiplicator() );
        card1.setMultiplicatorbeg( card.getMultiplicatorbeg() );
        card1.setMultiplicatorend( card.getMultiplicatorend() );
        card1.setMultiplicatorcurrent( card.getMultiplicatorcurrent() );
        card1.setDiscountpercent( card.getDiscountpercent() );
        card1.setPincode( card.getPincode() );
        card1.setPurchases( card.getPurchases() );
        card1.setIdclient( card.getIdclient() );
        card1.setIdcardgroup( card.getIdcardgroup() );
        card1.setCardstatus( card.getCardstatus() );
        card1.setShopcode( card.getShopcode() );
        card1.setValiditydatebeg( card.getValiditydatebeg() );
        card1.setValiditydateend( card.getValiditydateend() );
        card1.setOptions( card.getOptions() );

        return card1;
    }

    @Override
    public Catalog mapEntity(su.obvaza.loyalty.domain.catalogs.Catalog catalog) {
        if ( catalog == null ) {
            return null;
        }

        // Fields not set here keep the builder's defaults in the built Catalog.
        Catalog.CatalogBuilder catalog1 = Catalog.builder();

        catalog1.id( catalog.getId() );
        catalog1.catalogId( catalog.getCatalogId() );
        catalog1.name( catalog.getName() );
        catalog1.catalogItems( mapListCatalogItem( catalog.getCatalogItems() ) );

        return catalog1.build();
    }

    @Override
    public Certificate mapEntity(su.obvaza.loyalty.domain.Certificate certificate) {
        if ( certificate == null ) {
            return null;
        }

        Certificate certificate1 = new Certificate();

        certificate1.setNumber( certificate.getNumber() );
        certificate1.setAccountNumber( certificate.getAccountNumber() );
        // The status goes through the same conversion that is used for BonusCardExtended, so both
        // targets accept the same set of status values.
        certificate1.setStatus( statusEnumToStatusEnum( certificate.getStatus() ) );
        certificate1.setAdditionalStatus( certificate.getAdditionalStatus() );
        certificate1.setBalance( certificate.getBalance() );
        certificate1.setBalanceInactive( certificate.getBalanceInactive() );

        return certificate1;
    }

    @Override
    public CompositeCampaign mapEntity(su.obvaza.loyalty.domain.CompositeCampaign compositeCampaign) {
        if ( compositeCampaign == null ) {
            return null;
        }

        CompositeCampaign compositeCampaign1 = new CompositeCampaign();

        compositeCampaign1.setId( compositeCampaign.getId() );
        compositeCampaign1.setCompositeName( compositeCampaign.getCompositeName() );
        // The interaction type is converted between the domain and API enum types, not assigned
        // directly.
        compositeCampaign1.setCompositeInteractionType( interactionTypeToInteractionType( compositeCampaign.getCompositeInteractionType() ) );
        compositeCampaign1.setActualWithAll( compositeCampaign.getActualWithAll() );
        compositeCampaign1.setCode( compositeCampaign.getCode() );
        compositeCampaign1.setCreate( compositeCampaign.getCreate() );
        compositeCampaign1.setPriority( compositeCampaign.getPriority() );

        return compositeCampaign1;
    }

    @Override
    public Coupon mapEntity(su.obvaza.loyalty.domain.coupons.Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        Coupon coupon1 = new Coupon();

        coupon1.setNumber( coupon.getNumber() );
        coupon1.setCampaignId( coupon.getCampaignId() );
        coupon1.setCampaignName( coupon.getCampaignName() );
        coupon1.setDateBeg( coupon.getDateBeg() );
        coupon1.setDateEnd( coupon.getDateEnd() );
        coupon1.setDateUsed( coupon.getDateUsed() );
        coupon1.setMask( coupon.getMask() );
        coupon1.setCreationDate( coupon.getCreationDate() );
        // The state is converted between enum types, while lastState is copied unchanged.
        coupon1.setState( couponStatusToCouponStatus( coupon.getState() ) );
        coupon1.setLastState( coupon.getLastState() );
        coupon1.setUpdateTime( coupon.getUpdateTime() );

        return coupon1;
    }

    @Override
    public CouponFormat mapEntity(su.obvaza.loyalty.domain.CouponFormat couponFormat) {
        if ( couponFormat == null ) {
            return null;
        }

        CouponFormat couponFormat1 = new CouponFormat();

        couponFormat1.setId( couponFormat.getId() );
        couponFormat1.setName( couponFormat.getName() );
        couponFormat1.setFormat( couponFormat.getFormat() );
        // The source exposes this flag through isActive rather than a get-prefixed accessor.
        couponFormat1.setActive( couponFormat.isActive() );
        couponFormat1.setDefaultFormat( couponFormat.getDefaultFormat() );

        return couponFormat1;
    }

    @Override
    public CouponSearchResult mapEntity(su.obvaza.loyalty.domain.CouponSearchResult couponSearchResult) {
        if ( couponSearchResult == null ) {
            return null;
        }

        CouponSearchResult couponSearchResult1 = new CouponSearchResult();

        // The page metadata below is copied verbatim, not derived from the mapped content.
        // numberOfElements therefore reflects the source page even if the content conversion
        // yields a different count.
        couponSearchResult1.setContent( couponListToCouponList( couponSearchResult.getContent() ) );
        couponSearchResult1.setFirstPage( couponSearchResult.getFirstPage() );
        couponSearchResult1.setLastPage( couponSearchResult.getLastPage() );
        couponSearchResult1.setTotalPages( couponSearchResult.getTotalPages() );
        couponSearchResult1.setNumberOfElements( couponSearchResult.getNumberOfElements() );
        couponSearchResult1.setTotalElements( couponSearchResult.getTotalElements() );
        couponSearchResult1.setSize( couponSearchResult.getSize() );
        couponSearchResult1.setNumber( couponSearchResult.getNumber() );

        return couponSearchResult1;
    }

    @Override
    public DeliverySearchResult mapEntity(su.obvaza.loyalty.domain.DeliverySearchResult deliverySearchResult) {
        if ( deliverySearchResult == null ) {
            return null;
        }

        DeliverySearchResult deliverySearchResult1 = new DeliverySearchResult();

        // As with the other search results, the paging counters are copied as they are, not
        // recalculated from the mapped delivery list.
        deliverySearchResult1.setContent( mapListVODelivery( deliverySearchResult.getContent() ) );
        deliverySearchResult1.setFirstPage( deliverySearchResult.getFirstPage() );
        deliverySearchResult1.setLastPage( deliverySearchResult.getLastPage() );
        deliverySearchResult1.setTotalPages( deliverySearchResult.getTotalPages() );
        deliverySearchResult1.setNumberOfElements( deliverySearchResult.getNumberOfElements() );
        deliverySearchResult1.setTotalElements( deliverySearchResult.getTotalElements() );
        deliverySearchResult1.setSize( deliverySearchResult.getSize() );
        deliverySearchResult1.setNumber( deliverySearchResult.getNumber() );

        return deliverySearchResult1;
    }

    /**
     * The source type comes from the delivery domain package, not the loyalty one. The template
     * adapter and the actual variables are converted into new API objects.
     */
    @Override
    public VOAdapter mapEntity(su.obvaza.delivery.domain.vo.gateway.VOAdapter voAdapter) {
        if ( voAdapter == null ) {
            return null;
        }

        VOAdapter vOAdapter = new VOAdapter();

        vOAdapter.setId( voAdapter.getId() );
        vOAdapter.setName( voAdapter.getName() );
        vOAdapter.setHost( voAdapter.getHost() );
        vOAdapter.setPort( voAdapter.getPort() );
        vOAdapter.setAdapterClassName( voAdapter.getAdapterClassName() );
        vOAdapter.setActive( voAdapter.getActive() );
        // The nested template adapter and variable set are converted, not passed by reference, so
        // the mapped adapter holds API-side types.
        vOAdapter.setTemplateAdapter( vOTemplateAdapterToVOTemplateAdapter( voAdapter.getTemplateAdapter() ) );
        vOAdapter.setActualVariables( vOAdapterActualVariableSetToVOAdapterActualVariableSet( voAdapter.getActualVariables() ) );

        return vOAdapter;
    }

    /**
     * Copies the bonus card fields and converts the status enum into the API type.
     */
    @Override
    public BonusCardExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.BonusCardExtended bonusCardExtended) {
        if ( bonusCardExtended == null ) {
            return null;
        }

        BonusCardExtended bonusCardExtended1 = new BonusCardExtended();

        bonusCardExtended1.setNumber( bonusCardExtended.getNumber() );
        bonusCardExtended1.setAccountNumber( bonusCardExtended.getAccountNumber() );
        bonusCardExtended1.setStatus( statusEnumToStatusEnum( bonusCardExtended.getStatus() ) );
        bonusCardExtended1.setAdditionalStatus( bonusCardExtended.getAdditionalStatus() );
        bonusCardExtended1.setBalance( bonusCardExtended.getBalance() );
        bonusCardExtended1.setBalanceInactive( bonusCardExtended.getBalanceInactive() );

        return bonusCardExtended1;
    }

    /**
     * Maps a schedule together with its campaign codes, campaigns and shop labels. Because the two
     * code collections are handled differently, see the notes on each below.
     */
    @Override
    public Schedule mapEntity(su.obvaza.loyalty.domain.Schedule schedule) {
        if ( schedule == null ) {
            return null;
        }

        Schedule schedule1 = new Schedule();

        schedule1.setId( schedule.getId() );
        schedule1.setExpression( schedule.getExpression() );
        schedule1.setActionId( schedule.getActionId() );
        schedule1.setTerminalId( schedule.getTerminalId() );
        // The target gets its own LinkedHashSet, which keeps the source's iteration order. Later
        // changes to the source set do not reach the mapped schedule. When the source set is null,
        // no setter is called, so the target keeps whatever default it was constructed with.
        Set<String> set = schedule.getCampaignCodes();
        if ( set != null ) {
            schedule1.setCampaignCodes( new LinkedHashSet<String>( set ) );
        }
        schedule1.setCampaigns( bonusAutoAccrueCampaignListToBonusAutoAccrueCampaignList( schedule.getCampaigns() ) );
        schedule1.setShopLabels( mapListShopLabel( schedule.getShopLabels() ) );
        schedule1.setCountEndPoints( schedule.getCountEndPoints() );
        // The endpoint counters are copied as they are, not recomputed from the mapped lists.
        schedule1.setCountProcessedEndPoints( schedule.getCountProcessedEndPoints() );
        // This property is filled through the target's getter rather than a setter. The source
        // codes are added into the collection the new Schedule already holds. If that collection
        // is null, the source codes are silently dropped, even when the source has some.
        if ( schedule1.getCodesFromCampaign() != null ) {
            Set<String> set1 = schedule.getCodesFromCampaign();
            if ( set1 != null ) {
                schedule1.getCodesFromCampaign().addAll( set1 );
            }
        }

        return schedule1;
    }

    @Override
    public ServerInfo mapEntity(su.obvaza.loyalty.domain.ServerInfo serverInfo) {
        if ( serverInfo == null ) {
            return null;
        }

        ServerInfo serverInfo1 = new ServerInfo();

        serverInfo1.setVersion( serverInfo.getVersion() );
        serverInfo1.setBuildNumber( serverInfo.getBuildNumber() );
        serverInfo1.setBuildDate( serverInfo.getBuildDate() );
        serverInfo1.setVersionRest( serverInfo.getVersionRest() );
        serverInfo1.setServerMode( serverInfo.getServerMode() );
        serverInfo1.setRestRevision( serverInfo.getRestRevision() );
        serverInfo1.setServerType( serverInfo.getServerType() );
        serverInfo1.setInfo( serverInfo.getInfo() );

        return serverInfo1;
    }

    /**
     * Maps an account and converts each of its card entries into a BonusCardExtended.
     */
    @Override
    public AccountExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.AccountExtended accountExtended) {
        if ( accountExtended == null ) {
            return null;
        }

        AccountExtended accountExtended1 = new AccountExtended();

        accountExtended1.setNumber( accountExtended.getNumber() );
        // The balance is narrowed with longValue(), which can drop a fractional part. A null
        // balance is skipped, so the target keeps its default.
        if ( accountExtended.getBalance() != null ) {
            accountExtended1.setBalance( accountExtended.getBalance().longValue() );
        }
        accountExtended1.setCards( accountCardResultListToBonusCardExtendedList( accountExtended.getCards() ) );

        return accountExtended1;
    }

    /**
     * Builds a BonusCardExtended from an account's card entry. Unlike the other BonusCardExtended
     * overload, the status here is parsed from text and the balance is narrowed to long.
     */
    @Override
    public BonusCardExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult cardExtended) {
        if ( cardExtended == null ) {
            return null;
        }

        BonusCardExtended bonusCardExtended = new BonusCardExtended();

        bonusCardExtended.setNumber( cardExtended.getNumber() );
        bonusCardExtended.setAccountNumber( cardExtended.getAccountNumber() );
        // The status arrives as a String and must exactly match a BonusCard.StatusEnum constant
        // name, including case. Enum.valueOf throws IllegalArgumentException for any other text,
        // so an unknown status fails the whole mapping instead of being skipped. A null status is
        // skipped and leaves the target's default.
        if ( cardExtended.getStatus() != null ) {
            bonusCardExtended.setStatus( Enum.valueOf( BonusCard.StatusEnum.class, cardExtended.getStatus() ) );
        }
        bonusCardExtended.setAdditionalStatus( cardExtended.getAdditionalStatus() );
        // The balance is narrowed with longValue(), so any fractional part or precision beyond a
        // long is lost. A null balance is skipped, leaving the target's default in place.
        if ( cardExtended.getBalance() != null ) {
            bonusCardExtended.setBalance( cardExtended.getBalance().longValue() );
        }
        bonusCardExtended.setBalanceInactive( cardExtended.getBalanceInactive() );

        return bonusCardExtended;
    }

    @Override
    public Organization mapEntity(su.obvaza.loyalty.domain.cards.Organization organization) {
        if ( organization == null ) {
            return null;
        }

        Organization organization1 = new Organization();

        organization1.setCode( organization.getCode() );
        organization1.setName( organization.getName() );
        organization1.setRegisteredAddress( organization.getRegisteredAddress() );
        organization1.setCorrespondenceAddress( organization.getCorrespondenceAddress() );
        organization1.setOgrn( organization.getOgrn() );
        organization1.setInn( organization.getInn() );
        organization1.setKpp( organization.getKpp() );
        organization1.setOkpo( organization.getOkpo() );
        organization1.setOperatingAccount( organization.getOperatingAccount() );
        organization1.setBank( organization.getBank() );
        organization1.setCorrespondingAccount( organization.getCorrespondingAccount() );
        organization1.setBik( organization.getBik() );
        organization1.setReceiver( organization.getReceiver() );
        organization1.setCustomer( organization.getCustomer() );
        organization1.setPayer( organization.getPayer() );
        organization1.setDeliveryAddress( organization.getDeliveryAddress() );

        return organization1;
    }

    @Override
    public OrganizationSearchResult mapEntity(su.obvaza.loyalty.domain.cards.OrganizationSearchResult organizationSearchResult) {
        if ( organizationSearchResult == null ) {
            return null;
        }

        OrganizationSearchResult organizationSearchResult1 = new OrganizationSearchResult();

        // The paging counters are copied from the source, not computed from the mapped
        // organizations.
        organizationSearchResult1.setContent( mapListOrganization( organizationSearchResult.getContent() ) );
        organizationSearchResult1.setFirstPage( organizationSearchResult.getFirstPage() );
        organizationSearchResult1.setLastPage( organizationSearchResult.getLastPage() );
        organizationSearchResult1.setTotalPages( organizationSearchResult.getTotalPages() );
        organizationSearchResult1.setNumberOfElements( organizationSearchResult.getNumberOfElements() );
        organizationSearchResult1.setTotalElements( organizationSearchResult.getTotalElements() );
        organizationSearchResult1.setSize( organizationSearchResult.getSize() );
        organizationSearchResult1.setNumber( organizationSearchResult.getNumber() );

        return organizationSearchResult1;
    }

    @Override
    public ProductSearchResult mapEntity(su.obvaza.loyalty.domain.ProductSearchResult productSearchResult) {
        if ( productSearchResult == null ) {
            return null;
        }

        ProductSearchResult productSearchResult1 = new ProductSearchResult();

        // The content is converted element by element, while the paging fields are passed through
        // as they are.
        productSearchResult1.setContent( productListItemListToProductListItemList( productSearchResult.getContent() ) );
        productSearchResult1.setFirstPage( productSearchResult.getFirstPage() );
        productSearchResult1.setLastPage( productSearchResult.getLastPage() );
        productSearchResult1.setTotalPages( productSearchResult.getTotalPages() );
        productSearchResult1.setNumberOfElements( productSearchResult.getNumberOfElements() );
        productSearchResult1.setTotalElements( productSearchResult.getTotalElements() );
        productSearchResult1.setSize( productSearchResult.getSize() );
        productSearchResult1.setNumber( productSearchResult.getNumber() );

        return productSearchResult1;
    }

    @Override
    public ProductListItem mapEntity(su.obvaza.loyalty.domain.ProductListItem productListItem) {
        if ( productListItem == null ) {
            return null;
        }

        // The catalog item reference is converted into the API type, not shared with the source.
        ProductListItem.ProductListItemBuilder productListItem1 = ProductListItem.builder();

        productListItem1.code( productListItem.getCode() );
        productListItem1.name( productListItem.getName() );
        productListItem1.price( productListItem.getPrice() );
        productListItem1.bcode( productListItem.getBcode() );
        productListItem1.referenceToCatalogItem( catalogItemToCatalogItem( productListItem.getReferenceToCatalogItem() ) );

        return productListItem1.build();
    }

    @Override
    public SimpleCardGroup mapEntity(su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroup) {
        if ( simpleCardGroup == null ) {
            return null;
        }

        SimpleCardGroup simpleCardGroup1 = new SimpleCardGroup();

        simpleCardGroup1.setIdcardgroup( simpleCardGroup.getIdcardgroup() );
        simpleCardGroup1.setName( simpleCardGroup.getName() );
        simpleCardGroup1.setText( simpleCardGroup.getText() );

        return simpleCardGroup1;
    }

    /**
     * Carries the password over along with the roles and rights sections.
     */
    @Override
    public LoyaltyUser mapEntity(su.obvaza.loyalty.domain.LoyaltyUser user) {
        if ( user == null ) {
            return null;
        }

        LoyaltyUser.LoyaltyUserBuilder loyaltyUser = LoyaltyUser.builder();

        loyaltyUser.uid( user.getUid() );
        loyaltyUser.userName( user.getUserName() );
        loyaltyUser.password( user.getPassword() );
        loyaltyUser.roles( loyaltyUserRoleListToLoyaltyUserRoleList( user.getRoles() ) );
        loyaltyUser.rightsSectionsUser( rightsSectionListToRightsSectionList( user.getRightsSectionsUser() ) );
        // The permission roles are copied into a new ArrayList, so the built user does not share
        // the source list. When the source list is null, the builder's default is used.
        List<String> list = user.getPermissionRoles();
        if ( list != null ) {
            loyaltyUser.permissionRoles( new ArrayList<String>( list ) );
        }

        return loyaltyUser.build();
    }

    /**
     * This overload maps in the reverse direction from the others: from the API enum to the domain
     * RightsSection.
     */
    @Override
    public RightsSection mapEntity(su.obvaza.loyalty.api.models.RightsSection rightsSection) {
        if ( rightsSection == null ) {
            return null;
        }

        RightsSection rightsSection1;

        switch ( rightsSection ) {
            case DISCOUNT: rightsSection1 = RightsSection.DISCOUNT;
            break;
            case BONUS: rightsSection1 = RightsSection.BONUS;
            break;
            case LIMIT: rightsSection1 = RightsSection.LIMIT;
            break;
            case ADVERT: rightsSection1 = RightsSection.ADVERT;
            break;
            case COUPON: rightsSection1 = RightsSection.COUPON;
            break;
            case CARD: rightsSection1 = RightsSection.CARD;
            break;
            case CERTIFICATE: rightsSection1 = RightsSection.CERTIFICATE;
            break;
            case BONUS_AUTO_ACCRUE: rightsSection1 = RightsSection.BONUS_AUTO_ACCRUE;
            break;
            case DELIVERY: rightsSection1 = RightsSection.DELIVERY;
            break;
            case ADMIN: rightsSection1 = RightsSection.ADMIN;
            break;
            case TELEGRAM: rightsSection1 = RightsSection.TELEGRAM;
            break;
            case LOYALTY_CHECKER: rightsSection1 = RightsSection.LOYALTY_CHECKER;
            break;
            case NPS: rightsSection1 = RightsSection.NPS;
            break;
            // Each constant maps to the one of the same name. A constant added to the API enum
            // without a case here throws IllegalArgumentException at runtime.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rightsSection );
        }

        return rightsSection1;
    }
}
