package su.obvaza.loyalty.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The SOAP API server as ws.Application configures it, with the MongoDB stand-in in-process.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class SoapServerTest {

    static {
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            socket.close();
            new MongoServer(new MemoryBackend()).bind("127.0.0.1", port);
            System.setProperty("mongo.port", String.valueOf(port));
            System.setProperty("server.port.soap", "0");
            // WebServiceConfig reads the schema as a file in the first classpath folder (test-classes here).
            Path schema = Paths.get(SoapServerTest.class.getResource("/").toURI()).resolve("loyalty-api.xsd");
            if (!Files.exists(schema)) {
                try (InputStream in = SoapServerTest.class.getResourceAsStream("/loyalty-api.xsd")) {
                    Files.copy(in, schema);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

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
        assertEquals(21, operations(wsdl).size());
        assertTrue(operations(wsdl).contains("getDiscountCampaigns"));
        assertEquals(operations(wsdl), operations(expanded));
        assertTrue(wsdl.contains("extension base="));
        assertFalse(expanded.contains("extension base="));
    }

    @Test
    public void soapRequestIsDroppedByTheLicenceCheck() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_XML);
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:soap=\"http://soap.domain.loyalty.obvaza.su/\"><soapenv:Body>"
                + "<soap:getDiscountCampaignsRequest/></soapenv:Body></soapenv:Envelope>";
        ResponseEntity<String> response = rest.postForEntity("/ws", new HttpEntity<>(envelope, headers), String.class);
        assertEquals(HttpStatus.ACCEPTED, response.getStatusCode());
        assertNull(response.getBody());
    }
}
