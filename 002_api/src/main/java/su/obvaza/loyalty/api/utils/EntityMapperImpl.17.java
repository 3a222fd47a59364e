package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import su.obvaza.delivery.domain.vo.content.VOContentVariable;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignMetaInfoId;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.CampaignTimeLimit;
import su.obvaza.loyalty.api.models.FiscalRegisterTypeEdgeOffset;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetTransaction;
import su.obvaza.loyalty.domain.AccountingScheduledImpact;
import su.obvaza.loyalty.domain.CampaignGroup;
import su.obvaza.loyalty.domain.CampaignMetaInfo;
import su.obvaza.loyalty.domain.CounterToUnload;
import su.obvaza.loyalty.domain.FiscalRegisterSettings;
import su.obvaza.loyalty.domain.FiscalRegisterSettingsGroup;
import su.obvaza.loyalty.domain.SegmentGroup;
import su.obvaza.loyalty.domain.VOPartialCampaign;
import su.obvaza.loyalty.domain.cards.HistoryChange;
import su.obvaza.loyalty.domain.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.domain.template.TemplateVariable;

/**
 * Converts between domain objects and API models, mostly from domain to API. Every converter
 * returns null for null input, so a missing nested value comes out as null rather than as an empty
 * object. Collections and maps are copied into new containers, so the result never shares a list
 * or map with its source.
 */
public class EntityMapperImpl implements EntityMapper {

    protected CampaignMetaInfoId campaignMetaInfoIdToCampaignMetaInfoId(su.obvaza.loyalty.domain.CampaignMetaInfoId campaignMetaInfoId) {
        if ( campaignMetaInfoId == null ) {
            return null;
        }

        // Built with a builder rather than setters, so the object is complete only after build().
        CampaignMetaInfoId.CampaignMetaInfoIdBuilder campaignMetaInfoId1 = CampaignMetaInfoId.builder();

        campaignMetaInfoId1.campaignId( campaignMetaInfoId.getCampaignId() );
        campaignMetaInfoId1.targetLabelCode( campaignMetaInfoId.getTargetLabelCode() );

        return campaignMetaInfoId1.build();
    }

