/*
 * Integration test that calls LoyaltyEndpoint's add, get and remove operations as plain Java calls
 * for discount, bonus, limit, advertising, coupon and composite campaigns, then checks what the
 * campaign services and MongoDB hold. The static block runs when the class is initialized, before
 * Spring builds the test context: it starts the dummy application on a free port, starts MongoDB
 * and points cash.server.rest.port at the dummy's port, so that order must stay. Before each test,
 * templates() writes the result and condition templates and a default coupon format that the
 * requests refer to by id. campaign() builds the shared request that each test then adjusts, and
 * only the last test goes over HTTP to check basic auth.
 */
package su.obvaza.loyalty.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;

import su.obvaza.loyalty.TestSetup;
import su.obvaza.loyalty.domain.CampaignLock;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CouponFormat;
import su.obvaza.loyalty.domain.Counter;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.CouponSettings;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.DiscountRate;
import su.obvaza.loyalty.domain.catalogs.Catalog;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;
import su.obvaza.loyalty.domain.dao.CatalogMongoRepository;
import su.obvaza.loyalty.domain.soap.*;
import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.ConditionType;
import su.obvaza.loyalty.domain.template.CounterTemplate;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.domain.template.VariableType;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.impl.BonusCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.CouponCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.DiscountCampaignServiceMongo;

