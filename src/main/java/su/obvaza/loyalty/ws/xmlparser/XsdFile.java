/*
 * Rewrites an XSD so that complexTypes extending a named complexType of the same file through
 * complexContent/extension carry their inherited content directly, then writes the tree to a file.
 * The constructor parses the file, strips whitespace-only text and indexes the named types.
 * expandExtensions visits each complexType, and expand recurses into the base first, so the
 * content copied is the base's already flat content. An expanded type has no complexContent left,
 * so visiting it again, by itself or as another type's base, returns at once. saveAs writes
 * whatever the DOM holds, so it comes after expandExtensions.
 */
package su.obvaza.loyalty.ws.xmlparser;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * XSD-схема, в которой наследование типов (complexContent/extension) можно раскрыть: каждый
 * тип-наследник получает элементы всех своих предков в одной плоской последовательности и их атрибуты.
 */
public class XsdFile {

    private static final String XS = XMLConstants.W3C_XML_SCHEMA_NS_URI;
    private static final List<String> PARTICLES = Arrays.asList("sequence", "choice", "group", "all");

    private final Document document;
    /**
     * Keys are the bare name attribute; a later complexType with the same name replaces an earlier
     * one. Anonymous types are never indexed, so only named types can serve as bases.
     */
    private final Map<String, Element> namedTypes = new HashMap<>();

    public XsdFile(String path) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getNamespaceURI and getLocalName return null and no XSD
        // element would match in the walks below.
        factory.setNamespaceAware(true);
        document = factory.newDocumentBuilder().parse(new File(path));
        // Whitespace-only text is dropped once, before anything is cloned, so copies carry no
        // layout text and the indenting output in saveAs lays out the whole tree by itself.
        removeWhitespace(document.getDocumentElement());
        NodeList types = document.getElementsByTagNameNS(XS, "complexType");
        for (int i = 0; i < types.getLength(); i++) {
            Element type = (Element) types.item(i);
            if (type.hasAttribute("name")) {
                namedTypes.put(type.getAttribute("name"), type);
            }
        }
    }

    public XsdFile expandExtensions() {
        NodeList types = document.getElementsByTagNameNS(XS, "complexType");
        // getLength() is read again on each pass because the list is live, and the set of
        // complexType elements changes as copied content is put in and complexContent is removed.
        for (int i = 0; i < types.getLength(); i++) {
            expand((Element) types.item(i));
        }
        return this;
    }

    public void saveAs(String path) throws TransformerException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(document), new StreamResult(new File(path)));
    }

    /**
     * Заменяет complexContent/extension типа последовательностью: сначала содержимое базового типа
     * (уже раскрытого), затем собственное содержимое расширения. Атрибуты обоих переходят в сам тип,
     * choice, group и all остаются группами внутри последовательности (all, если она одна, заменяет её).
     */
    private void expand(Element type) {
        Element complexContent = child(type, "complexContent");
        Element extension = complexContent == null ? null : child(complexContent, "extension");
        if (extension == null) {
            return;
        }
        String baseName = extension.getAttribute("base");
        // The prefix is cut off: "tns:Base" gives "Base", and a name with no colon gives indexOf
        // -1, so substring(0) keeps it whole. A base not in the map, such as an imported one,
        // leaves the type unchanged.
        Element base = namedTypes.get(baseName.substring(baseName.indexOf(':') + 1));
        if (base == null) {
            return;
        }
        // Because the base is expanded first, a chain C extends B extends A yields A's elements,
        // then B's, then C's in one sequence.
        expand(base);
        Element sequence = document.createElementNS(XS, prefixed(type, "sequence"));
        appendContent(type, sequence, base);
        appendContent(type, sequence, extension);
        Node all = sequence.getFirstChild();
        // xs:all cannot sit inside a sequence. So when the merged content is a single all, for
        // example an empty base plus an extension holding only an all, that all takes the
        // sequence's place.
        boolean onlyAll = all != null && all.getNextSibling() == null && "all".equals(all.getLocalName());
        type.replaceChild(onlyAll ? all : sequence, complexContent);
    }

    /**
     * Элементы последовательности без minOccurs/maxOccurs переносятся по одному, прочие группы
     * целиком; атрибуты добавляются в конец типа, после заменяемого complexContent.
     */
    private void appendContent(Element type, Element sequence, Element source) {
        for (Node node = source.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element) || !XS.equals(node.getNamespaceURI())) {
                continue;
            }
            String name = node.getLocalName();
            // Any attribute, such as minOccurs, maxOccurs or id, keeps a sequence whole, because
            // its bounds would be lost if its elements were spread into the outer sequence.
            if ("sequence".equals(name) && !((Element) node).hasAttributes()) {
                appendElements(sequence, (Element) node);
            } else if (PARTICLES.contains(name)) {
                sequence.appendChild(node.cloneNode(true));
            } else if (name.startsWith("attribute") || "anyAttribute".equals(name)) {
                type.appendChild(node.cloneNode(true));
            }
        }
    }

    private void appendElements(Element target, Element source) {
        for (Node node = source.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                target.appendChild(node.cloneNode(true));
            }
        }
    }

    private static void removeWhitespace(Node parent) {
        Node node = parent.getFirstChild();
        while (node != null) {
            Node next = node.getNextSibling();
            if (node.getNodeType() == Node.TEXT_NODE && node.getTextContent().trim().isEmpty()) {
                parent.removeChild(node);
            } else {
                removeWhitespace(node);
            }
            node = next;
        }
    }

    private static Element child(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && XS.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String prefixed(Element sibling, String localName) {
        return sibling.getPrefix() == null ? localName : sibling.getPrefix() + ":" + localName;
    }
}
