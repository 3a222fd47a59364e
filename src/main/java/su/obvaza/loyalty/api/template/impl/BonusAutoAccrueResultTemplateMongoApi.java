/*
 * Connects ResultTemplateBaseApi to the bonus auto-accrue result template Mongo service, which the
 * base class reaches only through getAdapter when it lists, fetches, saves or removes result
 * templates.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IBonusAutoAccrueResultTemplateMongoApi;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.template.result.BonusAutoAccrueResultTemplateServiceMongo;

@Component
public class BonusAutoAccrueResultTemplateMongoApi extends ResultTemplateBaseApi implements IBonusAutoAccrueResultTemplateMongoApi {
    @Autowired
    private BonusAutoAccrueResultTemplateServiceMongo bonusAutoAccrueResultTemplateServiceMongo;

    /**
     * Returns the injected service each time; the base class calls this once per operation.
     */
    @Override
    protected ResultTemplateService getAdapter() {
        return bonusAutoAccrueResultTemplateServiceMongo;
    }
}
