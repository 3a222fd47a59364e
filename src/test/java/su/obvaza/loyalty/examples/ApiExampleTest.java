/*
 * Starts an in-process MongoDB server and the application context ApiExample builds, then calls
 * the Java API beans taken from that context. The context gets an AuthorizationProvider that reads
 * the static fields AUTHORITIES and authenticated on every call. A test can therefore change the
 * caller's roles midway with as(), and each test begins with the operator role set from
 * operator(). The tests cover locks, coupon formats, id and code generation, properties, state
 * changes, composite campaigns and templates, then which role sets the proxy refuses with
 * AccessDeniedException. Stored data lives in the one shared context, so most tests remove what
 * they create.
 */
package su.obvaza.loyalty.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.bwaldvogel.mongo.MongoServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

import su.obvaza.loyalty.TestSetup;
import su.obvaza.loyalty.api.ICampaignLockApi;
import su.obvaza.loyalty.api.ICompositeCampaignApi;
import su.obvaza.loyalty.api.ICouponFormatApi;
import su.obvaza.loyalty.api.IDiscountCampaignStateChangerApi;
import su.obvaza.loyalty.api.ILoyaltyGenerateIdApi;
import su.obvaza.loyalty.api.IPropertiesApi;
import su.obvaza.loyalty.api.models.CampaignLockInfo;
import su.obvaza.loyalty.api.models.CampaignObjectType;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.CampaignResultImpact;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.DiscountCampaign;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.sequences.SequenceNames;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.security.utils.AuthorizationProvider;
import su.obvaza.loyalty.api.security.utils.RolesUtils;
import su.obvaza.loyalty.api.template.IDiscountConditionTemplateMongoApi;
import su.obvaza.loyalty.api.template.IDiscountResultTemplateMongoApi;
import su.obvaza.loyalty.api.template.engine.condition.IDiscountConditionTemplateEngineApi;
import su.obvaza.loyalty.api.template.engine.condition.ILimitConditionTemplateEngineApi;
import su.obvaza.loyalty.api.template.engine.result.IDiscountResultTemplateEngineApi;
import su.obvaza.loyalty.service.impl.DiscountCampaignServiceMongo;

/**
 * The Java API through the context the example builds as the web client does, every call passing the
 * authorization proxy with the authorities this test hands in; MongoDB stand-in in-process.
 */
public class ApiExampleTest {

    /**
     * This is the set the provider returns; as() empties and refills it in place, so the provider
     * sees the new roles on its next call without being rebuilt.
     */
    private static final Set<GrantedAuthority> AUTHORITIES = new HashSet<>();
    /**
     * Read by the provider on every call; authenticationIsCheckedUnlessTheMethodWaivesIt sets it
     * to false, and as() sets it back to true.
     */
    private static boolean authenticated;
    private static MongoServer mongo;
    private static ConfigurableApplicationContext context;
    /**
     * The acting user passed to every state change.
     */
    private static final LoyaltyUser USER = LoyaltyUser.builder().uid("7").userName("operator").build();

    @BeforeClass
    public static void start() {
        // The Mongo server is started before the context that uses it is built.
        mongo = TestSetup.startMongo();
        // The anonymous provider holds no state of its own; both methods read the static fields,
        // so role changes made later in a test reach the proxy.
        context = ApiExample.start(new AuthorizationProvider() {
            @Override
            public Collection<? extends GrantedAuthority> getAuthorities() {
                return AUTHORITIES;
            }

            @Override
            public boolean isAuthenticated() {
                return authenticated;
            }
        });
    }

    @AfterClass
    public static void stop() {
        // Shuts down in reverse order of start, context before the Mongo server, then restores the
        // settings through TestSetup.
        context.close();
        mongo.shutdown();
        TestSetup.restoreSettings();
    }

