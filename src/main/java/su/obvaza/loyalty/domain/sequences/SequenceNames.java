/*
 * Names the sequences the generator keeps counters for and, for each name, the entity classes
 * whose ids a new number must not already match. The generator's uniqueness check without a field
 * looks up the set here by sequence name and queries each class by id. So any name used that way
 * needs an entry in the map.
 */
package su.obvaza.loyalty.domain.sequences;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.CompositeCampaign;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.CouponFormat;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.domain.catalogs.Catalog;

/**
 * Коллекция имен последовательностей.
 */
public class SequenceNames {

  public static final String SEQUENCE_CAMPAIGN = "SEQUENCE_CAMPAIGN";

  /**
   * The generator starts this sequence at 100000 instead of 1 and resets to that start when the
   * counter falls below it.
   */
  public static final String SEQUENCE_CATALOG = "SEQUENCE_CATALOG";

  public static final String SEQUENCE_COUPON_FORMAT = "SEQUENCE_COUPON_FORMAT";

  public static final String SEQUENCE_COUNTER = "SEQUENCE_COUNTER";

  /**
   * Shared by the campaign and counter sequences, so numbers from either are checked against the
   * same seven campaign collections.
   */
  private static final Set<Class> campaignClasses = Stream.of(
      BonusCampaign.class, AdvertisingCampaign.class, LimitCampaign.class, CompositeCampaign.class,
      BonusAutoAccrueCampaign.class, DiscountCampaign.class, CouponCampaign.class)
      .collect(Collectors.toSet());

  private static final Set<Class> catalogClasses = Stream.of(Catalog.class).collect(Collectors.toSet());

  private static final Set<Class> couponFormatClasses = Stream.of(CouponFormat.class).collect(Collectors.toSet());

  /**
   * Collectors.toMap rejects duplicate keys, so each sequence name may appear only once here.
   */
  private static final Map<String, Set<Class>> realUniformClasses = Stream.of(
      new SimpleImmutableEntry<>(SEQUENCE_CAMPAIGN, campaignClasses),
      new SimpleImmutableEntry<>(SEQUENCE_CATALOG, catalogClasses),
      new SimpleImmutableEntry<>(SEQUENCE_COUPON_FORMAT, couponFormatClasses),
      new SimpleImmutableEntry<>(SEQUENCE_COUNTER, campaignClasses))
      .collect(Collectors.toMap(SimpleImmutableEntry::getKey, SimpleImmutableEntry::getValue));

  /**
   * The read-only view stops callers from adding or removing sequence names.
   */
  public static final Map<String, Set<Class>> uniformClasses = Collections.unmodifiableMap(realUniformClasses);

  private SequenceNames() { }
}
