/*
 * Client for the coupon server's REST API. It builds the base URL from host, port and context-path
 * properties, reads credentials on each call, and posts a batch of coupon codes to get their info
 * back. The api object and the execute helper come from AbstractRestController. getAddress
 * supplies the address, and getPropertiesWhichCallRebuildApi names the keys that shape it.
 */
package su.obvaza.loyalty.coupon.client;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import retrofit2.Response;

import su.obvaza.loyalty.commoncore.api.AbstractRestController;
import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.domain.coupons.CouponInfo;

@Slf4j
@Service
public class CouponClient extends AbstractRestController<CouponApi> {

    private static final String SERVER_HOST_PROPERTY = "coupon.server.rest.host";
    private static final String SERVER_PORT_PROPERTY = "coupon.server.rest.port";
    private static final String SERVER_CONTEXT_PATH = "coupon.server.rest.contextpath";
    private static final String USERNAME_PROPERTY = "coupon.server.username";
    private static final String PASSWORD_PROPERTY = "coupon.server.password";
    private static final String TERMINAL_ID_PROPERTY = "terminal.id";
    private static final String AUTH_BY_TERMINAL_ID_PROPERTY = "coupon.server.auth.terminalid";

    @Override
    protected String getAddress() {
        return "http://" + propertyService.getProperty(SERVER_HOST_PROPERTY)
                + ":" + propertyService.getProperty(SERVER_PORT_PROPERTY)
                + propertyService.getProperty(SERVER_CONTEXT_PATH);
    }

    @Override
    protected Collection<String> getPropertiesWhichCallRebuildApi() {
        // Only the address keys are listed; credential keys are left out because getLoyaltyUser
        // rereads them on every request.
        return Arrays.asList(SERVER_HOST_PROPERTY, SERVER_PORT_PROPERTY, SERVER_CONTEXT_PATH);
    }

    /**
     * With terminal-id auth on, the terminal id is the user and the password stays empty.
     * Otherwise the configured user and password are used. Missing values become "", and a missing
     * auth flag parses as false.
     */
    private LoyaltyUser getLoyaltyUser() {
        String username;
        String password = StringUtils.EMPTY;
        if (Boolean.parseBoolean(propertyService.getProperty(AUTH_BY_TERMINAL_ID_PROPERTY))) {
            username = StringUtils.defaultString(propertyService.getProperty(TERMINAL_ID_PROPERTY), StringUtils.EMPTY);
        } else {
            username = StringUtils.defaultString(propertyService.getProperty(USERNAME_PROPERTY), StringUtils.EMPTY);
            password = StringUtils.defaultString(propertyService.getProperty(PASSWORD_PROPERTY), StringUtils.EMPTY);
        }
        return LoyaltyUser.builder().userName(username).password(password).build();
    }

    public List<CouponInfo> postCouponsBatch(List<String> batch, String mask, LocalDate dateBegin, LocalDate dateEnd) throws CommonLoyaltyException {
        LoyaltyUser loyaltyUser = getLoyaltyUser();

        Response<List<CouponInfo>> response = execute(api.postCouponsBatch(batch, mask, dateBegin, dateEnd), loyaltyUser);

        // Any non-2xx reply is turned into CommonLoyaltyException carrying the HTTP status
        // message.
        if (!response.isSuccessful()) {
            throw new CommonLoyaltyException(response.message());
        }
        return response.body();
    }

}