    @Before
    public void operator() {
        // Runs before every test, so roles narrowed by as() in one test never carry into the next.
        // No limit-template section role is in this set, which callWithoutSectionRoleIsRefused
        // relies on.
        as(RolesUtils.DISCOUNT_ACCESS, RolesUtils.COUPON_ACCESS, RolesUtils.ADMIN_ACCESS, RolesUtils.CAMPAIGN_CREATOR,
                RolesUtils.CAMPAIGN_APPROVER);
    }

    /**
     * Marks the caller as authenticated and replaces the granted roles rather than adding to them.
     */
    private static void as(String... roles) {
        authenticated = true;
        AUTHORITIES.clear();
        AUTHORITIES.addAll(Arrays.stream(roles).map(SimpleGrantedAuthority::new).collect(Collectors.toList()));
    }

    private static <T> T api(Class<T> type) {
        return context.getBean(type);
    }

    /**
     * fail throws AssertionError, which this catch does not take, so a call the proxy lets through
     * fails the test; only AccessDeniedException counts as a refusal.
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail("the proxy let the call pass");
        } catch (AccessDeniedException expected) {
            // refused
        }
    }

    /**
     * Builds an API campaign with only id, name, code and state; the state is the one changeStatus
     * moves from.
     */
    private static DiscountCampaign campaign(String id, String code, CampaignState state) {
        DiscountCampaign campaign = new DiscountCampaign();
        campaign.setId(id);
        campaign.setName("Campaign " + id);
        campaign.setCode(code);
        campaign.setState(state);
        return campaign;
    }

    /**
     * Builds a result template for a percent impact whose calculation is the ${percent}
     * placeholder, with live text ending in the same variable.
     */
    private static ResultTemplate resultTemplate(String id, boolean active, CampaignObjectType objectType) {
        ResultTemplate template = new ResultTemplate();
        template.setId(id);
        template.setName("Result " + id);
        template.setActive(active);
        template.setObjectType(objectType);
        template.setResultType(CampaignResult.ResultType.IMPACT);
        template.setRateType(DiscountRate.RateType.PERCENT);
        template.setCalcExpr("${percent}");
        template.setLiveText(ApiExample.liveText("Скидка, %: ", "percent"));
        return template;
    }

    @Test
    public void lockUnlockAndListLocks() {
        ICampaignLockApi locks = api(ICampaignLockApi.class);
        CampaignLockInfo info = new CampaignLockInfo();
        info.setIpAddress("127.0.0.1");
        assertEquals("7", locks.lockCampaign("lock-1", "7", info).getUserUid());
        // A second user locking the same campaign gets the existing lock back, still held by user
        // 7.
        assertEquals("7", locks.lockCampaign("lock-1", "8", info).getUserUid());
        assertEquals("127.0.0.1", locks.getLockCampaign("lock-1").getCampaignLockInfo().getIpAddress());
        locks.lockCampaign("lock-2", "8", info);
        // Two campaigns are locked at this point: lock-1 by user 7 and lock-2 by user 8.
        assertEquals(Long.valueOf(2), locks.getCount());
        // User 7 unlocking lock-2 gets back the lock held by user 8.
        assertEquals("8", locks.unlockCampaign("lock-2", "7").getUserUid());
        // When the holder unlocks, the call returns null and the lock is gone, as the next line
        // checks.
        assertNull(locks.unlockCampaign("lock-1", "7"));
        assertNull(locks.getLockCampaign("lock-1"));
        // Removes what user 8 still holds, leaving no locks at all.
        locks.unlockCampaignByUser("8");
        assertTrue(locks.getCampaignsLock().isEmpty());
    }