    protected su.obvaza.loyalty.api.models.CampaignMetaInfo campaignMetaInfoToCampaignMetaInfo(CampaignMetaInfo campaignMetaInfo) {
        if ( campaignMetaInfo == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignMetaInfo.CampaignMetaInfoBuilder campaignMetaInfo1 = su.obvaza.loyalty.api.models.CampaignMetaInfo.builder();

        // Each nested value goes through its own converter, so a null id, state, catalog or
        // counter list stays null here.
        campaignMetaInfo1.id( campaignMetaInfoIdToCampaignMetaInfoId( campaignMetaInfo.getId() ) );
        campaignMetaInfo1.state( campaignStateToCampaignState( campaignMetaInfo.getState() ) );
        campaignMetaInfo1.campaignCatalog( catalogListToCatalogList( campaignMetaInfo.getCampaignCatalog() ) );
        campaignMetaInfo1.counters( mapListCounterToUnload( campaignMetaInfo.getCounters() ) );

        return campaignMetaInfo1.build();
    }

    protected su.obvaza.loyalty.api.models.CounterToUnload counterToUnloadToCounterToUnload(CounterToUnload counterToUnload) {
        if ( counterToUnload == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CounterToUnload.CounterToUnloadBuilder counterToUnload1 = su.obvaza.loyalty.api.models.CounterToUnload.builder();

        counterToUnload1.id( counterToUnload.getId() );
        counterToUnload1.counterName( counterToUnload.getCounterName() );

        return counterToUnload1.build();
    }

    protected su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType ruleTypeToRuleType(TemplateVariable.RuleType ruleType) {
        if ( ruleType == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType ruleType1;

        switch ( ruleType ) {
            case TYPE: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.TYPE;
            break;
            case LABEL_ID: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.LABEL_ID;
            break;
            case MAX: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.MAX;
            break;
            case MIN: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.MIN;
            break;
            case DISABLE: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.DISABLE;
            break;
            case DATE_FORMAT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.DATE_FORMAT;
            break;
            case TIME_FORMAT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.TIME_FORMAT;
            break;
            case DATETIME_FORMAT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.DATETIME_FORMAT;
            break;
            case LT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.LT;
            break;
            case GT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.GT;
            break;
            case MAX_LENGTH: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.MAX_LENGTH;
            break;
            // Constants are matched by name. A constant added to the domain enum but not listed
            // here reaches this branch and throws, even if the API enum has the same name.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + ruleType );
        }

        return ruleType1;
    }

    protected su.obvaza.loyalty.api.models.template.TemplateVariable.Rule ruleToRule(TemplateVariable.Rule rule) {
        if ( rule == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.template.TemplateVariable.Rule rule1 = new su.obvaza.loyalty.api.models.template.TemplateVariable.Rule();

        // The rule type is converted by name. The variable id and param are copied as they are.
        rule1.setRuleType( ruleTypeToRuleType( rule.getRuleType() ) );
        rule1.setVariableId( rule.getVariableId() );
        rule1.setParam( rule.getParam() );

        return rule1;
    }

    protected su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction campaignInteractionToCampaignInteraction(CampaignGroup.CampaignInteraction campaignInteraction) {
        if ( campaignInteraction == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction campaignInteraction1;

        switch ( campaignInteraction ) {
            case ALL: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.ALL;
            break;
            case FIRST: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.FIRST;
            break;
            case LAST: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.LAST;
            break;
            case MAX: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.MAX;
            break;
            case MIN: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.MIN;
            break;
            case MAXFORPOS: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.MAXFORPOS;
            break;
            // Same rule as the rule-type switch: any constant not listed here fails at runtime
            // with IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignInteraction );
        }

        return campaignInteraction1;
    }

    protected su.obvaza.loyalty.api.models.CampaignGroup campaignGroupToCampaignGroup(CampaignGroup campaignGroup) {
        if ( campaignGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignGroup campaignGroup1 = new su.obvaza.loyalty.api.models.CampaignGroup();

        campaignGroup1.setId( campaignGroup.getId() );
        campaignGroup1.setName( campaignGroup.getName() );
        campaignGroup1.setCampaignsInteraction( campaignInteractionToCampaignInteraction( campaignGroup.getCampaignsInteraction() ) );
        // Nested campaigns and subgroups are converted by their own list mappers. Subgroups are
        // again CampaignGroup values, so the result mirrors the depth of the source tree.
        campaignGroup1.setCampaigns( mapListCampaign( campaignGroup.getCampaigns() ) );
        campaignGroup1.setGroups( mapListCampaignGroup( campaignGroup.getGroups() ) );
        campaignGroup1.setPriority( campaignGroup.getPriority() );

        return campaignGroup1;
    }

    protected su.obvaza.loyalty.api.models.AccountingScheduledImpact accountingScheduledImpactToAccountingScheduledImpact(AccountingScheduledImpact accountingScheduledImpact) {
        if ( accountingScheduledImpact == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.AccountingScheduledImpact accountingScheduledImpact1 = new su.obvaza.loyalty.api.models.AccountingScheduledImpact();

        accountingScheduledImpact1.setId( accountingScheduledImpact.getId() );
        accountingScheduledImpact1.setCardNumber( accountingScheduledImpact.getCardNumber() );
        accountingScheduledImpact1.setActionId( accountingScheduledImpact.getActionId() );
        accountingScheduledImpact1.setDate( accountingScheduledImpact.getDate() );
        accountingScheduledImpact1.setAmount( accountingScheduledImpact.getAmount() );
        accountingScheduledImpact1.setCampaignId( accountingScheduledImpact.getCampaignId() );
        accountingScheduledImpact1.setCampaignName( accountingScheduledImpact.getCampaignName() );

        return accountingScheduledImpact1;
    }

    protected AssetTransaction assetTransactionToAssetTransaction(su.obvaza.loyalty.domain.cards.bonuses.AssetTransaction assetTransaction) {
        if ( assetTransaction == null ) {
            return null;
        }

        AssetTransaction assetTransaction1 = new AssetTransaction();

        assetTransaction1.setState( assetTransaction.getState() );
        assetTransaction1.setTime( assetTransaction.getTime() );
        assetTransaction1.setTerminalId( assetTransaction.getTerminalId() );
        assetTransaction1.setTransactionReason( assetTransaction.getTransactionReason() );

        return assetTransaction1;
    }

    protected List<AssetTransaction> assetTransactionListToAssetTransactionList(List<su.obvaza.loyalty.domain.cards.bonuses.AssetTransaction> list) {
        if ( list == null ) {
            return null;
        }

        // The ArrayList is sized to the source up front. Order and duplicates are kept, and a null
        // element maps to a null element.
        List<AssetTransaction> list1 = new ArrayList<AssetTransaction>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.bonuses.AssetTransaction assetTransaction : list ) {
            list1.add( assetTransactionToAssetTransaction( assetTransaction ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended assetExtendedToAssetExtended(AssetExtended assetExtended) {
        if ( assetExtended == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended assetExtended1 = new su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended();

        assetExtended1.setState( assetExtended.getState() );
        assetExtended1.setTime( assetExtended.getTime() );
        assetExtended1.setTerminalId( assetExtended.getTerminalId() );
        assetExtended1.setAccountNumber( assetExtended.getAccountNumber() );
        assetExtended1.setType( assetExtended.getType() );
        assetExtended1.setSessionId( assetExtended.getSessionId() );
        assetExtended1.setAmount( assetExtended.getAmount() );
        assetExtended1.setCardNumber( assetExtended.getCardNumber() );
        assetExtended1.setTimeFromCash( assetExtended.getTimeFromCash() );
        assetExtended1.setAcceptId( assetExtended.getAcceptId() );
        assetExtended1.setAcceptWeight( assetExtended.getAcceptWeight() );
        assetExtended1.setTimeBeginAccept( assetExtended.getTimeBeginAccept() );
        assetExtended1.setTimeEndAccept( assetExtended.getTimeEndAccept() );
        // The map is copied rather than shared, so later changes to either object's map do not
        // show in the other. If the source map is null, the setter is skipped and the target keeps
        // its own default.
        Map<String, String> map = assetExtended.getAdditionalInfo();
        if ( map != null ) {
            assetExtended1.setAdditionalInfo( new LinkedHashMap<String, String>( map ) );
        }
        // An empty transaction list stays an empty list, and a null list stays null.
        assetExtended1.setAssetTransactions( assetTransactionListToAssetTransactionList( assetExtended.getAssetTransactions() ) );
        assetExtended1.setLastReason( assetExtended.getLastReason() );

        return assetExtended1;
    }

    protected Campaign.CampaignType campaignTypeToCampaignType(su.obvaza.loyalty.domain.Campaign.CampaignType campaignType) {
        if ( campaignType == null ) {
            return null;
        }

        Campaign.CampaignType campaignType1;

        switch ( campaignType ) {
            case DISCOUNT: campaignType1 = Campaign.CampaignType.DISCOUNT;
            break;
            case BONUS: campaignType1 = Campaign.CampaignType.BONUS;
            break;
            case LIMIT: campaignType1 = Campaign.CampaignType.LIMIT;
            break;
            case ADVERTISING: campaignType1 = Campaign.CampaignType.ADVERTISING;
            break;
            case COMPOSITE: campaignType1 = Campaign.CampaignType.COMPOSITE;
            break;
            case COUPON: campaignType1 = Campaign.CampaignType.COUPON;
            break;
            case BONUS_AUTO_ACCRUE: campaignType1 = Campaign.CampaignType.BONUS_AUTO_ACCRUE;
            break;
            // Same rule as the other enum switches: an unlisted campaign type throws instead of
            // mapping to null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignType );
        }

        return campaignType1;
    }

    protected su.obvaza.loyalty.api.models.VOPartialCampaign vOPartialCampaignToVOPartialCampaign(VOPartialCampaign vOPartialCampaign) {
        if ( vOPartialCampaign == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.VOPartialCampaign vOPartialCampaign1 = new su.obvaza.loyalty.api.models.VOPartialCampaign();

        vOPartialCampaign1.setId( vOPartialCampaign.getId() );
        vOPartialCampaign1.setName( vOPartialCampaign.getName() );
        // The state and type go through their enum converters, so an unknown type throws before
        // the object is returned.
        vOPartialCampaign1.setState( campaignStateToCampaignState( vOPartialCampaign.getState() ) );
        vOPartialCampaign1.setCampaignType( campaignTypeToCampaignType( vOPartialCampaign.getCampaignType() ) );
        vOPartialCampaign1.setBegin( vOPartialCampaign.getBegin() );
        vOPartialCampaign1.setEnd( vOPartialCampaign.getEnd() );
        vOPartialCampaign1.setCampaignCatalogs( catalogListToCatalogList( vOPartialCampaign.getCampaignCatalogs() ) );

        return vOPartialCampaign1;
    }

    protected su.obvaza.loyalty.api.models.cards.HistoryChange historyChangeToHistoryChange(HistoryChange historyChange) {
        if ( historyChange == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.cards.HistoryChange historyChange1 = new su.obvaza.loyalty.api.models.cards.HistoryChange();

        historyChange1.setId( historyChange.getId() );
        historyChange1.setOperation( historyChange.getOperation() );
        historyChange1.setApplication( historyChange.getApplication() );
        // This is a shallow copy: the Object values in the new map are the same instances as in
        // the source. A null map leaves the target field unset instead of setting it to null.
        Map<String, Object> map = historyChange.getChangedNEW();
        if ( map != null ) {
            historyChange1.setChangedNEW( new LinkedHashMap<String, Object>( map ) );
        }
        // Same rule as the new-values map: copied when present, left unset when null.
        Map<String, Object> map1 = historyChange.getChangedOLD();
        if ( map1 != null ) {
            historyChange1.setChangedOLD( new LinkedHashMap<String, Object>( map1 ) );
        }
        historyChange1.setUserName( historyChange.getUserName() );
        historyChange1.setDate( historyChange.getDate() );

        return historyChange1;
    }

    protected su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable vOContentVariableToVOContentVariable(VOContentVariable vOContentVariable) {
        if ( vOContentVariable == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable vOContentVariable1 = new su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable();

        vOContentVariable1.setId( vOContentVariable.getId() );
        vOContentVariable1.setName( vOContentVariable.getName() );
        vOContentVariable1.setContentType( vOContentTypeToVOContentType( vOContentVariable.getContentType() ) );
        vOContentVariable1.setVariableName( vOContentVariable.getVariableName() );
        vOContentVariable1.setVariableTemplate( vOContentVariable.getVariableTemplate() );
        vOContentVariable1.setDescription( vOContentVariable.getDescription() );

        return vOContentVariable1;
    }

    protected FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffsetToFiscalRegisterTypeEdgeOffset(su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset) {
        if ( fiscalRegisterTypeEdgeOffset == null ) {
            return null;
        }

        FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset1 = new FiscalRegisterTypeEdgeOffset();

        fiscalRegisterTypeEdgeOffset1.setName( fiscalRegisterTypeEdgeOffset.getName() );
        fiscalRegisterTypeEdgeOffset1.setOffset( fiscalRegisterTypeEdgeOffset.getOffset() );

        return fiscalRegisterTypeEdgeOffset1;
    }

    protected List<FiscalRegisterTypeEdgeOffset> fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList(List<su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset> list) {
        if ( list == null ) {
            return null;
        }

        // Same list rule: one output element per input element, in the same order.
        List<FiscalRegisterTypeEdgeOffset> list1 = new ArrayList<FiscalRegisterTypeEdgeOffset>( list.size() );
        for ( su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset : list ) {
            list1.add( fiscalRegisterTypeEdgeOffsetToFiscalRegisterTypeEdgeOffset( fiscalRegisterTypeEdgeOffset ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.FiscalRegisterSettings fiscalRegisterSettingsToFiscalRegisterSettings(FiscalRegisterSettings fiscalRegisterSettings) {
        if ( fiscalRegisterSettings == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.FiscalRegisterSettings fiscalRegisterSettings1 = new su.obvaza.loyalty.api.models.FiscalRegisterSettings();

        fiscalRegisterSettings1.setName( fiscalRegisterSettings.getName() );
        // The offset list is rebuilt element by element, so the result does not share it with the
        // source.
        fiscalRegisterSettings1.setTypeEdgeOffsets( fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList( fiscalRegisterSettings.getTypeEdgeOffsets() ) );
        fiscalRegisterSettings1.setId( fiscalRegisterSettings.getId() );
        // The id list is copied so the result does not share it with the source. A null list
        // leaves the target's default in place.
        List<String> list = fiscalRegisterSettings.getFiscalRegisterGroupIdsList();
        if ( list != null ) {
            fiscalRegisterSettings1.setFiscalRegisterGroupIdsList( new ArrayList<String>( list ) );
        }
        fiscalRegisterSettings1.setSelected( fiscalRegisterSettings.getSelected() );
        fiscalRegisterSettings1.setFontStyles( fiscalRegisterSettings.getFontStyles() );

        return fiscalRegisterSettings1;
    }

    protected su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup fiscalRegisterSettingsGroupToFiscalRegisterSettingsGroup(FiscalRegisterSettingsGroup fiscalRegisterSettingsGroup) {
        if ( fiscalRegisterSettingsGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup fiscalRegisterSettingsGroup1 = new su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup();

        fiscalRegisterSettingsGroup1.setName( fiscalRegisterSettingsGroup.getName() );
        fiscalRegisterSettingsGroup1.setId( fiscalRegisterSettingsGroup.getId() );

        return fiscalRegisterSettingsGroup1;
    }

    /**
     * This converter runs the other way, from the API model to the domain object. Only the start
     * and end date-times are carried over.
     */
    protected su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimitToCampaignTimeLimit1(CampaignTimeLimit campaignTimeLimit) {
        if ( campaignTimeLimit == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimit1 = new su.obvaza.loyalty.domain.CampaignTimeLimit();

        campaignTimeLimit1.setDateTimeStart( campaignTimeLimit.getDateTimeStart() );
        campaignTimeLimit1.setDateTimeEnd( campaignTimeLimit.getDateTimeEnd() );

        return campaignTimeLimit1;
    }

    /**
     * API-to-domain list conversion. Order and duplicates are kept, and a null element becomes a
     * null element in the result.
     */
    protected List<su.obvaza.loyalty.domain.CampaignTimeLimit> campaignTimeLimitListToCampaignTimeLimitList1(List<CampaignTimeLimit> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignTimeLimit> list1 = new ArrayList<su.obvaza.loyalty.domain.CampaignTimeLimit>( list.size() );
        for ( CampaignTimeLimit campaignTimeLimit : list ) {
            list1.add( campaignTimeLimitToCampaignTimeLimit1( campaignTimeLimit ) );
        }

        return list1;
    }

    /**
     * API-to-domain map conversion. A null map gives null rather than an empty map.
     */
    protected Map<String, SegmentGroup> stringSegmentGroupMapToStringSegmentGroupMap1(Map<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> map) {
        if ( map == null ) {
            return null;
        }

        // The capacity is set so the copy never rehashes while it is filled. For example, 24
        // entries give 24 / 0.75 = 32, plus 1 = 33, which is above the floor of 16. With 5
        // entries, 6.67 truncates to 6, plus 1 = 7, so the floor of 16 applies. LinkedHashMap
        // keeps the source map's iteration order.
        Map<String, SegmentGroup> map1 = new LinkedHashMap<String, SegmentGroup>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> entry : map.entrySet() ) {
            String key = entry.getKey();
            // The key is reused as is and only the value is converted, so the result has exactly
            // the source's keys. A null value is passed to mapEntity unchanged.
            SegmentGroup value = mapEntity( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected Map<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> stringListMapToStringListMap3(Map<String, List<CampaignProductGroup>> map) {
        if ( map == null ) {
            return null;
        }

        // Uses the same sizing rule as the segment-group map: size / 0.75 + 1, never below 16.
        // Insertion order follows the source map.
        Map<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> map1 = new LinkedHashMap<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, List<CampaignProductGroup>> entry : map.entrySet() ) {
            String key = entry.getKey();
            // Each list value is converted as a whole by mapListCampaignProductGroupCore, and the
            // key is kept unchanged.
            List<su.obvaza.loyalty.domain.CampaignProductGroup> value = mapListCampaignProductGroupCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }
}
