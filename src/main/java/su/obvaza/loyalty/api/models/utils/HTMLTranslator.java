/*
 * Flattens HTML into text with inline formatting codes. translate parses it with jsoup, replaces
 * each .pill element by its data-macro text, then replaces each <p> by its text with a numeric
 * size prefix and an alignment suffix, ending every paragraph but the last with a literal &lt;br
 * /&gt; marker. The cash and client variants turn that marker into different line-break tokens,
 * while the report variant skips jsoup entirely.
 */
package su.obvaza.loyalty.api.models.utils;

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
     * Трансиилизация html для Cash-Text
     */
    public static String translateCashText(String html) {
        // When whitespace separated the paragraphs, doc.text() leaves one space after the marker;
        // replacing the spaced form first turns <p>A</p>\n<p>B</p> into A##B rather than A## B.
        return translate(html).replaceAll("&lt;br /&gt; ", Matcher.quoteReplacement("##"))
                .replaceAll("&lt;br /&gt;", Matcher.quoteReplacement("##"))
                .replaceAll("&nbsp;", " ");
    }

    /**
     * Трансиилизация html для Client-Text
     */
    public static String translateClientText(String html) {
        // The marker becomes one literal backslash; quoteReplacement stops replaceAll from reading
        // it as an escape.
        return translate(html).replaceAll("&lt;br /&gt; ", Matcher.quoteReplacement("\\"))
                .replaceAll("&lt;br /&gt;", Matcher.quoteReplacement("\\"))
                .replaceAll("&nbsp;", " ");
    }

    /**
     * Трансиилизация html для Report-Text
     */
    public static String translateReportText(String html) {
        // HTML tags stay in the output; runs of whitespace collapse to single spaces and null
        // becomes an empty string.
        return StringUtils.defaultString(StringUtils.normalizeSpace(html)).replaceAll("\\n", "");
    }

    private static String translate(String html) {
        if(html==null) {
            return "";
        }
        Document doc = Jsoup.parse(html);
        // Pills are replaced first so that a pill directly inside a paragraph becomes a text node,
        // which the textNodes() step below keeps.
        Elements ets = doc.select(".pill");
        for (Element et : ets) {
            TextNode textNode = new TextNode(et.attr("data-macro"));
            et.replaceWith(textNode);
        }
        ets = doc.select("p");
        for (Iterator<Element> iterator = ets.iterator(); iterator.hasNext(); ) {
            Element et = iterator.next();
            StringBuilder sb = new StringBuilder();
            // parse style
            List<TextNode> txtNodes = et.textNodes(); // warn: 0 or > 1
            // Only direct text children are joined, so text inside nested elements of the
            // paragraph is not carried over.
            for (TextNode textNode : txtNodes) {
                sb.append(textNode.getWholeText());
            }
            if (!et.attr("style").trim().equals("") && et.attr("style").trim().equals("font-size: 12px; font-weight: normal;")) {
            }
            // The trimmed style must match exactly: 14, 10, 8 and 16 px at normal weight give 2,
            // 3, 4 and 6, and 12 px at weight 600 gives 5, as in 2;Text.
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
            // parse class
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
            // alignm
            if (et.attr("class").trim().contains("tmc-a-left")) {
                sb.append(";l");
            }
            if (et.attr("class").trim().contains("tmc-a-center")) {
                sb.append(";c");
            }
            if (et.attr("class").trim().contains("tmc-a-right")) {
                sb.append(";r");
            }
            if(iterator.hasNext()) {
                sb.append("&lt;br /&gt;");
            }
            TextNode textNode = new TextNode(sb.toString());
            et.replaceWith(textNode);
        }
        return doc.text();
    }
}
