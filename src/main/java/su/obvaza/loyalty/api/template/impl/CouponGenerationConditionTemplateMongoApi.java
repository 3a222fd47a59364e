/*
 * Supplies the coupon generation condition template Mongo service to ConditionTemplateBaseApi; the
 * base class does the API-to-domain mapping and routes each list, get, save and remove through
 * getAdapter to this service.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.ICouponGenerationConditionTemplateMongoApi;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.condition.CouponGenerationConditionTemplateServiceMongo;

@Component
public class CouponGenerationConditionTemplateMongoApi extends ConditionTemplateBaseApi implements ICouponGenerationConditionTemplateMongoApi {
    @Autowired
    private CouponGenerationConditionTemplateServiceMongo couponGenerationConditionTemplateServiceMongo;

    /**
     * Returns the field as injected, with no wrapping.
     */
    @Override
    protected ConditionTemplateService getAdapter() {
        return couponGenerationConditionTemplateServiceMongo;
    }
}
