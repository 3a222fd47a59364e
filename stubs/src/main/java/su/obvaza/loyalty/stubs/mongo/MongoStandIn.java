// Stands in for the MongoDB server: an in-memory server (de.bwaldvogel mongo-java-server) that speaks
// the MongoDB wire protocol on 127.0.0.1. Data lives only as long as the process.
package su.obvaza.loyalty.stubs.mongo;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.slf4j.LoggerFactory;

public final class MongoStandIn {

    private MongoStandIn() {
    }

    /**
     * Argument: the port (default 27017).
     */
    public static void main(String[] args) {
        ((Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)).setLevel(Level.INFO);
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
    }
}