    @Test
    public void couponFormats() {
        ICouponFormatApi formats = api(ICouponFormatApi.class);
        CouponFormat format = new CouponFormat();
        format.setName("EAN-13");
        format.setFormat("EAN13");
        format.setDefaultFormat(true);
        // save returns the id of the stored format.
        String id = formats.save(format);
        assertTrue(formats.isCouponFormatExist(id));
        assertEquals("EAN13", formats.findOne(id).getFormat());
        // Exactly one format is expected, so no other test may leave a coupon format stored.
        assertEquals(Collections.singletonList("EAN-13"), formats.findAll().stream().map(CouponFormat::getName).collect(Collectors.toList()));
        assertEquals(id, formats.getDefaultCouponFormat().getId());
        formats.delete(formats.findOne(id));
        assertFalse(formats.isCouponFormatExist(id));
        // With the only format deleted, no default remains and the call yields null.
        assertNull(formats.getDefaultCouponFormat());
    }

    @Test
    public void generatedIdsAndCampaignCodesAreNotTaken() {
        ILoyaltyGenerateIdApi ids = api(ILoyaltyGenerateIdApi.class);
        // The counter is returned as text; two calls in a row differ by one.
        int counter = Integer.parseInt(ids.generateIdCounter());
        assertEquals(counter + 1, Integer.parseInt(ids.generateIdCounter()));
        Integer id = ids.generateId(SequenceNames.SEQUENCE_CAMPAIGN);
        int code = Integer.parseInt(ids.generateCampaignCode());
        // The next campaign code is expected to lie above the sequence value just drawn.
        assertTrue(code > id);
        // changeStatus stores the campaign, which puts code + 1 in use.
        api(IDiscountCampaignStateChangerApi.class).changeStatus(
                campaign("code-taken", String.valueOf(code + 1), CampaignState.DRAFT), CampaignState.TO_CONFIRM, USER);
        // Because code + 1 is taken, the generator skips it: with a code of 5000, the stored
        // campaign holds 5001 and the next code is 5002.
        assertEquals(String.valueOf(code + 2), ids.generateCampaignCode());
    }

