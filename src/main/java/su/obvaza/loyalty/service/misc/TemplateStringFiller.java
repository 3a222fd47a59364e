package su.obvaza.loyalty.service.misc;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.domain.template.VariableType;

/**
 * Подстановка значений в места вида ${имя}.
 */
public final class TemplateStringFiller {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)}");

    private TemplateStringFiller() {
    }

    /**
     * Заменяет ${имя} значением из params; места, для которых значения нет, остаются как были.
     */
    public static String fillTechParam(String source, Map<String, String> params) {
        if (source == null || params == null || params.isEmpty()) {
            return source;
        }
        Matcher matcher = PLACEHOLDER.matcher(source);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = params.get(matcher.group(1).trim());
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * Текст шаблона для человека: фиксированный текст (STATIC_TEXT, хранится в label) и значения
     * переменных по порядку. Для шаблона без такого текста возвращает null.
     */
    public static String fillLiveText(Map<String, TemplateVariable> liveText, Map<String, String> values) {
        if (liveText == null || liveText.isEmpty()) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, TemplateVariable> item : liveText.entrySet()) {
            if (item.getValue() != null && item.getValue().getType() == VariableType.STATIC_TEXT) {
                result.append(item.getValue().getLabel() != null ? item.getValue().getLabel() : "");
            } else if (values.get(item.getKey()) != null) {
                result.append(values.get(item.getKey()));
            }
        }
        return result.toString();
    }
}
