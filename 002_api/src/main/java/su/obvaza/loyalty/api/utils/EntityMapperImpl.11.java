package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.Counter;
import su.obvaza.loyalty.api.models.lifelimit.IntervalMetric;
import su.obvaza.loyalty.api.models.lifelimit.LifeLimit;
import su.obvaza.loyalty.api.models.utils.LoyaltyConstants;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.domain.lifelimit.BeginCondition;
import su.obvaza.loyalty.domain.lifelimit.EndCondition;

/**
 * Converts loyalty domain entities into the API model classes. Every method returns null for a
 * null input rather than throwing, so absent parts of a campaign stay absent in the result.
 */
public class EntityMapperImpl implements EntityMapper {

	/**
	 * Maps the constant by name. A domain constant with no case here throws
	 * IllegalArgumentException, so any constant added on the domain side needs a matching case.
	 */
	protected su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType disAppliedTypeToDisAppliedType2(LimitCampaign.DisAppliedType disAppliedType) {
		if ( disAppliedType == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType disAppliedType1;

		switch ( disAppliedType ) {
			case ALL_CAMPAIGN: disAppliedType1 = su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType.ALL_CAMPAIGN;
				break;
			case ALLOW_CAMPAIGN: disAppliedType1 = su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType.ALLOW_CAMPAIGN;
				break;
			case NO_CAMPAIGN: disAppliedType1 = su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType.NO_CAMPAIGN;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + disAppliedType );
		}

		return disAppliedType1;
	}