/**
 * The SOAP operations called on LoyaltyEndpoint (behind the licence interceptor, which refuses every
 * request), with the MongoDB stand-in and the dummy server as cash server, both in-process.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@DirtiesContext
public class LoyaltyEndpointTest {

    /**
     * Creation status code the endpoint returns on success; rejected adds return "-1" instead, as
     * rejection() asserts.
     */
    private static final String OK = "0";
    /**
     * Prefix that each expected rejection text in these tests starts with, followed by the
     * specific reason.
     */
    private static final String FAIL = "Не удалось создать акцию. ";
    /**
     * Second application context, kept so stop() can close it once all tests have run.
     */
    private static ConfigurableApplicationContext cashServer;

    static {
        TestSetup.setting("server.port.dummy", "0");
        // With --server.port=0 Spring Boot binds a free port, which is read back below from
        // local.server.port.
        cashServer = new SpringApplicationBuilder(su.obvaza.loyalty.dummy.Application.class).run("--server.port=0");
        TestSetup.startMongo();
        // Spring Boot publishes local.server.port only after the embedded server has started, so
        // this must follow run() above.
        TestSetup.setting("cash.server.rest.port", cashServer.getEnvironment().getProperty("local.server.port"));
        TestSetup.setting("server.port.soap", "0");
        // basicAuthChecksTheCashServerUsers expects 401 responses for missing or wrong
        // credentials, in line with this setting.
        TestSetup.setting("soap.runtime.auth.enabled", "true");
        TestSetup.schemaInClassFolder();
    }

    /**
     * Runs once after all tests: puts back the settings changed in the static block and shuts down
     * the dummy application.
     */
    @AfterClass
    public static void stop() {
        TestSetup.restoreSettings();
        cashServer.close();
    }

    /**
     * Called as an ordinary bean, so these requests do not pass through the HTTP path where basic
     * auth and the interceptors act.
     */
    @Autowired
    private LoyaltyEndpoint endpoint;
    /**
     * Used to seed templates and locks directly and to count leftover catalog items after removal.
     */
    @Autowired
    private MongoTemplate mongo;
    /**
     * Bound to the random port of the main application; only the basic-auth test uses it.
     */
    @Autowired
    private TestRestTemplate rest;
    /**
     * These services read back the stored domain objects, to check how the SOAP request was
     * mapped.
     */
    @Autowired
    private DiscountCampaignServiceMongo discountCampaigns;
    @Autowired
    private BonusCampaignServiceMongo bonusCampaigns;
    @Autowired
    private CouponCampaignServiceMongo couponCampaigns;
    @Autowired
    private CatalogMongoRepository catalogs;

    /**
     * Runs before every test, so each one sees the same templates; MongoTemplate.save inserts or
     * replaces by id, so the repeated runs rewrite documents rather than pile them up.
     */
    @Before
    public void templates() {
        ResultTemplate percent = new ResultTemplate("percent", "Скидка в процентах", CampaignObjectType.POSITION);
        percent.setResultType(CampaignResult.ResultType.IMPACT);
        percent.setRateType(DiscountRate.RateType.PERCENT);
        // The placeholder is filled from the request's template value: with percent=10 the stored
        // rate expression becomes "10", as the discount test checks.
        percent.setCalcExpr("${percent}");
        percent.setVariables(variables("percent", VariableType.DOUBLE, "catalog", VariableType.CATALOG));
        // Insertion order sets the order of the generated name: static text first, then the
        // catalog name, giving "Скидка на каталог 'Молоко'" for catalog Молоко.
        LinkedHashMap<String, TemplateVariable> liveText = new LinkedHashMap<>();
        liveText.put("text", new TemplateVariable(VariableType.STATIC_TEXT, "Скидка на каталог "));
        liveText.put("catalog", new TemplateVariable(VariableType.CATALOG));
        percent.setLiveText(liveText);
        ConditionTemplate groups = new ConditionTemplate();
        groups.setId("groups");
        groups.setName("Группы");
        groups.setType(ConditionType.COMMON);
        // Both placeholders are filled from condition values: "\"111\",\"2221\"" becomes
        // '111','2221' and "1,2" stays 1,2, as asserted in the discount test.
        groups.setExpression("product.group in (${groups}) && card.group in (${cards})");
        groups.setVariables(variables("groups", VariableType.PRODUCT_GROUPS, "cards", VariableType.CARD_GROUPS));
        // The same percent result template is stored under each campaign kind that uses it, so
        // discount, bonus and limit requests can all name it.
        for (String type : Arrays.asList("discount", "bonus", "limit")) {
            mongo.save(percent, type + "ResultTemplate");
        }
        // The groups condition is stored for all five campaign kinds, since campaign() attaches it
        // to every request.
        for (String type : Arrays.asList("discount", "bonus", "limit", "advertising", "couponGen")) {
            mongo.save(groups, type + "ConditionTemplate");
        }
        // The limit variable is of type LIFE_LIMIT and is supplied by the request's LifeLimit
        // whose id is "limit", not by a template value.
        ResultTemplate bonus = new ResultTemplate("counted", "Бонусы со счетчиком", CampaignObjectType.CHECK);
        bonus.setResultType(CampaignResult.ResultType.IMPACT);
        bonus.setRateType(DiscountRate.RateType.SUM);
        bonus.setCalcExpr("${sum}");
        bonus.setVariables(variables("sum", VariableType.DOUBLE, "limit", VariableType.LIFE_LIMIT));
        // With id generation on, the stored counter gets a numeric id, and the name "Счетчик
        // ${counterId}" is filled with that id; lifeLimitVarName ties the counter to the request's
        // life limit.
        CounterTemplate counter = new CounterTemplate();
        counter.setCounterId("counterId");
        counter.setIsGenerateCounterId(true);
        counter.setLifeLimitVarName("limit");
        counter.setName("Счетчик ${counterId}");
        bonus.addCounterTemplate(counter);
        // This counter keeps its fixed id "visits"; the bonus test finds it second, after the
        // generated counter.
        CounterTemplate fixed = new CounterTemplate();
        fixed.setCounterId("visits");
        bonus.addCounterTemplate(fixed);
        mongo.save(bonus, LoyaltyConstants.BONUS_RESULT_TEMPLATE_COLLECTION_NAME);
        // Coupon result with a single STRING variable; the request passes the coupon's couponId
        // here, and the stored result holds the settings id instead.
        ResultTemplate coupon = new ResultTemplate("coupon", "Купон", CampaignObjectType.CHECK);
        coupon.setResultType(CampaignResult.ResultType.COUPON);
        coupon.setVariables(variables("couponNumber", VariableType.STRING, null, null));
        mongo.save(coupon, LoyaltyConstants.COUPON_GEN_RESULT_TEMPLATE_COLLECTION_NAME);
        // Active default format; the coupon test expects its id to end up as the stored settings'
        // XML template id.
        CouponFormat format = new CouponFormat();
        format.setId("default-format");
        format.setActive(true);
        format.setDefaultFormat(true);
        mongo.save(format);
    }

    /**
     * Returns an ordered map; passing null as the second name yields a one-entry map, as used for
     * the coupon template.
     */
    private static Map<String, TemplateVariable> variables(String first, VariableType firstType, String second, VariableType secondType) {
        Map<String, TemplateVariable> variables = new LinkedHashMap<>();
        variables.put(first, new TemplateVariable(firstType));
        if (second != null) {
            variables.put(second, new TemplateVariable(secondType));
        }
        return variables;
    }

    private static StringKeyValuePair pair(String key, String value) {
        StringKeyValuePair pair = new StringKeyValuePair();
        pair.setKey(key);
        pair.setValue(value);
        return pair;
    }

    /**
     * What a client sends for every type: tag Город/Барнаул, one catalog, a percent result on it and
     * a condition on product and card groups.
     */
    private static <T extends CommonCampaignToAdd> T campaign(T campaign, String code) {
        campaign.setName("Акция " + code);
        campaign.setCode(code);
        // Begins now and ends 30 days later; assertSent expects these widened to 00:00 of the
        // first day and 23:59:59 of the last.
        campaign.setBeginDate(WSService.dateToCalendar(new Date()));
        campaign.setEndDate(WSService.dateToCalendar(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))));
        TagGroup tags = new TagGroup();
        tags.setName("Город");
        tags.getTags().add("Барнаул");
        campaign.getTagGroups().add(tags);
        // Stored as week-day numbers [1, 5], as the discount test asserts.
        campaign.getWeekDays().addAll(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.FRIDAY));
        su.obvaza.loyalty.domain.soap.CampaignTimeLimit time = new su.obvaza.loyalty.domain.soap.CampaignTimeLimit();
        time.setTimeStart("09:00");
        time.setTimeEnd("18:30");
        campaign.getMultipleDayTime().add(time);
        su.obvaza.loyalty.domain.soap.Catalog catalog = new su.obvaza.loyalty.domain.soap.Catalog();
        // Client-side catalog id 7, which the template value "catalog"="7" refers to; the server
        // stores the catalog under its own id, at least 100000, and a reference to 8 is rejected.
        catalog.setId(BigInteger.valueOf(7));
        catalog.setName("Молоко");
        su.obvaza.loyalty.domain.soap.CatalogItem item = new su.obvaza.loyalty.domain.soap.CatalogItem();
        item.setCode("4601");
        item.setPrice(55.5);
        catalog.getCatalogItems().add(item);
        campaign.getCatalogs().add(catalog);
        ResultImpact impact = new ResultImpact();
        impact.setTemplateId("percent");
        impact.getTemplateValues().addAll(Arrays.asList(pair("percent", "10"), pair("catalog", "7")));
        campaign.getResults().add(impact);
        Condition condition = new Condition();
        condition.setConditionId("groups");
        // Product group codes are sent in double quotes and come out single-quoted in the stored
        // expression; card groups are bare numbers.
        condition.getConditionValues().addAll(Arrays.asList(pair("groups", "\"111\",\"2221\""), pair("cards", "1,2")));
        campaign.getConditions().add(condition);
        return campaign;
    }

    /**
     * Builds a fresh request on each call, so a test can alter one without touching others.
     */
    private DiscountCampaignToAdd discount(String code) {
        return campaign(new DiscountCampaignToAdd(), code);
    }

    private AddDiscountCampaignResponse addDiscount(DiscountCampaignToAdd campaign) {
        AddDiscountCampaignRequest request = new AddDiscountCampaignRequest();
        request.setCampaign(campaign);
        return endpoint.addDiscountCampaignRequest(request);
    }

    private List<DiscountCampaignToRetrieve> getDiscount(String code) {
        GetDiscountCampaignsRequest request = new GetDiscountCampaignsRequest();
        request.setCode(code);
        return endpoint.getDiscountCampaignsRequest(request).getCampaigns();
    }

    private RemoveDiscountCampaignResponse removeDiscount(String code) {
        RemoveDiscountCampaignRequest request = new RemoveDiscountCampaignRequest();
        request.setCampaignCode(code);
        return endpoint.removeDiscountCampaignRequest(request);
    }

    /**
     * Expects exactly one campaign for the code, with the sent code and name, widened dates and
     * ACTIVE state.
     */
    private static void assertSent(CommonCampaignToAdd sent, List<? extends CommonCampaignToRetrieve> found) {
        assertEquals(1, found.size());
        CommonCampaignToRetrieve campaign = found.get(0);
        assertEquals(sent.getCode(), campaign.getCode());
        assertEquals(sent.getName(), campaign.getName());
        // Campaigns run from the start of the first day to the end of the last.
        assertEquals(day(sent.getBeginDate()) + "T00:00", dateTime(campaign.getBeginDate()));
        assertEquals(day(sent.getEndDate()) + "T23:59:59", dateTime(campaign.getEndDate()));
        assertEquals(CampaignState.ACTIVE.getValue(), campaign.getState());
    }

    private static LocalDate day(XMLGregorianCalendar calendar) {
        // Uses the calendar's own time zone, so the date matches what the request carried.
        return calendar.toGregorianCalendar().toZonedDateTime().toLocalDate();
    }

    private static String dateTime(XMLGregorianCalendar calendar) {
        // withNano(0) cuts fractional seconds so the string ends at whole seconds.
        return calendar.toGregorianCalendar().toZonedDateTime().toLocalDateTime().withNano(0).toString();
    }

    private static void assertRemoved(RemoveCampaignResponse response) {
        // The response message serves as the failure text, so a refused removal shows its reason.
        assertTrue(response.getMessage(), response.isIsRemoved());
    }

    @Test
    public void discountCampaignIsAddedFoundAndRemoved() {
        DiscountCampaignToAdd sent = discount("D-1");
        // Priority 5 lies inside the accepted range of 1 to 100; 101 is rejected in
        // addIsRefusedWithTheReason.
        sent.setPriority(BigInteger.valueOf(5));
        sent.setBonusesAllowed(true);
        AddDiscountCampaignResponse added = addDiscount(sent);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());
        assertEquals("D-1", added.getCampaignCode());
        assertSent(sent, getDiscount("D-1"));

        // Kept to compare against after the second add below, which closes this campaign.
        DiscountCampaign stored = discountCampaigns.getCampaignsByCode("D-1").get(0);
        assertEquals(Integer.valueOf(5), stored.getPriority());
        assertEquals("Барнаул", stored.getShopGroupLabels().get(0).getLabels().get(0).getName());
        assertEquals(Arrays.asList(1, 5), stored.getWeekDayLimit());
        Integer catalogId = stored.getCampaignCatalogs().get(0).getCatalogId();
        // The server assigns its own catalog number instead of the client's 7.
        assertTrue(catalogId >= 100000);
        // Document key of the stored catalog, used to look up the catalog and its items and later
        // to check they were deleted.
        String catalogKey = stored.getCampaignCatalogs().get(0).getId();
        Catalog catalog = catalogs.findCatalogWithCatalogItems(catalogKey);
        assertEquals("Молоко", catalog.getName());
        assertEquals("4601", catalog.getCatalogItems().get(0).getCode());
        CampaignResultImpact impact = (CampaignResultImpact) stored.getResults().get(0);
        assertEquals("10", impact.getRate().getCalculateExpression());
        assertEquals("Скидка на каталог 'Молоко'", impact.getName());
        assertEquals("product.group in ('111','2221') && card.group in (1,2)", stored.getConditions().get(0).getExpression());
        // Two product groups, from the codes 111 and 2221 in the condition value.
        assertEquals(2, stored.getProductGroups().values().iterator().next().size());

        // A second add under the same code closes the first campaign.
        assertEquals(OK, addDiscount(discount("D-1")).getCreationStatusCode());
        // The lookup lists only the newer campaign; the earlier one, found by its saved id, is now
        // CLOSE.
        assertEquals(1, getDiscount("D-1").size());
        assertEquals(CampaignState.CLOSE, discountCampaigns.getCampaignsByCode("D-1").stream()
                .filter(c -> c.getId().equals(stored.getId())).findFirst().get().getState());

        // Removal by code deletes every campaign with that code, the closed one included, together
        // with the catalog and all its items.
        assertRemoved(removeDiscount("D-1"));
        assertTrue(getDiscount("D-1").isEmpty());
        assertTrue(discountCampaigns.getCampaignsByCode("D-1").isEmpty());
        assertNull(catalogs.findOne(catalogKey));
        // Items are found through their catalogId field, which holds the catalog's document key.
        assertEquals(0, mongo.count(Query.query(Criteria.where("catalogId").is(catalogKey)), CatalogItem.class));
    }

    @Test
    public void bonusCampaignIsAddedFoundAndRemoved() {
        BonusCampaignToAdd sent = campaign(new BonusCampaignToAdd(), "B-1");
        // Drops the percent result from campaign() and uses the counted template, whose counters
        // this test checks.
        sent.getResults().clear();
        ResultImpact impact = new ResultImpact();
        impact.setTemplateId("counted");
        // Only sum is given as a template value; the LIFE_LIMIT variable is met by the life limit
        // with the matching id "limit".
        impact.getTemplateValues().add(pair("sum", "100"));
        sent.getResults().add(impact);
        LifeLimit limit = new LifeLimit();
        limit.setId("limit");
        limit.setBeginIntervalCondition(BeginCondition.BEGIN_CURRENT);
        limit.setBeginDateWithBeginCurrentMetric(IntervalMetric.MONTH);
        sent.getLifeLimits().add(limit);
        sent.setBonusesAllowCase(DisAppliedType.ALLOW_CAMPAIGN);
        sent.setWeightNotSet(false);
        sent.setWeight(BonusWight.SECOND);
        AddBonusCampaignRequest request = new AddBonusCampaignRequest();
        request.setCampaign(sent);
        AddBonusCampaignResponse added = endpoint.addBonusCampaignRequest(request);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());

        GetBonusCampaignsRequest get = new GetBonusCampaignsRequest();
        get.setCode("B-1");
        assertSent(sent, endpoint.getBonusCampaignsRequest(get).getCampaigns());
        // Counters of the first result of the stored campaign, in template order: generated one
        // first, then "visits".
        List<Counter> counters = bonusCampaigns.getCampaignsByCode("B-1").get(0).getResults().get(0).getCounters();
        assertEquals("visits", counters.get(1).getCounterId());
        Counter counter = counters.get(0);
        // A generated counter id consists of digits only, and the counter name embeds it.
        assertTrue(counter.getCounterId().matches("\\d+"));
        assertEquals("Счетчик " + counter.getCounterId(), counter.getName());
        // The SOAP interval metric is mapped to the domain lifelimit enum of the same name.
        assertEquals(su.obvaza.loyalty.domain.lifelimit.IntervalMetric.MONTH, counter.getLifeLimit().getBeginDateWithBeginCurrentMetric());

        RemoveBonusCampaignRequest remove = new RemoveBonusCampaignRequest();
        remove.setCampaignCode("B-1");
        assertRemoved(endpoint.removeBonusCampaignRequest(remove));
        assertTrue(endpoint.getBonusCampaignsRequest(get).getCampaigns().isEmpty());
    }

    @Test
    public void limitCampaignIsAddedFoundAndRemoved() {
        LimitCampaignToAdd sent = campaign(new LimitCampaignToAdd(), "L-1");
        // Keeps the percent result and condition from campaign() and sets only the limit-specific
        // allow case.
        sent.setLimitsAllowCase(DisAppliedType.NO_CAMPAIGN);
        AddLimitCampaignRequest request = new AddLimitCampaignRequest();
        request.setCampaign(sent);
        AddLimitCampaignResponse added = endpoint.addLimitCampaignRequest(request);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());
        GetLimitCampaignsRequest get = new GetLimitCampaignsRequest();
        get.setCode("L-1");
        assertSent(sent, endpoint.getLimitCampaignsRequest(get).getCampaigns());
        RemoveLimitCampaignRequest remove = new RemoveLimitCampaignRequest();
        remove.setCampaignCode("L-1");
        assertRemoved(endpoint.removeLimitCampaignRequest(remove));
        assertTrue(endpoint.getLimitCampaignsRequest(get).getCampaigns().isEmpty());
    }

    @Test
    public void advertisingCampaignIsAddedFoundAndRemoved() {
        AdvertisingCampaignToAdd sent = campaign(new AdvertisingCampaignToAdd(), "A-1");
        // Added next to the percent result from campaign(), so the campaign carries both an impact
        // and a cash message.
        ResultCashMessage message = new ResultCashMessage();
        message.setHtmlMessageCash("<b>Молоко со скидкой</b>");
        sent.getResults().add(message);
        sent.setFirstOrder(true);
        AddAdvertisingCampaignRequest request = new AddAdvertisingCampaignRequest();
        request.setCampaign(sent);
        AddAdvertisingCampaignResponse added = endpoint.addAdvertisingCampaignRequest(request);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());
        GetAdvertisingCampaignsRequest get = new GetAdvertisingCampaignsRequest();
        get.setCode("A-1");
        assertSent(sent, endpoint.getAdvertisingCampaignsRequest(get).getCampaigns());
        RemoveAdvertisingCampaignRequest remove = new RemoveAdvertisingCampaignRequest();
        remove.setCampaignCode("A-1");
        assertRemoved(endpoint.removeAdvertisingCampaignRequest(remove));
        assertTrue(endpoint.getAdvertisingCampaignsRequest(get).getCampaigns().isEmpty());
    }

    @Test
    public void couponCampaignIsAddedFoundAndRemoved() {
        CouponCampaignToAdd sent = campaign(new CouponCampaignToAdd(), "C-1");
        // The percent result is replaced with the coupon template, whose couponNumber names the
        // coupon below.
        sent.getResults().clear();
        ResultImpact impact = new ResultImpact();
        impact.setTemplateId("coupon");
        // "first" matches the couponId set below; after saving, the result holds the settings id
        // instead, as checked further down.
        impact.getTemplateValues().add(pair("couponNumber", "first"));
        sent.getResults().add(impact);
        Coupon coupon = new Coupon();
        coupon.setCouponId("first");
        coupon.setName("Купон на молоко");
        coupon.setCouponPrefix("MILK10");
        coupon.setUnique(CouponType.YES);
        // CODE_128 in the SOAP enum is stored as CODE128 in the domain enum.
        coupon.setPrintFormat(CouponNumberFormat.CODE_128);
        sent.getCampaignCouponSettings().add(coupon);
        AddCouponCampaignRequest request = new AddCouponCampaignRequest();
        request.setCampaign(sent);
        AddCouponCampaignResponse added = endpoint.addCouponCampaignRequest(request);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());
        GetCouponCampaignsRequest get = new GetCouponCampaignsRequest();
        get.setCode("C-1");
        assertSent(sent, endpoint.getCouponCampaignsRequest(get).getCampaigns());
        CouponCampaign stored = couponCampaigns.getCampaignsByCode("C-1").get(0);
        CouponSettings settings = stored.getCampaignCouponSettings().values().iterator().next();
        assertEquals(su.obvaza.loyalty.domain.CouponNumberFormat.CODE128, settings.getCouponNumberFormat());
        // No format is named in the request, so the default format seeded in templates() is used.
        assertEquals("default-format", settings.getXmlTemplateId());
        assertEquals(settings.getId(), ((CampaignResultCoupon) stored.getResults().get(0)).getValues().get("couponNumber"));
        RemoveCouponCampaignRequest remove = new RemoveCouponCampaignRequest();
        remove.setCampaignCode("C-1");
        assertRemoved(endpoint.removeCouponCampaignRequest(remove));
        assertTrue(endpoint.getCouponCampaignsRequest(get).getCampaigns().isEmpty());
    }

    @Test
    public void compositeDiscountCampaignIsAddedFoundAndRemoved() {
        CompositeDiscountCampaignToAdd sent = new CompositeDiscountCampaignToAdd();
        sent.setCompositeName("Составная скидка");
        sent.setInteractionType(InteractionType.MAX);
        sent.setPriority(BigInteger.TEN);
        // Two children share the code CD-1; the response reports that code for the whole
        // composite.
        sent.getCampaigns().addAll(Arrays.asList(discount("CD-1"), discount("CD-1")));
        AddCompositeDiscountCampaignRequest request = new AddCompositeDiscountCampaignRequest();
        request.setCompositeCampaign(sent);
        AddCompositeDiscountCampaignResponse added = endpoint.addCompositeDiscountCampaignRequest(request);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());
        assertEquals("CD-1", added.getCampaignCode());
        // Children of a composite are not listed by the plain lookup.
        assertTrue(getDiscount("CD-1").isEmpty());

        GetCompositeDiscountCampaignsRequest get = new GetCompositeDiscountCampaignsRequest();
        get.setCode("CD-1");
        // The composite lookup returns the composite once, with both children inside.
        List<CompositeDiscountCampaignToRetrieve> found = endpoint.getCompositeDiscountCampaignsRequest(get).getCompositeCampaigns();
        assertEquals(1, found.size());
        assertEquals("Составная скидка", found.get(0).getCompositeName());
        assertEquals(InteractionType.MAX, found.get(0).getInteractionType());
        assertEquals(2, found.get(0).getCampaigns().size());
        assertEquals("CD-1", found.get(0).getCampaigns().get(0).getCode());

        RemoveCompositeDiscountCampaignRequest remove = new RemoveCompositeDiscountCampaignRequest();
        remove.setCampaignCode("CD-1");
        assertRemoved(endpoint.removeCompositeDiscountCampaignRequest(remove));
        assertTrue(endpoint.getCompositeDiscountCampaignsRequest(get).getCompositeCampaigns().isEmpty());
        // Removing the composite also removes its child campaigns from storage.
        assertTrue(discountCampaigns.getCampaignsByCode("CD-1").isEmpty());
    }

    @Test
    public void compositeBonusCampaignIsAddedFoundAndRemoved() {
        CompositeBonusCampaignToAdd sent = new CompositeBonusCampaignToAdd();
        sent.setCompositeName("Составные бонусы");
        sent.setInteractionType(InteractionType.MIN);
        // Both children keep the percent result from campaign(), which templates() also stores for
        // bonus campaigns.
        sent.getCampaigns().addAll(Arrays.asList(campaign(new BonusCampaignToAdd(), "CB-1"), campaign(new BonusCampaignToAdd(), "CB-1")));
        AddCompositeBonusCampaignRequest request = new AddCompositeBonusCampaignRequest();
        request.setCompositeCampaign(sent);
        AddCompositeBonusCampaignResponse added = endpoint.addCompositeBonusCampaignRequest(request);
        assertEquals(added.getCreationStatusText(), OK, added.getCreationStatusCode());

        GetCompositeBonusCampaignsRequest get = new GetCompositeBonusCampaignsRequest();
        // Looked up by composite name rather than by code.
        get.setName("Составные бонусы");
        List<CompositeBonusCampaignToRetrieve> found = endpoint.getCompositeBonusCampaignsRequest(get).getCompositeCampaigns();
        assertEquals(1, found.size());
        assertEquals(InteractionType.MIN, found.get(0).getInteractionType());
        assertEquals(2, found.get(0).getCampaigns().size());

        RemoveCompositeBonusCampaignRequest remove = new RemoveCompositeBonusCampaignRequest();
        remove.setCampaignCode("CB-1");
        assertRemoved(endpoint.removeCompositeBonusCampaignRequest(remove));
        assertTrue(endpoint.getCompositeBonusCampaignsRequest(get).getCompositeCampaigns().isEmpty());
    }

    /**
     * Asserts that the add was refused, with "-1" as both status and campaign code, and returns
     * the reason text for comparison.
     */
    private String rejection(DiscountCampaignToAdd campaign) {
        AddDiscountCampaignResponse response = addDiscount(campaign);
        assertEquals("-1", response.getCreationStatusCode());
        assertEquals("-1", response.getCampaignCode());
        return response.getCreationStatusText();
    }

    @Test
    public void addIsRefusedWithTheReason() {
        // Each case starts from a fresh valid request and changes exactly one thing, so each text
        // names a single cause.
        DiscountCampaignToAdd unknownTag = discount("E-1");
        // The dummy cash server does not know this tag; the message lists the unknown tags in
        // brackets.
        unknownTag.getTagGroups().get(0).getTags().add("Москва");
        assertEquals(FAIL + "Метки не найдены на кассовом сервере: [Москва]", rejection(unknownTag));

        DiscountCampaignToAdd unknownGroupName = discount("E-1");
        unknownGroupName.getTagGroups().get(0).setName("Страна");
        assertEquals(FAIL + "Группа меток не найдена на Кассовом сервере или дублируется.", rejection(unknownGroupName));

        DiscountCampaignToAdd unknownCatalog = discount("E-1");
        ((ResultImpact) unknownCatalog.getResults().get(0)).getTemplateValues().set(1, pair("catalog", "8"));
        assertEquals(FAIL + "Каталог с идентификатором 8 не найден", rejection(unknownCatalog));

        DiscountCampaignToAdd unknownProductGroup = discount("E-1");
        unknownProductGroup.getConditions().get(0).getConditionValues().set(0, pair("groups", "\"999\""));
        assertEquals(FAIL + "Группа товаров 999 не найдена", rejection(unknownProductGroup));

        DiscountCampaignToAdd unknownCardGroup = discount("E-1");
        // Card groups 1 and 2 pass in the other tests; 3 does not.
        unknownCardGroup.getConditions().get(0).getConditionValues().set(1, pair("cards", "3"));
        assertEquals(FAIL + "Группа карт 3 не найдена", rejection(unknownCardGroup));

        DiscountCampaignToAdd beginAfterEnd = discount("E-1");
        // Start moved 60 days ahead, past the end set 30 days ahead.
        beginAfterEnd.setBeginDate(WSService.dateToCalendar(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60))));
        assertEquals(FAIL + "Дата начала акции позже даты окончания.", rejection(beginAfterEnd));

        DiscountCampaignToAdd unknownResultTemplate = discount("E-1");
        ((ResultImpact) unknownResultTemplate.getResults().get(0)).setTemplateId("missing");
        assertEquals(FAIL + "Шаблон результата с номером \"missing\" не найден.", rejection(unknownResultTemplate));

        DiscountCampaignToAdd unknownConditionTemplate = discount("E-1");
        unknownConditionTemplate.getConditions().get(0).setConditionId("missing");
        assertEquals(FAIL + "Шаблон условия с номером \"missing\" не найден.", rejection(unknownConditionTemplate));

        DiscountCampaignToAdd missingValue = discount("E-1");
        // Removes the cards value, leaving the ${cards} placeholder of the condition template
        // without a value.
        missingValue.getConditions().get(0).getConditionValues().remove(1);
        assertEquals(FAIL + "Значение шаблона cards не найдено", rejection(missingValue));

        DiscountCampaignToAdd priority = discount("E-1");
        // One above the upper bound of 100.
        priority.setPriority(BigInteger.valueOf(101));
        assertEquals(FAIL + "Приоритет акции должен быть в диапазоне от 1 до 100.", rejection(priority));

        // None of the refused adds left a campaign behind.
        assertTrue(discountCampaigns.getCampaignsByCode("E-1").isEmpty());
    }

    @Test
    public void lockedCampaignIsNeitherReplacedNorRemoved() {
        assertEquals(OK, addDiscount(discount("K-1")).getCreationStatusCode());
        // A lock document naming the campaign's id, written straight into MongoDB.
        CampaignLock lock = new CampaignLock();
        lock.setCampaignId(discountCampaigns.getCampaignsByCode("K-1").get(0).getId());
        mongo.save(lock);

        // With the lock present, both a replacing add and a removal are refused, and the campaign
        // stays listed.
        assertEquals(FAIL + "Акция заблокирована другим пользователем", rejection(discount("K-1")));
        RemoveDiscountCampaignResponse removed = removeDiscount("K-1");
        assertFalse(removed.isIsRemoved());
        assertEquals("Удаление акции \"Акция K-1\" не удалось. Акция заблокирована другим пользователем", removed.getMessage());
        assertEquals(1, getDiscount("K-1").size());

        // Once the lock is gone, removal succeeds; a second removal reports that the code is not
        // found.
        mongo.remove(lock);
        assertRemoved(removeDiscount("K-1"));
        assertEquals("Удаление не удалось. Акция с кодом K-1 не найдена.", removeDiscount("K-1").getMessage());
    }

    @Test
    public void basicAuthChecksTheCashServerUsers() {
        // The same SOAP request is sent under different credentials.
        HttpEntity<String> request = TestSetup.soapRequest();
        // A cash-server user gets through to the licence check, which then drops the request.
        assertEquals(HttpStatus.ACCEPTED, rest.withBasicAuth("manager", "manager").postForEntity("/ws", request, String.class).getStatusCode());
        // A wrong password and a missing Authorization header both get 401, while the WSDL can be
        // fetched without credentials.
        assertEquals(HttpStatus.UNAUTHORIZED, rest.withBasicAuth("manager", "wrong").postForEntity("/ws", request, String.class).getStatusCode());
        assertEquals(HttpStatus.UNAUTHORIZED, rest.postForEntity("/ws", request, String.class).getStatusCode());
        assertEquals(HttpStatus.OK, rest.getForEntity("/ws/loyalty.wsdl", String.class).getStatusCode());
    }
}
