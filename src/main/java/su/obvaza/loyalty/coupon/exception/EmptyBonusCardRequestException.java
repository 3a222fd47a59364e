/*
 * Exception for a request that carries an empty identifier; getCouponByNumber throws it for a null
 * or empty coupon number, and it can be caught as CommonLoyaltyException.
 */
package su.obvaza.loyalty.coupon.exception;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public class EmptyBonusCardRequestException extends CommonLoyaltyException {

    public EmptyBonusCardRequestException() {
    }

    public EmptyBonusCardRequestException(String message) {
        super(message);
    }

    public EmptyBonusCardRequestException(String message, Throwable cause) {
        super(message, cause);
    }
    
}
