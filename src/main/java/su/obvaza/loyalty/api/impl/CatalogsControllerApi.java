/*
 * Filters a list of catalog ids down to those that CatalogsController reports as existing for the
 * given user.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICatalogsControllerApi;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.CatalogsController;

@Component
public class CatalogsControllerApi implements ICatalogsControllerApi {

    @Autowired
    private CatalogsController catalogsController;

    @Override
    public List<Integer> getExistsCatalogsIds(List<Integer> catalogIds, LoyaltyUser user) {
        // An empty list returns at once, skipping both the controller and the user mapping. A null
        // list throws NullPointerException at isEmpty.
        return catalogIds.isEmpty() ? Collections.emptyList() : catalogsController.existsCatalogIds(catalogIds,
                EntityMapper.INSTANCE.mapEntity(user));
    }
}
