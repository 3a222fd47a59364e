/*
 * The default method fetches ServerInfo over HTTP from the URI the implementor supplies and caches
 * each result by URI. The request runs through CompletableFuture.supplyAsync with 5 s connect and
 * read timeouts and a 5 s overall wait. Each listed failure becomes a CommonLoyaltyException with
 * a Russian message.
 */
package su.obvaza.loyalty.commoncore.serverinterface;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.net.URI;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.domain.ServerInfo;

public interface IServerInfoChecker {
    /**
     * Fields in an interface are implicitly static and final, so this one cache is shared by every
     * implementation, keyed by URI string. Entries expire 5 s after being written.
     */
    Cache<String, ServerInfo> serverInfoCache = CacheBuilder.newBuilder()
            .expireAfterWrite(5, TimeUnit.SECONDS).build();

    default ServerInfo getServerInfo() throws CommonLoyaltyException {
        URI url;
        try {
            url = getServerInfoURI();
        } catch (IllegalStateException e) {
            throw new CommonLoyaltyException("Ошибка в параметрах запроса");
        }
        try {
            ServerInfo info = serverInfoCache.getIfPresent(url.toString());
            if (info == null) {
                SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
                requestFactory.setConnectTimeout(5000);
                requestFactory.setReadTimeout(5000);
                CompletableFuture<ServerInfo> futureTask = CompletableFuture.supplyAsync(() -> new RestTemplate(requestFactory).getForObject(url, ServerInfo.class));
                // The wait is capped at 5 s. On timeout the background request is not cancelled
                // and may finish later without filling the cache.
                info = futureTask.get(5, TimeUnit.SECONDS);
                // A null body is returned but not cached, so the next call asks the server again.
                if (info != null)
                    serverInfoCache.put(url.toString(), info);
            }
            return info;
        } catch (TimeoutException e) {
            throw new CommonLoyaltyException("Сервер недоступен");
        } catch (ExecutionException e) {
            // The server-error check must come first, because HttpServerErrorException is itself a
            // RestClientException. A 5xx response, an unreadable body or a ClassCastException
            // gives a server error. IllegalArgumentException and other RestClientException, such
            // as 4xx responses or connection failures, give server unavailable. Anything else
            // becomes an access error with the cause attached.
            Throwable cause = e.getCause();
            if (cause instanceof HttpServerErrorException || cause instanceof HttpMessageNotReadableException || cause instanceof ClassCastException)
                throw new CommonLoyaltyException("Ошибка сервера");
            if (cause instanceof IllegalArgumentException || cause instanceof RestClientException)
                throw new CommonLoyaltyException("Сервер недоступен");
            throw new CommonLoyaltyException("Ошибка доступа", e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new CommonLoyaltyException("Ошибка доступа", e);
        }
    }

    /**
     * Implementors override this to point the check at their server.
     */
    default URI getServerInfoURI() {
        return URI.create("");
    }
}
