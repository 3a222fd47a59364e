/*
 * Unchecked exception carrying an English message as its own message plus a separate Russian
 * message for users.
 */
package su.obvaza.loyalty.commoncore.api;

public class LoyaltyException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final String messageRu;

    public LoyaltyException(String messageEn, String messageRu) {
        super(messageEn);
        this.messageRu = messageRu;
        // Constructing one writes the Russian message through the logging service's static
        // reference. Before that service is initialised the reference is null and construction
        // throws NullPointerException.
        LoggerLoyaltyExceptionService.get().writeExeception(messageRu);
    }

    public LoyaltyException(String messageEn, String messageRu, Throwable cause) {
        super(messageEn, cause);
        this.messageRu = messageRu;
        LoggerLoyaltyExceptionService.get().writeExeception(messageRu);
    }

    public String getMessageRu() {
        return messageRu;
    }
}
