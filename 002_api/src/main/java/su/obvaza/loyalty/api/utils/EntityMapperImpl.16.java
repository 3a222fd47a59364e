package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import su.obvaza.loyalty.api.models.ConditionTags;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.loyaltychecker.Position;
import su.obvaza.loyalty.api.models.template.CounterTemplate;
import su.obvaza.loyalty.api.models.template.GiftTemplate;
import su.obvaza.loyalty.api.models.template.KitItem;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.template.VariableType;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.template.TemplateVariable;

/**
 * Copies domain objects into their API model counterparts field by field. Every converter returns
 * null for a null input instead of throwing, so a missing nested object stays null in the result.
 */
public class EntityMapperImpl implements EntityMapper {

    /**
     * Keeps the source order and size, and a null element in the source becomes a null element in
     * the result. The list is presized to the source size so it never grows while being filled.
     */
    protected List<Position> positionListToPositionList(List<su.obvaza.loyalty.domain.vpos.Position> list) {
        if ( list == null ) {
            return null;
        }

        List<Position> list1 = new ArrayList<Position>( list.size() );
        for ( su.obvaza.loyalty.domain.vpos.Position position : list ) {
            list1.add( positionToPosition( position ) );
        }

        return list1;
    }

    /**
     * The builder receives every field before build() is called. The discount, earned-bonus and
     * spent-bonus lists go through their own list converters, so a null list stays null rather
     * than becoming empty.
     */
    protected Position positionToPosition(su.obvaza.loyalty.domain.vpos.Position position) {
        if ( position == null ) {
            return null;
        }

        Position.PositionBuilder positionBuilder = Position.builder();

        positionBuilder.barcode( position.getBarcode() );
        positionBuilder.code( position.getCode() );
        positionBuilder.dept( position.getDept() );
        positionBuilder.discounts( discountListToDiscountList( position.getDiscounts() ) );
        positionBuilder.earnedBonuses( earnedBonuseListToEarnedBonuseList( position.getEarnedBonuses() ) );
        positionBuilder.measure( position.getMeasure() );
        positionBuilder.measureName( position.getMeasureName() );
        positionBuilder.minPrice( position.getMinPrice() );
        positionBuilder.name( position.getName() );
        positionBuilder.paymentMethod( position.getPaymentMethod() );
        positionBuilder.paymentObject( position.getPaymentObject() );
        positionBuilder.posNum( position.getPosNum() );
        positionBuilder.price( position.getPrice() );
        positionBuilder.quant( position.getQuant() );
        positionBuilder.spentBonuses( spentBonuseListToSpentBonuseList( position.getSpentBonuses() ) );
        positionBuilder.sum( position.getSum() );
        positionBuilder.sumWithoutDiscounts( position.getSumWithoutDiscounts() );
        positionBuilder.taraMode( position.getTaraMode() );
        positionBuilder.vatCode( position.getVatCode() );
        positionBuilder.vatRate( position.getVatRate() );
        positionBuilder.vatSum( position.getVatSum() );
        positionBuilder.isAllowBonusSpend( position.getIsAllowBonusSpend() );
        positionBuilder.tmc( mapEntity( position.getTmc() ) );

        return positionBuilder.build();
    }

    /**
     * Keeps order and length; null cards inside the list come out as nulls.
     */
    protected List<su.obvaza.loyalty.api.models.loyaltychecker.Card> cardListToCardList(List<su.obvaza.loyalty.domain.vpos.Card> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.loyaltychecker.Card> list1 = new ArrayList<su.obvaza.loyalty.api.models.loyaltychecker.Card>( list.size() );
        for ( su.obvaza.loyalty.domain.vpos.Card card : list ) {
            list1.add( cardToCard( card ) );
        }

        return list1;
    }

