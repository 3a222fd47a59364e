/*
 * Bundle that carries one campaign result or condition together with its template, campaign type
 * and the lookup data needed alongside it: catalogs, product and card groups, coupon settings,
 * accumulation, life limits and currencies. It only holds values that callers set through
 * constructors and setters, and computes nothing itself. Three maps are created lazily by their
 * getters, so callers can add to them without a null check. The catalog map, the life-limit map
 * and the single values are returned exactly as stored.
 */
package su.obvaza.loyalty.domain;

import java.util.HashMap;
import java.util.Map;

import su.obvaza.loyalty.domain.catalogs.Catalog;
import su.obvaza.loyalty.domain.lifelimit.LifeLimit;
import su.obvaza.loyalty.domain.template.ResultTemplate;

public class CampaignTemplateContainer {
    private CampaignResult result;
    private CampaignObjectType campaignType;
    private ResultTemplate resultTemplate; // campaign result template
    private CampaignCondition condition;

    /**
     * Created eagerly, unlike the three lazy maps below, but the setter may replace it with null.
     */
    private Map<Integer, Catalog> catalogMap = new HashMap<>();

    /**
     * Two-level map keyed by strings at both levels; it stays null until its getter or setter
     * runs.
     */
    private Map<String, Map<String, CampaignProductGroup>> campaignProductGroupMap;
    private Map<String, Map<String, SimpleCardGroup>> campaignCardGroupMap;
    private Map<String, CouponSettings> campaignCouponSettings;
    private String shopIdForProductGroups;

    private Accumulation accumulation;
    /**
     * Has no lazy getter, so it is null until it is set.
     */
    private Map<String, LifeLimit> lifeLimits;

    private Valut valut;

    private Valut conditionValut;

    /**
     * Chaining to the no-argument constructor adds nothing beyond the field initializers, which
     * run anyway; the condition stays null.
     */
    public CampaignTemplateContainer(CampaignResult result) {
        this();
        this.result = result;
    }

    /**
     * The result stays null when the container is built from a condition.
     */
    public CampaignTemplateContainer(CampaignCondition condition) {
        this();
        this.condition = condition;
    }

    /**
     * Chains through the result constructor, so both the result and the template are set.
     */
    public CampaignTemplateContainer(CampaignResult result, ResultTemplate resultTemplate) {
        this(result);
        this.resultTemplate = resultTemplate;
    }

    public Map<String, Map<String, CampaignProductGroup>> getCampaignProductGroupMap() {
        // Lazy creation also covers a null passed to the setter: the next call returns a fresh
        // empty map, not null.
        if (campaignProductGroupMap == null) {
            campaignProductGroupMap = new HashMap<>();
        }
        return campaignProductGroupMap;
    }

    public Map<String, Map<String, SimpleCardGroup>> getCampaignCardGroupMap() {
        // Same lazy rule as the product group map.
        if (campaignCardGroupMap == null) {
            campaignCardGroupMap = new HashMap<>();
        }
        return campaignCardGroupMap;
    }

    public Map<String, CouponSettings> getCampaignCouponSettings() {
        if (campaignCouponSettings == null) {
            campaignCouponSettings = new HashMap<>();
        }
        return campaignCouponSettings;
    }

    @Override
    public String toString() {
        // Lists only the result, type, template and condition; the maps and currencies are left
        // out.
        final StringBuilder sb = new StringBuilder("CampaignResultTemplateContainer [");
        sb.append(", result=").append(result);
        sb.append(", campaignType=").append(campaignType);
        sb.append(", templateResultId='").append(resultTemplate);
        sb.append(", condition=").append(condition).append('\'');
        sb.append(']');
        return sb.toString();
    }

    public CampaignResult getResult() {
        return result;
    }

    public CampaignObjectType getCampaignType() {
        return campaignType;
    }

    public ResultTemplate getResultTemplate() {
        return resultTemplate;
    }

    public CampaignCondition getCondition() {
        return condition;
    }

    public Map<Integer, Catalog> getCatalogMap() {
        return catalogMap;
    }

    public String getShopIdForProductGroups() {
        return shopIdForProductGroups;
    }

    public Accumulation getAccumulation() {
        return accumulation;
    }

    public Map<String, LifeLimit> getLifeLimits() {
        return lifeLimits;
    }

    public Valut getValut() {
        return valut;
    }

    public Valut getConditionValut() {
        return conditionValut;
    }

    public void setResult(CampaignResult result) {
        this.result = result;
    }

    public void setCampaignType(CampaignObjectType campaignType) {
        this.campaignType = campaignType;
    }

    public void setResultTemplate(ResultTemplate resultTemplate) {
        this.resultTemplate = resultTemplate;
    }

    public void setCondition(CampaignCondition condition) {
        this.condition = condition;
    }

    public void setCatalogMap(Map<Integer, Catalog> catalogMap) {
        this.catalogMap = catalogMap;
    }

    public void setCampaignProductGroupMap(Map<String, Map<String, CampaignProductGroup>> campaignProductGroupMap) {
        this.campaignProductGroupMap = campaignProductGroupMap;
    }

    public void setCampaignCardGroupMap(Map<String, Map<String, SimpleCardGroup>> campaignCardGroupMap) {
        this.campaignCardGroupMap = campaignCardGroupMap;
    }

    public void setCampaignCouponSettings(Map<String, CouponSettings> campaignCouponSettings) {
        this.campaignCouponSettings = campaignCouponSettings;
    }

    public void setShopIdForProductGroups(String shopIdForProductGroups) {
        this.shopIdForProductGroups = shopIdForProductGroups;
    }

    public void setAccumulation(Accumulation accumulation) {
        this.accumulation = accumulation;
    }

    public void setLifeLimits(Map<String, LifeLimit> lifeLimits) {
        this.lifeLimits = lifeLimits;
    }

    public void setValut(Valut valut) {
        this.valut = valut;
    }

    public void setConditionValut(Valut conditionValut) {
        this.conditionValut = conditionValut;
    }

    public CampaignTemplateContainer() {
    }
}
