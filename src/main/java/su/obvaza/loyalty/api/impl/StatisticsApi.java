/*
 * Forwards statistics UI login requests to StatisticsUiService and returns its string result. The
 * service comes in through the Lombok-generated constructor for the single final field.
 */
package su.obvaza.loyalty.api.impl;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IStatisticsUiApi;
import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;
import su.obvaza.loyalty.statistics.ui.service.StatisticsUiService;

@Component
@AllArgsConstructor
public class StatisticsApi implements IStatisticsUiApi {

    private final StatisticsUiService service;

    @Override
    public String login(UserCredentials userCredentials) {
        return service.login(userCredentials);
    }
}