    /**
     * Only bonus balance, card mode, group id, group name and number are carried over. Any other
     * field on the built card keeps its builder default.
     */
    protected su.obvaza.loyalty.api.models.loyaltychecker.Card cardToCard(su.obvaza.loyalty.domain.vpos.Card card) {
        if ( card == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.loyaltychecker.Card.CardBuilder card1 = su.obvaza.loyalty.api.models.loyaltychecker.Card.builder();

        card1.bonusBalance( card.getBonusBalance() );
        card1.cardMode( card.getCardMode() );
        card1.idCardGroup( card.getIdCardGroup() );
        card1.nameCardGroup( card.getNameCardGroup() );
        card1.number( card.getNumber() );

        return card1.build();
    }

    /**
     * Keeps order and length of the coupon list; null entries stay null.
     */
    protected List<su.obvaza.loyalty.api.models.loyaltychecker.Coupon> couponListToCouponList1(List<su.obvaza.loyalty.domain.vpos.Coupon> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.loyaltychecker.Coupon> list1 = new ArrayList<su.obvaza.loyalty.api.models.loyaltychecker.Coupon>( list.size() );
        for ( su.obvaza.loyalty.domain.vpos.Coupon coupon : list ) {
            list1.add( couponToCoupon( coupon ) );
        }

        return list1;
    }

    /**
     * Only the number and type are copied onto the API coupon.
     */
    protected su.obvaza.loyalty.api.models.loyaltychecker.Coupon couponToCoupon(su.obvaza.loyalty.domain.vpos.Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.loyaltychecker.Coupon.CouponBuilder coupon1 = su.obvaza.loyalty.api.models.loyaltychecker.Coupon.builder();

        coupon1.number( coupon.getNumber() );
        coupon1.type( coupon.getType() );

        return coupon1.build();
    }

    /**
     * The labels list goes through mapListShopLabel. Each label in turn maps its own group through
     * shopGroupLabelToShopGroupLabel, so the two converters call each other.
     */
    protected su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabelToShopGroupLabel(ShopGroupLabel shopGroupLabel) {
        if ( shopGroupLabel == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel1 = new su.obvaza.loyalty.api.models.ShopGroupLabel();

        shopGroupLabel1.setId( shopGroupLabel.getId() );
        shopGroupLabel1.setName( shopGroupLabel.getName() );
        shopGroupLabel1.setClusterId( shopGroupLabel.getClusterId() );
        shopGroupLabel1.setLabels( mapListShopLabel( shopGroupLabel.getLabels() ) );

        return shopGroupLabel1;
    }

    /**
     * The group is converted with shopGroupLabelToShopGroupLabel, which also converts that group's
     * labels.
     */
    protected su.obvaza.loyalty.api.models.ShopLabel shopLabelToShopLabel(ShopLabel shopLabel) {
        if ( shopLabel == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.ShopLabel shopLabel1 = new su.obvaza.loyalty.api.models.ShopLabel();

        shopLabel1.setName( shopLabel.getName() );
        shopLabel1.setShopGroupLabel( shopGroupLabelToShopGroupLabel( shopLabel.getShopGroupLabel() ) );
        shopLabel1.setCode( shopLabel.getCode() );

        return shopLabel1;
    }

    /**
     * Maps by constant name. The API enum must contain every constant of the domain enum,
     * otherwise the default branch throws.
     */
    protected VariableType variableTypeToVariableType(su.obvaza.loyalty.domain.template.VariableType variableType) {
        if ( variableType == null ) {
            return null;
        }

        VariableType variableType1;

        switch ( variableType ) {
            case UNKNOWN: variableType1 = VariableType.UNKNOWN;
                break;
            case STATIC_TEXT: variableType1 = VariableType.STATIC_TEXT;
                break;
            case TEXT: variableType1 = VariableType.TEXT;
                break;
            case MULTI_TEXT: variableType1 = VariableType.MULTI_TEXT;
                break;
            case STRING: variableType1 = VariableType.STRING;
                break;
            case MULTI_STRING: variableType1 = VariableType.MULTI_STRING;
                break;
            case INT: variableType1 = VariableType.INT;
                break;
            case MULTI_INT: variableType1 = VariableType.MULTI_INT;
                break;
            case DOUBLE: variableType1 = VariableType.DOUBLE;
                break;
            case MULTI_DOUBLE: variableType1 = VariableType.MULTI_DOUBLE;
                break;
            case DATE: variableType1 = VariableType.DATE;
                break;
            case TIME: variableType1 = VariableType.TIME;
                break;
            case DATE_TIME: variableType1 = VariableType.DATE_TIME;
                break;
            case CODE: variableType1 = VariableType.CODE;
                break;
            case CODES: variableType1 = VariableType.CODES;
                break;
            case BARCODE: variableType1 = VariableType.BARCODE;
                break;
            case BARCODES: variableType1 = VariableType.BARCODES;
                break;
            case PRODUCT_LIST: variableType1 = VariableType.PRODUCT_LIST;
                break;
            case CATALOG: variableType1 = VariableType.CATALOG;
                break;
            case PRODUCT_GROUPS: variableType1 = VariableType.PRODUCT_GROUPS;
                break;
            case PRODUCT_OPTIONS: variableType1 = VariableType.PRODUCT_OPTIONS;
                break;
            case CARD: variableType1 = VariableType.CARD;
                break;
            case CARDS: variableType1 = VariableType.CARDS;
                break;
            case CARD_GROUPS: variableType1 = VariableType.CARD_GROUPS;
                break;
            case CHOOSE: variableType1 = VariableType.CHOOSE;
                break;
            case SELECT: variableType1 = VariableType.SELECT;
                break;
            case MULTISELECT: variableType1 = VariableType.MULTISELECT;
                break;
            case COUPON_GENERATION: variableType1 = VariableType.COUPON_GENERATION;
                break;
            case ACCUMULATION: variableType1 = VariableType.ACCUMULATION;
                break;
            case LIFE_LIMIT: variableType1 = VariableType.LIFE_LIMIT;
                break;
            case BOOL_TEXT: variableType1 = VariableType.BOOL_TEXT;
                break;
            case INPUT_SOURCE_CARD: variableType1 = VariableType.INPUT_SOURCE_CARD;
                break;
            case TIME_LIMIT: variableType1 = VariableType.TIME_LIMIT;
                break;
            case VALUT: variableType1 = VariableType.VALUT;
                break;
            case SEGMENT_GROUP: variableType1 = VariableType.SEGMENT_GROUP;
                break;
            // Reached only for a domain constant that has no case above. A constant added to the
            // domain enum fails here at runtime until a matching case is added.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + variableType );
        }

        return variableType1;
    }

    /**
     * The type is mapped through the enum converter, so an unmapped type throws
     * IllegalArgumentException from inside this call.
     */
    protected su.obvaza.loyalty.api.models.template.TemplateVariable templateVariableToTemplateVariable(TemplateVariable templateVariable) {
        if ( templateVariable == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.template.TemplateVariable templateVariable1 = new su.obvaza.loyalty.api.models.template.TemplateVariable();

        templateVariable1.setType( variableTypeToVariableType( templateVariable.getType() ) );
        templateVariable1.setLabel( templateVariable.getLabel() );
        templateVariable1.setInitValue( templateVariable.getInitValue() );
        templateVariable1.setDefaultValue( templateVariable.getDefaultValue() );
        templateVariable1.setDescription( templateVariable.getDescription() );
        // A null constList is not copied, so the target keeps whatever value its constructor set.
        // A non-null one is copied into a new LinkedHashMap in the source's iteration order, so
        // later changes to either map do not affect the other.
        Map<String, String> map = templateVariable.getConstList();
        if ( map != null ) {
            templateVariable1.setConstList( new LinkedHashMap<String, String>( map ) );
        }
        // Rule lists are converted per key; keys are copied unchanged.
        templateVariable1.setRules( stringListMapToStringListMap2( templateVariable.getRules() ) );

        return templateVariable1;
    }

    /**
     * Keys are copied as-is and values are converted one by one. A null value maps to a null value
     * under the same key.
     */
    protected Map<String, su.obvaza.loyalty.api.models.template.TemplateVariable> stringTemplateVariableMapToStringTemplateVariableMap(Map<String, TemplateVariable> map) {
        if ( map == null ) {
            return null;
        }

        // The capacity is chosen so that the map never resizes while filling at the default 0.75
        // load factor. For example, 12 entries give (int)(12 / 0.75) + 1 = 17, while 5 entries
        // give 7 and are raised to the floor of 16, which is the default capacity.
        Map<String, su.obvaza.loyalty.api.models.template.TemplateVariable> map1 = new LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, TemplateVariable> entry : map.entrySet() ) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.template.TemplateVariable value = templateVariableToTemplateVariable( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * The LinkedHashMap type is kept on both sides, so the result iterates in the same order as
     * the source.
     */
    protected LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable> stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap(LinkedHashMap<String, TemplateVariable> linkedHashMap) {
        if ( linkedHashMap == null ) {
            return null;
        }

        // Unlike the other map converters, this map is not presized and may resize while filling.
        // The contents and order are the same either way.
        LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable> linkedHashMap1 = new LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable>();
        for ( java.util.Map.Entry<String, TemplateVariable> entry : linkedHashMap.entrySet() ) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.template.TemplateVariable value = templateVariableToTemplateVariable( entry.getValue() );
            linkedHashMap1.put( key, value );
        }

        return linkedHashMap1;
    }

    /**
     * The result is a LinkedHashSet, so it keeps the source's iteration order. If two source tags
     * convert to equal results, only one is kept, and the result is then smaller than the source.
     */
    protected Set<ConditionTags> conditionTagsSetToConditionTagsSet(Set<su.obvaza.loyalty.domain.ConditionTags> set) {
        if ( set == null ) {
            return null;
        }

        // Presized with the same formula as the maps, so 12 tags give capacity 17 and fewer than
        // 12 give 16.
        Set<ConditionTags> set1 = new LinkedHashSet<ConditionTags>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.domain.ConditionTags conditionTags : set ) {
            set1.add( conditionTagsToConditionTags( conditionTags ) );
        }

        return set1;
    }

    /**
     * Maps by constant name. Any domain rate type without a matching case throws instead of
     * returning null.
     */
    protected DiscountRate.RateType rateTypeToRateType(su.obvaza.loyalty.domain.DiscountRate.RateType rateType) {
        if ( rateType == null ) {
            return null;
        }

        DiscountRate.RateType rateType1;

        switch ( rateType ) {
            case PERCENT: rateType1 = DiscountRate.RateType.PERCENT;
                break;
            case SUM: rateType1 = DiscountRate.RateType.SUM;
                break;
            case INDEX: rateType1 = DiscountRate.RateType.INDEX;
                break;
            case PRICE: rateType1 = DiscountRate.RateType.PRICE;
                break;
            case CALCULATED_PERCENT: rateType1 = DiscountRate.RateType.CALCULATED_PERCENT;
                break;
            // Reached only when the domain enum has a constant missing from this switch.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rateType );
        }

        return rateType1;
    }

    /**
     * The rate type goes through rateTypeToRateType, so an unmapped rate type makes the whole kit
     * item conversion throw.
     */
    protected KitItem kitItemToKitItem(su.obvaza.loyalty.domain.template.KitItem kitItem) {
        if ( kitItem == null ) {
            return null;
        }

        KitItem kitItem1 = new KitItem();

        kitItem1.setName( kitItem.getName() );
        kitItem1.setCount( kitItem.getCount() );
        kitItem1.setCatalog( kitItem.getCatalog() );
        kitItem1.setRateType( rateTypeToRateType( kitItem.getRateType() ) );
        kitItem1.setValue( kitItem.getValue() );
        kitItem1.setConditionTemplates( mapListConditionTemplate( kitItem.getConditionTemplates() ) );

        return kitItem1;
    }

    protected List<KitItem> kitItemListToKitItemList(List<su.obvaza.loyalty.domain.template.KitItem> list) {
        if ( list == null ) {
            return null;
        }

        List<KitItem> list1 = new ArrayList<KitItem>( list.size() );
        for ( su.obvaza.loyalty.domain.template.KitItem kitItem : list ) {
            list1.add( kitItemToKitItem( kitItem ) );
        }

        return list1;
    }

    /**
     * Maps by constant name; the two enums must list the same constants for every input to
     * succeed.
     */
    protected ResultTemplate.ResultTemplateTag resultTemplateTagToResultTemplateTag(su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag resultTemplateTag) {
        if ( resultTemplateTag == null ) {
            return null;
        }

        ResultTemplate.ResultTemplateTag resultTemplateTag1;

        switch ( resultTemplateTag ) {
            case PERCENT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PERCENT;
                break;
            case SUMM: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.SUMM;
                break;
            case INDEX: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.INDEX;
                break;
            case SPECIFIED: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.SPECIFIED;
                break;
            case CARD: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.CARD;
                break;
            case PRODUCT_OPTION: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PRODUCT_OPTION;
                break;
            case PRODUCT_LIST: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PRODUCT_LIST;
                break;
            case PRODUCT_GROUP: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PRODUCT_GROUP;
                break;
            case COUNT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.COUNT;
                break;
            case COUNTERS: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.COUNTERS;
                break;
            case CHEAPEST: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.CHEAPEST;
                break;
            case EXCEPT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.EXCEPT;
                break;
            case GIFTS: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.GIFTS;
                break;
            case VALUT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.VALUT;
                break;
            // Thrown for any domain tag without a case above, including constants added later.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultTemplateTag );
        }

        return resultTemplateTag1;
    }

    /**
     * Enum-to-enum mapping is one-to-one here, so the result has as many tags as the source, in
     * the source's iteration order.
     */
    protected Set<ResultTemplate.ResultTemplateTag> resultTemplateTagSetToResultTemplateTagSet(Set<su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag> set) {
        if ( set == null ) {
            return null;
        }

        Set<ResultTemplate.ResultTemplateTag> set1 = new LinkedHashSet<ResultTemplate.ResultTemplateTag>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag resultTemplateTag : set ) {
            set1.add( resultTemplateTagToResultTemplateTag( resultTemplateTag ) );
        }

        return set1;
    }

    /**
     * Variables go into a presized LinkedHashMap, while liveText keeps its LinkedHashMap type so
     * its order carries over. Qualifiers, conditions and life limit each use their own converter.
     */
    protected CounterTemplate counterTemplateToCounterTemplate(su.obvaza.loyalty.domain.template.CounterTemplate counterTemplate) {
        if ( counterTemplate == null ) {
            return null;
        }

        CounterTemplate counterTemplate1 = new CounterTemplate();

        counterTemplate1.setId( counterTemplate.getId() );
        counterTemplate1.setName( counterTemplate.getName() );
        counterTemplate1.setDescription( counterTemplate.getDescription() );
        // The result iterates in the source map's order, whatever that map's type is.
        counterTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap( counterTemplate.getVariables() ) );
        counterTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap( counterTemplate.getLiveText() ) );
        counterTemplate1.setActive( counterTemplate.isActive() );
        counterTemplate1.setCreation( counterTemplate.getCreation() );
        counterTemplate1.setModification( counterTemplate.getModification() );
        counterTemplate1.setCounterId( counterTemplate.getCounterId() );
        counterTemplate1.setGeneratedCounterId( counterTemplate.getGeneratedCounterId() );
        counterTemplate1.setLifeLimitVarName( counterTemplate.getLifeLimitVarName() );
        counterTemplate1.setLifeLimit( lifeLimitToLifeLimit( counterTemplate.getLifeLimit() ) );
        counterTemplate1.setIsGenerateCounterId( counterTemplate.getIsGenerateCounterId() );
        counterTemplate1.setExpression( counterTemplate.getExpression() );
        counterTemplate1.setPosition( counterTemplate.getPosition() );
        counterTemplate1.setQualifiers( qualifiersSetToQualifiersSet( counterTemplate.getQualifiers() ) );
        counterTemplate1.setConditions( mapListConditionTemplate( counterTemplate.getConditions() ) );

        return counterTemplate1;
    }

