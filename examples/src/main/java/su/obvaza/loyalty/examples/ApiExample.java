/*
 * Starts a non-web Spring context for the loyalty API and runs through its services in one pass:
 * properties, id generation, coupon formats, templates and their engines, a campaign status
 * change, locks, composites, the licence and the bonus, coupon and NPS servers. start() puts the
 * caller's AuthorizationProvider into the context before it refreshes, and main() supplies one
 * that is always authenticated with a fixed list of eight authorities. Most steps create
 * something, print it, then delete or unlock it, but the bonus card and coupons stay. The last
 * step calls an API expected to be refused and prints the refusal.
 */
package su.obvaza.loyalty.examples;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.boot.autoconfigure.info.ProjectInfoAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

import su.obvaza.loyalty.api.IBonusDataApi;
import su.obvaza.loyalty.api.ICampaignLockApi;
import su.obvaza.loyalty.api.ICampaignLoggingHelperApi;
import su.obvaza.loyalty.api.ICompositeCampaignApi;
import su.obvaza.loyalty.api.ICouponDataApi;
import su.obvaza.loyalty.api.ICouponFormatApi;
import su.obvaza.loyalty.api.IDiscountCampaignStateChangerApi;
import su.obvaza.loyalty.api.ILoyaltyGenerateIdApi;
import su.obvaza.loyalty.api.INpsApi;
import su.obvaza.loyalty.api.IPropertiesApi;
import su.obvaza.loyalty.api.impl.ApiImplConfig;
import su.obvaza.loyalty.api.licence.LicenceResponsesApi;
import su.obvaza.loyalty.api.models.CampaignLockInfo;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.CampaignResultImpact;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.DiscountCampaign;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.licence.LicenceResponse;
import su.obvaza.loyalty.api.models.sequences.SequenceNames;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.template.TemplateVariable;
import su.obvaza.loyalty.api.models.template.VariableType;
import su.obvaza.loyalty.api.security.utils.AuthorizationProvider;
import su.obvaza.loyalty.api.security.utils.RolesUtils;
import su.obvaza.loyalty.api.template.IDiscountConditionTemplateMongoApi;
import su.obvaza.loyalty.api.template.IDiscountResultTemplateMongoApi;
import su.obvaza.loyalty.api.template.engine.condition.IDiscountConditionTemplateEngineApi;
import su.obvaza.loyalty.api.template.engine.condition.ILimitConditionTemplateEngineApi;
import su.obvaza.loyalty.api.template.engine.result.IDiscountResultTemplateEngineApi;
import su.obvaza.loyalty.config.MongoConfiguration;
import su.obvaza.loyalty.service.impl.CampaignLoggingHelperServiceImpl;
import su.obvaza.loyalty.service.impl.delivery.AdapterLoggingHelperServiceImpl;
import su.obvaza.loyalty.service.impl.delivery.DeliveryLoggingHelperServiceImpl;

/**
 * The Java API (002) as the web client uses it: a Spring context over the API, the services and ApiImplConfig,
 * against MongoDB (mongo.host/mongo.port), with the caller's AuthorizationProvider handed in. Every API bean is
 * wrapped by BeanAuthorizationProxyWrapper, which checks @LoyaltySecured against the provider's authorities.
 */
public class ApiExample {

    /**
     * What the web client declares itself: the scan, the MongoDB settings, the build information (for the
     * licence services) and the journals of user actions.
     */
    @Configuration
    @ComponentScan({"su.obvaza.loyalty.api", "su.obvaza.loyalty.service", "su.obvaza.loyalty.util.service",
            "su.obvaza.loyalty.domain"})
    @Import({ApiImplConfig.class, MongoConfiguration.class, ProjectInfoAutoConfiguration.class})
    public static class WebClientContext {

        // Each helper is built with its no-argument constructor and registered under its method
        // name, the Spring default for @Bean methods.
        @Bean
        public CampaignLoggingHelperServiceImpl campaignLoggingHelperService() {
            return new CampaignLoggingHelperServiceImpl();
        }

        @Bean
        public AdapterLoggingHelperServiceImpl adapterLoggingHelperService() {
            return new AdapterLoggingHelperServiceImpl();
        }

