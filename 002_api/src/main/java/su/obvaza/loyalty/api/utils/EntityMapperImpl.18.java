package su.obvaza.loyalty.api.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import su.obvaza.loyalty.api.models.Accumulation;
import su.obvaza.loyalty.api.models.CampaignObjectType;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.CouponNumberFormat;
import su.obvaza.loyalty.api.models.CouponSettings;
import su.obvaza.loyalty.api.models.Qualifiers;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.Valut;

/**
 * Turns API model objects into domain objects, building new target instances at every level. A
 * null source always yields null. Enums are matched constant by constant, and an unmatched
 * constant throws IllegalArgumentException instead of being dropped. A source instance reachable
 * twice becomes two separate target copies.
 */
public class EntityMapperImpl implements EntityMapper {


    /**
     * A new constant added to the API enum but not to this switch fails at runtime with
     * IllegalArgumentException, not at compile time.
     */
    protected su.obvaza.loyalty.domain.CampaignObjectType campaignObjectTypeToCampaignObjectType1(CampaignObjectType campaignObjectType) {
        if (campaignObjectType == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignObjectType campaignObjectType1;

        switch (campaignObjectType) {
            case CHECK: campaignObjectType1 = su.obvaza.loyalty.domain.CampaignObjectType.CHECK;
            break;
            case KIT_OBJECT: campaignObjectType1 = su.obvaza.loyalty.domain.CampaignObjectType.KIT_OBJECT;
            break;
            case POSITION: campaignObjectType1 = su.obvaza.loyalty.domain.CampaignObjectType.POSITION;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignObjectType );
        }

        return campaignObjectType1;
    }

    protected ShopLabel shopLabelToShopLabel1(su.obvaza.loyalty.api.models.ShopLabel shopLabel) {
        if (shopLabel == null) {
            return null;
        }

        ShopLabel shopLabel1 = new ShopLabel();

        shopLabel1.setName(shopLabel.getName());
        // A label maps its group, and the group maps its labels, so the source must not loop back:
        // a group whose label points to that same group recurses until the stack overflows.
        shopLabel1.setShopGroupLabel(shopGroupLabelToShopGroupLabel1(shopLabel.getShopGroupLabel()));
        shopLabel1.setCode(shopLabel.getCode());

        return shopLabel1;
    }

    /**
     * The result has the same size and order as the source. A null element stays null in the same
     * position, because the element mapping returns null for null.
     */
    protected List<ShopLabel> shopLabelListToShopLabelList(List<su.obvaza.loyalty.api.models.ShopLabel> list) {
        if (list == null) {
            return null;
        }

        List<ShopLabel> list1 = new ArrayList<ShopLabel>(list.size());
        for (su.obvaza.loyalty.api.models.ShopLabel shopLabel : list) {
            list1.add(shopLabelToShopLabel1(shopLabel));
        }

        return list1;
    }

    /**
     * The labels are mapped through shopLabelToShopLabel1, which maps each label's group again.
     * See the cycle rule on that method.
     */
    protected ShopGroupLabel shopGroupLabelToShopGroupLabel1(su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel) {
        if (shopGroupLabel == null) {
            return null;
        }

        ShopGroupLabel shopGroupLabel1 = new ShopGroupLabel();

        shopGroupLabel1.setId(shopGroupLabel.getId());
        shopGroupLabel1.setName(shopGroupLabel.getName());
        shopGroupLabel1.setClusterId(shopGroupLabel.getClusterId());
        shopGroupLabel1.setLabels(shopLabelListToShopLabelList(shopGroupLabel.getLabels()));

        return shopGroupLabel1;
    }

    protected List<ShopGroupLabel> shopGroupLabelListToShopGroupLabelList(List<su.obvaza.loyalty.api.models.ShopGroupLabel> list) {
        if (list == null) {
            return null;
        }

        List<ShopGroupLabel> list1 = new ArrayList<ShopGroupLabel>(list.size());
        for (su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel : list) {
            list1.add(shopGroupLabelToShopGroupLabel1(shopGroupLabel));
        }

        return list1;
    }

