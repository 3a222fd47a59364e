/*
 * Splits a delimited string into trimmed, non-empty items, with optional quoting that lets an item
 * contain the separator. It also joins items back, wrapping each item in a quote string.
 * splitString walks the source with a single position index: it skips whitespace, reads one quoted
 * or unquoted item, and then either stops at the end of the input or steps over a separator.
 * skipSpaces is the shared helper that skips whitespace.
 */
package su.obvaza.loyalty.service.misc;

import java.util.ArrayList;
import java.util.List;

import su.obvaza.loyalty.service.exeptions.ClientException;

/**
 * Разбор и сборка списков значений вида {@code "a","b",c}.
 */
public final class StringTools {

    private StringTools() {
    }

    /**
     * Квотирование необязательно.
     */
    public static List<String> splitString(String source, String separator, String quote) throws ClientException {
        return splitString(source, separator, quote, false);
    }

    /**
     * Делит строку по разделителю. Значение в кавычках {@code quote} может содержать разделитель;
     * пробелы вокруг значений отбрасываются. Пустая строка quote означает, что кавычек нет.
     */
    public static List<String> splitString(String source, String separator, String quote, boolean quoteRequired) throws ClientException {
        // A source that is empty or whitespace-only fails before any parsing.
        if (source.trim().isEmpty()) {
            throw new ClientException("Пустое значение");
        }
        // An empty quote string turns quoting off, so every item is read as unquoted text.
        boolean quoted = !quote.isEmpty();
        List<String> result = new ArrayList<>();
        int pos = 0;
        while (true) {
            pos = skipSpaces(source, pos);
            String item;
            if (quoted && source.startsWith(quote, pos)) {
                // The closing quote is the next occurrence after the opening one; text between
                // them is kept as is, without trimming, and may include the separator.
                int end = source.indexOf(quote, pos + quote.length());
                if (end < 0) {
                    throw new ClientException("Не закрыта кавычка " + quote + " в значении " + source);
                }
                item = source.substring(pos + quote.length(), end);
                pos = skipSpaces(source, end + quote.length());
                // After the closing quote, only whitespace and then a separator or the end of
                // input may follow, so "\"a\"b" fails.
                if (pos < source.length() && !source.startsWith(separator, pos)) {
                    throw new ClientException("После кавычки " + quote + " ожидается разделитель " + separator + " в значении " + source);
                }
            } else {
                // With quoting on and quoteRequired true, any item that does not start with the
                // quote fails.
                if (quoted && quoteRequired) {
                    throw new ClientException("Ожидается значение в кавычках " + quote + " в значении " + source);
                }
                int end = source.indexOf(separator, pos);
                end = end < 0 ? source.length() : end;
                // An unquoted item runs to the next separator or to the end, and is trimmed.
                item = source.substring(pos, end).trim();
                pos = end;
            }
            // Rejects empty items, including a trailing separator: for "a," the second pass finds
            // no separator, takes the empty text after the comma, and fails here.
            if (item.isEmpty()) {
                throw new ClientException("Пустой элемент в значении " + source);
            }
            result.add(item);
            if (pos >= source.length()) {
                return result;
            }
            // Steps past the separator; for "\"x,y\", z" with separator "," and quote "\"", this
            // gives ["x,y", "z"].
            pos += separator.length();
        }
    }

    public static String getString(List<String> values, String separator) {
        return getString(values, separator, "");
    }

    public static String getString(List<String> values, String separator, String quote) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // A separator goes only between items, and an empty list yields "".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            // Values are wrapped without escaping, and getString(values, separator) uses an empty
            // quote, so values are written bare.
            builder.append(quote).append(value).append(quote);
        }
        return builder.toString();
    }

    /**
     * Returns the first non-whitespace index at or after pos, or the length of source if there is
     * none.
     */
    private static int skipSpaces(String source, int pos) {
        while (pos < source.length() && Character.isWhitespace(source.charAt(pos))) {
            pos++;
        }
        return pos;
    }
}
