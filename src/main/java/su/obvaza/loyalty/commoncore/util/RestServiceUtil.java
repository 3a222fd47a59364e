package su.obvaza.loyalty.commoncore.util;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents rest utils.
 */
public abstract class RestServiceUtil {

    /**
     * Build full string from array of string.
     *
     * @param elements or parts of string. May be null.
     * @return fully built string, or null if elements is null.
     */
    public static String buildString(String... elements) {
        // Joins with no separator, so ("a", "b") gives "ab"; an empty array gives "" and null
        // items give "null".
        return elements != null ?
            Arrays
                .stream(elements)
                .collect(Collectors.joining()) : null;
    }

    /**
     * Scheme prefix for a protocol setting: "http://" when the setting is blank, otherwise the
     * setting followed by "://".
     */
    public static String protocolPrefix(String protocol) {
        return StringUtils.isBlank(protocol) ? "http://" : protocol.trim() + "://";
    }
}
