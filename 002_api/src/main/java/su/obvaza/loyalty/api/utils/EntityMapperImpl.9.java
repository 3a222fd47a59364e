package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import su.obvaza.loyalty.api.models.Qualifiers;
import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.SegmentGroup;
import su.obvaza.loyalty.domain.Valut;

public class EntityMapperImpl implements EntityMapper {

    /**
     * Returns null for a null map, never an empty one, so callers can tell an absent field from an
     * empty one. Keys are kept as they are; only values are converted.
     */
    protected Map<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> stringSegmentGroupMapToStringSegmentGroupMap(Map<String, SegmentGroup> map) {
        if (map == null) {
            return null;
        }

        // The capacity is sized so the map holds every entry without rehashing at the default 0.75
        // load factor, with 16 as the floor. For 12 entries, 12 / 0.75 = 16, plus 1 gives 17; for
        // 3 entries, 4 + 1 = 5, so 16 is used. LinkedHashMap keeps the source iteration order in
        // the result.
        Map<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> Map = new LinkedHashMap<String, su.obvaza.loyalty.api.models.bi.SegmentGroup>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, SegmentGroup> entry : map.entrySet()) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.bi.SegmentGroup value = mapEntity(entry.getValue());
            Map.put(key, value);
        }

        return Map;
    }

    /**
     * Same contract as the segment group map: null stays null, keys are unchanged, values go
     * through valutToValut in source order.
     */
    protected Map<String, su.obvaza.loyalty.api.models.Valut> stringValutMapToStringValutMap(Map<String, Valut> map) {
        if (map == null) {
            return null;
        }

        Map<String, su.obvaza.loyalty.api.models.Valut> Map = new LinkedHashMap<String, su.obvaza.loyalty.api.models.Valut>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, Valut> entry : map.entrySet()) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.Valut value = valutToValut(entry.getValue());
            Map.put(key, value);
        }

        return Map;
    }

    /**
     * Converts by constant name; null passes through as null rather than failing.
     */
    protected Qualifiers qualifiersToQualifiers(su.obvaza.loyalty.domain.Qualifiers qualifiers) {
        if (qualifiers == null) {
            return null;
        }
        Qualifiers result;
        switch (qualifiers) {
            case BACK:
                result = Qualifiers.BACK;
                break;
            case AFTER_CLOSE:
                result = Qualifiers.AFTER_CLOSE;
                break;
            case BY_VALUT:
                result = Qualifiers.BY_VALUT;
                break;
            default:
                // Reached only by a domain constant with no branch here, so adding a constant to
                // the domain enum without adding a case makes mapping of any campaign that uses it
                // fail with this exception.
                throw new IllegalArgumentException("Unexpected enum constant: " + qualifiers);
        }

        return result;
    }

    /**
     * Null set gives null; an empty set gives a new empty set.
     */
    protected Set<Qualifiers> qualifiersSetToQualifiersSet(Set<su.obvaza.loyalty.domain.Qualifiers> set) {
        if (set == null) {
            return null;
        }

        // Same sizing as the maps: 30 qualifiers give 30 / 0.75 + 1 = 41 slots. Insertion order
        // follows the source set. A null element maps to null and is kept as a null entry; two
        // source constants that map to one API constant would collapse into a single entry.
        Set<Qualifiers> set1 = new LinkedHashSet<Qualifiers>(Math.max((int) (set.size() / .75f) + 1, 16));
        for (su.obvaza.loyalty.domain.Qualifiers qualifiers : set) {
            set1.add(qualifiersToQualifiers(qualifiers));
        }

        return set1;
    }

    /**
     * Null order stays null; any unlisted constant throws.
     */
    protected su.obvaza.loyalty.api.models.AdvertisingCampaign.Order orderToOrder(AdvertisingCampaign.Order order) {
        if (order == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.AdvertisingCampaign.Order result;
        switch (order) {
            case FIRST:
                result = su.obvaza.loyalty.api.models.AdvertisingCampaign.Order.FIRST;
                break;
            case OTHER:
                result = su.obvaza.loyalty.api.models.AdvertisingCampaign.Order.OTHER;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + order);
        }

        return result;
    }

    /**
     * Builds a new API campaign from a domain one; null input gives null. Every nested enum
     * converter throws on an unmapped constant, so one unknown value aborts the whole mapping.
     */
    protected su.obvaza.loyalty.api.models.AdvertisingCampaign advertisingCampaignToAdvertisingCampaign(AdvertisingCampaign advertisingCampaign) {
        if (advertisingCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.AdvertisingCampaign advertisingCampaign1 = new su.obvaza.loyalty.api.models.AdvertisingCampaign();

        advertisingCampaign1.setBegin(advertisingCampaign.getBegin());
        advertisingCampaign1.setEnd(advertisingCampaign.getEnd());
        advertisingCampaign1.setId(advertisingCampaign.getId());
        advertisingCampaign1.setCode(advertisingCampaign.getCode());
        advertisingCampaign1.setName(advertisingCampaign.getName());
        advertisingCampaign1.setCreate(advertisingCampaign.getCreate());
        advertisingCampaign1.setState(campaignStateToCampaignState(advertisingCampaign.getState()));
        advertisingCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(advertisingCampaign.getMultipleTimeLimits()));
        // A new list is made so later changes to either campaign's week day limits do not reach
        // the other; a null source leaves the target's own default untouched instead of setting
        // null.
        List<Integer> list = advertisingCampaign.getWeekDayLimit();
        if (list != null) {
            advertisingCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        advertisingCampaign1.setCampaignCatalogs(catalogListToCatalogList(advertisingCampaign.getCampaignCatalogs()));
        advertisingCampaign1.setProductGroups(stringListMapToStringListMap(advertisingCampaign.getProductGroups()));
        advertisingCampaign1.setShopIdForProductGroup(advertisingCampaign.getShopIdForProductGroup());
        advertisingCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(advertisingCampaign.getObjectType()));
        advertisingCampaign1.setShopGroupLabels(mapListShopGroupLabel(advertisingCampaign.getShopGroupLabels()));
        advertisingCampaign1.setConditions(campaignConditionListToCampaignConditionList(advertisingCampaign.getConditions()));
        advertisingCampaign1.setResults(mapListCampaignResult(advertisingCampaign.getResults()));
        advertisingCampaign1.setResultTemplate(mapEntity(advertisingCampaign.getResultTemplate()));
        advertisingCampaign1.setMinPriceIgnored(advertisingCampaign.getMinPriceIgnored());
        advertisingCampaign1.setActualWithAll(advertisingCampaign.getActualWithAll());
        advertisingCampaign1.setParentId(advertisingCampaign.getParentId());
        advertisingCampaign1.setManualActivate(advertisingCampaign.getManualActivate());
        advertisingCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(advertisingCampaign.getSimpleCardGroups()));
        advertisingCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(advertisingCampaign.getCampaignCouponSettings()));
        // Labels are copied into a new ordered set for the same reason, and a null source again
        // leaves the target's default in place.
        Set<String> set = advertisingCampaign.getLabels();
        if (set != null) {
            advertisingCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        advertisingCampaign1.setCompositeParentId(advertisingCampaign.getCompositeParentId());
        advertisingCampaign1.setAccumulation(accumulationToAccumulation(advertisingCampaign.getAccumulation()));
        advertisingCampaign1.setValut(valutToValut(advertisingCampaign.getValut()));
        advertisingCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(advertisingCampaign.getSegmentGroups()));
        advertisingCampaign1.setConditionValut(stringValutMapToStringValutMap(advertisingCampaign.getConditionValut()));
        advertisingCampaign1.setNoCertificate(advertisingCampaign.getNoCertificate());
        advertisingCampaign1.setNoCounterCertificate(advertisingCampaign.getNoCounterCertificate());
        advertisingCampaign1.setQualifiers(qualifiersSetToQualifiersSet(advertisingCampaign.getQualifiers()));
        advertisingCampaign1.setOrder(orderToOrder(advertisingCampaign.getOrder()));
        advertisingCampaign1.setPriority(advertisingCampaign.getPriority());

        // Tag codes are appended into whatever list the new model's getter returns, never set, so
        // they are copied only when that getter is non-null right after construction; if it
        // returns null, the source tags are dropped without error. Only the outer list is new
        // content: the inner lists are the same objects as in the domain campaign.
        if (advertisingCampaign1.getTagsCodes() != null) {
            List<List<String>> tags = advertisingCampaign.getTagsCodes();
            if (tags != null) {
                advertisingCampaign1.getTagsCodes().addAll(tags);
            }
        }

        // Same rule as the tag codes: the qualifier values reach the result only if the model's
        // own set already exists, and they are merged into it, so any value it starts with stays.
        if (advertisingCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> tags = advertisingCampaign.getQualifiersAsSetOfValues();
            if (tags != null) {
                advertisingCampaign1.getQualifiersAsSetOfValues().addAll(tags);
            }
        }

        return advertisingCampaign1;
    }

    /**
     * Maps the three weight constants by name; null stays null.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight bonusWightToBonusWight(BonusAutoAccrueCampaign.BonusWight bonusWight) {
        if (bonusWight == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight result;
        switch (bonusWight) {
            case FIRST:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight.FIRST;
                break;
            case SECOND:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight.SECOND;
                break;
            case THIRD:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight.THIRD;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + bonusWight);
        }

        return result;
    }

    /**
     * Null stays null; the five begin conditions map one to one.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition beginConditionToBeginCondition(BonusAutoAccrueCampaign.BeginCondition beginCondition) {
        if (beginCondition == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition result;
        switch (beginCondition) {
            case NOT_SET:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.THROUGH;
                break;
            case DATE:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + beginCondition);
        }

        return result;
    }

    /**
     * Shared by the begin, end and both begin date metric fields of the bonus campaign, so a new
     * metric constant must be added here for all four.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric intervalMetricToIntervalMetric(BonusAutoAccrueCampaign.IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric result;
        switch (intervalMetric) {
            case DAY:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric.DAY;
                break;
            case WEEK:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric.WEEK;
                break;
            case MONTH:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric.MONTH;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + intervalMetric);
        }

        return result;
    }

    /**
     * The end condition has no BEGIN_CURRENT or BEGIN_NEXT, unlike the begin condition; null stays
     * null.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition endConditionToEndCondition(BonusAutoAccrueCampaign.EndCondition endCondition) {
        if (endCondition == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition result;
        switch (endCondition) {
            case NOT_SET:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition.THROUGH;
                break;
            case DATE:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition.DATE;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + endCondition);
        }

        return result;
    }

    /**
     * Null stays null; the three types map by name.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType disAppliedTypeToDisAppliedType(BonusAutoAccrueCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType result;
        switch (disAppliedType) {
            case ALL_CAMPAIGN:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + disAppliedType);
        }

        return result;
    }

    /**
     * Builds a new API bonus campaign; null input gives null. The common campaign fields are
     * mapped exactly as for the advertising campaign and must be kept in step with it.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign(BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if (bonusAutoAccrueCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign();

        bonusAutoAccrueCampaign1.setBegin(bonusAutoAccrueCampaign.getBegin());
        bonusAutoAccrueCampaign1.setEnd(bonusAutoAccrueCampaign.getEnd());
        bonusAutoAccrueCampaign1.setId(bonusAutoAccrueCampaign.getId());
        bonusAutoAccrueCampaign1.setCode(bonusAutoAccrueCampaign.getCode());
        bonusAutoAccrueCampaign1.setName(bonusAutoAccrueCampaign.getName());
        bonusAutoAccrueCampaign1.setCreate(bonusAutoAccrueCampaign.getCreate());
        bonusAutoAccrueCampaign1.setState(campaignStateToCampaignState(bonusAutoAccrueCampaign.getState()));
        bonusAutoAccrueCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(bonusAutoAccrueCampaign.getMultipleTimeLimits()));
        // Copied into a new list; a null source leaves the target's default rather than null.
        List<Integer> list = bonusAutoAccrueCampaign.getWeekDayLimit();
        if (list != null) {
            bonusAutoAccrueCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs(catalogListToCatalogList(bonusAutoAccrueCampaign.getCampaignCatalogs()));
        bonusAutoAccrueCampaign1.setProductGroups(stringListMapToStringListMap(bonusAutoAccrueCampaign.getProductGroups()));
        bonusAutoAccrueCampaign1.setShopIdForProductGroup(bonusAutoAccrueCampaign.getShopIdForProductGroup());
        bonusAutoAccrueCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(bonusAutoAccrueCampaign.getObjectType()));
        bonusAutoAccrueCampaign1.setShopGroupLabels(mapListShopGroupLabel(bonusAutoAccrueCampaign.getShopGroupLabels()));
        bonusAutoAccrueCampaign1.setConditions(campaignConditionListToCampaignConditionList(bonusAutoAccrueCampaign.getConditions()));
        bonusAutoAccrueCampaign1.setResults(mapListCampaignResult(bonusAutoAccrueCampaign.getResults()));
        bonusAutoAccrueCampaign1.setResultTemplate(mapEntity(bonusAutoAccrueCampaign.getResultTemplate()));
        bonusAutoAccrueCampaign1.setMinPriceIgnored(bonusAutoAccrueCampaign.getMinPriceIgnored());
        bonusAutoAccrueCampaign1.setActualWithAll(bonusAutoAccrueCampaign.getActualWithAll());
        bonusAutoAccrueCampaign1.setParentId(bonusAutoAccrueCampaign.getParentId());
        bonusAutoAccrueCampaign1.setManualActivate(bonusAutoAccrueCampaign.getManualActivate());
        bonusAutoAccrueCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(bonusAutoAccrueCampaign.getSimpleCardGroups()));
        bonusAutoAccrueCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(bonusAutoAccrueCampaign.getCampaignCouponSettings()));
        // New ordered set; a null source leaves the target's default.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if (set != null) {
            bonusAutoAccrueCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        bonusAutoAccrueCampaign1.setCompositeParentId(bonusAutoAccrueCampaign.getCompositeParentId());
        bonusAutoAccrueCampaign1.setAccumulation(accumulationToAccumulation(bonusAutoAccrueCampaign.getAccumulation()));
        bonusAutoAccrueCampaign1.setValut(valutToValut(bonusAutoAccrueCampaign.getValut()));
        bonusAutoAccrueCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(bonusAutoAccrueCampaign.getSegmentGroups()));
        bonusAutoAccrueCampaign1.setConditionValut(stringValutMapToStringValutMap(bonusAutoAccrueCampaign.getConditionValut()));
        bonusAutoAccrueCampaign1.setNoCertificate(bonusAutoAccrueCampaign.getNoCertificate());
        bonusAutoAccrueCampaign1.setNoCounterCertificate(bonusAutoAccrueCampaign.getNoCounterCertificate());
        bonusAutoAccrueCampaign1.setQualifiers(qualifiersSetToQualifiersSet(bonusAutoAccrueCampaign.getQualifiers()));
        // The weight and its not-set flag are copied independently, so a null weight and the flag
        // are not reconciled here.
        bonusAutoAccrueCampaign1.setWeight(bonusWightToBonusWight(bonusAutoAccrueCampaign.getWeight()));
        bonusAutoAccrueCampaign1.setWeightNotSet(bonusAutoAccrueCampaign.isWeightNotSet());
        bonusAutoAccrueCampaign1.setBeginRangeDate(bonusAutoAccrueCampaign.getBeginRangeDate());
        bonusAutoAccrueCampaign1.setEndRangeDate(bonusAutoAccrueCampaign.getEndRangeDate());
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition(beginConditionToBeginCondition(bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition()));
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue(bonusAutoAccrueCampaign.getBeginBonusesIntervalValue());
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric()));
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition(endConditionToEndCondition(bonusAutoAccrueCampaign.getEndBonusesIntervalCondition()));
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue(bonusAutoAccrueCampaign.getEndBonusesIntervalValue());
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getEndBonusesIntervalMetric()));
        // Both begin date metrics use the same converter as the interval metrics.
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric()));
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric()));
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate(bonusAutoAccrueCampaign.getBeginBonusesDateCalculate());
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate(bonusAutoAccrueCampaign.getEndBonusesDateCalculate());
        bonusAutoAccrueCampaign1.setDisAppliedType(disAppliedTypeToDisAppliedType(bonusAutoAccrueCampaign.getDisAppliedType()));

        // Tag codes are appended into the list the new model already holds, never set, so they
        // survive only when that getter is non-null after construction. Inner lists are shared
        // with the domain campaign, not copied.
        if (bonusAutoAccrueCampaign1.getTagsCodes() != null) {
            List<List<String>> tags = bonusAutoAccrueCampaign.getTagsCodes();
            if (tags != null) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll(tags);
            }
        }

        // Qualifier values are merged into the model's existing set and are lost if that set is
        // null; values it starts with are kept.
        if (bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> tags = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if (tags != null) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll(tags);
            }
        }

        return bonusAutoAccrueCampaign1;
    }
}
