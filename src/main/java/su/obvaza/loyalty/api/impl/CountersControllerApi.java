/*
 * Returns counter sums for a card from CountersController, either summed over the counters of one
 * name or for one counter id. The BigDecimal results pass through unmapped.
 */
package su.obvaza.loyalty.api.impl;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICountersControllerApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.service.impl.rest.api.CountersController;

@Component
@ExceptionWrap
public class CountersControllerApi implements ICountersControllerApi {

    @Autowired
    private CountersController countersController;

    @Override
    public BigDecimal getGeneralSumCountersByName(String counterName, String cardNumber) {
        try {
            // The counter name and card number reach the controller unchanged.
            return countersController.getGeneralSumCountersByName(counterName, cardNumber);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public BigDecimal getSumCounterById(String counterId, String cardNumber) {
        try {
            // The counter id and card number reach the controller unchanged, in the same order as
            // above.
            return countersController.getSumCounterById(counterId, cardNumber);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
