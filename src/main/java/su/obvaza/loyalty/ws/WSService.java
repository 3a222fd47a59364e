/*
 * Turns SOAP campaign requests into domain campaign objects, and closes or removes existing
 * campaigns by code. Each public fill method for a campaign kind first runs the shared
 * fillBaseProperties, then adds its own fields. fillBaseProperties checks the name, code, dates,
 * time and weekday limits, matches shop tag groups, and loads product and card groups from the
 * REST data service. It then builds results and conditions from templates, copies catalogs and
 * qualifiers, and runs the ValidationService checks. It is synchronized because it writes the
 * instance fields user, allProductGroups and allCardGroups, which the variable fillers read during
 * the same call. Bad input is reported by throwing ClientException.
 */
package su.obvaza.loyalty.ws;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignProductGroup;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CampaignTemplateContainer;
import su.obvaza.loyalty.domain.CampaignTimeLimit;
import su.obvaza.loyalty.domain.CompositeCampaign;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.CouponFormat;
import su.obvaza.loyalty.domain.CouponNumberFormat;
import su.obvaza.loyalty.domain.CouponSettings;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.domain.Qualifiers;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.SimpleCardGroup;
import su.obvaza.loyalty.domain.lifelimit.BeginCondition;
import su.obvaza.loyalty.domain.lifelimit.EndCondition;
import su.obvaza.loyalty.domain.lifelimit.IntervalMetric;
import su.obvaza.loyalty.domain.lifelimit.LifeLimit;
import su.obvaza.loyalty.domain.soap.AdvertisingCampaignToAdd;
import su.obvaza.loyalty.domain.soap.BonusCampaignToAdd;
import su.obvaza.loyalty.domain.soap.Catalog;
import su.obvaza.loyalty.domain.soap.CatalogItem;
import su.obvaza.loyalty.domain.soap.CommonCampaignToAdd;
import su.obvaza.loyalty.domain.soap.CommonCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.Condition;
import su.obvaza.loyalty.domain.soap.Coupon;
import su.obvaza.loyalty.domain.soap.CouponCampaignToAdd;
import su.obvaza.loyalty.domain.soap.CouponType;
import su.obvaza.loyalty.domain.soap.DayOfWeek;
import su.obvaza.loyalty.domain.soap.DiscountCampaignToAdd;
import su.obvaza.loyalty.domain.soap.LimitCampaignToAdd;
import su.obvaza.loyalty.domain.soap.RemoveCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveCampaignResponse;
import su.obvaza.loyalty.domain.soap.Result;
import su.obvaza.loyalty.domain.soap.ResultCashMessage;
import su.obvaza.loyalty.domain.soap.ResultClientMessage;
import su.obvaza.loyalty.domain.soap.ResultDisplayClientMessage;
import su.obvaza.loyalty.domain.soap.ResultImpact;
import su.obvaza.loyalty.domain.soap.ResultPositionNotification;
import su.obvaza.loyalty.domain.soap.ResultReportMessage;
import su.obvaza.loyalty.domain.soap.SoapCompositeCampaign;
import su.obvaza.loyalty.domain.soap.StringKeyValuePair;
import su.obvaza.loyalty.domain.soap.TagGroup;
import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.CounterTemplate;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.domain.template.VariableType;
import su.obvaza.loyalty.service.CampaignLockService;
import su.obvaza.loyalty.service.CampaignService;
import su.obvaza.loyalty.service.CampaignStateChangeService;
import su.obvaza.loyalty.service.CompositeCampaignService;
import su.obvaza.loyalty.service.ServiceLoyaltyException;
import su.obvaza.loyalty.service.exeptions.ChangeStateCatalogException;
import su.obvaza.loyalty.service.exeptions.ClientException;
import su.obvaza.loyalty.service.exeptions.ServerException;
import su.obvaza.loyalty.service.impl.CouponFormatService;
import su.obvaza.loyalty.service.impl.LoyaltyGenerateIdService;
import su.obvaza.loyalty.service.impl.RestCampaignDataService;
import su.obvaza.loyalty.service.impl.ValidationService;
import su.obvaza.loyalty.service.impl.utils.LifeLimitUtils;
import su.obvaza.loyalty.service.misc.StringTools;
import su.obvaza.loyalty.service.misc.TemplateStringFiller;
import su.obvaza.loyalty.service.template.condition.AdvertisingConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.ConditionTemplateEngineBase;
import su.obvaza.loyalty.service.template.condition.LimitConditionTemplateEngine;
import su.obvaza.loyalty.service.template.result.LimitResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.ResultTemplateEngineBase;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

@Service
public class WSService extends LoyaltyPropertyProfileAware {
    private static final Logger log = LoggerFactory.getLogger(WSService.class);
    /**
     * Separate named logger that throwExceptionMappingLabels writes to when
     * enableExtendedDetailsLog is on, so label-mapping diagnostics can be routed apart from the
     * class log.
     */
    private static final Logger missingTagsLog = LoggerFactory.getLogger("MissingTagsLogger");
    /**
     * Template variable whose value names a coupon. fillCouponProperties replaces the request
     * couponId held in it with the generated settings id. processResultImpact shows the coupon
     * name or prefix instead in the result's display name.
     */
    private static final String COUPON_NUMBER_VARIABLE_NAME = "couponNumber";
    /**
     * Profile name passed to propertyService.loadProperties at the start of every
     * fillBaseProperties call.
     */
    private static final String CURRENT_PROFILE = "default";

    /**
     * Used only by fillCatalog, to get a new catalog id for each catalog template variable; the id
     * replaces the request's catalog id.
     */
    @Autowired
    private LoyaltyGenerateIdService campaignGenerateService;
    /**
     * Source of shop tag groups, product groups, card groups and user authorization; each call
     * except authorize passes the current user field.
     */
    @Autowired
    private RestCampaignDataService restCampaignServiceData;
    @Autowired
    private PropertyService propertyService;
    /**
     * Gives composite campaign ids from the campaign sequence in fillCompositeProperties.
     */
    @Autowired
    private LoyaltyGenerateIdService generateIdService;
    @Autowired
    private CompositeCampaignService compositeCampaignService;
    /**
     * Gives the default print format when a coupon names none, and looks up a named format to
     * check it exists and is active.
     */
    @Autowired
    private CouponFormatService couponFormatService;
    /**
     * Answers whether a campaign id is locked; isLockedCampaign turns a locked answer into a
     * ClientException.
     */
    @Autowired
    private CampaignLockService campaignLockService;
    /**
     * Makes counter ids for counter templates marked to need one in processResultImpact.
     */
    @Autowired
    private LoyaltyGenerateIdService loyaltyGenerateIdService;


    /**
     * Credentials holder rebuilt from apiUsername and apiPassword at the start of
     * fillBaseProperties, removeCampaign, removeCompositeCampaign and fillCatalog, then passed to
     * the data and state services. It is shared by all calls on this bean.
     */
    private LoyaltyUser user;
    /**
     * Set by resetProfile from the api.username and api.password properties; null until
     * resetProfile has run.
     */
    private String apiUsername;
    private String apiPassword;
    /**
     * Lists of all product and card groups, loaded by fillBaseProperties before results and
     * conditions are built. fillProductGroups and fillCardGroups look groups up here, so these
     * lists are current only within a fillBaseProperties call.
     */
    private List<CampaignProductGroup> allProductGroups;
    private List<SimpleCardGroup> allCardGroups;
    /**
     * When true, tag groups are fetched with extra fetch details, and mapping errors are written
     * to missingTagsLog along with those details.
     */
    @Value("${enableExtendedDetailsLog:false}")
    private boolean enableExtendedDetailsLog;


    /**
     * Copies the header fields of a standalone campaign into the retrieval DTO and returns true. A
     * campaign that belongs to a composite (non-null composite parent id) gives false and leaves
     * the DTO untouched, so callers can use the flag to leave sub-campaigns out.
     */
    public static boolean fillGetCommonCampaign(Campaign campaign, CommonCampaignToRetrieve campaignToRetrieve) {
        if (campaign.getCompositeParentId() != null)
            return false;

        campaignToRetrieve.setName(campaign.getName());
        // Null dates stay null through dateToCalendar, so the DTO can carry missing begin, end or
        // create dates.
        campaignToRetrieve.setBeginDate(dateToCalendar(campaign.getBegin()));
        campaignToRetrieve.setEndDate(dateToCalendar(campaign.getEnd()));
        campaignToRetrieve.setCreateDate(dateToCalendar(campaign.getCreate()));
        campaignToRetrieve.setCode(campaign.getCode());
        campaignToRetrieve.setId(campaign.getId());
        // The state is sent as its value() form, not as the enum constant itself.
        campaignToRetrieve.setState(campaign.getState().getValue());

        return true;
    }

    /**
     * Converts a Date to an XML calendar through a GregorianCalendar in the JVM default time zone.
     * Null gives null. A DatatypeFactory configuration failure is logged and also gives null
     * instead of throwing, so callers cannot tell it apart from a null input.
     */
    public static XMLGregorianCalendar dateToCalendar(Date date) {
        if (date != null) {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(date);
            XMLGregorianCalendar xmlGregorianCalendar = null;
            try {
                xmlGregorianCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
            } catch (DatatypeConfigurationException e) {
                log.error("Failed convert date to calendar", e);
            }
            return xmlGregorianCalendar;
        }
        return null;
    }

    /**
     * Reverse of dateToCalendar: null stays null; otherwise the XML calendar's own zone offset
     * fixes the instant returned.
     */
    public static Date calToDate(XMLGregorianCalendar calendar) {
        if(calendar == null)
        {
            return null;
        }
        return calendar.toGregorianCalendar().getTime();
    }

    /**
     * Parses a time in 'HH:mm' form; null gives null. A string failing checkTimeWithRegExp raises
     * ClientException. A string that passes the regex but is rejected by the formatter is logged,
     * and null is returned. For example "9:30" passes the regex, whose hour part allows one digit,
     * but 'HH' needs two digits, so the result is null; "09:30" parses to 09:30.
     */
    public static LocalTime strToDate(String time) throws ClientException {
        if (time == null)
            return null;

        LocalTime result = null;
        try {
            if (!checkTimeWithRegExp(time)) {
                throw new ClientException("Ограничения по времени заполнены неверно! Проверьте формат: 'HH:mm'");
            }
            result = LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm"));
        } catch (DateTimeParseException e) {
            log.error("Failed convert time", e);
        }
        return result;
    }

    private static boolean checkTimeWithRegExp(String time) {
        // Accepts hours 0 to 23, with the leading zero optional, and minutes 00 to 59: 7:05, 07:05
        // and 23:59 match, while 24:00 and 7:5 do not.
        Pattern p = Pattern.compile("^(([01]?[0-9])|(2[0-3]))(:[0-5][0-9])$");
        Matcher m = p.matcher(time);
        return m.matches();
    }



    /**
     * Reads the API credentials again from the property service; the next method that rebuilds
     * user picks them up.
     */
    @Override
    public void resetProfile() {
        apiUsername = propertyService.getProperty("api.username");
        apiPassword = propertyService.getProperty("api.password");
    }

    /**
     * Builds a discount campaign: the shared base properties first, then manual activation, the
     * minimum-price flag, bonus labels and priority. Null Boolean flags in the request leave the
     * domain object's current values unchanged.
     */
    public void fillDiscountProperties(DiscountCampaign discountCampaign, DiscountCampaignToAdd discountCampaignToAdd, ResultTemplateEngineBase resultTemplateEngine, ConditionTemplateEngineBase conditionTemplateEngine) throws ClientException {
        fillBaseProperties(discountCampaign, discountCampaignToAdd, resultTemplateEngine, conditionTemplateEngine);

        if (discountCampaignToAdd.isManualActivate() != null) {
            log.debug("Set manual activate = {}", discountCampaignToAdd.isManualActivate());
            discountCampaign.setManualActivate(discountCampaignToAdd.isManualActivate());
        }

        if (discountCampaignToAdd.isMinPriceIgnored() != null) {
            log.debug("Set min price ignored = {}", discountCampaignToAdd.isMinPriceIgnored());
            discountCampaign.setMinPriceIgnored(discountCampaignToAdd.isMinPriceIgnored());
        }

        // The label set is replaced by one holding only NOBONUS. Bonuses are therefore disallowed
        // unless the request sets bonusesAllowed to exactly true, which removes the label below;
        // null counts as false.
        Set<String> labels = new HashSet<>();
        labels.add("NOBONUS");
        discountCampaign.setLabels(labels);

        if (discountCampaignToAdd.isBonusesAllowed() != null && discountCampaignToAdd.isBonusesAllowed()) {
            log.debug("Set bonus allow = {}", discountCampaignToAdd.isBonusesAllowed());
            discountCampaign.removeLabel("NOBONUS");
        }

        // A true limitBonusesAllowed adds NOSPEND whatever happened to NOBONUS, so both labels can
        // be present, for example when bonusesAllowed is null and limitBonusesAllowed is true.
        if (discountCampaignToAdd.isLimitBonusesAllowed() != null && discountCampaignToAdd.isLimitBonusesAllowed()) {
            log.debug("Set bonus decrease allow = {}", discountCampaignToAdd.isLimitBonusesAllowed());
            discountCampaign.addLabel("NOSPEND");
        }
        // ObjectUtils.isEmpty is true for null, so an absent priority keeps the domain default.
        // The value is written to the campaign before checkCampaignPriorityRange runs on it. For
        // kit results, processResultImpact has already rejected any priority during the base fill.
        if (!ObjectUtils.isEmpty(discountCampaignToAdd.getPriority())) {
            int priority = discountCampaignToAdd.getPriority().intValue();
            discountCampaign.setPriority(priority);
            ValidationService.checkCampaignPriorityRange(priority);
            log.debug("Set priority = {}", priority);
        }
    }