    /**
     * Each element goes to the mapEntity overload chosen by its static type. The size and order of
     * the list are kept.
     */
    protected List<CampaignCondition> campaignConditionListToCampaignConditionList1(List<su.obvaza.loyalty.api.models.CampaignCondition> list) {
        if (list == null) {
            return null;
        }

        List<CampaignCondition> list1 = new ArrayList<CampaignCondition>(list.size());
        for (su.obvaza.loyalty.api.models.CampaignCondition campaignCondition : list) {
            list1.add(mapEntity(campaignCondition));
        }

        return list1;
    }

    protected List<su.obvaza.loyalty.domain.CampaignResult> campaignResultListToCampaignResultList(List<CampaignResult> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignResult> list1 = new ArrayList<su.obvaza.loyalty.domain.CampaignResult>( list.size() );
        for ( CampaignResult campaignResult : list ) {
            list1.add( mapEntity( campaignResult ) );
        }

        return list1;
    }

    /**
     * Keys are copied as they are. Each value list is converted by mapListSimpleCardGroupCore, and
     * a null key is allowed by LinkedHashMap.
     */
    protected Map<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> stringListMapToStringListMap4(Map<String, List<SimpleCardGroup>> map) {
        if (map == null) {
            return null;
        }

        // Sized so the copy never rehashes at the default 0.75 load factor. For example, 12
        // entries give 12 / 0.75 + 1 = 17 buckets, and an empty map still gets the minimum of 16.
        // LinkedHashMap keeps the source's iteration order.
        Map<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> map1 = new LinkedHashMap<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, List<SimpleCardGroup>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<su.obvaza.loyalty.domain.SimpleCardGroup> value = mapListSimpleCardGroupCore(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.CouponNumberFormat couponNumberFormatToCouponNumberFormat1(CouponNumberFormat couponNumberFormat) {
        if (couponNumberFormat == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponNumberFormat couponNumberFormat1;

        switch (couponNumberFormat) {
            case EAN13: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.EAN13;
            break;
            case QR: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.QR;
            break;
            case CODE128: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128;
            break;
            case CODE128A: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128A;
            break;
            case CODE128B: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128B;
            break;
            case CODE128C: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128C;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponNumberFormat );
        }

        return couponNumberFormat1;
    }

    protected su.obvaza.loyalty.domain.CouponSettings.CouponType couponTypeToCouponType1(CouponSettings.CouponType couponType) {
        if (couponType == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponSettings.CouponType couponType1;

        switch (couponType) {
            case OFFLINE: couponType1 = su.obvaza.loyalty.domain.CouponSettings.CouponType.OFFLINE;
            break;
            case ONLINE: couponType1 = su.obvaza.loyalty.domain.CouponSettings.CouponType.ONLINE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponType );
        }

        return couponType1;
    }

    /**
     * The barcode format and the coupon type go through their own enum switches, so an unknown
     * constant in either one makes the whole coupon mapping throw.
     */
    protected su.obvaza.loyalty.domain.CouponSettings couponSettingsToCouponSettings1(CouponSettings couponSettings) {
        if (couponSettings == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponSettings couponSettings1 = new su.obvaza.loyalty.domain.CouponSettings();

        couponSettings1.setId(couponSettings.getId());
        couponSettings1.setName(couponSettings.getName());
        couponSettings1.setNumber(couponSettings.getNumber());
        couponSettings1.setText(couponSettings.getText());
        couponSettings1.setXmlTemplateId(couponSettings.getXmlTemplateId());
        couponSettings1.setCouponNumberFormat(couponNumberFormatToCouponNumberFormat1(couponSettings.getCouponNumberFormat()));
        couponSettings1.setCouponType(couponTypeToCouponType1(couponSettings.getCouponType()));
        couponSettings1.setPrefix(couponSettings.getPrefix());
        couponSettings1.setPrintWithoutBarcode(couponSettings.getPrintWithoutBarcode());

        return couponSettings1;
    }

    /**
     * Uses the same capacity rule as the other map copies. Keys are kept, and each value becomes
     * its own new CouponSettings.
     */
    protected Map<String, su.obvaza.loyalty.domain.CouponSettings> stringCouponSettingsMapToStringCouponSettingsMap1(Map<String, CouponSettings> map) {
        if (map == null) {
            return null;
        }

        Map<String, su.obvaza.loyalty.domain.CouponSettings> map1 = new LinkedHashMap<String, su.obvaza.loyalty.domain.CouponSettings>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, CouponSettings> entry : map.entrySet()) {
            String key = entry.getKey();
            su.obvaza.loyalty.domain.CouponSettings value = couponSettingsToCouponSettings1(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRangeToDiscountRange1(Accumulation.DiscountRange discountRange) {
        if (discountRange == null) {
            return null;
        }

        BigDecimal from = null;
        BigDecimal to = null;
        BigDecimal value = null;

        from = discountRange.getFrom();
        to = discountRange.getTo();
        value = discountRange.getValue();

        // All three arguments are BigDecimal, so swapping their order would still compile. The
        // constructor must receive from, to and value in exactly this order.
        su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRange1 = new su.obvaza.loyalty.domain.Accumulation.DiscountRange( from, to, value );

        return discountRange1;
    }

    protected List<su.obvaza.loyalty.domain.Accumulation.DiscountRange> discountRangeListToDiscountRangeList1(List<Accumulation.DiscountRange> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.domain.Accumulation.DiscountRange> list1 = new ArrayList<su.obvaza.loyalty.domain.Accumulation.DiscountRange>(list.size());
        for (Accumulation.DiscountRange discountRange : list) {
            list1.add(discountRangeToDiscountRange1(discountRange));
        }

        return list1;
    }

    /**
     * The discount range list is rebuilt element by element. A null list stays null, and the
     * ranges keep their source order.
     */
    protected su.obvaza.loyalty.domain.Accumulation accumulationToAccumulation1(Accumulation accumulation) {
        if (accumulation == null) {
            return null;
        }

        su.obvaza.loyalty.domain.Accumulation accumulation1 = new su.obvaza.loyalty.domain.Accumulation();

        accumulation1.setId(accumulation.getId());
        accumulation1.setDiscountRanges(discountRangeListToDiscountRangeList1(accumulation.getDiscountRanges()));

        return accumulation1;
    }

    /**
     * Built through the domain builder rather than setters. Only code, name, chr, type and mode
     * are carried over.
     */
    protected Valut valutToValut1(su.obvaza.loyalty.api.models.Valut valut) {
        if (valut == null) {
            return null;
        }

        Valut.ValutBuilder valut1 = Valut.builder();

        valut1.code(valut.getCode());
        valut1.name(valut.getName());
        valut1.chr(valut.getChr());
        valut1.type(valut.getType());
        valut1.mode(valut.getMode());

        return valut1.build();
    }

    protected Map<String, Valut> stringValutMapToStringValutMap1(Map<String, su.obvaza.loyalty.api.models.Valut> map) {
        if (map == null) {
            return null;
        }

        Map<String, Valut> map1 = new LinkedHashMap<String, Valut>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, su.obvaza.loyalty.api.models.Valut> entry : map.entrySet()) {
            String key = entry.getKey();
            Valut value = valutToValut1(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.Qualifiers qualifiersToQualifiers1(Qualifiers qualifiers) {
        if (qualifiers == null) {
            return null;
        }

        su.obvaza.loyalty.domain.Qualifiers qualifiers1;

        switch (qualifiers) {
            case BACK: qualifiers1 = su.obvaza.loyalty.domain.Qualifiers.BACK;
            break;
            case AFTER_CLOSE: qualifiers1 = su.obvaza.loyalty.domain.Qualifiers.AFTER_CLOSE;
            break;
            case BY_VALUT: qualifiers1 = su.obvaza.loyalty.domain.Qualifiers.BY_VALUT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + qualifiers );
        }

        return qualifiers1;
    }

    protected Set<su.obvaza.loyalty.domain.Qualifiers> qualifiersSetToQualifiersSet1(Set<Qualifiers> set) {
        if (set == null) {
            return null;
        }

        // The enum mapping is one-to-one, so the target holds as many elements as the source, in
        // the same order. A null element maps to null and is added.
        Set<su.obvaza.loyalty.domain.Qualifiers> set1 = new LinkedHashSet<su.obvaza.loyalty.domain.Qualifiers>(Math.max((int) (set.size() / .75f) + 1, 16));
        for (Qualifiers qualifiers : set) {
            set1.add(qualifiersToQualifiers1(qualifiers));
        }

        return set1;
    }

    protected AdvertisingCampaign.Order orderToOrder1(su.obvaza.loyalty.api.models.AdvertisingCampaign.Order order) {
        if (order == null) {
            return null;
        }

        AdvertisingCampaign.Order order1;

        switch (order) {
            case FIRST: order1 = AdvertisingCampaign.Order.FIRST;
            break;
            case OTHER: order1 = AdvertisingCampaign.Order.OTHER;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + order );
        }

        return order1;
    }

    /**
     * Most scalar fields pass straight through, including nulls. Nested objects, lists and maps
     * are rebuilt as new containers by the helper methods.
     */
    protected AdvertisingCampaign advertisingCampaignToAdvertisingCampaign1(su.obvaza.loyalty.api.models.AdvertisingCampaign advertisingCampaign) {
        if (advertisingCampaign == null) {
            return null;
        }

        AdvertisingCampaign advertisingCampaign1 = new AdvertisingCampaign();

        advertisingCampaign1.setBegin(advertisingCampaign.getBegin());
        advertisingCampaign1.setEnd(advertisingCampaign.getEnd());
        advertisingCampaign1.setId(advertisingCampaign.getId());
        advertisingCampaign1.setCode(advertisingCampaign.getCode());
        advertisingCampaign1.setName(advertisingCampaign.getName());
        advertisingCampaign1.setCreate(advertisingCampaign.getCreate());
        // Resolved by the mapEntity overload for the static type of the state. resultTemplate on
        // the line below works the same way.
        advertisingCampaign1.setState(mapEntity(advertisingCampaign.getState()));
        advertisingCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(advertisingCampaign.getMultipleTimeLimits()));
        advertisingCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap1(advertisingCampaign.getSegmentGroups()));

        // Copied into a new list so that later changes to the source list do not reach the target.
        // When the source is null the setter is skipped, and the target keeps whatever value it
        // was constructed with.
        List<Integer> weekDayLimit = advertisingCampaign.getWeekDayLimit();
        if (weekDayLimit != null) {
            advertisingCampaign1.setWeekDayLimit(new ArrayList<Integer>(weekDayLimit));
        }
        advertisingCampaign1.setCampaignCatalogs(mapListCatalogCore(advertisingCampaign.getCampaignCatalogs()));
        advertisingCampaign1.setProductGroups(stringListMapToStringListMap3(advertisingCampaign.getProductGroups()));
        advertisingCampaign1.setShopIdForProductGroup(advertisingCampaign.getShopIdForProductGroup());
        advertisingCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(advertisingCampaign.getObjectType()));
        advertisingCampaign1.setShopGroupLabels(shopGroupLabelListToShopGroupLabelList(advertisingCampaign.getShopGroupLabels()));
        advertisingCampaign1.setConditions(campaignConditionListToCampaignConditionList1(advertisingCampaign.getConditions()));
        advertisingCampaign1.setResults(campaignResultListToCampaignResultList(advertisingCampaign.getResults()));
        advertisingCampaign1.setResultTemplate(mapEntity(advertisingCampaign.getResultTemplate()));
        advertisingCampaign1.setMinPriceIgnored(advertisingCampaign.getMinPriceIgnored());
        advertisingCampaign1.setActualWithAll(advertisingCampaign.getActualWithAll());
        advertisingCampaign1.setParentId(advertisingCampaign.getParentId());
        advertisingCampaign1.setManualActivate(advertisingCampaign.getManualActivate());
        advertisingCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(advertisingCampaign.getSimpleCardGroups()));
        advertisingCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap1(advertisingCampaign.getCampaignCouponSettings()));

        // Copied into a new insertion-ordered set, so later changes to the source set do not reach
        // the target. When the source is null the setter is skipped, as with weekDayLimit.
        Set<String> labels = advertisingCampaign.getLabels();
        if (labels != null) {
            advertisingCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        advertisingCampaign1.setCompositeParentId(advertisingCampaign.getCompositeParentId());

        advertisingCampaign1.setAccumulation(accumulationToAccumulation1(advertisingCampaign.getAccumulation()));
        advertisingCampaign1.setValut(valutToValut1(advertisingCampaign.getValut()));
        advertisingCampaign1.setConditionValut(stringValutMapToStringValutMap1(advertisingCampaign.getConditionValut()));
        advertisingCampaign1.setNoCertificate(advertisingCampaign.getNoCertificate());
        advertisingCampaign1.setNoCounterCertificate(advertisingCampaign.getNoCounterCertificate());
        advertisingCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(advertisingCampaign.getQualifiers()));
        advertisingCampaign1.setOrder(orderToOrder1(advertisingCampaign.getOrder()));
        advertisingCampaign1.setPriority(advertisingCampaign.getPriority());

        // These collections have no setters; the source values are added to the target's own collections.
        if (advertisingCampaign1.getTagsCodes() != null) {
            // addAll copies only the outer references, so the inner List<String> objects stay
            // shared with the source. If the target's getter returns null, the source tags are
            // dropped without an error.
            List<List<String>> tagsCodes = advertisingCampaign.getTagsCodes();
            if (tagsCodes != null) {
                advertisingCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }

        // Anything the target's own set already holds is kept, and the source values are added to
        // it. If the getter returns null, the source values are dropped.
        if (advertisingCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifierValues = advertisingCampaign.getQualifiersAsSetOfValues();
            if (qualifierValues != null) {
                advertisingCampaign1.getQualifiersAsSetOfValues().addAll(qualifierValues);
            }
        }

        return advertisingCampaign1;
    }

    /**
     * An unmatched constant throws IllegalArgumentException. The same applies to IntervalMetric
     * and DisAppliedType below.
     */
    protected BonusAutoAccrueCampaign.BonusWight bonusWightToBonusWight2(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight bonusWight) {
        if (bonusWight == null) {
            return null;
        }

        BonusAutoAccrueCampaign.BonusWight bonusWight1;

        switch (bonusWight) {
            case FIRST: bonusWight1 = BonusAutoAccrueCampaign.BonusWight.FIRST;
            break;
            case SECOND: bonusWight1 = BonusAutoAccrueCampaign.BonusWight.SECOND;
            break;
            case THIRD: bonusWight1 = BonusAutoAccrueCampaign.BonusWight.THIRD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + bonusWight );
        }

        return bonusWight1;
    }

