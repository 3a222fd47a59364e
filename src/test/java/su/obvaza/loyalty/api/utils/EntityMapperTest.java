/*
 * Builds a discount campaign with conditions, four kinds of result, shop labels, product groups, a
 * currency and an accumulation, then maps it to the API model and back through the two mapEntity
 * overloads of EntityMapper.INSTANCE. It checks a few values on the API side, then checks that the
 * restored campaign equals the original. Equality is judged on Jackson trees built from the
 * getters, so any property that either leg drops or alters fails the test.
 */
package su.obvaza.loyalty.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import su.obvaza.loyalty.domain.Accumulation;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignProductGroup;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultKitObjectItem;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CampaignTimeLimit;
import su.obvaza.loyalty.domain.ConditionTags;
import su.obvaza.loyalty.domain.CouponSettings;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.DiscountRatePercent;
import su.obvaza.loyalty.domain.DiscountRateSum;
import su.obvaza.loyalty.domain.Gift;
import su.obvaza.loyalty.domain.Qualifiers;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.Valut;
import su.obvaza.loyalty.domain.template.ConditionType;

/**
 * A discount campaign goes domain -> API -> domain through EntityMapper and must come back with
 * every property as it was (compared as JSON trees of all getters).
 */
public class EntityMapperTest {

    @Test
    public void discountCampaignRoundTripKeepsEveryField() {
        DiscountCampaign campaign = discountCampaign();

        // This is the domain-to-API overload; its result is later cast to the API
        // DiscountCampaign, so the mapper must keep the concrete campaign subtype.
        su.obvaza.loyalty.api.models.Campaign api = EntityMapper.INSTANCE.mapEntity(campaign);
        // The API-to-domain overload runs on the mapper's own output, so a loss on either leg
        // shows up in the final comparison.
        su.obvaza.loyalty.domain.Campaign back = EntityMapper.INSTANCE.mapEntity(api);

        su.obvaza.loyalty.api.models.DiscountCampaign apiCampaign = (su.obvaza.loyalty.api.models.DiscountCampaign) api;
        assertEquals(Integer.valueOf(7), apiCampaign.getPriority());
        // The first entry of tagsCodes is expected to hold the codes of the labels under the only
        // shop group, in the order they were added: r1 then r2.
        assertEquals(Arrays.asList("r1", "r2"), apiCampaign.getTagsCodes().get(0));
        // toPlainString of BigDecimal.TEN is "10", so this pins both the value and its scale: a
        // percent that came back as 10.00 would fail.
        assertEquals("10", ((su.obvaza.loyalty.api.models.DiscountRatePercent) ((su.obvaza.loyalty.api.models.CampaignResultImpact)
                api.getResults().get(0)).getRate()).getDiscountValue().toPlainString());
        assertTrue(back instanceof DiscountCampaign);
        ObjectMapper json = new ObjectMapper();
        // valueToTree serializes each object through its getters, and tree equality ignores the
        // order of object fields, so the HashMap values compare by content; a getter whose value
        // changed in the round trip fails here even when the checks above pass.
        assertEquals(json.valueToTree(campaign), json.valueToTree(back));
    }

