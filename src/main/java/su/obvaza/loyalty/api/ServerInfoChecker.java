package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.ServerInfo;

/**
 * Предоставляет методы для получения информации о сервере
 */
public interface ServerInfoChecker {

    /**
     * @return {@link ServerInfo}
     */
    ServerInfo getServerInfo();
}
