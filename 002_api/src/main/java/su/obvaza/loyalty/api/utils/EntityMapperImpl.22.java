package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.delivery.domain.vo.gateway.VOAdapterVariable;
import su.obvaza.delivery.domain.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.models.LoyaltyUserRole;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.delivery.variable.ComponentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.RightsSection;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;

/**
 * Converts API-side models into the loyalty domain and delivery persistence types. Every helper
 * here returns null for a null argument rather than an empty object, so callers must expect null
 * for any nested value the source lacks.
 */
public class EntityMapperImpl implements EntityMapper {

    /**
     * Builds the domain item through its builder. Fields not set here keep the builder's defaults.
     */
    protected CatalogItem catalogItemToCatalogItem1(su.obvaza.loyalty.api.models.catalogs.CatalogItem catalogItem) {
        if ( catalogItem == null ) {
            return null;
        }

        CatalogItem.CatalogItemBuilder catalogItem1 = CatalogItem.builder();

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

    protected List<CatalogItem> catalogItemListToCatalogItemList(List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the source length. Order is kept, and null elements stay null because the
        // element mapper returns null for them.
        List<CatalogItem> list1 = new ArrayList<CatalogItem>( list.size() );
        for ( su.obvaza.loyalty.api.models.catalogs.CatalogItem catalogItem : list ) {
            list1.add( catalogItemToCatalogItem1( catalogItem ) );
        }

        return list1;
    }

    protected Map<CampaignState, List<CampaignState>> campaignStateListMapToCampaignStateListMap1(Map<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> map) {
        if ( map == null ) {
            return null;
        }

        // Sizes the table so the filled map stays under the 0.75 load factor and never rehashes.
        // With 24 entries, 24 / 0.75 + 1 = 33. With 5 entries, 5 / 0.75 + 1 = 7, so the floor of
        // 16 is used.
        Map<CampaignState, List<CampaignState>> map1 = new LinkedHashMap<CampaignState, List<CampaignState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        // LinkedHashMap keeps the source iteration order. If two source keys map to equal target
        // keys, the later entry overwrites the earlier one and the result has fewer entries.
        for ( Map.Entry<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> entry : map.entrySet() ) {
            CampaignState key = mapEntity( entry.getKey() );
            List<CampaignState> value = mapListCampaignStateCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected Map<DeliveryState, List<DeliveryState>> deliveryStateListMapToDeliveryStateListMap1(Map<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> map) {
        if ( map == null ) {
            return null;
        }

        // Same sizing rule as the campaign state map: size / 0.75 + 1, never below 16.
        Map<DeliveryState, List<DeliveryState>> map1 = new LinkedHashMap<DeliveryState, List<DeliveryState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        // If converted keys collide, the last source entry wins.
        for ( Map.Entry<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> entry : map.entrySet() ) {
            DeliveryState key = mapEntity( entry.getKey() );
            List<DeliveryState> value = mapListDeliveryStateCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRoleToLoyaltyUserRole1(LoyaltyUserRole loyaltyUserRole) {
        if ( loyaltyUserRole == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRole1 = new su.obvaza.loyalty.domain.LoyaltyUserRole();

        loyaltyUserRole1.setId( loyaltyUserRole.getId() );
        loyaltyUserRole1.setName( loyaltyUserRole.getName() );
        // The per-state transition map and the can-edit and can-remove lists are converted
        // independently. A null in any of them stays null on the domain role.
        loyaltyUserRole1.setState( campaignStateListMapToCampaignStateListMap1( loyaltyUserRole.getState() ) );
        loyaltyUserRole1.setCanCreate( loyaltyUserRole.isCanCreate() );
        loyaltyUserRole1.setCanEditStates( mapListCampaignStateCore( loyaltyUserRole.getCanEditStates() ) );
        loyaltyUserRole1.setCanRemoveStates( mapListCampaignStateCore( loyaltyUserRole.getCanRemoveStates() ) );
        // Delivery states are a separate state type with their own map and list conversions,
        // parallel to the campaign ones above.
        loyaltyUserRole1.setStateDelivery( deliveryStateListMapToDeliveryStateListMap1( loyaltyUserRole.getStateDelivery() ) );
        loyaltyUserRole1.setCanEditDeliveryStates( mapListDeliveryStateCore( loyaltyUserRole.getCanEditDeliveryStates() ) );
        loyaltyUserRole1.setCanRemoveDeliveryStates( mapListDeliveryStateCore( loyaltyUserRole.getCanRemoveDeliveryStates() ) );

        return loyaltyUserRole1;
    }

    protected List<su.obvaza.loyalty.domain.LoyaltyUserRole> loyaltyUserRoleListToLoyaltyUserRoleList1(List<LoyaltyUserRole> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.LoyaltyUserRole> list1 = new ArrayList<su.obvaza.loyalty.domain.LoyaltyUserRole>( list.size() );
        for ( LoyaltyUserRole loyaltyUserRole : list ) {
            list1.add( loyaltyUserRoleToLoyaltyUserRole1( loyaltyUserRole ) );
        }

        return list1;
    }

    protected List<RightsSection> rightsSectionListToRightsSectionList1(List<su.obvaza.loyalty.api.models.RightsSection> list) {
        if ( list == null ) {
            return null;
        }

        List<RightsSection> list1 = new ArrayList<RightsSection>( list.size() );
        for ( su.obvaza.loyalty.api.models.RightsSection rightsSection : list ) {
            list1.add( mapEntity( rightsSection ) );
        }

        return list1;
    }

    /**
     * Copies only id, name, description and cashserverVersion. Any other field of the target keeps
     * its constructor default.
     */
    protected VOTemplateAdapter vOTemplateAdapterToVOTemplateAdapter1(su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter vOTemplateAdapter) {
        if ( vOTemplateAdapter == null ) {
            return null;
        }

        VOTemplateAdapter vOTemplateAdapter1 = new VOTemplateAdapter();

        vOTemplateAdapter1.setId( vOTemplateAdapter.getId() );
        vOTemplateAdapter1.setName( vOTemplateAdapter.getName() );
        vOTemplateAdapter1.setDescription( vOTemplateAdapter.getDescription() );
        vOTemplateAdapter1.setCashserverVersion( vOTemplateAdapter.getCashserverVersion() );

        return vOTemplateAdapter1;
    }

    protected su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum componentTypeEnumToComponentTypeEnum1(ComponentTypeEnum componentTypeEnum) {
        if ( componentTypeEnum == null ) {
            return null;
        }

        su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum componentTypeEnum1;

        // Each source constant must have a matching case. A constant missing from this switch
        // throws IllegalArgumentException instead of mapping to null, so a constant added to the
        // API enum needs a case here.
        switch ( componentTypeEnum ) {
            case TEXT_FIELD: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.TEXT_FIELD;
            break;
            case COMBO_BOX: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.COMBO_BOX;
            break;
            case CHECK_BOX: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.CHECK_BOX;
            break;
            case LABEL: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.LABEL;
            break;
            case CARD_GROUP: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.CARD_GROUP;
            break;
            case SEX: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.SEX;
            break;
            case ORGANIZATION: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.ORGANIZATION;
            break;
            case MESSAGING_GATEWAYS: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.MESSAGING_GATEWAYS;
            break;
            case PORT_FIELD: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.PORT_FIELD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + componentTypeEnum );
        }

        return componentTypeEnum1;
    }

    protected su.obvaza.delivery.domain.vo.variable.VOComponentType vOComponentTypeToVOComponentType1(VOComponentType vOComponentType) {
        if ( vOComponentType == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.variable.VOComponentType vOComponentType1 = new su.obvaza.delivery.domain.vo.variable.VOComponentType();

        vOComponentType1.setId( vOComponentType.getId() );
        vOComponentType1.setName( vOComponentType.getName() );
        // The nested type goes through the enum conversion, so an unmatched constant aborts the
        // whole variable mapping.
        vOComponentType1.setType( componentTypeEnumToComponentTypeEnum1( vOComponentType.getType() ) );

        return vOComponentType1;
    }

    protected VOAdapterVariable vOAdapterVariableToVOAdapterVariable1(su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable vOAdapterVariable) {
        if ( vOAdapterVariable == null ) {
            return null;
        }

        VOAdapterVariable vOAdapterVariable1 = new VOAdapterVariable();

        vOAdapterVariable1.setId( vOAdapterVariable.getId() );
        vOAdapterVariable1.setName( vOAdapterVariable.getName() );
        vOAdapterVariable1.setVariableName( vOAdapterVariable.getVariableName() );
        vOAdapterVariable1.setValueType( vOAdapterVariable.getValueType() );
        vOAdapterVariable1.setDescription( vOAdapterVariable.getDescription() );
        vOAdapterVariable1.setMandatory( vOAdapterVariable.getMandatory() );
        // A failure in the component type conversion propagates through here and out of the
        // actual-variable and set mappings that call this.
        vOAdapterVariable1.setComponentType( vOComponentTypeToVOComponentType1( vOAdapterVariable.getComponentType() ) );
        vOAdapterVariable1.setTabIndex( vOAdapterVariable.getTabIndex() );
        vOAdapterVariable1.setHasEditValue( vOAdapterVariable.getHasEditValue() );

        return vOAdapterVariable1;
    }

    protected su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable vOAdapterActualVariableToVOAdapterActualVariable1(VOAdapterActualVariable vOAdapterActualVariable) {
        if ( vOAdapterActualVariable == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable vOAdapterActualVariable1 = new su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable();

        vOAdapterActualVariable1.setId( vOAdapterActualVariable.getId() );
        vOAdapterActualVariable1.setName( vOAdapterActualVariable.getName() );
        vOAdapterActualVariable1.setValue( vOAdapterActualVariable.getValue() );
        vOAdapterActualVariable1.setPresentValue( vOAdapterActualVariable.getPresentValue() );
        vOAdapterActualVariable1.setAdapterVariable( vOAdapterVariableToVOAdapterVariable1( vOAdapterActualVariable.getAdapterVariable() ) );

        return vOAdapterActualVariable1;
    }

    protected Set<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable> vOAdapterActualVariableSetToVOAdapterActualVariableSet1(Set<VOAdapterActualVariable> set) {
        if ( set == null ) {
            return null;
        }

        // Same sizing rule as the maps, and insertion order is kept. Elements that map to equal
        // target objects collapse into one, so the result can be smaller than the input.
        Set<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable> set1 = new LinkedHashSet<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( VOAdapterActualVariable vOAdapterActualVariable : set ) {
            set1.add( vOAdapterActualVariableToVOAdapterActualVariable1( vOAdapterActualVariable ) );
        }

        return set1;
    }

    protected su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum statusEnumToStatusEnum1(BonusCard.StatusEnum statusEnum) {
        if ( statusEnum == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum statusEnum1;

        // Unmatched status constants throw rather than map to null. A new API status needs a case
        // here.
        switch ( statusEnum ) {
            case EARN_PAY: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.EARN_PAY;
            break;
            case NO_OPERATION: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.NO_OPERATION;
            break;
            case EARN_ONLY: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.EARN_ONLY;
            break;
            case PAY_ONLY: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.PAY_ONLY;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusEnum );
        }

        return statusEnum1;
    }

    protected BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign3(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if ( bonusAutoAccrueCampaign == null ) {
            return null;
        }

        BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new BonusAutoAccrueCampaign();

        // Scalar and reference fields are passed straight to the setters. Nested models go through
        // their own converters, so a null nested value stays null.
        bonusAutoAccrueCampaign1.setBegin( bonusAutoAccrueCampaign.getBegin() );
        bonusAutoAccrueCampaign1.setEnd( bonusAutoAccrueCampaign.getEnd() );
        bonusAutoAccrueCampaign1.setId( bonusAutoAccrueCampaign.getId() );
        bonusAutoAccrueCampaign1.setCode( bonusAutoAccrueCampaign.getCode() );
        bonusAutoAccrueCampaign1.setName( bonusAutoAccrueCampaign.getName() );
        bonusAutoAccrueCampaign1.setCreate( bonusAutoAccrueCampaign.getCreate() );
        bonusAutoAccrueCampaign1.setState( mapEntity( bonusAutoAccrueCampaign.getState() ) );
        bonusAutoAccrueCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList1( bonusAutoAccrueCampaign.getMultipleTimeLimits() ) );
        bonusAutoAccrueCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap1( bonusAutoAccrueCampaign.getSegmentGroups() ) );
        // The week-day list is copied into a new list, so later changes to the source list do not
        // reach the domain object. On null the setter is skipped and the target keeps its default.
        List<Integer> list = bonusAutoAccrueCampaign.getWeekDayLimit();
        if ( list != null ) {
            bonusAutoAccrueCampaign1.setWeekDayLimit( new ArrayList<Integer>( list ) );
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs( mapListCatalogCore( bonusAutoAccrueCampaign.getCampaignCatalogs() ) );
        bonusAutoAccrueCampaign1.setProductGroups( stringListMapToStringListMap3( bonusAutoAccrueCampaign.getProductGroups() ) );
        bonusAutoAccrueCampaign1.setShopIdForProductGroup( bonusAutoAccrueCampaign.getShopIdForProductGroup() );
        bonusAutoAccrueCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType1( bonusAutoAccrueCampaign.getObjectType() ) );
        bonusAutoAccrueCampaign1.setShopGroupLabels( shopGroupLabelListToShopGroupLabelList( bonusAutoAccrueCampaign.getShopGroupLabels() ) );
        bonusAutoAccrueCampaign1.setConditions( campaignConditionListToCampaignConditionList1( bonusAutoAccrueCampaign.getConditions() ) );
        bonusAutoAccrueCampaign1.setResults( campaignResultListToCampaignResultList( bonusAutoAccrueCampaign.getResults() ) );
        bonusAutoAccrueCampaign1.setResultTemplate( mapEntity( bonusAutoAccrueCampaign.getResultTemplate() ) );
        bonusAutoAccrueCampaign1.setMinPriceIgnored( bonusAutoAccrueCampaign.getMinPriceIgnored() );
        bonusAutoAccrueCampaign1.setActualWithAll( bonusAutoAccrueCampaign.getActualWithAll() );
        bonusAutoAccrueCampaign1.setParentId( bonusAutoAccrueCampaign.getParentId() );
        bonusAutoAccrueCampaign1.setManualActivate( bonusAutoAccrueCampaign.getManualActivate() );
        bonusAutoAccrueCampaign1.setSimpleCardGroups( stringListMapToStringListMap4( bonusAutoAccrueCampaign.getSimpleCardGroups() ) );
        bonusAutoAccrueCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap1( bonusAutoAccrueCampaign.getCampaignCouponSettings() ) );
        // Labels go into a new LinkedHashSet, which keeps the source order and detaches the result
        // from the source set. On null the setter is skipped.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if ( set != null ) {
            bonusAutoAccrueCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusAutoAccrueCampaign1.setCompositeParentId( bonusAutoAccrueCampaign.getCompositeParentId() );
        bonusAutoAccrueCampaign1.setAccumulation( accumulationToAccumulation1( bonusAutoAccrueCampaign.getAccumulation() ) );
        bonusAutoAccrueCampaign1.setValut( valutToValut1( bonusAutoAccrueCampaign.getValut() ) );
        bonusAutoAccrueCampaign1.setConditionValut( stringValutMapToStringValutMap1( bonusAutoAccrueCampaign.getConditionValut() ) );
        bonusAutoAccrueCampaign1.setNoCertificate( bonusAutoAccrueCampaign.getNoCertificate() );
        bonusAutoAccrueCampaign1.setNoCounterCertificate( bonusAutoAccrueCampaign.getNoCounterCertificate() );
        bonusAutoAccrueCampaign1.setQualifiers( qualifiersSetToQualifiersSet1( bonusAutoAccrueCampaign.getQualifiers() ) );
        // The weight and its weightNotSet flag are copied separately. Both must be carried for the
        // domain object to see the same state.
        bonusAutoAccrueCampaign1.setWeight( bonusWightToBonusWight2( bonusAutoAccrueCampaign.getWeight() ) );
        bonusAutoAccrueCampaign1.setWeightNotSet( bonusAutoAccrueCampaign.isWeightNotSet() );
        bonusAutoAccrueCampaign1.setBeginRangeDate( bonusAutoAccrueCampaign.getBeginRangeDate() );
        bonusAutoAccrueCampaign1.setEndRangeDate( bonusAutoAccrueCampaign.getEndRangeDate() );
        // The begin and end interval conditions share one mapEntity overload. All four interval
        // metric fields go through the same metric converter.
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition( mapEntity( bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue( bonusAutoAccrueCampaign.getBeginBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition( mapEntity( bonusAutoAccrueCampaign.getEndBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue( bonusAutoAccrueCampaign.getEndBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getEndBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate( bonusAutoAccrueCampaign.getBeginBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate( bonusAutoAccrueCampaign.getEndBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType3( bonusAutoAccrueCampaign.getDisAppliedType() ) );

        // Tag codes have no setter call. They are appended into the collection the new object
        // already holds. If that getter returns null, the source tag codes are not carried over.
        // The inner lists are added by reference, not copied.
        if ( bonusAutoAccrueCampaign1.getTagsCodes() != null ) {
            List<List<String>> list6 = bonusAutoAccrueCampaign.getTagsCodes();
            if ( list6 != null ) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll( list6 );
            }
        }
        // Same append rule for the qualifier values. These run after setQualifiers, so anything
        // the target derives from qualifiers is already in place before the source values are
        // added.
        if ( bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set2 = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if ( set2 != null ) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll( set2 );
            }
        }

        return bonusAutoAccrueCampaign1;
    }

}
