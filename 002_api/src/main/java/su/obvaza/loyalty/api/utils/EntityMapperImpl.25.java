package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.ConditionTags;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.api.models.template.CounterTemplate;
import su.obvaza.loyalty.api.models.template.GiftTemplate;
import su.obvaza.loyalty.api.models.template.KitItem;
import su.obvaza.loyalty.api.models.template.VariableType;
import su.obvaza.loyalty.api.models.utils.LoyaltyConstants;
import su.obvaza.loyalty.domain.CounterToUnload;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.service.impl.rest.api.model.CashInfoDto;

/**
 * Converts between API models and domain models, mostly API to domain. Every method returns null
 * for null input, builds a new target object and copies fields one by one; nested objects and
 * collections go through their own mapper methods.
 */
public class EntityMapperImpl implements EntityMapper {

    protected su.obvaza.loyalty.domain.template.VariableType variableTypeToVariableType1(VariableType variableType) {
        // The null check must come before the switch, because switching on a null enum throws
        // NullPointerException instead of returning null.
        if ( variableType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.VariableType variableType1;

        // Maps constants name for name. Each API constant needs its own case here; a constant
        // added to the API enum without a case falls to the default and makes the whole template
        // mapping throw.
        switch ( variableType ) {
            case UNKNOWN: variableType1 = su.obvaza.loyalty.domain.template.VariableType.UNKNOWN;
            break;
            case STATIC_TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.STATIC_TEXT;
            break;
            case TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.TEXT;
            break;
            case MULTI_TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_TEXT;
            break;
            case STRING: variableType1 = su.obvaza.loyalty.domain.template.VariableType.STRING;
            break;
            case MULTI_STRING: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_STRING;
            break;
            case INT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.INT;
            break;
            case MULTI_INT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_INT;
            break;
            case DOUBLE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.DOUBLE;
            break;
            case MULTI_DOUBLE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_DOUBLE;
            break;
            case DATE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.DATE;
            break;
            case TIME: variableType1 = su.obvaza.loyalty.domain.template.VariableType.TIME;
            break;
            case DATE_TIME: variableType1 = su.obvaza.loyalty.domain.template.VariableType.DATE_TIME;
            break;
            case CODE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CODE;
            break;
            case CODES: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CODES;
            break;
            case BARCODE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.BARCODE;
            break;
            case BARCODES: variableType1 = su.obvaza.loyalty.domain.template.VariableType.BARCODES;
            break;
            case PRODUCT_LIST: variableType1 = su.obvaza.loyalty.domain.template.VariableType.PRODUCT_LIST;
            break;
            case CATALOG: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CATALOG;
            break;
            case PRODUCT_GROUPS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.PRODUCT_GROUPS;
            break;
            case PRODUCT_OPTIONS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.PRODUCT_OPTIONS;
            break;
            case CARD: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CARD;
            break;
            case CARDS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CARDS;
            break;
            case CARD_GROUPS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CARD_GROUPS;
            break;
            case CHOOSE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CHOOSE;
            break;
            case SELECT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.SELECT;
            break;
            case MULTISELECT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTISELECT;
            break;
            case COUPON_GENERATION: variableType1 = su.obvaza.loyalty.domain.template.VariableType.COUPON_GENERATION;
            break;
            case ACCUMULATION: variableType1 = su.obvaza.loyalty.domain.template.VariableType.ACCUMULATION;
            break;
            case LIFE_LIMIT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.LIFE_LIMIT;
            break;
            case BOOL_TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.BOOL_TEXT;
            break;
            case INPUT_SOURCE_CARD: variableType1 = su.obvaza.loyalty.domain.template.VariableType.INPUT_SOURCE_CARD;
            break;
            case TIME_LIMIT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.TIME_LIMIT;
            break;
            case VALUT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.VALUT;
            break;
            case SEGMENT_GROUP: variableType1 = su.obvaza.loyalty.domain.template.VariableType.SEGMENT_GROUP;
            break;
            // Reached only for a constant that has no case above; the IllegalArgumentException
            // stops the mapping instead of leaving the type unset.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + variableType );
        }

        return variableType1;
    }

    protected Map<String, List<TemplateVariable.Rule>> stringListMapToStringListMap5(Map<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> map) {
        if ( map == null ) {
            return null;
        }

        // Capacity is sized so all entries fit under the default 0.75 load factor without a
        // rehash, for example 12 entries give 12 / 0.75 + 1 = 17, and an empty map still gets 16.
        // LinkedHashMap keeps the source's iteration order of rule keys.
        Map<String, List<TemplateVariable.Rule>> map1 = new LinkedHashMap<String, List<TemplateVariable.Rule>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<TemplateVariable.Rule> value = mapListRuleCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected TemplateVariable templateVariableToTemplateVariable1(su.obvaza.loyalty.api.models.template.TemplateVariable templateVariable) {
        if ( templateVariable == null ) {
            return null;
        }

        TemplateVariable templateVariable1 = new TemplateVariable();

        // Throws IllegalArgumentException if the API type has no matching case in the enum
        // mapping.
        templateVariable1.setType( variableTypeToVariableType1( templateVariable.getType() ) );
        templateVariable1.setLabel( templateVariable.getLabel() );
        templateVariable1.setInitValue( templateVariable.getInitValue() );
        templateVariable1.setDefaultValue( templateVariable.getDefaultValue() );
        templateVariable1.setDescription( templateVariable.getDescription() );
        Map<String, String> map = templateVariable.getConstList();
        // A null const list skips the setter, so the target keeps whatever value its constructor
        // gives the field, not an explicit null.
        if ( map != null ) {
            // Copies the entries into a new map, so later changes to the source map do not show up
            // in the domain variable.
            templateVariable1.setConstList( new LinkedHashMap<String, String>( map ) );
        }
        // Rule lists are converted per key; keys are copied unchanged.
        templateVariable1.setRules( stringListMapToStringListMap5( templateVariable.getRules() ) );

        return templateVariable1;
    }

    protected Map<String, TemplateVariable> stringTemplateVariableMapToStringTemplateVariableMap1(Map<String, su.obvaza.loyalty.api.models.template.TemplateVariable> map) {
        if ( map == null ) {
            return null;
        }

        // Same sizing rule as the rules map: max(size / 0.75 + 1, 16).
        Map<String, TemplateVariable> map1 = new LinkedHashMap<String, TemplateVariable>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<String, su.obvaza.loyalty.api.models.template.TemplateVariable> entry : map.entrySet() ) {
            String key = entry.getKey();
            // A null variable in the source map stays a null value under the same key.
            TemplateVariable value = templateVariableToTemplateVariable1( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected LinkedHashMap<String, TemplateVariable> stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1(LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable> linkedHashMap) {
        if ( linkedHashMap == null ) {
            return null;
        }

        // Built with the default capacity and kept as a LinkedHashMap so the live text variables
        // stay in the source's order.
        LinkedHashMap<String, TemplateVariable> linkedHashMap1 = new LinkedHashMap<String, TemplateVariable>();

        for ( Map.Entry<String, su.obvaza.loyalty.api.models.template.TemplateVariable> entry : linkedHashMap.entrySet() ) {
            String key = entry.getKey();
            TemplateVariable value = templateVariableToTemplateVariable1( entry.getValue() );
            linkedHashMap1.put( key, value );
        }

        return linkedHashMap1;
    }

    protected Set<su.obvaza.loyalty.domain.ConditionTags> conditionTagsSetToConditionTagsSet1(Set<ConditionTags> set) {
        if ( set == null ) {
            return null;
        }

        // Pre-sized like the maps, for example 3 tags give max(5, 16) = 16. If two source tags map
        // to equal domain tags, the set keeps one, so the result can be smaller than the input.
        Set<su.obvaza.loyalty.domain.ConditionTags> set1 = new LinkedHashSet<su.obvaza.loyalty.domain.ConditionTags>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( ConditionTags conditionTags : set ) {
            set1.add( conditionTagsToConditionTags1( conditionTags ) );
        }

        return set1;
    }

    protected su.obvaza.loyalty.domain.DiscountRate.RateType rateTypeToRateType1(DiscountRate.RateType rateType) {
        if ( rateType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.DiscountRate.RateType rateType1;

        // Constants map by name; a new API rate type needs a case here or kit mapping throws.
        switch ( rateType ) {
            case PERCENT: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.PERCENT;
            break;
            case SUM: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.SUM;
            break;
            case INDEX: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.INDEX;
            break;
            case PRICE: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.PRICE;
            break;
            case CALCULATED_PERCENT: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.CALCULATED_PERCENT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rateType );
        }

        return rateType1;
    }

    protected su.obvaza.loyalty.domain.template.KitItem kitItemToKitItem1(KitItem kitItem) {
        if ( kitItem == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.KitItem kitItem1 = new su.obvaza.loyalty.domain.template.KitItem();

        kitItem1.setName( kitItem.getName() );
        kitItem1.setCount( kitItem.getCount() );
        kitItem1.setCatalog( kitItem.getCatalog() );
        // A null rate type stays null; an unmapped constant throws.
        kitItem1.setRateType( rateTypeToRateType1( kitItem.getRateType() ) );
        kitItem1.setValue( kitItem.getValue() );
        kitItem1.setConditionTemplates( mapListConditionTemplateCore( kitItem.getConditionTemplates() ) );

        return kitItem1;
    }

    protected List<su.obvaza.loyalty.domain.template.KitItem> kitItemListToKitItemList1(List<KitItem> list) {
        if ( list == null ) {
            return null;
        }

        // The result has the same size and order as the input, and a null element becomes a null
        // element.
        List<su.obvaza.loyalty.domain.template.KitItem> list1 = new ArrayList<su.obvaza.loyalty.domain.template.KitItem>( list.size() );
        for ( KitItem kitItem : list ) {
            list1.add( kitItemToKitItem1( kitItem ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.template.CounterTemplate counterTemplateToCounterTemplate1(CounterTemplate counterTemplate) {
        if ( counterTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.CounterTemplate counterTemplate1 = new su.obvaza.loyalty.domain.template.CounterTemplate();

        counterTemplate1.setId( counterTemplate.getId() );
        counterTemplate1.setName( counterTemplate.getName() );
        counterTemplate1.setDescription( counterTemplate.getDescription() );
        // Variables and live text are converted separately; live text keeps its LinkedHashMap
        // type.
        counterTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap1( counterTemplate.getVariables() ) );
        counterTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1( counterTemplate.getLiveText() ) );
        counterTemplate1.setActive( counterTemplate.isActive() );
        counterTemplate1.setCreation( counterTemplate.getCreation() );
        counterTemplate1.setModification( counterTemplate.getModification() );
        counterTemplate1.setCounterId( counterTemplate.getCounterId() );
        counterTemplate1.setGeneratedCounterId( counterTemplate.getGeneratedCounterId() );
        counterTemplate1.setLifeLimitVarName( counterTemplate.getLifeLimitVarName() );
        counterTemplate1.setLifeLimit( lifeLimitToLifeLimit1( counterTemplate.getLifeLimit() ) );
        counterTemplate1.setIsGenerateCounterId( counterTemplate.getIsGenerateCounterId() );
        counterTemplate1.setExpression( counterTemplate.getExpression() );
        counterTemplate1.setPosition( counterTemplate.getPosition() );
        counterTemplate1.setQualifiers( qualifiersSetToQualifiersSet1( counterTemplate.getQualifiers() ) );
        counterTemplate1.setConditions( mapListConditionTemplateCore( counterTemplate.getConditions() ) );

        return counterTemplate1;
    }

    protected List<su.obvaza.loyalty.domain.template.CounterTemplate> counterTemplateListToCounterTemplateList1(List<CounterTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.CounterTemplate> list1 = new ArrayList<su.obvaza.loyalty.domain.template.CounterTemplate>( list.size() );
        for ( CounterTemplate counterTemplate : list ) {
            list1.add( counterTemplateToCounterTemplate1( counterTemplate ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.template.GiftTemplate giftTemplateToGiftTemplate1(GiftTemplate giftTemplate) {
        if ( giftTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.GiftTemplate giftTemplate1 = new su.obvaza.loyalty.domain.template.GiftTemplate();

        // Only these five gift fields are copied.
        giftTemplate1.setCanCancel( giftTemplate.getCanCancel() );
        giftTemplate1.setCatalogCode( giftTemplate.getCatalogCode() );
        giftTemplate1.setMinCount( giftTemplate.getMinCount() );
        giftTemplate1.setCount( giftTemplate.getCount() );
        giftTemplate1.setAsGoods( giftTemplate.getAsGoods() );

        return giftTemplate1;
    }

    protected List<su.obvaza.loyalty.domain.template.GiftTemplate> giftTemplateListToGiftTemplateList1(List<GiftTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.GiftTemplate> list1 = new ArrayList<su.obvaza.loyalty.domain.template.GiftTemplate>( list.size() );
        for ( GiftTemplate giftTemplate : list ) {
            list1.add( giftTemplateToGiftTemplate1( giftTemplate ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName collectionNameToCollectionName(LoyaltyConstants.CollectionName collectionName) {
        if ( collectionName == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName collectionName1;

        // Constants map by name; a new API collection name needs a case here or the mapping
        // throws.
        switch ( collectionName ) {
            case DISCOUNT: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.DISCOUNT;
            break;
            case BONUS: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.BONUS;
            break;
            case BONUS_AUTO_ACCRUE: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.BONUS_AUTO_ACCRUE;
            break;
            case ADVERTISING: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.ADVERTISING;
            break;
            case COUPON: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.COUPON;
            break;
            case LIMIT: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.LIMIT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + collectionName );
        }

        return collectionName1;
    }

    protected su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroupToCampaignProductGroup(CampaignProductGroup campaignProductGroup) {
        if ( campaignProductGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroup1 = new su.obvaza.loyalty.domain.CampaignProductGroup();

        // Parent code, code and name are copied as they are, with no check that the parent exists.
        campaignProductGroup1.setParentCode( campaignProductGroup.getParentCode() );
        campaignProductGroup1.setCode( campaignProductGroup.getCode() );
        campaignProductGroup1.setName( campaignProductGroup.getName() );

        return campaignProductGroup1;
    }

    protected TemplateVariable.RuleType ruleTypeToRuleType1(su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType ruleType) {
        if ( ruleType == null ) {
            return null;
        }

        TemplateVariable.RuleType ruleType1;

        // Constants map by name; a new API rule type needs a case here or rule mapping throws.
        switch ( ruleType ) {
            case TYPE: ruleType1 = TemplateVariable.RuleType.TYPE;
            break;
            case LABEL_ID: ruleType1 = TemplateVariable.RuleType.LABEL_ID;
            break;
            case MAX: ruleType1 = TemplateVariable.RuleType.MAX;
            break;
            case MIN: ruleType1 = TemplateVariable.RuleType.MIN;
            break;
            case DISABLE: ruleType1 = TemplateVariable.RuleType.DISABLE;
            break;
            case DATE_FORMAT: ruleType1 = TemplateVariable.RuleType.DATE_FORMAT;
            break;
            case TIME_FORMAT: ruleType1 = TemplateVariable.RuleType.TIME_FORMAT;
            break;
            case DATETIME_FORMAT: ruleType1 = TemplateVariable.RuleType.DATETIME_FORMAT;
            break;
            case LT: ruleType1 = TemplateVariable.RuleType.LT;
            break;
            case GT: ruleType1 = TemplateVariable.RuleType.GT;
            break;
            case MAX_LENGTH: ruleType1 = TemplateVariable.RuleType.MAX_LENGTH;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + ruleType );
        }

        return ruleType1;
    }

    protected TemplateVariable.Rule ruleToRule1(su.obvaza.loyalty.api.models.template.TemplateVariable.Rule rule) {
        if ( rule == null ) {
            return null;
        }

        TemplateVariable.Rule rule1 = new TemplateVariable.Rule();

        // A null rule type in the source gives a null rule type in the target.
        rule1.setRuleType( ruleTypeToRuleType1( rule.getRuleType() ) );
        rule1.setVariableId( rule.getVariableId() );
        rule1.setParam( rule.getParam() );

        return rule1;
    }

    protected su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroupToSimpleCardGroup(SimpleCardGroup simpleCardGroup) {
        if ( simpleCardGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroup1 = new su.obvaza.loyalty.domain.SimpleCardGroup();

        // Field names are kept exactly as the models spell them.
        simpleCardGroup1.setIdcardgroup( simpleCardGroup.getIdcardgroup() );
        simpleCardGroup1.setName( simpleCardGroup.getName() );
        simpleCardGroup1.setText( simpleCardGroup.getText() );

        return simpleCardGroup1;
    }

    protected CounterToUnload counterToUnloadToCounterToUnload1(su.obvaza.loyalty.api.models.CounterToUnload counterToUnload) {
        if ( counterToUnload == null ) {
            return null;
        }

        // Only id and counter name are set on the builder; every other field is left at the
        // builder's default.
        CounterToUnload.CounterToUnloadBuilder counterToUnload1 = CounterToUnload.builder();

        counterToUnload1.id( counterToUnload.getId() );
        counterToUnload1.counterName( counterToUnload.getCounterName() );

        return counterToUnload1.build();
    }

    /**
     * Maps a service DTO into the API cash model; only id, title, cash code and parent shop are
     * copied.
     */
    protected Cash cashInfoDtoToCash(CashInfoDto cashInfoDto) {
        if ( cashInfoDto == null ) {
            return null;
        }

        Cash cash = new Cash();

        cash.setId( cashInfoDto.getId() );
        cash.setTitle( cashInfoDto.getTitle() );
        cash.setCashCode( cashInfoDto.getCashCode() );
        cash.setParentShop( cashInfoDto.getParentShop() );

        return cash;
    }

    /**
     * Runs in the opposite direction, from the domain card response to the API one; only number
     * and status are copied.
     */
    protected su.obvaza.loyalty.api.models.cards.GroupCardResponse groupCardResponseToGroupCardResponse(GroupCardResponse groupCardResponse) {
        if ( groupCardResponse == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.cards.GroupCardResponse groupCardResponse1 = new su.obvaza.loyalty.api.models.cards.GroupCardResponse();

        groupCardResponse1.setNumber( groupCardResponse.getNumber() );
        groupCardResponse1.setStatus( groupCardResponse.getStatus() );

        return groupCardResponse1;
    }
}
