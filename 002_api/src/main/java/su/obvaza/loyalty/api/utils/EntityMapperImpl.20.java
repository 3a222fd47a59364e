package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.Counter;
import su.obvaza.loyalty.api.models.lifelimit.IntervalMetric;
import su.obvaza.loyalty.api.models.lifelimit.LifeLimit;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.LimitCampaign;

/**
 * Converts API-side loyalty models into the domain classes of the same simple names. Every mapper
 * here returns null for a null argument instead of throwing, so a missing nested object stays
 * missing in the result.
 */
public class EntityMapperImpl implements EntityMapper {

    /**
     * Builds a fresh domain LimitCampaign from the API one. The shared campaign fields are copied
     * in the same order as in the coupon and discount mappers. Only the dis-applied type at the
     * end belongs to this campaign kind.
     */
    protected LimitCampaign limitCampaignToLimitCampaign1(su.obvaza.loyalty.api.models.LimitCampaign limitCampaign) {
        if (limitCampaign == null) {
            return null;
        }

        LimitCampaign limitCampaign1 = new LimitCampaign();
        limitCampaign1.setBegin(limitCampaign.getBegin());
        limitCampaign1.setEnd(limitCampaign.getEnd());
        limitCampaign1.setId(limitCampaign.getId());
        limitCampaign1.setCode(limitCampaign.getCode());
        limitCampaign1.setName(limitCampaign.getName());
        limitCampaign1.setCreate(limitCampaign.getCreate());
        limitCampaign1.setState(mapEntity(limitCampaign.getState()));
        limitCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(
                        limitCampaign.getMultipleTimeLimits()));
        limitCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap1(limitCampaign.getSegmentGroups()));
        // The week-day list is copied into a new ArrayList, so later edits to either list do not
        // reach the other. A null source list skips the setter, and the target keeps whatever
        // value its constructor left.
        List<Integer> list = limitCampaign.getWeekDayLimit();
        if (list != null) {
            limitCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        limitCampaign1.setCampaignCatalogs(mapListCatalogCore(limitCampaign.getCampaignCatalogs()));
        limitCampaign1.setProductGroups(stringListMapToStringListMap3(limitCampaign.getProductGroups()));
        limitCampaign1.setShopIdForProductGroup(limitCampaign.getShopIdForProductGroup());
        limitCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(limitCampaign.getObjectType()));
        limitCampaign1.setShopGroupLabels(shopGroupLabelListToShopGroupLabelList(limitCampaign.getShopGroupLabels()));
        limitCampaign1.setConditions(campaignConditionListToCampaignConditionList1(limitCampaign.getConditions()));
        limitCampaign1.setResults(campaignResultListToCampaignResultList(limitCampaign.getResults()));
        limitCampaign1.setResultTemplate(mapEntity(limitCampaign.getResultTemplate()));
        limitCampaign1.setMinPriceIgnored(limitCampaign.getMinPriceIgnored());
        limitCampaign1.setActualWithAll(limitCampaign.getActualWithAll());
        limitCampaign1.setParentId(limitCampaign.getParentId());
        limitCampaign1.setManualActivate(limitCampaign.getManualActivate());
        limitCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(limitCampaign.getSimpleCardGroups()));
        limitCampaign1.setCampaignCouponSettings(
                stringCouponSettingsMapToStringCouponSettingsMap1(limitCampaign.getCampaignCouponSettings()));
        // A LinkedHashSet keeps the source's iteration order, and duplicates are already excluded
        // by the source Set. A null source skips the setter, as with the week-day list.
        Set<String> labels = limitCampaign.getLabels();
        if (labels != null) {
            limitCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        limitCampaign1.setCompositeParentId(limitCampaign.getCompositeParentId());
        limitCampaign1.setAccumulation(accumulationToAccumulation1(limitCampaign.getAccumulation()));
        limitCampaign1.setValut(valutToValut1(limitCampaign.getValut()));
        limitCampaign1.setConditionValut(stringValutMapToStringValutMap1(limitCampaign.getConditionValut()));
        limitCampaign1.setNoCertificate(limitCampaign.getNoCertificate());
        limitCampaign1.setNoCounterCertificate(limitCampaign.getNoCounterCertificate());
        limitCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(limitCampaign.getQualifiers()));
        // An enum constant with no counterpart in the domain type throws IllegalArgumentException
        // and aborts the whole campaign mapping.
        limitCampaign1.setDisAppliedType(disAppliedTypeToDisAppliedType5(limitCampaign.getDisAppliedType()));
        // These values are merged into the collection the fresh target already holds, not set. If
        // that getter returns null, the source tags are dropped without error. Only the outer list
        // is new; the inner lists are added by reference and stay shared with the source.
        if (limitCampaign1.getTagsCodes() != null) {
            List<List<String>> tagsCodes = limitCampaign.getTagsCodes();
            if (tagsCodes != null) {
                limitCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }
        // Same merge rule as the tags: nothing is copied unless the new target already exposes a
        // non-null set. Because addAll targets a set, values equal to ones already present are not
        // added twice.
        if (limitCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifiersAsSetOfValues = limitCampaign.getQualifiersAsSetOfValues();
            if (qualifiersAsSetOfValues != null) {
                limitCampaign1.getQualifiersAsSetOfValues().addAll(qualifiersAsSetOfValues);
            }
        }

        return limitCampaign1;
    }

    /**
     * Same shared-field sequence as the limit mapper, followed by the coupon-specific range,
     * interval and priority fields. A field added to the common API base has to be added to all
     * three campaign mappers, or it is silently left unset on one kind.
     */
    protected CouponCampaign couponCampaignToCouponCampaign1(su.obvaza.loyalty.api.models.CouponCampaign couponCampaign) {
        if (couponCampaign == null) {
            return null;
        }

        CouponCampaign couponCampaign1 = new CouponCampaign();
        couponCampaign1.setBegin(couponCampaign.getBegin());
        couponCampaign1.setEnd(couponCampaign.getEnd());
        couponCampaign1.setId(couponCampaign.getId());
        couponCampaign1.setCode(couponCampaign.getCode());
        couponCampaign1.setName(couponCampaign.getName());
        couponCampaign1.setCreate(couponCampaign.getCreate());
        couponCampaign1.setState(mapEntity(couponCampaign.getState()));
        couponCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(
                        couponCampaign.getMultipleTimeLimits()));
        couponCampaign1.setSegmentGroups(
                stringSegmentGroupMapToStringSegmentGroupMap1(couponCampaign.getSegmentGroups()));
        List<Integer> list = couponCampaign.getWeekDayLimit();
        if (list != null) {
            couponCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        couponCampaign1.setCampaignCatalogs(mapListCatalogCore(couponCampaign.getCampaignCatalogs()));
        couponCampaign1.setProductGroups(stringListMapToStringListMap3(couponCampaign.getProductGroups()));
        couponCampaign1.setShopIdForProductGroup(couponCampaign.getShopIdForProductGroup());
        couponCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(couponCampaign.getObjectType()));
        couponCampaign1.setShopGroupLabels(
                shopGroupLabelListToShopGroupLabelList(couponCampaign.getShopGroupLabels()));
        couponCampaign1.setConditions(campaignConditionListToCampaignConditionList1(couponCampaign.getConditions()));
        couponCampaign1.setResults(campaignResultListToCampaignResultList(couponCampaign.getResults()));
        couponCampaign1.setResultTemplate(mapEntity(couponCampaign.getResultTemplate()));
        couponCampaign1.setMinPriceIgnored(couponCampaign.getMinPriceIgnored());
        couponCampaign1.setActualWithAll(couponCampaign.getActualWithAll());
        couponCampaign1.setParentId(couponCampaign.getParentId());
        couponCampaign1.setManualActivate(couponCampaign.getManualActivate());
        couponCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(couponCampaign.getSimpleCardGroups()));
        couponCampaign1.setCampaignCouponSettings(
                stringCouponSettingsMapToStringCouponSettingsMap1(couponCampaign.getCampaignCouponSettings()));
        Set<String> labels = couponCampaign.getLabels();
        if (labels != null) {
            couponCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        couponCampaign1.setCompositeParentId(couponCampaign.getCompositeParentId());
        couponCampaign1.setAccumulation(accumulationToAccumulation1(couponCampaign.getAccumulation()));
        couponCampaign1.setValut(valutToValut1(couponCampaign.getValut()));
        couponCampaign1.setConditionValut(stringValutMapToStringValutMap1(couponCampaign.getConditionValut()));
        couponCampaign1.setNoCertificate(couponCampaign.getNoCertificate());
        couponCampaign1.setNoCounterCertificate(couponCampaign.getNoCounterCertificate());
        couponCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(couponCampaign.getQualifiers()));
        // Coupon-only fields begin here. Dates and interval values are passed through unchanged,
        // while the metric enums go through a conversion method.
        couponCampaign1.setBeginRangeDate(couponCampaign.getBeginRangeDate());
        couponCampaign1.setEndRangeDate(couponCampaign.getEndRangeDate());
        couponCampaign1.setBeginCouponIntervalCondition(mapEntity(couponCampaign.getBeginCouponIntervalCondition()));
        couponCampaign1.setBeginCouponIntervalValue(couponCampaign.getBeginCouponIntervalValue());
        couponCampaign1.setBeginCouponIntervalMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getBeginCouponIntervalMetric()));
        couponCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getBeginDateWithBeginNextMetric()));
        couponCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getBeginDateWithBeginCurrentMetric()));
        couponCampaign1.setBeginCouponDateCalculate(couponCampaign.getBeginCouponDateCalculate());
        couponCampaign1.setEndCouponIntervalCondition(mapEntity(couponCampaign.getEndCouponIntervalCondition()));
        couponCampaign1.setEndCouponIntervalValue(couponCampaign.getEndCouponIntervalValue());
        couponCampaign1.setEndCouponIntervalMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getEndCouponIntervalMetric()));
        couponCampaign1.setEndCouponDateCalculate(couponCampaign.getEndCouponDateCalculate());
        couponCampaign1.setPriority(couponCampaign.getPriority());
        // The tags must be merged into the target's existing collection. If that collection is
        // null, the source tags are skipped.
        if (couponCampaign1.getTagsCodes() != null) {
            List<List<String>> tagsCodes = couponCampaign.getTagsCodes();
            if (tagsCodes != null) {
                couponCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }
        if (couponCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifiersAsSetOfValues = couponCampaign.getQualifiersAsSetOfValues();
            if (qualifiersAsSetOfValues != null) {
                couponCampaign1.getQualifiersAsSetOfValues().addAll(qualifiersAsSetOfValues);
            }
        }

        return couponCampaign1;
    }

    /**
     * Same shared-field sequence as the other campaign mappers. Priority is the only field
     * specific to this kind.
     */
    protected DiscountCampaign discountCampaignToDiscountCampaign1(su.obvaza.loyalty.api.models.DiscountCampaign discountCampaign) {
        if (discountCampaign == null) {
            return null;
        }

        DiscountCampaign discountCampaign1 = new DiscountCampaign();
        discountCampaign1.setBegin(discountCampaign.getBegin());
        discountCampaign1.setEnd(discountCampaign.getEnd());
        discountCampaign1.setId(discountCampaign.getId());
        discountCampaign1.setCode(discountCampaign.getCode());
        discountCampaign1.setName(discountCampaign.getName());
        discountCampaign1.setCreate(discountCampaign.getCreate());
        discountCampaign1.setState(mapEntity(discountCampaign.getState()));
        discountCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(
                        discountCampaign.getMultipleTimeLimits()));
        discountCampaign1.setSegmentGroups(
                stringSegmentGroupMapToStringSegmentGroupMap1(discountCampaign.getSegmentGroups()));
        List<Integer> list = discountCampaign.getWeekDayLimit();
        if (list != null) {
            discountCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        discountCampaign1.setCampaignCatalogs(mapListCatalogCore(discountCampaign.getCampaignCatalogs()));
        discountCampaign1.setProductGroups(stringListMapToStringListMap3(discountCampaign.getProductGroups()));
        discountCampaign1.setShopIdForProductGroup(discountCampaign.getShopIdForProductGroup());
        discountCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(discountCampaign.getObjectType()));
        discountCampaign1.setShopGroupLabels(
                shopGroupLabelListToShopGroupLabelList(discountCampaign.getShopGroupLabels()));
        discountCampaign1.setConditions(campaignConditionListToCampaignConditionList1(discountCampaign.getConditions()));
        discountCampaign1.setResults(campaignResultListToCampaignResultList(discountCampaign.getResults()));
        discountCampaign1.setResultTemplate(mapEntity(discountCampaign.getResultTemplate()));
        discountCampaign1.setMinPriceIgnored(discountCampaign.getMinPriceIgnored());
        discountCampaign1.setActualWithAll(discountCampaign.getActualWithAll());
        discountCampaign1.setParentId(discountCampaign.getParentId());
        discountCampaign1.setManualActivate(discountCampaign.getManualActivate());
        discountCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(discountCampaign.getSimpleCardGroups()));
        discountCampaign1.setCampaignCouponSettings(
                stringCouponSettingsMapToStringCouponSettingsMap1(discountCampaign.getCampaignCouponSettings()));
        Set<String> labels = discountCampaign.getLabels();
        if (labels != null) {
            discountCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        discountCampaign1.setCompositeParentId(discountCampaign.getCompositeParentId());
        discountCampaign1.setAccumulation(accumulationToAccumulation1(discountCampaign.getAccumulation()));
        discountCampaign1.setValut(valutToValut1(discountCampaign.getValut()));
        discountCampaign1.setConditionValut(stringValutMapToStringValutMap1(discountCampaign.getConditionValut()));
        discountCampaign1.setNoCertificate(discountCampaign.getNoCertificate());
        discountCampaign1.setNoCounterCertificate(discountCampaign.getNoCounterCertificate());
        discountCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(discountCampaign.getQualifiers()));
        // Priority is copied as-is; no range or null check is applied here.
        discountCampaign1.setPriority(discountCampaign.getPriority());
        if (discountCampaign1.getTagsCodes() != null) {
            List<List<String>> tagsCodes = discountCampaign.getTagsCodes();
            if (tagsCodes != null) {
                discountCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }
        if (discountCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifiersAsSetOfValues = discountCampaign.getQualifiersAsSetOfValues();
            if (qualifiersAsSetOfValues != null) {
                discountCampaign1.getQualifiersAsSetOfValues().addAll(qualifiersAsSetOfValues);
            }
        }

        return discountCampaign1;
    }

    /**
     * Maps the dis-applied type constant by name. A null input yields null; any other unmatched
     * constant throws.
     */
    protected LimitCampaign.DisAppliedType disAppliedTypeToDisAppliedType5(
            su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }

        LimitCampaign.DisAppliedType disAppliedType1;
        switch (disAppliedType) {
            case ALL_CAMPAIGN:
                disAppliedType1 = LimitCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN:
                disAppliedType1 = LimitCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN:
                disAppliedType1 = LimitCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            // Reached only if the API enum gains a constant that this switch does not list, so new
            // constants must be added here.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + disAppliedType);
        }

        return disAppliedType1;
    }

    /**
     * Maps a campaign result type by constant name. A null input gives null, and a constant
     * missing from the switch throws IllegalArgumentException.
     */
    protected su.obvaza.loyalty.domain.CampaignResult.ResultType resultTypeToResultType1(
            CampaignResult.ResultType resultType) {
        if (resultType == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignResult.ResultType resultType1;
        switch (resultType) {
            case IMPACT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.IMPACT;
                break;
            case KIT_OBJECT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.KIT_OBJECT;
                break;
            case COUPON:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.COUPON;
                break;
            case MESSAGECLIENT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGECLIENT;
                break;
            case MESSAGEDISPLAYCLIENT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGEDISPLAYCLIENT;
                break;
            case MESSAGECASH:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGECASH;
                break;
            case MESSAGEREPORT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGEREPORT;
                break;
            case POSITION_NOTIFICATION:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.POSITION_NOTIFICATION;
                break;
            // A result type added to the API enum without a case here fails the mapping of the
            // whole campaign result.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + resultType);
        }

        return resultType1;
    }

    /**
     * Maps DAY, WEEK and MONTH one-to-one. A null input gives null, and any other constant throws,
     * so the domain enum must offer at least these three.
     */
    protected su.obvaza.loyalty.domain.lifelimit.IntervalMetric intervalMetricToIntervalMetric5(
            IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }

        su.obvaza.loyalty.domain.lifelimit.IntervalMetric intervalMetric1;
        switch (intervalMetric) {
            case DAY:
                intervalMetric1 = su.obvaza.loyalty.domain.lifelimit.IntervalMetric.DAY;
                break;
            case WEEK:
                intervalMetric1 = su.obvaza.loyalty.domain.lifelimit.IntervalMetric.WEEK;
                break;
            case MONTH:
                intervalMetric1 = su.obvaza.loyalty.domain.lifelimit.IntervalMetric.MONTH;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + intervalMetric);
        }

        return intervalMetric1;
    }

    /**
     * Copies a life limit field by field into a new domain object. Only the condition values and
     * the three metric fields are converted; dates, values, calculate flags and weight pass
     * through unchanged.
     */
    protected su.obvaza.loyalty.domain.lifelimit.LifeLimit lifeLimitToLifeLimit1(LifeLimit lifeLimit) {
        if (lifeLimit == null) {
            return null;
        }

        su.obvaza.loyalty.domain.lifelimit.LifeLimit lifeLimit1 =
                new su.obvaza.loyalty.domain.lifelimit.LifeLimit();
        lifeLimit1.setId(lifeLimit.getId());
        lifeLimit1.setBeginRangeDate(lifeLimit.getBeginRangeDate());
        lifeLimit1.setEndRangeDate(lifeLimit.getEndRangeDate());
        lifeLimit1.setBeginIntervalCondition(mapEntity(lifeLimit.getBeginIntervalCondition()));
        lifeLimit1.setBeginIntervalValue(lifeLimit.getBeginIntervalValue());
        // All three begin-side metrics, and the end metric below, use the same DAY, WEEK and MONTH
        // mapping. A null metric stays null and does not fail.
        lifeLimit1.setBeginIntervalMetric(intervalMetricToIntervalMetric5(lifeLimit.getBeginIntervalMetric()));
        lifeLimit1.setBeginDateWithBeginNextMetric(
                intervalMetricToIntervalMetric5(lifeLimit.getBeginDateWithBeginNextMetric()));
        lifeLimit1.setBeginDateWithBeginCurrentMetric(
                intervalMetricToIntervalMetric5(lifeLimit.getBeginDateWithBeginCurrentMetric()));
        lifeLimit1.setBeginDateCalculate(lifeLimit.getBeginDateCalculate());
        lifeLimit1.setEndIntervalCondition(mapEntity(lifeLimit.getEndIntervalCondition()));
        lifeLimit1.setEndIntervalValue(lifeLimit.getEndIntervalValue());
        lifeLimit1.setEndIntervalMetric(intervalMetricToIntervalMetric5(lifeLimit.getEndIntervalMetric()));
        lifeLimit1.setEndDateCalculate(lifeLimit.getEndDateCalculate());
        lifeLimit1.setWeight(lifeLimit.getWeight());

        return lifeLimit1;
    }

    /**
     * Builds the domain Counter through its builder, so no half-filled instance is visible before
     * build(). The nested life limit, conditions and qualifiers are converted, and everything else
     * is passed through.
     */
    protected su.obvaza.loyalty.domain.Counter counterToCounter1(Counter counter) {
        if (counter == null) {
            return null;
        }

        su.obvaza.loyalty.domain.Counter.CounterBuilder counter1 =
                su.obvaza.loyalty.domain.Counter.builder();
        counter1.counterId(counter.getCounterId());
        counter1.id(counter.getId());
        counter1.name(counter.getName());
        counter1.calculation(counter.getCalculation());
        counter1.lifeLimit(lifeLimitToLifeLimit1(counter.getLifeLimit()));
        counter1.lifeLimitVarName(counter.getLifeLimitVarName());
        counter1.conditions(campaignConditionListToCampaignConditionList1(counter.getConditions()));
        counter1.isGenerateCounterId(counter.getIsGenerateCounterId());
        counter1.position(counter.getPosition());
        counter1.qualifiers(qualifiersSetToQualifiersSet1(counter.getQualifiers()));
        counter1.calcWhenLessLimit(counter.getCalcWhenLessLimit());
        counter1.typeLife(counter.getTypeLife());
        counter1.beginBonusesIntervalCondition(counter.getBeginBonusesIntervalCondition());
        counter1.beginBonusesIntervalValue(counter.getBeginBonusesIntervalValue());
        // Unlike the life-limit metrics, the bonus interval fields are handed to the builder
        // without any enum conversion.
        counter1.beginBonusesIntervalMetric(counter.getBeginBonusesIntervalMetric());
        counter1.beginDateWithBeginNextMetric(counter.getBeginDateWithBeginNextMetric());
        counter1.beginDateWithBeginCurrentMetric(counter.getBeginDateWithBeginCurrentMetric());
        counter1.beginBonusesDateCalculate(counter.getBeginBonusesDateCalculate());
        counter1.endBonusesIntervalCondition(counter.getEndBonusesIntervalCondition());
        counter1.endBonusesIntervalValue(counter.getEndBonusesIntervalValue());
        counter1.endBonusesIntervalMetric(counter.getEndBonusesIntervalMetric());
        counter1.endBonusesDateCalculate(counter.getEndBonusesDateCalculate());

        return counter1.build();
    }

    /**
     * Maps each counter in source order into a list presized to the source size. A null list gives
     * null, not an empty list, and an empty list gives a new empty list.
     */
    protected List<su.obvaza.loyalty.domain.Counter> counterListToCounterList1(List<Counter> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.domain.Counter> list1 = new ArrayList<su.obvaza.loyalty.domain.Counter>( list.size() );
        // A null element is not skipped: it becomes a null entry, so positions and size match the
        // source, e.g. 3 counters with one null give a list of 3 with one null.
        for (Counter counter : list) {
            list1.add(counterToCounter1(counter));
        }

        return list1;
    }

}
