/*
 * Exposes the count and a paged list of scheduled account impacts for a user by delegating to
 * AccountScheduledImpactController. Each method maps the API LoyaltyUser to the service model
 * through EntityMapper before the call. getByPage also maps the returned list back to API models,
 * and page and size pass through unchanged. The class carries no @ExceptionWrap marker.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IAccountScheduledImpactControllerApi;
import su.obvaza.loyalty.api.models.AccountingScheduledImpact;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.AccountScheduledImpactController;

@Component
public class AccountScheduledImpactControllerApi implements IAccountScheduledImpactControllerApi {

    @Autowired
    private AccountScheduledImpactController accountScheduledImpactController;

    @Override
    public Long getCount(LoyaltyUser loyaltyUser) {
        return accountScheduledImpactController.getCount(EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }

    @Override
    public List<AccountingScheduledImpact> getByPage(int page, int size, LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapListAccountingScheduledImpact(
                accountScheduledImpactController.getByPage(page, size, EntityMapper.INSTANCE.mapEntity(loyaltyUser))
        );

    }

}
