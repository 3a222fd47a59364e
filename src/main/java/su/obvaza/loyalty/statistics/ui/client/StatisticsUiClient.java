/*
 * Gets an access token for the statistics UI by posting credentials through the StatisticsUiApi
 * proxy inherited from AbstractRestController. The base address comes from getAddress. The whole
 * body of a successful response is returned as the token text, and every failure path ends in a
 * RestMethodCallException.
 */
package su.obvaza.loyalty.statistics.ui.client;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import lombok.extern.slf4j.Slf4j;

import okhttp3.ResponseBody;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import retrofit2.Response;

import su.obvaza.loyalty.commoncore.api.AbstractRestController;
import su.obvaza.loyalty.commoncore.api.RestMethodCallException;
import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;

@Slf4j
@Service
public class StatisticsUiClient extends AbstractRestController<StatisticsUiApi> {

    private final String statisticUIUrl;

    /**
     * Reads statistic.ui.url and falls back to the built-in default when the property is unset;
     * the relative "login" path resolves against this address.
     */
    public StatisticsUiClient(@Value("${statistic.ui.url:http://localhost:48082/loyalty/discount-statistics/}") String statisticUIUrl) {
        this.statisticUIUrl = statisticUIUrl;
    }

    @Override
    protected String getAddress() {
        return statisticUIUrl;
    }

    @Override
    protected Collection<String> getPropertiesWhichCallRebuildApi() {
        return Collections.emptyList();
    }

    public String login(UserCredentials userCredentials) {
        log.debug("Try to get access token for statistics ui");
        // Only a 2xx response reaches the token-reading branch; any other status falls through to
        // the final exception.
        Response<ResponseBody> response = execute(api.login(userCredentials));
        if (response.isSuccessful()) {
            // Try-with-resources closes the body after it is read; an IOException while reading is
            // wrapped with its cause kept.
            try (ResponseBody responseBody = response.body()) {
                if (responseBody == null) {
                    throw new RestMethodCallException("Server didn't send access token", "Сервер не отправил токен доступа");
                }
                return responseBody.string();
            } catch (IOException e) {
                throw new RestMethodCallException("Error when getting access token for statistics ui",
                        "Ошибка получения токена доступа к интерфейсу статистики",
                        e);
            }
        }

        // Non-2xx status: no body is read and the exception carries no cause.
        throw new RestMethodCallException("Error when getting access token for statistics ui",
                "Ошибка получения токена доступа к интерфейсу статистики");
    }

}
