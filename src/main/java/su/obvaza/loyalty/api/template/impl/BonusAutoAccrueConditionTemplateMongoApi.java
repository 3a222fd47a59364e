/*
 * Binds the bonus auto-accrue condition template Mongo service to ConditionTemplateBaseApi; the
 * inherited methods map between API and domain templates and reach this service for storage
 * through getAdapter.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IBonusAutoAccrueConditionTemplateMongoApi;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.condition.BonusAutoAccrueConditionTemplateServiceMongo;

@Component
public class BonusAutoAccrueConditionTemplateMongoApi extends ConditionTemplateBaseApi implements IBonusAutoAccrueConditionTemplateMongoApi {
    /**
     * Set by Spring field injection, so getAdapter returns null until injection has run.
     */
    @Autowired
    private BonusAutoAccrueConditionTemplateServiceMongo bonusAutoAccrueConditionTemplateServiceMongo;

    @Override
    protected ConditionTemplateService getAdapter() {
        return bonusAutoAccrueConditionTemplateServiceMongo;
    }
}
