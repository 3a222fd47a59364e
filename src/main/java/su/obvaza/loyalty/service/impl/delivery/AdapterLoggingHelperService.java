package su.obvaza.loyalty.service.impl.delivery;

/**
 * Журнал действий пользователей с адаптерами рассылок.
 */
public interface AdapterLoggingHelperService {
}
