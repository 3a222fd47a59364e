package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;

public class EntityMapperImpl implements EntityMapper {

    /**
     * Builds a new domain auto-accrue campaign from the API model, field by field; a null model
     * gives null, not an empty campaign.
     */
    protected BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign2(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if ( bonusAutoAccrueCampaign == null ) {
            return null;
        }

        BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new BonusAutoAccrueCampaign();

        bonusAutoAccrueCampaign1.setBegin( bonusAutoAccrueCampaign.getBegin() );
        bonusAutoAccrueCampaign1.setEnd( bonusAutoAccrueCampaign.getEnd() );
        bonusAutoAccrueCampaign1.setId( bonusAutoAccrueCampaign.getId() );
        bonusAutoAccrueCampaign1.setCode( bonusAutoAccrueCampaign.getCode() );
        bonusAutoAccrueCampaign1.setName( bonusAutoAccrueCampaign.getName() );
        bonusAutoAccrueCampaign1.setCreate( bonusAutoAccrueCampaign.getCreate() );
        bonusAutoAccrueCampaign1.setState( mapEntity( bonusAutoAccrueCampaign.getState() ) );
        bonusAutoAccrueCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList1( bonusAutoAccrueCampaign.getMultipleTimeLimits() ) );
        bonusAutoAccrueCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap1( bonusAutoAccrueCampaign.getSegmentGroups() ) );
        // The list is copied into a new ArrayList, so later changes to the source list do not
        // reach the target. When the source list is null the setter is skipped and the target
        // keeps its own default.
        List<Integer> list1 = bonusAutoAccrueCampaign.getWeekDayLimit();
        if ( list1 != null ) {
            bonusAutoAccrueCampaign1.setWeekDayLimit( new ArrayList<Integer>( list1 ) );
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
        // The LinkedHashSet copy keeps the labels in the source's iteration order and drops any
        // duplicates. A null source leaves the target's default untouched.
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
        bonusAutoAccrueCampaign1.setWeight( bonusWightToBonusWight2( bonusAutoAccrueCampaign.getWeight() ) );
        // The weight-not-set flag is copied on its own. It is never derived from whether the
        // weight above mapped to null.
        bonusAutoAccrueCampaign1.setWeightNotSet( bonusAutoAccrueCampaign.isWeightNotSet() );
        bonusAutoAccrueCampaign1.setBeginRangeDate( bonusAutoAccrueCampaign.getBeginRangeDate() );
        bonusAutoAccrueCampaign1.setEndRangeDate( bonusAutoAccrueCampaign.getEndRangeDate() );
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
        // Tag codes are not set directly: they are added to whatever collection the new target's
        // getter returns. When that getter returns null, the source tag codes are dropped
        // silently, with no error. When the source has none, the target keeps its own starting
        // value. addAll copies references only, so the inner lists stay shared with the source.
        if ( bonusAutoAccrueCampaign1.getTagsCodes() != null ) {
            List<List<String>> list6 = bonusAutoAccrueCampaign.getTagsCodes();
            if ( list6 != null ) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll( list6 );
            }
        }
        // Follows the same rule as the tag codes: the values are added only when the target's
        // getter returns a non-null set. Otherwise the source values are lost.
        if ( bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set2 = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if ( set2 != null ) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll( set2 );
            }
        }

        return bonusAutoAccrueCampaign1;
    }

    /**
     * Maps a weight constant by name to the domain enum; null maps to null. Any constant other
     * than FIRST, SECOND or THIRD throws IllegalArgumentException. If the API enum gains a value,
     * this switch needs a new case, or mapping a campaign that uses it will fail.
     */
    protected BonusCampaign.BonusWight bonusWightToBonusWight3(su.obvaza.loyalty.api.models.BonusCampaign.BonusWight bonusWight) {
        if ( bonusWight == null ) {
            return null;
        }

        BonusCampaign.BonusWight bonusWight1;

        switch ( bonusWight ) {
            case FIRST: bonusWight1 = BonusCampaign.BonusWight.FIRST;
                break;
            case SECOND: bonusWight1 = BonusCampaign.BonusWight.SECOND;
                break;
            case THIRD: bonusWight1 = BonusCampaign.BonusWight.THIRD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + bonusWight );
        }

        return bonusWight1;
    }

    /**
     * Maps the interval metric by name; null maps to null. Only DAY, WEEK and MONTH are accepted,
     * and any other constant throws IllegalArgumentException.
     */
    protected BonusCampaign.IntervalMetric intervalMetricToIntervalMetric4(su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric intervalMetric) {
        if ( intervalMetric == null ) {
            return null;
        }

        BonusCampaign.IntervalMetric intervalMetric1;

        switch ( intervalMetric ) {
            case DAY: intervalMetric1 = BonusCampaign.IntervalMetric.DAY;
                break;
            case WEEK: intervalMetric1 = BonusCampaign.IntervalMetric.WEEK;
                break;
            case MONTH: intervalMetric1 = BonusCampaign.IntervalMetric.MONTH;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + intervalMetric );
        }

        return intervalMetric1;
    }

    /**
     * Maps the disapplied type by name; null maps to null. A constant other than the three listed
     * throws IllegalArgumentException rather than falling back to a default.
     */
    protected BonusCampaign.DisAppliedType disAppliedTypeToDisAppliedType4(su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType disAppliedType) {
        if ( disAppliedType == null ) {
            return null;
        }

        BonusCampaign.DisAppliedType disAppliedType1;

        switch ( disAppliedType ) {
            case ALL_CAMPAIGN: disAppliedType1 = BonusCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN: disAppliedType1 = BonusCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN: disAppliedType1 = BonusCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + disAppliedType );
        }

        return disAppliedType1;
    }

    /**
     * Builds a domain bonus campaign from the API model. It copies the same fields, in the same
     * order, as the auto-accrue mapping above, so a field added to one is not carried by the other
     * unless it is added there too. A null model gives null.
     */
    protected BonusCampaign bonusCampaignToBonusCampaign1(su.obvaza.loyalty.api.models.BonusCampaign bonusCampaign) {
        if ( bonusCampaign == null ) {
            return null;
        }

        BonusCampaign bonusCampaign1 = new BonusCampaign();

        bonusCampaign1.setBegin( bonusCampaign.getBegin() );
        bonusCampaign1.setEnd( bonusCampaign.getEnd() );
        bonusCampaign1.setId( bonusCampaign.getId() );
        bonusCampaign1.setCode( bonusCampaign.getCode() );
        bonusCampaign1.setName( bonusCampaign.getName() );
        bonusCampaign1.setCreate( bonusCampaign.getCreate() );
        bonusCampaign1.setState( mapEntity( bonusCampaign.getState() ) );
        bonusCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList1( bonusCampaign.getMultipleTimeLimits() ) );
        bonusCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap1( bonusCampaign.getSegmentGroups() ) );
        // Copied into a fresh list, as in the auto-accrue mapping. A null source leaves the
        // target's default in place.
        List<Integer> list1 = bonusCampaign.getWeekDayLimit();
        if ( list1 != null ) {
            bonusCampaign1.setWeekDayLimit( new ArrayList<Integer>( list1 ) );
        }
        bonusCampaign1.setCampaignCatalogs( mapListCatalogCore( bonusCampaign.getCampaignCatalogs() ) );
        bonusCampaign1.setProductGroups( stringListMapToStringListMap3( bonusCampaign.getProductGroups() ) );
        bonusCampaign1.setShopIdForProductGroup( bonusCampaign.getShopIdForProductGroup() );
        bonusCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType1( bonusCampaign.getObjectType() ) );
        bonusCampaign1.setShopGroupLabels( shopGroupLabelListToShopGroupLabelList( bonusCampaign.getShopGroupLabels() ) );
        bonusCampaign1.setConditions( campaignConditionListToCampaignConditionList1( bonusCampaign.getConditions() ) );
        bonusCampaign1.setResults( campaignResultListToCampaignResultList( bonusCampaign.getResults() ) );
        bonusCampaign1.setResultTemplate( mapEntity( bonusCampaign.getResultTemplate() ) );
        bonusCampaign1.setMinPriceIgnored( bonusCampaign.getMinPriceIgnored() );
        bonusCampaign1.setActualWithAll( bonusCampaign.getActualWithAll() );
        bonusCampaign1.setParentId( bonusCampaign.getParentId() );
        bonusCampaign1.setManualActivate( bonusCampaign.getManualActivate() );
        bonusCampaign1.setSimpleCardGroups( stringListMapToStringListMap4( bonusCampaign.getSimpleCardGroups() ) );
        bonusCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap1( bonusCampaign.getCampaignCouponSettings() ) );
        // The order-preserving copy matches the label handling in the auto-accrue mapping.
        Set<String> set = bonusCampaign.getLabels();
        if ( set != null ) {
            bonusCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusCampaign1.setCompositeParentId( bonusCampaign.getCompositeParentId() );
        bonusCampaign1.setAccumulation( accumulationToAccumulation1( bonusCampaign.getAccumulation() ) );
        bonusCampaign1.setValut( valutToValut1( bonusCampaign.getValut() ) );
        bonusCampaign1.setConditionValut( stringValutMapToStringValutMap1( bonusCampaign.getConditionValut() ) );
        bonusCampaign1.setNoCertificate( bonusCampaign.getNoCertificate() );
        bonusCampaign1.setNoCounterCertificate( bonusCampaign.getNoCounterCertificate() );
        bonusCampaign1.setQualifiers( qualifiersSetToQualifiersSet1( bonusCampaign.getQualifiers() ) );
        // The four enum-typed fields below go through the switch mappers above. An API constant
        // with no matching case makes the whole campaign mapping throw.
        bonusCampaign1.setWeight( bonusWightToBonusWight3( bonusCampaign.getWeight() ) );
        bonusCampaign1.setWeightNotSet( bonusCampaign.isWeightNotSet() );
        bonusCampaign1.setBeginRangeDate( bonusCampaign.getBeginRangeDate() );
        bonusCampaign1.setEndRangeDate( bonusCampaign.getEndRangeDate() );
        bonusCampaign1.setBeginBonusesIntervalCondition( mapEntity( bonusCampaign.getBeginBonusesIntervalCondition() ) );
        bonusCampaign1.setBeginBonusesIntervalValue( bonusCampaign.getBeginBonusesIntervalValue() );
        bonusCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric4( bonusCampaign.getBeginBonusesIntervalMetric() ) );
        bonusCampaign1.setEndBonusesIntervalCondition( mapEntity( bonusCampaign.getEndBonusesIntervalCondition() ) );
        bonusCampaign1.setEndBonusesIntervalValue( bonusCampaign.getEndBonusesIntervalValue() );
        bonusCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric4( bonusCampaign.getEndBonusesIntervalMetric() ) );
        bonusCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric4( bonusCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric4( bonusCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusCampaign1.setBeginBonusesDateCalculate( bonusCampaign.getBeginBonusesDateCalculate() );
        bonusCampaign1.setEndBonusesDateCalculate( bonusCampaign.getEndBonusesDateCalculate() );
        bonusCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType4( bonusCampaign.getDisAppliedType() ) );
        // As in the auto-accrue mapping, tag codes only arrive if the new target already exposes a
        // non-null collection, and the inner lists are shared, not copied.
        if ( bonusCampaign1.getTagsCodes() != null ) {
            List<List<String>> list6 = bonusCampaign.getTagsCodes();
            if ( list6 != null ) {
                bonusCampaign1.getTagsCodes().addAll( list6 );
            }
        }
        // The qualifier values follow the same rule. A null set on the target side means the
        // source values are not carried over.
        if ( bonusCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set2 = bonusCampaign.getQualifiersAsSetOfValues();
            if ( set2 != null ) {
                bonusCampaign1.getQualifiersAsSetOfValues().addAll( set2 );
            }
        }

        return bonusCampaign1;
    }

}
