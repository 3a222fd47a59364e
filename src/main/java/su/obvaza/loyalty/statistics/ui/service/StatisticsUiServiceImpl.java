/*
 * Spring service that passes credentials straight to StatisticsUiClient and returns the token
 * unchanged, so the client's exceptions reach callers as they are.
 */
package su.obvaza.loyalty.statistics.ui.service;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

import su.obvaza.loyalty.statistics.ui.client.StatisticsUiClient;
import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;

@Service
@RequiredArgsConstructor
public class StatisticsUiServiceImpl implements StatisticsUiService {

    /**
     * Injected through the Lombok-generated constructor.
     */
    private final StatisticsUiClient statisticsUiClient;

    @Override
    public String login(UserCredentials userCredentials) {
        return statisticsUiClient.login(userCredentials);
    }
}