    protected BonusAutoAccrueCampaign.IntervalMetric intervalMetricToIntervalMetric3(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }

        BonusAutoAccrueCampaign.IntervalMetric intervalMetric1;

        switch (intervalMetric) {
            case DAY: intervalMetric1 = BonusAutoAccrueCampaign.IntervalMetric.DAY;
            break;
            case WEEK: intervalMetric1 = BonusAutoAccrueCampaign.IntervalMetric.WEEK;
            break;
            case MONTH: intervalMetric1 = BonusAutoAccrueCampaign.IntervalMetric.MONTH;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + intervalMetric );
        }

        return intervalMetric1;
    }

    protected BonusAutoAccrueCampaign.DisAppliedType disAppliedTypeToDisAppliedType3(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }

        BonusAutoAccrueCampaign.DisAppliedType disAppliedType1;

        switch (disAppliedType) {
            case ALL_CAMPAIGN: disAppliedType1 = BonusAutoAccrueCampaign.DisAppliedType.ALL_CAMPAIGN;
            break;
            case ALLOW_CAMPAIGN: disAppliedType1 = BonusAutoAccrueCampaign.DisAppliedType.ALLOW_CAMPAIGN;
            break;
            case NO_CAMPAIGN: disAppliedType1 = BonusAutoAccrueCampaign.DisAppliedType.NO_CAMPAIGN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + disAppliedType );
        }

        return disAppliedType1;
    }

}
