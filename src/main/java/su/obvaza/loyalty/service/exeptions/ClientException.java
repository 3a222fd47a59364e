/*
 * Unchecked exception for errors in the caller's data. RestCampaignDataService throws it for
 * unknown users and for rejected cash-server credentials.
 */
package su.obvaza.loyalty.service.exeptions;

/**
 * Ошибка в данных клиента: сообщение уходит вызывающему.
 */
public class ClientException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
