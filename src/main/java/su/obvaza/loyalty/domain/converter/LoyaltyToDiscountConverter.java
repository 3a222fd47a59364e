/*
 * Turns a loyalty model of nested campaign groups and campaigns into a discount-system tree rooted
 * at a group named "root", where each campaign becomes a DiscountCampaign holding exactly one
 * Discount. convert walks the top-level groups. convertGroup recurses into subgroups and calls
 * convertCampaign, which gathers conditions, objects, rates, messages, coupons, gifts, counters
 * and bonus-life settings through the helper converters. Conditions are emitted as expression
 * strings built from cf., object[...], check[...] and datetime.strptime calls. Five static
 * technical conditions are built lazily by initTechCondition, which convertCampaign calls before
 * anything reads them, and the same objects are then passed to every discount that needs them.
 */
package su.obvaza.loyalty.domain.converter;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URL;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.python.google.common.base.Charsets;
import org.python.google.common.io.Resources;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignGroup;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultKitObjectItem;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.CampaignTimeLimit;
import su.obvaza.loyalty.domain.Counter;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.CouponNumberFormat;
import su.obvaza.loyalty.domain.CouponSettings;
import su.obvaza.loyalty.domain.Gift;
import su.obvaza.loyalty.domain.LoyaltySystem;
import su.obvaza.loyalty.domain.lifelimit.LifeLimit;
import su.obvaza.loyalty.domain.utils.CampaignUtils;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyaltylib.domain.java.discountsystem.Coupon;
import su.obvaza.loyaltylib.domain.java.discountsystem.Discount;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaignGroup;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCardCondition;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCondition;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCouponCondition;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountKitObject;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountKitObjectItem;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountObjectCheck;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountObjectPosition;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRate;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateCalculate;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateIndex;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateKitObject;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateKitObjectItem;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRatePercent;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRatePrice;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateSum;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountSystem;
import su.obvaza.loyaltylib.domain.java.discountsystem.Report;

/**
 * Only static members are declared and the private constructor throws, so the class is used only
 * through its static methods. convert is the full entry point, and the public and package-level
 * converters can also be called on their own.
 */
public abstract class LoyaltyToDiscountConverter {
    /**
     * Логгер
     */
    private static final Logger log = LoggerFactory.getLogger(LoyaltyToDiscountConverter.class);

