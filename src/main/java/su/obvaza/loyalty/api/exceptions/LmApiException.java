/*
 * Base runtime exception of the API layer, with a static translator that turns the cause of an
 * InvocationTargetException into one of its subclasses. get matches known exception names against
 * the cause's text and wraps the cause in the matching subclass, so callers see these API types
 * rather than service-layer ones. The message is kept in its own field, exposed through a Lombok
 * getter that replaces Throwable.getMessage.
 */
package su.obvaza.loyalty.api.exceptions;

import java.lang.reflect.InvocationTargetException;

import lombok.Getter;
import lombok.Setter;

/**
 * Класс необходим для передачи универсальных исключений из API,
 * в виде потомков этого класса.
 *
 */
public class LmApiException extends RuntimeException {
    private static final long serialVersionUID = 4793558427474317542L;

    /**
     * These simple class names are matched as substrings by get, and some are contained in others,
     * as ClientException is in DeliveryClientException.
     */
    private static final String SERVICE_LOYALTY_EXCEPTION = "ServiceLoyaltyException";
    private static final String CLIENT_EXCEPTION = "ClientException";
    private static final String SERVER_EXCEPTION = "ServerException";
    private static final String CHANGE_STATE_CATALOG_EXCEPTION = "ChangeStateCatalogException";
    private static final String REST_METHOD_CALL_EXCEPTION = "RestMethodCallException";
    private static final String DELIVERY_CLIENT_EXCEPTION = "DeliveryClientException";
    private static final String DELIVERY_UNKNOWN_EXCEPTION = "DeliveryUnknownException";
    private static final String SERVICE_LOYALTY_REST_EXCEPTION = "ServiceLoyaltyRestException";
    private static final String TREE_EXCEPTION = "TreeException";
    private static final String CARD_NOT_FOUND_EXCEPTION = "CardNotFoundException";
    private static final String COMMON_LOYALTY_EXCEPTION = "CommonLoyaltyException";
    private static final String BS_CARD_ALREADY_EXISTS_EXCEPTION = "BSCardAlreadyExistsException";
    private static final String BS_ACCOUNT_NOT_FOUND_EXCEPTION = "BSAccountNotFoundException";
    private static final String BS_CARD_NOT_FOUND_EXCEPTION = "BSCardNotFoundException";


    /**
     * The generated getMessage overrides Throwable.getMessage, so callers read the message from
     * this field. It stays empty after the no-argument constructor.
     */
    @Setter
    @Getter
    private String message = "";

    public LmApiException() {
    }

    public LmApiException(String message) {
        super(message);
        this.message = message;
    }

    public LmApiException(Throwable cause) {
        super(cause);
        // The field takes the cause's message, which may be null. The cause itself must not be
        // null.
        setMessage(cause.getMessage());
    }

    public LmApiException(String message, Throwable cause) {
        super(message, cause);
        // The field takes the cause's message, not the given one, so getMessage returns the
        // cause's text while the superclass keeps the given message.
        setMessage(cause.getMessage());
    }


    /**
     * @param exception - исключение {@link InvocationTargetException}
     * @return исключение для возвращения из методов api с сохранением message самого генерируемого исключения
     */
    public static Throwable get(InvocationTargetException exception) {
        Throwable ex = exception.getCause();
        // Throwable.toString gives the class name, followed by ": " and the message when there is
        // one, so a message that contains one of the names can also pick a branch.
        String cause = ex.toString();
        Throwable lmApiException;
        // The first match wins, and the checks are substring tests. For example, a
        // DeliveryClientException cause also contains ClientException, so that branch excludes it;
        // moving a branch can change the result.
        if (cause.contains(SERVICE_LOYALTY_EXCEPTION)) {
            lmApiException = new ServiceLoyaltyException(ex);
        } else if (cause.contains(SERVER_EXCEPTION)) {
            lmApiException = new ServerException(ex);
        } else if (cause.contains(CLIENT_EXCEPTION) && !cause.contains(DELIVERY_CLIENT_EXCEPTION)) {
            lmApiException = new ClientException(ex);
        } else if (cause.contains(CHANGE_STATE_CATALOG_EXCEPTION)) {
            lmApiException = new ChangeStateCatalogException(ex);
        } else if (cause.contains(REST_METHOD_CALL_EXCEPTION)) {
            lmApiException = new RestMethodCallException(ex);
        } else if (cause.contains(DELIVERY_CLIENT_EXCEPTION)) {
            lmApiException = new DeliveryClientException(ex);
        } else if (cause.contains(DELIVERY_UNKNOWN_EXCEPTION)) {
            lmApiException = new DeliveryUnknownException(ex);
        } else if (cause.contains(SERVICE_LOYALTY_REST_EXCEPTION)) {
            lmApiException = new ServiceLoyaltyRestException(ex);
        } else if (cause.contains(TREE_EXCEPTION)) {
            lmApiException = new TreeException(ex);
        } else if (cause.contains(CARD_NOT_FOUND_EXCEPTION) && !cause.contains(BS_CARD_NOT_FOUND_EXCEPTION)) {
            // Built without ex, so the original cause and its message are not carried over.
            lmApiException = new CardNotFoundException();
        } else if (cause.contains(COMMON_LOYALTY_EXCEPTION)) {
            lmApiException = new CommonLoyaltyException(ex);
        } else if (cause.contains(BS_CARD_ALREADY_EXISTS_EXCEPTION)) {
            lmApiException = new BonusCardExistException(ex);
        } else if (cause.contains(BS_ACCOUNT_NOT_FOUND_EXCEPTION)) {
            lmApiException = new BonusAccountNotFoundException(ex);
        } else if (cause.contains(BS_CARD_NOT_FOUND_EXCEPTION)) {
            lmApiException = new BonusCardNotFoundException(ex);
        } else {
            // A cause that matches no name is returned as it is, so the result is not always an
            // LmApiException.
            lmApiException = ex;
        }
        return lmApiException;
    }
}
