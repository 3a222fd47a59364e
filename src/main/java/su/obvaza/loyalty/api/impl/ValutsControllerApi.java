/*
 * Fetches valuts for a store through ValutsController. The user is mapped into the service type
 * and the returned collection back into API Valut objects, while xStoreId is forwarded unchanged.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IValutsControllerApi;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Valut;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.ValutsController;

@Component
public class ValutsControllerApi implements IValutsControllerApi {

    @Autowired
    private ValutsController valutsController;

    @Override
    public Collection<Valut> getValuts(String xStoreId, LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapCollectionValut(valutsController.getValuts(xStoreId, EntityMapper.INSTANCE.mapEntity(loyaltyUser)));
    }
}
