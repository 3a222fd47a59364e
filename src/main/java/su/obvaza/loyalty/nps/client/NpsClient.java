/*
 * Spring service that fetches the remote health status through the inherited Retrofit api, call
 * helper and property lookup. It gives the base class its base URL, assembled from configured
 * host, port and context path. It also names those three property keys as the ones that trigger
 * rebuilding the api.
 */
package su.obvaza.loyalty.nps.client;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import retrofit2.Response;

import su.obvaza.loyalty.commoncore.api.AbstractRestController;
import su.obvaza.loyalty.nps.dto.HealthStatus;

@Service
public class NpsClient extends AbstractRestController<NpsApi> {

    private static final Logger log = LoggerFactory.getLogger(NpsClient.class);

    private final static String SERVER_HOST_PROPERTY = "nps.service.host";
    private final static String SERVER_PORT_PROPERTY = "nps.service.port";
    private final static String SERVER_CONTEXT_PATH_PROPERTY = "nps.service.contextPath";

    public HealthStatus getHealthStatus() {

        final Response<HealthStatus> healthStatusResponse = execute(api.getHealthState(), null);

        // A non-successful response becomes null, which NpsService reads as the server being
        // unreachable.
        if (!healthStatusResponse.isSuccessful()) {
            return null;
        }

        return healthStatusResponse.body();
    }

    @Override
    protected String getAddress() {
        return "http://"
                + propertyService.getProperty(SERVER_HOST_PROPERTY) + ":"
                + propertyService.getProperty(SERVER_PORT_PROPERTY)
                + propertyService.getProperty(SERVER_CONTEXT_PATH_PROPERTY);
    }

    @Override
    protected Collection<String> getPropertiesWhichCallRebuildApi() {
        return Arrays.asList(SERVER_HOST_PROPERTY, SERVER_PORT_PROPERTY, SERVER_CONTEXT_PATH_PROPERTY);
    }
}