    @Test
    public void readSetAndSaveProperties() throws Exception {
        IPropertiesApi properties = api(IPropertiesApi.class);
        // getProperties is expected to return the same mongo.port value as the system property.
        assertEquals(System.getProperty("mongo.port"), properties.getProperties("mongo.port").get("mongo.port"));
        // setProperty answers with the previous value, here false.
        assertEquals("false", properties.setProperty("campaign.code.type.long", "true"));
        assertEquals("true", properties.getAllProperties().get("campaign.code.type.long"));
        File file = File.createTempFile("api-properties", ".properties");
        file.deleteOnExit();
        // Writes the properties to the temp file, which is then read back as a standard properties
        // file to check that the new value was written.
        properties.saveProperties(file.getPath());
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            saved.load(in);
        }
        assertEquals("true", saved.getProperty("campaign.code.type.long"));
        // Puts back the previous value setProperty reported, so later tests see the setting as it
        // was.
        properties.setProperty("campaign.code.type.long", "false");
    }

    @Test
    public void changeCampaignState() {
        // The default role set includes the creator role this draft-to-confirm transition needs.
        String message = api(IDiscountCampaignStateChangerApi.class)
                .changeStatus(campaign("state-1", "9001", CampaignState.DRAFT), CampaignState.TO_CONFIRM, USER);
        // The message is also passed as the assertion text, so a failure shows what came back.
        assertTrue(message, message.contains("На подтверждение"));
        // The stored domain campaign, found by its code, must now hold the new state.
        assertEquals(su.obvaza.loyalty.domain.CampaignState.TO_CONFIRM,
                api(DiscountCampaignServiceMongo.class).getCampaignsByCode("9001").get(0).getState());
    }

    @Test
    public void addGetAndRemoveComposite() {
        ICompositeCampaignApi composites = api(ICompositeCampaignApi.class);
        CompositeCampaign composite = new CompositeCampaign("Composite");
        composite.setId("composite-1");
        composite.setCode("9002");
        composites.addCompositeCampaign(composite);
        assertEquals("Composite", composites.getCompositeCampaignById("composite-1").getCompositeName());
        assertEquals(1, composites.getCompositeCampaigns().size());
        // DISCOUNT_ACCESS alone is refused the removal; adding CAMPAIGN_APPROVER lets the same
        // call through.
        as(RolesUtils.DISCOUNT_ACCESS);
        assertRefused(() -> composites.removeCompositeCampaign("composite-1"));
        as(RolesUtils.DISCOUNT_ACCESS, RolesUtils.CAMPAIGN_APPROVER);
        composites.removeCompositeCampaign("composite-1");
        assertTrue(composites.getCompositeCampaigns().isEmpty());
    }

    @Test
    public void conditionTemplatesStoredAndFilled() {
        IDiscountConditionTemplateMongoApi templates = api(IDiscountConditionTemplateMongoApi.class);
        ConditionTemplate template = new ConditionTemplate();
        template.setId("check-sum");
        template.setName("Сумма чека");
        template.setExpression("check.sum >= ${sum}");
        template.setLiveText(ApiExample.liveText("Сумма чека от ", "sum"));
        templates.save(template);
        // getAllTemplates is keyed by template id.
        assertEquals(Collections.singleton("check-sum"), templates.getAllTemplates().keySet());
        IDiscountConditionTemplateEngineApi engine = api(IDiscountConditionTemplateEngineApi.class);
        // The engine reads the same store, so the one template saved above comes back first.
        ConditionTemplate stored = engine.getTemplates().get(0);
        Map<String, String> values = Collections.singletonMap("sum", "1000");
        // The ${sum} placeholder in the expression is replaced by the value under key sum.
        assertEquals("check.sum >= 1000", engine.fillExpression(stored, values));
        // The description is the live text filled with the same values: the prefix followed by the
        // value.
        assertEquals("Сумма чека от 1000", engine.fillDescription(stored, values));
        templates.remove(templates.getTemplate("check-sum"));
        assertTrue(templates.getAllTemplates().isEmpty());
    }

    @Test
    public void resultTemplatesStoredAndFilled() {
        IDiscountResultTemplateMongoApi templates = api(IDiscountResultTemplateMongoApi.class);
        templates.save(resultTemplate("percent", true, CampaignObjectType.CHECK));
        templates.save(resultTemplate("kit", true, CampaignObjectType.KIT_OBJECT));
        templates.save(resultTemplate("inactive", false, CampaignObjectType.CHECK));
        // All three are stored, whatever their active flag.
        assertEquals(3, templates.getAllTemplates().size());
        IDiscountResultTemplateEngineApi engine = api(IDiscountResultTemplateEngineApi.class);
        // The engine lists only active templates, in the order they were saved.
        assertEquals(Arrays.asList("percent", "kit"), engine.getActiveTemplates().stream().map(ResultTemplate::getId).collect(Collectors.toList()));
        // Composite templates are expected to be the active ones on CHECK objects, which leaves
        // out the kit template.
        assertEquals(Collections.singletonList("percent"), engine.getCompositeTemplates().stream().map(ResultTemplate::getId).collect(Collectors.toList()));
        Map<String, String> values = Collections.singletonMap("percent", "5");
        ResultTemplate stored = templates.getTemplate("percent");
        // fill builds a campaign from the template, and the first result of that campaign is the
        // impact.
        CampaignResultImpact result = (CampaignResultImpact) engine.fill(stored, values).getResults().get(0);
        assertEquals("Скидка, %: 5", engine.getFilledName(stored, values));
        assertEquals("Скидка, %: 5", result.getName());
        // The calculate expression is ${percent} with 5 put in.
        assertEquals("5", result.getRate().getCalculateExpression());
        List<ResultTemplate> all = Arrays.asList(stored, templates.getTemplate("kit"), templates.getTemplate("inactive"));
        // All three are removed so the store is empty for the other template tests.
        all.forEach(templates::remove);
        assertTrue(templates.getAllTemplates().isEmpty());
    }

    @Test
    public void callWithoutSectionRoleIsRefused() {
        // The operator roles hold no role for the limit condition template section, so this call
        // is refused although the caller is authenticated.
        assertRefused(() -> api(ILimitConditionTemplateEngineApi.class).getTemplates());
        as(RolesUtils.DISCOUNT_ACCESS, RolesUtils.CAMPAIGN_CREATOR);
        // With only discount access and the creator role, removing a template and saving a coupon
        // format are both refused, while reading templates below still passes.
        assertRefused(() -> api(IDiscountConditionTemplateMongoApi.class).remove(new ConditionTemplate()));
        assertRefused(() -> api(ICouponFormatApi.class).save(new CouponFormat()));
        assertTrue(api(IDiscountConditionTemplateMongoApi.class).getAllTemplates().isEmpty());
    }

    @Test
    public void sectionWithoutAuthorityRoleIsRefused() {
        // The section role alone is not enough: locking and reading engine templates also need an
        // authority role such as CAMPAIGN_APPROVER.
        as(RolesUtils.DISCOUNT_ACCESS);
        assertRefused(() -> api(ICampaignLockApi.class).lockCampaign("lock-3", "7", new CampaignLockInfo()));
        assertRefused(() -> api(IDiscountConditionTemplateEngineApi.class).getTemplates());
        as(RolesUtils.DISCOUNT_ACCESS, RolesUtils.CAMPAIGN_APPROVER);
        assertEquals("7", api(ICampaignLockApi.class).lockCampaign("lock-3", "7", new CampaignLockInfo()).getUserUid());
        // Unlocked so that lock-3 does not show up in lockUnlockAndListLocks, which expects two
        // locks and then none.
        api(ICampaignLockApi.class).unlockCampaign("lock-3", "7");
    }

    @Test
    public void authenticationIsCheckedUnlessTheMethodWaivesIt() {
        authenticated = false;
        // The caller is not authenticated, so the composite call is refused.
        assertRefused(() -> api(ICompositeCampaignApi.class).getCompositeCampaigns());
        // This properties call still passes while unauthenticated, so this method does not require
        // authentication.
        assertEquals("127.0.0.1", api(IPropertiesApi.class).getProperties("mongo.host").get("mongo.host"));
        // as() also sets authenticated back to true; SYSTEM alone is expected to pass both the
        // limit section call and the composite call.
        as(RolesUtils.SYSTEM);
        assertTrue(api(ILimitConditionTemplateEngineApi.class).getTemplates().isEmpty());
        assertTrue(api(ICompositeCampaignApi.class).getCompositeCampaigns().isEmpty());
    }

    @Test
    public void stateChangeNeedsTheRoleOfTheTransition() {
        IDiscountCampaignStateChangerApi changer = api(IDiscountCampaignStateChangerApi.class);
        as(RolesUtils.DISCOUNT_ACCESS, RolesUtils.CAMPAIGN_APPROVER);
        // The approver may not send a draft for confirmation, but may activate a campaign that is
        // waiting for confirmation.
        assertRefused(() -> changer.changeStatus(campaign("state-2", "9003", CampaignState.DRAFT), CampaignState.TO_CONFIRM, USER));
        changer.changeStatus(campaign("state-2", "9003", CampaignState.TO_CONFIRM), CampaignState.ACTIVE, USER);
        as(RolesUtils.DISCOUNT_ACCESS, RolesUtils.CAMPAIGN_CREATOR);
        // The creator may not close an active campaign, but may send an active draft for
        // confirmation.
        assertRefused(() -> changer.changeStatus(campaign("state-2", "9003", CampaignState.ACTIVE), CampaignState.CLOSE, USER));
        changer.changeStatus(campaign("state-2", "9003", CampaignState.DRAFT_ACTIVE), CampaignState.TO_CONFIRM_DRAFT_ACTIVE, USER);
        // Only the last allowed change is checked in the store, found by code 9003.
        assertEquals(su.obvaza.loyalty.domain.CampaignState.TO_CONFIRM_DRAFT_ACTIVE,
                api(DiscountCampaignServiceMongo.class).getCampaignsByCode("9003").get(0).getState());
    }
}
