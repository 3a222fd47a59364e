/*
 * Starts an in-memory MongoDB server and the REST stub application on free ports, and points every
 * remote-server port setting at the stub through system properties. Only then does it build a
 * non-web Spring context holding the API implementations. The tests take beans from that one
 * context and call the stub for bonus cards, certificates, coupons, counters, discount
 * calculation, statistics and NPS. Tests that change settings through PropertyService put them
 * back in finally blocks, and because every test talks to the same running stub, each uses card
 * and coupon numbers of its own.
 */
package su.obvaza.loyalty.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.bwaldvogel.mongo.MongoServer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.autoconfigure.info.ProjectInfoAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import su.obvaza.loyalty.TestSetup;
import su.obvaza.loyalty.api.IBonusDataApi;
import su.obvaza.loyalty.api.ICertificateDataApi;
import su.obvaza.loyalty.api.IClickhouseRestApi;
import su.obvaza.loyalty.api.ICountersDataApi;
import su.obvaza.loyalty.api.ICouponDataApi;
import su.obvaza.loyalty.api.INpsApi;
import su.obvaza.loyalty.api.IStatisticsUiApi;
import su.obvaza.loyalty.api.IVPosDataApi;
import su.obvaza.loyalty.api.models.CertificateSearchResult;
import su.obvaza.loyalty.api.models.CouponSearchResult;
import su.obvaza.loyalty.api.models.cards.bonuses.Account;
import su.obvaza.loyalty.api.models.cards.bonuses.Asset;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.cards.bonuses.Pincode;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.models.loyaltychecker.Discount;
import su.obvaza.loyalty.api.models.loyaltychecker.Position;
import su.obvaza.loyalty.bonus.exception.BSCardAlreadyExistsException;
import su.obvaza.loyalty.bonus.exception.BSCardNotFoundException;
import su.obvaza.loyalty.commoncore.api.LoggerLoyaltyExceptionService;
import su.obvaza.loyalty.commoncore.api.RestMethodCallException;
import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.config.MongoConfiguration;
import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;
import su.obvaza.loyalty.stubs.rest.RestStubsApplication;
import su.obvaza.loyalty.util.service.PropertyService;

/**
 * The API classes over the outside REST servers, in a Spring context built as the API's users build
 * it, against the REST servers stand-in and the MongoDB stand-in, both on free ports.
 */
public class RemoteServersApiTest {

    /**
     * One stub application serves every remote API, so all these keys get the same port; a key
     * missing from this list keeps whatever port the settings give it.
     */
    private static final List<String> PORT_KEYS = Arrays.asList("bonus.server.rest.port", "certificate.server.rest.port",
            "coupon.server.rest.port", "counters.server.rest.port", "clickhouse.rest.port", "nps.service.port", "vpos.rest.port");

    private static MongoServer mongo;
    private static ConfigurableApplicationContext standIn;
    private static ConfigurableApplicationContext context;

    /**
     * The API implementations are imported one by one rather than scanned; the component scan
     * brings in PropertyService and LoyaltyProperties from the util.service packages.
     */
    @Configuration
    @Import({ApiImplConfig.class, MongoConfiguration.class, ProjectInfoAutoConfiguration.class, BonusDataApi.class,
            CertificateDataApi.class, CouponDataApi.class, CountersDataApi.class, ClickhouseRestApi.class, NpsApi.class,
            StatisticsApi.class, VPosDataApi.class})
    @ComponentScan("su.obvaza.loyalty.util.service")
    static class ApiContext {
    }

    @BeforeClass
    public static void start() {
        // MongoDB comes first because startMongo sets mongo.port, which has to exist before the
        // API context below is built.
        mongo = TestSetup.startMongo();
        // Port 0 lets the server take a free port, and Spring Boot reports the one it got as
        // local.server.port.
        standIn = RestStubsApplication.start("--server.port=0");
        String port = standIn.getEnvironment().getProperty("local.server.port");
        // These are system properties set before the context is built, so the API beans see the
        // stub's port from the start.
        PORT_KEYS.forEach(key -> TestSetup.setting(key, port));
        // With web(false) this context starts no server of its own; the statistics URL goes in as
        // a property on the same stub port, under its own path.
        context = new SpringApplicationBuilder(ApiContext.class).web(false)
                .properties("statistic.ui.url=http://127.0.0.1:" + port + "/loyalty/discount-statistics/")
                .run();
    }

