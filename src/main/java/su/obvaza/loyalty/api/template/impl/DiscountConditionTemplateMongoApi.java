/*
 * Gives ConditionTemplateBaseApi the discount condition template Mongo service as its adapter, so
 * the inherited template operations persist and load discount condition templates through it.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IDiscountConditionTemplateMongoApi;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.condition.DiscountConditionTemplateServiceMongo;

@Component
public class DiscountConditionTemplateMongoApi extends ConditionTemplateBaseApi implements IDiscountConditionTemplateMongoApi {
    /**
     * Assigned by Spring field injection, not in a constructor.
     */
    @Autowired
    private DiscountConditionTemplateServiceMongo discountConditionTemplateServiceMongo;

    @Override
    protected ConditionTemplateService getAdapter() {
        return discountConditionTemplateServiceMongo;
    }
}
