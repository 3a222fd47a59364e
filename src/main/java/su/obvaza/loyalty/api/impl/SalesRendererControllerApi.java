/*
 * Adapts the sales renderer controller to API types. Checks and users go through EntityMapper into
 * service types. The controller's ResponseEntity is rebuilt as a SaleRendererResponseEntity with
 * the same body and error flag, and the access check passes through unchanged.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ISalesRendererControllerApi;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.SaleRendererResponseEntity;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.SalesRendererController;
import su.obvaza.loyalty.service.impl.rest.api.valueobjects.ResponseEntity;

@Component
public class SalesRendererControllerApi implements ISalesRendererControllerApi{

    @Autowired
    private SalesRendererController salesRendererController;

    @Override
    public String get(Check check, LoyaltyUser loyaltyUser) {
        return salesRendererController.get(EntityMapper.INSTANCE.mapEntity(check),
                EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }

    /**
     * Looks a sale up by allias, pos, shift, receipt and date. Only the user is mapped; the other
     * arguments are forwarded unchanged.
     */
    @Override
    public SaleRendererResponseEntity<String> get(String allias,
                                                  String pos,
                                                  Integer shift,
                                                  Integer receipt,
                                                  Date date,
                                                  LoyaltyUser loyaltyUser) {
        ResponseEntity<String> response = salesRendererController.get(allias,
                pos,
                shift,
                receipt,
                date,
                EntityMapper.INSTANCE.mapEntity(loyaltyUser));
        // Only the body and the isError flag are copied into the API response. An error response
        // keeps whatever body the controller set next to isError true, so callers should test the
        // flag rather than the body.
        return new SaleRendererResponseEntity<>(response.body(), response.isError());
    }

    @Override
    public boolean isAccessServer() {
        return salesRendererController.isAccessServer();
    }
}