    @AfterClass
    public static void stop() {
        // Everything is closed in reverse order of start, and settings are restored last so later
        // test classes in the JVM see the old values.
        context.close();
        standIn.close();
        mongo.shutdown();
        TestSetup.restoreSettings();
    }

    /**
     * The bean is looked up by type on every call; tests that change settings fetch the API after
     * the change.
     */
    private static <T> T api(Class<T> type) {
        return context.getBean(type);
    }

    /**
     * A card in status EARN_PAY; accountNumber may be null for a card with no account, as in the
     * error and certificate tests.
     */
    private static BonusCard card(String number, String accountNumber) {
        BonusCard card = new BonusCard();
        card.setNumber(number);
        card.setAccountNumber(accountNumber);
        card.setStatus(BonusCard.StatusEnum.EARN_PAY);
        return card;
    }

    /**
     * The session id ties an asset to its later cancellation and to the transaction lookup.
     */
    private static Asset asset(String cardNumber, long amount, String sessionId) {
        Asset asset = new Asset();
        asset.setCardNumber(cardNumber);
        asset.setAmount(amount);
        asset.setSessionId(sessionId);
        return asset;
    }

    @Test
    public void bonusCardAccountAssetsAndPincode() {
        IBonusDataApi bonus = api(IBonusDataApi.class);
        // Reachability, mode, compatibility and authorization checks must all pass before any data
        // call is made.
        assertTrue(bonus.isAccessServer() && bonus.isServerCorrectMode() && bonus.isCompatibility() && bonus.isAuthorized());
        Account account = new Account();
        account.setNumber("A-100");
        bonus.postAccount(account);
        bonus.postBonusCard(card("B-1", "A-100"));
        assertTrue(bonus.isContainsBonusCard("B-1"));
        assertTrue(bonus.isContainsAccount("A-100"));

        // An accrual of 150 on card B-1 shows on both the card and account A-100. Cancelling
        // session S-1 brings the card back to 0, and the session's one record lists both reasons
        // in order: accrual, then mistake.
        bonus.applyAsset(asset("B-1", 150, "S-1"), null, null, "accrual");
        assertEquals(150L, (long) bonus.getBonusCard("B-1").getBalance());
        assertEquals(150L, (long) bonus.getAccount("A-100", true, false).getBalance());
        bonus.cancelAsset("S-1", "mistake");
        assertEquals(0L, (long) bonus.getBonusCard("B-1").getBalance());
        List<AssetExtended> transactions = bonus.getAssetTransactions("S-1");
        assertEquals(1, transactions.size());
        assertEquals(Arrays.asList("accrual", "mistake"), Arrays.asList(transactions.get(0).getAssetTransactions().get(0).getTransactionReason(),
                transactions.get(0).getAssetTransactions().get(1).getTransactionReason()));

        bonus.postPincode(new Pincode("B-1", "4321"));
        assertEquals("4321", bonus.getPincodeByCardNumber("B-1"));
    }