    /**
     * Builds a bonus campaign: base properties, the dis-applied case, the begin and end conditions
     * of bonus life, and the weight option, then checks the begin/end pair with liveLimitChecker.
     * Each chosen condition must carry its own parameters, or a ClientException is thrown.
     */
    public void fillBonusProperties(BonusCampaign bonusCampaign, BonusCampaignToAdd bonusCampaignToAdd, ResultTemplateEngineBase resultTemplateEngine, ConditionTemplateEngineBase conditionTemplateEngine) throws ClientException {
        fillBaseProperties(bonusCampaign, bonusCampaignToAdd, resultTemplateEngine, conditionTemplateEngine);

        if (bonusCampaignToAdd.getBonusesAllowCase() != null) {
            // SOAP and domain enums are bridged by constant name through value() and valueOf. A
            // SOAP value with no domain constant of that name makes valueOf throw
            // IllegalArgumentException, not ClientException.
            bonusCampaign.setDisAppliedType(BonusCampaign.DisAppliedType.valueOf(bonusCampaignToAdd.getBonusesAllowCase().value()));
        }
        // The condition is stored before its parameters are checked. NOT_SET needs nothing,
        // THROUGH needs an interval value and a metric (for example 2 with weeks), DATE needs a
        // date, and BEGIN_CURRENT and BEGIN_NEXT need only a metric.
        if (bonusCampaignToAdd.getBeginBonusesIntervalCondition() != null){
            bonusCampaign.setBeginBonusesIntervalCondition(BonusCampaign.BeginCondition.valueOf(bonusCampaignToAdd.getBeginBonusesIntervalCondition().value()));
            switch (bonusCampaignToAdd.getBeginBonusesIntervalCondition()){
                case NOT_SET:
                    break;
                case THROUGH:
                    // Value and metric are needed together; a value with no metric, or a metric
                    // with no value, is rejected.
                    if(bonusCampaignToAdd.getBeginBonusesIntervalValue() != null && bonusCampaignToAdd.getBeginBonusesIntervalMetric() != null){
                        bonusCampaign.setBeginBonusesIntervalValue(bonusCampaignToAdd.getBeginBonusesIntervalValue().intValue());
                        bonusCampaign.setBeginBonusesIntervalMetric(BonusCampaign.IntervalMetric.valueOf(bonusCampaignToAdd.getBeginBonusesIntervalMetric().value()));
                    } else {
                        log.error("Bonuses start after N days/weeks/months is selected. But days or metric not selected.");
                        throw new ClientException("Выбрано условие начало действия бонусов 'через N  дн./нед./мес.', но не указано число N либо метрика (дн./нед./мес.)");
                    }
                    break;
                case DATE:
                    // The XML date is turned into a Date through calToDate, so its zone offset is
                    // applied.
                    if(bonusCampaignToAdd.getBeginRangeDate() != null){
                        bonusCampaign.setBeginRangeDate(calToDate(bonusCampaignToAdd.getBeginRangeDate()));
                    } else {
                        log.error("Bonuses start for date is selected. But date not selected.");
                        throw new ClientException("Выбрано условие начало действия бонусов в указанную дату, но дата не выбрана");
                    }
                    break;
                // The current-period and next-period variants store only a metric; the interval
                // value and date fields are left unchanged.
                case BEGIN_CURRENT:
                    if(bonusCampaignToAdd.getBeginDateWithBeginCurrentMetric() != null){
                        bonusCampaign.setBeginDateWithBeginCurrentMetric(BonusCampaign.IntervalMetric.valueOf(bonusCampaignToAdd.getBeginDateWithBeginCurrentMetric().value()));
                    } else {
                        log.error("Bonuses start for current day/week/month is selected. But metric is not selected.");
                        throw new ClientException("Выбрано условие начало действия бонусов с начала текущ. дн./нед./мес., но не указана метрика (дн./нед./мес.)");
                    }
                    break;
                case BEGIN_NEXT:
                    if(bonusCampaignToAdd.getBeginDateWithBeginNextMetric() != null){
                        bonusCampaign.setBeginDateWithBeginNextMetric(BonusCampaign.IntervalMetric.valueOf(bonusCampaignToAdd.getBeginDateWithBeginNextMetric().value()));
                    } else {
                        log.error("Bonuses start after next days/weeks/months is selected. But metric is not selected.");
                        throw new ClientException("Выбрано условие начало действия бонусов с начала след. дн./нед./мес., но не указана метрика (дн./нед./мес.)");
                    }
                    break;
                // Reached only by constants of the SOAP begin condition that have no case above.
                default:
                    log.error("Unknow bonus begin condition type. Type: {}", bonusCampaignToAdd.getBeginBonusesIntervalCondition());
                    throw new ClientException("Тип условия начала действия бонусов неизвестен. Тип: "+ bonusCampaignToAdd.getBeginBonusesIntervalCondition());
            }
        }

        // The end condition handles only NOT_SET, THROUGH and DATE; any other constant reaches the
        // default branch and is rejected.
        if(bonusCampaignToAdd.getEndBonusesIntervalCondition() != null){
            bonusCampaign.setEndBonusesIntervalCondition(BonusCampaign.EndCondition.valueOf(bonusCampaignToAdd.getEndBonusesIntervalCondition().value()));
            switch (bonusCampaignToAdd.getEndBonusesIntervalCondition()){
                case NOT_SET:
                    break;
                case THROUGH:
                    if(bonusCampaignToAdd.getEndBonusesIntervalValue() != null && bonusCampaignToAdd.getEndBonusesIntervalMetric() != null){
                        bonusCampaign.setEndBonusesIntervalValue(bonusCampaignToAdd.getEndBonusesIntervalValue().intValue());
                        bonusCampaign.setEndBonusesIntervalMetric(BonusCampaign.IntervalMetric.valueOf(bonusCampaignToAdd.getEndBonusesIntervalMetric().value()));
                    } else {
                        log.error("Bonuses end after N days/weeks/months is selected. But days or metric not selected.");
                        throw new ClientException("Выбрано условие окончание действия бонусов 'через N  дн./нед./мес.', но не указано число N либо метрика (дн./нед./мес.)");
                    }
                    break;
                case DATE:
                    if(bonusCampaignToAdd.getEndRangeDate() != null){
                        bonusCampaign.setEndRangeDate(calToDate(bonusCampaignToAdd.getEndRangeDate()));
                    } else {
                        log.error("Bonuses end for date is selected. But date not selected.");
                        throw new ClientException("Выбрано условие окончание действия бонусов в указанную дату, но дата не выбрана");
                    }
                    break;
                default:
                    log.error("Unknow bonus end condition type. Type: {}", bonusCampaignToAdd.getEndBonusesIntervalCondition());
                    throw new ClientException("Тип условия окончания действия бонусов неизвестен. Тип: "+ bonusCampaignToAdd.getEndBonusesIntervalCondition());
            }
        }

        // isWeightNotSet has three states: null leaves the weight settings alone, true records
        // that no weight applies, and false requires a weight in the request.
        if(bonusCampaignToAdd.isWeightNotSet() != null){
            bonusCampaign.setWeightNotSet(bonusCampaignToAdd.isWeightNotSet());
            if(!bonusCampaignToAdd.isWeightNotSet()) {
                if(bonusCampaignToAdd.getWeight() != null) {
                    bonusCampaign.setWeight(BonusCampaign.BonusWight.valueOf(bonusCampaignToAdd.getWeight().value()));
                } else {
                    log.error("IsWeightNotSet parametr is false, but no weight not set. Weight: {}", bonusCampaignToAdd.getWeight());
                    throw new ClientException("Указан параметр использовать вес бонусов, однако вес не указан");
                }
            }
        }

        // Runs after both conditions are set, so it sees the final begin/end pair. Where the
        // request left out a condition, that is whatever the domain object already held.
        ValidationService.liveLimitChecker(bonusCampaign.getBeginBonusesIntervalCondition(), bonusCampaign.getEndBonusesIntervalCondition());

    }