        @Bean
        public DeliveryLoggingHelperServiceImpl deliveryLoggingHelperService() {
            return new DeliveryLoggingHelperServiceImpl();
        }
    }

    /**
     * Returns a running context that the caller owns and must close. The initializer runs before
     * refresh, so the provider already exists as the singleton authorizationProvider when beans
     * that depend on it are created. args go to SpringApplication.run, so command-line options of
     * the form --key=value reach the environment.
     */
    public static ConfigurableApplicationContext start(AuthorizationProvider authorizationProvider, String... args) {
        return new SpringApplicationBuilder(WebClientContext.class).web(false)
                .initializers(context -> context.getBeanFactory().registerSingleton("authorizationProvider", authorizationProvider))
                .run(args);
    }

    /**
     * Later steps use what earlier ones made: generated ids and codes for the campaign, saved
     * templates for filling and removal, and the campaign for the lock and the composite. An
     * exception in any step ends the run, and try-with-resources still closes the context.
     */
    public static void main(String[] args) {
        // The eight role constants become SimpleGrantedAuthority objects, and this fixed list is
        // everything the provider reports, so a secured call needing any other authority is
        // refused.
        List<GrantedAuthority> authorities = Arrays.asList(RolesUtils.DISCOUNT_ACCESS, RolesUtils.COUPON_ACCESS,
                        RolesUtils.ADMIN_ACCESS, RolesUtils.CAMPAIGN_CREATOR, RolesUtils.CAMPAIGN_APPROVER,
                        RolesUtils.CARD_ACCESS, RolesUtils.CARD_MANAGEMENT, RolesUtils.COUPONS_MANAGEMENT).stream()
                .map(SimpleGrantedAuthority::new).collect(Collectors.toList());
        LoyaltyUser user = LoyaltyUser.builder().uid("7").userName("operator").build();
        // The anonymous provider reports itself authenticated on every call and always returns the
        // same list.
        try (ConfigurableApplicationContext context = start(new AuthorizationProvider() {
            @Override
            public Collection<? extends GrantedAuthority> getAuthorities() {
                return authorities;
            }

            @Override
            public boolean isAuthenticated() {
                return true;
            }
        }, args)) {
            System.out.println("User " + user.getUserName() + ", authorities " + authorities);
            // Set before the later steps so that anything the logging helper records during them
            // can resolve this user.
            context.getBean(ICampaignLoggingHelperApi.class).setUserResolver(() -> user);

            IPropertiesApi properties = context.getBean(IPropertiesApi.class);
            System.out.println("Properties: " + properties.getProperties("mongo.host", "mongo.port", "campaign.code.type.long"));
            // The value returned by setProperty is printed as the previous one, then the key is
            // read again to show the new value "true".
            System.out.println("campaign.code.type.long was " + properties.setProperty("campaign.code.type.long", "true")
                    + ", now " + properties.getProperties("campaign.code.type.long"));
            properties.saveProperties("target/api-example.properties");
            System.out.println("Properties saved to target/api-example.properties");

            ILoyaltyGenerateIdApi ids = context.getBean(ILoyaltyGenerateIdApi.class);
            System.out.println("Generated: catalog id " + ids.generateId(SequenceNames.SEQUENCE_CATALOG) + ", counter id "
                    + ids.generateIdCounter() + ", campaign code " + ids.generateCampaignCode());

            ICouponFormatApi couponFormats = context.getBean(ICouponFormatApi.class);
            CouponFormat format = new CouponFormat();
            format.setName("EAN-13 example");
            format.setFormat("EAN13");
            format.setActive(true);
            format.setDefaultFormat(true);
            // The returned id is the only handle kept: findOne, delete and isCouponFormatExist
            // below all use it, so the format removed is the one created here.
            String formatId = couponFormats.save(format);
            System.out.println("Coupon format saved with id " + formatId + "; formats " + couponFormats.findAll().stream()
                    .map(CouponFormat::getName).collect(Collectors.toList()) + "; default "
                    + couponFormats.getDefaultCouponFormat().getName());
            couponFormats.delete(couponFormats.findOne(formatId));
            System.out.println("Coupon format " + formatId + " deleted, exists: " + couponFormats.isCouponFormatExist(formatId));

            IDiscountConditionTemplateMongoApi conditionTemplates = context.getBean(IDiscountConditionTemplateMongoApi.class);
            IDiscountResultTemplateMongoApi resultTemplates = context.getBean(IDiscountResultTemplateMongoApi.class);
            // The objects returned by save are kept instead of the local builders; they are what
            // the engines fill and what remove takes at the end.
            ConditionTemplate condition = conditionTemplates.save(conditionTemplate());
            ResultTemplate result = resultTemplates.save(resultTemplate());
            System.out.println("Condition templates " + conditionTemplates.getAllTemplates().keySet()
                    + ", result templates " + resultTemplates.getAllTemplates().keySet());
            // The key "sum" must match the ${sum} placeholder and the live-text key built by
            // conditionTemplate; the same immutable map feeds both fillExpression and
            // fillDescription.
            Map<String, String> values = Collections.singletonMap("sum", "1000");
            IDiscountConditionTemplateEngineApi conditionEngine = context.getBean(IDiscountConditionTemplateEngineApi.class);
            System.out.println("Condition filled: " + conditionEngine.fillExpression(condition, values) + " / "
                    + conditionEngine.fillDescription(condition, values));
            IDiscountResultTemplateEngineApi resultEngine = context.getBean(IDiscountResultTemplateEngineApi.class);
            // The single value "5" fills ${percent}. The cast relies on resultTemplate having
            // result type IMPACT, which @JsonSubTypes maps to CampaignResultImpact; a results list
            // with no first element throws IndexOutOfBoundsException.
            CampaignResultImpact filled = (CampaignResultImpact) resultEngine.fill(result, Collections.singletonMap("percent", "5"))
                    .getResults().get(0);
            System.out.println("Active result templates " + resultEngine.getActiveTemplates().size() + ", result filled: "
                    + filled.getName() + " (" + filled.getRate().getClass().getSimpleName() + " " + filled.getRate().getCalculateExpression() + ")");

            // The campaign is built in memory only and never saved; its id and code are reused by
            // the lock and the composite below.
            DiscountCampaign campaign = new DiscountCampaign();
            campaign.setId(String.valueOf(ids.generateId(SequenceNames.SEQUENCE_CAMPAIGN)));
            campaign.setName("Example discount");
            campaign.setCode(ids.generateCampaignCode());
            campaign.setState(CampaignState.DRAFT);
            // changeStatus is asked to move the campaign from DRAFT to TO_CONFIRM for the user,
            // and its return value is printed as is.
            System.out.println("State change: " + context.getBean(IDiscountCampaignStateChangerApi.class)
                    .changeStatus(campaign, CampaignState.TO_CONFIRM, user));

            // The lock is taken and read back by the campaign's id with the user's uid, then
            // released with the same pair; the second print shows whether unlockCampaign returned
            // null and how many locks remain.
            ICampaignLockApi locks = context.getBean(ICampaignLockApi.class);
            CampaignLockInfo lockInfo = new CampaignLockInfo();
            lockInfo.setIpAddress("127.0.0.1");
            lockInfo.setTime(new Date());
            System.out.println("Locked campaign " + locks.lockCampaign(campaign.getId(), user.getUid(), lockInfo).getCampaignId()
                    + " by user " + locks.getLockCampaign(campaign.getId()).getUserUid() + ", locks " + locks.getCount());
            System.out.println("Unlocked: " + (locks.unlockCampaign(campaign.getId(), user.getUid()) == null)
                    + ", locks " + locks.getCampaignsLock().size());

            ICompositeCampaignApi composites = context.getBean(ICompositeCampaignApi.class);
            // The composite borrows the discount campaign's code but gets its own id, which is the
            // key for both lookup and removal.
            CompositeCampaign composite = new CompositeCampaign("Example composite");
            composite.setId(String.valueOf(ids.generateId(SequenceNames.SEQUENCE_CAMPAIGN)));
            composite.setCode(campaign.getCode());
            composites.addCompositeCampaign(composite);
            System.out.println("Composite " + composites.getCompositeCampaignById(composite.getId()).getCompositeName()
                    + " added, composites " + composites.getCompositeCampaigns().size());
            composites.removeCompositeCampaign(composite.getId());
            System.out.println("Composite removed, composites " + composites.getCompositeCampaigns().size());

            conditionTemplates.remove(condition);
            resultTemplates.remove(result);
            System.out.println("Templates removed, condition templates " + conditionTemplates.getAllTemplates().size());

            LicenceResponse licence = context.getBean(LicenceResponsesApi.class).validateLicence();
            System.out.println("Licence: " + licence.getCode() + " " + licence.getMessage() + ", hardware id "
                    + context.getBean(LicenceResponsesApi.class).getHardwareId());

            // The outside servers: the REST stand-in (RestStubsApplication) answers for them on this machine.
            IBonusDataApi bonuses = context.getBean(IBonusDataApi.class);
            BonusCard card = new BonusCard();
            // The card number is the current time in milliseconds, so repeated runs create
            // different cards.
            card.setNumber(String.valueOf(System.currentTimeMillis()));
            card.setStatus(BonusCard.StatusEnum.EARN_PAY);
            bonuses.postBonusCard(card);
            System.out.println("Bonus server " + bonuses.getServerInfo().getVersion() + ": card " + card.getNumber()
                    + " created, status " + bonuses.getBonusCard(card.getNumber()).getStatus());
            ICouponDataApi coupons = context.getBean(ICouponDataApi.class);
            // Both coupon codes are derived from the card number, so a card numbered 123 gives
            // "A123" and "B123", and each run makes new codes.
            coupons.postCouponsBatch(Arrays.asList("A" + card.getNumber(), "B" + card.getNumber()), null, null, null);
            System.out.println("Coupons created: " + coupons.getCountCouponsByFilter(null, null, null, null, null, null)
                    + " in all; NPS reachable " + context.getBean(INpsApi.class).isAccessServer());

            // This call is expected to be refused for the eight authorities above; catching
            // AccessDeniedException lets main finish and close the context normally, and nothing
            // is printed if the call succeeds.
            try {
                context.getBean(ILimitConditionTemplateEngineApi.class).getTemplates();
            } catch (AccessDeniedException e) {
                System.out.println("Limit condition templates refused: " + e.getMessage());
            }
        }
    }

