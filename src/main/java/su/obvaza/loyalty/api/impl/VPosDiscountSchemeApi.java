/*
 * Starts a one-off unload of the discount scheme to VPos for the default shop. The executor comes
 * from VPosDiscountSchemeFactory, and the service's UnloadDiscountException is turned into the API
 * exception of the same name.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IVPosDiscountSchemeApi;
import su.obvaza.loyalty.service.discountscheme.VPosDiscountSchemeFactory;
import su.obvaza.loyalty.service.exeptions.UnloadDiscountException;
import su.obvaza.loyalty.service.impl.unload.SingleUnloadToVposExecutor;
import su.obvaza.loyalty.util.service.PropertyService;

@Component
public class VPosDiscountSchemeApi implements IVPosDiscountSchemeApi {

    @Autowired
    private VPosDiscountSchemeFactory vPosDiscountSchemeFactory;

    @Autowired
    protected PropertyService propertyService;

    @Override
    public void unloadDiscountSchemaToVPos() {
        // The cast requires the factory to return a SingleUnloadToVposExecutor; any other executor
        // type fails with ClassCastException.
        SingleUnloadToVposExecutor unloadExecutor = (SingleUnloadToVposExecutor) vPosDiscountSchemeFactory.getUnloadExecutor();
        try {
            unloadExecutor.execToDefaultShop();
        } catch (UnloadDiscountException e) {
            // Only the getMessageRu text is carried into the API exception.
            throw new su.obvaza.loyalty.api.exceptions.UnloadDiscountException(e.getMessageRu());
        }
    }
}
