/*
 * Forwards delivery locking calls to DeliveryLockService and keeps no state of its own.
 * lockDelivery returns an Integer, and commit and revert each take an Integer lock id, which the
 * caller must keep and pass back.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IDeliveryLockApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.service.impl.delivery.DeliveryLockService;

@Component
@ExceptionWrap
public class DeliveryLockApi implements IDeliveryLockApi {

    @Autowired
    private DeliveryLockService deliveryLockService;

    @Override
    public Integer lockDelivery(Long deliveryId) {
        return deliveryLockService.lockDelivery(deliveryId);
    }

    @Override
    public void commit(Integer lockId) {
        deliveryLockService.commit(lockId);
    }

    @Override
    public void revert(Integer lockId) {
        deliveryLockService.revert(lockId);
    }
}