    /**
     * Version string handed to every DiscountCampaignGroup constructor, both the root and each
     * converted group.
     */
    private static final String VERSION = "2.1";
    /**
     * Название корневой группы
     */
    private static final String MAIN_GROUP_NAME = "root";
    /**
     * Взаимодействие кампании
     */
    private static final String DISCOUNT_CAMPAIGN_INTERACTION = "all";
    /**
     * Classpath resource read by getMacroparameters. Its macroparameter elements, each with a
     * macro child, list the data-macro values that make a non-bonus, non-DISCOUNT campaign require
     * a card.
     */
    private static final String NAME_FILE_MACRO = "macroparameters-to-condition.xml";
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000). It is added to the end range date of bonus
     * and auto-accrue campaigns, while coupon campaigns copy their end range unchanged.
     */
    private static final long ONE_DAY_MS = 86400000;

    /**
     * Условие применения карты.
     */
    private static DiscountCardCondition cardCondition;
    /**
     * Условие о том, что строка не является частью набора.
     */
    private static DiscountCondition notKitCondition;

    /**
     * Attached to DISCOUNT campaigns whose object is neither a check nor a kit, and only when
     * minPriceIgnored is exactly FALSE.
     */
    private static DiscountCondition discountMinPriceCondition;
    private static DiscountCondition bonusMinPriceCondition;
    /**
     * Added only when the campaign's noCertificate flag is set, either for those DISCOUNT
     * campaigns or for position-level BONUS campaigns.
     */
    private static DiscountCondition notCertificate;


    private LoyaltyToDiscountConverter() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * All techical conditions in one method {@link #initTechCondition()}
     */
    private static void initTechCondition() {
        // All five conditions are assigned together in this block, so a non-null cardCondition
        // means the others exist too, and later calls reuse the same instances.
        if (cardCondition == null) {
            cardCondition = new DiscountCardCondition();
            cardCondition.setDescription("Применена карта");
            // The constant expression True filters nothing by itself. The object is a
            // DiscountCardCondition, the same type convertCondition produces for CARD conditions.
            cardCondition.setCondition("True");

            notKitCondition = new DiscountCondition();
            notKitCondition.setDescription("Позиция не является частью набора");
            // Added for position-level DISCOUNT campaigns when actualWithAll is exactly FALSE, and
            // always for position-level BONUS campaigns.
            notKitCondition.setCondition("not cf.isPartOfDisKit()");

            discountMinPriceCondition = new DiscountCondition();
            discountMinPriceCondition.setDescription("На товар разрешена скидка");
            // The comparison is strict: price 100 with minprice 90 passes, while price 90 with
            // minprice 90 does not.
            discountMinPriceCondition.setCondition("object['tmc']['price'] > object['tmc']['minprice']");

            bonusMinPriceCondition = new DiscountCondition();
            bonusMinPriceCondition.setDescription("На товар разрешено начисление бонусов");
            bonusMinPriceCondition.setCondition("object['tmc']['price'] > object['tmc']['minprice'] or object['tmc']['price'] == 0");

            notCertificate = new DiscountCondition();
            notCertificate.setDescription("Позиция не является сертификатом");
            notCertificate.setCondition("object['opcode'] != 63");
        }
    }

    /**
     * Конвертирует лояльти в дискаунт систему (точка входа для конвертации)
     *
     * @param loyaltySystem {@link LoyaltySystem} Лояльти система
     * @return discountSystem {@link DiscountSystem} Дискаунт система
     */
    public static DiscountSystem convert(LoyaltySystem loyaltySystem) {
        log.debug("Convert Loyalty System to Yuki System");
        DiscountSystem discountSystem = new DiscountSystem();
        // The root gets the same VERSION and the fixed name root. Each non-null top-level group is
        // converted recursively, linked to the root as its parent and added as a subgroup, while
        // null groups are skipped without a warning.
        DiscountCampaignGroup rootGroup = new DiscountCampaignGroup(VERSION);
        rootGroup.setName(MAIN_GROUP_NAME);

        // The group list itself is not null-checked, so a system without groups throws
        // NullPointerException in this loop.
        for (CampaignGroup campaignGroup : loyaltySystem.getCampaignGroups()) {
            if (campaignGroup != null) {
                DiscountCampaignGroup group = convertGroup(campaignGroup);
                group.setParent(rootGroup);
                rootGroup.addSubGroup(group);
            }
        }
        discountSystem.setCampaignGroup(rootGroup);

        return discountSystem;
    }

    /**
     * Не реализовано
     *
     * @param loyaltySystem Лояльти система
     * @return всегда null
     */
    public static Map<String, DiscountSystem> convertByShops(LoyaltySystem loyaltySystem) {
        return null;
    }

    /**
     * Конвертирует лояльти группы кампаний в дискаунт группы кампаний
     *
     * @param campaignGroup {@link CampaignGroup} Лояльти группа кампаний
     * @return discountGroup {@link DiscountCampaignGroup} Дискаунт группа кампаний
     */
    public static DiscountCampaignGroup convertGroup(CampaignGroup campaignGroup) {
        DiscountCampaignGroup discountGroup = new DiscountCampaignGroup(VERSION);
        // getValue() is called on the interaction directly, so a group without an interaction
        // setting throws NullPointerException.
        discountGroup.setCampaignInteraction(campaignGroup.getCampaignsInteraction().getValue());
        discountGroup.setName(campaignGroup.getName());
        discountGroup.setPriority(campaignGroup.getPriority());

        // A null or empty campaign list is skipped. For a single Campaign, ObjectUtils.isEmpty is
        // true only for null, so null entries are logged and dropped and the rest keep their
        // order.
        if (!CollectionUtils.isEmpty(campaignGroup.getCampaigns())) {
            for (Campaign campaign : campaignGroup.getCampaigns()) {
                //если не пустой, то конвертим, иначе пишем предупреждение
                if (!ObjectUtils.isEmpty(campaign)) {
                    DiscountCampaign discountCampaign = convertCampaign(campaign);
                    discountCampaign.setParent(discountGroup);
                    discountGroup.addDiscountCampaign(discountCampaign);
                } else {
                    log.warn("Group {} contains null campaign", campaignGroup.getName());
                }
            }
        }
        // Subgroups are converted depth-first by recursion, and each is linked back to this group.
        // Null subgroups are skipped silently, and the recursion depth equals the nesting depth of
        // the source groups.
        if (campaignGroup.getGroups() != null) {
            for (CampaignGroup campaignSusbGroup : campaignGroup.getGroups()) {
                if (campaignSusbGroup != null) {
                    DiscountCampaignGroup group = convertGroup(campaignSusbGroup);
                    group.setParent(discountGroup);
                    discountGroup.addSubGroup(group);
                }
            }
        }
        log.debug("{}", discountGroup);
        return discountGroup;
    }

    /**
     * Конвертирует лояльти кампании в дискаунт кампании
     *
     * @param campaign {@link Campaign} Лояльти кампания
     * @return discountCampaign {@link DiscountCampaign} Дискаунт кампания
     */
    public static DiscountCampaign convertCampaign(Campaign campaign) {
        // Для начала надо подготовить несколько условий, которые можно использовать
        // многократно в разных кампаниях
        initTechCondition();
        DiscountCampaign discountCampaign = new DiscountCampaign();
        // Every campaign gets the interaction "all", whatever its group's interaction setting is.
        discountCampaign.setDiscountInteraction(DISCOUNT_CAMPAIGN_INTERACTION);
        discountCampaign.setName(campaign.getName());

        // Only DISCOUNT campaigns carry a priority. The cast expects every DISCOUNT-typed campaign
        // to be the loyalty DiscountCampaign subclass and throws ClassCastException otherwise.
        if (campaign.getCampaignType() == Campaign.CampaignType.DISCOUNT) {
            su.obvaza.loyalty.domain.DiscountCampaign loyaltyDiscountCampaign = (su.obvaza.loyalty.domain.DiscountCampaign) campaign;
            discountCampaign.setPriority(loyaltyDiscountCampaign.getPriority());
        }
        // Coupon qualifiers are taken here only when the object really is a CouponCampaign. They
        // are replaced at the end whenever the generic getQualifiers is non-null.
        if (campaign.getCampaignType() == Campaign.CampaignType.COUPON) {
            if (campaign instanceof CouponCampaign) {
                discountCampaign.setQualifiers(((CouponCampaign) campaign).getQualifiersAsSetOfValues());
            }
        }

        // Определяем время начала и завершения действия кампании
        String start = null;
        String end = null;
        // Begin and end times are set only when there is exactly one multiple time limit. With two
        // or more windows both stay null, and the windows exist only as the OR condition built by
        // convertTimeLimit. The older timeLimit list is used only when no multiple limits are
        // present.
        if (campaign.getMultipleTimeLimits() != null && !campaign.getMultipleTimeLimits().isEmpty()) {
            if (campaign.getMultipleTimeLimits().size() == 1) {
                 start = CampaignUtils.convertToTime(campaign.getMultipleTimeLimits().get(0).getDateTimeStart());
                 end = CampaignUtils.convertToTime(campaign.getMultipleTimeLimits().get(0).getDateTimeEnd());
            }
        } else if (campaign.getTimeLimit() != null && !campaign.getTimeLimit().isEmpty()) {
             start = CampaignUtils.getStartTime(campaign.getTimeLimit());
             end = CampaignUtils.getEndTime(campaign.getTimeLimit());
        }

        discountCampaign.setBeginTime(start);
        discountCampaign.setEndTime(end);
        // Переносим признак ручной активации
        discountCampaign.setManualActivate(campaign.getManualActivate());

        List<String> labels = new ArrayList<>();
        if (campaign.getLabels() != null) {
            labels.addAll(campaign.getLabels());
        }
        Long id;
        try {
            // If the id does not parse as a long, a random int from SecureRandom is widened to
            // long instead. It may be negative, and a new value is drawn on every conversion, so
            // the same campaign can get a different id each time.
            id = Long.valueOf(campaign.getId());
        } catch (NumberFormatException ex) {
            log.warn("Campaign id: {} - cannot convert to Long", campaign.getId());
            id = new SecureRandom().nextInt() * 1L;
        }
        discountCampaign.setId(id);
        discountCampaign.setBeginDate(campaign.getBegin());
        discountCampaign.setEndDate(campaign.getEnd());
        // convertTagsCodes returns null for missing or empty tags, which turns tag checking off.
        // Otherwise the nested list is passed through as given.
        List<List<String>> tags = convertTagsCodes(campaign);
        discountCampaign.setTagsIsAllowed(tags != null);
        discountCampaign.setCheckedTags(tags);
        // Campaigns are always emitted active, and the discount copies that flag.
        discountCampaign.setActive(true);
        //Создаём дискаунт батон
        Discount discount = new Discount(campaign.getName());
        discount.setActive(discountCampaign.getActive());

        // Если задано ограничение по дню недели для акции, то,
        // во-первых, добавим это в "щапчик" campaign, котоый потом может быть использован
        // при фильтрации каталога клиента. А во-вторых, добавим условие внутрь самой акции.
        if ((campaign.getWeekDayLimit() != null) && (!campaign.getWeekDayLimit().isEmpty())) {
            discountCampaign.setDaysOfWeek(campaign.getWeekDayLimit());
            DiscountCondition weekDayCond = convertWeekDayLimitToCondition(campaign);
            discount.addDiscountCondition(weekDayCond);
        }
        //Временное окно
        DiscountCondition timeLimitCond = convertTimeLimit(campaign);
        // Null means the campaign has no time windows, so no condition is added.
        if (timeLimitCond != null) {
            discount.addDiscountCondition(timeLimitCond);
        }

        // The discount id comes from the campaign code with no fallback, unlike the campaign id,
        // so a non-numeric code makes Long.valueOf throw NumberFormatException out of
        // convertCampaign.
        discount.setId(Long.valueOf(campaign.getCode()));
        discount.setMinPriceIgnored(campaign.getMinPriceIgnored());
        //Тип кампании АКЦИЯ
        if (campaign.getCampaignType() == Campaign.CampaignType.ADVERTISING) {
            // Labels are collected in a local list and written only at the end. ADVERTISING and
            // COUPON are added only if absent, so they never appear twice.
            if (!labels.contains("ADVERTISING"))
                labels.add("ADVERTISING");
            //Пустой процент скидки
            discount.setDiscountRate(new DiscountRatePercent(BigDecimal.ZERO));
            log.debug("Add empty result to campaign results: {}", discount);
            // The block that sets the discount object below still adds a position or check object
            // unless the object type is KIT_OBJECT, so such a discount can hold two objects.
            discount.addDiscountObject(new DiscountObjectCheck());
        }

        //Тип кампании КУПОН
        if (campaign.getCampaignType() == Campaign.CampaignType.COUPON) {
            if (!labels.contains("COUPON"))
                labels.add("COUPON");
            // The cast has no instanceof guard, so a COUPON-typed campaign that is not a
            // CouponCampaign throws ClassCastException here. The coupon interval and range fields
            // are copied into the bonus-named fields of the discount campaign.
            fillFieldCoupon((CouponCampaign) campaign, discountCampaign);
            discount.setDiscountRate(new DiscountRatePercent(BigDecimal.ZERO));
            log.debug("Add empty result to campaign results: {}", discount);
            discount.addDiscountObject(new DiscountObjectCheck());
        }

        //Тип кампании Бонусы
        if (campaign.getCampaignType() == Campaign.CampaignType.BONUS) {
            // fillFieldBonus copies the bonus life and weight settings. The technical position
            // conditions are added only when the bonus targets positions, not checks or kits.
            fillFieldBonus((BonusCampaign) campaign, discountCampaign);
            if (campaign.getObjectType() == CampaignObjectType.POSITION) {
                addTechConditionBonusCampaign(campaign, discount);
            }
        }

        if (campaign.getCampaignType() == Campaign.CampaignType.BONUS_AUTO_ACCRUE) {
            // Auto-accrue campaigns get the same life and weight settings as bonus ones, but no
            // technical conditions.
            fillFieldBonusAutoAccrue((BonusAutoAccrueCampaign) campaign, discountCampaign);
        }

        //Тип кампании 'Скидка' и тип объекта не 'Набор товаров'
        if (campaign.getCampaignType() == Campaign.CampaignType.DISCOUNT && CampaignObjectType.KIT_OBJECT != campaign.getObjectType()) {
            // Check-level DISCOUNT campaigns get none of these position conditions, while a null
            // object type passes this test and gets them.
            if (campaign.getObjectType() != CampaignObjectType.CHECK) {
                // Boolean.FALSE.equals adds the condition only when the flag is exactly FALSE, so
                // a null flag behaves like TRUE.
                if (Boolean.FALSE.equals(campaign.getActualWithAll()))
                    discount.addDiscountCondition(notKitCondition);

                if (Boolean.FALSE.equals(campaign.getMinPriceIgnored()))
                    discount.addDiscountCondition(discountMinPriceCondition);

                if (campaign.getNoCertificate()) {
                    discount.addDiscountCondition(notCertificate);
                }
            }
            // DISCOUNT is appended without a presence check, so it appears twice if the source
            // labels already hold it. Bonus campaigns with DisAppliedType NO_CAMPAIGN test for
            // this label.
            labels.add("DISCOUNT");
        }

        // Объект скидки: позиция или чек (для наборов объект добавляется из результата)
        if (CampaignObjectType.KIT_OBJECT != campaign.getObjectType()) {
            // A null object type falls into the check branch. KIT_OBJECT campaigns get their
            // object from a KIT_OBJECT result in convertResult instead.
            if (campaign.getObjectType() != null && campaign.getObjectType() != CampaignObjectType.CHECK) {
                discount.addDiscountObject(new DiscountObjectPosition());
            } else {
                discount.addDiscountObject(new DiscountObjectCheck());
            }
        }

        // Условия кампании
        if (campaign.getConditions() != null) {
            // Campaign conditions come after the week-day, time and technical conditions in the
            // discount's list.
            for (DiscountCondition discountCondition : convertConditions(campaign.getConditions())) {
                discount.addDiscountCondition(discountCondition);
            }
        }

        // Условие на карту
        if (checkCardCondition(campaign)) {
            // checkCardCondition may read the macroparameter resource for campaigns that are
            // neither bonus nor DISCOUNT.
            discount.addDiscountCondition(cardCondition);
        }

        // Результаты кампании и время жизни конкретных счетчиков в пределах кампании
        if (campaign.getResults() != null) {
            for (CampaignResult campaignResult : campaign.getResults()) {
                // Results are converted in order. Setters such as the rate or the texts keep the
                // last value, while reports, coupons, gifts and kit objects are added one after
                // another.
                convertResult(campaignResult, discount);
                // Условия для результата.
                if (campaignResult.getConditions() != null) {
                    // Result conditions go into the same discount as the campaign conditions,
                    // after the catalog ids in their descriptions are replaced by catalog names.
                    convertConditionResult(campaign, campaignResult.getConditions(), discount);
                }
                if (campaignResult.getCounters() != null) {
                    for (Counter counter : campaignResult.getCounters()) {
                        // Every counter is computed from its own calculation expression with the
                        // fixed rate type "sum".
                        DiscountRateCalculate discountRateCalculate = new DiscountRateCalculate(counter.getCalculation(), "sum");
                        su.obvaza.loyaltylib.domain.java.discountsystem.Counter counterResult = new su.obvaza.loyaltylib.domain.java.discountsystem.Counter(counter.getId(), discountRateCalculate, counter.getPosition());
                        if (BooleanUtils.isTrue(counter.getPosition())) {
                            // For per-position counters the id becomes an expression that appends
                            // the position code. For example, counter id 7 gives "7_" +
                            // position["code"], a separate key for each position.
                            counterResult.setCounterId("\"" + counter.getId() + "_\" + position[\"code\"]");
                        }
                        discount.addCounter(counterResult);
                        // Life settings live on the campaign, not on the counter, so each counter
                        // overwrites them and the last counter of the last result wins. They also
                        // replace the values copied earlier by fillFieldBonus, fillFieldCoupon or
                        // fillFieldBonusAutoAccrue.
                        LifeLimit lifeLimit = counter.getLifeLimit();
                        if (lifeLimit != null) {
                            // Enum fields are copied as their getValue() only when present, so a
                            // missing one keeps any earlier value. The date-calculate flags and
                            // range dates below are always written, even when null.
                            if (lifeLimit.getBeginIntervalCondition() != null)
                                discountCampaign.setBeginBonusesIntervalCondition(lifeLimit.getBeginIntervalCondition().getValue());
                            if (lifeLimit.getBeginIntervalValue() != null)
                                discountCampaign.setBeginBonusesIntervalValue(lifeLimit.getBeginIntervalValue());
                            if (lifeLimit.getBeginIntervalMetric() != null)
                                discountCampaign.setBeginBonusesIntervalMetric(lifeLimit.getBeginIntervalMetric().getValue());
                            if (lifeLimit.getBeginDateWithBeginNextMetric() != null)
                                discountCampaign.setBeginDateWithBeginNextMetric(lifeLimit.getBeginDateWithBeginNextMetric().getValue());
                            if (lifeLimit.getBeginDateWithBeginCurrentMetric() != null)
                                discountCampaign.setBeginDateWithBeginCurrentMetric(lifeLimit.getBeginDateWithBeginCurrentMetric().getValue());
                            discountCampaign.setBeginBonusesDateCalculate(lifeLimit.getBeginDateCalculate());
                            LocalDate beginRangeDate = lifeLimit.getBeginRangeDate();
                            // The begin range date becomes midnight at the start of that day in
                            // the JVM default zone, and a null date clears the field.
                            discountCampaign.setBeginRangeDate(beginRangeDate != null ? Date.from(LocalDateTime.of(beginRangeDate, LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()) : null);
                            discountCampaign.setEndBonusesDateCalculate(lifeLimit.getEndDateCalculate());
                            if (lifeLimit.getEndIntervalCondition() != null)
                                discountCampaign.setEndBonusesIntervalCondition(lifeLimit.getEndIntervalCondition().getValue());
                            if (lifeLimit.getEndIntervalValue() != null)
                                discountCampaign.setEndBonusesIntervalValue(lifeLimit.getEndIntervalValue());
                            LocalDate endRangeDate = lifeLimit.getEndRangeDate();
                            // The end range date becomes LocalTime.MAX of that day, which Date
                            // truncates to 23:59:59.999 local time, so the whole last day is
                            // inside the range.
                            discountCampaign.setEndRangeDate(endRangeDate != null ? Date.from(LocalDateTime.of(endRangeDate, LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()) : null);
                            if (lifeLimit.getEndIntervalMetric() != null)
                                discountCampaign.setEndBonusesIntervalMetric(lifeLimit.getEndIntervalMetric().getValue());
                        } else {
                            // Without a life limit, the counter's own settings are copied as they
                            // are, nulls included. Only the two interval values are guarded
                            // against null.
                            discountCampaign.setBeginBonusesIntervalCondition(counter.getBeginBonusesIntervalCondition());
                            if (counter.getBeginBonusesIntervalValue() != null)
                                discountCampaign.setBeginBonusesIntervalValue(counter.getBeginBonusesIntervalValue());
                            discountCampaign.setBeginBonusesIntervalMetric(counter.getBeginBonusesIntervalMetric());
                            discountCampaign.setBeginDateWithBeginNextMetric(counter.getBeginDateWithBeginNextMetric());
                            discountCampaign.setBeginDateWithBeginCurrentMetric(counter.getBeginDateWithBeginCurrentMetric());
                            discountCampaign.setBeginBonusesDateCalculate(counter.getBeginBonusesDateCalculate());
                            discountCampaign.setEndBonusesIntervalCondition(counter.getEndBonusesIntervalCondition());
                            if (counter.getEndBonusesIntervalValue() != null)
                                discountCampaign.setEndBonusesIntervalValue(counter.getEndBonusesIntervalValue());
                            discountCampaign.setEndBonusesIntervalMetric(counter.getEndBonusesIntervalMetric());
                        }
                    }
                }
            }
        }
        // This overrides the coupon qualifiers set near the start whenever the generic qualifiers
        // are present.
        if (campaign.getQualifiers() != null)
            discountCampaign.setQualifiers(campaign.getQualifiersAsSetOfValues());
        // Exactly one discount is added per campaign, and every condition, object and result above
        // belongs to it.
        discountCampaign.addDiscount(discount);
        // An empty label list is not written, so the DiscountCampaign default stays in place.
        if (!labels.isEmpty()) {
            discountCampaign.setLabels(labels);
        }
        return discountCampaign;
    }

    /**
     * Конвертация результам с условиями
     *  @param campaign {@link Campaign} Лояльти кампания
     * @param conditions условия результатов
     * @param discount скидка
     */
    private static void convertConditionResult(Campaign campaign, List<CampaignCondition> conditions, Discount discount) {
        // Only conditions whose expression calls cf.hasInventCatalogs( get their description
        // rewritten, and only when the campaign has catalogs. Each catalog replaces the first
        // occurrence of its id with its name. For example, "Catalogs 15, 16" with catalogs 15 Milk
        // and 16 Bread becomes "Catalogs Milk, Bread".
        for (DiscountCondition discountCondition : convertConditions(conditions)) {
            if (!ObjectUtils.isEmpty(discountCondition.getCondition())
                 && discountCondition.getCondition().contains("cf.hasInventCatalogs(")
                 && !CollectionUtils.isEmpty(campaign.getCampaignCatalogs())) {
                    campaign.getCampaignCatalogs().forEach(catalog -> {
                        if (!ObjectUtils.isEmpty(catalog)) {
                            // replaceFirst treats the id text as a regular expression. The
                            // description is never null here, because convertCondition sets "" for
                            // a missing one.
                            String finDesc = discountCondition.getDescription().replaceFirst(catalog.getCatalogId().toString(), catalog.getName());
                            discountCondition.setDescription(finDesc);
                        }
                    });
            }
            discount.addDiscountCondition(discountCondition);
        }
    }

    /**
     * Кладём информацию о категории товаров
     *
     * @param campaign {@link Campaign} Лояльти кампания
     * @return Список категорий товара
     */
    private static List<List<String>> convertTagsCodes(Campaign campaign) {
        // Only the first inner list is inspected. A null or empty outer list, or a null or empty
        // first entry, all mean no tag restriction.
        List<List<String>> tagsCodes = campaign.getTagsCodes();
        //Заглушка на всякий случай
        if (tagsCodes == null || tagsCodes.isEmpty()  || tagsCodes.get(0) == null || tagsCodes.get(0).isEmpty()) {
            return null;
        }
        return tagsCodes;
    }

    /**
     * Called only for position-level BONUS campaigns, after fillFieldBonus has already cast the
     * campaign. The kit exclusion is always added, and the certificate exclusion only when
     * noCertificate is set.
     */
    private static void addTechConditionBonusCampaign(Campaign campaign, Discount discount) {
        discount.addDiscountCondition(notKitCondition);
        if (campaign.getNoCertificate()) {
            discount.addDiscountCondition(notCertificate);
        }
        BonusCampaign.DisAppliedType type = ((BonusCampaign) campaign).getDisAppliedType();

        // A null DisAppliedType throws NullPointerException in this switch, and any value other
        // than the two cases adds nothing.
        switch (type) {
            case NO_CAMPAIGN -> {
                DiscountCondition noDiscountApplied = new DiscountCondition();
                noDiscountApplied.setDescription("На позицию не была применена скидка");
                // Skips positions on which a campaign labelled DISCOUNT already applied, a label
                // convertCampaign adds to every DISCOUNT campaign.
                noDiscountApplied.setCondition("not cf.hasCampaignLabels(['DISCOUNT'])");
                discount.addDiscountCondition(noDiscountApplied);
            }
            case ALLOW_CAMPAIGN -> {
                DiscountCondition noDisAppied = new DiscountCondition();
                noDisAppied.setDescription("Разрешение взимодействия с дисконтными акциями");
                // Skips only the positions that carry a campaign label NOBONUS.
                noDisAppied.setCondition("not cf.hasCampaignLabels([\"NOBONUS\"])");
                discount.addDiscountCondition(noDisAppied);
            }
            default -> {
            }
        }
    }

    /**
     * Every enum getter here must return non-null because getValue() is called on it directly, and
     * so must getEndRangeDate and getWeight. Counters processed later in convertCampaign can
     * overwrite these fields.
     */
    private static void fillFieldBonus(BonusCampaign bonusCampaign, DiscountCampaign discountCampaign) {
        discountCampaign.setBeginBonusesIntervalCondition(bonusCampaign.getBeginBonusesIntervalCondition().getValue());
        discountCampaign.setBeginBonusesIntervalValue(bonusCampaign.getBeginBonusesIntervalValue());
        discountCampaign.setBeginBonusesIntervalMetric(bonusCampaign.getBeginBonusesIntervalMetric().getValue());
        discountCampaign.setBeginRangeDate(bonusCampaign.getBeginRangeDate());
        discountCampaign.setBeginDateWithBeginCurrentMetric(bonusCampaign.getBeginDateWithBeginCurrentMetric().getValue());
        discountCampaign.setBeginDateWithBeginNextMetric(bonusCampaign.getBeginDateWithBeginNextMetric().getValue());
        discountCampaign.setEndBonusesIntervalCondition(bonusCampaign.getEndBonusesIntervalCondition().getValue());
        discountCampaign.setEndBonusesIntervalValue(bonusCampaign.getEndBonusesIntervalValue());
        discountCampaign.setEndBonusesIntervalMetric(bonusCampaign.getEndBonusesIntervalMetric().getValue());
        // The end range moves forward by exactly one day, e.g. 00:00 of a day becomes 00:00 of the
        // next.
        discountCampaign.setEndRangeDate(new Date(bonusCampaign.getEndRangeDate().getTime() + ONE_DAY_MS));
        discountCampaign.setWeightNotSet(bonusCampaign.isWeightNotSet());
        discountCampaign.setWeight(bonusCampaign.getWeight().getValue());
    }

    /**
     * Coupon intervals are written into the same bonus-named fields of DiscountCampaign. Unlike
     * the bonus variants, no weight is set.
     */
    private static void fillFieldCoupon(CouponCampaign couponCampaign, DiscountCampaign discountCampaign) {
        discountCampaign.setBeginBonusesIntervalCondition(couponCampaign.getBeginCouponIntervalCondition().getValue());
        discountCampaign.setBeginBonusesIntervalValue(couponCampaign.getBeginCouponIntervalValue());
        discountCampaign.setBeginBonusesIntervalMetric(couponCampaign.getBeginCouponIntervalMetric().getValue());
        discountCampaign.setBeginRangeDate(couponCampaign.getBeginRangeDate());
        discountCampaign.setBeginDateWithBeginCurrentMetric(couponCampaign.getBeginDateWithBeginCurrentMetric().getValue());
        discountCampaign.setBeginDateWithBeginNextMetric(couponCampaign.getBeginDateWithBeginNextMetric().getValue());
        discountCampaign.setEndBonusesIntervalCondition(couponCampaign.getEndCouponIntervalCondition().getValue());
        discountCampaign.setEndBonusesIntervalValue(couponCampaign.getEndCouponIntervalValue());
        discountCampaign.setEndBonusesIntervalMetric(couponCampaign.getEndCouponIntervalMetric().getValue());
        // The end range is copied into a new Date with no extra day, unlike the bonus fillers.
        discountCampaign.setEndRangeDate(new Date(couponCampaign.getEndRangeDate().getTime()));
    }

    /**
     * Mirrors fillFieldBonus for auto-accrue campaigns, with the same non-null requirements and
     * the same one-day shift of the end range.
     */
    private static void fillFieldBonusAutoAccrue(BonusAutoAccrueCampaign bonusCampaign, DiscountCampaign discountCampaign) {
        discountCampaign.setBeginBonusesIntervalCondition(bonusCampaign.getBeginBonusesIntervalCondition().getValue());
        discountCampaign.setBeginBonusesIntervalValue(bonusCampaign.getBeginBonusesIntervalValue());
        discountCampaign.setBeginBonusesIntervalMetric(bonusCampaign.getBeginBonusesIntervalMetric().getValue());
        discountCampaign.setBeginRangeDate(bonusCampaign.getBeginRangeDate());
        discountCampaign.setBeginDateWithBeginCurrentMetric(bonusCampaign.getBeginDateWithBeginCurrentMetric().getValue());
        discountCampaign.setBeginDateWithBeginNextMetric(bonusCampaign.getBeginDateWithBeginNextMetric().getValue());
        discountCampaign.setEndBonusesIntervalCondition(bonusCampaign.getEndBonusesIntervalCondition().getValue());
        discountCampaign.setEndBonusesIntervalValue(bonusCampaign.getEndBonusesIntervalValue());
        discountCampaign.setEndBonusesIntervalMetric(bonusCampaign.getEndBonusesIntervalMetric().getValue());
        discountCampaign.setEndRangeDate(new Date(bonusCampaign.getEndRangeDate().getTime() + ONE_DAY_MS));
        discountCampaign.setWeightNotSet(bonusCampaign.isWeightNotSet());
        discountCampaign.setWeight(bonusCampaign.getWeight().getValue());
    }


    /**
     * Builds one kit object from the result's items, plus one kit-level rate that holds an entry
     * for each item with its own rate. byTmc and cartesian fall back to false when null through
     * BooleanUtils.isTrue.
     */
    private static void convertResultKitObject(CampaignResultKitObject resultKitObject, Discount discount) {
        DiscountKitObject kitObject = new DiscountKitObject();
        kitObject.setMaxTimesNotSpecified(resultKitObject.isMaxTimesNotSpecified());
        kitObject.setMaxtimes(resultKitObject.getMaxtimes());
        kitObject.setByTmc(BooleanUtils.isTrue(resultKitObject.getByTmc()));
        kitObject.setCartesian(BooleanUtils.isTrue(resultKitObject.getCartesian()));
        int inc = 0;
        DiscountRateKitObject discountRateKit = new DiscountRateKitObject();
        for (CampaignResultKitObjectItem item : resultKitObject.getKitItems()) {
            DiscountKitObjectItem kitObjectItem = new DiscountKitObjectItem();
            // The pre-increment numbers items from 1, so two items both named A become "A-1-name"
            // and "A-2-name", and names stay unique even when item names repeat.
            kitObjectItem.setName(item.getName() + "-" + ++inc + "-name");
            kitObjectItem.setGoodsCount(item.getCount());
            kitObjectItem.setGoodsCode(Collections.singletonList(item.getCatalog()));
            if (item.getRate() != null) {
                DiscountRateKitObjectItem rateItem = new DiscountRateKitObjectItem();
                // The rate entry points at the same kit item instance that is added to the kit
                // below. Items without a rate still belong to the kit but get no rate entry.
                rateItem.setDiscountKitObjectItem(kitObjectItem);
                rateItem.setDiscountRate(convertRate(item.getRate()));
                discountRateKit.getKitItems().add(rateItem);
            }
            kitObject.getListKitItems().add(kitObjectItem);
        }
        discount.addDiscountObject(kitObject);
        // The kit rate replaces any rate set earlier on the discount. A second KIT_OBJECT result
        // adds another kit object, and its rate replaces this one.
        discount.setDiscountRate(discountRateKit);
    }

    /**
     * Конвертирует лояльти результаты в результаты скидочной системы в discount
     * @param campaignResult {@link CampaignResult} Лояльти результат
     * @param discount скидка {@link Discount}
     */
    static void convertResult(CampaignResult campaignResult, Discount discount) {
        // A null result type throws NullPointerException, while an unknown type is only logged.
        switch (campaignResult.getType()) {
            case KIT_OBJECT:
                convertResultKitObject((CampaignResultKitObject) campaignResult, discount);
                break;
            case IMPACT:
                CampaignResultImpact resultImpact = (CampaignResultImpact) campaignResult;
                // convertRate returns null for a fixed type outside the four it handles, and that
                // null then becomes the discount rate.
                discount.setDiscountRate(convertRate(resultImpact.getRate()));
                addGifts(discount, resultImpact);
                break;
            case MESSAGECASH:
                CampaignResultMessageCash resultMessageCash = (CampaignResultMessageCash) campaignResult;
                discount.setCashText(resultMessageCash.getPrinterFormattedText());
                discount.setShowCashTextToConsultant(resultMessageCash.getShowCashTextToConsultant());
                break;
            case MESSAGEDISPLAYCLIENT:
                CampaignResultMessageDisplayClient resultMessageDisplayClient = (CampaignResultMessageDisplayClient) campaignResult;
                discount.setClientDisplayText(resultMessageDisplayClient.getPrinterFormattedText());
                break;
            case MESSAGECLIENT:
                CampaignResultMessageClient resultMessageClient = (CampaignResultMessageClient) campaignResult;
                discount.setClientText(resultMessageClient.getPrinterFormattedText());
                break;
            case MESSAGEREPORT:
                CampaignResultMessageReport resultMessageReport = (CampaignResultMessageReport) campaignResult;
                Report report = new Report();
                report.setType(StringUtils.lowerCase(resultMessageReport.getReportType().toString()));
                report.setValue(resultMessageReport.getPrinterFormattedText());
                discount.addReport(report);
                break;
            case COUPON:
                Coupon coupon = new Coupon();
                CampaignResultCoupon resultMessageCoupon = (CampaignResultCoupon) campaignResult;
                // The template is filled in a fixed order: title, text, barcode tag, barcode
                // format, then number. StringUtils.replace leaves a placeholder untouched when its
                // replacement is null.
                String xmlFormat = resultMessageCoupon.getXmlFormat();
                xmlFormat = StringUtils.replace(xmlFormat,"${couponTitle}", resultMessageCoupon.getTitle());
                xmlFormat = StringUtils.replace(xmlFormat,"${couponText}", resultMessageCoupon.getText());
                // Matches a printer barcode tag lazily up to its first "/>", across line breaks,
                // because [\S\s] matches any character.
                String regexpTagBarcode = "<printer op=\\\"barcode\\\"[\\S\\s]*?/>";
                // With printWithoutBarcode set, online coupons get the literal %couponNumber% text
                // in place of the barcode tag, and other coupons get their code printed as text.
                if (BooleanUtils.isTrue(resultMessageCoupon.getPrintWithoutBarcode()) && resultMessageCoupon.getCouponType() == CouponSettings.CouponType.ONLINE) {
                    xmlFormat = StringUtils.replaceAll(xmlFormat, regexpTagBarcode, "<text>%couponNumber%</text>");
                } else if (BooleanUtils.isTrue(resultMessageCoupon.getPrintWithoutBarcode())) {
                    xmlFormat = StringUtils.replaceAll(xmlFormat, regexpTagBarcode, "<text>" + resultMessageCoupon.getCode() + "</text>");
                }
                // getXmlValue is called directly, so the coupon number format must be non-null.
                xmlFormat = StringUtils.replace(xmlFormat,"${barcodeFormat}", resultMessageCoupon.getCouponNumberFormat().getXmlValue());

                // Old-format coupons go out only as client text with the number filled in, and no
                // Coupon object is added.
                if (resultMessageCoupon.isOldFormat()) {
                    xmlFormat = StringUtils.replace(xmlFormat,"${couponNumber}", resultMessageCoupon.getCode());
                    discount.setClientText(xmlFormat);
                } else {
                    // For QR the number placeholder is removed from the template, while the number
                    // itself still goes into the Coupon below.
                    if(resultMessageCoupon.getCouponNumberFormat() == CouponNumberFormat.QR){
                        xmlFormat = StringUtils.replace(xmlFormat,"${couponNumber}", "");
                    } else{
                        xmlFormat = StringUtils.replace(xmlFormat,"${couponNumber}", resultMessageCoupon.getCode());
                    }
                    coupon.setNumber(resultMessageCoupon.getCode());
                    coupon.setPrefix(resultMessageCoupon.getPrefix());
                    coupon.setReport(xmlFormat);
                    // The coupon type stays unset when the result has none.
                    if (resultMessageCoupon.getCouponType() != null) {
                        coupon.setType(resultMessageCoupon.getCouponType().toString());
                    }
                    discount.addCoupon(coupon);
                }
                break;
            default:
                log.warn("Unknown campaign result: {}", campaignResult.getType());
        }
    }

    /**
     * Формирует условие временных ограничений кампании
     *
     * @param campaign {@link Campaign} Лояльти кампания
     * @return timeLimitCond {@link DiscountCondition} Условие скидочной системы или null, если ограничений нет
     */
    static DiscountCondition convertTimeLimit(Campaign campaign) {
        // Returns null only when neither multiple limits nor the legacy list is set. Otherwise
        // each window becomes one clause.
        DiscountCondition timeLimitCond = new DiscountCondition();
        StringBuilder stringCondition = new StringBuilder();
        if (campaign.getMultipleTimeLimits() != null && !campaign.getMultipleTimeLimits().isEmpty()) {
            String orPrefix = "";
            for (CampaignTimeLimit limit : campaign.getMultipleTimeLimits()) {
                // Windows are joined as "(w1) or (w2)", so a check time inside any one window
                // passes.
                stringCondition.append(orPrefix);
                stringCondition.append("(");
                stringCondition.append(convertLimit(limit.getDateTimeStart(), limit.getDateTimeEnd(), campaign.getBegin(), campaign.getEnd()));
                stringCondition.append(")");
                orPrefix = " or ";
            }
        } else if (campaign.getTimeLimit() != null && !campaign.getTimeLimit().isEmpty()) {
            // The legacy list is read as [start, end], so it needs at least two elements, and a
            // single element throws IndexOutOfBoundsException.
            stringCondition.append(convertLimit(campaign.getTimeLimit().get(0), campaign.getTimeLimit().get(1), campaign.getBegin(), campaign.getEnd()));
        }
        if (stringCondition.length() != 0) {
            timeLimitCond.setCondition(stringCondition.toString());
            timeLimitCond.setDescription("Временные ограничения");
            return timeLimitCond;
        } else {
            return null;
        }
    }

    /**
     * Конвертируем лимит
     *
     * @param startT Начало времени лимита
     * @param endT Окончание времени лимита
     * @param campaignBegin Начало времени кампании
     * @param campaignEnd Окончание времени кампании
     * @return Лимит в виде строки
     */
    private static String convertLimit(Date startT, Date endT, Date campaignBegin, Date campaignEnd) {
        // Hours and minutes come from the deprecated Date getters, which use the JVM default zone.
        String startTime = CampaignUtils.convertToTime(startT);
        String finishTime = CampaignUtils.convertToTime(endT);
        Integer startHour = startT.getHours();
        Integer startMinutes = startT.getMinutes();
        Integer finishHour = endT.getHours();
        Integer finishMinutes = endT.getMinutes();
        StringBuilder stringCondition = new StringBuilder();
        String begin;
        String end;

        // A window counts as same-day only when start is strictly before finish, with hours
        // compared first and then minutes. The equal-hours test uses intValue because == on
        // Integer objects compares references. For example, 09:30–18:00 becomes cf.checkTimeIn,
        // while 22:00–06:00 and a window with equal start and finish take the midnight branch.
        if (startHour < finishHour || (startHour.intValue() == finishHour.intValue() && startMinutes < finishMinutes)) {
            stringCondition.append("cf.checkTimeIn(\"").append(startTime).append("\", \"").append(finishTime).append("\")");
        } else {
            // Интервал переходит через полночь
            if (campaignBegin == null && campaignEnd == null) {
                // With no campaign dates, the time of day must fall strictly between start and
                // 23:59:59, or strictly between 00:00 and finish. Every comparison is strict.
                stringCondition.append("(datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") > datetime.strptime(\"").append(startTime).append("\",\"%H:%M\") and datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") < datetime.strptime(\"23:59:59\",\"%H:%M:%S\"))")
                        .append(" or ( datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") > datetime.strptime(\"00:00\",\"%H:%M\") and datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") < datetime.strptime(\"").append(finishTime).append("\",\"%H:%M\"))");
            } else {
                // With begin date D and window 22:00–06:00, the check must also be after D 06:00,
                // so the first qualifying night starts on the evening of D. The time-of-day test
                // is repeated inside this clause.
                if (campaignBegin != null) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    begin = df.format(campaignBegin);
                    stringCondition.append("datetime.strptime(check[\"datetimebeg\"].toString(\"yyyy-MM-ddThh:mm:ss\"), \"%Y-%m-%dT%H:%M:%S\") > ");
                    stringCondition.append("datetime.strptime(\"").append(begin).append(" ").append(finishTime).append("\",\"%Y-%m-%d %H:%M\")");
                    stringCondition.append(" and (( datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") > datetime.strptime(\"").append(startTime).append("\",\"%H:%M\") and datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") < datetime.strptime(\"23:59:59\",\"%H:%M:%S\"))")
                            .append(" or ( datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") > datetime.strptime(\"00:00\",\"%H:%M\") and datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") < datetime.strptime(\"").append(finishTime).append("\",\"%H:%M\")))");
                }

                // When both dates exist, their two clauses are joined with and.
                if (campaignBegin != null && campaignEnd != null)
                    stringCondition.append(" and ");

                // With end date E and window 22:00–06:00, the check must be before E 22:00. The
                // night starting on E is therefore excluded, while the early hours of E still
                // pass.
                if (campaignEnd != null) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    end = df.format(campaignEnd);
                    stringCondition.append("datetime.strptime(check[\"datetimebeg\"].toString(\"yyyy-MM-ddThh:mm:ss\"), \"%Y-%m-%dT%H:%M:%S\") < ");
                    stringCondition.append("datetime.strptime(\"").append(end).append(" ").append(startTime).append("\",\"%Y-%m-%d %H:%M\")");
                    stringCondition.append(" and (( datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") > datetime.strptime(\"").append(startTime).append("\",\"%H:%M\") and datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") < datetime.strptime(\"23:59:59\",\"%H:%M:%S\"))")
                            .append(" or ( datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") > datetime.strptime(\"00:00\",\"%H:%M\") and datetime.strptime(check[\"datetimebeg\"].toString(\"hh:mm:ss\"), \"%H:%M:%S\") < datetime.strptime(\"").append(finishTime).append("\",\"%H:%M\")))");
                }
            }
        }
        return stringCondition.toString();
    }

    /**
     * Конвертирует лояльти условия в дискаунт условия
     *
     * @param campaignConditions Список лояльти условия
     * @return {@link DiscountCondition} Список дискаунт условий
     */
    public static List<DiscountCondition> convertConditions(List<CampaignCondition> campaignConditions) {
        // A null list gives an empty list. Null entries are logged and skipped, and the others
        // keep their order.
        List<DiscountCondition> conditions = new ArrayList<>();
        if (campaignConditions != null) {
            for (CampaignCondition campaignCondition : campaignConditions) {
                if (campaignCondition != null) {
                    conditions.add(convertCondition(campaignCondition));
                } else {
                    log.warn("Campaign contains null condition");
                }
            }
        }
        return conditions;
    }

    /**
     * Конвертирует лояльти условие в дискаунт условие
     *
     * @param campaignCondition Лояльти условие
     * @return {@link DiscountCondition} Дискаунт условие
     */
    public static DiscountCondition convertCondition(CampaignCondition campaignCondition) {
        // CARD and COUPON map to their own condition classes and every other type to the plain
        // one. A null type throws NullPointerException.
        DiscountCondition result;
        switch (campaignCondition.getType()) {
            case CARD -> result = new DiscountCardCondition();
            case COUPON -> result = new DiscountCouponCondition();
            default -> result = new DiscountCondition();
        }
        // The expression is copied verbatim, with no checking or rewriting.
        result.setCondition(campaignCondition.getExpression());
        if (campaignCondition.getDescription() != null) {
            result.setDescription(campaignCondition.getDescription());
        } else {
            // An empty description is set instead of null, which convertConditionResult relies on
            // when it rewrites descriptions.
            result.setDescription("");
        }
        return result;
    }

    /**
     * Конвертирует лояльти скидку {@link su.obvaza.loyalty.domain.DiscountRate} в дискаунт скидку {@link DiscountRate}
     *
     * @param rate Скидка лояльти систему
     * @return {@link DiscountRate} Скидка дискаунт системы
     */
    public static DiscountRate convertRate(su.obvaza.loyalty.domain.DiscountRate rate) {
        DiscountRate result = null;
        // Calculated rates ignore the value and carry the expression plus the lowercased type
        // name, e.g. type PERCENT gives "percent". A null rate throws NullPointerException here.
        if (su.obvaza.loyalty.domain.DiscountRate.CalculationType.CALCULATED == rate.getCalculationType()) {
            return new DiscountRateCalculate(rate.getCalculateExpression(), rate.getType().toString().toLowerCase());
        }
        // Fixed values are cast by type: BigDecimal for PERCENT, SUM and PRICE, and Integer for
        // INDEX. A value of another class throws ClassCastException, and any other type returns
        // null.
        switch (rate.getType()) {
            case PERCENT:
                result = new DiscountRatePercent((BigDecimal) rate.getDiscountValue());
                break;
            case SUM:
                result = new DiscountRateSum((BigDecimal) rate.getDiscountValue());
                break;
            case INDEX:
                result = new DiscountRateIndex((Integer) rate.getDiscountValue());
                break;
            case PRICE:
                result = new DiscountRatePrice((BigDecimal) rate.getDiscountValue());
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Добавить подарок из лояльти результатов в дискаунт батон
     *
     * @param discount скидка
     * @param campaignResultImpact {@link CampaignResult} Лояльти результат
     */
    private static void addGifts(Discount discount, CampaignResultImpact campaignResultImpact) {
        // A null result or gift list adds nothing. Otherwise each gift is copied field by field
        // into the discount library's Gift and appended.
        if ((campaignResultImpact != null) && (campaignResultImpact.getGifts() != null)) {
            for (Gift gift : campaignResultImpact.getGifts()) {
                su.obvaza.loyaltylib.domain.java.discountsystem.Gift loayltylibGift = new su.obvaza.loyaltylib.domain.java.discountsystem.Gift(gift.getCanCancel(), gift.getCatalogCode(), gift.getCount(), gift.getAsGoods());
                discount.addGift(loayltylibGift);
            }
        }
    }

    /**
     * Конвертирует ограничение по дням недели в условие
     *
     * @param campaign {@link Campaign}
     * @return Условие
     */
    static DiscountCondition convertWeekDayLimitToCondition(Campaign campaign) {
        // For limit [1, 3] this builds "cf.checkWeekDayIn([1,3])", with the day names joined by
        // commas in the description. The numbers pass through unchanged, and the names come from
        // LoyaltyConstants.WEEK_DAYS in list order.
        DiscountCondition weekDaysLimitCond = new DiscountCondition();
        StringBuilder weekDayNumbers = new StringBuilder();
        StringBuilder weekDayNames = new StringBuilder();
        String separator = "";
        for (Integer dayNum : campaign.getWeekDayLimit()) {
            weekDayNumbers.append(separator);
            weekDayNumbers.append(dayNum);
            weekDayNames.append(separator);
            weekDayNames.append(LoyaltyConstants.WEEK_DAYS.get(dayNum));
            separator = ",";
        }
        weekDaysLimitCond.setCondition("cf.checkWeekDayIn([" + weekDayNumbers.toString() + "])");
        weekDaysLimitCond.setDescription("День недели " + weekDayNames.toString());
        return weekDaysLimitCond;
    }

    /**
     * Проверяем, нужно ли кампании условие на карту.
     * Бонусные кампании всегда требуют карту, дисконтные — нет,
     * для остальных ищем в сообщениях результатов макропараметры из файла.
     *
     * @param campaign {@link Campaign}
     * @return Правда или нет
     */
    private static boolean checkCardCondition(Campaign campaign) {
        if (campaign.getCampaignType() == Campaign.CampaignType.BONUS || campaign.getCampaignType() == Campaign.CampaignType.BONUS_AUTO_ACCRUE)
            return true;
        if (campaign.getCampaignType() == Campaign.CampaignType.DISCOUNT)
            return false;

        if (campaign.getResults() == null)
            return false;
        // Only the four message result types supply HTML, and other results are skipped. The
        // resource is read again for each message result that has HTML, and the first match ends
        // the search.
        for (CampaignResult campaignResult : campaign.getResults()) {
            String htmlText = null;
            switch (campaignResult.getType()) {
                case MESSAGECASH:
                    CampaignResultMessageCash resultMessageCash = (CampaignResultMessageCash) campaignResult;
                    htmlText = resultMessageCash.getHtmlText();
                    break;
                case MESSAGEDISPLAYCLIENT:
                    CampaignResultMessageDisplayClient resultMessageDisplayClient = (CampaignResultMessageDisplayClient) campaignResult;
                    htmlText = resultMessageDisplayClient.getHtmlText();
                    break;
                case MESSAGECLIENT:
                    CampaignResultMessageClient resultMessageClient = (CampaignResultMessageClient) campaignResult;
                    htmlText = resultMessageClient.getHtmlText();
                    break;
                case MESSAGEREPORT:
                    CampaignResultMessageReport resultMessageReport = (CampaignResultMessageReport) campaignResult;
                    htmlText = resultMessageReport.getHtmlText();
                    break;
                default:
                    break;
            }
            log.debug("Check message macroparameter for campaign {} with result {}", campaign.getId(), campaignResult);
            if (htmlText != null) {
                if (checkMessageMacroparameter(htmlText, getMacroparameters())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check message campaign macroparameters
     *
     * @param htmlText HTML-текст сообщения результата кампании
     * @param macroparameters Макропараметры из файла
     * @return Есть макропараметр или нет
     */
    static boolean checkMessageMacroparameter(String htmlText, String macroparameters) {
        // A null input returns false with an error log rather than throwing.
        if (htmlText == null) {
            log.error("Campaign HTML text is null");
            return false;
        }
        if (macroparameters == null) {
            log.error("Macroparameters is null");
            return false;
        }

        // The macro file is parsed as HTML, so macroparameter elements are found anywhere under
        // body.
        Elements elements = Jsoup.parse(macroparameters).body().getElementsByTag("macroparameter");
        // get all elements data-macro attribute
        Elements campaignResultElements = Jsoup.parse(htmlText).body().getElementsByAttribute("data-macro");
        for (Element element : campaignResultElements) {
            for (Element el : elements) {
                // The inner HTML of the macro tags must equal the data-macro value exactly, case
                // included. For example, <macroparameter><macro>m1</macro></macroparameter>
                // matches <span data-macro="m1">. Several macro tags in one macroparameter are
                // joined by line breaks and compared as one string.
                if (el.getElementsByTag("macro").html().equals(element.attr("data-macro"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Получаем макропараметры из файла
     * @return Макропараметры в виде строки
     */
    private static String getMacroparameters() {
        String result = null;
        try {
            // The file is read as UTF-8. An IOException is logged and gives null, which
            // checkMessageMacroparameter treats as no match. A missing resource makes getResource
            // throw IllegalArgumentException, which this catch does not handle.
            URL url = Resources.getResource(NAME_FILE_MACRO);
            result = Resources.toString(url, Charsets.UTF_8);
        } catch (IOException e){
            log.error("Error load macroparameters", e);
        }
        return result;
    }

}
