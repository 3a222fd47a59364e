/*
 * Backs ResultTemplateBaseApi with the discount result template Mongo service; the base class maps
 * API templates to domain ones and hands them to this service via getAdapter.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IDiscountResultTemplateMongoApi;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.template.result.DiscountResultTemplateServiceMongo;

@Component
public class DiscountResultTemplateMongoApi extends ResultTemplateBaseApi implements IDiscountResultTemplateMongoApi {
    /**
     * Field-injected after the bean is constructed.
     */
    @Autowired
    private DiscountResultTemplateServiceMongo discountResultTemplateServiceMongo;

    @Override
    protected ResultTemplateService getAdapter() {
        return discountResultTemplateServiceMongo;
    }
}
