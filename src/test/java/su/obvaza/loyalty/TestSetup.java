package su.obvaza.loyalty;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * Setup shared by the tests that start parts of the program: settings given as system properties, the
 * MongoDB stand-in in-process, the SOAP schema file and a SOAP request.
 */
public final class TestSetup {

    private static final Map<String, String> previousSettings = new HashMap<>();

    private TestSetup() {
    }

    public static void setting(String key, String value) {
        String previous = System.setProperty(key, value);
        if (!previousSettings.containsKey(key)) {
            previousSettings.put(key, previous);
        }
    }

    /**
     * Other test classes in this JVM see the settings as they were.
     */
    public static void restoreSettings() {
        previousSettings.forEach((key, value) -> {
            if (value == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, value);
            }
        });
        previousSettings.clear();
    }

    /**
     * The MongoDB stand-in on a free port of 127.0.0.1 (mongo.host), mongo.port set to it.
     */
    public static MongoServer startMongo() {
        MongoServer mongo = new MongoServer(new MemoryBackend());
        mongo.bind("127.0.0.1", 0);
        setting("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
        return mongo;
    }

    /**
     * WebServiceConfig reads the schema as a file in the first class-path folder (test-classes here).
     */
    public static void schemaInClassFolder() {
        try {
            Path schema = Paths.get(TestSetup.class.getResource("/").toURI()).resolve("loyalty-api.xsd");
            if (!Files.exists(schema)) {
                try (InputStream in = TestSetup.class.getResourceAsStream("/loyalty-api.xsd")) {
                    Files.copy(in, schema);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A getDiscountCampaigns request as a SOAP client posts it to /ws.
     */
    public static HttpEntity<String> soapRequest() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_XML);
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:soap=\"http://soap.domain.loyalty.obvaza.su/\"><soapenv:Body>"
                + "<soap:getDiscountCampaignsRequest/></soapenv:Body></soapenv:Envelope>";
        return new HttpEntity<>(envelope, headers);
    }
}
