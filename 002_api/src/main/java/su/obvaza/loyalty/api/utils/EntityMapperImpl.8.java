package su.obvaza.loyalty.api.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.CampaignObjectType;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.CampaignTimeLimit;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.CertificateGroup;
import su.obvaza.loyalty.api.models.ConditionTags;
import su.obvaza.loyalty.api.models.CouponNumberFormat;
import su.obvaza.loyalty.api.models.CouponSettings;
import su.obvaza.loyalty.api.models.Qualifiers;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ConditionType;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.utils.UnloadStatus;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CounterToUnload;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.Valut;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.service.impl.rest.api.model.CashInfoDto;

/**
 * This class converts between the api models and the domain models of the loyalty service, in both
 * directions. Every method shown returns null for null input instead of failing. The collection
 * methods always build new collections and never return the input.
 */
public class EntityMapperImpl implements EntityMapper {

    @Override
    public List<su.obvaza.loyalty.domain.CampaignProductGroup> mapListCampaignProductGroupCore(List<CampaignProductGroup> campaignProductGroups) {
        // A null list gives null rather than an empty list, and an empty list gives a new empty
        // list. Elements keep their order and are mapped one by one, so the result has exactly as
        // many entries as the input.
        if ( campaignProductGroups == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignProductGroup> list = new ArrayList<su.obvaza.loyalty.domain.CampaignProductGroup>( campaignProductGroups.size() );
        for ( CampaignProductGroup campaignProductGroup : campaignProductGroups ) {
            list.add( campaignProductGroupToCampaignProductGroup( campaignProductGroup ) );
        }

        return list;
    }

    @Override
    public List<DeliveryState> mapListDeliveryStateCore(List<su.obvaza.loyalty.api.models.delivery.DeliveryState> deliveryStates) {
        if ( deliveryStates == null ) {
            return null;
        }

        List<DeliveryState> list = new ArrayList<DeliveryState>( deliveryStates.size() );
        for ( su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState : deliveryStates ) {
            list.add( mapEntity( deliveryState ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.catalogs.Catalog> mapListCatalogCore(List<Catalog> catalogs) {
        if ( catalogs == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.catalogs.Catalog> list = new ArrayList<su.obvaza.loyalty.domain.catalogs.Catalog>( catalogs.size() );
        for ( Catalog catalog : catalogs ) {
            list.add( mapEntity( catalog ) );
        }

        return list;
    }

    @Override
    public List<TemplateVariable.Rule> mapListRuleCore(List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> rules) {
        if ( rules == null ) {
            return null;
        }

        List<TemplateVariable.Rule> list = new ArrayList<TemplateVariable.Rule>( rules.size() );
        for ( su.obvaza.loyalty.api.models.template.TemplateVariable.Rule rule : rules ) {
            list.add( ruleToRule1( rule ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.SimpleCardGroup> mapListSimpleCardGroupCore(List<SimpleCardGroup> simpleCardGroups) {
        if ( simpleCardGroups == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.SimpleCardGroup> list = new ArrayList<su.obvaza.loyalty.domain.SimpleCardGroup>( simpleCardGroups.size() );
        for ( SimpleCardGroup simpleCardGroup : simpleCardGroups ) {
            list.add( simpleCardGroupToSimpleCardGroup( simpleCardGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.template.ConditionTemplate> mapListConditionTemplateCore(List<ConditionTemplate> conditionTemplates) {
        if ( conditionTemplates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.ConditionTemplate> list = new ArrayList<su.obvaza.loyalty.domain.template.ConditionTemplate>( conditionTemplates.size() );
        for ( ConditionTemplate conditionTemplate : conditionTemplates ) {
            list.add( mapEntity( conditionTemplate ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.template.ResultTemplate> mapListResultTemplateCore(List<ResultTemplate> resultTemplates) {
        if ( resultTemplates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.ResultTemplate> list = new ArrayList<su.obvaza.loyalty.domain.template.ResultTemplate>( resultTemplates.size() );
        for ( ResultTemplate resultTemplate : resultTemplates ) {
            list.add( mapEntity( resultTemplate ) );
        }

        return list;
    }

    @Override
    public List<CounterToUnload> mapListCounterToUnloadCore(List<su.obvaza.loyalty.api.models.CounterToUnload> counterToUnloads) {
        if ( counterToUnloads == null ) {
            return null;
        }

        List<CounterToUnload> list = new ArrayList<CounterToUnload>( counterToUnloads.size() );
        for ( su.obvaza.loyalty.api.models.CounterToUnload counterToUnload : counterToUnloads ) {
            list.add( counterToUnloadToCounterToUnload1( counterToUnload ) );
        }

        return list;
    }

    @Override
    public Collection<ShopGroupLabel> mapCollectionShopGroupLabelCore(Collection<su.obvaza.loyalty.api.models.ShopGroupLabel> shopGroupLabels) {
        if ( shopGroupLabels == null ) {
            return null;
        }

        // An ArrayList backs the returned collection, so duplicates and the source iteration order
        // are kept, unlike the Set overload for delivery states.
        Collection<ShopGroupLabel> collection = new ArrayList<ShopGroupLabel>( shopGroupLabels.size() );
        for ( su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel : shopGroupLabels ) {
            collection.add( shopGroupLabelToShopGroupLabel1( shopGroupLabel ) );
        }

        return collection;
    }

    @Override
    public Collection<su.obvaza.loyalty.domain.Qualifiers> mapCollectionQualifiers(Collection<Qualifiers> qualifiers) {
        if ( qualifiers == null ) {
            return null;
        }

        // Duplicates and iteration order of the source are kept. A null input gives null.
        Collection<su.obvaza.loyalty.domain.Qualifiers> collection = new ArrayList<su.obvaza.loyalty.domain.Qualifiers>( qualifiers.size() );
        for ( Qualifiers qualifiers1 : qualifiers ) {
            collection.add( qualifiersToQualifiers1( qualifiers1 ) );
        }

        return collection;
    }

    @Override
    public Collection<su.obvaza.loyalty.domain.catalogs.Catalog> mapCollectionCatalogCore(Collection<Catalog> catalogs) {
        if ( catalogs == null ) {
            return null;
        }

        Collection<su.obvaza.loyalty.domain.catalogs.Catalog> collection = new ArrayList<su.obvaza.loyalty.domain.catalogs.Catalog>( catalogs.size() );
        for ( Catalog catalog : catalogs ) {
            collection.add( mapEntity( catalog ) );
        }

        return collection;
    }

    /**
     * This overload takes a Set, while the one above takes a List. The argument's static type
     * picks which one runs.
     */
    @Override
    public Set<DeliveryState> mapListDeliveryStateCore(Set<su.obvaza.loyalty.api.models.delivery.DeliveryState> deliveryStates) {
        if ( deliveryStates == null ) {
            return null;
        }

        // The capacity is the size divided by the default load factor 0.75, plus one, and never
        // below 16, so filling the set causes no rehash. For example, 12 states give 12 / 0.75 + 1
        // = 17, and 3 states stay at 16. A LinkedHashSet keeps the source iteration order. Mapped
        // states that are equal under their equals collapse into one, so the result can be smaller
        // than the input.
        Set<DeliveryState> set = new LinkedHashSet<DeliveryState>( Math.max( (int) ( deliveryStates.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState : deliveryStates ) {
            set.add( mapEntity( deliveryState ) );
        }

        return set;
    }

    @Override
    public List<CertificateGroup> mapEntity(List<su.obvaza.loyalty.domain.CertificateGroup> certificateGroup) {
        if ( certificateGroup == null ) {
            return null;
        }

        List<CertificateGroup> list = new ArrayList<CertificateGroup>( certificateGroup.size() );
        for ( su.obvaza.loyalty.domain.CertificateGroup certificateGroup1 : certificateGroup ) {
            list.add( mapEntity( certificateGroup1 ) );
        }

        return list;
    }

    @Override
    public Collection<Cash> mapListCashes(Collection<CashInfoDto> dtos) {
        if ( dtos == null ) {
            return null;
        }

        Collection<Cash> collection = new ArrayList<Cash>( dtos.size() );
        for ( CashInfoDto cashInfoDto : dtos ) {
            collection.add( cashInfoDtoToCash( cashInfoDto ) );
        }

        return collection;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.cards.GroupCardResponse> mapGroupCardResponse(List<GroupCardResponse> groupCardResponses) {
        if ( groupCardResponses == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.cards.GroupCardResponse> list = new ArrayList<su.obvaza.loyalty.api.models.cards.GroupCardResponse>( groupCardResponses.size() );
        for ( GroupCardResponse groupCardResponse : groupCardResponses ) {
            list.add( groupCardResponseToGroupCardResponse( groupCardResponse ) );
        }

        return list;
    }

    @Override
    public UnloadStatus mapUnloadStatus(su.obvaza.loyalty.domain.utils.UnloadStatus unloadStatus) {
        // Only the description and the error flag are carried over. Any other field of the api
        // UnloadStatus keeps its default.
        if ( unloadStatus == null ) {
            return null;
        }

        UnloadStatus unloadStatus1 = new UnloadStatus();

        unloadStatus1.setDescription( unloadStatus.getDescription() );
        unloadStatus1.setHaveErrors( unloadStatus.isHaveErrors() );

        return unloadStatus1;
    }

    protected su.obvaza.loyalty.api.models.CampaignState campaignStateToCampaignState(CampaignState campaignState) {
        // A null state maps to null rather than throwing. Only non-null unlisted constants fail.
        if ( campaignState == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignState campaignState1;

        switch ( campaignState ) {
            case DRAFT: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.DRAFT;
            break;
            case TO_CONFIRM: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.TO_CONFIRM;
            break;
            case ACTIVE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.ACTIVE;
            break;
            case DRAFT_ACTIVE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.DRAFT_ACTIVE;
            break;
            case TO_CONFIRM_DRAFT_ACTIVE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.TO_CONFIRM_DRAFT_ACTIVE;
            break;
            case CLOSE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.CLOSE;
            break;
            case END_TIME: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.END_TIME;
            break;
            // Any constant not listed here throws IllegalArgumentException. A constant added to
            // the domain CampaignState needs a matching case, or mapping a campaign in that state
            // fails at run time.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignState );
        }

        return campaignState1;
    }

    protected CampaignTimeLimit campaignTimeLimitToCampaignTimeLimit(su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimit) {
        if ( campaignTimeLimit == null ) {
            return null;
        }

        // Only the start and end are set on the new time limit.
        CampaignTimeLimit campaignTimeLimit1 = new CampaignTimeLimit();

        campaignTimeLimit1.setDateTimeStart( campaignTimeLimit.getDateTimeStart() );
        campaignTimeLimit1.setDateTimeEnd( campaignTimeLimit.getDateTimeEnd() );

        return campaignTimeLimit1;
    }

    protected List<CampaignTimeLimit> campaignTimeLimitListToCampaignTimeLimitList(List<su.obvaza.loyalty.domain.CampaignTimeLimit> list) {
        if ( list == null ) {
            return null;
        }

        // Null elements become null entries, because the element mapper returns null for null.
        List<CampaignTimeLimit> list1 = new ArrayList<CampaignTimeLimit>( list.size() );
        for ( su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimit : list ) {
            list1.add( campaignTimeLimitToCampaignTimeLimit( campaignTimeLimit ) );
        }

        return list1;
    }

    protected List<Catalog> catalogListToCatalogList(List<su.obvaza.loyalty.domain.catalogs.Catalog> list) {
        if ( list == null ) {
            return null;
        }

        List<Catalog> list1 = new ArrayList<Catalog>( list.size() );
        for ( su.obvaza.loyalty.domain.catalogs.Catalog catalog : list ) {
            list1.add( mapEntity( catalog ) );
        }

        return list1;
    }

    protected Map<String, List<CampaignProductGroup>> stringListMapToStringListMap(Map<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> map) {
        if ( map == null ) {
            return null;
        }

        // This uses the same sizing rule as the delivery state set: 24 entries give 24 / 0.75 + 1
        // = 33, and fewer than 12 entries give 16. Keys are kept as they are and the source
        // iteration order is preserved. Each list value, null included, goes to the list mapper
        // unchanged.
        Map<String, List<CampaignProductGroup>> map1 = new LinkedHashMap<String, List<CampaignProductGroup>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<CampaignProductGroup> value = mapListCampaignProductGroup( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected CampaignObjectType campaignObjectTypeToCampaignObjectType(su.obvaza.loyalty.domain.CampaignObjectType campaignObjectType) {
        if ( campaignObjectType == null ) {
            return null;
        }

        CampaignObjectType campaignObjectType1;

        switch ( campaignObjectType ) {
            case CHECK: campaignObjectType1 = CampaignObjectType.CHECK;
            break;
            case KIT_OBJECT: campaignObjectType1 = CampaignObjectType.KIT_OBJECT;
            break;
            case POSITION: campaignObjectType1 = CampaignObjectType.POSITION;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain
            // CampaignObjectType needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignObjectType );
        }

        return campaignObjectType1;
    }

    protected ConditionTags conditionTagsToConditionTags(su.obvaza.loyalty.domain.ConditionTags conditionTags) {
        if ( conditionTags == null ) {
            return null;
        }

        ConditionTags conditionTags1;

        switch ( conditionTags ) {
            case CHECK: conditionTags1 = ConditionTags.CHECK;
            break;
            case POSITION: conditionTags1 = ConditionTags.POSITION;
            break;
            case KIT: conditionTags1 = ConditionTags.KIT;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain ConditionTags
            // value needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionTags );
        }

        return conditionTags1;
    }

    protected List<ConditionTags> conditionTagsListToConditionTagsList(List<su.obvaza.loyalty.domain.ConditionTags> list) {
        if ( list == null ) {
            return null;
        }

        List<ConditionTags> list1 = new ArrayList<ConditionTags>( list.size() );
        for ( su.obvaza.loyalty.domain.ConditionTags conditionTags : list ) {
            list1.add( conditionTagsToConditionTags( conditionTags ) );
        }

        return list1;
    }

    protected ConditionType conditionTypeToConditionType(su.obvaza.loyalty.domain.template.ConditionType conditionType) {
        if ( conditionType == null ) {
            return null;
        }

        ConditionType conditionType1;

        switch ( conditionType ) {
            case COMMON: conditionType1 = ConditionType.COMMON;
            break;
            case CARD: conditionType1 = ConditionType.CARD;
            break;
            case COUPON: conditionType1 = ConditionType.COUPON;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain ConditionType
            // needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionType );
        }

        return conditionType1;
    }

    protected su.obvaza.loyalty.api.models.CampaignCondition campaignConditionToCampaignCondition(CampaignCondition campaignCondition) {
        if ( campaignCondition == null ) {
            return null;
        }

        // The result is always a new object, even when every source field is null.
        su.obvaza.loyalty.api.models.CampaignCondition campaignCondition1 = new su.obvaza.loyalty.api.models.CampaignCondition();

        campaignCondition1.setTemplate( mapEntity( campaignCondition.getTemplate() ) );
        Map<String, String> map = campaignCondition.getValues();
        // The values go into a new LinkedHashMap, so later changes to the returned condition's map
        // do not reach the domain object, and entry order is kept. When the source map is null,
        // setValues is not called and the target keeps its own default.
        if ( map != null ) {
            campaignCondition1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignCondition1.setDescription( campaignCondition.getDescription() );
        campaignCondition1.setExpression( campaignCondition.getExpression() );
        // A null tag list stays null. A null tag inside the list becomes a null entry, because the
        // element mapper returns null for null.
        campaignCondition1.setTags( conditionTagsListToConditionTagsList( campaignCondition.getTags() ) );
        campaignCondition1.setType( conditionTypeToConditionType( campaignCondition.getType() ) );

        return campaignCondition1;
    }

    protected List<su.obvaza.loyalty.api.models.CampaignCondition> campaignConditionListToCampaignConditionList(List<CampaignCondition> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignCondition> list1 = new ArrayList<su.obvaza.loyalty.api.models.CampaignCondition>( list.size() );
        for ( CampaignCondition campaignCondition : list ) {
            list1.add( campaignConditionToCampaignCondition( campaignCondition ) );
        }

        return list1;
    }

    protected Map<String, List<SimpleCardGroup>> stringListMapToStringListMap1(Map<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> map) {
        if ( map == null ) {
            return null;
        }

        // This uses the same sizing rule and key handling as the product group map. Only the value
        // type differs.
        Map<String, List<SimpleCardGroup>> map1 = new LinkedHashMap<String, List<SimpleCardGroup>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<SimpleCardGroup> value = mapListSimpleCardGroup( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected CouponNumberFormat couponNumberFormatToCouponNumberFormat(su.obvaza.loyalty.domain.CouponNumberFormat couponNumberFormat) {
        if ( couponNumberFormat == null ) {
            return null;
        }

        CouponNumberFormat couponNumberFormat1;

        switch ( couponNumberFormat ) {
            case EAN13: couponNumberFormat1 = CouponNumberFormat.EAN13;
            break;
            case QR: couponNumberFormat1 = CouponNumberFormat.QR;
            break;
            case CODE128: couponNumberFormat1 = CouponNumberFormat.CODE128;
            break;
            case CODE128A: couponNumberFormat1 = CouponNumberFormat.CODE128A;
            break;
            case CODE128B: couponNumberFormat1 = CouponNumberFormat.CODE128B;
            break;
            case CODE128C: couponNumberFormat1 = CouponNumberFormat.CODE128C;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain barcode format
            // needs a case here. Otherwise the whole coupon settings mapping fails.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponNumberFormat );
        }

        return couponNumberFormat1;
    }

    protected CouponSettings.CouponType couponTypeToCouponType(su.obvaza.loyalty.domain.CouponSettings.CouponType couponType) {
        if ( couponType == null ) {
            return null;
        }

        CouponSettings.CouponType couponType1;

        switch ( couponType ) {
            case OFFLINE: couponType1 = CouponSettings.CouponType.OFFLINE;
            break;
            case ONLINE: couponType1 = CouponSettings.CouponType.ONLINE;
            break;
            // Only OFFLINE and ONLINE are handled. Any other constant throws
            // IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponType );
        }

        return couponType1;
    }

    protected CouponSettings couponSettingsToCouponSettings(su.obvaza.loyalty.domain.CouponSettings couponSettings) {
        if ( couponSettings == null ) {
            return null;
        }

        CouponSettings couponSettings1 = new CouponSettings();

        couponSettings1.setId( couponSettings.getId() );
        couponSettings1.setName( couponSettings.getName() );
        couponSettings1.setNumber( couponSettings.getNumber() );
        couponSettings1.setText( couponSettings.getText() );
        couponSettings1.setXmlTemplateId( couponSettings.getXmlTemplateId() );
        // Both enum fields go through the switch mappers. An unlisted format or coupon type throws
        // instead of mapping to null.
        couponSettings1.setCouponNumberFormat( couponNumberFormatToCouponNumberFormat( couponSettings.getCouponNumberFormat() ) );
        couponSettings1.setCouponType( couponTypeToCouponType( couponSettings.getCouponType() ) );
        couponSettings1.setPrefix( couponSettings.getPrefix() );
        couponSettings1.setPrintWithoutBarcode( couponSettings.getPrintWithoutBarcode() );

        return couponSettings1;
    }

    protected Map<String, CouponSettings> stringCouponSettingsMapToStringCouponSettingsMap(Map<String, su.obvaza.loyalty.domain.CouponSettings> map) {
        if ( map == null ) {
            return null;
        }

        // This uses the same sizing rule as the other maps. A null settings value stays null under
        // the same key, because the element mapper returns null for null.
        Map<String, CouponSettings> map1 = new LinkedHashMap<String, CouponSettings>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, su.obvaza.loyalty.domain.CouponSettings> entry : map.entrySet() ) {
            String key = entry.getKey();
            CouponSettings value = couponSettingsToCouponSettings( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected su.obvaza.loyalty.api.models.Accumulation.DiscountRange discountRangeToDiscountRange(su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRange) {
        if ( discountRange == null ) {
            return null;
        }

        BigDecimal from = null;
        BigDecimal to = null;
        BigDecimal value = null;

        from = discountRange.getFrom();
        to = discountRange.getTo();
        value = discountRange.getValue();

        // The api DiscountRange is built through its constructor, so the argument order from, to,
        // value must match its parameters. Swapping two of these BigDecimals would still compile.
        su.obvaza.loyalty.api.models.Accumulation.DiscountRange discountRange1 = new su.obvaza.loyalty.api.models.Accumulation.DiscountRange( from, to, value );

        return discountRange1;
    }

    protected List<su.obvaza.loyalty.api.models.Accumulation.DiscountRange> discountRangeListToDiscountRangeList(List<su.obvaza.loyalty.domain.Accumulation.DiscountRange> list) {
        if ( list == null ) {
            return null;
        }

        // Null ranges inside the list become null entries. A null list stays null.
        List<su.obvaza.loyalty.api.models.Accumulation.DiscountRange> list1 = new ArrayList<su.obvaza.loyalty.api.models.Accumulation.DiscountRange>( list.size() );
        for ( su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRange : list ) {
            list1.add( discountRangeToDiscountRange( discountRange ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.Accumulation accumulationToAccumulation(su.obvaza.loyalty.domain.Accumulation accumulation) {
        if ( accumulation == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.Accumulation accumulation1 = new su.obvaza.loyalty.api.models.Accumulation();

        accumulation1.setId( accumulation.getId() );
        // A null range list on the domain side is passed on as null, not as an empty list.
        accumulation1.setDiscountRanges( discountRangeListToDiscountRangeList( accumulation.getDiscountRanges() ) );

        return accumulation1;
    }

    protected su.obvaza.loyalty.api.models.Valut valutToValut(Valut valut) {
        if ( valut == null ) {
            return null;
        }

        // The api Valut is assembled with its builder. Fields not set here keep whatever the
        // builder gives them.
        su.obvaza.loyalty.api.models.Valut.ValutBuilder valut1 = su.obvaza.loyalty.api.models.Valut.builder();

        valut1.code( valut.getCode() );
        valut1.name( valut.getName() );
        valut1.chr( valut.getChr() );
        valut1.type( valut.getType() );
        valut1.mode( valut.getMode() );

        return valut1.build();
    }
}
