/*
 * Writes user actions to the logger named "UserActionLogger" as "[user] message". The user comes
 * from the resolver set on LoggingHelperService, and the tag reads "[null]" when none is
 * available.
 */
package su.obvaza.loyalty.service.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CampaignLoggingHelperServiceImpl extends LoggingHelperService implements CampaignLoggingHelperService {
    private static final Logger log = LoggerFactory.getLogger("UserActionLogger");

    @Override
    public void logSimpleMessage(String message) {
        log.info("[{}] {}", currentUserName(), message);
    }
}
