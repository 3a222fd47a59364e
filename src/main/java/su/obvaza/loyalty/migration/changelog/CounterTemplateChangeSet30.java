/*
 * Rebuilds eight loyalty result templates that rely on counters and hands each one to
 * TemplateMigrationUtils.replaceTemplate with the MongoTemplate passed in.
 * migrateTemplatesWithNewCounter calls the per-template methods one after another in a fixed
 * order. Each method creates and initializes its own template service and sets up a
 * ResultTemplateBuilder with conditions, a rate expression, a counter definition, an HTML
 * description, input variables, live text and tags. It then builds the template and passes it
 * along with the service's own template for the same id. The methods share only the logger and the
 * MongoTemplate argument, so each one can also be run on its own.
 */
package su.obvaza.loyalty.migration.changelog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.mongodb.core.MongoTemplate;

import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.DiscountRate;
import su.obvaza.loyalty.domain.template.ConditionType;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.domain.template.VariableType;
import su.obvaza.loyalty.service.template.result.BonusResultTemplateServiceMain;
import su.obvaza.loyalty.service.template.result.DiscountResultTemplateServiceImpl;
import su.obvaza.loyalty.service.template.result.DiscountResultTemplateServiceMain;
import su.obvaza.loyalty.service.template.result.ResultTemplateBuilder;

/**
 * Миграция шаблонов, которые используют новый функционал счетчиков.
 */
public abstract class CounterTemplateChangeSet30 {
    /**
     * Used by every migration method for its start and success messages. The success message is
     * written only if replaceTemplate returns without throwing.
     */
    private static final Logger log = LoggerFactory.getLogger(CounterTemplateChangeSet30.class);

    /**
     * Runs all eight migrations in sequence on the same MongoTemplate. Nothing is caught here, so
     * an exception from one migration stops the rest of the list: migrations that ran before it
     * stay applied and later ones are not run.
     */
    public static void migrateTemplatesWithNewCounter(MongoTemplate mongoTemplate) {
        // Templates 144, 146 and 147 use DiscountResultTemplateServiceImpl. The templates from
        // 1033 on use the Main service classes instead.
        newCounterDiscountResultTemplate_144(mongoTemplate);
        newCounterDiscountResultTemplate_146(mongoTemplate);
        newCounterDiscountResultTemplate_147(mongoTemplate);
        newCounterDiscountResultTemplate_1033(mongoTemplate);
        newCounterDiscountResultTemplate_1036(mongoTemplate);
        newCounterDiscountResultTemplate_1037(mongoTemplate);

        // 1038 is the only bonus template and sits between the discount migrations. It is also the
        // only one that passes an extra string argument to replaceTemplate.
        newCounterBonusResultTemplate_1038(mongoTemplate);
        newCounterDiscountResultTemplate_1039(mongoTemplate);
    }

    /**
     * Rebuilds template 144, a position discount driven by a counter kept per product catalogue,
     * capped by limitCounter within the lifeCounter period as its description text states.
     */
    public static void newCounterDiscountResultTemplate_144(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #144");

        // The same id is used three times: by the builder, for the service lookup and by
        // replaceTemplate. All three uses must stay equal.
        String templateId = "144";
        // Each migration gets a fresh service instance, and init() runs on it before getTemplate
        // is called at the end of the method.
        DiscountResultTemplateServiceImpl resultTemplateService = new DiscountResultTemplateServiceImpl();
        resultTemplateService.init();
        // Templates 144 and 147 share this exact name, so the name does not tell them apart; only
        // the id does.
        String templateName = "Скидка на товар из каталога с ограничением на первые несколько товаров";
        // Every template in this class is built for CampaignObjectType.POSITION and marked active
        // before any other setting is applied.
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        // 144, 146 and 147 use rate type SUM with the counter function's per-position value as the
        // amount. The later discount templates use PERCENT with the bare percentValue as
        // expression.
        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.SUM);

        // The condition and the expression call the same counter function with the same arguments,
        // cf in the condition and rf in the expression. The condition admits a position only when
        // its posnum is in the returned collection, which is what the expression then indexes by
        // object['posnum']. The fifth argument True is what sets this template apart from 146,
        // which passes False, so edit both lines together.
        builder.addCondition("object['posnum'] in cf.countersQuantByCatalog(u'${idCounter}', [u'${productCatalog}'] , ${percentValue}, ${limitCounter}, True, ${calculateAnyway})");
        builder.withExpression("rf.countersQuantByCatalog(u'${idCounter}', [u'${productCatalog}'] , ${percentValue},  ${limitCounter} , True, ${calculateAnyway})[object['posnum']]");