    @Test
    public void bonusServerErrorsAreMapped() {
        IBonusDataApi bonus = api(IBonusDataApi.class);
        bonus.postBonusCard(card("B-2", null));
        // fail() throws AssertionError, which is not an Exception, so the catch below does not
        // hide a call that wrongly succeeds.
        try {
            bonus.postBonusCard(card("B-2", null));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof BSCardAlreadyExistsException);
        }
        try {
            bonus.getBonusCard("B-404");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof BSCardNotFoundException);
        }
        // isContainsBonusCard answers false for a missing card, where getBonusCard throws.
        assertFalse(bonus.isContainsBonusCard("B-404"));
    }

    @Test
    public void wrongPasswordIsUnauthorized() {
        PropertyService properties = context.getBean(PropertyService.class);
        // Listeners are notified after the change so the bonus API picks up the new password. The
        // finally block sets loyalty back and notifies again, so the other tests stay authorized.
        properties.setProperty("bonus.server.password", "wrong");
        properties.notifyProfileChangeListeners();
        try {
            IBonusDataApi bonus = api(IBonusDataApi.class);
            assertFalse(bonus.isAuthorized());
            bonus.getBonusCard("B-1");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof CommonLoyaltyException);
            // Any CommonLoyaltyException passes the type check, but its message must be exactly
            // Unauthorized.
            assertEquals("Unauthorized", e.getMessage());
        } finally {
            properties.setProperty("bonus.server.password", "loyalty");
            properties.notifyProfileChangeListeners();
        }
    }

    @Test
    public void bonusServerIsCalledOverTheConfiguredProtocol() {
        PropertyService properties = context.getBean(PropertyService.class);
        properties.setProperty("bonus.server.rest.protocol", "https");
        properties.notifyProfileChangeListeners();
        IBonusDataApi bonus = api(IBonusDataApi.class);
        try {
            // the stand-in speaks plain HTTP, so each request fails in the TLS handshake
            for (Runnable call : Arrays.<Runnable>asList(() -> bonus.getBonusCard("B-1"),
                    () -> bonus.createOrUpdateBonusCards(Collections.singletonList(card("B-3", null))))) {
                try {
                    call.run();
                    fail("the request went over plain HTTP");
                } catch (Exception e) {
                    // indexOfType walks the cause chain and matches SSLException or a subclass; a
                    // result of -1 means no such cause was found.
                    assertTrue(ExceptionUtils.indexOfType(e, SSLException.class) >= 0);
                }
            }
        } finally {
            properties.setProperty("bonus.server.rest.protocol", "http");
            properties.notifyProfileChangeListeners();
        }
    }

    @Test
    public void certificatesArePostedReadAndPaged() {
        ICertificateDataApi certificates = api(ICertificateDataApi.class);
        assertTrue(certificates.isAccessServer() && certificates.isServerCorrectMode() && certificates.isAuthentication());
        certificates.postCertificate(card("7001", null));
        certificates.postCertificate(card("7002", null));
        certificates.applyAsset(asset("7002", 500, "S-7002"), null, null, null);
        assertEquals(500L, (long) certificates.getCertificate("7002").getBalance());

        // Two certificates match 700. With 1 for both paging arguments, the page holds the second
        // one, 7002, while totalElements still counts both.
        CertificateSearchResult page = certificates.getCertificates("700", 1, 1);
        assertEquals(2, page.getTotalElements());
        assertEquals("7002", page.getContent().get(0).getNumber());
        // The range 7000 to 7005 covers both posted numbers.
        assertEquals(2, certificates.getCertificates(new BigDecimal(7000), new BigDecimal(7005)).size());
        try {
            certificates.getCertificate("7404");
            fail();
        } catch (Exception e) {
            assertEquals("Certificate not found", e.getMessage());
        }
    }

    @Test
    public void couponsAreBatchedPagedCountedSwitchedAndRemoved() {
        ICouponDataApi coupons = api(ICouponDataApi.class);
        assertTrue(coupons.isAccessServer() && coupons.isServerCorrectMode() && coupons.isAuthorized());
        LocalDate today = LocalDate.now();
        // One entry comes back per number, so three numbers give size 3; the coupons are valid
        // from today for 30 days.
        assertEquals(3, coupons.postCouponsBatch(Arrays.asList("Q-1", "Q-2", "Q-3"), "QQ", today, today.plusDays(30)).size());
        // With arguments 2 and 0 over three matching coupons, the content holds two and
        // totalElements counts all three.
        CouponSearchResult page = coupons.getCouponsByPage(2, 0, "Q-", null, null, null, null, null);
        assertEquals(2, page.getContent().size());
        assertEquals(3, page.getTotalElements());

        coupons.deactivateCoupon("Q-1");
        // A deactivated coupon reads back with no state, and the ACTIVE count over Q- drops from 3
        // to 2.
        assertNull(coupons.getCouponByNumber("Q-1").getState());
        assertEquals(2, coupons.getCountCouponsByFilter("Q-", null, null, null, null, Coupon.CouponStatus.ACTIVE));
        coupons.activateCoupon("Q-1");
        assertEquals(Coupon.CouponStatus.ACTIVE, coupons.getCouponByNumber("Q-1").getState());

        // Removing by number Q-2 deletes only that coupon, so the count over Q- with no status
        // filter goes from 3 to 2.
        coupons.removeCoupons(false, "Q-2", null, null, null, null, null);
        assertEquals(2, coupons.getCountCouponsByFilter("Q-", null, null, null, null, null));
        try {
            coupons.getCouponByNumber("Q-2");
            fail();
        } catch (Exception e) {
            assertEquals("Coupon not found", e.getMessage());
        }
    }

    @Test
    public void couponBatchFollowsAChangedContextPath() {
        PropertyService properties = context.getBean(PropertyService.class);
        String contextPath = properties.getProperty("coupon.server.rest.contextpath");
        // No listeners are notified here: the batch call is expected to read the context path at
        // request time.
        properties.setProperty("coupon.server.rest.contextpath", "/moved/");
        try {
            // fail() throws AssertionError, not an Exception, so a batch that wrongly succeeds is
            // not swallowed by the catch.
            api(ICouponDataApi.class).postCouponsBatch(Collections.singletonList("M-1"), "MM", LocalDate.now(), LocalDate.now());
            fail("the batch went to the old address");
        } catch (Exception e) {
            // no coupon server under the new context path
        } finally {
            // The value read before the change is put back, so later coupon calls use the
            // configured path.
            properties.setProperty("coupon.server.rest.contextpath", contextPath);
        }
    }

    @Test
    public void countersServerVersion() {
        ICountersDataApi counters = api(ICountersDataApi.class);
        assertTrue(counters.isAccessServer() && counters.isCompatibility());
        assertEquals("v2", counters.getServerInfo().getVersion());
    }

    /**
     * One position of quantity 2 at 12.50 with a position discount of 5.00 gives 25.00 before
     * discounts and 20.00 after.
     */
    private static Check check(long discountCode) {
        Discount discount = new Discount();
        discount.setDiscountCode(discountCode);
        discount.setDiscountSum(new BigDecimal("5.00"));
        discount.setIsPositionDiscount(1L);
        Position position = new Position();
        position.setPosNum(1);
        position.setPrice(new BigDecimal("12.50"));
        position.setQuant(new BigDecimal("2"));
        position.setDiscounts(Collections.singletonList(discount));
        Check check = new Check();
        check.setPositions(Collections.singletonList(position));
        return check;
    }

    @Test
    public void vposCalculatesTheCheck() {
        IVPosDataApi vpos = api(IVPosDataApi.class);
        assertTrue(vpos.isAccessServer());
        Check calculated = vpos.calculateDiscount(check(1));
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 20.0 would not equal 20.00.
        assertEquals(0, new BigDecimal("20.00").compareTo(calculated.getSum()));
        assertEquals(0, new BigDecimal("25.00").compareTo(calculated.getPositions().get(0).getSumWithoutDiscounts()));
    }

    @Test
    public void clickhouseCountsCampaignStatistics() {
        IClickhouseRestApi clickhouse = api(IClickhouseRestApi.class);
        assertTrue(clickhouse.isAccessServer());
        // Discount code 2 differs from the 1 used in vposCalculatesTheCheck, so only these two
        // checks are counted: 2 documents and 2 × 5.00 = 10.00 of total discount.
        api(IVPosDataApi.class).calculateDiscount(check(2));
        api(IVPosDataApi.class).calculateDiscount(check(2));
        LocalDate today = LocalDate.now();
        assertEquals(2, (int) clickhouse.getDiscountCampaignStatistics("2", today, today).getDocumentAmount());
        assertEquals(0, new BigDecimal("10.00").compareTo(clickhouse.getDiscountCampaignStatistics("2", today, today).getTotalDiscountSum()));
    }

    @Test
    public void npsIsReachable() {
        assertTrue(api(INpsApi.class).isAccessServer());
    }

    @Test
    public void statisticsLoginGivesATokenAndLogsAWrongOne() {
        IStatisticsUiApi statistics = api(IStatisticsUiApi.class);
        // The right credentials must give a non-empty token.
        assertFalse(statistics.login(new UserCredentials("loyalty", "loyalty")).isEmpty());
        try {
            statistics.login(new UserCredentials("loyalty", "wrong"));
            fail();
        } catch (RestMethodCallException e) {
            assertFalse(LoggerLoyaltyExceptionService.get().getMessagesForUser("nobody").isEmpty());
        }
    }
}
