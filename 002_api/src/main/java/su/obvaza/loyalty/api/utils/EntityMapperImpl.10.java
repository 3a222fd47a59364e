package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;

/**
 * Maps domain campaign entities from su.obvaza.loyalty.domain onto the API models with the same
 * simple names in su.obvaza.loyalty.api.models. Every mapper here returns null for null input, and
 * each domain enum is converted to its API counterpart rather than passed through.
 */
public class EntityMapperImpl implements EntityMapper {

    /**
     * Constants are matched by name: FIRST to FIRST, SECOND to SECOND, THIRD to THIRD. A constant
     * added to the domain enum without a case here falls to the default branch and throws
     * IllegalArgumentException. That exception aborts mapping of the whole campaign rather than
     * leaving the weight unset.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.BonusWight bonusWightToBonusWight1(BonusCampaign.BonusWight bonusWight) {
        if (bonusWight == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.BonusWight bonusWight1;

        switch (bonusWight) {
            case FIRST:
                bonusWight1 = su.obvaza.loyalty.api.models.BonusCampaign.BonusWight.FIRST;
                break;
            case SECOND:
                bonusWight1 = su.obvaza.loyalty.api.models.BonusCampaign.BonusWight.SECOND;
                break;
            case THIRD:
                bonusWight1 = su.obvaza.loyalty.api.models.BonusCampaign.BonusWight.THIRD;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + bonusWight);
        }

        return bonusWight1;
    }

    /**
     * Same name-for-name rule as the weight mapper. The domain and API enums must keep these five
     * constants in step, or the default branch throws.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition beginConditionToBeginCondition1(BonusCampaign.BeginCondition beginCondition) {
        if (beginCondition == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition beginCondition1;

        switch (beginCondition) {
            case NOT_SET:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.THROUGH;
                break;
            case DATE:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + beginCondition);
        }

        return beginCondition1;
    }

    /**
     * This one mapper serves six fields across the bonus and coupon mappings: the begin and end
     * interval metrics and the two date-with-begin metrics. A constant added to the domain enum
     * therefore needs a matching API constant and a case here before any of those fields can carry
     * it.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric intervalMetricToIntervalMetric1(BonusCampaign.IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric intervalMetric1;

        switch (intervalMetric) {
            case DAY:
                intervalMetric1 = su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric.DAY;
                break;
            case WEEK:
                intervalMetric1 = su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric.WEEK;
                break;
            case MONTH:
                intervalMetric1 = su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric.MONTH;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + intervalMetric);
        }

        return intervalMetric1;
    }

    /**
     * End conditions have only these three constants; BEGIN_CURRENT and BEGIN_NEXT exist only on
     * the begin side.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.EndCondition endConditionToEndCondition1(BonusCampaign.EndCondition endCondition) {
        if (endCondition == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.EndCondition endCondition1;

        switch (endCondition) {
            case NOT_SET:
                endCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH:
                endCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.EndCondition.THROUGH;
                break;
            case DATE:
                endCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.EndCondition.DATE;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + endCondition);
        }

        return endCondition1;
    }

    /**
     * Name-for-name mapping; a constant without a case throws rather than mapping to null.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType disAppliedTypeToDisAppliedType1(BonusCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType disAppliedType1;

        switch (disAppliedType) {
            case ALL_CAMPAIGN:
                disAppliedType1 = su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN:
                disAppliedType1 = su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN:
                disAppliedType1 = su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + disAppliedType);
        }

        return disAppliedType1;
    }

    /**
     * Field-by-field copy of a bonus campaign. Plain values and ids are handed to the setters as
     * they are. Nested objects, maps and lists go through their own mapping methods, and
     * weekDayLimit and labels are wrapped in new collections.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign bonusCampaignToBonusCampaign(BonusCampaign bonusCampaign) {
        if (bonusCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign bonusCampaign1 = new su.obvaza.loyalty.api.models.BonusCampaign();

        bonusCampaign1.setBegin(bonusCampaign.getBegin());
        bonusCampaign1.setEnd(bonusCampaign.getEnd());
        bonusCampaign1.setId(bonusCampaign.getId());
        bonusCampaign1.setCode(bonusCampaign.getCode());
        bonusCampaign1.setName(bonusCampaign.getName());
        bonusCampaign1.setCreate(bonusCampaign.getCreate());
        bonusCampaign1.setState(campaignStateToCampaignState(bonusCampaign.getState()));
        bonusCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(bonusCampaign.getMultipleTimeLimits()));
        // When the source list is null the setter is skipped, and the new model keeps whatever
        // default it was constructed with instead of being forced to null. A non-null list is
        // copied into a new ArrayList, so later adds or removes on one side do not show on the
        // other.
        List<Integer> list = bonusCampaign.getWeekDayLimit();
        if (list != null) {
            bonusCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        bonusCampaign1.setCampaignCatalogs(catalogListToCatalogList(bonusCampaign.getCampaignCatalogs()));
        bonusCampaign1.setProductGroups(stringListMapToStringListMap(bonusCampaign.getProductGroups()));
        bonusCampaign1.setShopIdForProductGroup(bonusCampaign.getShopIdForProductGroup());
        bonusCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(bonusCampaign.getObjectType()));
        bonusCampaign1.setShopGroupLabels(mapListShopGroupLabel(bonusCampaign.getShopGroupLabels()));
        bonusCampaign1.setConditions(campaignConditionListToCampaignConditionList(bonusCampaign.getConditions()));
        bonusCampaign1.setResults(mapListCampaignResult(bonusCampaign.getResults()));
        bonusCampaign1.setResultTemplate(mapEntity(bonusCampaign.getResultTemplate()));
        bonusCampaign1.setMinPriceIgnored(bonusCampaign.getMinPriceIgnored());
        bonusCampaign1.setActualWithAll(bonusCampaign.getActualWithAll());
        bonusCampaign1.setParentId(bonusCampaign.getParentId());
        bonusCampaign1.setManualActivate(bonusCampaign.getManualActivate());
        bonusCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(bonusCampaign.getSimpleCardGroups()));
        bonusCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(bonusCampaign.getCampaignCouponSettings()));
        // LinkedHashSet keeps the source's iteration order of labels in the copy. A null source
        // set leaves the target's labels as constructed.
        Set<String> set = bonusCampaign.getLabels();
        if (set != null) {
            bonusCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        bonusCampaign1.setCompositeParentId(bonusCampaign.getCompositeParentId());
        bonusCampaign1.setAccumulation(accumulationToAccumulation(bonusCampaign.getAccumulation()));
        bonusCampaign1.setValut(valutToValut(bonusCampaign.getValut()));
        bonusCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(bonusCampaign.getSegmentGroups()));
        bonusCampaign1.setConditionValut(stringValutMapToStringValutMap(bonusCampaign.getConditionValut()));
        bonusCampaign1.setNoCertificate(bonusCampaign.getNoCertificate());
        bonusCampaign1.setNoCounterCertificate(bonusCampaign.getNoCounterCertificate());
        bonusCampaign1.setQualifiers(qualifiersSetToQualifiersSet(bonusCampaign.getQualifiers()));
        // weight and weightNotSet are copied independently. weightNotSet is taken from the
        // entity's own flag and is not derived from weight being null, so the two can disagree if
        // the entity holds them that way.
        bonusCampaign1.setWeight(bonusWightToBonusWight1(bonusCampaign.getWeight()));
        bonusCampaign1.setWeightNotSet(bonusCampaign.isWeightNotSet());
        bonusCampaign1.setBeginRangeDate(bonusCampaign.getBeginRangeDate());
        bonusCampaign1.setEndRangeDate(bonusCampaign.getEndRangeDate());
        // Each interval is a triple of condition, value and metric. The value is copied as it is,
        // while the condition and metric go through the enum mappers. An unmapped condition or
        // metric throws part-way through, and the half-filled model is never returned.
        bonusCampaign1.setBeginBonusesIntervalCondition(beginConditionToBeginCondition1(bonusCampaign.getBeginBonusesIntervalCondition()));
        bonusCampaign1.setBeginBonusesIntervalValue(bonusCampaign.getBeginBonusesIntervalValue());
        bonusCampaign1.setBeginBonusesIntervalMetric(intervalMetricToIntervalMetric1(bonusCampaign.getBeginBonusesIntervalMetric()));
        bonusCampaign1.setEndBonusesIntervalCondition(endConditionToEndCondition1(bonusCampaign.getEndBonusesIntervalCondition()));
        bonusCampaign1.setEndBonusesIntervalValue(bonusCampaign.getEndBonusesIntervalValue());
        bonusCampaign1.setEndBonusesIntervalMetric(intervalMetricToIntervalMetric1(bonusCampaign.getEndBonusesIntervalMetric()));
        bonusCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric1(bonusCampaign.getBeginDateWithBeginNextMetric()));
        bonusCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric1(bonusCampaign.getBeginDateWithBeginCurrentMetric()));
        bonusCampaign1.setBeginBonusesDateCalculate(bonusCampaign.getBeginBonusesDateCalculate());
        bonusCampaign1.setEndBonusesDateCalculate(bonusCampaign.getEndBonusesDateCalculate());
        bonusCampaign1.setDisAppliedType(disAppliedTypeToDisAppliedType1(bonusCampaign.getDisAppliedType()));
        // No setter is called for tagsCodes. Source entries are appended to the list the new model
        // already holds. If that getter returns null, the source tags are dropped without error,
        // and the source getter is never read. The inner lists are added by reference, so the
        // model and the entity share each List<String>.
        if (bonusCampaign1.getTagsCodes() != null) {
            List<List<String>> list6 = bonusCampaign.getTagsCodes();
            if (list6 != null) {
                bonusCampaign1.getTagsCodes().addAll(list6);
            }
        }
        // This uses the same append-only pattern as tagsCodes. Because the target is a Set, a
        // value the new model already held and a source value that equals it collapse into one
        // entry. A null target set drops the source values.
        if (bonusCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> set2 = bonusCampaign.getQualifiersAsSetOfValues();
            if (set2 != null) {
                bonusCampaign1.getQualifiersAsSetOfValues().addAll(set2);
            }
        }

        return bonusCampaign1;
    }

    /**
     * Same common-field copy as the bonus mapping. Instead of weight and bonus intervals, this one
     * carries the coupon begin and end intervals and a priority.
     */
    protected su.obvaza.loyalty.api.models.CouponCampaign couponCampaignToCouponCampaign(CouponCampaign couponCampaign) {
        if (couponCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.CouponCampaign couponCampaign1 = new su.obvaza.loyalty.api.models.CouponCampaign();

        couponCampaign1.setBegin(couponCampaign.getBegin());
        couponCampaign1.setEnd(couponCampaign.getEnd());
        couponCampaign1.setId(couponCampaign.getId());
        couponCampaign1.setCode(couponCampaign.getCode());
        couponCampaign1.setName(couponCampaign.getName());
        couponCampaign1.setCreate(couponCampaign.getCreate());
        couponCampaign1.setState(campaignStateToCampaignState(couponCampaign.getState()));
        couponCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(couponCampaign.getMultipleTimeLimits()));
        List<Integer> list = couponCampaign.getWeekDayLimit();
        if (list != null) {
            couponCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        couponCampaign1.setCampaignCatalogs(catalogListToCatalogList(couponCampaign.getCampaignCatalogs()));
        couponCampaign1.setProductGroups(stringListMapToStringListMap(couponCampaign.getProductGroups()));
        couponCampaign1.setShopIdForProductGroup(couponCampaign.getShopIdForProductGroup());
        couponCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(couponCampaign.getObjectType()));
        couponCampaign1.setShopGroupLabels(mapListShopGroupLabel(couponCampaign.getShopGroupLabels()));
        couponCampaign1.setConditions(campaignConditionListToCampaignConditionList(couponCampaign.getConditions()));
        couponCampaign1.setResults(mapListCampaignResult(couponCampaign.getResults()));
        couponCampaign1.setResultTemplate(mapEntity(couponCampaign.getResultTemplate()));
        couponCampaign1.setMinPriceIgnored(couponCampaign.getMinPriceIgnored());
        couponCampaign1.setActualWithAll(couponCampaign.getActualWithAll());
        couponCampaign1.setParentId(couponCampaign.getParentId());
        couponCampaign1.setManualActivate(couponCampaign.getManualActivate());
        couponCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(couponCampaign.getSimpleCardGroups()));
        couponCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(couponCampaign.getCampaignCouponSettings()));
        Set<String> set = couponCampaign.getLabels();
        if (set != null) {
            couponCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        couponCampaign1.setCompositeParentId(couponCampaign.getCompositeParentId());
        couponCampaign1.setAccumulation(accumulationToAccumulation(couponCampaign.getAccumulation()));
        couponCampaign1.setValut(valutToValut(couponCampaign.getValut()));
        couponCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(couponCampaign.getSegmentGroups()));
        couponCampaign1.setConditionValut(stringValutMapToStringValutMap(couponCampaign.getConditionValut()));
        couponCampaign1.setNoCertificate(couponCampaign.getNoCertificate());
        couponCampaign1.setNoCounterCertificate(couponCampaign.getNoCounterCertificate());
        couponCampaign1.setQualifiers(qualifiersSetToQualifiersSet(couponCampaign.getQualifiers()));
        couponCampaign1.setBeginRangeDate(couponCampaign.getBeginRangeDate());
        couponCampaign1.setEndRangeDate(couponCampaign.getEndRangeDate());
        // The coupon interval reuses the bonus begin/end condition and metric mappers, so both
        // campaign kinds accept exactly the same constants.
        couponCampaign1.setBeginCouponIntervalCondition(beginConditionToBeginCondition1(couponCampaign.getBeginCouponIntervalCondition()));
        couponCampaign1.setBeginCouponIntervalValue(couponCampaign.getBeginCouponIntervalValue());
        couponCampaign1.setBeginCouponIntervalMetric(intervalMetricToIntervalMetric1(couponCampaign.getBeginCouponIntervalMetric()));
        couponCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric1(couponCampaign.getBeginDateWithBeginNextMetric()));
        couponCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric1(couponCampaign.getBeginDateWithBeginCurrentMetric()));
        couponCampaign1.setBeginCouponDateCalculate(couponCampaign.getBeginCouponDateCalculate());
        couponCampaign1.setEndCouponIntervalCondition(endConditionToEndCondition1(couponCampaign.getEndCouponIntervalCondition()));
        couponCampaign1.setEndCouponIntervalValue(couponCampaign.getEndCouponIntervalValue());
        couponCampaign1.setEndCouponIntervalMetric(intervalMetricToIntervalMetric1(couponCampaign.getEndCouponIntervalMetric()));
        couponCampaign1.setEndCouponDateCalculate(couponCampaign.getEndCouponDateCalculate());
        couponCampaign1.setPriority(couponCampaign.getPriority());
        // Same append rules as in the bonus mapping: the source is read only when the model's list
        // exists, and the inner lists are shared with the entity.
        if (couponCampaign1.getTagsCodes() != null) {
            List<List<String>> list6 = couponCampaign.getTagsCodes();
            if (list6 != null) {
                couponCampaign1.getTagsCodes().addAll(list6);
            }
        }
        if (couponCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> set2 = couponCampaign.getQualifiersAsSetOfValues();
            if (set2 != null) {
                couponCampaign1.getQualifiersAsSetOfValues().addAll(set2);
            }
        }

        return couponCampaign1;
    }

    /**
     * A discount campaign has no weight or interval fields. After the common fields only priority
     * is copied, followed by the tag and qualifier append steps.
     */
    protected su.obvaza.loyalty.api.models.DiscountCampaign discountCampaignToDiscountCampaign(DiscountCampaign discountCampaign) {
        if (discountCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.DiscountCampaign discountCampaign1 = new su.obvaza.loyalty.api.models.DiscountCampaign();

        discountCampaign1.setBegin(discountCampaign.getBegin());
        discountCampaign1.setEnd(discountCampaign.getEnd());
        discountCampaign1.setId(discountCampaign.getId());
        discountCampaign1.setCode(discountCampaign.getCode());
        discountCampaign1.setName(discountCampaign.getName());
        discountCampaign1.setCreate(discountCampaign.getCreate());
        discountCampaign1.setState(campaignStateToCampaignState(discountCampaign.getState()));
        discountCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(discountCampaign.getMultipleTimeLimits()));
        List<Integer> list = discountCampaign.getWeekDayLimit();
        if (list != null) {
            discountCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        discountCampaign1.setCampaignCatalogs(catalogListToCatalogList(discountCampaign.getCampaignCatalogs()));
        discountCampaign1.setProductGroups(stringListMapToStringListMap(discountCampaign.getProductGroups()));
        discountCampaign1.setShopIdForProductGroup(discountCampaign.getShopIdForProductGroup());
        discountCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(discountCampaign.getObjectType()));
        discountCampaign1.setShopGroupLabels(mapListShopGroupLabel(discountCampaign.getShopGroupLabels()));
        discountCampaign1.setConditions(campaignConditionListToCampaignConditionList(discountCampaign.getConditions()));
        discountCampaign1.setResults(mapListCampaignResult(discountCampaign.getResults()));
        discountCampaign1.setResultTemplate(mapEntity(discountCampaign.getResultTemplate()));
        discountCampaign1.setMinPriceIgnored(discountCampaign.getMinPriceIgnored());
        discountCampaign1.setActualWithAll(discountCampaign.getActualWithAll());
        discountCampaign1.setParentId(discountCampaign.getParentId());
        discountCampaign1.setManualActivate(discountCampaign.getManualActivate());
        discountCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(discountCampaign.getSimpleCardGroups()));
        discountCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(discountCampaign.getCampaignCouponSettings()));
        Set<String> set = discountCampaign.getLabels();
        if (set != null) {
            discountCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        discountCampaign1.setCompositeParentId(discountCampaign.getCompositeParentId());
        discountCampaign1.setAccumulation(accumulationToAccumulation(discountCampaign.getAccumulation()));
        discountCampaign1.setValut(valutToValut(discountCampaign.getValut()));
        discountCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(discountCampaign.getSegmentGroups()));
        discountCampaign1.setConditionValut(stringValutMapToStringValutMap(discountCampaign.getConditionValut()));
        discountCampaign1.setNoCertificate(discountCampaign.getNoCertificate());
        discountCampaign1.setNoCounterCertificate(discountCampaign.getNoCounterCertificate());
        discountCampaign1.setQualifiers(qualifiersSetToQualifiersSet(discountCampaign.getQualifiers()));
        discountCampaign1.setPriority(discountCampaign.getPriority());
        // Same append-only copy of tagsCodes; a null list on the new model drops the source tags.
        if (discountCampaign1.getTagsCodes() != null) {
            List<List<String>> list6 = discountCampaign.getTagsCodes();
            if (list6 != null) {
                discountCampaign1.getTagsCodes().addAll(list6);
            }
        }
        if (discountCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> set2 = discountCampaign.getQualifiersAsSetOfValues();
            if (set2 != null) {
                discountCampaign1.getQualifiersAsSetOfValues().addAll(set2);
            }
        }

        return discountCampaign1;
    }
}
