/*
 * Spring component giving ConditionTemplateBaseApi the bonus condition template Mongo service as
 * its storage adapter, while all mapping between API and domain models stays in the base class.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IBonusConditionTemplateMongoApi;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.condition.BonusConditionTemplateServiceMongo;

@Component
public class BonusConditionTemplateMongoApi extends ConditionTemplateBaseApi implements IBonusConditionTemplateMongoApi {
    /**
     * Injected by field after construction.
     */
    @Autowired
    private BonusConditionTemplateServiceMongo bonusConditionTemplateServiceMongo;

    @Override
    protected ConditionTemplateService getAdapter() {
        return bonusConditionTemplateServiceMongo;
    }
}
