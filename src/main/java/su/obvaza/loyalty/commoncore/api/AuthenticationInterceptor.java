/*
 * execute stores the user per thread through updateUser. For a synchronous call, intercept then
 * runs on that same thread, so it reads back that thread's user.
 */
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
 * Adds HTTP Basic credentials of the last user that the calling thread passed to updateUser. With
 * no user the request goes out unchanged.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final static Logger log = LoggerFactory.getLogger(AuthenticationInterceptor.class);

    /**
     * Kept per thread, so concurrent callers of one controller do not see each other's
     * credentials. A value stays until the same thread sets another.
     */
    private final ThreadLocal<LoyaltyUser> user = new ThreadLocal<>();

    public void updateUser(LoyaltyUser user) {
        this.user.set(user);
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        LoyaltyUser user = this.user.get();
        if (user == null)
            return chain.proceed(chain.request());
        log.debug("Authorization by user {}", user.getUserName());
        Request original = chain.request();
        // header replaces any Authorization value already on the request instead of adding a
        // second one.
        Request.Builder builder = original.newBuilder()
                .header("Authorization", Credentials.basic(user.getUserName(), user.getPassword()));
        Request request = builder.build();
        return chain.proceed(request);
    }
}
