/*
 * Plugs the bonus result template Mongo service into ResultTemplateBaseApi, whose inherited
 * methods convert API result templates with EntityMapper and delegate persistence to it.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IBonusResultTemplateMongoApi;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.template.result.BonusResultTemplateServiceMongo;

@Component
public class BonusResultTemplateMongoApi extends ResultTemplateBaseApi implements IBonusResultTemplateMongoApi {
    @Autowired
    private BonusResultTemplateServiceMongo bonusResultTemplateServiceMongo;

    /**
     * Called by every inherited method, so this service receives all storage calls made through
     * this bean.
     */
    @Override
    protected ResultTemplateService getAdapter() {
        return bonusResultTemplateServiceMongo;
    }
}
