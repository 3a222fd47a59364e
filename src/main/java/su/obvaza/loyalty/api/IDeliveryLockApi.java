/*
 * Locks a delivery by id and returns an Integer session id that commit or revert later take.
 */
package su.obvaza.loyalty.api;

public interface IDeliveryLockApi {

    Integer lockDelivery(Long deliveryId);

    void commit(Integer sessionId);

    void revert(Integer sessionId);

}
