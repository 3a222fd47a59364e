/*
 * Signals that a campaign is blocked by a composite campaign. The no-argument constructor uses a
 * fixed default message, and the others pass the message and cause on to ServiceLoyaltyException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Кампания заблокирована
 */
public class BSCampaignBlockedException extends ServiceLoyaltyException {
    private static final long serialVersionUID = -6266759620307288418L;
    private final static String MESSAGE = "Campaign is blocked by composite campaign";

    public BSCampaignBlockedException() {
        super(MESSAGE);
    }

    public BSCampaignBlockedException(String message) {
        super(message);
    }

    public BSCampaignBlockedException(String message, Throwable cause) {
        super(message, cause);
    }
}
