/*
 * Turns a stored ResultTemplate and a map of variable values into a Campaign holder carrying
 * exactly one filled CampaignResult, and lists active templates. Subclasses supply only the
 * template store and the Campaign subtype. fill() builds the result by its resultType, names it,
 * adds filled conditions and counters, then wraps it in a new holder. The result name and
 * condition descriptions use TemplateStringFiller.fillLiveText with the template name as fallback;
 * all other filled text uses fillTechParam.
 */
package su.obvaza.loyalty.service.template.result;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultKitObjectItem;
import su.obvaza.loyalty.domain.Counter;
import su.obvaza.loyalty.domain.DiscountRate;
import su.obvaza.loyalty.domain.DiscountRateCalculatedPercent;
import su.obvaza.loyalty.domain.DiscountRateIndex;
import su.obvaza.loyalty.domain.DiscountRatePercent;
import su.obvaza.loyalty.domain.DiscountRatePrice;
import su.obvaza.loyalty.domain.DiscountRateSum;
import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.CounterTemplate;
import su.obvaza.loyalty.domain.template.KitItem;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.service.ResultTemplateEngine;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.exeptions.ClientException;
import su.obvaza.loyalty.service.misc.TemplateStringFiller;

/**
 * Заполнение шаблона результата значениями переменных. Результат возвращается в акции-держателе
 * вместе с шаблоном и типом объекта акции. Места ${имя} без значения остаются: так в шаблоне
 * помечаются счетчики, чьи идентификаторы создаются при сохранении акции.
 */
public abstract class ResultTemplateEngineBase implements ResultTemplateEngine {

    /**
     * Subclasses return their injected store; fill(String, Map) and getActiveTemplates read
     * through it.
     */
    public abstract ResultTemplateService getResultTemplateService();

    /**
     * Called once per fill(); it must hand back a new object, since fill() sets the template,
     * object type and results on it.
     */
    protected abstract Campaign createCampaign();

    public Campaign fill(String templateId, Map<String, String> values) throws ClientException {
        return fill((ResultTemplate) getResultTemplateService().getTemplate(templateId), values);
    }

    @Override
    public List<ResultTemplate> getActiveTemplates() {
        // Keeps templates whose isActive() is true, in the order the store's map yields them.
        return getResultTemplateService().getAllTemplates().values().stream()
                .filter(ResultTemplate::isActive)
                .collect(Collectors.toList());
    }

    /**
     * Акция на набор не входит в составную акцию (ValidationService.checkCompositeKitResults).
     */
    @Override
    public List<ResultTemplate> getCompositeTemplates() {
        // Built on getActiveTemplates(), so inactive templates are left out as well.
        return getActiveTemplates().stream()
                .filter(template -> template.getObjectType() != CampaignObjectType.KIT_OBJECT)
                .collect(Collectors.toList());
    }

    @Override
    public Campaign fill(ResultTemplate template, Map<String, String> values) throws ClientException {
        // Created first, so a missing or unsupported result type or an unparsable kit count throws
        // before anything else is built.
        CampaignResult result = createResult(template, values);
        result.setName(getFilledName(template, values));
        // A null conditions or counter list is skipped; each entry otherwise becomes a newly
        // filled object using the same values map.
        if (template.getConditions() != null) {
            template.getConditions().forEach(condition -> result.addCondition(fillCondition(condition, values)));
        }
        if (template.getCounterTemplates() != null) {
            template.getCounterTemplates().forEach(counter -> result.addCounter(fillCounter(counter, values)));
        }
        // The holder keeps a reference to the template and copies its object type; results is a
        // new ArrayList holding this single result.
        Campaign holder = createCampaign();
        holder.setResultTemplate(template);
        holder.setObjectType(template.getObjectType());
        List<CampaignResult> results = new ArrayList<>();
        results.add(result);
        holder.setResults(results);
        return holder;
    }

    /**
     * Название результата из текста шаблона для человека; без такого текста это название шаблона.
     */
    @Override
    public String getFilledName(ResultTemplate template, Map<String, String> values) {
        String name = TemplateStringFiller.fillLiveText(template.getLiveText(), values);
        // Same fallback rule as ConditionTemplateEngineBase.fillDescription; the name used as
        // fallback is returned unfilled.
        return name != null ? name : template.getName();
    }

    private CampaignResult createResult(ResultTemplate template, Map<String, String> values) throws ClientException {
        // Checked first because a switch on a null enum throws NullPointerException; this way the
        // message names the template id.
        if (template.getResultType() == null) {
            throw new ClientException("В шаблоне результата \"" + template.getId() + "\" не указан тип результата.");
        }
        switch (template.getResultType()) {
            case IMPACT:
                CampaignResultImpact impact = new CampaignResultImpact();
                // With no rateType the impact gets a null rate; otherwise the rate's expression is
                // calcExpr after filling.
                impact.setRate(createRate(template.getRateType(), fillText(template.getCalcExpr(), values)));
                return impact;
            case COUPON:
                return new CampaignResultCoupon();
            case KIT_OBJECT:
                CampaignResultKitObject kit = new CampaignResultKitObject();
                // maxTimes stays text after filling; only kit item counts are parsed to numbers.
                kit.setMaxtimes(fillText(template.getMaxTimes(), values));
                if (template.getKitItems() != null) {
                    for (KitItem kitItem : template.getKitItems()) {
                        kit.addKitItem(fillKitItem(kitItem, values));
                    }
                }
                return kit;
            default:
                throw new ClientException("Тип результата " + template.getResultType() + " шаблона \"" + template.getId() + "\" не поддерживается.");
        }
    }