        // Thirteen-argument counter form: the id placeholder, then the catalogue-quantity
        // increment expression, then the flag true (false in 146). After that come BEGIN_CURRENT
        // and THROUGH as the two begin conditions with 0 and 1 after them, and ${lifeCounter} in
        // the eighth and twelfth slots.
        builder.withCounter(
                "${idCounter}",
                "rf.inventQuantInCheckByCatalog([u'${productCatalog}'], True)",
                true,
                BonusCampaign.BeginCondition.BEGIN_CURRENT.getValue(),
                0,
                null,
                null,
                "${lifeCounter}",
                null,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                1,
                "${lifeCounter}",
                null
        );
        // Guards the counter with a catalogue-quantity test greater than zero. It uses the same
        // productCatalog placeholder as the increment expression above.
        builder.addConditionTemplateCounter("cf.inventQuantInCheckByCatalog([u'${productCatalog}']) > 0");

        // The description is HTML fragments appended in order. Each fragment starts with <br/>, so
        // it renders on its own line.
        StringBuilder description = new StringBuilder();
        description.append("<br/><i>На товар из каталога будет предоставлена скидка в процентах, но не более максилального количества. </i>");
        description.append("<br/>Например:");
        description.append("<br/> На товар из каталога \"Бананы\" будет предоставлена скидка 50% со счетчиком 111 не более 10кг в день.");
        builder.withDescription(description.toString());

