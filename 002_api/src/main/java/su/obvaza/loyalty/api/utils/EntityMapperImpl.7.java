package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.UserSettings;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.models.discountcampaignstatistics.DiscountCampaignStatistics;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.FiscalRegisterSettings;
import su.obvaza.loyalty.domain.dao.ObjectConverterType;
import su.obvaza.loyalty.domain.lifelimit.BeginCondition;
import su.obvaza.loyalty.domain.lifelimit.EndCondition;
import su.obvaza.loyalty.service.impl.filtering.CampaignFilter;
import su.obvaza.loyalty.service.impl.filtering.CollectionDescriptor;

/**
 * Converts API model objects into their domain and filtering counterparts. Every method returns
 * null for a null argument instead of throwing. Enum values are matched by constant name, so the
 * API and domain enums must keep the same spellings.
 */
public class EntityMapperImpl implements EntityMapper {

    @Override
    public BonusAutoAccrueCampaign.EndCondition mapEntity(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition condition) {
        if ( condition == null ) {
            return null;
        }

        BonusAutoAccrueCampaign.EndCondition endCondition;

        // This end condition has only NOT_SET, THROUGH and DATE. There is no CALCULATED case as in
        // the lifelimit variant, so the API enum must not offer one here.
        switch ( condition ) {
            case NOT_SET: endCondition = BonusAutoAccrueCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH: endCondition = BonusAutoAccrueCampaign.EndCondition.THROUGH;
                break;
            case DATE: endCondition = BonusAutoAccrueCampaign.EndCondition.DATE;
                break;
            // The default branch throws IllegalArgumentException for any API constant without a
            // case. Adding a constant to the API enum without a case here makes that value fail at
            // runtime, not at compile time.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + condition );
        }

        return endCondition;
    }

    @Override
    public BonusCampaign.BeginCondition mapEntity(su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition condition) {
        if ( condition == null ) {
            return null;
        }

        BonusCampaign.BeginCondition beginCondition;

        // Unlike the end condition, the begin condition also has BEGIN_CURRENT and BEGIN_NEXT.
        // Both enums must keep these five constants in step.
        switch ( condition ) {
            case NOT_SET: beginCondition = BonusCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH: beginCondition = BonusCampaign.BeginCondition.THROUGH;
                break;
            case DATE: beginCondition = BonusCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT: beginCondition = BonusCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT: beginCondition = BonusCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + condition );
        }