    private CampaignResultKitObjectItem fillKitItem(KitItem kitItem, Map<String, String> values) throws ClientException {
        CampaignResultKitObjectItem item = new CampaignResultKitObjectItem(fillText(kitItem.getName(), values));
        String count = fillText(kitItem.getCount(), values);
        try {
            // A null count stays null; otherwise Double.valueOf parses it, so text filling to
            // "2.5" becomes 2.5 and text filling to "two" becomes a ClientException naming the
            // item.
            item.setCount(count != null ? Double.valueOf(count) : null);
        } catch (NumberFormatException e) {
            throw new ClientException("Количество товара набора \"" + item.getName() + "\" указано неверно: " + count);
        }
        item.setCatalog(fillText(kitItem.getCatalog(), values));
        item.setRate(createRate(kitItem.getRateType(), fillText(kitItem.getValue(), values)));
        // Conditions are set only when the kit item lists some, whereas fillCounter always passes
        // a list, empty if need be.
        if (kitItem.getConditionTemplates() != null) {
            List<CampaignCondition> conditions = new ArrayList<>();
            kitItem.getConditionTemplates().forEach(condition -> conditions.add(fillCondition(condition, values)));
            item.setConditions(conditions);
        }
        return item;
    }

    /**
     * Ставка с расчётом по выражению шаблона.
     */
    private static DiscountRate createRate(DiscountRate.RateType type, String expression) {
        if (type == null) {
            return null;
        }
        DiscountRate rate;
        switch (type) {
            case PERCENT:
                rate = new DiscountRatePercent();
                break;
            case INDEX:
                rate = new DiscountRateIndex();
                break;
            case PRICE:
                rate = new DiscountRatePrice();
                break;
            case CALCULATED_PERCENT:
                rate = new DiscountRateCalculatedPercent();
                break;
            // Any RateType not listed above produces a sum rate.
            default:
                rate = new DiscountRateSum();
                break;
        }
        // Every rate made here is CALCULATED and carries the already filled expression text.
        rate.setCalculationType(DiscountRate.CalculationType.CALCULATED);
        rate.setCalculateExpression(expression);
        return rate;
    }

    private static CampaignCondition fillCondition(ConditionTemplate template, Map<String, String> values) {
        CampaignCondition condition = new CampaignCondition();
        condition.setExpression(fillText(template.getExpression(), values));
        String description = TemplateStringFiller.fillLiveText(template.getLiveText(), values);
        // Same live-text-or-name rule as getFilledName, while the expression uses the technical
        // filler.
        condition.setDescription(description != null ? description : template.getName());
        condition.setType(template.getType());
        condition.setTemplate(template);
        // Template tags are appended to the collection getTags() returns, not set in its place.
        if (template.getTags() != null) {
            condition.getTags().addAll(template.getTags());
        }
        return condition;
    }

    /**
     * Идентификатор счетчика, который создаётся при сохранении акции, остаётся местом ${counterId}.
     */
    private static Counter fillCounter(CounterTemplate template, Map<String, String> values) {
        // Boolean.TRUE.equals treats a null flag as false. With the flag set, counterId "visits"
        // becomes "${visits}" without consulting values; otherwise "visits" goes through fillText.
        String counterId = Boolean.TRUE.equals(template.getIsGenerateCounterId())
                ? "${" + template.getCounterId() + "}"
                : fillText(template.getCounterId(), values);
        List<CampaignCondition> conditions = new ArrayList<>();
        if (template.getConditions() != null) {
            template.getConditions().forEach(condition -> conditions.add(fillCondition(condition, values)));
        }
        // counterId and id get the same string; lifeLimit, its variable name, position and the
        // flag are copied unfilled, and qualifiers go into a new HashSet, collapsing duplicates.
        return Counter.builder()
                .counterId(counterId)
                .id(counterId)
                .name(fillText(template.getName(), values))
                .calculation(fillText(template.getExpression(), values))
                .lifeLimit(template.getLifeLimit())
                .lifeLimitVarName(template.getLifeLimitVarName())
                .isGenerateCounterId(template.getIsGenerateCounterId())
                .position(template.getPosition())
                .qualifiers(template.getQualifiers() != null ? new HashSet<>(template.getQualifiers()) : null)
                .conditions(conditions)
                .build();
    }

    private static String fillText(String source, Map<String, String> values) {
        // Kit and counter names, ids, counts and expressions all use this technical filler rather
        // than fillLiveText.
        return TemplateStringFiller.fillTechParam(source, values);
    }
}
