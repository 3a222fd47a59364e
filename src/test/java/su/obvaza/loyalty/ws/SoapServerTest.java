/*
 * Boots the SOAP application on a random port and checks it over HTTP only. The static block
 * starts MongoDB and changes settings before the Spring context is built, and restoreSettings()
 * puts them back after all tests. operations() pulls operation names out of a WSDL so the plain
 * and expanded WSDLs can be compared. This class does not set soap.runtime.auth.enabled, and a
 * SOAP post without credentials is expected to reach the licence check, which answers 202 with no
 * body.
 */
package su.obvaza.loyalty.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;

import su.obvaza.loyalty.TestSetup;

/**
 * The SOAP API server as ws.Application configures it, with the MongoDB stand-in in-process.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@DirtiesContext
public class SoapServerTest {

    static {
        TestSetup.startMongo();
        TestSetup.setting("server.port.soap", "0");
        TestSetup.schemaInClassFolder();
    }

    @AfterClass
    public static void restoreSettings() {
        TestSetup.restoreSettings();
    }

    @Autowired
    private TestRestTemplate rest;

    /**
     * A WSDL names each operation in both portType and binding, so the set collapses the repeats;
     * the TreeSet also makes the two sets comparable regardless of order.
     */
    private Set<String> operations(String wsdl) {
        Set<String> names = new TreeSet<>();
        Matcher matcher = Pattern.compile("<wsdl:operation name=\"(\\w+)\"").matcher(wsdl);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }

    @Test
    public void bothWsdlsListTheTwentyOneOperations() {
        String wsdl = rest.getForObject("/ws/loyalty.wsdl", String.class);
        String expanded = rest.getForObject("/ws/loyalty_expanded.wsdl", String.class);
        // 21 distinct operation names, and the expanded WSDL offers exactly the same ones.
        assertEquals(21, operations(wsdl).size());
        assertTrue(operations(wsdl).contains("getDiscountCampaigns"));
        assertEquals(operations(wsdl), operations(expanded));
        // The plain WSDL keeps type inheritance through xs:extension, while the expanded one has
        // it flattened, as XsdFileTest checks on a small schema.
        assertTrue(wsdl.contains("extension base="));
        assertFalse(expanded.contains("extension base="));
    }

    @Test
    public void soapRequestIsDroppedByTheLicenceCheck() {
        ResponseEntity<String> response = rest.postForEntity("/ws", TestSetup.soapRequest(), String.class);
        // 202 with an empty body: the request is dropped without a SOAP response.
        assertEquals(HttpStatus.ACCEPTED, response.getStatusCode());
        assertNull(response.getBody());
    }
}
