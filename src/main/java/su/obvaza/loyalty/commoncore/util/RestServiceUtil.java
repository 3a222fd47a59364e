package su.obvaza.loyalty.commoncore.util;

import java.util.Arrays;
import java.util.stream.Collectors;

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
}