    /**
     * Builds a coupon campaign. The coupon list is checked first and passed to the base fill, so
     * result display names can show coupon names. Each coupon then becomes a CouponSettings entry
     * with a random UUID id. The campaign's coupon result is linked to that settings id and takes
     * its print options. Coupon life conditions are read the same way as bonus ones.
     */
    public void fillCouponProperties(CouponCampaign couponCampaign, CouponCampaignToAdd couponCampaignToAdd, ResultTemplateEngineBase resultTemplateEngine, ConditionTemplateEngineBase conditionTemplateEngine) throws ClientException {
        // The list is used before the null check inside validateCoupons runs, but only by
        // reference; validateCoupons rejects null and empty lists before anything reads it.
        List<Coupon> couponSettings = couponCampaignToAdd.getCampaignCouponSettings();
        Map<String, CouponSettings> settingsMap = new HashMap<>();
        // Becomes true only when the coupon result's couponNumber value equals the couponId of
        // some request coupon. Without such a match the method fails after both passes.
        boolean couponIdSet = false;

        validateCoupons(couponSettings);
        fillBaseProperties(couponCampaign, couponCampaignToAdd, resultTemplateEngine, conditionTemplateEngine, couponSettings);

        // After the base fill, only coupon results and cash-message results may exist; any other
        // kind, such as a client message, is rejected.
        for (CampaignResult res : couponCampaign.getResults()) {
            if (!(res instanceof CampaignResultCoupon) && !(res instanceof CampaignResultMessageCash)) {
                log.error("Only results of type ResultImpact и ResultCashMessage can be accepted.");
                throw new ClientException("Допускаются только результаты ResultImpact и ResultCashMessage");
            }
        }

        // One settings entry is made per request coupon, so the map holds as many entries as the
        // request has coupons.
        for (Coupon couponSettingsInstance : couponSettings) {
            CouponSettings settings = new CouponSettings();
            // The random UUID, not the request couponId, is the key of the settings map and the
            // value written into the coupon result's couponNumber.
            settings.setId(UUID.randomUUID().toString());
            settings.setName(couponSettingsInstance.getName());
            settings.setNumber(couponSettingsInstance.getCouponPrefix());
            // Only YES and NO are mapped, to ONLINE and OFFLINE; validateCoupon has already
            // rejected a null value.
            if (couponSettingsInstance.getUnique() == CouponType.YES) {
                settings.setCouponType(CouponSettings.CouponType.ONLINE);
            }
            if (couponSettingsInstance.getUnique() == CouponType.NO) {
                settings.setCouponType(CouponSettings.CouponType.OFFLINE);
            }
            // The print format goes from SOAP to domain enum by value name, like the other enum
            // bridges here.
            settings.setCouponNumberFormat(CouponNumberFormat.valueOf(couponSettingsInstance.getPrintFormat().value()));
            settings.setText(couponSettingsInstance.getText());
            settingsMap.put(settings.getId(), settings);

            String settingsId = settings.getId();
            CampaignResultCoupon campaignResultCoupon = null;

            // The first result of type COUPON is used. Every coupon in this loop writes to that
            // same result, so with several coupons its template id ends up as the last coupon's.
            for (CampaignResult campaignResult : couponCampaign.getResults()) {
                if (campaignResult.getType() == CampaignResult.ResultType.COUPON) {
                    campaignResultCoupon = (CampaignResultCoupon) campaignResult;
                    break;
                }
            }

            // A coupon campaign must have a coupon result from its template; without one the first
            // coupon already fails here.
            if (campaignResultCoupon == null) {
                log.error("Coupon result is not found in campaign: {}", couponCampaign);
                throw new ClientException("Не найден результат акции 'Купон'");
            }
            // An explicit format id has already been checked by validateCoupon to exist and be
            // active. Otherwise the service's default format is used, and a missing default is an
            // error.
            if (couponSettingsInstance.getCouponFormatId() != null) {
                settings.setXmlTemplateId(couponSettingsInstance.getCouponFormatId());
            } else {
                CouponFormat defaultCouponFormat = couponFormatService.getDefaultCouponFormat();

                if (defaultCouponFormat == null) {
                    log.error("Default coupon format is not found");
                    throw new ClientException("Не найден формат печати купона по умолчанию.");
                }

                String defaultCouponFormatId = defaultCouponFormat.getId();
                settings.setXmlTemplateId(defaultCouponFormatId);
            }
            // The result gets the same template id as the settings entry made for this coupon.
            campaignResultCoupon.setXmlTemplateId(settings.getXmlTemplateId());

            // The request's couponNumber template value names a coupon by its couponId. Replacing
            // it with the generated settings id links the result to the settings entry stored in
            // the campaign. Example: couponNumber "C1" and a coupon with couponId "C1" becomes
            // that coupon's UUID and sets couponIdSet. Once replaced, later coupons can no longer
            // match, because the value is now a UUID.
            Map<String, String> vals = campaignResultCoupon.getValues();
            if (vals != null) {
                // A non-null values map must contain couponNumber, because equals is called on the
                // looked-up value.
                if (vals.get(COUPON_NUMBER_VARIABLE_NAME).equals(couponSettingsInstance.getCouponId())) {
                    campaignResultCoupon.getValues().put(COUPON_NUMBER_VARIABLE_NAME, settingsId);
                    couponIdSet = true;
                }
            }
        }

        // Coupon life conditions follow the same rules as bonus life conditions and are stored
        // with the BonusCampaign enums.
        if (couponCampaignToAdd.getBeginCouponIntervalCondition() != null){
            couponCampaign.setBeginCouponIntervalCondition(BonusCampaign.BeginCondition.valueOf(couponCampaignToAdd.getBeginCouponIntervalCondition().value()));
            switch (couponCampaignToAdd.getBeginCouponIntervalCondition()){
                case NOT_SET:
                    break;
                case THROUGH:
                    if(couponCampaignToAdd.getBeginCouponIntervalValue() != null && couponCampaignToAdd.getBeginCouponIntervalMetric() != null){
                        couponCampaign.setBeginCouponIntervalValue(couponCampaignToAdd.getBeginCouponIntervalValue().intValue());
                        couponCampaign.setBeginCouponIntervalMetric(BonusCampaign.IntervalMetric.valueOf(couponCampaignToAdd.getBeginCouponIntervalMetric().value()));
                    } else {
                        log.error("Coupon start after N days/weeks/months is selected. But days or metric not selected.");
                        throw new ClientException("Выбрано условие начало действия купонов 'через N  дн./нед./мес.', но не указано число N либо метрика (дн./нед./мес.)");
                    }
                    break;
                case DATE:
                    if(couponCampaignToAdd.getBeginRangeDate() != null){
                        couponCampaign.setBeginRangeDate(calToDate(couponCampaignToAdd.getBeginRangeDate()));
                    } else {
                        log.error("Coupons start for date is selected. But date not selected.");
                        throw new ClientException("Выбрано условие начало действия купонов в указанную дату, но дата не выбрана");
                    }
                    break;
                case BEGIN_CURRENT:
                    if(couponCampaignToAdd.getBeginDateWithBeginCurrentMetric() != null){
                        couponCampaign.setBeginDateWithBeginCurrentMetric(BonusCampaign.IntervalMetric.valueOf(couponCampaignToAdd.getBeginDateWithBeginCurrentMetric().value()));
                    } else {
                        log.error("Coupons start for current day/week/month is selected. But metric is not selected.");
                        throw new ClientException("Выбрано условие начало действия бонусов с начала текущ. дн./нед./мес., но не указана метрика (дн./нед./мес.)");
                    }
                    break;
                case BEGIN_NEXT:
                    if(couponCampaignToAdd.getBeginDateWithBeginNextMetric() != null){
                        couponCampaign.setBeginDateWithBeginNextMetric(BonusCampaign.IntervalMetric.valueOf(couponCampaignToAdd.getBeginDateWithBeginNextMetric().value()));
                    } else {
                        log.error("Coupons start after next days/weeks/months is selected. But metric is not selected.");
                        throw new ClientException("Выбрано условие начало действия купонов с начала след. дн./нед./мес., но не указана метрика (дн./нед./мес.)");
                    }
                    break;
                default:
                    log.error("Unknown coupon begin condition type. Type: {}", couponCampaignToAdd.getBeginCouponIntervalCondition());
                    throw new ClientException("Тип условия начала действия купонов неизвестен. Тип: "+ couponCampaignToAdd.getBeginCouponIntervalCondition());
            }
        }

        if(couponCampaignToAdd.getEndCouponIntervalCondition() != null){
            couponCampaign.setEndCouponIntervalCondition(BonusCampaign.EndCondition.valueOf(couponCampaignToAdd.getEndCouponIntervalCondition().value()));
            switch (couponCampaignToAdd.getEndCouponIntervalCondition()){
                case NOT_SET:
                    break;
                case THROUGH:
                    if(couponCampaignToAdd.getEndCouponIntervalValue() != null && couponCampaignToAdd.getEndCouponIntervalMetric() != null){
                        couponCampaign.setEndCouponIntervalValue(couponCampaignToAdd.getEndCouponIntervalValue().intValue());
                        couponCampaign.setEndCouponIntervalMetric(BonusCampaign.IntervalMetric.valueOf(couponCampaignToAdd.getEndCouponIntervalMetric().value()));
                    } else {
                        log.error("Coupon end after N days/weeks/months is selected. But days or metric not selected.");
                        throw new ClientException("Выбрано условие окончание действия купонов 'через N  дн./нед./мес.', но не указано число N либо метрика (дн./нед./мес.)");
                    }
                    break;
                case DATE:
                    if(couponCampaignToAdd.getEndRangeDate() != null){
                        couponCampaign.setEndRangeDate(calToDate(couponCampaignToAdd.getEndRangeDate()));
                    } else {
                        log.error("Coupon end for date is selected. But date not selected.");
                        throw new ClientException("Выбрано условие окончание действия купонов в указанную дату, но дата не выбрана");
                    }
                    break;
                default:
                    log.error("Unknown coupon end condition type. Type: {}", couponCampaignToAdd.getEndCouponIntervalCondition());
                    throw new ClientException("Тип условия окончания действия бонусов неизвестен. Тип: "+ couponCampaignToAdd.getEndCouponIntervalCondition());
            }
        }
        // A second pass copies each coupon's prefix, type, number format and text onto the same
        // first coupon result, so with several coupons the last one's values remain. This pass
        // looks for the result with instanceof instead of the COUPON type.
        for (Coupon couponSettingsInstance : couponSettings) {
            CampaignResultCoupon campaignResultCoupon = null;
            for (CampaignResult campaignResult : couponCampaign.getResults()) {
                if (campaignResult instanceof CampaignResultCoupon) {
                    campaignResultCoupon = (CampaignResultCoupon) campaignResult;
                    break;
                }
            }
            // With no CampaignResultCoupon present the coupon is skipped; the first loop has
            // already failed in that case if no result has the COUPON type.
            if (campaignResultCoupon == null) {
                continue;
            }
            campaignResultCoupon.setCode(couponSettingsInstance.getCouponPrefix());

            if (couponSettingsInstance.getUnique() == CouponType.YES) {
                campaignResultCoupon.setCouponType(CouponSettings.CouponType.ONLINE);
            }
            if (couponSettingsInstance.getUnique() == CouponType.NO) {
                campaignResultCoupon.setCouponType(CouponSettings.CouponType.OFFLINE);
            }
            campaignResultCoupon.setCouponNumberFormat(CouponNumberFormat.valueOf(couponSettingsInstance.getPrintFormat().value()));
            campaignResultCoupon.setText(couponSettingsInstance.getText());
            campaignResultCoupon.setOldFormat(false);
        }

        // Checked only after both passes. If no result value matched any couponId, the call fails
        // even though the campaign object has already been filled in part.
        if (!couponIdSet) {
            log.error("Unable to find coupon settings for given couponId");
            throw new ClientException("Не найдено настроек купона по заданному couponNumber в результате акции");
        }

        // actualWithAll is forced to false here, overriding any value fillBaseProperties copied
        // from the request.
        couponCampaign.setCampaignCouponSettings(settingsMap);
        couponCampaign.setActualWithAll(false);
        // Checks the coupon begin/end pair after both conditions are set, as fillBonusProperties
        // does for bonuses.
        ValidationService.liveLimitChecker(couponCampaign.getBeginCouponIntervalCondition(), couponCampaign.getEndCouponIntervalCondition());
    }

    /**
     * Needs at least one coupon; null and empty lists are both rejected. Each coupon needs a
     * non-empty couponId that is unique within the request, and then must pass validateCoupon.
     * Example: couponIds A, B, A fail on the third entry, after the first two were fully checked.
     */
    private void validateCoupons (Collection<Coupon> couponInstances) throws ClientException {
        Set<String> uniquenessCheckSet = new HashSet<>();
        if (couponInstances != null && !couponInstances.isEmpty()) {
            for (Coupon couponInstance : couponInstances) {
                if (StringUtils.isEmpty(couponInstance.getCouponId())) {
                    log.error("campaignCouponSettings.couponId can not be empty");
                    throw new ClientException("campaignCouponSettings.couponId не заполнен.");
                }
                if (uniquenessCheckSet.contains(couponInstance.getCouponId())) {
                    log.error("campaignCouponSettings.couponId is not unique");
                    throw new ClientException("campaignCouponSettings.couponId не уникален среди настроек купонов.");
                }
                uniquenessCheckSet.add(couponInstance.getCouponId());

                validateCoupon(couponInstance);
            }
        } else {
            log.error("At least single instance of campaignCouponSettings is required.");
            throw new ClientException("Требуется указать хотябы один экземпляр настроек купона в акции.");
        }
    }

    /**
     * Checks one coupon. The prefix, unique and printFormat must be present, and the prefix must
     * match the pattern for the chosen barcode format. Name, prefix and text may not contain any
     * of <>&'"#. A given couponFormatId must name an existing, active format.
     */
    private void validateCoupon (Coupon couponInstance) throws ClientException {
        if (StringUtils.isEmpty(couponInstance.getCouponPrefix())) {
            log.error("campaignCouponSettings.couponPrefix is empty");
            throw new ClientException("campaignCouponSettings.couponPrefix пустое значение.");
        }
        // A null unique also covers request values that did not map to any CouponType constant.
        if (couponInstance.getUnique() == null) {
            log.error("campaignCouponSettings.unique is invalid value");
            throw new ClientException("campaignCouponSettings.unique пусто, либо заполнено неверно. (Возможные значения: YES, NO)");
        }
        if (couponInstance.getPrintFormat() == null) {
            log.error("campaignCouponSettings.printFormat is invalid value");
            throw new ClientException("campaignCouponSettings.printFormat пусто, либо заполнено неверно. (Возможные значения: EAN13, CODE128, CODE128A, CODE128B, CODE128C, QR)");
        }
        // Each CODE_128 variant limits the prefix to 1 to 103 characters from its own character
        // class; formats without a case here get no pattern check.
        if (couponInstance.getPrintFormat() == su.obvaza.loyalty.domain.soap.CouponNumberFormat.CODE_128 &&
                !Pattern.matches("^([\\u00e5\\u00fc\\u00c7\\u00e4]|[\\u0021-\\u007f]){1,103}$", couponInstance.getCouponPrefix())) {
            log.error("Coupon prefix must be 12 digits or less value");
            throw new ClientException("Маска купона в формате CODE128 может содержать не более 12 цифр.");
        }
        if (couponInstance.getPrintFormat() == su.obvaza.loyalty.domain.soap.CouponNumberFormat.CODE_128_A &&
                !Pattern.matches("^([\\u00e5\\u00fc\\u00c7\\u00e4]|[\\u0030-\\u0039\\u0041-\\u005A]){1,103}$", couponInstance.getCouponPrefix())) {
            log.error("Coupon prefix must be 12 digits or less value");
            throw new ClientException("Маска купона в формате CODE128A может содержать не более 12 цифр.");
        }
        if (couponInstance.getPrintFormat() == su.obvaza.loyalty.domain.soap.CouponNumberFormat.CODE_128_B &&
                !Pattern.matches("^([\\u00e5\\u00fc\\u00c7\\u00e4]|[\\u0030-\\u0039\\u0041-\\u005A\\u0061-\\u007A]){1,103}$", couponInstance.getCouponPrefix())) {
            log.error("Coupon prefix must be 12 digits or less value");
            throw new ClientException("Маска купона в формате CODE128B может содержать не более 12 цифр.");
        }
        if (couponInstance.getPrintFormat() == su.obvaza.loyalty.domain.soap.CouponNumberFormat.CODE_128_C &&
                !Pattern.matches("^([\\u00e5]|[\\u0030-\\u0039\\u0041-\\u005A]){1,103}$", couponInstance.getCouponPrefix())) {
            log.error("Coupon prefix must be 12 digits or less value");
            throw new ClientException("Маска купона в формате CODE128C может содержать не более 12 цифр.");
        }
        // EAN_13 needs exactly 12 ASCII digits; the lazy quantifier {12}? still matches exactly
        // twelve. Example: "123456789012" passes, while "12345" and "1234567890123" fail.
        if(couponInstance.getPrintFormat() == su.obvaza.loyalty.domain.soap.CouponNumberFormat.EAN_13 &&
                !Pattern.matches("^[0-9]{12}?$", couponInstance.getCouponPrefix())){
            log.error("Coupon prefix must be 12 digits long value");
            throw new ClientException("Маска купона В формате EAN13 должна состоять из 12 цифр.");
        }
        // Empty names and texts skip the character check. The prefix is already known to be
        // non-empty, so its check always runs.
        if (StringUtils.isNotEmpty(couponInstance.getName())) {
            if (!Pattern.matches("^[^<>&'\"#]+$", couponInstance.getName())) {
                log.error("campaignCouponSettings.name must not contain prohibited characters (<>&'\"#)");
                throw new ClientException("Название купона не должно содержать спецсимволы (<>&'\"#)");
            }
        }
        if (StringUtils.isNotEmpty(couponInstance.getCouponPrefix())) {
            if (!Pattern.matches("^[^<>&'\"#]+$", couponInstance.getCouponPrefix())) {
                log.error("campaignCouponSettings.couponPrefix must not contain prohibited characters (<>&'\"#)");
                throw new ClientException("Маска купона не должна содержать спецсимволы (<>&'\"#)");
            }
        }
        if (StringUtils.isNotEmpty(couponInstance.getText())) {
            if (!Pattern.matches("^[^<>&'\"#]+$", couponInstance.getText())) {
                log.error("campaignCouponSettings.text must not contain prohibited characters (<>&'\"#)");
                throw new ClientException("Текст купона не должен содержать спецсимволы (<>&'\"#)");
            }
        }
        // The format is looked up only when an id is given; fillCouponProperties relies on this
        // check before it copies the id into the settings.
        if (couponInstance.getCouponFormatId() != null) {
            CouponFormat format = couponFormatService.getCouponFormatById(couponInstance.getCouponFormatId());
            if(format == null) {
                log.error("campaignCouponSettings.couponFormatId has invalid value");
                throw new ClientException("campaignCouponSettings.couponFormatId пусто, либо заполнено неверно.");
            }
            // Inactive formats are refused even if they exist, so a coupon can only print with an
            // active format.
            if (!format.isActive()) {
                log.error("The specified print format isn't active");
                throw new ClientException("Формат неактивирован. Нельзя использовать неактивные форматы печати купонов.");
            }
        }
    }

