package su.obvaza.loyalty.service.template.condition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.misc.TemplateStringFiller;

/**
 * Заполнение шаблонов условий значениями переменных: ${имя} в выражении заменяется значением.
 */
public abstract class ConditionTemplateEngineBase implements ConditionTemplateEngine {

    public abstract ConditionTemplateService getConditionTemplateService();

    /**
     * Шаблон условия или null, если такого нет.
     */
    public ConditionTemplate getTemplate(String id) {
        return (ConditionTemplate) getConditionTemplateService().getTemplate(id);
    }

    @Override
    public List<ConditionTemplate> getTemplates() {
        return new ArrayList<>(getConditionTemplateService().getAllTemplates().values());
    }

    @Override
    public String fillExpression(ConditionTemplate template, Map<String, String> values) {
        return TemplateStringFiller.fillTechParam(template.getExpression(), values);
    }

    /**
     * Текст условия для человека; у шаблона без такого текста это его название.
     */
    @Override
    public String fillDescription(ConditionTemplate template, Map<String, String> values) {
        String description = TemplateStringFiller.fillLiveText(template.getLiveText(), values);
        return description != null ? description : template.getName();
    }
}
