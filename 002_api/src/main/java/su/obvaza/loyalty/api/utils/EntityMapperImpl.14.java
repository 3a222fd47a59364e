package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.LoyaltyUserRole;
import su.obvaza.loyalty.api.models.ProductListItem;
import su.obvaza.loyalty.api.models.cards.CardGroup;
import su.obvaza.loyalty.api.models.cards.CardGroupVerification;
import su.obvaza.loyalty.api.models.cards.CardGroupVerificationPK;
import su.obvaza.loyalty.api.models.cards.Client;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.RightsSection;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;

// Converts domain objects into API models.
public class EntityMapperImpl implements EntityMapper {

    /**
     * This mapper returns null for a null campaign. Otherwise it builds a fresh API campaign field
     * by field. Nested values go through their own mappers, and plain values are passed through as
     * the same references.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign1(BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if ( bonusAutoAccrueCampaign == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign();

        bonusAutoAccrueCampaign1.setBegin( bonusAutoAccrueCampaign.getBegin() );
        bonusAutoAccrueCampaign1.setEnd( bonusAutoAccrueCampaign.getEnd() );
        bonusAutoAccrueCampaign1.setId( bonusAutoAccrueCampaign.getId() );
        bonusAutoAccrueCampaign1.setCode( bonusAutoAccrueCampaign.getCode() );
        bonusAutoAccrueCampaign1.setName( bonusAutoAccrueCampaign.getName() );
        bonusAutoAccrueCampaign1.setCreate( bonusAutoAccrueCampaign.getCreate() );
        bonusAutoAccrueCampaign1.setState( campaignStateToCampaignState( bonusAutoAccrueCampaign.getState() ) );
        bonusAutoAccrueCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList( bonusAutoAccrueCampaign.getMultipleTimeLimits() ) );
        // The week-day list is copied into a new ArrayList, so later changes to either object's
        // list do not reach the other. When the source list is null, the setter is skipped and the
        // target keeps its constructor default.
        List<Integer> list = bonusAutoAccrueCampaign.getWeekDayLimit();
        if ( list != null ) {
            bonusAutoAccrueCampaign1.setWeekDayLimit( new ArrayList<Integer>( list ) );
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs( catalogListToCatalogList( bonusAutoAccrueCampaign.getCampaignCatalogs() ) );
        bonusAutoAccrueCampaign1.setProductGroups( stringListMapToStringListMap( bonusAutoAccrueCampaign.getProductGroups() ) );
        bonusAutoAccrueCampaign1.setShopIdForProductGroup( bonusAutoAccrueCampaign.getShopIdForProductGroup() );
        bonusAutoAccrueCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType( bonusAutoAccrueCampaign.getObjectType() ) );
        bonusAutoAccrueCampaign1.setShopGroupLabels( mapListShopGroupLabel( bonusAutoAccrueCampaign.getShopGroupLabels() ) );
        bonusAutoAccrueCampaign1.setConditions( campaignConditionListToCampaignConditionList( bonusAutoAccrueCampaign.getConditions() ) );
        bonusAutoAccrueCampaign1.setResults( mapListCampaignResult( bonusAutoAccrueCampaign.getResults() ) );
        bonusAutoAccrueCampaign1.setResultTemplate( mapEntity( bonusAutoAccrueCampaign.getResultTemplate() ) );
        bonusAutoAccrueCampaign1.setMinPriceIgnored( bonusAutoAccrueCampaign.getMinPriceIgnored() );
        bonusAutoAccrueCampaign1.setActualWithAll( bonusAutoAccrueCampaign.getActualWithAll() );
        bonusAutoAccrueCampaign1.setParentId( bonusAutoAccrueCampaign.getParentId() );
        bonusAutoAccrueCampaign1.setManualActivate( bonusAutoAccrueCampaign.getManualActivate() );
        bonusAutoAccrueCampaign1.setSimpleCardGroups( stringListMapToStringListMap1( bonusAutoAccrueCampaign.getSimpleCardGroups() ) );
        bonusAutoAccrueCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap( bonusAutoAccrueCampaign.getCampaignCouponSettings() ) );
        // The labels are copied into a LinkedHashSet, which keeps the source set's iteration
        // order. A null source set leaves the target's default untouched.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if ( set != null ) {
            bonusAutoAccrueCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusAutoAccrueCampaign1.setCompositeParentId( bonusAutoAccrueCampaign.getCompositeParentId() );
        bonusAutoAccrueCampaign1.setAccumulation( accumulationToAccumulation( bonusAutoAccrueCampaign.getAccumulation() ) );
        bonusAutoAccrueCampaign1.setValut( valutToValut( bonusAutoAccrueCampaign.getValut() ) );
        bonusAutoAccrueCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap( bonusAutoAccrueCampaign.getSegmentGroups() ) );
        bonusAutoAccrueCampaign1.setConditionValut( stringValutMapToStringValutMap( bonusAutoAccrueCampaign.getConditionValut() ) );
        bonusAutoAccrueCampaign1.setNoCertificate( bonusAutoAccrueCampaign.getNoCertificate() );
        bonusAutoAccrueCampaign1.setNoCounterCertificate( bonusAutoAccrueCampaign.getNoCounterCertificate() );
        bonusAutoAccrueCampaign1.setQualifiers( qualifiersSetToQualifiersSet( bonusAutoAccrueCampaign.getQualifiers() ) );
        bonusAutoAccrueCampaign1.setWeight( bonusWightToBonusWight( bonusAutoAccrueCampaign.getWeight() ) );
        bonusAutoAccrueCampaign1.setWeightNotSet( bonusAutoAccrueCampaign.isWeightNotSet() );
        bonusAutoAccrueCampaign1.setBeginRangeDate( bonusAutoAccrueCampaign.getBeginRangeDate() );
        bonusAutoAccrueCampaign1.setEndRangeDate( bonusAutoAccrueCampaign.getEndRangeDate() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition( beginConditionToBeginCondition( bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue( bonusAutoAccrueCampaign.getBeginBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition( endConditionToEndCondition( bonusAutoAccrueCampaign.getEndBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue( bonusAutoAccrueCampaign.getEndBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getEndBonusesIntervalMetric() ) );
        // The same metric mapper serves all four interval metrics, so a change to it affects every
        // one of them.
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate( bonusAutoAccrueCampaign.getBeginBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate( bonusAutoAccrueCampaign.getEndBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType( bonusAutoAccrueCampaign.getDisAppliedType() ) );
        // The tag codes are appended to the list the new target already holds, since no setter is
        // called for them. If the target's getter returns null, the source tag codes are not
        // copied at all.
        if ( bonusAutoAccrueCampaign1.getTagsCodes() != null ) {
            List<List<String>> list1 = bonusAutoAccrueCampaign.getTagsCodes();
            if ( list1 != null ) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll( list1 );
            }
        }
        // This follows the same append-into-existing rule as the tag codes. The values are added
        // to the target's own set, and nothing is copied when that set is null.
        if ( bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set1 = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if ( set1 != null ) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll( set1 );
            }
        }

        return bonusAutoAccrueCampaign1;
    }

    /**
     * A null list maps to null, not to an empty list. The output keeps the source order and size,
     * and each element goes through the single-campaign mapper, which turns a null element into
     * null at the same position.
     */
    protected List<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign> bonusAutoAccrueCampaignListToBonusAutoAccrueCampaignList(List<BonusAutoAccrueCampaign> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign> list1 = new ArrayList<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign>( list.size() );
        for ( BonusAutoAccrueCampaign bonusAutoAccrueCampaign : list ) {
            list1.add( bonusAutoAccrueCampaignToBonusAutoAccrueCampaign1( bonusAutoAccrueCampaign ) );
        }

        return list1;
    }

