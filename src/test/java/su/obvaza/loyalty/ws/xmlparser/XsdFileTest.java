/*
 * Tests XsdFile.expandExtensions, which replaces xs:extension in a schema with the content
 * inherited from its base types. expand() wraps a schema fragment in xs:schema with target
 * namespace urn:t, writes it to a temporary file, runs load, expand and saveAs into a second file,
 * and parses the result with a namespace-aware DOM parser. One test checks that a three-level
 * chain is flattened with ancestor elements first; the other checks that a choice and the
 * attributes of both types survive. The TemporaryFolder rule removes the files after each test.
 */
package su.obvaza.loyalty.ws.xmlparser;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XsdFileTest {

    /**
     * Schema namespace, used for all namespace-aware element lookups.
     */
    private static final String XS = XMLConstants.W3C_XML_SCHEMA_NS_URI;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Document expand(String types) throws Exception {
        // TemporaryFolder gives each file a unique name inside the per-test folder.
        File source = folder.newFile();
        File target = folder.newFile();
        // The prefix t is bound to urn:t, the schema's own target namespace, so bases such as
        // t:Child resolve to types in the same file.
        Files.write(source.toPath(), ("<xs:schema xmlns:xs='" + XS + "' xmlns:t='urn:t' targetNamespace='urn:t'>" + types
                + "</xs:schema>").getBytes(StandardCharsets.UTF_8));

        new XsdFile(source.getPath()).expandExtensions().saveAs(target.getPath());

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Needed for getElementsByTagNameNS to match by namespace.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(target);
    }

    @Test
    public void extensionsAreFlattenedWithTheElementsOfEveryAncestor() throws Exception {
        // getRequest's anonymous type extends Child, which extends the abstract Base, so
        // flattening must walk two levels.
        Document document = expand("<xs:element name='getRequest'><xs:complexType><xs:complexContent><xs:extension base='t:Child'>"
                + "<xs:sequence><xs:element name='own' type='xs:string'/></xs:sequence>"
                + "</xs:extension></xs:complexContent></xs:complexType></xs:element>"
                + "<xs:complexType name='Child'><xs:complexContent><xs:extension base='t:Base'>"
                + "<xs:sequence><xs:element name='child' type='xs:int'/></xs:sequence>"
                + "</xs:extension></xs:complexContent></xs:complexType>"
                + "<xs:complexType name='Base' abstract='true'><xs:sequence><xs:element name='base' type='xs:string'/></xs:sequence></xs:complexType>");
        assertEquals(0, document.getElementsByTagNameNS(XS, "extension").getLength());
        // The top-level getRequest declaration is the first xs:element in document order, since it
        // is written first.
        Element request = (Element) document.getElementsByTagNameNS(XS, "element").item(0);
        assertEquals("getRequest", request.getAttribute("name"));
        List<String> names = new ArrayList<>();
        NodeList elements = request.getElementsByTagNameNS(XS, "element");
        for (int i = 0; i < elements.getLength(); i++) {
            names.add(((Element) elements.item(i)).getAttribute("name"));
        }
        // Inherited elements precede the type's own: Base's "base", then Child's "child", then
        // "own".
        assertEquals(List.of("base", "child", "own"), names);
    }

    @Test
    public void attributesAndChoicesOfAnExtensionAreKept() throws Exception {
        Document document = expand("<xs:complexType name='Child'><xs:complexContent><xs:extension base='t:Base'>"
                + "<xs:choice><xs:element name='card' type='xs:string'/><xs:element name='coupon' type='xs:string'/></xs:choice>"
                + "<xs:attribute name='own' type='xs:int'/></xs:extension></xs:complexContent></xs:complexType>"
                + "<xs:complexType name='Base'><xs:sequence><xs:element name='base' type='xs:string'/></xs:sequence>"
                + "<xs:attribute name='id' type='xs:string'/></xs:complexType>");
        // Child is written first, so it is the first complexType in the output.
        Element child = (Element) document.getElementsByTagNameNS(XS, "complexType").item(0);
        Element choice = (Element) child.getElementsByTagNameNS(XS, "choice").item(0);
        assertEquals(2, choice.getElementsByTagNameNS(XS, "element").getLength());
        // Two attributes: "own" from Child and "id" inherited from Base.
        assertEquals(2, child.getElementsByTagNameNS(XS, "attribute").getLength());
    }
}
