/*
 * Maps each database sequence name to the set of entity classes that draw their identifiers from
 * it. The class sets are built first, then paired with the sequence name constants into one map,
 * which is exposed read-only. The campaign class set is shared by two sequence names, so the seven
 * campaign types use both the campaign sequence and the counter sequence.
 */
package su.obvaza.loyalty.api.models.sequences;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import su.obvaza.loyalty.api.models.AdvertisingCampaign;
import su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.api.models.BonusCampaign;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.DiscountCampaign;
import su.obvaza.loyalty.api.models.LimitCampaign;
import su.obvaza.loyalty.api.models.catalogs.Catalog;

/**
 * Перечисление названий сиквенсов в БД
 */
public class SequenceNames {
    /**
     * These four names are the only keys of the map below, and each is used exactly once as a key.
     */
    public static final String SEQUENCE_CAMPAIGN = "SEQUENCE_CAMPAIGN";
    public static final String SEQUENCE_CATALOG = "SEQUENCE_CATALOG";
    public static final String SEQUENCE_COUPON_FORMAT = "SEQUENCE_COUPON_FORMAT";
    public static final String SEQUENCE_COUNTER = "SEQUENCE_COUNTER";

    /**
     * Перечисление классов с единым сиквенсом на несколько сущностей
     */
    private static final Set<Class> campaignClasses = Stream.of(
            BonusCampaign.class,
            AdvertisingCampaign.class,
            LimitCampaign.class,
            CompositeCampaign.class,
            BonusAutoAccrueCampaign.class,
            DiscountCampaign.class,
            CouponCampaign.class
            ).collect(Collectors.toSet());

    /**
     * A single-class set keeps the catalog entry in the same shape as the multi-class campaign
     * entry.
     */
    private static final Set<Class> catalogClasses = Stream.of(Catalog.class)
            .collect(Collectors.toSet());

    private static final Set<Class> couponFormatClasses = Stream.of(CouponFormat.class)
            .collect(Collectors.toSet());

    /**
     * Static fields initialize in textual order, so the class sets must stay above this map;
     * otherwise null values would reach Collectors.toMap and class initialization would fail.
     */
    private static final Map<String, Set<Class>> realUniformClasses = Stream
            .of(
                    new AbstractMap.SimpleImmutableEntry<>(SEQUENCE_CAMPAIGN, campaignClasses),
                    new AbstractMap.SimpleImmutableEntry<>(SEQUENCE_CATALOG, catalogClasses),
                    new AbstractMap.SimpleImmutableEntry<>(SEQUENCE_COUPON_FORMAT, couponFormatClasses),
                    new AbstractMap.SimpleImmutableEntry<>(SEQUENCE_COUNTER, campaignClasses)
            ).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

    /**
     * Неизменяемое перечисление классов с единым сиквенсом
     */
    public static final Map<String, Set<Class>> uniformClasses = Collections.unmodifiableMap(realUniformClasses);

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private SequenceNames() {
    }
}
