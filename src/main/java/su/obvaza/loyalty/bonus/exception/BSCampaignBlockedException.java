/*
 * Exception for a campaign blocked by a composite campaign, with a fixed default message or a
 * given message and cause passed to CommonLoyaltyException.
 */
package su.obvaza.loyalty.bonus.exception;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public class BSCampaignBlockedException extends CommonLoyaltyException {
    private static final String MESSAGE = "Campaign is blocked by composite campaign";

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