    protected List<CounterTemplate> counterTemplateListToCounterTemplateList(List<su.obvaza.loyalty.domain.template.CounterTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<CounterTemplate> list1 = new ArrayList<CounterTemplate>( list.size() );
        for ( su.obvaza.loyalty.domain.template.CounterTemplate counterTemplate : list ) {
            list1.add( counterTemplateToCounterTemplate( counterTemplate ) );
        }

        return list1;
    }

    /**
     * Only the five flags and counts below are copied; nothing nested is converted.
     */
    protected GiftTemplate giftTemplateToGiftTemplate(su.obvaza.loyalty.domain.template.GiftTemplate giftTemplate) {
        if ( giftTemplate == null ) {
            return null;
        }

        GiftTemplate giftTemplate1 = new GiftTemplate();

        giftTemplate1.setCanCancel( giftTemplate.getCanCancel() );
        giftTemplate1.setCatalogCode( giftTemplate.getCatalogCode() );
        giftTemplate1.setMinCount( giftTemplate.getMinCount() );
        giftTemplate1.setCount( giftTemplate.getCount() );
        giftTemplate1.setAsGoods( giftTemplate.getAsGoods() );

        return giftTemplate1;
    }

    protected List<GiftTemplate> giftTemplateListToGiftTemplateList(List<su.obvaza.loyalty.domain.template.GiftTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftTemplate> list1 = new ArrayList<GiftTemplate>( list.size() );
        for ( su.obvaza.loyalty.domain.template.GiftTemplate giftTemplate : list ) {
            list1.add( giftTemplateToGiftTemplate( giftTemplate ) );
        }

        return list1;
    }

    /**
     * The status is converted through statusEnumToStatusEnum, while the additional status is
     * copied as-is.
     */
    protected BonusCard bonusCardToBonusCard(su.obvaza.loyalty.domain.cards.bonuses.BonusCard bonusCard) {
        if ( bonusCard == null ) {
            return null;
        }

        BonusCard bonusCard1 = new BonusCard();

        bonusCard1.setNumber( bonusCard.getNumber() );
        bonusCard1.setAccountNumber( bonusCard.getAccountNumber() );
        bonusCard1.setStatus( statusEnumToStatusEnum( bonusCard.getStatus() ) );
        bonusCard1.setAdditionalStatus( bonusCard.getAdditionalStatus() );

        return bonusCard1;
    }

    /**
     * Each rule list is converted with mapListRule under the same key. A null list under a key is
     * passed to that converter as-is.
     */
    protected Map<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> stringListMapToStringListMap2(Map<String, List<TemplateVariable.Rule>> map) {
        if ( map == null ) {
            return null;
        }

        // Presized the same way as the other maps, so 3 keys give capacity 16 and 30 keys give 41.
        Map<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> map1 = new LinkedHashMap<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, List<TemplateVariable.Rule>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> value = mapListRule( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }
}
