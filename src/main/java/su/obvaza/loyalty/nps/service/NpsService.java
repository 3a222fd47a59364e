/*
 * Decides whether the remote server is reachable by running the client's health call on another
 * thread and waiting at most five seconds for it. A non-null health body means reachable. A
 * non-successful response, an exception from the call, an interrupt or a timeout all lead to
 * false, the last three by way of CommonLoyaltyException.
 */
package su.obvaza.loyalty.nps.service;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.nps.client.NpsClient;
import su.obvaza.loyalty.nps.dto.HealthStatus;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;

@Service
@AllArgsConstructor
public class NpsService extends LoyaltyPropertyProfileAware implements IServerAccessibilityChecker {

    private final NpsClient npsClient;

    @Override
    public boolean isAccessServer() {

        try {
            return Objects.nonNull(getHealthStatus());
        } catch (CommonLoyaltyException e) {
            return false;
        }
    }

    private HealthStatus getHealthStatus() throws CommonLoyaltyException {

        // With no executor given, supplyAsync runs the call on the common ForkJoinPool.
        final CompletableFuture<HealthStatus> futureTask =
                CompletableFuture.supplyAsync(npsClient::getHealthStatus);

        try {
            // The timeout only stops the wait: the request itself is not cancelled and keeps
            // running in the background.
            return futureTask.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Re-sets the interrupt flag, which was cleared when the exception was thrown, so code
            // further up the stack can still see it.
            Thread.currentThread().interrupt();
            throw new CommonLoyaltyException("Ошибка доступа");
        } catch (ExecutionException e) {
            // Any exception thrown inside the client call arrives here wrapped, so isAccessServer
            // returns false instead of propagating it.
            throw new CommonLoyaltyException("Ошибка доступа");
        } catch (TimeoutException e) {
            throw new CommonLoyaltyException("Сервер недоступен.");
        }
    }

    @Override
    public void resetProfile() {

    }
}
