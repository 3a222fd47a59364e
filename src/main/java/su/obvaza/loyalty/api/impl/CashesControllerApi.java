/*
 * Returns a user's cashes as API models. The user is mapped to a service entity, CashController is
 * asked for the cashes, and the returned collection is mapped back by EntityMapper in one list
 * call.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICashesController;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.CashController;

@Component
public class CashesControllerApi implements ICashesController {

    @Autowired
    private CashController cashController;

    @Override
    public Collection<Cash> getCashes(LoyaltyUser user) {
        return EntityMapper.INSTANCE.mapListCashes(cashController.
                getCashes(EntityMapper.INSTANCE.mapEntity(user)));
    }
}
