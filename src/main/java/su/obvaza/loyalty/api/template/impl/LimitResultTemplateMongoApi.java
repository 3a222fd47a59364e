/*
 * Ties the limit result template Mongo service to ResultTemplateBaseApi so the inherited result
 * template operations read and write through it.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.ILimitResultTemplateMongoApi;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.template.result.LimitResultTemplateServiceMongo;

@Component
public class LimitResultTemplateMongoApi extends ResultTemplateBaseApi implements ILimitResultTemplateMongoApi {
    @Autowired
    private LimitResultTemplateServiceMongo limitResultTemplateServiceMongo;

    /**
     * Invoked by each base-class method in turn; returns the injected service unchanged.
     */
    @Override
    protected ResultTemplateService getAdapter() {
        return limitResultTemplateServiceMongo;
    }
}
