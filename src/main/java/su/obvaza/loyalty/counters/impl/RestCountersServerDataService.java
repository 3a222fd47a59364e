/*
 * Talks to the counters server over REST: resetProfile loads the host, port and credentials from
 * PropertyService into fields, and getServerInfoURI builds the version endpoint from the host and
 * port. isAccessServer and isCompatibility both call getServerInfo and read its result
 * differently. The first turns it into a yes/no answer, and the second raises an error with a
 * readable reason. resetProfile must run before any URI is built; otherwise host and port are null
 * and String.join writes the text "null" into the address.
 */
package su.obvaza.loyalty.counters.impl;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.web.util.UriComponentsBuilder;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.serverinterface.IServerInfoChecker;
import su.obvaza.loyalty.counters.service.CountersDataService;
import su.obvaza.loyalty.domain.ServerInfo;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

@Service
public class RestCountersServerDataService extends LoyaltyPropertyProfileAware
        implements CountersDataService, IServerInfoChecker {

    private static final Logger log = LoggerFactory.getLogger(RestCountersServerDataService.class);

    private static final String PROTOCOL = "http://";

    @Autowired
    private PropertyService propertyService;

    private String host;
    private String port;
    private String username;
    private String password;

    @Override
    public boolean isAccessServer() {
        try {
            // Any non-null server info counts as reachable, and a CommonLoyaltyException counts as
            // unreachable; other exceptions propagate to the caller.
            if (getServerInfo() != null) {
                return true;
            }
        } catch (CommonLoyaltyException e) {
            return false;
        }

        return false;
    }

    @Override
    public void resetProfile() {
        // Re-read on every profile reset, so switching profiles replaces all four values.
        host = propertyService.getProperty("counters.server.rest.host");
        port = propertyService.getProperty("counters.server.rest.port");
        username = propertyService.getProperty("counters.server.username");
        password = propertyService.getProperty("counters.server.password");
    }

    @Override
    public boolean isCompatibility() throws CommonLoyaltyException {
        log.debug("Checking version of COUNTER SERVER");

        ServerInfo serverInfo;

        try {
            serverInfo = getServerInfo();
        } catch (CommonLoyaltyException e) {
            // Rethrown with a compatibility-check prefix that keeps only the original message.
            throw new CommonLoyaltyException("Проверка совместимости: " + e.getMessage());
        }

        // For a plain object, ObjectUtils.isEmpty is true only when it is null.
        if (ObjectUtils.isEmpty(serverInfo)) {
            throw new CommonLoyaltyException("Информация о версии сервера счетчиков не получена");
        }

        // Only the exact string "v1" is rejected; any other version, including a null one, passes
        // and returns true.
        if ("v1".equals(serverInfo.getVersion())) {
            throw new CommonLoyaltyException("Текущая версия LoyaltyManagement несовместима с версией сервера счетчиков "
                    + serverInfo.getVersion() + ". Обратитесь к администратору.");
        }

        return true;
    }

    @Override
    public URI getServerInfoURI() {
        return UriComponentsBuilder.fromUriString(
                String.join("", PROTOCOL, host, ":", port, "/version"))
                .build().encode().toUri();
    }

}
