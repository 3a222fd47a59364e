package su.obvaza.loyalty.commoncore.api;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import su.obvaza.loyalty.domain.LoyaltyUser;

/**
 * Adds HTTP Basic credentials of the last user passed to updateUser. With no user the request goes
 * out unchanged.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final static Logger log = LoggerFactory.getLogger(AuthenticationInterceptor.class);

    private LoyaltyUser user;

    public void updateUser(LoyaltyUser user) {
        this.user = user;
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (user == null)
            return chain.proceed(chain.request());
        log.debug("Authorization by user {}", user.getUserName());
        Request original = chain.request();
        // header() replaces any Authorization header already on the request.
        Request.Builder builder = original.newBuilder()
                .header("Authorization", Credentials.basic(user.getUserName(), user.getPassword()));
        Request request = builder.build();
        return chain.proceed(request);
    }
}
