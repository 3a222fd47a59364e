/*
 * Runs one mapping round trip per domain object listed in kinds(). Each object goes through the
 * EntityMapper overload for its base type, Campaign or CampaignResult, and the result goes back
 * through the reverse overload. Exact runtime classes are checked on both sides, so a mapper that
 * falls back to the base type or picks a sibling type fails here.
 */
package su.obvaza.loyalty.api.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignMessage;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.LimitCampaign;

/**
 * The base-typed mappings dispatch on the runtime subclass: each campaign type and each result kind
 * maps to the API class of the same simple name and back to its own domain class.
 */
@RunWith(Parameterized.class)
public class EntityMapperDispatchTest {

    /**
     * The name pattern labels each run with its kind. Each row pairs the expected API simple name
     * with a fresh, otherwise empty domain object.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> kinds() {
        return Arrays.asList(new Object[][] {
                {"AdvertisingCampaign", new AdvertisingCampaign()},
                {"BonusAutoAccrueCampaign", new BonusAutoAccrueCampaign()},
                {"BonusCampaign", new BonusCampaign()},
                {"CouponCampaign", new CouponCampaign()},
                {"DiscountCampaign", new DiscountCampaign()},
                {"LimitCampaign", new LimitCampaign()},
                {"CampaignResultImpact", new CampaignResultImpact()},
                {"CampaignResultKitObject", new CampaignResultKitObject()},
                {"CampaignResultCoupon", new CampaignResultCoupon()},
                {"CampaignResultMessageCash", new CampaignResultMessageCash()},
                {"CampaignResultMessageClient", new CampaignResultMessageClient()},
                {"CampaignResultMessageDisplayClient", new CampaignResultMessageDisplayClient()},
                {"CampaignResultMessageReport", new CampaignResultMessageReport()},
                {"CampaignResultPositionNotification", new CampaignResultPositionNotification()},
        });
    }

    private final String kind;
    /**
     * Declared as Object so campaign rows and result rows share one constructor; the test method
     * picks the branch by instanceof.
     */
    private final Object domain;

    public EntityMapperDispatchTest(String kind, Object domain) {
        this.kind = kind;
        this.domain = domain;
    }

    @Test
    public void mapsToSameKindBothWays() {
        if (domain instanceof CampaignMessage) {
            // A message result always carries its HTML; the mapper rebuilds text and name from it.
            ((CampaignMessage) domain).setHtmlText("<p>Текст</p>");
        }
        Object api;
        Object back;
        // Anything that is not a Campaign is cast to CampaignResult, so a row of any other type
        // would end in ClassCastException.
        if (domain instanceof Campaign) {
            // The API type is written in full because the simple name Campaign here refers to the
            // imported domain class.
            su.obvaza.loyalty.api.models.Campaign mapped = EntityMapper.INSTANCE.mapEntity((Campaign) domain);
            api = mapped;
            back = EntityMapper.INSTANCE.mapEntity(mapped);
        } else {
            su.obvaza.loyalty.api.models.CampaignResult mapped = EntityMapper.INSTANCE.mapEntity((CampaignResult) domain);
            api = mapped;
            back = EntityMapper.INSTANCE.mapEntity(mapped);
        }
        // The full class name is compared rather than using instanceof, so returning the base API
        // class or a differently named subclass fails.
        assertEquals("su.obvaza.loyalty.api.models." + kind, api.getClass().getName());
        // Exact class equality means mapping back to the domain base type fails even though it
        // would be assignable.
        assertEquals(domain.getClass(), back.getClass());
    }
}