    /**
     * Cash, client, display and report message results all work the same way. The request text is
     * checked with checkMessage, and then a new result holding it is added to the campaign's
     * result list, which fillBaseProperties has just set to an empty list.
     */
    private void processCashMessage(Campaign campaign, ResultCashMessage result) throws ClientException {
        CampaignResultMessageCash campaignResultMessageCash = new CampaignResultMessageCash();
        String html = result.getHtmlMessageCash();
        ValidationService.checkMessage(html);
        campaignResultMessageCash.setHtmlText(html);
        campaign.getResults().add(campaignResultMessageCash);
    }

    private void processClientMessage(Campaign campaign, ResultClientMessage result) throws ClientException {
        CampaignResultMessageClient campaignResultMessageClient = new CampaignResultMessageClient();
        String html = result.getHtmlMessageClient();
        ValidationService.checkMessage(html);
        campaignResultMessageClient.setHtmlText(html);
        campaign.getResults().add(campaignResultMessageClient);
    }

    private void processDisplayClientMessage(Campaign campaign, ResultDisplayClientMessage result) throws ClientException {
        CampaignResultMessageDisplayClient campaignResultMessageDisplayClient = new CampaignResultMessageDisplayClient();
        String html = result.getHtmlMessageDisplayClient();
        ValidationService.checkMessage(html);
        campaignResultMessageDisplayClient.setHtmlText(html);
        campaign.getResults().add(campaignResultMessageDisplayClient);
    }

    /**
     * The report result reads the XML report field but stores it through setHtmlText, like the
     * message results.
     */
    private void processReportMessage(Campaign campaign, ResultReportMessage result) throws ClientException {
        CampaignResultMessageReport campaignResultMessageReport = new CampaignResultMessageReport();
        String html = result.getXmlMessageReport();
        ValidationService.checkMessage(html);
        campaignResultMessageReport.setHtmlText(html);
        campaign.getResults().add(campaignResultMessageReport);
    }

    /**
     * Both colors are checked with checkColor and the text with checkMessage before the result is
     * added; checkPositionNotificationAndCampaignObject later checks this result against the whole
     * campaign.
     */
    private void processPositionNotification(Campaign campaign, ResultPositionNotification result) throws ClientException {
        CampaignResultPositionNotification campaignResultPositionNotification = new CampaignResultPositionNotification();

        String hexTextColor = result.getTextHexColor();
        ValidationService.checkColor(hexTextColor);
        campaignResultPositionNotification.setTextColor(hexTextColor);
        String hexBadgeColor = result.getBackgroundHexColor();
        ValidationService.checkColor(hexBadgeColor);
        campaignResultPositionNotification.setBackgroundColor(hexBadgeColor);
        String text = result.getPositionNotificationText();
        ValidationService.checkMessage(text);
        campaignResultPositionNotification.setHtmlText(text);

        campaign.getResults().add(campaignResultPositionNotification);
    }


    /**
     * Builds campaign results from one result template. It checks the request's key/value pairs,
     * resolves typed template variables, fills the template and may insert generated counter ids.
     * It then adds the results to the campaign, applies kit options for discount requests,
     * attaches life limits to counters, and finally sets the first result's display name from the
     * display values.
     */
    private void processResultImpact(Campaign campaign, CommonCampaignToAdd campaignToAdd, ResultTemplateEngineBase resultTemplateEngine, List<Coupon> couponSettings, ResultImpact result) throws ClientException {
        Campaign resultHolder;
        CampaignTemplateContainer resultContainer;
        log.debug("Put values");
        // values holds the machine values fed to the template. liveTextPreparedValues holds the
        // display strings for the result name; the variable processors fill it, and values then
        // fills the gaps.
        Map<String, String> values = new HashMap<>();

        Map<String, String> liveTextPreparedValues = new HashMap<>();

        for(StringKeyValuePair entry : result.getTemplateValues()) {
            // Null or whitespace-only keys and values are rejected, so no template variable gets a
            // blank value from the request.
            if (entry.getKey() == null || entry.getKey().trim().isEmpty() || entry.getValue() == null || entry.getValue().trim().isEmpty()) {
                log.error("Template variable incorrect. Key: {} Value: {}", entry.getKey(), entry.getValue());
                throw new ClientException("Ошибка значения шаблона результата, параметр: " + entry.getKey() + ", значение: " + entry.getValue());
            }
            values.put(entry.getKey(), entry.getValue());
        }
        log.debug("Find result template");
        // The template must exist before variables are processed, because its variable definitions
        // decide how each value is rewritten.
        ResultTemplate rt = (ResultTemplate) resultTemplateEngine.getResultTemplateService().getTemplate(result.getTemplateId());
        if(rt == null){
            log.error("Result template with id {} nut found.", result.getTemplateId());
            throw new ClientException("Шаблон результата с номером \"" + result.getTemplateId() + "\" не найден.");
        }
        // processVariables rewrites entries in values before fill runs, for example a catalog id
        // becomes a newly generated id, so the template sees the rewritten values.
        if(rt.getVariables() != null && !rt.getVariables().isEmpty()) {
            processVariables(values, liveTextPreparedValues, rt.getVariables(), campaign, campaignToAdd);
        }
        log.debug("Fill template");
        resultHolder = resultTemplateEngine.fill(result.getTemplateId(), values);
        Map<String, String> inputs = new HashMap<>();
        // When counter templates exist, the first filled result is turned into JSON, its technical
        // parameters are replaced with generated counter ids, and it is read back. This reaches
        // every nested field at once. Only counter templates with isGenerateCounterId exactly true
        // get an id; if none do, inputs is empty but the round trip still runs.
        if (rt.getCounterTemplates() != null)
        {
            rt.getCounterTemplates().stream().filter(ct -> Boolean.TRUE.equals(ct.getIsGenerateCounterId())).forEach(ct -> {
                inputs.put(ct.getCounterId(), loyaltyGenerateIdService.generateIdCounter());
            });
            // Only the first result of the filled holder goes through the round trip, and the
            // holder's result list is then cut down to that one result.
            CampaignResult res = resultHolder.getResults().get(0);
            try {
                ObjectMapper mapper = new ObjectMapper();
                String resultString = mapper.writeValueAsString(res);
                resultString = TemplateStringFiller.fillTechParam(resultString, inputs);
                res = mapper.readValue(resultString, CampaignResult.class);
                resultHolder.getResults().clear();
                resultHolder.getResults().add(res);
            } catch (IOException ex) {
                log.error("", ex);
                throw new ClientException("Ошибка при генерации идентификаторов счетчиков");
            }
        }
        if (resultHolder != null) {
            log.debug("Add result to campaign");
            // The result template is first taken from the holder and then replaced with rt a few
            // lines below, so the campaign ends up with rt.
            campaign.setResultTemplate(resultHolder.getResultTemplate());
            // The holder's results are added to the campaign by reference, so changes made through
            // resultContainer's result below also change the result stored in the campaign.
            campaign.getResults().addAll(resultHolder.getResults());

            resultContainer = new CampaignTemplateContainer();
            resultContainer.setResult(resultHolder.getResults().get(0));
            resultContainer.setCampaignType(resultHolder.getObjectType());
            resultContainer.setResultTemplate(rt);
            campaign.setResultTemplate(rt);
            campaign.setObjectType(rt.getObjectType());

            // Variables with no display form from processVariables fall back to their raw value,
            // so the name template can use every variable.
            for(Map.Entry<String, String> entry : values.entrySet()) {
                if(!liveTextPreparedValues.containsKey(entry.getKey())) {
                    liveTextPreparedValues.put(entry.getKey(), entry.getValue());
                }
            }

            // This runs inside fillBaseProperties, before fillCouponProperties replaces
            // couponNumber with a settings id, so the comparison uses the request couponId. A
            // match is shown as the coupon's name, or as its prefix when the name is empty.
            // couponSettings must be non-null whenever a couponNumber value is present.
            for(Map.Entry<String, String> entry : liveTextPreparedValues.entrySet()) {
                if(COUPON_NUMBER_VARIABLE_NAME.equals(entry.getKey())) {
                    // only the first coupon settings entry is compared
                    Iterator<Coupon> iterator = couponSettings.iterator();
                    if(iterator.hasNext()) {
                        Coupon settings = iterator.next();
                        if(settings.getCouponId().equals(entry.getValue())) {

                            if (StringUtils.isNotEmpty(settings.getName())) {
                                entry.setValue(settings.getName());
                            } else {
                                entry.setValue(settings.getCouponPrefix());
                            }
                        }
                    }
                }
            }

            // values is stored on the result according to its concrete type. Only kit results then
            // receive the options below, which need campaignToAdd to be a DiscountCampaignToAdd.
            if (resultContainer.getResult() instanceof CampaignResultImpact) {
                ((CampaignResultImpact) resultContainer.getResult()).setValues(values);
            } else if (resultContainer.getResult() instanceof CampaignResultCoupon) {
                ((CampaignResultCoupon) resultContainer.getResult()).setValues(values);
            } else if (resultContainer.getResult() instanceof CampaignResultKitObject) {
                ((CampaignResultKitObject) resultContainer.getResult()).setValues(values);
                // Kit results read the request as a discount request; ObjectUtils.isEmpty on the
                // cast object is true only when it is null.
                DiscountCampaignToAdd discountCampaignToAdd = (DiscountCampaignToAdd)campaignToAdd;
                if(ObjectUtils.isEmpty(discountCampaignToAdd)) {
                    throw new ClientException("Не удалось создать наборную акцию с шаблоном \"" + result.getTemplateId()+ "\".");
                }

                log.debug("Fill maxtimes parameters");
                // maxTimesNotSpecifieds is copied when present. When it is false a maxTimes value
                // is required. A given maxTimes gets generated counter ids inserted through the
                // same inputs map used for the result JSON.
                if (!ObjectUtils.isEmpty(discountCampaignToAdd.isMaxTimesNotSpecifieds())) {
                    ((CampaignResultKitObject) resultContainer.getResult()).setMaxTimesNotSpecified(discountCampaignToAdd.isMaxTimesNotSpecifieds());
                    if (discountCampaignToAdd.isMaxTimesNotSpecifieds() == false && ObjectUtils.isEmpty(discountCampaignToAdd.getMaxTimes()))
                        throw new ClientException("Поле maxtimes не заполнено");
                    if (!ObjectUtils.isEmpty(discountCampaignToAdd.getMaxTimes())) {
                        String maxTimes = TemplateStringFiller.fillTechParam(discountCampaignToAdd.getMaxTimes(), inputs);
                        ((CampaignResultKitObject) resultContainer.getResult()).setMaxtimes(maxTimes);
                    }
                }

                // Null flags count as false in the conflict checks, but only non-null flags are
                // copied onto the result below.
                boolean isByTmc = BooleanUtils.isTrue(discountCampaignToAdd.isByTmc());
                boolean isCartesian = BooleanUtils.isTrue(discountCampaignToAdd.isCartesian());
                boolean isDistributeByCheck = BooleanUtils.isTrue(discountCampaignToAdd.isDistributeByCheck());

                // byTmc cannot be combined with cartesian or with distributeByCheck, but cartesian
                // and distributeByCheck may be used together.
                if (isByTmc && isCartesian) {
                    throw new ClientException("Поля byTmc и cartesian не могут быть заданы одновременно.");
                }

                if (isByTmc && isDistributeByCheck) {
                    throw new ClientException("Поля byTmc и distributeByCheck не могут быть заданы одновременно.");
                }

                log.debug("Fill byTmc parameters");
                if (!ObjectUtils.isEmpty(discountCampaignToAdd.isByTmc())) {
                    ((CampaignResultKitObject) resultContainer.getResult()).setByTmc(discountCampaignToAdd.isByTmc());
                }
                log.debug("Fill cartesian parameters");
                if (!ObjectUtils.isEmpty(discountCampaignToAdd.isCartesian())) {
                    ((CampaignResultKitObject) resultContainer.getResult()).setCartesian(discountCampaignToAdd.isCartesian());
                }
                log.debug("Fill distributeByCheck parameters");
                if (!ObjectUtils.isEmpty(discountCampaignToAdd.isDistributeByCheck())) {
                    ((CampaignResultKitObject) resultContainer.getResult()).setDistributeByCheck(discountCampaignToAdd.isDistributeByCheck());
                }
                // A kit campaign may not carry a priority. fillDiscountProperties sets priority
                // only after the base fill returns, so for kit results it never receives one.
                if(!ObjectUtils.isEmpty(discountCampaignToAdd.getPriority())) {
                    throw new ClientException("Нельзя устанавливать приоритет для наборной акции");
                }
            }

            // calcCounterAfterClose must be exactly true; then every counter of the first result
            // gets the AFTER_CLOSE qualifier.
            if (resultContainer.getResult().getCounters() != null && Boolean.TRUE.equals(campaignToAdd.isCalcCounterAfterClose())) {
                resultContainer.getResult().getCounters().forEach(counter -> {
                    counter.addQualifier(Qualifiers.AFTER_CLOSE);
                });
            }

            // Request life limits are converted and keyed by id; two limits with the same id make
            // Collectors.toMap throw IllegalStateException. Missing interval values were turned
            // into zero by convert, so validateLimits rejects only negative values from the
            // request.
            Map<String, LifeLimit> lifeLimits =
                    campaignToAdd.getLifeLimits().stream().map(WSService::convert)
                            .collect(Collectors.toMap(LifeLimit::getId, ll -> ll));

            validateLimits(lifeLimits.values());

            // A counter that names a life limit gets the limit with that id, or null when no
            // request limit has it; counters with no name keep their current limit.
            if (resultContainer.getResult().getCounters() != null) {
                resultContainer.getResult().getCounters().forEach(counter -> {
                    if (StringUtils.isNoneEmpty(counter.getLifeLimitVarName())) {
                        counter.setLifeLimit(lifeLimits.get(counter.getLifeLimitVarName()));
                    }
                });
            }

            // Each life limit id is given its display text for the name template, overwriting any
            // raw value under the same key.
            lifeLimits.entrySet().forEach(ll -> liveTextPreparedValues.put(ll.getKey(), LifeLimitUtils.getHumanizedDisplayValue(ll.getValue())));

            // The display name is built last, so it sees display forms from variables, coupon
            // names and life limits.
            resultContainer.getResult().setName(resultTemplateEngine.getFilledName(rt, liveTextPreparedValues));
        }
    }

