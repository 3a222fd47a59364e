/*
 * Wraps the bonus card Retrofit API as a Spring service whose address and credentials come from
 * properties read through propertyService. The base class supplies api, execute and
 * propertyService. This class only supplies the address and the keys that trigger a rebuild.
 * getServerInfo passes no user to execute. createOrUpdateBonusCards first builds a LoyaltyUser
 * from the current properties and passes it with the call.
 */
package su.obvaza.loyalty.bonus.client;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import retrofit2.Response;

import su.obvaza.loyalty.commoncore.api.AbstractRestController;
import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.util.RestServiceUtil;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.domain.ServerInfo;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;

@Slf4j
@Service
public class BonusCardClient extends AbstractRestController<BonusCardApi> {
    private static final String SERVER_PROTOCOL_PROPERTY = "bonus.server.rest.protocol";
    private static final String SERVER_HOST_PROPERTY = "bonus.server.rest.host";
    private static final String SERVER_PORT_PROPERTY = "bonus.server.rest.port";
    private static final String SERVER_CONTEXT_PATH = "bonus.server.rest.contextpath";
    private static final String USERNAME_PROPERTY = "bonus.server.username";
    private static final String PASSWORD_PROPERTY = "bonus.server.password";
    private static final String TERMINAL_ID_PROPERTY = "terminal.id";
    private static final String AUTH_BY_TERMINAL_ID_PROPERTY = "bonus.server.auth.terminalid";

    /**
     * Joins the parts with no separators except the colon, so the context path must bring its own
     * leading slash: host "h", port "8080" and path "/api" give the protocol prefix followed by
     * "h:8080/api". A null lookup is joined as the text "null".
     */
    protected String getAddress() {
        return RestServiceUtil.protocolPrefix(propertyService.getProperty(SERVER_PROTOCOL_PROPERTY))
                + propertyService.getProperty(SERVER_HOST_PROPERTY)
                + ":"
                + propertyService.getProperty(SERVER_PORT_PROPERTY)
                + propertyService.getProperty(SERVER_CONTEXT_PATH);
    }

    /**
     * Protocol, host, port and context path changes cause the API to be rebuilt.
     */
    protected Collection<String> getPropertiesWhichCallRebuildApi() {
        // The credential and terminal keys are left out because getLoyaltyUser reads them afresh
        // on every call, so changing them needs no rebuild.
        return Arrays.asList(SERVER_PROTOCOL_PROPERTY, SERVER_HOST_PROPERTY, SERVER_PORT_PROPERTY, SERVER_CONTEXT_PATH);
    }

    /**
     * When the terminal-id flag parses as true (case-insensitive "true"; null or anything else
     * counts as false), the terminal id becomes the user name and the password stays empty.
     * Otherwise the username and password properties are used. Missing values become empty
     * strings, so the builder never receives null.
     */
    private LoyaltyUser getLoyaltyUser() {
        String username;
        String password = "";

        if (Boolean.parseBoolean(propertyService.getProperty(AUTH_BY_TERMINAL_ID_PROPERTY))) {
            username = StringUtils.defaultString(propertyService.getProperty(TERMINAL_ID_PROPERTY), "");
        } else {
            username = StringUtils.defaultString(propertyService.getProperty(USERNAME_PROPERTY), "");
            password = StringUtils.defaultString(propertyService.getProperty(PASSWORD_PROPERTY), "");
        }

        return LoyaltyUser.builder().userName(username).password(password).build();
    }

    public ServerInfo getServerInfo() {
        Response<ServerInfo> response = execute(api.getServerInfo(), null);
        // Any non-2xx response yields null instead of an exception, so callers must check the
        // result for null.
        return !response.isSuccessful() ? null : response.body();
    }

    public List<GroupCardResponse> createOrUpdateBonusCards(List<BonusCard> bonusCards) throws CommonLoyaltyException {
        LoyaltyUser loyaltyUser = getLoyaltyUser();
        Response<List<GroupCardResponse>> response = execute(api.createOrUpdateBonusCards(bonusCards), loyaltyUser);
        // A non-2xx reply throws with the HTTP reason phrase as its message; the error body is not
        // used.
        if (!response.isSuccessful()) {
            throw new CommonLoyaltyException(response.message());
        }
        // The parsed body is returned as is and may be null when a successful reply has no
        // content, such as a 204.
        return response.body();
    }
}
