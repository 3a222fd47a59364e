/*
 * Service contract for logging in to the statistics UI and getting its token text.
 */
package su.obvaza.loyalty.statistics.ui.service;

import su.obvaza.loyalty.statistics.ui.dto.UserCredentials;

public interface StatisticsUiService {

    String login(UserCredentials userCredentials);
}