        return beginCondition;
    }

    @Override
    public BonusCampaign.EndCondition mapEntity(su.obvaza.loyalty.api.models.BonusCampaign.EndCondition condition) {
        if ( condition == null ) {
            return null;
        }

        BonusCampaign.EndCondition endCondition;

        switch ( condition ) {
            case NOT_SET: endCondition = BonusCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH: endCondition = BonusCampaign.EndCondition.THROUGH;
                break;
            case DATE: endCondition = BonusCampaign.EndCondition.DATE;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + condition );
        }

        return endCondition;
    }

    @Override
    public BeginCondition mapEntity(su.obvaza.loyalty.api.models.lifelimit.BeginCondition beginCondition) {
        if ( beginCondition == null ) {
            return null;
        }

        BeginCondition beginCondition1;

        // The lifelimit begin condition is the only begin variant with CALCULATED. It is a
        // separate Java type from BonusCampaign.BeginCondition, and the overload is chosen by the
        // argument's static type.
        switch ( beginCondition ) {
            case NOT_SET: beginCondition1 = BeginCondition.NOT_SET;
                break;
            case THROUGH: beginCondition1 = BeginCondition.THROUGH;
                break;
            case DATE: beginCondition1 = BeginCondition.DATE;
                break;
            case BEGIN_CURRENT: beginCondition1 = BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT: beginCondition1 = BeginCondition.BEGIN_NEXT;
                break;
            case CALCULATED: beginCondition1 = BeginCondition.CALCULATED;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + beginCondition );
        }

        return beginCondition1;
    }

    @Override
    public EndCondition mapEntity(su.obvaza.loyalty.api.models.lifelimit.EndCondition endCondition) {
        if ( endCondition == null ) {
            return null;
        }

        EndCondition endCondition1;

        // The lifelimit end condition adds CALCULATED to the three shared constants.
        switch ( endCondition ) {
            case NOT_SET: endCondition1 = EndCondition.NOT_SET;
                break;
            case THROUGH: endCondition1 = EndCondition.THROUGH;
                break;
            case DATE: endCondition1 = EndCondition.DATE;
                break;
            case CALCULATED: endCondition1 = EndCondition.CALCULATED;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + endCondition );
        }

        return endCondition1;
    }

    @Override
    public DeliveryState mapEntity(su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState) {
        if ( deliveryState == null ) {
            return null;
        }

        DeliveryState deliveryState1;

        // All seven delivery states map one to one onto the persistence DeliveryState. A new state
        // needs a case on both sides.
        switch ( deliveryState ) {
            case DRAFT: deliveryState1 = DeliveryState.DRAFT;
                break;
            case CONFIRM: deliveryState1 = DeliveryState.CONFIRM;
                break;
            case ACTIVE: deliveryState1 = DeliveryState.ACTIVE;
                break;
            case DRAFT_ACTIVE: deliveryState1 = DeliveryState.DRAFT_ACTIVE;
                break;
            case CONFIRM_DRAFT_ACTIVE: deliveryState1 = DeliveryState.CONFIRM_DRAFT_ACTIVE;
                break;
            case CLOSE: deliveryState1 = DeliveryState.CLOSE;
                break;
            case END_TIME: deliveryState1 = DeliveryState.END_TIME;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryState );
        }

        return deliveryState1;
    }

    @Override
    public su.obvaza.loyalty.domain.vpos.Check mapEntity(Check check) {
        if ( check == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.Check check1 = new su.obvaza.loyalty.domain.vpos.Check();

        // Cash and shop codes come first and are copied unchanged. The check carries no other shop
        // identity beyond these codes and the labels.
        check1.setCashCode( check.getCashCode() );
        check1.setShopCode( check.getShopCode() );

        check1.setShopLabels( check.getShopLabels() );
        check1.setIdentifier( check.getIdentifier() );
        check1.setPointsForEarn( check.getPointsForEarn() );
        check1.setPointsForSpend( check.getPointsForSpend() );
        // Positions, cards and coupons go through list helpers, not direct assignment. Scalars
        // such as the signature and sum are passed through unchanged, so the signature travels
        // with the same values it was computed over.
        check1.setPositions( positionListToPositionList1( check.getPositions() ) );
        check1.setCards( cardListToCardList1( check.getCards() ) );
        check1.setCoupons( couponListToCouponList2( check.getCoupons() ) );
        check1.setSignature( check.getSignature() );
        check1.setSum( check.getSum() );

        return check1;
    }

    @Override
    public su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics mapEntity(
        DiscountCampaignStatistics discountCampaignStatistics) {
        if ( discountCampaignStatistics == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics discountCampaignStatistics1 =
            new su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics();

        // Statistics fields are copied one for one. Averages and percentages are taken as given
        // and never recomputed from the totals.
        discountCampaignStatistics1.setDocumentAmount( discountCampaignStatistics.getDocumentAmount() );
        discountCampaignStatistics1.setAverageDocumentAmount( discountCampaignStatistics.getAverageDocumentAmount() );
        discountCampaignStatistics1.setAverageDocumentSum( discountCampaignStatistics.getAverageDocumentSum() );
        discountCampaignStatistics1.setDocumentSharePercent( discountCampaignStatistics.getDocumentSharePercent() );
        discountCampaignStatistics1.setTotalDiscountSum( discountCampaignStatistics.getTotalDiscountSum() );
        discountCampaignStatistics1.setDocumentDiscountSum( discountCampaignStatistics.getDocumentDiscountSum() );

        return discountCampaignStatistics1;
    }

    @Override
    public CampaignFilter mapEntity(su.obvaza.loyalty.api.models.CampaignFilter campaignFilter) {
        if ( campaignFilter == null ) {
            return null;
        }

        CampaignFilter campaignFilter1 = new CampaignFilter();

        campaignFilter1.setCampaignGroupId( campaignFilter.getCampaignGroupId() );
        campaignFilter1.setName( campaignFilter.getName() );
        campaignFilter1.setNameLike( campaignFilter.getNameLike() );
        campaignFilter1.setActiveAfter( campaignFilter.getActiveAfter() );
        campaignFilter1.setActiveBefore( campaignFilter.getActiveBefore() );
        campaignFilter1.setActiveAt( campaignFilter.getActiveAt() );
        campaignFilter1.setParentId( campaignFilter.getParentId() );
        campaignFilter1.setCompositeParentId( campaignFilter.getCompositeParentId() );
        // When a source collection or map is null its setter is skipped, so the target keeps
        // whatever the freshly constructed object holds. Writing null here instead could change
        // how an unset filter field is read later. Non-null sets are copied into a new
        // LinkedHashSet, so later edits to the request object do not reach the filter, and
        // iteration order is preserved.
        Set<String> set = campaignFilter.getCodes();
        if ( set != null ) {
            campaignFilter1.setCodes( new LinkedHashSet<String>( set ) );
        }
        campaignFilter1.setStates( campaignStateSetToCampaignStateSet( campaignFilter.getStates() ) );
        campaignFilter1.setStatesExcluded( campaignStateSetToCampaignStateSet( campaignFilter.getStatesExcluded() ) );
        // This flag is copied on its own. The empty-set behaviour for states depends on it as well
        // as on the states set.
        campaignFilter1.setCountStatesEvenIfStatesSetIsEmpty( campaignFilter.getCountStatesEvenIfStatesSetIsEmpty() );
        campaignFilter1.setCollections( collectionDescriptorSetToCollectionDescriptorSet( campaignFilter.getCollections() ) );
        // Template tags use the same helper as ResultTemplate tags, so a change to that helper
        // affects both filters and templates.
        campaignFilter1.setTemplateTags( resultTemplateTagSetToResultTemplateTagSet1( campaignFilter.getTemplateTags() ) );
        campaignFilter1.setResultTypes( resultTypeSetToResultTypeSet( campaignFilter.getResultTypes() ) );
        campaignFilter1.setCampaignObjectTypes( campaignObjectTypeSetToCampaignObjectTypeSet( campaignFilter.getCampaignObjectTypes() ) );
        Set<String> set1 = campaignFilter.getCampaignResultTemplateIds();
        if ( set1 != null ) {
            campaignFilter1.setCampaignResultTemplateIds( new LinkedHashSet<String>( set1 ) );
        }
        Set<String> set2 = campaignFilter.getCampaignConditionTemplateIds();
        if ( set2 != null ) {
            campaignFilter1.setCampaignConditionTemplateIds( new LinkedHashSet<String>( set2 ) );
        }
        Set<String> set3 = campaignFilter.getCampaignFields();
        if ( set3 != null ) {
            campaignFilter1.setCampaignFields( new LinkedHashSet<String>( set3 ) );
        }
        campaignFilter1.setWeekDays( dayOfWeekSetToDayOfWeekSet( campaignFilter.getWeekDays() ) );
        campaignFilter1.setShopLabels( shopLabelSetToShopLabelSet( campaignFilter.getShopLabels() ) );
        campaignFilter1.setOrder( orderToOrder1( campaignFilter.getOrder() ) );

        return campaignFilter1;
    }

    @Override
    public FiscalRegisterSettings mapEntity(su.obvaza.loyalty.api.models.FiscalRegisterSettings fiscalRegisterSettings) {
        if ( fiscalRegisterSettings == null ) {
            return null;
        }

        FiscalRegisterSettings fiscalRegisterSettings1 = new FiscalRegisterSettings();

        fiscalRegisterSettings1.setName( fiscalRegisterSettings.getName() );
        fiscalRegisterSettings1.setTypeEdgeOffsets( fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList1( fiscalRegisterSettings.getTypeEdgeOffsets() ) );
        fiscalRegisterSettings1.setId( fiscalRegisterSettings.getId() );
        List<String> list = fiscalRegisterSettings.getFiscalRegisterGroupIdsList();
        if ( list != null ) {
            // The group id list is copied into a new ArrayList in the same order, so edits to the
            // request list do not reach the settings.
            fiscalRegisterSettings1.setFiscalRegisterGroupIdsList( new ArrayList<String>( list ) );
        }
        fiscalRegisterSettings1.setSelected( fiscalRegisterSettings.getSelected() );
        // Font styles go straight from the getter to the setter with no copy made in this method.
        fiscalRegisterSettings1.setFontStyles( fiscalRegisterSettings.getFontStyles() );

        return fiscalRegisterSettings1;
    }

    @Override
    public CampaignCondition mapEntity(su.obvaza.loyalty.api.models.CampaignCondition campaignCondition) {
        if ( campaignCondition == null ) {
            return null;
        }

        CampaignCondition campaignCondition1 = new CampaignCondition();

        // The template goes through the ConditionTemplate overload below. A null template
        // therefore yields a condition with a null template, not an exception.
        campaignCondition1.setTemplate( mapEntity( campaignCondition.getTemplate() ) );
        Map<String, String> map = campaignCondition.getValues();
        if ( map != null ) {
            // Values are copied into a LinkedHashMap, keeping the source's key order and detaching
            // the condition from the request map.
            campaignCondition1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignCondition1.setDescription( campaignCondition.getDescription() );
        campaignCondition1.setExpression( campaignCondition.getExpression() );
        campaignCondition1.setTags( conditionTagsListToConditionTagsList1( campaignCondition.getTags() ) );
        // The condition's type uses the same enum helper as ConditionTemplate.type, so both stay
        // consistent.
        campaignCondition1.setType( conditionTypeToConditionType1( campaignCondition.getType() ) );

        return campaignCondition1;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.Verification mapEntity(Verification verification) {
        if ( verification == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.Verification verification1 = new su.obvaza.loyalty.domain.cards.Verification();

        // Verification fields are copied unchanged, including the Idverification spelling.
        verification1.setIdverification( verification.getIdverification() );
        verification1.setType( verification.getType() );
        verification1.setName( verification.getName() );
        verification1.setAttribute( verification.getAttribute() );

        return verification1;
    }

    @Override
    public su.obvaza.loyalty.domain.template.ConditionTemplate mapEntity(ConditionTemplate conditionTemplate) {
        if ( conditionTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.ConditionTemplate conditionTemplate1 = new su.obvaza.loyalty.domain.template.ConditionTemplate();

        // Variables and liveText use separate map helpers. liveText is declared as a
        // LinkedHashMap, which keeps its entry order.
        conditionTemplate1.setId( conditionTemplate.getId() );
        conditionTemplate1.setName( conditionTemplate.getName() );
        conditionTemplate1.setDescription( conditionTemplate.getDescription() );
        conditionTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap1( conditionTemplate.getVariables() ) );
        conditionTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1( conditionTemplate.getLiveText() ) );
        conditionTemplate1.setActive( conditionTemplate.isActive() );
        conditionTemplate1.setCreation( conditionTemplate.getCreation() );
        conditionTemplate1.setModification( conditionTemplate.getModification() );
        conditionTemplate1.setType( conditionTypeToConditionType1( conditionTemplate.getType() ) );
        conditionTemplate1.setExpression( conditionTemplate.getExpression() );
        conditionTemplate1.setTags( conditionTagsSetToConditionTagsSet1( conditionTemplate.getTags() ) );

        return conditionTemplate1;
    }

    @Override
    public su.obvaza.loyalty.domain.template.ResultTemplate mapEntity(ResultTemplate resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.ResultTemplate resultTemplate1 = new su.obvaza.loyalty.domain.template.ResultTemplate();

        resultTemplate1.setId( resultTemplate.getId() );
        resultTemplate1.setName( resultTemplate.getName() );
        resultTemplate1.setDescription( resultTemplate.getDescription() );
        resultTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap1( resultTemplate.getVariables() ) );
        resultTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1( resultTemplate.getLiveText() ) );
        resultTemplate1.setActive( resultTemplate.isActive() );
        resultTemplate1.setCreation( resultTemplate.getCreation() );
        resultTemplate1.setModification( resultTemplate.getModification() );
        resultTemplate1.setKitItems( kitItemListToKitItemList1( resultTemplate.getKitItems() ) );
        // GenerateCounterId (from isGenerateCounterId) and IsGenerateCounterId (from
        // getIsGenerateCounterId) are two distinct properties. Each is copied from its own getter.
        resultTemplate1.setGenerateCounterId( resultTemplate.isGenerateCounterId() );
        resultTemplate1.setObjectType( campaignObjectTypeToCampaignObjectType1( resultTemplate.getObjectType() ) );
        // Conditions and conditionTemplateCounters are two separate lists that share one element
        // mapper. A null list in either stays null on the target.
        resultTemplate1.setConditions( mapListConditionTemplateCore( resultTemplate.getConditions() ) );
        resultTemplate1.setResultType( resultTypeToResultType1( resultTemplate.getResultType() ) );
        resultTemplate1.setTemplateString( resultTemplate.getTemplateString() );
        resultTemplate1.setRateType( rateTypeToRateType1( resultTemplate.getRateType() ) );
        resultTemplate1.setCalcExpr( resultTemplate.getCalcExpr() );
        resultTemplate1.setMaxTimes( resultTemplate.getMaxTimes() );
        // MaxTimesNotSpecified is copied alongside maxTimes. Neither value is derived from the
        // other here.
        resultTemplate1.setMaxTimesNotSpecified( resultTemplate.getMaxTimesNotSpecified() );
        resultTemplate1.setCouponNumber( resultTemplate.getCouponNumber() );
        resultTemplate1.setTags( resultTemplateTagSetToResultTemplateTagSet1( resultTemplate.getTags() ) );
        resultTemplate1.setCounters( counterListToCounterList1( resultTemplate.getCounters() ) );
        resultTemplate1.setCounterTemplates( counterTemplateListToCounterTemplateList1( resultTemplate.getCounterTemplates() ) );
        resultTemplate1.setConditionTemplateCounters( mapListConditionTemplateCore( resultTemplate.getConditionTemplateCounters() ) );
        resultTemplate1.setIsGenerateCounterId( resultTemplate.getIsGenerateCounterId() );
        resultTemplate1.setGiftTemplates( giftTemplateListToGiftTemplateList1( resultTemplate.getGiftTemplates() ) );

        return resultTemplate1;
    }

    @Override
    public ObjectConverterType mapEntity(su.obvaza.loyalty.api.models.utils.ObjectConverterType converterType) {
        if ( converterType == null ) {
            return null;
        }

        ObjectConverterType objectConverterType;

        // All four converter levels map by name. The default only fires for an API constant that
        // has no matching case.
        switch ( converterType ) {
            case SHORT: objectConverterType = ObjectConverterType.SHORT;
                break;
            case PLAIN: objectConverterType = ObjectConverterType.PLAIN;
                break;
            case EXTENDED: objectConverterType = ObjectConverterType.EXTENDED;
                break;
            case FULL: objectConverterType = ObjectConverterType.FULL;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + converterType );
        }

        return objectConverterType;
    }

    @Override
    public CollectionDescriptor mapEntity(su.obvaza.loyalty.api.models.CollectionDescriptor collectionDescriptor) {
        if ( collectionDescriptor == null ) {
            return null;
        }

        CollectionDescriptor collectionDescriptor1 = new CollectionDescriptor();

        // Both descriptor fields pass through enum helpers. A null item type or name maps to
        // whatever those helpers return for null.
        collectionDescriptor1.setCollectionItemType( collectionItemType( collectionDescriptor.getCollectionItemType() ) );
        collectionDescriptor1.setCollectionName( collectionNameToCollectionName( collectionDescriptor.getCollectionName() ) );

        return collectionDescriptor1;
    }

    @Override
    public su.obvaza.loyalty.domain.UserSettings mapEntity(UserSettings userSettings) {
        if ( userSettings == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.UserSettings userSettings1 = new su.obvaza.loyalty.domain.UserSettings();

        userSettings1.setFilterTagGroup( shopGroupLabelToShopGroupLabel1( userSettings.getFilterTagGroup() ) );
        // FilerTag is spelled this way on both sides and must match the getter and setter names.
        userSettings1.setFilerTag( shopLabelToShopLabel1( userSettings.getFilerTag() ) );
        userSettings1.setId( userSettings.getId() );
        userSettings1.setUserId( userSettings.getUserId() );
        Map<String, Integer> map = userSettings.getCampaignTableColumns();
        if ( map != null ) {
            // Column settings are copied into a LinkedHashMap, so the column order given by the
            // client is kept.
            userSettings1.setCampaignTableColumns( new LinkedHashMap<String, Integer>( map ) );
        }
        // The status filter reuses the list helper below, which maps each state one by one.
        userSettings1.setFilterTableStatus( mapListCampaignStateCore( userSettings.getFilterTableStatus() ) );
        userSettings1.setFilterTableTimeRangeBeginDateEnabled( userSettings.getFilterTableTimeRangeBeginDateEnabled() );
        userSettings1.setFilterTableTimeRangeEndDateEnabled( userSettings.getFilterTableTimeRangeEndDateEnabled() );
        userSettings1.setFilterTableTimeRangeBeginDate( userSettings.getFilterTableTimeRangeBeginDate() );
        userSettings1.setFilterTableTimeRangeEndDate( userSettings.getFilterTableTimeRangeEndDate() );
        userSettings1.setSizeSplitPanel( userSettings.getSizeSplitPanel() );

        return userSettings1;
    }

    @Override
    public List<su.obvaza.loyalty.domain.Campaign> mapListCampaignCore(List<Campaign> list) {
        if ( list == null ) {
            return null;
        }

        // The result is pre-sized to the input and filled in input order. An empty list gives a
        // new empty list, and only a null list gives null. Each element goes through
        // mapEntity(Campaign), so duplicates stay duplicated.
        List<su.obvaza.loyalty.domain.Campaign> list1 = new ArrayList<su.obvaza.loyalty.domain.Campaign>( list.size() );
        for ( Campaign campaign : list ) {
            list1.add( mapEntity( campaign ) );
        }

        return list1;
    }

    @Override
    public List<CampaignState> mapListCampaignStateCore(List<su.obvaza.loyalty.api.models.CampaignState> list) {
        if ( list == null ) {
            return null;
        }

        // The same contract as the campaign list applies: null stays null, empty stays empty,
        // order and size are kept, and each state is mapped individually.
        List<CampaignState> list1 = new ArrayList<CampaignState>( list.size() );
        for ( su.obvaza.loyalty.api.models.CampaignState campaignState : list ) {
            list1.add( mapEntity( campaignState ) );
        }

        return list1;
    }
}
