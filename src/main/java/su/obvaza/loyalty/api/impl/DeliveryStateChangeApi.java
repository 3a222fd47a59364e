/*
 * Maps a delivery and the target delivery state into service types and asks
 * DeliveryStateChangeService to change the status, returning the service's String result as is.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IDeliveryStateChangeApi;
import su.obvaza.loyalty.api.models.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.delivery.DeliveryStateChangeService;

@Component
public class DeliveryStateChangeApi implements IDeliveryStateChangeApi {
    @Autowired
    private DeliveryStateChangeService deliveryStateChangeService;

    @Override
    public String changeStatus(VODelivery delivery, DeliveryState deliveryState) {
        // Unlike the campaign state changers, no user is passed here; only the delivery and the
        // state reach the service.
        return deliveryStateChangeService.changeStatus(EntityMapper.INSTANCE.mapEntity(delivery),
                EntityMapper.INSTANCE.mapEntity(deliveryState));
    }
}