	/**
	 * Builds a new API campaign field by field. Nested objects, lists and maps go through their
	 * own mapping methods, so the result holds API types throughout.
	 */
	protected su.obvaza.loyalty.api.models.LimitCampaign limitCampaignToLimitCampaign(LimitCampaign limitCampaign) {
		if ( limitCampaign == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.LimitCampaign limitCampaign1 = new su.obvaza.loyalty.api.models.LimitCampaign();

		limitCampaign1.setBegin( limitCampaign.getBegin() );
		limitCampaign1.setEnd( limitCampaign.getEnd() );
		limitCampaign1.setId( limitCampaign.getId() );
		limitCampaign1.setCode( limitCampaign.getCode() );
		limitCampaign1.setName( limitCampaign.getName() );
		limitCampaign1.setCreate( limitCampaign.getCreate() );
		limitCampaign1.setState( campaignStateToCampaignState( limitCampaign.getState() ) );
		limitCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList( limitCampaign.getMultipleTimeLimits() ) );
		// The week day list is copied into a fresh ArrayList, so later changes to the source list
		// do not reach the target. For example, a source of [1, 3] gives a separate list [1, 3]. A
		// null source skips the setter and leaves whatever the constructor set.
		List<Integer> list = limitCampaign.getWeekDayLimit();
		if ( list != null ) {
			limitCampaign1.setWeekDayLimit( new ArrayList<Integer>( list ) );
		}
		limitCampaign1.setCampaignCatalogs( catalogListToCatalogList( limitCampaign.getCampaignCatalogs() ) );
		limitCampaign1.setProductGroups( stringListMapToStringListMap( limitCampaign.getProductGroups() ) );
		limitCampaign1.setShopIdForProductGroup( limitCampaign.getShopIdForProductGroup() );
		limitCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType( limitCampaign.getObjectType() ) );
		limitCampaign1.setShopGroupLabels( mapListShopGroupLabel( limitCampaign.getShopGroupLabels() ) );
		limitCampaign1.setConditions( campaignConditionListToCampaignConditionList( limitCampaign.getConditions() ) );
		limitCampaign1.setResults( mapListCampaignResult( limitCampaign.getResults() ) );
		limitCampaign1.setResultTemplate( mapEntity( limitCampaign.getResultTemplate() ) );
		limitCampaign1.setMinPriceIgnored( limitCampaign.getMinPriceIgnored() );
		limitCampaign1.setActualWithAll( limitCampaign.getActualWithAll() );
		limitCampaign1.setParentId( limitCampaign.getParentId() );
		limitCampaign1.setManualActivate( limitCampaign.getManualActivate() );
		limitCampaign1.setSimpleCardGroups( stringListMapToStringListMap1( limitCampaign.getSimpleCardGroups() ) );
		limitCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap( limitCampaign.getCampaignCouponSettings() ) );
		// LinkedHashSet keeps the iteration order of the source labels. A null source leaves the
		// target's default in place.
		Set<String> set = limitCampaign.getLabels();
		if ( set != null ) {
			limitCampaign1.setLabels( new LinkedHashSet<String>( set ) );
		}
		limitCampaign1.setCompositeParentId( limitCampaign.getCompositeParentId() );
		limitCampaign1.setAccumulation( accumulationToAccumulation( limitCampaign.getAccumulation() ) );
		limitCampaign1.setValut( valutToValut( limitCampaign.getValut() ) );
		limitCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap( limitCampaign.getSegmentGroups() ) );
		limitCampaign1.setConditionValut( stringValutMapToStringValutMap( limitCampaign.getConditionValut() ) );
		limitCampaign1.setNoCertificate( limitCampaign.getNoCertificate() );
		limitCampaign1.setNoCounterCertificate( limitCampaign.getNoCounterCertificate() );
		// Qualifiers go through their own set mapping. The flattened qualifier values are handled
		// separately below.
		limitCampaign1.setQualifiers( qualifiersSetToQualifiersSet( limitCampaign.getQualifiers() ) );
		limitCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType2( limitCampaign.getDisAppliedType() ) );
		// Tags have no setter call here. They are appended to the list the new target already
		// holds, so they only carry over when that getter returns a non-null collection. The inner
		// lists are added as the same objects, not copied.
		if (limitCampaign1.getTagsCodes() != null) {
			List<List<String>> list3 = limitCampaign.getTagsCodes();
			if ( list3 != null ) {
				limitCampaign1.getTagsCodes().addAll( list3 );
			}
		}
		// Same rule as for tags: values are appended to the target's existing set, and a null set
		// on the new target means nothing is copied.
		if (limitCampaign1.getQualifiersAsSetOfValues() != null) {
			Set<String> set1 = limitCampaign.getQualifiersAsSetOfValues();
			if ( set1 != null ) {
				limitCampaign1.getQualifiersAsSetOfValues().addAll( set1 );
			}
		}

		return limitCampaign1;
	}

	/**
	 * All eight result types map by name. A constant not listed throws, which fails the whole
	 * campaign mapping that reached it.
	 */
	protected CampaignResult.ResultType resultTypeToResultType(su.obvaza.loyalty.domain.CampaignResult.ResultType resultType) {
		if ( resultType == null ) {
			return null;
		}

		CampaignResult.ResultType resultType1;

		switch ( resultType ) {
			case IMPACT: resultType1 = CampaignResult.ResultType.IMPACT;
				break;
			case KIT_OBJECT: resultType1 = CampaignResult.ResultType.KIT_OBJECT;
				break;
			case COUPON: resultType1 = CampaignResult.ResultType.COUPON;
				break;
			case MESSAGECLIENT: resultType1 = CampaignResult.ResultType.MESSAGECLIENT;
				break;
			case MESSAGEDISPLAYCLIENT: resultType1 = CampaignResult.ResultType.MESSAGEDISPLAYCLIENT;
				break;
			case MESSAGECASH: resultType1 = CampaignResult.ResultType.MESSAGECASH;
				break;
			case MESSAGEREPORT: resultType1 = CampaignResult.ResultType.MESSAGEREPORT;
				break;
			case POSITION_NOTIFICATION: resultType1 = CampaignResult.ResultType.POSITION_NOTIFICATION;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultType );
		}

		return resultType1;
	}

	/**
	 * Begin conditions include BEGIN_CURRENT and BEGIN_NEXT, which the end condition mapping below
	 * has no case for.
	 */
	protected su.obvaza.loyalty.api.models.lifelimit.BeginCondition beginConditionToBeginCondition2(BeginCondition beginCondition) {
		if ( beginCondition == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.lifelimit.BeginCondition beginCondition1;

		switch ( beginCondition ) {
			case NOT_SET: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.NOT_SET;
				break;
			case THROUGH: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.THROUGH;
				break;
			case DATE: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.DATE;
				break;
			case BEGIN_CURRENT: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.BEGIN_CURRENT;
				break;
			case BEGIN_NEXT: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.BEGIN_NEXT;
				break;
			case CALCULATED: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.CALCULATED;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + beginCondition );
		}

		return beginCondition1;
	}

	/**
	 * Used for every metric field of a life limit: begin, begin next, begin current and end. A new
	 * metric constant would make any of those four fields throw.
	 */
	protected IntervalMetric intervalMetricToIntervalMetric2(su.obvaza.loyalty.domain.lifelimit.IntervalMetric intervalMetric) {
		if ( intervalMetric == null ) {
			return null;
		}

		IntervalMetric intervalMetric1;

		switch ( intervalMetric ) {
			case DAY: intervalMetric1 = IntervalMetric.DAY;
				break;
			case WEEK: intervalMetric1 = IntervalMetric.WEEK;
				break;
			case MONTH: intervalMetric1 = IntervalMetric.MONTH;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + intervalMetric );
		}

		return intervalMetric1;
	}

	/**
	 * Accepts only NOT_SET, THROUGH, DATE and CALCULATED. Any other constant throws
	 * IllegalArgumentException.
	 */
	protected su.obvaza.loyalty.api.models.lifelimit.EndCondition endConditionToEndCondition2(EndCondition endCondition) {
		if ( endCondition == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.lifelimit.EndCondition endCondition1;

		switch ( endCondition ) {
			case NOT_SET: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.NOT_SET;
				break;
			case THROUGH: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.THROUGH;
				break;
			case DATE: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.DATE;
				break;
			case CALCULATED: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.CALCULATED;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + endCondition );
		}

		return endCondition1;
	}

	/**
	 * Condition and metric enums are converted to their API types. Dates, values, calculated dates
	 * and weight are passed across unchanged.
	 */
	protected LifeLimit lifeLimitToLifeLimit(su.obvaza.loyalty.domain.lifelimit.LifeLimit lifeLimit) {
		if ( lifeLimit == null ) {
			return null;
		}

		LifeLimit lifeLimit1 = new LifeLimit();

		lifeLimit1.setId( lifeLimit.getId() );
		lifeLimit1.setBeginRangeDate( lifeLimit.getBeginRangeDate() );
		lifeLimit1.setEndRangeDate( lifeLimit.getEndRangeDate() );
		lifeLimit1.setBeginIntervalCondition( beginConditionToBeginCondition2( lifeLimit.getBeginIntervalCondition() ) );
		lifeLimit1.setBeginIntervalValue( lifeLimit.getBeginIntervalValue() );
		lifeLimit1.setBeginIntervalMetric( intervalMetricToIntervalMetric2( lifeLimit.getBeginIntervalMetric() ) );
		// These two metrics hold the period used with BEGIN_NEXT and BEGIN_CURRENT. They are
		// mapped even when the begin condition is something else.
		lifeLimit1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric2( lifeLimit.getBeginDateWithBeginNextMetric() ) );
		lifeLimit1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric2( lifeLimit.getBeginDateWithBeginCurrentMetric() ) );
		lifeLimit1.setBeginDateCalculate( lifeLimit.getBeginDateCalculate() );
		lifeLimit1.setEndIntervalCondition( endConditionToEndCondition2( lifeLimit.getEndIntervalCondition() ) );
		lifeLimit1.setEndIntervalValue( lifeLimit.getEndIntervalValue() );
		lifeLimit1.setEndIntervalMetric( intervalMetricToIntervalMetric2( lifeLimit.getEndIntervalMetric() ) );
		lifeLimit1.setEndDateCalculate( lifeLimit.getEndDateCalculate() );
		lifeLimit1.setWeight( lifeLimit.getWeight() );

		return lifeLimit1;
	}

	/**
	 * The API counter is built through its builder rather than setters, so every field has to be
	 * set before build() is called.
	 */
	protected Counter counterToCounter(su.obvaza.loyalty.domain.Counter counter) {
		if ( counter == null ) {
			return null;
		}

		Counter.CounterBuilder counter1 = Counter.builder();

		counter1.counterId( counter.getCounterId() );
		counter1.id( counter.getId() );
		counter1.name( counter.getName() );
		counter1.calculation( counter.getCalculation() );
		// Only the life limit, conditions and qualifiers get a type conversion. The bonus interval
		// fields below are passed through as they are, so both sides must use the same types for
		// them.
		counter1.lifeLimit( lifeLimitToLifeLimit( counter.getLifeLimit() ) );
		counter1.lifeLimitVarName( counter.getLifeLimitVarName() );
		counter1.conditions( campaignConditionListToCampaignConditionList( counter.getConditions() ) );
		counter1.isGenerateCounterId( counter.getIsGenerateCounterId() );
		counter1.position( counter.getPosition() );
		counter1.qualifiers( qualifiersSetToQualifiersSet( counter.getQualifiers() ) );
		counter1.calcWhenLessLimit( counter.getCalcWhenLessLimit() );
		counter1.typeLife( counter.getTypeLife() );
		counter1.beginBonusesIntervalCondition( counter.getBeginBonusesIntervalCondition() );
		counter1.beginBonusesIntervalValue( counter.getBeginBonusesIntervalValue() );
		counter1.beginBonusesIntervalMetric( counter.getBeginBonusesIntervalMetric() );
		counter1.beginDateWithBeginNextMetric( counter.getBeginDateWithBeginNextMetric() );
		counter1.beginDateWithBeginCurrentMetric( counter.getBeginDateWithBeginCurrentMetric() );
		counter1.beginBonusesDateCalculate( counter.getBeginBonusesDateCalculate() );
		counter1.endBonusesIntervalCondition( counter.getEndBonusesIntervalCondition() );
		counter1.endBonusesIntervalValue( counter.getEndBonusesIntervalValue() );
		counter1.endBonusesIntervalMetric( counter.getEndBonusesIntervalMetric() );
		counter1.endBonusesDateCalculate( counter.getEndBonusesDateCalculate() );

		return counter1.build();
	}

	/**
	 * Keeps the size and order of the source list. A null element becomes a null entry, not a
	 * skipped one.
	 */
	protected List<Counter> counterListToCounterList(List<su.obvaza.loyalty.domain.Counter> list) {
		if ( list == null ) {
			return null;
		}

		// Presized to the source size, so filling the list never triggers a resize.
		List<Counter> list1 = new ArrayList<Counter>( list.size() );
		for ( su.obvaza.loyalty.domain.Counter counter : list ) {
			list1.add( counterToCounter( counter ) );
		}

		return list1;
	}

	/**
	 * Cash messages are the only message kind here that carries showCashTextToConsultant. The
	 * other fields match the client and display mappings.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageCash campaignResultMessageCashToCampaignResultMessageCash(CampaignResultMessageCash campaignResultMessageCash) {
		if ( campaignResultMessageCash == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageCash campaignResultMessageCash1 = new su.obvaza.loyalty.api.models.CampaignResultMessageCash();

		campaignResultMessageCash1.setName( campaignResultMessageCash.getName() );
		// Type goes through the result type mapping, so an unknown type throws here too.
		campaignResultMessageCash1.setType( resultTypeToResultType( campaignResultMessageCash.getType() ) );
		campaignResultMessageCash1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageCash.getConditions() ) );
		// Counters and condition counters are mapped separately. Condition counters reuse the
		// campaign condition list mapping, not the counter mapping.
		campaignResultMessageCash1.setCounters( counterListToCounterList( campaignResultMessageCash.getCounters() ) );
		campaignResultMessageCash1.setUseMaxPriorityForCounters( campaignResultMessageCash.getUseMaxPriorityForCounters() );
		campaignResultMessageCash1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageCash.getConditionCounters() ) );
		campaignResultMessageCash1.setText( campaignResultMessageCash.getText() );
		campaignResultMessageCash1.setPrinterFormattedText( campaignResultMessageCash.getPrinterFormattedText() );
		campaignResultMessageCash1.setHtmlText( campaignResultMessageCash.getHtmlText() );
		campaignResultMessageCash1.setShowCashTextToConsultant( campaignResultMessageCash.getShowCashTextToConsultant() );

		return campaignResultMessageCash1;
	}

	/**
	 * Same fields as the display client mapping. Keep the two aligned when adding a field.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageClient campaignResultMessageClientToCampaignResultMessageClient(CampaignResultMessageClient campaignResultMessageClient) {
		if ( campaignResultMessageClient == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageClient campaignResultMessageClient1 = new su.obvaza.loyalty.api.models.CampaignResultMessageClient();

		campaignResultMessageClient1.setName( campaignResultMessageClient.getName() );
		campaignResultMessageClient1.setType( resultTypeToResultType( campaignResultMessageClient.getType() ) );
		campaignResultMessageClient1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageClient.getConditions() ) );
		campaignResultMessageClient1.setCounters( counterListToCounterList( campaignResultMessageClient.getCounters() ) );
		campaignResultMessageClient1.setUseMaxPriorityForCounters( campaignResultMessageClient.getUseMaxPriorityForCounters() );
		campaignResultMessageClient1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageClient.getConditionCounters() ) );
		campaignResultMessageClient1.setText( campaignResultMessageClient.getText() );
		campaignResultMessageClient1.setPrinterFormattedText( campaignResultMessageClient.getPrinterFormattedText() );
		campaignResultMessageClient1.setHtmlText( campaignResultMessageClient.getHtmlText() );

		return campaignResultMessageClient1;
	}

	/**
	 * Same fields as the client mapping. Keep the two aligned when adding a field.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient campaignResultMessageDisplayClientToCampaignResultMessageDisplayClient(CampaignResultMessageDisplayClient campaignResultMessageDisplayClient) {
		if ( campaignResultMessageDisplayClient == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient campaignResultMessageDisplayClient1 = new su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient();

		campaignResultMessageDisplayClient1.setName( campaignResultMessageDisplayClient.getName() );
		campaignResultMessageDisplayClient1.setType( resultTypeToResultType( campaignResultMessageDisplayClient.getType() ) );
		campaignResultMessageDisplayClient1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageDisplayClient.getConditions() ) );
		campaignResultMessageDisplayClient1.setCounters( counterListToCounterList( campaignResultMessageDisplayClient.getCounters() ) );
		campaignResultMessageDisplayClient1.setUseMaxPriorityForCounters( campaignResultMessageDisplayClient.getUseMaxPriorityForCounters() );
		campaignResultMessageDisplayClient1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageDisplayClient.getConditionCounters() ) );
		campaignResultMessageDisplayClient1.setText( campaignResultMessageDisplayClient.getText() );
		campaignResultMessageDisplayClient1.setPrinterFormattedText( campaignResultMessageDisplayClient.getPrinterFormattedText() );
		campaignResultMessageDisplayClient1.setHtmlText( campaignResultMessageDisplayClient.getHtmlText() );

		return campaignResultMessageDisplayClient1;
	}

	/**
	 * Only XML and NAME are accepted. Any other report type throws IllegalArgumentException.
	 */
	protected LoyaltyConstants.ReportType reportTypeToReportType(su.obvaza.loyalty.domain.utils.LoyaltyConstants.ReportType reportType) {
		if ( reportType == null ) {
			return null;
		}

		LoyaltyConstants.ReportType reportType1;

		switch ( reportType ) {
			case XML: reportType1 = LoyaltyConstants.ReportType.XML;
				break;
			case NAME: reportType1 = LoyaltyConstants.ReportType.NAME;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + reportType );
		}

		return reportType1;
	}

	/**
	 * Report messages add reportType to the common message fields. A null report type stays null
	 * instead of throwing.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageReport campaignResultMessageReportToCampaignResultMessageReport(CampaignResultMessageReport campaignResultMessageReport) {
		if ( campaignResultMessageReport == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageReport campaignResultMessageReport1 = new su.obvaza.loyalty.api.models.CampaignResultMessageReport();

		campaignResultMessageReport1.setName( campaignResultMessageReport.getName() );
		campaignResultMessageReport1.setType( resultTypeToResultType( campaignResultMessageReport.getType() ) );
		campaignResultMessageReport1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageReport.getConditions() ) );
		campaignResultMessageReport1.setCounters( counterListToCounterList( campaignResultMessageReport.getCounters() ) );
		campaignResultMessageReport1.setUseMaxPriorityForCounters( campaignResultMessageReport.getUseMaxPriorityForCounters() );
		campaignResultMessageReport1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageReport.getConditionCounters() ) );
		campaignResultMessageReport1.setText( campaignResultMessageReport.getText() );
		campaignResultMessageReport1.setPrinterFormattedText( campaignResultMessageReport.getPrinterFormattedText() );
		campaignResultMessageReport1.setReportType( reportTypeToReportType( campaignResultMessageReport.getReportType() ) );
		campaignResultMessageReport1.setHtmlText( campaignResultMessageReport.getHtmlText() );

		return campaignResultMessageReport1;
	}
}
