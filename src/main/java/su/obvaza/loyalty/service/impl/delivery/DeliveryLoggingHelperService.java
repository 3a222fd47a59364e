package su.obvaza.loyalty.service.impl.delivery;

/**
 * Журнал действий пользователей с рассылками.
 */
public interface DeliveryLoggingHelperService {
}
