/*
 * LoyaltyException subtype for failed REST calls. Like its parent, constructing one records the
 * Russian message.
 */
package su.obvaza.loyalty.commoncore.api;

public class RestMethodCallException extends LoyaltyException {
    public RestMethodCallException(String messageEn, String messageRu) {
        super(messageEn, messageRu);
    }

    public RestMethodCallException(String messageEn, String messageRu, Throwable cause) {
        super(messageEn, messageRu, cause);
    }
}
