package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.List;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.delivery.domain.vo.condition.VOConditionTemplate;
import su.obvaza.delivery.domain.vo.content.VOContentType;
import su.obvaza.delivery.domain.vo.content.VOContentVariable;
import su.obvaza.delivery.domain.vo.delivery.VODeliveryVariable;
import su.obvaza.delivery.domain.vo.gateway.VOAdapterVariable;
import su.obvaza.delivery.domain.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.Certificate;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.Organization;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.domain.AccountingScheduledImpact;
import su.obvaza.loyalty.domain.CampaignGroup;
import su.obvaza.loyalty.domain.CampaignMetaInfo;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CounterToUnload;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.VOPartialCampaign;
import su.obvaza.loyalty.domain.cards.HistoryChange;
import su.obvaza.loyalty.domain.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;
import su.obvaza.loyalty.domain.template.TemplateVariable;

/**
 * Converts objects from the su.obvaza.loyalty.domain and su.obvaza.delivery.domain packages into
 * their su.obvaza.loyalty.api.models counterparts. Each mapEntity overload is picked by the static
 * type of its argument, so changing a declared element type changes which conversion runs. The
 * class keeps no fields of its own.
 */
public class EntityMapperImpl implements EntityMapper {

    /**
     * Builds a new API ResultTemplate field by field. A null input gives null, not an empty
     * template. A property added to either class is not carried over until it gets its own line
     * here.
     */
    @Override
    public ResultTemplate mapEntity(su.obvaza.loyalty.domain.template.ResultTemplate resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        ResultTemplate resultTemplate1 = new ResultTemplate();

        resultTemplate1.setId( resultTemplate.getId() );
        resultTemplate1.setName( resultTemplate.getName() );
        resultTemplate1.setDescription( resultTemplate.getDescription() );
        // Variables and liveText go through separate helpers. The liveText helper is tied to
        // LinkedHashMap on both sides, so changing either declared map type means changing that
        // helper as well.
        resultTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap( resultTemplate.getVariables() ) );
        resultTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap( resultTemplate.getLiveText() ) );
        resultTemplate1.setActive( resultTemplate.isActive() );
        resultTemplate1.setCreation( resultTemplate.getCreation() );
        resultTemplate1.setModification( resultTemplate.getModification() );
        resultTemplate1.setKitItems( kitItemListToKitItemList( resultTemplate.getKitItems() ) );
        // generateCounterId and isGenerateCounterId are two separate properties, copied on their
        // own lines. Neither is derived from the other here, so both must stay in this list.
        resultTemplate1.setGenerateCounterId( resultTemplate.isGenerateCounterId() );
        resultTemplate1.setObjectType( campaignObjectTypeToCampaignObjectType( resultTemplate.getObjectType() ) );
        // Conditions and conditionTemplateCounters both go through mapListConditionTemplate, so
        // any change to that method affects both lists at once.
        resultTemplate1.setConditions( mapListConditionTemplate( resultTemplate.getConditions() ) );
        resultTemplate1.setResultType( resultTypeToResultType( resultTemplate.getResultType() ) );
        resultTemplate1.setTemplateString( resultTemplate.getTemplateString() );
        resultTemplate1.setRateType( rateTypeToRateType( resultTemplate.getRateType() ) );
        resultTemplate1.setCalcExpr( resultTemplate.getCalcExpr() );
        // maxTimes and maxTimesNotSpecified are copied independently. Nothing here checks that
        // they agree with each other.
        resultTemplate1.setMaxTimes( resultTemplate.getMaxTimes() );
        resultTemplate1.setMaxTimesNotSpecified( resultTemplate.getMaxTimesNotSpecified() );
        resultTemplate1.setCouponNumber( resultTemplate.getCouponNumber() );
        resultTemplate1.setTags( resultTemplateTagSetToResultTemplateTagSet( resultTemplate.getTags() ) );
        resultTemplate1.setCounters( counterListToCounterList( resultTemplate.getCounters() ) );
        resultTemplate1.setCounterTemplates( counterTemplateListToCounterTemplateList( resultTemplate.getCounterTemplates() ) );
        resultTemplate1.setConditionTemplateCounters( mapListConditionTemplate( resultTemplate.getConditionTemplateCounters() ) );
        resultTemplate1.setIsGenerateCounterId( resultTemplate.getIsGenerateCounterId() );
        resultTemplate1.setGiftTemplates( giftTemplateListToGiftTemplateList( resultTemplate.getGiftTemplates() ) );

        return resultTemplate1;
    }

    @Override
    public Schedule.WorkingState mapEntity(su.obvaza.loyalty.domain.Schedule.WorkingState resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        Schedule.WorkingState workingState;

        switch ( resultTemplate ) {
            case WORKING: workingState = Schedule.WorkingState.WORKING;
                break;
            case TERMINATED: workingState = Schedule.WorkingState.TERMINATED;
                break;
            case UNKNOWN: workingState = Schedule.WorkingState.UNKNOWN;
                break;
            // This is reached only by a domain constant with no case above. Adding a constant to
            // the domain enum without adding a case here makes every mapping of that value throw
            // IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultTemplate );
        }

        return workingState;
    }

    @Override
    public List<Campaign> mapListCampaign(List<su.obvaza.loyalty.domain.Campaign> campaigns) {
        if ( campaigns == null ) {
            return null;
        }

        // Sizing the list to the input count up front means adding the elements never triggers a
        // resize. For 40 campaigns the backing array starts with 40 slots.
        List<Campaign> list = new ArrayList<Campaign>( campaigns.size() );
        for ( su.obvaza.loyalty.domain.Campaign campaign : campaigns ) {
            // This resolves to the mapEntity overload for the domain Campaign, because the loop
            // variable is declared with that type.
            list.add( mapEntity( campaign ) );
        }

        return list;
    }

    @Override
    public List<BonusCard> mapListBonusCards(List<su.obvaza.loyalty.domain.cards.bonuses.BonusCard> campaigns) {
        if ( campaigns == null ) {
            return null;
        }

        List<BonusCard> list = new ArrayList<BonusCard>( campaigns.size() );
        for ( su.obvaza.loyalty.domain.cards.bonuses.BonusCard bonusCard : campaigns ) {
            list.add( bonusCardToBonusCard( bonusCard ) );
        }

        return list;
    }

    @Override
    public List<CampaignLock> mapListCampaignLock(List<su.obvaza.loyalty.domain.CampaignLock> campaignLocks) {
        if ( campaignLocks == null ) {
            return null;
        }

        List<CampaignLock> list = new ArrayList<CampaignLock>( campaignLocks.size() );
        for ( su.obvaza.loyalty.domain.CampaignLock campaignLock : campaignLocks ) {
            list.add( mapEntity( campaignLock ) );
        }

        return list;
    }

    @Override
    public List<CampaignProductGroup> mapListCampaignProductGroup(List<su.obvaza.loyalty.domain.CampaignProductGroup> campaignProductGroups) {
        if ( campaignProductGroups == null ) {
            return null;
        }

        List<CampaignProductGroup> list = new ArrayList<CampaignProductGroup>( campaignProductGroups.size() );
        for ( su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroup : campaignProductGroups ) {
            list.add( mapEntity( campaignProductGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CampaignMetaInfo> mapListCampaignMetaInfo(List<CampaignMetaInfo> campaignMetaInfos) {
        if ( campaignMetaInfos == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignMetaInfo> list = new ArrayList<su.obvaza.loyalty.api.models.CampaignMetaInfo>( campaignMetaInfos.size() );
        for ( CampaignMetaInfo campaignMetaInfo : campaignMetaInfos ) {
            list.add( campaignMetaInfoToCampaignMetaInfo( campaignMetaInfo ) );
        }

        return list;
    }

    @Override
    public List<Card> mapListCard(List<su.obvaza.loyalty.domain.cards.Card> cards) {
        if ( cards == null ) {
            return null;
        }

        List<Card> list = new ArrayList<Card>( cards.size() );
        for ( su.obvaza.loyalty.domain.cards.Card card : cards ) {
            list.add( mapEntity( card ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> mapListCatalogItem(List<CatalogItem> catalogItems) {
        if ( catalogItems == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> list = new ArrayList<su.obvaza.loyalty.api.models.catalogs.CatalogItem>( catalogItems.size() );
        for ( CatalogItem catalogItem : catalogItems ) {
            list.add( catalogItemToCatalogItem( catalogItem ) );
        }

        return list;
    }

    @Override
    public List<Certificate> mapListCertificate(List<su.obvaza.loyalty.domain.Certificate> certificates) {
        if ( certificates == null ) {
            return null;
        }

        List<Certificate> list = new ArrayList<Certificate>( certificates.size() );
        for ( su.obvaza.loyalty.domain.Certificate certificate : certificates ) {
            list.add( mapEntity( certificate ) );
        }

        return list;
    }

    @Override
    public List<CompositeCampaign> mapListCompositeCampaign(List<su.obvaza.loyalty.domain.CompositeCampaign> compositeCampaigns) {
        if ( compositeCampaigns == null ) {
            return null;
        }

        List<CompositeCampaign> list = new ArrayList<CompositeCampaign>( compositeCampaigns.size() );
        for ( su.obvaza.loyalty.domain.CompositeCampaign compositeCampaign : compositeCampaigns ) {
            list.add( mapEntity( compositeCampaign ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CounterToUnload> mapListCounterToUnload(List<CounterToUnload> countersToUnload) {
        if ( countersToUnload == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CounterToUnload> list = new ArrayList<su.obvaza.loyalty.api.models.CounterToUnload>( countersToUnload.size() );
        for ( CounterToUnload counterToUnload : countersToUnload ) {
            list.add( counterToUnloadToCounterToUnload( counterToUnload ) );
        }

        return list;
    }

    @Override
    public List<CouponFormat> mapListCouponFormat(List<su.obvaza.loyalty.domain.CouponFormat> couponFormats) {
        if ( couponFormats == null ) {
            return null;
        }

        List<CouponFormat> list = new ArrayList<CouponFormat>( couponFormats.size() );
        for ( su.obvaza.loyalty.domain.CouponFormat couponFormat : couponFormats ) {
            list.add( mapEntity( couponFormat ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> mapListRule(List<TemplateVariable.Rule> rules) {
        if ( rules == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> list = new ArrayList<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>( rules.size() );
        for ( TemplateVariable.Rule rule : rules ) {
            list.add( ruleToRule( rule ) );
        }

        return list;
    }

    @Override
    public List<CampaignResult> mapListCampaignResult(List<su.obvaza.loyalty.domain.CampaignResult> campaignResults) {
        if ( campaignResults == null ) {
            return null;
        }

        List<CampaignResult> list = new ArrayList<CampaignResult>( campaignResults.size() );
        for ( su.obvaza.loyalty.domain.CampaignResult campaignResult : campaignResults ) {
            list.add( mapEntity( campaignResult ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CampaignGroup> mapListCampaignGroup(List<CampaignGroup> campaignGroups) {
        if ( campaignGroups == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignGroup> list = new ArrayList<su.obvaza.loyalty.api.models.CampaignGroup>( campaignGroups.size() );
        for ( CampaignGroup campaignGroup : campaignGroups ) {
            list.add( campaignGroupToCampaignGroup( campaignGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CampaignState> mapListCampaignState(List<CampaignState> campaignStates) {
        if ( campaignStates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignState> list = new ArrayList<su.obvaza.loyalty.api.models.CampaignState>( campaignStates.size() );
        for ( CampaignState campaignState : campaignStates ) {
            list.add( campaignStateToCampaignState( campaignState ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.DeliveryState> mapListDeliveryState(List<DeliveryState> deliveryStates) {
        if ( deliveryStates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.DeliveryState> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.DeliveryState>( deliveryStates.size() );
        for ( DeliveryState deliveryState : deliveryStates ) {
            list.add( deliveryStateToDeliveryState( deliveryState ) );
        }

        return list;
    }

    @Override
    public List<SimpleCardGroup> mapListSimpleCardGroup(List<su.obvaza.loyalty.domain.SimpleCardGroup> simpleCardGroups) {
        if ( simpleCardGroups == null ) {
            return null;
        }

        List<SimpleCardGroup> list = new ArrayList<SimpleCardGroup>( simpleCardGroups.size() );
        for ( su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroup : simpleCardGroups ) {
            list.add( mapEntity( simpleCardGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.AccountingScheduledImpact> mapListAccountingScheduledImpact(List<AccountingScheduledImpact> accountingScheduledImpacts) {
        if ( accountingScheduledImpacts == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.AccountingScheduledImpact> list = new ArrayList<su.obvaza.loyalty.api.models.AccountingScheduledImpact>( accountingScheduledImpacts.size() );
        for ( AccountingScheduledImpact accountingScheduledImpact : accountingScheduledImpacts ) {
            list.add( accountingScheduledImpactToAccountingScheduledImpact( accountingScheduledImpact ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended> mapListAssetExtended(List<AssetExtended> assetExtendeds) {
        if ( assetExtendeds == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended> list = new ArrayList<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended>( assetExtendeds.size() );
        for ( AssetExtended assetExtended : assetExtendeds ) {
            list.add( assetExtendedToAssetExtended( assetExtended ) );
        }

        return list;
    }

    @Override
    public List<Schedule> mapListSchedule(List<su.obvaza.loyalty.domain.Schedule> schedules) {
        if ( schedules == null ) {
            return null;
        }

        List<Schedule> list = new ArrayList<Schedule>( schedules.size() );
        for ( su.obvaza.loyalty.domain.Schedule schedule : schedules ) {
            list.add( mapEntity( schedule ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.VOPartialCampaign> mapListVOPartialCampaign(List<VOPartialCampaign> voPartialCampaigns) {
        if ( voPartialCampaigns == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.VOPartialCampaign> list = new ArrayList<su.obvaza.loyalty.api.models.VOPartialCampaign>( voPartialCampaigns.size() );
        for ( VOPartialCampaign vOPartialCampaign : voPartialCampaigns ) {
            list.add( vOPartialCampaignToVOPartialCampaign( vOPartialCampaign ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.ShopGroupLabel> mapListShopGroupLabel(List<ShopGroupLabel> shopGroupLabels) {
        if ( shopGroupLabels == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.ShopGroupLabel> list = new ArrayList<su.obvaza.loyalty.api.models.ShopGroupLabel>( shopGroupLabels.size() );
        for ( ShopGroupLabel shopGroupLabel : shopGroupLabels ) {
            list.add( shopGroupLabelToShopGroupLabel( shopGroupLabel ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.ShopLabel> mapListShopLabel(List<ShopLabel> shopLabels) {
        if ( shopLabels == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.ShopLabel> list = new ArrayList<su.obvaza.loyalty.api.models.ShopLabel>( shopLabels.size() );
        for ( ShopLabel shopLabel : shopLabels ) {
            list.add( shopLabelToShopLabel( shopLabel ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.cards.HistoryChange> mapListHistoryChange(List<HistoryChange> historyChanges) {
        if ( historyChanges == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.cards.HistoryChange> list = new ArrayList<su.obvaza.loyalty.api.models.cards.HistoryChange>( historyChanges.size() );
        for ( HistoryChange historyChange : historyChanges ) {
            list.add( historyChangeToHistoryChange( historyChange ) );
        }

        return list;
    }

    @Override
    public List<Organization> mapListOrganization(List<su.obvaza.loyalty.domain.cards.Organization> organizations) {
        if ( organizations == null ) {
            return null;
        }

        List<Organization> list = new ArrayList<Organization>( organizations.size() );
        for ( su.obvaza.loyalty.domain.cards.Organization organization : organizations ) {
            list.add( mapEntity( organization ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter> mapListVOTemplateAdapter(List<VOTemplateAdapter> voTemplateAdapters) {
        if ( voTemplateAdapters == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter>( voTemplateAdapters.size() );
        for ( VOTemplateAdapter vOTemplateAdapter : voTemplateAdapters ) {
            list.add( vOTemplateAdapterToVOTemplateAdapter( vOTemplateAdapter ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable> mapListVOAdapterVariable(List<VOAdapterVariable> voAdapterVariables) {
        if ( voAdapterVariables == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable>( voAdapterVariables.size() );
        for ( VOAdapterVariable vOAdapterVariable : voAdapterVariables ) {
            list.add( vOAdapterVariableToVOAdapterVariable( vOAdapterVariable ) );
        }

        return list;
    }

    @Override
    public List<VOAdapter> mapListVOAdapter(List<su.obvaza.delivery.domain.vo.gateway.VOAdapter> voAdapters) {
        if ( voAdapters == null ) {
            return null;
        }

        List<VOAdapter> list = new ArrayList<VOAdapter>( voAdapters.size() );
        for ( su.obvaza.delivery.domain.vo.gateway.VOAdapter vOAdapter : voAdapters ) {
            list.add( mapEntity( vOAdapter ) );
        }

        return list;
    }

    @Override
    public List<VODelivery> mapListVODelivery(List<su.obvaza.delivery.domain.vo.delivery.VODelivery> voDeliveries) {
        if ( voDeliveries == null ) {
            return null;
        }

        List<VODelivery> list = new ArrayList<VODelivery>( voDeliveries.size() );
        for ( su.obvaza.delivery.domain.vo.delivery.VODelivery vODelivery : voDeliveries ) {
            list.add( mapEntity( vODelivery ) );
        }

        return list;
    }

    @Override
    public List<VODeliveryType> mapListVODeliveryType(List<su.obvaza.delivery.domain.vo.delivery.VODeliveryType> voDeliveryTypes) {
        if ( voDeliveryTypes == null ) {
            return null;
        }

        List<VODeliveryType> list = new ArrayList<VODeliveryType>( voDeliveryTypes.size() );
        for ( su.obvaza.delivery.domain.vo.delivery.VODeliveryType vODeliveryType : voDeliveryTypes ) {
            list.add( mapEntity( vODeliveryType ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable> mapListVODeliveryVariable(List<VODeliveryVariable> voDeliveryVariables) {
        if ( voDeliveryVariables == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable>( voDeliveryVariables.size() );
        for ( VODeliveryVariable vODeliveryVariable : voDeliveryVariables ) {
            list.add( vODeliveryVariableToVODeliveryVariable( vODeliveryVariable ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType> mapListVOContentType(List<VOContentType> voContentTypes) {
        if ( voContentTypes == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType>( voContentTypes.size() );
        for ( VOContentType vOContentType : voContentTypes ) {
            list.add( vOContentTypeToVOContentType( vOContentType ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable> mapListVOContentVariable(List<VOContentVariable> voContentVariables) {
        if ( voContentVariables == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable>( voContentVariables.size() );
        for ( VOContentVariable vOContentVariable : voContentVariables ) {
            list.add( vOContentVariableToVOContentVariable( vOContentVariable ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate> mapListVOConditionTemplate(List<VOConditionTemplate> voConditionTemplates) {
        if ( voConditionTemplates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate>( voConditionTemplates.size() );
        for ( VOConditionTemplate vOConditionTemplate : voConditionTemplates ) {
            list.add( vOConditionTemplateToVOConditionTemplate( vOConditionTemplate ) );
        }

        return list;
    }
}
