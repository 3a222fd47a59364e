package su.obvaza.loyalty.service.misc;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
}
