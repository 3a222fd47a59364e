package su.obvaza.loyalty.service.impl;

/**
 * Журнал действий пользователей с акциями.
 */
public interface CampaignLoggingHelperService {

    void logSimpleMessage(String message);
}