    /**
     * Builds an unsaved condition template with a fixed id, so every run saves it under the same
     * id; its expression holds the ${sum} placeholder that main fills.
     */
    private static ConditionTemplate conditionTemplate() {
        ConditionTemplate template = new ConditionTemplate();
        template.setId("example-check-sum");
        template.setName("Сумма чека");
        template.setExpression("check.sum >= ${sum}");
        template.setLiveText(liveText("Сумма чека от ", "sum"));
        return template;
    }

    /**
     * Builds an active, unsaved result template of type IMPACT and rate type PERCENT whose
     * calculation expression is just the ${percent} placeholder that main fills with 5.
     */
    private static ResultTemplate resultTemplate() {
        ResultTemplate template = new ResultTemplate();
        template.setId("example-percent");
        template.setName("Скидка в процентах");
        template.setActive(true);
        template.setResultType(CampaignResult.ResultType.IMPACT);
        template.setRateType(DiscountRate.RateType.PERCENT);
        template.setCalcExpr("${percent}");
        template.setLiveText(liveText("Скидка, %: ", "percent"));
        return template;
    }

    /**
     * Returns a two-entry LinkedHashMap whose insertion order puts the static label under "text"
     * before an empty entry keyed by the variable name; with "sum" the keys are text, then sum. If
     * the variable is itself "text", the second put replaces the label and one entry remains.
     */
    static LinkedHashMap<String, TemplateVariable> liveText(String text, String variable) {
        TemplateVariable staticText = new TemplateVariable();
        staticText.setType(VariableType.STATIC_TEXT);
        staticText.setLabel(text);
        LinkedHashMap<String, TemplateVariable> liveText = new LinkedHashMap<>();
        liveText.put("text", staticText);
        liveText.put(variable, new TemplateVariable());
        return liveText;
    }
}