    /**
     * A null list yields null. Otherwise every card result is mapped in order through mapEntity,
     * one output element per input element.
     */
    protected List<BonusCardExtended> accountCardResultListToBonusCardExtendedList(List<su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult> list) {
        if ( list == null ) {
            return null;
        }

        List<BonusCardExtended> list1 = new ArrayList<BonusCardExtended>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult accountCardResult : list ) {
            list1.add( mapEntity( accountCardResult ) );
        }

        return list1;
    }

    protected List<ProductListItem> productListItemListToProductListItemList(List<su.obvaza.loyalty.domain.ProductListItem> list) {
        if ( list == null ) {
            return null;
        }

        List<ProductListItem> list1 = new ArrayList<ProductListItem>( list.size() );
        for ( su.obvaza.loyalty.domain.ProductListItem productListItem : list ) {
            list1.add( mapEntity( productListItem ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.catalogs.CatalogItem catalogItemToCatalogItem(CatalogItem catalogItem) {
        if ( catalogItem == null ) {
            return null;
        }

        // The item is built through the builder. Fields not set here keep the builder's defaults.
        su.obvaza.loyalty.api.models.catalogs.CatalogItem.CatalogItemBuilder catalogItem1 = su.obvaza.loyalty.api.models.catalogs.CatalogItem.builder();

        catalogItem1.id( catalogItem.getId() );
        catalogItem1.code( catalogItem.getCode() );
        catalogItem1.catalogId( catalogItem.getCatalogId() );
        catalogItem1.name( catalogItem.getName() );
        catalogItem1.price( catalogItem.getPrice() );
        catalogItem1.percentdiscount( catalogItem.getPercentdiscount() );
        catalogItem1.mincount( catalogItem.getMincount() );
        catalogItem1.maxcount( catalogItem.getMaxcount() );
        catalogItem1.multiplicity( catalogItem.getMultiplicity() );

        return catalogItem1.build();
    }

    /**
     * A null map yields null. Keys and value lists are mapped separately. Any two source keys that
     * map to the same API constant leave only the last entry.
     */
    protected Map<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> campaignStateListMapToCampaignStateListMap(Map<CampaignState, List<CampaignState>> map) {
        if ( map == null ) {
            return null;
        }

        // The initial capacity is sized so the map never rehashes while it is filled. For example,
        // 20 entries give (int)(20 / 0.75) + 1 = 27, and 10 entries give 14, which is raised to
        // the floor of 16. LinkedHashMap keeps the source map's entry order.
        Map<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> map1 = new LinkedHashMap<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<CampaignState, List<CampaignState>> entry : map.entrySet() ) {
            su.obvaza.loyalty.api.models.CampaignState key = campaignStateToCampaignState( entry.getKey() );
            List<su.obvaza.loyalty.api.models.CampaignState> value = mapListCampaignState( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryStateToDeliveryState(DeliveryState deliveryState) {
        if ( deliveryState == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState1;

        // Constants are matched one to one by name. A domain constant with no case here throws
        // IllegalArgumentException, so every constant added to the domain enum needs a matching
        // case.
        switch ( deliveryState ) {
            case DRAFT: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.DRAFT;
            break;
            case CONFIRM: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.CONFIRM;
            break;
            case ACTIVE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.ACTIVE;
            break;
            case DRAFT_ACTIVE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.DRAFT_ACTIVE;
            break;
            case CONFIRM_DRAFT_ACTIVE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.CONFIRM_DRAFT_ACTIVE;
            break;
            case CLOSE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.CLOSE;
            break;
            case END_TIME: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.END_TIME;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryState );
        }

        return deliveryState1;
    }

    /**
     * This follows the same rules as the campaign-state map. Null gives null, source order is
     * kept, and a later entry with an equal mapped key replaces an earlier one.
     */
    protected Map<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> deliveryStateListMapToDeliveryStateListMap(Map<DeliveryState, List<DeliveryState>> map) {
        if ( map == null ) {
            return null;
        }

        Map<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> map1 = new LinkedHashMap<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<DeliveryState, List<DeliveryState>> entry : map.entrySet() ) {
            su.obvaza.loyalty.api.models.delivery.DeliveryState key = deliveryStateToDeliveryState( entry.getKey() );
            List<su.obvaza.loyalty.api.models.delivery.DeliveryState> value = mapListDeliveryState( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * A null role yields null. The per-state maps and the editable or removable state lists are
     * each converted through their own mappers, so a null map or list stays null.
     */
    protected LoyaltyUserRole loyaltyUserRoleToLoyaltyUserRole(su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRole) {
        if ( loyaltyUserRole == null ) {
            return null;
        }

        LoyaltyUserRole loyaltyUserRole1 = new LoyaltyUserRole();

        loyaltyUserRole1.setId( loyaltyUserRole.getId() );
        loyaltyUserRole1.setName( loyaltyUserRole.getName() );
        loyaltyUserRole1.setState( campaignStateListMapToCampaignStateListMap( loyaltyUserRole.getState() ) );
        loyaltyUserRole1.setCanCreate( loyaltyUserRole.isCanCreate() );
        loyaltyUserRole1.setCanEditStates( mapListCampaignState( loyaltyUserRole.getCanEditStates() ) );
        loyaltyUserRole1.setCanRemoveStates( mapListCampaignState( loyaltyUserRole.getCanRemoveStates() ) );
        loyaltyUserRole1.setStateDelivery( deliveryStateListMapToDeliveryStateListMap( loyaltyUserRole.getStateDelivery() ) );
        loyaltyUserRole1.setCanEditDeliveryStates( mapListDeliveryState( loyaltyUserRole.getCanEditDeliveryStates() ) );
        loyaltyUserRole1.setCanRemoveDeliveryStates( mapListDeliveryState( loyaltyUserRole.getCanRemoveDeliveryStates() ) );

        return loyaltyUserRole1;
    }

    protected List<LoyaltyUserRole> loyaltyUserRoleListToLoyaltyUserRoleList(List<su.obvaza.loyalty.domain.LoyaltyUserRole> list) {
        if ( list == null ) {
            return null;
        }

        List<LoyaltyUserRole> list1 = new ArrayList<LoyaltyUserRole>( list.size() );
        for ( su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRole : list ) {
            list1.add( loyaltyUserRoleToLoyaltyUserRole( loyaltyUserRole ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.RightsSection rightsSectionToRightsSection(RightsSection rightsSection) {
        if ( rightsSection == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.RightsSection rightsSection1;

        // Each domain section maps to the API constant of the same name. An unlisted constant
        // throws instead of being dropped, so a new section fails loudly until a case is added
        // here.
        switch ( rightsSection ) {
            case DISCOUNT: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.DISCOUNT;
            break;
            case BONUS: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.BONUS;
            break;
            case LIMIT: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.LIMIT;
            break;
            case ADVERT: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.ADVERT;
            break;
            case COUPON: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.COUPON;
            break;
            case CARD: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.CARD;
            break;
            case CERTIFICATE: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.CERTIFICATE;
            break;
            case BONUS_AUTO_ACCRUE: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.BONUS_AUTO_ACCRUE;
            break;
            case DELIVERY: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.DELIVERY;
            break;
            case ADMIN: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.ADMIN;
            break;
            case TELEGRAM: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.TELEGRAM;
            break;
            case LOYALTY_CHECKER: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.LOYALTY_CHECKER;
            break;
            case NPS: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.NPS;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rightsSection );
        }

        return rightsSection1;
    }

    /**
     * A null list yields null. Each section goes through the switch mapper, so a null element
     * stays null and an unknown constant throws.
     */
    protected List<su.obvaza.loyalty.api.models.RightsSection> rightsSectionListToRightsSectionList(List<RightsSection> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.RightsSection> list1 = new ArrayList<su.obvaza.loyalty.api.models.RightsSection>( list.size() );
        for ( RightsSection rightsSection : list ) {
            list1.add( rightsSectionToRightsSection( rightsSection ) );
        }

        return list1;
    }

    /**
     * A null key yields null. The three key parts are copied as they are.
     */
    protected CardGroupVerificationPK cardGroupVerificationPKToCardGroupVerificationPK(su.obvaza.loyalty.domain.cards.CardGroupVerificationPK cardGroupVerificationPK) {
        if ( cardGroupVerificationPK == null ) {
            return null;
        }

        CardGroupVerificationPK cardGroupVerificationPK1 = new CardGroupVerificationPK();

        cardGroupVerificationPK1.setIdCardGroup( cardGroupVerificationPK.getIdCardGroup() );
        cardGroupVerificationPK1.setIdVerification( cardGroupVerificationPK.getIdVerification() );
        cardGroupVerificationPK1.setInputSource( cardGroupVerificationPK.getInputSource() );

        return cardGroupVerificationPK1;
    }

    /**
     * The composite key is converted into a new API key object, so the result does not share the
     * domain key instance.
     */
    protected CardGroupVerification cardGroupVerificationToCardGroupVerification(su.obvaza.loyalty.domain.cards.CardGroupVerification cardGroupVerification) {
        if ( cardGroupVerification == null ) {
            return null;
        }

        CardGroupVerification cardGroupVerification1 = new CardGroupVerification();

        cardGroupVerification1.setPk( cardGroupVerificationPKToCardGroupVerificationPK( cardGroupVerification.getPk() ) );
        cardGroupVerification1.setExtraVerification( cardGroupVerification.getExtraVerification() );

        return cardGroupVerification1;
    }

    protected Collection<CardGroupVerification> cardGroupVerificationCollectionToCardGroupVerificationCollection(Collection<su.obvaza.loyalty.domain.cards.CardGroupVerification> collection) {
        if ( collection == null ) {
            return null;
        }

        // The result is always an ArrayList, whatever kind of collection the source is. It keeps
        // the source's iteration order and any duplicates.
        Collection<CardGroupVerification> collection1 = new ArrayList<CardGroupVerification>( collection.size() );
        for ( su.obvaza.loyalty.domain.cards.CardGroupVerification cardGroupVerification : collection ) {
            collection1.add( cardGroupVerificationToCardGroupVerification( cardGroupVerification ) );
        }

        return collection1;
    }

    protected List<CardGroup> cardGroupListToCardGroupList(List<su.obvaza.loyalty.domain.cards.CardGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<CardGroup> list1 = new ArrayList<CardGroup>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.CardGroup cardGroup : list ) {
            list1.add( mapEntity( cardGroup ) );
        }

        return list1;
    }

    protected List<Client> clientListToClientList(List<su.obvaza.loyalty.domain.cards.Client> list) {
        if ( list == null ) {
            return null;
        }

        List<Client> list1 = new ArrayList<Client>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.Client client : list ) {
            list1.add( mapEntity( client ) );
        }

        return list1;
    }

}