        // percentValue is a DOUBLE with a MAX rule whose bound is the string 100.
        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Величина скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));
        // Each name registered here must match a ${...} placeholder used in the conditions, the
        // expression or the counter, and a name passed to addLiveTextItem below.
        builder.addVariable("productCatalog", new TemplateVariable(VariableType.PRODUCT_LIST), "Идентификатор списка товаров");
        builder.addVariable("idCounter", new TemplateVariable(VariableType.TEXT), "Идентификатор счетчика");
        // limitCounter is a DOUBLE in the catalogue templates, because the wording measures it in
        // pieces or kilograms (шт/кг).
        builder.addVariable("limitCounter", new TemplateVariable(VariableType.DOUBLE), "Ограничение счетчика");
        // lifeCounter is a CHOOSE variable whose three items map the Russian labels for day, week
        // and month to IntervalMetric values. The chosen value is what fills both ${lifeCounter}
        // slots of withCounter.
        TemplateVariable variable = new TemplateVariable(VariableType.CHOOSE);
        variable.addConstListItem("день", BonusCampaign.IntervalMetric.DAY.getValue());
        variable.addConstListItem("неделю", BonusCampaign.IntervalMetric.WEEK.getValue());
        variable.addConstListItem("месяц", BonusCampaign.IntervalMetric.MONTH.getValue());
        builder.addVariable("lifeCounter", variable, "Время жизни счетчика");

        // Live text alternates static fragments and variable references in display order. Spacing
        // comes only from the static strings, which is why some of them start or end with a space.
        builder.addStaticText("Скидка ");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText("% на товар из каталога ");
        builder.addLiveTextItem("productCatalog");
        builder.addStaticText(" со счетчиком ");
        builder.addLiveTextItem("idCounter");
        builder.addStaticText(" не более ");
        builder.addLiveTextItem("limitCounter");
        builder.addStaticText("шт/кг в ");
        builder.addLiveTextItem("lifeCounter");

        // All eight templates carry exactly the PERCENT and COUNTERS tags.
        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        // Despite its name, oldTemplate holds the template just built here. It is passed after the
        // id, and the service's template for the same id is passed before it.
        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #144 was successful");
    }

    /**
     * Rebuilds template 146. It matches 144 except for the False flag in the counter function, the
     * false third counter argument, and the wording " от " (from) in place of " не более " (not
     * more than). Per its description, the discount applies from a quantity onward rather than up
     * to it.
     */
    public static void newCounterDiscountResultTemplate_146(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #146");

        String templateId = "146";
        DiscountResultTemplateServiceImpl resultTemplateService = new DiscountResultTemplateServiceImpl();
        resultTemplateService.init();
        String templateName = "Скидка на товар из каталога с ограничением на товары от некоторого количества";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.SUM);

        // False here versus True in 144. The condition and the expression must carry the same flag
        // so that they query the same result.
        builder.addCondition("object['posnum'] in cf.countersQuantByCatalog(u'${idCounter}', [u'${productCatalog}'] , ${percentValue}, ${limitCounter}, False, ${calculateAnyway})");
        builder.withExpression("rf.countersQuantByCatalog(u'${idCounter}', [u'${productCatalog}'] , ${percentValue}, ${limitCounter} , False, ${calculateAnyway})[object['posnum']]");

        // The third argument is false here, which is the only counter difference from 144.
        builder.withCounter(
                "${idCounter}",
                "rf.inventQuantInCheckByCatalog([u'${productCatalog}'], True)",
                false,
                BonusCampaign.BeginCondition.BEGIN_CURRENT.getValue(),
                0,
                null,
                null,
                "${lifeCounter}",
                null,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                1,
                "${lifeCounter}",
                null
        );
        builder.addConditionTemplateCounter("cf.inventQuantInCheckByCatalog([u'${productCatalog}']) > 0");

        StringBuilder description = new StringBuilder();
        description.append("<br/><i>На товар из каталога будет предоставлена скидка в процентах, от некоторого количества. </i>");
        description.append("<br/>Например:");
        description.append("<br/> На товар из каталога \"Бананы\" будет предоставлена скидка 50% со счетчиком 111 от 10кг в день.");
        builder.withDescription(description.toString());

        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Величина скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));
        builder.addVariable("productCatalog", new TemplateVariable(VariableType.PRODUCT_LIST), "Идентификатор списка товаров");
        builder.addVariable("idCounter", new TemplateVariable(VariableType.TEXT), "Идентификатор счетчика");
        builder.addVariable("limitCounter", new TemplateVariable(VariableType.DOUBLE), "Ограничение счетчика");
        TemplateVariable variable = new TemplateVariable(VariableType.CHOOSE);
        variable.addConstListItem("день", BonusCampaign.IntervalMetric.DAY.getValue());
        variable.addConstListItem("неделю", BonusCampaign.IntervalMetric.WEEK.getValue());
        variable.addConstListItem("месяц", BonusCampaign.IntervalMetric.MONTH.getValue());
        builder.addVariable("lifeCounter", variable, "Время жизни счетчика");

        builder.addStaticText("Скидка ");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText("% на товар из каталога ");
        builder.addLiveTextItem("productCatalog");
        builder.addStaticText(" со счетчиком ");
        builder.addLiveTextItem("idCounter");
        builder.addStaticText(" от ");
        builder.addLiveTextItem("limitCounter");
        builder.addStaticText("шт/кг в ");
        builder.addLiveTextItem("lifeCounter");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #146 was successful");
    }

    /**
     * Rebuilds template 147. It has the same conditions, expression and counter as 144, but the
     * counter id is generated and idCounter is neither registered as a variable nor shown in the
     * live text. The conditions and the counter still use the ${idCounter} placeholder.
     */
    public static void newCounterDiscountResultTemplate_147(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #147");

        String templateId = "147";
        DiscountResultTemplateServiceImpl resultTemplateService = new DiscountResultTemplateServiceImpl();
        resultTemplateService.init();
        String templateName = "Скидка на товар из каталога с ограничением на первые несколько товаров";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.SUM);

        builder.addCondition("object['posnum'] in cf.countersQuantByCatalog(u'${idCounter}', [u'${productCatalog}'] , ${percentValue}, ${limitCounter}, True, ${calculateAnyway})");
        builder.withExpression("rf.countersQuantByCatalog(u'${idCounter}', [u'${productCatalog}'] , ${percentValue},  ${limitCounter} , True, ${calculateAnyway})[object['posnum']]");

        builder.withCounter(
                "${idCounter}",
                "rf.inventQuantInCheckByCatalog([u'${productCatalog}'], True)",
                true,
                BonusCampaign.BeginCondition.BEGIN_CURRENT.getValue(),
                0,
                null,
                null,
                "${lifeCounter}",
                null,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                1,
                "${lifeCounter}",
                null
        );
        // Enables generated counter ids after the counter is defined. The same call follows
        // withCounter in every later template of this class.
        builder.withGenerateCounterId(true);
        builder.addConditionTemplateCounter("cf.inventQuantInCheckByCatalog([u'${productCatalog}']) > 0");

        StringBuilder description = new StringBuilder();
        description.append("<br/><i>На товар из каталога будет предоставлена скидка в процентах, но не более максилального количества. </i>");
        description.append("<br/>Например:");
        description.append("<br/> На товар из каталога \"Бананы\" будет предоставлена скидка 50% со счетчиком 111 не более 10кг в день.");
        builder.withDescription(description.toString());

        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Величина скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));
        builder.addVariable("productCatalog", new TemplateVariable(VariableType.PRODUCT_LIST), "Идентификатор списка товаров");
        // The user inputs here are percentValue, productCatalog, limitCounter and lifeCounter;
        // there is no idCounter variable, unlike 144 and 146.
        builder.addVariable("limitCounter", new TemplateVariable(VariableType.DOUBLE), "Ограничение счетчика");
        TemplateVariable variable = new TemplateVariable(VariableType.CHOOSE);
        variable.addConstListItem("день", BonusCampaign.IntervalMetric.DAY.getValue());
        variable.addConstListItem("неделю", BonusCampaign.IntervalMetric.WEEK.getValue());
        variable.addConstListItem("месяц", BonusCampaign.IntervalMetric.MONTH.getValue());
        builder.addVariable("lifeCounter", variable, "Время жизни счетчика");

        // The live text drops the " со счетчиком " segment that 144 shows, since there is no
        // idCounter item to display.
        builder.addStaticText("Скидка ");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText("% на товар из каталога ");
        builder.addLiveTextItem("productCatalog");
        builder.addStaticText(" не более ");
        builder.addLiveTextItem("limitCounter");
        builder.addStaticText("шт/кг в ");
        builder.addLiveTextItem("lifeCounter");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #147 was successful");
    }

    /**
     * Rebuilds template 1033, a percentage discount whose rate is picked by an accumulation
     * function over counted check sums. As the description explains, last month's total sets this
     * month's rate.
     */
    public static void newCounterDiscountResultTemplate_1033(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #1033");

        String templateId = "1033";
        DiscountResultTemplateServiceMain resultTemplateService = new DiscountResultTemplateServiceMain();
        resultTemplateService.init();
        String templateName = "Процентная скидка при накоплении суммы покупок за предыдущий месяц";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        // The condition accepts any non-negative index from the accumulation function. This is the
        // same call the expression uses to pick a rate, so the two argument lists must stay in
        // step.
        builder.addCondition("cf.countersQuantByAccumulation(u'${idCounter}', [${ranges}], 0) >= 0");
        // The expression builds a list with percentValue first and indexes it with the function
        // result. An index of 0 selects percentValue, an index of 1 selects the first value that
        // ${accumulationDiscountValues} expands to, and so on. The live text presents percentValue
        // as the discount given when there is no connection.
        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.PERCENT)
                .withExpression("[${percentValue},${accumulationDiscountValues}][rf.countersQuantByAccumulation(u'${idCounter}', [${ranges}], 0)]");

        // The counter adds check['sumb'] and uses BEGIN_NEXT with fixed MONTH values in the
        // seventh and twelfth slots rather than a user-chosen period. That is why this template
        // declares no lifeCounter variable.
        builder.withCounter(
                "${idCounter}",
                "check['sumb']",
                true,
                BonusCampaign.BeginCondition.BEGIN_NEXT.getValue(),
                0,
                null,
                BonusCampaign.IntervalMetric.MONTH.getValue(),
                null,
                null,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                1,
                BonusCampaign.IntervalMetric.MONTH.getValue(),
                null
        );
        builder.withGenerateCounterId(true);

        // Worked example from the table: a customer who accumulated 12 000 last month falls in the
        // 10 000 - 15 000 row and gets 5% this month.
        StringBuilder description = new StringBuilder();
        description.append("<br/><i>Процентная скидка на покупку при накоплении определенной суммы покупок за предыдущий месяц.</i>");
        description.append("<br/>Каждый месяц у покупателя копится сумма покупок.");
        description.append("<br/>В начале нового месяца сумма обнуляется и начинает копиться заново," +
                " но результат накоплений прошлого месяца влияет на размер скидки в текущем.");
        description.append("<br/>Например:");
        description.append("<table><thead><tr><td><b>Накопления в предыдущем месяце</b></td><td><b>Размер скидки в текущем месяце</b></td></tr></thead><tbody>");
        description.append("<tr><td><center>0 - 10 000</center></td> <td><center>3%</center></td></tr>");
        description.append("<tr><td><center>10 000 - 15 000</center></td> <td><center>5%</center></td></tr>");
        description.append("<tr><td><center>15 000 - 20 000</center></td> <td><center>7%</center></td></tr>");
        description.append("</tbody></table>");
        builder.withDescription(description.toString());

        // ranges has the ACCUMULATION type and fills the [${ranges}] list in both the condition
        // and the expression.
        builder.addVariable("ranges", new TemplateVariable(VariableType.ACCUMULATION),
                "Накопительная скидка за предыдущий месяц");
        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Размер скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));

        builder.addStaticText("Покупателю будет предоставлена скидка в соответствии с настройкой");
        builder.addLiveTextItem("ranges");
        builder.addStaticText("при отсутсвии связи покупателю будет предоставлена скидка");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText("%");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #1033 was successful");
    }

    /**
     * Rebuilds template 1036, a fixed percentage discount on every N-th check within a period
     * chosen by lifeCounter. The counter grows by the constant 1, and the conditions test its
     * current value against countBuying.
     */
    public static void newCounterDiscountResultTemplate_1036(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #1036");

        final String templateId = "1036";

        DiscountResultTemplateServiceMain resultTemplateService = new DiscountResultTemplateServiceMain();
        resultTemplateService.init();

        final String templateName = "Процентная скидка при каждом N-ом чеке в указанный период";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.PERCENT)
                .withExpression("${percentValue}");

        // Rules out a missing or zero counter, because get returns 0 when the id is absent from
        // check['counters'].
        builder.addCondition("check['counters'].get('${idCounter}', 0) > 0");
        // Worked example with countBuying 3: counter values 2, 5 and 8 leave remainder 2, which
        // equals 3 - 1, so those checks qualify, while 1, 3 and 4 do not. With countBuying 1, x %
        // 1 is always 0, so every positive counter value qualifies.
        builder.addCondition("check['counters'].get('${idCounter}', 0) % ${countBuying} == (${countBuying} - 1)");
        // Adds an always-True expression typed ConditionType.CARD and labelled "card applied"; the
        // same three-argument condition appears in 1037 and 1039.
        builder.addCondition(
                "True",
                "Карта применена",
                ConditionType.CARD
        );

        // The increment expression is the constant 1, so the counter counts checks. lifeCounter
        // fills the eighth and twelfth slots as in 144.
        builder.withCounter(
                "${idCounter}",
                "1",
                true,
                BonusCampaign.BeginCondition.BEGIN_CURRENT.getValue(),
                0,
                null,
                null,
                "${lifeCounter}",
                null,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                1,
                "${lifeCounter}",
                null
        );

        builder.withGenerateCounterId(true);

        StringBuilder description = new StringBuilder();
        description.append("<br/><i>При каждом N-ом чеке будет предоставлена скидка в размере М процентов в указанный период.</i>");
        description.append("<br/>Например:");
        description.append("<br/>При каждом 100-ом чеке будет предоставлена скидка в размере 100 процентов в течении дня.");
        builder.withDescription(description.toString());

        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Величина скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));
        // countBuying is an INT and appears twice in the modulo condition, once as divisor and
        // once in the expected remainder.
        builder.addVariable("countBuying", new TemplateVariable(VariableType.INT),
                "Количество покупок");

        // These labels use the genitive forms дня, недели and месяца to fit the phrase "в течении"
        // that precedes them in the live text. They map to the same IntervalMetric values as in
        // the other templates.
        TemplateVariable variable = new TemplateVariable(VariableType.CHOOSE);
        variable.addConstListItem("дня", BonusCampaign.IntervalMetric.DAY.getValue());
        variable.addConstListItem("недели", BonusCampaign.IntervalMetric.WEEK.getValue());
        variable.addConstListItem("месяца", BonusCampaign.IntervalMetric.MONTH.getValue());
        builder.addVariable("lifeCounter", variable, "Время жизни счетчика");

        builder.addStaticText("При каждом ");
        builder.addLiveTextItem("countBuying");
        builder.addStaticText("чеке будет предоставлена процентная скидка в размере ");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText(" % в течении");
        builder.addLiveTextItem("lifeCounter");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #1036 was successful");
    }

    /**
     * Rebuilds template 1037, the same every-N-th-check discount as 1036 but without a period.
     * There is no lifeCounter variable, and the counter uses the three-argument withCounter form.
     */
    public static void newCounterDiscountResultTemplate_1037(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #1037");

        final String templateId = "1037";

        DiscountResultTemplateServiceMain resultTemplateService = new DiscountResultTemplateServiceMain();
        resultTemplateService.init();

        final String templateName = "Процентная скидка при каждом N-ом чеке";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.PERCENT)
                .withExpression("${percentValue}");

        // These conditions are identical to 1036's, so the worked example there applies unchanged.
        builder.addCondition("check['counters'].get('${idCounter}', 0) > 0");
        builder.addCondition("check['counters'].get('${idCounter}', 0) % ${countBuying} == (${countBuying} - 1)");
        builder.addCondition(
                "True",
                "Карта применена",
                ConditionType.CARD
        );

        // Short counter form: the id, the constant increment 1 and the flag true. None of the
        // begin-condition or interval arguments of the thirteen-argument form are passed.
        builder.withCounter(
                "${idCounter}",
                "1",
                true
        );

        builder.withGenerateCounterId(true);

        StringBuilder description = new StringBuilder();
        description.append("<br/><i>При каждом N-ом чеке будет предоставлена скидка в размере М процентов.</i>");
        description.append("<br/>Например:");
        description.append("<br/>При каждом 100-ом чеке будет предоставлена скидка в размере 100 процентов.");
        builder.withDescription(description.toString());

        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Величина скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));
        builder.addVariable("countBuying", new TemplateVariable(VariableType.INT),
                "Количество покупок");

        builder.addStaticText("При каждом ");
        builder.addLiveTextItem("countBuying");
        builder.addStaticText("чеке будет предоставлена процентная скидка в размере ");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText(" %");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #1037 was successful");
    }

    /**
     * Rebuilds bonus template 1038 with the same condition and indexed-list expression as 1033. It
     * uses BonusResultTemplateServiceMain and a counter given no interval settings; the
     * description states that the accumulated total is not reset.
     */
    public static void newCounterBonusResultTemplate_1038(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #1038");

        final String templateId = "1038";

        BonusResultTemplateServiceMain resultTemplateService = new BonusResultTemplateServiceMain();
        resultTemplateService.init();

        final String templateName = "Процентное начисление бонусов при накоплении суммы покупок";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        // Same accumulation condition as 1033; the index it checks is also what the expression
        // below uses to pick the bonus percentage.
        builder.addCondition("cf.countersQuantByAccumulation(u'${idCounter}', [${ranges}], 0) >= 0");
        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.PERCENT)
                .withExpression("[${percentValue},${accumulationDiscountValues}][rf.countersQuantByAccumulation(u'${idCounter}', [${ranges}], 0)]");

        // Three-argument counter adding check['sumb']. Unlike 1033 it has no MONTH interval,
        // matching the description's unreset total.
        builder.withCounter(
                "${idCounter}",
                "check['sumb']",
                true
        );

        builder.withGenerateCounterId(true);

        StringBuilder description = new StringBuilder();
        description.append("<br/><i>На всю покупку будут начислены бонусные баллы в соответствии с настройкой.</i>");
        description.append("<br/>Сумма накоплений у покупателя бессрочна, т.е. не обнуляется");
        description.append("<br/>При накоплении определенной суммы покупок процент начисления будет изменен.");
        description.append("<br/>Например:");
        description.append("<table><thead><tr><td><b>Накопления</b></td><td><b>Размер начислений</b></td></tr></thead><tbody>");
        description.append("<tr><td><center>0 - 10 000</center></td> <td><center>3%</center></td></tr>");
        description.append("<tr><td><center>10 000 - 15 000</center></td> <td><center>5%</center></td></tr>");
        description.append("<tr><td><center>15 000 - 20 000</center></td> <td><center>7%</center></td></tr>");
        description.append("</tbody></table>");
        builder.withDescription(description.toString());

        // The table example reads the same as in 1033 but without a monthly reset: a customer at
        // 12 000 in total earns bonuses at 5%.
        builder.addVariable("ranges", new TemplateVariable(VariableType.ACCUMULATION), "Накопления");
        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Размер бонусов в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));

        builder.addStaticText("На всю покупку будут начислены бонусы в соответствии с настройкой");
        builder.addLiveTextItem("ranges");
        builder.addStaticText("при отсутсвии связи покупателю будут начислены бонусы");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText("%");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        // Passes a fifth argument, the string bonusResultTemplate, which no other call in this
        // class passes; the discount migrations all use the four-argument form.
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate, "bonusResultTemplate");

        log.info("Migration for template #1038 was successful");
    }

    /**
     * Rebuilds template 1039, a percentage discount allowed at most limitCounter times per
     * lifeCounter period. The counter is incremented by the constant 1.
     */
    public static void newCounterDiscountResultTemplate_1039(MongoTemplate mongoTemplate) {
        log.info("Start migration for template #1039");

        final String templateId = "1039";

        DiscountResultTemplateServiceMain resultTemplateService = new DiscountResultTemplateServiceMain();
        resultTemplateService.init();

        final String templateName = "Процентная скидка не более N раз в указанный период";
        ResultTemplateBuilder builder = ResultTemplateBuilder.getInstance(
                templateId,
                templateName,
                CampaignObjectType.POSITION
        ).withActive(true);

        // Worked example with limitCounter 3: counter values 0, 1 and 2 pass and 3 fails. An
        // absent counter reads as 0 and passes.
        builder.addCondition("check['counters'].get('${idCounter}', 0) < ${limitCounter}");
        builder.addCondition(
                "True",
                "Карта применена",
                ConditionType.CARD
        );

        builder.withResultType(CampaignResult.ResultType.IMPACT).withRateType(DiscountRate.RateType.PERCENT)
                .withExpression("${percentValue}");

        // Both begin conditions are THROUGH, and ${lifeCounter} appears only in the twelfth
        // argument. In 144 and 1036 it also fills the eighth.
        builder.withCounter(
                "${idCounter}",
                "1",
                true,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                0,
                null,
                null,
                null,
                null,
                BonusCampaign.BeginCondition.THROUGH.getValue(),
                1,
                "${lifeCounter}",
                null
        );

        builder.withGenerateCounterId(true);

        StringBuilder description = new StringBuilder();
        description.append("<br/><i>На всю покупку предоставляется процентная скидка не более N раз в указанный период</i>");
        description.append("<br/>Например:");
        description.append("<br/>Скидка будет предоставлена не более 3 раз в месяц");
        builder.withDescription(description.toString());

        builder.addVariable("percentValue", new TemplateVariable(VariableType.DOUBLE),
                "Величина скидки в процентах",
                new TemplateVariable.Rule(TemplateVariable.RuleType.MAX, "100"));
        // limitCounter is an INT here because it counts discounts granted. The catalogue templates
        // declare it as a DOUBLE quantity.
        builder.addVariable("limitCounter", new TemplateVariable(VariableType.INT),
                "Количество скидок в указанный период");

        TemplateVariable variable = new TemplateVariable(VariableType.CHOOSE);
        variable.addConstListItem("день", BonusCampaign.IntervalMetric.DAY.getValue());
        variable.addConstListItem("неделю", BonusCampaign.IntervalMetric.WEEK.getValue());
        variable.addConstListItem("месяц", BonusCampaign.IntervalMetric.MONTH.getValue());
        builder.addVariable("lifeCounter", variable, "Время жизни счетчика");

        // Unlike 144, these static fragments carry no leading or trailing spaces around the live
        // items.
        builder.addStaticText("Процентная скидка в размере");
        builder.addLiveTextItem("percentValue");
        builder.addStaticText("% будет предоставлена не более");
        builder.addLiveTextItem("limitCounter");
        builder.addStaticText("раз в");
        builder.addLiveTextItem("lifeCounter");

        builder.addTags(ResultTemplate.ResultTemplateTag.PERCENT, ResultTemplate.ResultTemplateTag.COUNTERS);

        ResultTemplate oldTemplate = builder.build();
        TemplateMigrationUtils.replaceTemplate(mongoTemplate, resultTemplateService.getTemplate(templateId), templateId, oldTemplate);

        log.info("Migration for template #1039 was successful");
    }
}
