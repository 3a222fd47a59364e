/*
 * Converts rich-text HTML into a line-oriented plain-text format. Macro pills become their
 * data-macro text, and each paragraph becomes one text run with numeric font prefixes and letter
 * alignment suffixes. Paragraphs are joined by an escaped break marker, which the public methods
 * then replace with a separator for their target. The report variant skips HTML parsing and only
 * collapses whitespace.
 */
package su.obvaza.loyalty.domain.utils;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public class HTMLTranslator {
    /**
     * Break markers become "##"; the variant with a trailing space is replaced first so that space
     * is absorbed with the marker.
     */
    public static String translateCashText(String source) {
        return translate(source)
                .replaceAll("&lt;br /&gt; ", Matcher.quoteReplacement("##"))
                .replaceAll("&lt;br /&gt;", Matcher.quoteReplacement("##"))
                .replaceAll("&nbsp;", " ");
    }


    /**
     * Break markers become a single backslash; quoteReplacement is needed because a backslash is
     * special in replaceAll replacement strings.
     */
    public static String translateClientText(String source) {
        return translate(source)
                .replaceAll("&lt;br /&gt; ", Matcher.quoteReplacement("\\"))
                .replaceAll("&lt;br /&gt;", Matcher.quoteReplacement("\\"))
                .replaceAll("&nbsp;", " ");
    }

    /**
     * Collapses whitespace runs and trims, then strips any remaining newline characters.
     */
    public static String translateReportText(String source) {
        return StringUtils.normalizeSpace(source).replaceAll("\\n", "");
    }

    private static String translate(String source) {
        // Null input gives an empty string, so the public wrappers can chain replaceAll without a
        // null check.
        if (source == null)
            return "";

        Document doc = Jsoup.parse(source);

        // Pills are replaced before paragraphs are read, so their macro text becomes a direct text
        // node of the paragraph and survives the collection below.
        Elements ets = doc.select(".pill");
        for (Element et : ets) {
            TextNode textNode = new TextNode(et.attr("data-macro"));
            et.replaceWith(textNode);
        }

        ets = doc.select("p");
        Iterator<Element> iterator = ets.iterator();
        while (iterator.hasNext()) {
            Element et = iterator.next();
            StringBuilder sb = new StringBuilder();
            // Only direct child text nodes are collected, so text nested in child elements such as
            // spans is lost when the paragraph is replaced.
            List<TextNode> txtNodes = et.textNodes();
            for (TextNode textNode : txtNodes) {
                sb.append(textNode.getWholeText());
            }
            if (!et.attr("style").trim().equals("")) {
                if (et.attr("style").trim().equals("font-size: 12px; font-weight: normal;")) {
                }
            }
            // Each inline style maps to a font code prefix; if both a style and a class match,
            // both prefixes are inserted, and the later one ends up first, e.g. "3;2;text".
            if (et.attr("style").trim().equals("font-size: 14px; font-weight: normal;")) {
                sb.insert(0, "2;");
            }
            if (et.attr("style").trim().equals("font-size: 10px; font-weight: normal;")) {
                sb.insert(0, "3;");
            }
            if (et.attr("style").trim().equals("font-size: 8px; font-weight: normal;")) {
                sb.insert(0, "4;");
            }
            if (et.attr("style").trim().equals("font-size: 12px; font-weight: 600;")) {
                sb.insert(0, "5;");
            }
            if (et.attr("style").trim().equals("font-size: 16px; font-weight: normal;")) {
                sb.insert(0, "6;");
            }
            if (et.attr("class").trim().contains("tmc-f-normal")) {
            }
            if (et.attr("class").trim().contains("tmc-f-enlarge")) {
                sb.insert(0, "2;");
            }
            if (et.attr("class").trim().contains("tmc-f-compressed")) {
                sb.insert(0, "3;");
            }
            if (et.attr("class").trim().contains("tmc-f-doublewidth")) {
                sb.insert(0, "4;");
            }
            if (et.attr("class").trim().contains("tmc-f-smaller")) {
                sb.insert(0, "5;");
            }
            if (et.attr("class").trim().contains("tmc-f-doubleheight")) {
                sb.insert(0, "6;");
            }
            // Alignment goes after the text, so a centred enlarged paragraph becomes "2;Hello;c".
            if (et.attr("class").trim().contains("tmc-a-left")) {
                sb.append(";l");
            }
            if (et.attr("class").trim().contains("tmc-a-center")) {
                sb.append(";c");
            }
            if (et.attr("class").trim().contains("tmc-a-right")) {
                sb.append(";r");
            }
            // The marker is written in escaped form and only between paragraphs, never after the
            // last one.
            if (iterator.hasNext())
                sb.append("&lt;br /&gt;");

            TextNode textNode = new TextNode(sb.toString());
            et.replaceWith(textNode);


        }

        // text() joins all the replaced nodes and normalizes their whitespace.
        return doc.text();
    }

}