    /**
     * Rejects a limit whose begin or end interval value is negative; zero is accepted, and zero is
     * also what convert stores for a missing value.
     */
    private static void validateLimits(Collection<LifeLimit> lifeLimits) throws ClientException {
        for (LifeLimit lifeLimit : lifeLimits) {
            if (lifeLimit.getBeginIntervalValue() < 0 || lifeLimit.getEndIntervalValue() < 0) {
                throw new ClientException("Значения полей beginIntervalValue and endIntervalValue не могут быть меньше нуля");
            }
        }
    }

    /**
     * Null interval values and weight become 0, null conditions become NOT_SET, and null metrics
     * stay null. Dates keep only year, month and day.
     */
    private static LifeLimit convert(su.obvaza.loyalty.domain.soap.LifeLimit soapLimit) {
        LifeLimit lifeLimit = new LifeLimit();
        lifeLimit.setId(soapLimit.getId());
        // The calculate flags are copied as given, with no default for null, unlike the interval
        // values and weight.
        lifeLimit.setBeginDateCalculate(soapLimit.getBeginDateCalculate());
        lifeLimit.setBeginDateWithBeginCurrentMetric(convert(soapLimit.getBeginDateWithBeginCurrentMetric()));
        lifeLimit.setBeginDateWithBeginNextMetric(convert(soapLimit.getBeginDateWithBeginNextMetric()));
        lifeLimit.setBeginIntervalCondition(convert(soapLimit.getBeginIntervalCondition()));
        lifeLimit.setBeginIntervalMetric(convert(soapLimit.getBeginIntervalMetric()));
        lifeLimit.setBeginIntervalValue(soapLimit.getBeginIntervalValue() == null ? 0 : soapLimit.getBeginIntervalValue().intValue());
        lifeLimit.setBeginRangeDate(calToLocalDate(soapLimit.getBeginRangeDate()));
        lifeLimit.setEndDateCalculate(soapLimit.getEndDateCalculate());
        lifeLimit.setEndIntervalCondition(convert(soapLimit.getEndIntervalCondition()));
        lifeLimit.setEndIntervalMetric(convert(soapLimit.getEndIntervalMetric()));
        lifeLimit.setEndIntervalValue(soapLimit.getEndIntervalValue() == null ? 0 : soapLimit.getEndIntervalValue().intValue());
        lifeLimit.setEndRangeDate(calToLocalDate(soapLimit.getEndRangeDate()));
        lifeLimit.setWeight(soapLimit.getWeight() == null ? 0 : soapLimit.getWeight().intValue());
        return lifeLimit;
    }

    /**
     * Metrics and conditions go from SOAP to domain enums by constant name; only conditions fall
     * back to NOT_SET when null.
     */
    private static IntervalMetric convert(su.obvaza.loyalty.domain.soap.IntervalMetric soapIntervalMetric) {
        if (soapIntervalMetric == null) {
            return null;
        }
        return IntervalMetric.valueOf(soapIntervalMetric.value());
    }

    private static BeginCondition convert(su.obvaza.loyalty.domain.soap.BeginCondition soapBeginCondition) {
        if (soapBeginCondition == null) {
            return BeginCondition.NOT_SET;
        }
        return BeginCondition.valueOf(soapBeginCondition.value());
    }

    private static EndCondition convert(su.obvaza.loyalty.domain.soap.EndCondition soapEndCondition) {
        if (soapEndCondition == null) {
            return EndCondition.NOT_SET;
        }
        return EndCondition.valueOf(soapEndCondition.value());
    }

