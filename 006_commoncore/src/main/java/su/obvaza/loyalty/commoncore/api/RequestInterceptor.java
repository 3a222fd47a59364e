package su.obvaza.loyalty.commoncore.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * First interceptor of every Retrofit client: logs the request and passes it on unchanged.
 */
public class RequestInterceptor implements Interceptor {

    private final static Logger log = LoggerFactory.getLogger(RequestInterceptor.class);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        log.debug("Request {} {}", chain.request().method(), chain.request().url());
        return chain.proceed(chain.request());
    }
}