    /**
     * Builds the campaign under test; each setter used here adds one more property the round trip
     * must preserve.
     */
    private static DiscountCampaign discountCampaign() {
        DiscountCampaign campaign = new DiscountCampaign("Скидка выходного дня");
        campaign.setId("c-1");
        campaign.setCode("1001");
        campaign.setPriority(7);
        campaign.setState(CampaignState.ACTIVE);
        campaign.setBegin(new Date(1_600_000_000_000L));
        campaign.setEnd(new Date(1_700_000_000_000L));
        campaign.setParentId("p-1");
        campaign.setActualWithAll(Boolean.TRUE);
        campaign.setWeekDayLimit(Arrays.asList(6, 7));
        CampaignTimeLimit time = new CampaignTimeLimit();
        time.setDateTimeStart("09:00");
        time.setDateTimeEnd("18:30");
        campaign.setMultipleTimeLimits(Collections.singletonList(time));
        campaign.addLabel("weekend");
        campaign.addQualifier(Qualifiers.BY_VALUT);

        CampaignCondition condition = new CampaignCondition();
        condition.setType(ConditionType.CARD);
        condition.setExpression("card.group == 3");
        condition.setDescription("Карта группы 3");
        condition.setValues(map("group", "3"));
        // Two tags, so a list of enum values must survive rather than a single one.
        condition.setTags(Arrays.asList(ConditionTags.CHECK, ConditionTags.POSITION));
        campaign.addCondition(condition);

        CampaignResultImpact impact = new CampaignResultImpact();
        impact.setName("10%");
        impact.setRate(new DiscountRatePercent(BigDecimal.TEN));
        impact.setValues(map("rate", "10"));
        Gift gift = new Gift();
        gift.setCatalogCode(12);
        gift.setCount(1);
        impact.setGifts(Collections.singletonList(gift));
        // The impact reuses the campaign's own condition object, so the same condition is mapped
        // twice: once at campaign level and once inside the result.
        impact.setConditions(Collections.singletonList(condition));
        campaign.addResult(impact);
        CampaignResultMessageClient message = new CampaignResultMessageClient();
        // HTML with nested tags, which must come back as the same text.
        message.setHtmlText("<p>Спасибо за <b>покупку</b></p>");
        campaign.addResult(message);
        CampaignResultCoupon coupon = new CampaignResultCoupon();
        coupon.setCode("C-7");
        coupon.setPrefix("77");
        coupon.setCouponType(CouponSettings.CouponType.ONLINE);
        coupon.setPrintWithoutBarcode(Boolean.TRUE);
        campaign.addResult(coupon);
        // The kit item carries a sum rate while the impact carries a percent rate, so both rate
        // subtypes pass through the mapper.
        CampaignResultKitObject kit = new CampaignResultKitObject();
        CampaignResultKitObjectItem item = new CampaignResultKitObjectItem("набор", 2.0);
        item.setRate(new DiscountRateSum(new BigDecimal("5.50")));
        kit.setKitItems(Collections.singletonList(item));
        campaign.addResult(kit);

        ShopGroupLabel group = new ShopGroupLabel("g-1", "Регион", "cl-1");
        // north points at its own ShopGroupLabel copy with the same values, while the second label
        // has a null group, so both a filled and an empty group reference are mapped.
        ShopLabel north = new ShopLabel("r1", "Север", new ShopGroupLabel("g-1", "Регион", "cl-1"));
        group.addLabel(north);
        group.addLabel(new ShopLabel("r2", "Юг", null));
        campaign.setShopGroupLabels(Collections.singletonList(group));

        CampaignProductGroup dairy = new CampaignProductGroup("10", "Молочные");
        CampaignProductGroup milk = new CampaignProductGroup("11", "Молоко");
        // milk names dairy as its parent by code, and both are added under one shop key, so the
        // parent link and the per-shop grouping must both survive.
        milk.setParentCode("10");
        campaign.addProductGroup("shop-1", Arrays.asList(dairy, milk));

        campaign.setValut(Valut.builder().code("RUB").name("Рубль").chr("₽").build());
        Accumulation accumulation = new Accumulation();
        accumulation.setId("a-1");
        // One discount range, built from BigDecimal.ZERO, 1000 and BigDecimal.ONE.
        accumulation.setDiscountRanges(Collections.singletonList(
                new Accumulation.DiscountRange(BigDecimal.ZERO, new BigDecimal("1000"), BigDecimal.ONE)));
        campaign.setAccumulation(accumulation);
        return campaign;
    }

    /**
     * Returns a one-entry HashMap for condition and result values.
     */
    private static Map<String, String> map(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