    /**
     * Builds the date from the calendar's year, month and day fields only, so time and zone offset
     * are ignored and the calendar day sent is kept as it is, not moved into another zone.
     */
    private static LocalDate calToLocalDate(XMLGregorianCalendar calendar) {
        if (calendar == null) {
            return null;
        }
        return LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * Overload with no coupon settings, used by every campaign kind except coupons.
     */
    private void fillBaseProperties(Campaign campaign, CommonCampaignToAdd campaignToAdd, ResultTemplateEngineBase resultTemplateEngine, ConditionTemplateEngineBase conditionTemplateEngine) throws ClientException{
        fillBaseProperties(campaign, campaignToAdd, resultTemplateEngine, conditionTemplateEngine, null);
    }

    /**
     * Synchronized because it writes the shared fields user, allProductGroups and allCardGroups,
     * and the variable processors called from here read them; two fills at once would otherwise
     * mix one request's groups and user into the other.
     */
    private synchronized void fillBaseProperties(Campaign campaign, CommonCampaignToAdd campaignToAdd, ResultTemplateEngineBase resultTemplateEngine, ConditionTemplateEngineBase conditionTemplateEngine, List<Coupon> couponSettings) throws ClientException{
        log.debug("Fill base properties");
        // Reloads the default profile and notifies profile listeners before user is built from
        // apiUsername and apiPassword.
        propertyService.loadProperties(CURRENT_PROFILE);
        propertyService.notifyProfileChangeListeners();

        user = new LoyaltyUser();
        user.setUserName(apiUsername);
        user.setPassword(apiPassword);


        // Null, empty and whitespace-only names are rejected; the stored name is trimmed.
        if (campaignToAdd.getName() == null || campaignToAdd.getName().isEmpty() || campaignToAdd.getName().trim().isEmpty()) {
            throw new ClientException("Название акции пустое");
        }
        log.debug("Set campaign name");
        campaign.setName(campaignToAdd.getName().trim());

        // How the code is checked depends on whether the property service says campaign codes are
        // long.
        boolean campaignCodeTypeIsLong = propertyService.isCampaignCodeTypeLong();
        ValidationService.checkCode(campaignToAdd.getCode(), campaignCodeTypeIsLong);
        log.debug("Set campaign code");
        campaign.setCode(campaignToAdd.getCode());

        // New campaigns start in the ACTIVE state.
        campaign.setState(CampaignState.ACTIVE);

        // Both date checks work on the same converted Date values that are then stored on the
        // campaign.
        ValidationService.checkDate(calToDate(campaignToAdd.getBeginDate()), calToDate(campaignToAdd.getEndDate()));
        log.debug("Set Dates");
        campaign.setBegin(calToDate(campaignToAdd.getBeginDate()));
        campaign.setEnd(calToDate(campaignToAdd.getEndDate()));
        ValidationService.checkOldDate(campaign);
        // The result list is replaced with an empty one before any result is added, so results
        // come only from this request.
        campaign.setResults(new ArrayList<>());


        log.debug("Set time limits");
        // Any non-empty dayTime list is rejected outright, so only multipleDayTime can set time
        // limits.
        if (CollectionUtils.isNotEmpty(campaignToAdd.getDayTime())) {
            throw new ClientException("Поле dayTime не используется. Рекомендуется использовать multipleDayTime.");
        }

        if (campaignToAdd.getMultipleDayTime() != null && !campaignToAdd.getMultipleDayTime().isEmpty() && campaignToAdd.getDayTime() != null && !campaignToAdd.getDayTime().isEmpty()) {
            throw new ClientException("Невозможно использовать оба формата ограничений по времени. Рекомендуется использовать multipleDayTime.");
        }
        // At most three intervals are allowed, each non-null with both timeStart and timeEnd. They
        // are copied as given and checked later with the weekday limit by checkTimeLimit.
        if (campaignToAdd.getMultipleDayTime() != null && !campaignToAdd.getMultipleDayTime().isEmpty()) {
            if (campaignToAdd.getMultipleDayTime().size() > 3) {
                throw new ClientException("Количество временных интервалов multipleDayTime не может превышать трех штук");
            }
            List<CampaignTimeLimit> timelimits = new ArrayList<>();
            for (su.obvaza.loyalty.domain.soap.CampaignTimeLimit limit : campaignToAdd.getMultipleDayTime()) {
                if (limit != null) {
                    if (limit.getTimeStart() == null) {
                        throw new ClientException("Ограничение по времени: 'timeStart' пусто, либо заполнено неверно");
                    }
                    if (limit.getTimeEnd() == null) {
                        throw new ClientException("Ограничение по времени: 'timeEnd' пусто, либо заполнено неверно");
                    }
                } else {
                    throw new ClientException("Ограничение по времени не может быть пустым");
                }
                CampaignTimeLimit campaignTimeLimit = new CampaignTimeLimit();
                campaignTimeLimit.setDateTimeStart(limit.getTimeStart());
                campaignTimeLimit.setDateTimeEnd(limit.getTimeEnd());
                timelimits.add(campaignTimeLimit);
            }
            campaign.setMultipleTimeLimits(timelimits);
        }

        log.debug("Set days limits");
        // Weekdays are stored as enum ordinal plus one, so the first SOAP constant becomes 1. A
        // null entry or a repeated day is rejected. If all seven days or none are chosen,
        // weekDayLimit is left unset; for example three distinct days give a three-element list.
        Set<Integer> dowSet = new HashSet<>();
        for (DayOfWeek dow : campaignToAdd.getWeekDays()) {
            if (dow == null) {
                log.error("Day of week incorrect.");
                throw new ClientException("Указан не верный день недели.");
            }
            if (!dowSet.add(dow.ordinal() + 1)) {
                log.error("Day of week {} is duplicated.", dow);
                throw new ClientException("День недели " + dow + " дублируется.");
            }
        }

        if (!dowSet.isEmpty() && dowSet.size() != 7) {
            campaign.setWeekDayLimit(new ArrayList<>(dowSet));
        }

        ValidationService.checkTimeLimit(campaign);

        log.debug("Set shop labels");

        // With extended logging the fetch also returns diagnostic info, which is passed to
        // throwExceptionMappingLabels; otherwise that info is null.
        RestCampaignDataService.InfoAboutProcessOfFetchDiscountTags infoAboutProcessOfFetchDiscountTags;
        List<ShopGroupLabel> shopGroupLabels;

        if (enableExtendedDetailsLog) {
            infoAboutProcessOfFetchDiscountTags = restCampaignServiceData.getExtandedDiscountGroupsWithTags(user);
            shopGroupLabels = infoAboutProcessOfFetchDiscountTags.getResult();
        } else {
            infoAboutProcessOfFetchDiscountTags = null;
            shopGroupLabels = restCampaignServiceData.getDiscountGroupsWithTags(user);
        }
        // Each server tag group is matched by name to the first request group with that name, and
        // its labels whose names are among the request tags are copied into a new group. The
        // copied count must equal the request tag count. Tags A, B against a server group holding
        // only A gives 1 against 2. Server labels A, A against tag A gives 2 against 1. Both fail.
        for (ShopGroupLabel shopGroupLabel : shopGroupLabels) {
            for (TagGroup tagGroup : campaignToAdd.getTagGroups()) {
                if (shopGroupLabel.getName().equals(tagGroup.getName())) {
                    // A fresh group object holds only the matched labels, so the server's full
                    // label list is never stored on the campaign.
                    ShopGroupLabel groupLabel = new ShopGroupLabel(shopGroupLabel.getId(), shopGroupLabel.getName(), shopGroupLabel.getClusterId());
                    for (ShopLabel shopLabel : shopGroupLabel.getLabels()) {
                        for (String apiShopLabel : tagGroup.getTags()) {
                            if (apiShopLabel.equals(shopLabel.getName())) {
                                groupLabel.addLabel(shopLabel);
                                break;
                            }
                        }
                    }
                    if (groupLabel.getLabels().size() != tagGroup.getTags().size()) {
                        log.error("Shop label not found at server or duplicated.");
                        throwExceptionMappingLabels(infoAboutProcessOfFetchDiscountTags, groupLabel, tagGroup);
                    }
                    // A request group with an empty tag list passes the count check with zero
                    // labels, but is rejected here.
                    if (!groupLabel.getLabels().isEmpty()) {
                        campaign.getShopGroupLabels().add(groupLabel);
                    } else {
                        log.error("Shop group {} is empty.", groupLabel.getName());
                        throw new ClientException("В группе " + groupLabel.getName() + " не указано ни одной метки");
                    }
                    break;
                }
            }
        }
        // Each request group must have matched a server group once. A missing server group, or two
        // request groups with the same name, leaves the counts unequal. The check assumes the
        // campaign's shopGroupLabels list was empty before this call.
        if (campaignToAdd.getTagGroups().size() != campaign.getShopGroupLabels().size()) {
            log.error("Shop group not found at server or duplicated.");
            throw new ClientException("Группа меток не найдена на Кассовом сервере или дублируется.");
        }

        // Catalog ids must be unique across the request, compared as strings, and item codes
        // unique within each catalog; the same code may appear in two catalogs.
        if (campaignToAdd.getCatalogs() != null) {
            Set<String> catalogs = new HashSet<>();
            for (Catalog catalog : campaignToAdd.getCatalogs()) {
                if (!catalogs.add(catalog.getId().toString())) {
                    log.error("Catalog is {} duplicated.", catalog.getId());
                    throw new ClientException("Каталог " + catalog.getId() + " дублируется.");
                }
                Set<String> catalogItems = new HashSet<>();
                for (CatalogItem item : catalog.getCatalogItems()) {
                    if (!catalogItems.add(item.getCode())) {
                        log.error("Element {} of catalog {} is duplicated", item.getCode(), catalog.getId());
                        throw new ClientException("Элемент " + item.getCode() + " каталога " + catalog.getId().toString() + " дублируется.");
                    }
                }
            }
        }

        log.debug("Set results");

        // Group lists are fetched once per call, before results and conditions, because the
        // variable processors look groups up in them.
        allProductGroups = restCampaignServiceData.getProductGroups(null, null, false, user);
        allCardGroups = restCampaignServiceData.getCardGroups(user);

        // Results from the list are handled first, each according to its runtime type; the
        // single-valued fields below are then added after them. This order decides which coupon
        // result comes first for fillCouponProperties.
        for(Result result : campaignToAdd.getResults()) {
            if (result instanceof ResultImpact) {
                log.debug("Found result impact, creating...");
                processResultImpact(campaign, campaignToAdd, resultTemplateEngine, couponSettings, (ResultImpact)result);
            }
            if (result instanceof ResultCashMessage) {
                log.debug("Found result cash message, creating...");
                processCashMessage(campaign, (ResultCashMessage)result);
            }
            if (result instanceof ResultClientMessage) {
                log.debug("Found result client message, creating...");
                processClientMessage(campaign, (ResultClientMessage)result);
            }
            if (result instanceof ResultDisplayClientMessage) {
                log.debug("Found result display client message, creating...");
                processDisplayClientMessage(campaign, (ResultDisplayClientMessage)result);
            }
            if (result instanceof ResultReportMessage) {
                log.debug("Found result xml message, creating...");
                processReportMessage(campaign, (ResultReportMessage)result);
            }
            if (result instanceof ResultPositionNotification) {
                log.debug("Found result position notification, creating...");
                processPositionNotification(campaign, (ResultPositionNotification)result);
            }
        }

        // Each single-valued result is processed the same way as a list entry of that type, so a
        // request may give both forms, and both are added.
        if (campaignToAdd.getResultImpact() != null) {
            processResultImpact(campaign, campaignToAdd, resultTemplateEngine, couponSettings, campaignToAdd.getResultImpact());
        }

        if (campaignToAdd.getResultCashMessage() != null) {
            processCashMessage(campaign, campaignToAdd.getResultCashMessage());
        }

        if (campaignToAdd.getResultClientMessage() != null) {
            processClientMessage(campaign, campaignToAdd.getResultClientMessage());
        }
        if (campaignToAdd.getResultDisplayClientMessage() != null) {
            processDisplayClientMessage(campaign, campaignToAdd.getResultDisplayClientMessage());
        }
        if (campaignToAdd.getResultReportMessage() != null) {
            processReportMessage(campaign, campaignToAdd.getResultReportMessage());
        }
        if (campaignToAdd.getResultPositionNotification() != null) {
            processPositionNotification(campaign, campaignToAdd.getResultPositionNotification());
        }

        // Runs after all results exist, so the check sees every position notification together
        // with the campaign's object type set by processResultImpact.
        ValidationService.checkPositionNotificationAndCampaignObject(campaign);

        // Each condition is filled from its template in the same way as results: raw values go
        // into the expression and display values into the description. Unlike result values,
        // condition values are not checked here for blank keys or values.
        for (Condition condition : campaignToAdd.getConditions()) {
            log.debug("Creating conditions...");
            Map<String, String> values = new HashMap<>();
            Map<String, String> liveTextPreparedValues = new HashMap<>();

            for (StringKeyValuePair entry : condition.getConditionValues()) {
                values.put(entry.getKey(), entry.getValue());
            }

            CampaignCondition campaignCondition = new CampaignCondition();
            log.debug("Found condition template {}", condition.getConditionId());
            // The template decides the condition type, its tags and which variables need special
            // handling.
            ConditionTemplate conditionTemplate = conditionTemplateEngine.getTemplate(condition.getConditionId());

            if (conditionTemplate == null) {
                log.error("Condition template with id {} nut found.", condition.getConditionId());
                throw new ClientException("Шаблон условия с номером \"" + condition.getConditionId() + "\" не найден.");
            }

            if (conditionTemplate.getVariables() != null && !conditionTemplate.getVariables().isEmpty()) {
                processVariables(values, liveTextPreparedValues, conditionTemplate.getVariables(), campaign, campaignToAdd);
            }
            for(Map.Entry<String, String> entry : values.entrySet()) {
                if(!liveTextPreparedValues.containsKey(entry.getKey())) {
                    liveTextPreparedValues.put(entry.getKey(), entry.getValue());
                }
            }
            log.debug("Fill condition");
            campaignCondition.setExpression(conditionTemplateEngine.fillExpression(conditionTemplate, values));
            campaignCondition.setDescription(conditionTemplateEngine.fillDescription(conditionTemplate, liveTextPreparedValues));
            // Type, values and template are kept on the condition together with the filled text,
            // so later readers do not need the request.
            campaignCondition.setType(conditionTemplate.getType());
            campaignCondition.setValues(values);
            campaignCondition.setTemplate(conditionTemplate);
            if (conditionTemplate.getTags() != null) {
                campaignCondition.getTags().addAll(conditionTemplate.getTags());
            }
            log.debug("Add condition");
            campaign.addCondition(campaignCondition);
        }

        log.debug("Put catalogs to campaign");
        List<su.obvaza.loyalty.domain.catalogs.Catalog> catalogs = new ArrayList<>();
        // Catalogs are built after results and conditions because fillCatalog replaces each
        // referenced catalog's request id with a generated one. catalogId here is therefore the
        // generated id for catalogs used by a template variable, and the request id for the rest.
        // Each domain catalog also gets a random UUID that its items point to.
        for (Catalog catalog : campaignToAdd.getCatalogs()) {
            su.obvaza.loyalty.domain.catalogs.Catalog campaignCatalog = su.obvaza.loyalty.domain.catalogs.Catalog.builder()
                    .id(UUID.randomUUID().toString())
                    .catalogId(catalog.getId().intValue())
                    .name(catalog.getName())
                    .build();
            List<su.obvaza.loyalty.domain.catalogs.CatalogItem> items = new ArrayList<>();
            for (CatalogItem catalogItem : catalog.getCatalogItems()) {
                items.add(su.obvaza.loyalty.domain.catalogs.CatalogItem.builder()
                        .code(catalogItem.getCode())
                        .price(catalogItem.getPrice())
                        .catalogId(campaignCatalog.getId())
                        .percentdiscount(catalogItem.getPercentdiscount())
                        .mincount(catalogItem.getMincount())
                        .maxcount(catalogItem.getMaxcount())
                        .multiplicity(catalogItem.getMultiplicity())
                        .build());
            }
            campaignCatalog.setCatalogItems(items);
            catalogs.add(campaignCatalog);
        }
        campaign.setCampaignCatalogs(catalogs);

        log.debug("Put qualifiers to campaign");
        // Qualifier types map to Qualifiers by enum name; repeated qualifiers merge in the set. An
        // empty or null list leaves the campaign's qualifiers unchanged.
        if (CollectionUtils.isNotEmpty(campaignToAdd.getQualifiers())) {
            campaign.setQualifiers(campaignToAdd.getQualifiers().stream().map(qualifierType -> Qualifiers.valueOf(qualifierType.name())).collect(Collectors.toSet()));
        }

        log.debug("Catalogs validation");
        ValidationService.checkCatalogs(campaign);

        // A null actualWithAll keeps the campaign's current value; fillCouponProperties later
        // forces it to false.
        if (campaignToAdd.isActualWithAll() != null) {
            log.debug("Set actual with all = {}", campaignToAdd.isActualWithAll());
            campaign.setActualWithAll(campaignToAdd.isActualWithAll());
        }

        // The flag, condition and result checks run last, so they see the campaign as fully built.
        log.debug("Flags validation");
        ValidationService.checkSumRateInCheck(campaign);
        ValidationService.checkActualWithAll(campaign);
        ValidationService.checkConditionPosition(campaign);
        ValidationService.checkResult(campaign);

        log.debug("Qualifiers validation");
        ValidationService.validatePrintModeAndQualifierAfterClose(campaign);
    }


    /**
     * Logs a breakdown of a tag mapping mismatch and always ends by throwing. The reason reported
     * is picked in this order: labels repeated on the server, tags repeated in the request, tags
     * missing on the server, else a generic message.
     */
    private void throwExceptionMappingLabels(RestCampaignDataService.InfoAboutProcessOfFetchDiscountTags info, ShopGroupLabel groupLabel, TagGroup tagGroup) throws ClientException {
        Logger log;
        if (enableExtendedDetailsLog) {
            log = missingTagsLog;
        } else {
            log = WSService.log;
        }
        log.error("Begin error description");
        log.error("Error in label mapping. Expected {} element(s) but founded {} element(s)", tagGroup.getTags().size(), groupLabel.getLabels().size());
        log.error("Name current group label: {}", groupLabel.getName());
        log.error("Expected tags: {}", tagGroup.getTags());

        if (info != null) {
            log.error("Получены метки с кассового сервера:\n {}", info.getInfo());
        }

        // Repeats are found by counting how often each name occurs, and every copy of a repeated
        // name is listed, so server labels A, A give two entries.
        Collection<String> shopLabelNames = groupLabel.getLabels().stream().map(ShopLabel::getName).collect(Collectors.toList());
        Collection<ShopLabel> duplicateLabelsCS = groupLabel.getLabels().stream().filter(label -> Collections.frequency(shopLabelNames, label.getName()) > 1).collect(Collectors.toList());
        log.error("Duplicated labels from CS: {}", duplicateLabelsCS);
        Collection<String> duplicateLabelsSOAP = tagGroup.getTags().stream().filter(tag -> Collections.frequency(tagGroup.getTags(), tag) > 1).collect(Collectors.toList());
        log.error("Duplicated labels from SOAP: {}", duplicateLabelsSOAP);
        // A request tag counts as missing when no copied label has its name.
        Collection<String> notFoundLabels = tagGroup.getTags().stream().filter(tag -> !shopLabelNames.contains(tag)).collect(Collectors.toList());
        log.error("Not founded labels: {}", notFoundLabels);
        log.error("End error description");
        if (CollectionUtils.isNotEmpty(duplicateLabelsCS)) {
            throw new ClientException("Метки дублируются на кассовом сервере: " + duplicateLabelsCS.stream().map(ShopLabel::getName).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(duplicateLabelsSOAP)) {
            throw new ClientException("Метки дублируются в SOAP запросе: " + duplicateLabelsSOAP);
        }
        if (CollectionUtils.isNotEmpty(notFoundLabels)) {
            throw new ClientException("Метки не найдены на кассовом сервере: " + notFoundLabels);
        }
        throw new ClientException("Метка не найдена на Кассовом сервере или дублируется.");
    }

    /**
     * Fills a composite campaign. The name must not be blank, and the id comes from the campaign
     * sequence and is reused as the code. actualWithAll is copied, and the interaction type is
     * mapped by enum name. The id is fetched before the interaction type is checked.
     */
    public void fillCompositeProperties(CompositeCampaign compositeCampaignDomain, SoapCompositeCampaign soapCompositeCampaign) throws ClientException {

        if (StringUtils.isBlank(soapCompositeCampaign.getCompositeName())) {
            log.error("Composite campaign name is empty.");
            throw new ClientException("Название составной акции пустое");
        }

        compositeCampaignDomain.setId(generateIdService.generateId("SEQUENCE_CAMPAIGN").toString());
        compositeCampaignDomain.setCode(compositeCampaignDomain.getId());
        compositeCampaignDomain.setCompositeName(soapCompositeCampaign.getCompositeName());

        compositeCampaignDomain.setActualWithAll(soapCompositeCampaign.isActualWithAll());

        if (soapCompositeCampaign.getInteractionType() == null) {
            log.error("Composite campaign interaction type incorrect or empty.");
            throw new ClientException("Тип взаимодействия внутри составной акции указан неверно или пуст");
        }
        compositeCampaignDomain.setCompositeInteractionType(CompositeCampaign.InteractionType.valueOf(soapCompositeCampaign.getInteractionType().name()));
    }

    /**
     * Removes every campaign with the requested code. Lock checks run over all of them first, so
     * one locked campaign stops the call before anything changes. Standalone ACTIVE campaigns are
     * closed through the state change service and then removed; campaigns that belong to a
     * composite are skipped. If a close fails, the message records it and the rest are still
     * processed, but the response keeps isRemoved false.
     */
    public <T extends RemoveCampaignResponse> T removeCampaign(RemoveCampaignRequest request, T response, CampaignService campaignService, CampaignStateChangeService stateChangeService) {
        user = LoyaltyUser.builder().userName(apiUsername).password(apiPassword).build();
        response.setCampaignCode(request.getCampaignCode());
        response.setIsRemoved(false);
        List<Campaign> campaigns = campaignService.getCampaignsByCode(request.getCampaignCode());
        if (campaigns.isEmpty()) {
            response.setMessage("Удаление не удалось. Акция с кодом " + request.getCampaignCode() + " не найдена.");
            return response;
        }
        // Only isLockedCampaign's ClientException is caught; the first locked campaign's name and
        // reason go into the response.
        for (Campaign camp : campaigns) {
            try {
                this.isLockedCampaign(camp.getId());
            } catch (ClientException e) {
                response.setIsRemoved(false);
                response.setMessage("Удаление акции \"" + camp.getName() + "\" не удалось. " + e.getMessage());
                return response;
            }
        }
        boolean closeFailed = false;
        for (Campaign camp : campaigns) {
            try {
                // Campaigns inside a composite are left alone here; removeCompositeCampaign is the
                // path that removes them.
                if (camp.getCompositeParentId() == null) {
                    if (camp.getState() == CampaignState.ACTIVE) {
                        stateChangeService.changeStatus(camp, CampaignState.CLOSE, user);
                    }
                    campaignService.removeCampaign(camp.getId());
                }
            } catch (ChangeStateCatalogException ex) {
                log.error(ex.getMessage());
                response.setMessage("Удаление не удалось. Ошибка закрытия и последующего удаления акции " + camp.getName());
                closeFailed = true;
            }
        }
        if (closeFailed) {
            return response;
        }
        response.setIsRemoved(true);
        // The count is the number of campaigns found by code, including composite members that the
        // loop skipped.
        response.setMessage("Удаление успешно. Удалено акций: " + campaigns.size());
        return response;
    }

    /**
     * Removes composite campaigns by code together with their sub-campaigns. Only the composite
     * ids go through isLockedCampaign. Having no sub-campaigns is reported as a failure. Each
     * sub-campaign is closed if ACTIVE and then removed. The composite records are removed only
     * when no close failed, so a failure leaves the composites in place with some sub-campaigns
     * already gone.
     */
    public RemoveCampaignResponse removeCompositeCampaign(RemoveCampaignRequest request, RemoveCampaignResponse response, CampaignService campaignService, CompositeCampaignService compositeCampaignService, CampaignStateChangeService stateChangeService) {
        user = LoyaltyUser.builder().userName(apiUsername).password(apiPassword).build();
        response.setCampaignCode(request.getCampaignCode());
        response.setIsRemoved(false);
        List<CompositeCampaign> compositeCampaigns = new ArrayList<>();
        compositeCampaigns.addAll(compositeCampaignService.getCompositeCampaignsByCode(request.getCampaignCode()));
        if (compositeCampaigns.isEmpty()) {
            response.setMessage("Удаление не удалось. Составная акция с кодом " + request.getCampaignCode() + " не найдена.");
            return response;
        }
        for (CompositeCampaign compositeCampaign : compositeCampaigns) {
            try {
                this.isLockedCampaign(compositeCampaign.getId());
            } catch (ClientException e) {
                response.setIsRemoved(false);
                response.setMessage("Удаление акции \"" + compositeCampaign.getCompositeName() + "\" не удалось. " + e.getMessage());
                return response;
            }
        }
        List<Campaign> campaigns = new ArrayList<>();
        // Sub-campaigns of all matching composites are gathered into one list, so the success
        // message counts them over every composite.
        for(CompositeCampaign compositeCampaign: compositeCampaigns)
            campaigns.addAll(campaignService.getCampaignsByCompositeParentId(compositeCampaign.getId()));
        if (campaigns.isEmpty()) {
            response.setMessage("Удаление не удалось. Не найдено ни одной акции из состава составной с кодом " + request.getCampaignCode() + ".");
            return response;
        }
        boolean closeFailed = false;
        for (Campaign camp : campaigns) {
            try {
                if (camp.getState() == CampaignState.ACTIVE) {
                    stateChangeService.changeStatus(camp, CampaignState.CLOSE, user);
                }
                campaignService.removeCampaign(camp.getId());
            } catch (ChangeStateCatalogException ex) {
                log.error(ex.getMessage());
                response.setMessage("Удаление не удалось. Ошибка закрытия и последующего удаления акции " + camp.getName());
                closeFailed = true;
            }
        }
        if (closeFailed) {
            return response;
        }
        for(CompositeCampaign compositeCampaign: compositeCampaigns)
            compositeCampaignService.removeCompositeCampaign(compositeCampaign.getId());
        response.setIsRemoved(true);
        response.setMessage("Удаление успешно. Удалено " + compositeCampaigns.size() + " составных акций с " + campaigns.size() + " подакциями.");
        return response;
    }

    /**
     * Closes every campaign tied to the code: composites with that code and their sub-campaigns,
     * plus campaigns whose own code matches. All are lock-checked before any change, and the first
     * locked one aborts with ClientException. Closed and ended campaigns are skipped, drafts
     * awaiting activation are removed, and any other state is set to CLOSE and saved directly
     * instead of through a state change service. The composite records themselves are not changed.
     */
    public void closeCampaigns(String code, CampaignService campaignService) throws ServiceLoyaltyException, ClientException {
        log.debug("Found and close old campaign");
        List<CompositeCampaign> compositeCampaignsForClose = new ArrayList<>();
        compositeCampaignsForClose.addAll(compositeCampaignService.getCompositeCampaignsByCode(code));
        List<Campaign> campaignsForClose = new ArrayList<>();
        for(CompositeCampaign compositeCampaign: compositeCampaignsForClose)
            isLockedCampaign(compositeCampaign.getId());
        for(CompositeCampaign compositeCampaign: compositeCampaignsForClose)
            campaignsForClose.addAll(campaignService.getCampaignsByCompositeParentId(compositeCampaign.getId()));
        campaignsForClose.addAll(campaignService.getCampaignsByCode(code));
        for (Campaign campaign : campaignsForClose)
            isLockedCampaign(campaign.getId());
        for (Campaign camp : campaignsForClose) {
            if (camp.getState() == CampaignState.CLOSE || camp.getState() == CampaignState.END_TIME) {
                continue;
            }
            log.debug("Close old campaign");
            if ((camp.getState() == CampaignState.DRAFT_ACTIVE) || camp.getState() == CampaignState.TO_CONFIRM_DRAFT_ACTIVE) {
                campaignService.removeCampaign(camp.getId());
            } else {
                camp.setState(CampaignState.CLOSE);
                campaignService.saveCampaign(camp);
            }
        }
    }

    /**
     * Rejects the first repeated string. It returns the distinct values in HashSet iteration
     * order, which need not match the input, so b, a may come back as a, b.
     */
    private List<String> checkDuplicate (List<String> inputList, String failMessage) throws ClientException {
        Set<String> generatedsSet = new HashSet<>();
        for(String string: inputList) {
            if (!generatedsSet.add(string)) {
                log.error("Object duplication: {}.", string);
                throw new ClientException(failMessage + " - дублирование объекта " + string);
            }
        }
        return new ArrayList<>(generatedsSet);
    }

    /**
     * Returns a group's ancestors by following parentCode through the list, nearest parent first.
     * The walk stops at a null group, a null parent code, or a parent code with no matching group.
     * Example: group 12 with parent 10, whose parent is 1, gives 10 then 1.
     */
    private List<CampaignProductGroup> getParents (CampaignProductGroup group, List<CampaignProductGroup> campaignProductGroups) {
        List<CampaignProductGroup> parents = new ArrayList<>();
        if(group == null) {
            return parents;
        }
        if(group.getParentCode() == null) {
            return parents;
        }
        CampaignProductGroup parentGroup = null;
        for(CampaignProductGroup productGroup: campaignProductGroups) {
            if(group.getParentCode().equals(productGroup.getCode())) {
                parentGroup = productGroup;
                parents.add(parentGroup);
                break;
            }
        }
        parents.addAll(getParents(parentGroup, campaignProductGroups));
        return parents;
    }

    /**
     * Checks and rewrites each template variable. Every variable except LIFE_LIMIT must have a
     * request value. Catalog and group types look ids up in request catalogs or the fetched group
     * lists and add display names. Multi-value types are split, de-duplicated and joined again.
     * CHOOSE values are checked against the template constants when it has any. Other types pass
     * through unchanged.
     */
    private void processVariables(Map<String, String> values, Map<String, String> liveTextPreparedValues, Map<String, TemplateVariable> templateVariables, Campaign campaign, CommonCampaignToAdd campaignToAdd) throws ClientException {
        for(Map.Entry<String, TemplateVariable> templateVariable: templateVariables.entrySet()) {
            if(values.get(templateVariable.getKey()) == null && templateVariable.getValue().getType() != VariableType.LIFE_LIMIT) {
                log.error("Template variable {} not found", templateVariable.getKey());
                throw new ClientException("Значение шаблона " + templateVariable.getKey() + " не найдено");
            }
            switch (templateVariable.getValue().getType()) {
                case CATALOG:
                case PRODUCT_LIST:
                    fillCatalog(values, liveTextPreparedValues, templateVariable, campaignToAdd.getCatalogs());
                    break;
                case PRODUCT_GROUPS:
                    fillProductGroups(values, liveTextPreparedValues, templateVariable, campaign.getProductGroups());
                    break;
                case CARD_GROUPS:
                    fillCardGroups(values, liveTextPreparedValues, templateVariable, campaign.getSimpleCardGroups());
                    break;
                case PRODUCT_OPTIONS:
                case MULTI_STRING:
                case MULTI_DOUBLE:
                case MULTI_INT:
                case MULTI_TEXT:
                    fillMultiVariable(values, templateVariable);
                    break;
                case CHOOSE:
                    if(templateVariable.getValue().getConstList() != null) {
                        fillChooseVariable(values, liveTextPreparedValues, templateVariable);
                    }
                    break;
                // The key stands in as the value, so the template gets the variable name instead
                // of a request value; life limits are later matched to counters by id.
                case LIFE_LIMIT:
                    values.put(templateVariable.getKey(), templateVariable.getKey());
                    break;
            }
        }
    }

    /**
     * Resolves a catalog variable. Its trimmed value must equal some request catalog id, and that
     * catalog must have a name. Its id in the request is then replaced with a newly generated one.
     * The variable's value becomes the new id, and its display form is the catalog name in single
     * quotes. A new id is fetched even when the lookup then fails.
     */
    private void fillCatalog(Map<String, String> values, Map<String, String> liveTextPreparedValues, Map.Entry<String, TemplateVariable> templateVariable, List<Catalog> catalogs) throws ClientException {
        user = LoyaltyUser.builder().userName(apiUsername).password(apiPassword).build();
        Integer newId = campaignGenerateService.generateCatalogId(user);
        String liveTextPreparedValue = "";
        String requestedCatalogId = "";
        boolean findCatalog = false;
        for(Catalog catalog : catalogs) {
            log.debug("Find catalog width id {}.", values.get(templateVariable.getKey()));
            requestedCatalogId = values.get(templateVariable.getKey().trim()).trim();
            if(catalog.getId().toString().equals(requestedCatalogId)) {
                if(StringUtils.isEmpty(catalog.getName())){
                    log.debug("Catalog with id {} has empty name", catalog.getId());
                    throw new ClientException(String.format("Каталог с идентификатором %s не имеет имени", catalog.getId()));
                } else {
                    log.debug("Change catalog id {} to {}", catalog.getId().toString(), newId.toString());
                    // Because the request catalog's id is overwritten, a second variable naming
                    // the same original id no longer finds it, and the catalogs built at the end
                    // of fillBaseProperties carry the new id.
                    catalog.setId(BigInteger.valueOf(newId));
                    liveTextPreparedValue = catalog.getName();
                    findCatalog = true;
                    break;
                }
            }
        }
        if(!findCatalog) {
            log.error("Catalog width id not found {}.", values.get(templateVariable.getKey()));
            throw new ClientException("Каталог с идентификатором " + values.get(templateVariable.getKey()) + " не найден");
        }
        liveTextPreparedValues.put(templateVariable.getKey(), "'"+liveTextPreparedValue+"'");
        values.put(templateVariable.getKey(), newId.toString());
    }

    /**
     * Resolves a product group variable. The value is split on commas, with double quotes
     * respected. Repeats are rejected, and each code must exist in allProductGroups; display names
     * are joined with commas. Groups whose ancestor is also chosen are dropped, and the value is
     * rebuilt as double-quoted codes. The final list is stored in the campaign's product group map
     * under the final value string.
     */
    private void fillProductGroups(Map<String, String> values, Map<String, String> liveTextPreparedValues, Map.Entry<String, TemplateVariable> templateVariable, Map<String, List<CampaignProductGroup>> productGroups) throws ClientException {
        String liveTextPreparedValue = "";
        List<CampaignProductGroup> campaignProductGroups = new ArrayList<>();
        List<String> inputIdGroups;
        try {
            inputIdGroups = StringTools.splitString(values.get(templateVariable.getKey()), ",", "\"", false);
        }
        catch (ClientException ce) {
            throw new ClientException("Параметр (Группа товаров) с ключем " + templateVariable.getKey() + " некорректен: " +ce.getMessage());
        }
        inputIdGroups = checkDuplicate(inputIdGroups, "Параметр (Группа товаров) с ключем " + templateVariable.getKey() + " некорректен ");
        // The value is rewritten through StringTools.getString with a single-quote argument before
        // lookup, and may be rewritten again after child groups are pruned.
        values.put(templateVariable.getKey(), StringTools.getString(inputIdGroups, ",", "'"));
        for(String inputIdGroup : inputIdGroups) {
            log.debug("Add product group {} to campaign", inputIdGroup);
            if (!liveTextPreparedValue.isEmpty()) {
                liveTextPreparedValue = liveTextPreparedValue + ",";
            }
            boolean find = false;
            for(CampaignProductGroup campaignProductGroup : allProductGroups) {
                if(campaignProductGroup.getCode().equals(inputIdGroup)) {
                    campaignProductGroups.add(campaignProductGroup);
                    liveTextPreparedValue = liveTextPreparedValue + campaignProductGroup.getName();
                    find = true;
                    break;
                }
            }
            if(!find) {
                log.error("Product group {} not found", inputIdGroup);
                throw new ClientException("Группа товаров " + inputIdGroup + " не найдена");
            }
        }
        // Example: codes 10 and 12, where 12's parent is 10, keep only 10, so the value becomes
        // "10" in double quotes. The display text still lists both names, because it was built
        // before pruning.
        Set<CampaignProductGroup> groupsForRemove = new HashSet<>();
        for(CampaignProductGroup campaignProductGroup: campaignProductGroups) {
            List<CampaignProductGroup> parents = getParents(campaignProductGroup, allProductGroups);
            for(CampaignProductGroup parent: parents) {
                if(campaignProductGroups.contains(parent)) {
                    groupsForRemove.add(campaignProductGroup);
                    log.warn("Remove child product group {}", campaignProductGroup.toString());
                    break;
                }
            }
        }
        if(!groupsForRemove.isEmpty()) {
            campaignProductGroups.removeAll(groupsForRemove);
            StringBuilder builder = new StringBuilder();
            for(CampaignProductGroup campaignProductGroup: campaignProductGroups) {
                builder.append("\"");
                builder.append(campaignProductGroup.getCode());
                builder.append("\",");
            }
            // Drops the trailing comma left by the builder loop.
            values.put(templateVariable.getKey(), builder.substring(0, builder.length()-1));
        }
        liveTextPreparedValues.put(templateVariable.getKey(), "'"+liveTextPreparedValue+"'");
        // The map key is the final value string, so two variables with identical group lists share
        // one entry.
        productGroups.put(values.get(templateVariable.getKey()), campaignProductGroups);
    }

    /**
     * Card group ids are split on commas with no quote character, must parse as integers and must
     * exist in allCardGroups by id; unlike product groups, there is no parent pruning. Example:
     * "3,x" fails on x as not an integer.
     */
    private void fillCardGroups(Map<String, String> values, Map<String, String> liveTextPreparedValues, Map.Entry<String, TemplateVariable> templateVariable, Map<String, List<SimpleCardGroup>> cardGroups) throws ClientException {
        String liveTextPreparedValue = "";
        List<SimpleCardGroup> campaignCardGroups = new ArrayList<>();
        List<String> inputIdGroups;
        try {
            inputIdGroups = StringTools.splitString(values.get(templateVariable.getKey()), ",", "", false);
        }
        catch (ClientException ce) {
            throw new ClientException("Параметр (Группа карт) с ключем " + templateVariable.getKey() + " некорректен: " +ce.getMessage());
        }
        inputIdGroups = checkDuplicate(inputIdGroups, "Параметр (Группа карт) с ключем " + templateVariable.getKey() + " некорректен ");
        values.put(templateVariable.getKey(), StringTools.getString(inputIdGroups, ","));
        for (String inputIdGroup : inputIdGroups) {
            log.debug("Add card group {} to campaign", inputIdGroup);
            if (!liveTextPreparedValue.isEmpty()) {
                liveTextPreparedValue = liveTextPreparedValue + ",";
            }
            Integer id;
            try {
                id = Integer.valueOf(inputIdGroup);
            } catch (NumberFormatException e) {
                log.error("Value {} is not integer.", inputIdGroup);
                throw new ClientException("Значение " + inputIdGroup + " не целочисленное");
            }
            boolean find = false;
            for (SimpleCardGroup campaignCardGroup : allCardGroups) {
                // Compares with Integer.equals, so ids that are numerically equal match whatever
                // their text form, for example 007 and 7.
                if (campaignCardGroup.getIdcardgroup().equals(id)) {
                    campaignCardGroups.add(campaignCardGroup);
                    liveTextPreparedValue = liveTextPreparedValue + campaignCardGroup.getName();
                    find = true;
                    break;
                }
            }
            if (!find) {
                log.error("Card group {} not found.", inputIdGroup);
                throw new ClientException("Группа карт " + inputIdGroup + " не найдена");
            }
        }
        liveTextPreparedValues.put(templateVariable.getKey(), "'" + liveTextPreparedValue + "'");
        cardGroups.put(values.get(templateVariable.getKey()), campaignCardGroups);
    }

    /**
     * Product options and multi-string values are split with double quotes respected, then joined
     * again through StringTools.getString with a single-quote argument. Numeric and text multi
     * values are split without quotes and joined plain. Both reject repeats, and the output order
     * follows checkDuplicate's set order.
     */
    private void fillMultiVariable(Map<String, String> values, Map.Entry<String, TemplateVariable> templateVariable) throws ClientException {
        switch (templateVariable.getValue().getType()) {
            case PRODUCT_OPTIONS:
            case MULTI_STRING:
                List<String> inputOptions1;
                try {
                    inputOptions1 = StringTools.splitString(values.get(templateVariable.getKey()), ",", "\"");
                }
                catch (ClientException ce) {
                    throw new ClientException("Параметр с ключем " + templateVariable.getKey() + " некорректен: " +ce.getMessage());
                }
                inputOptions1 = checkDuplicate(inputOptions1, "Параметр с ключем " + templateVariable.getKey() + " некорректен ");
                values.put(templateVariable.getKey(), StringTools.getString(inputOptions1, ",", "'"));
                break;
            case MULTI_DOUBLE:
            case MULTI_INT:
            case MULTI_TEXT:
                List<String> inputOptions2;
                try {
                    inputOptions2 = StringTools.splitString(values.get(templateVariable.getKey()), ",", "", false);
                }
                catch (ClientException ce) {
                    throw new ClientException("Параметр с ключем " + templateVariable.getKey() + " некорректен: " +ce.getMessage());
                }
                inputOptions2 = checkDuplicate(inputOptions2, "Параметр с ключем " + templateVariable.getKey() + " некорректен ");
                values.put(templateVariable.getKey(), StringTools.getString(inputOptions2, ",", ""));
                break;
            default:
                break;
        }
    }

    /**
     * The request value must be one of the constant list's values, and its display form is the key
     * of the first entry with that value. Example: constants mapping "Yes" to "1" turn value "1"
     * into display "Yes".
     */
    private void fillChooseVariable(Map<String, String> values, Map<String, String> liveTextPreparedValues, Map.Entry<String, TemplateVariable> templateVariable) throws ClientException {
        if(!templateVariable.getValue().getConstList().containsValue(values.get(templateVariable.getKey()))) {
            log.error("Value \"{}\" of variable \"{}\" incorrect.", values.get(templateVariable.getKey()), templateVariable.getKey());
            throw new ClientException("Не верно указано значение \"" + values.get(templateVariable.getKey()) + "\" параметра \"" + templateVariable.getKey() + "\"");
        }
        for(Map.Entry<String, String> entry: templateVariable.getValue().getConstList().entrySet()) {
            if(entry.getValue().equals(values.get(templateVariable.getKey()))) {
                liveTextPreparedValues.put(templateVariable.getKey(), entry.getKey());
                break;
            }
        }
    }

    /**
     * Returns null instead of throwing when the data service refuses the credentials or fails; the
     * cause is only logged.
     */
    public LoyaltyUser authorizeAsLoyaltyUser(String username, String password) {
        try {
            return restCampaignServiceData.authorize(username, password);
        } catch (ClientException | ServerException e) {
            log.warn("Unable to authorize user", e);
            return null;
        }
    }

    /**
     * Guard used before any campaign is closed or removed; throws ClientException when the lock
     * service reports the id as locked and returns normally otherwise.
     */
    public void isLockedCampaign(String campaignId) throws ClientException {
        if (campaignLockService.isLockedCampaign(campaignId)) {
            throw new ClientException("Акция заблокирована другим пользователем");
        }
    }

    /**
     * A limit campaign adds only the dis-applied case to the base fill, mapped by enum value name;
     * null leaves it unchanged.
     */
    public void fillLimitProperties(LimitCampaign limitCampaign, LimitCampaignToAdd limitCampaignToAdd, LimitResultTemplateEngine resultTemplateEngine, LimitConditionTemplateEngine conditionTemplateEngine) throws ClientException {
        fillBaseProperties(limitCampaign, limitCampaignToAdd, resultTemplateEngine, conditionTemplateEngine);

        if (limitCampaignToAdd.getLimitsAllowCase() != null) {
            limitCampaign.setDisAppliedType(LimitCampaign.DisAppliedType.valueOf(limitCampaignToAdd.getLimitsAllowCase().value()));
        }
    }

    /**
     * Advertising campaigns take no template result. ResultImpact entries are removed from the
     * request itself before the base fill. A null result template engine can therefore be passed,
     * since only processResultImpact uses it. firstOrder true maps to FIRST and false to OTHER;
     * null leaves the order unchanged.
     */
    public void fillAdvertisingProperties(AdvertisingCampaign advertisingCampaign, AdvertisingCampaignToAdd advertisingCampaignToAdd, AdvertisingConditionTemplateEngine conditionTemplateEngine) throws ClientException {
        // The request object itself is changed, so the caller's request no longer holds its impact
        // results after this call.
        advertisingCampaignToAdd.setResultImpact(null);
        advertisingCampaignToAdd.getResults().removeIf(result -> result instanceof ResultImpact);
        fillBaseProperties(advertisingCampaign, advertisingCampaignToAdd, null, conditionTemplateEngine);

        if (advertisingCampaignToAdd.isFirstOrder() != null) {
            advertisingCampaign.setOrder(advertisingCampaignToAdd.isFirstOrder() ? AdvertisingCampaign.Order.FIRST : AdvertisingCampaign.Order.OTHER);
        }
    }
}
