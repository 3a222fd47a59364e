/*
 * Spring component that hands ResultTemplateBaseApi the coupon generation result template Mongo
 * service, the only storage this bean's inherited methods talk to.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.ICouponGenResultTemplateMongoApi;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.template.result.CouponGenResultTemplateServiceMongo;

@Component
public class CouponGenResultTemplateMongoApi extends ResultTemplateBaseApi implements ICouponGenResultTemplateMongoApi {
    /**
     * Populated by field injection after the bean is constructed.
     */
    @Autowired
    private CouponGenResultTemplateServiceMongo couponGenResultTemplateServiceMongo;

    @Override
    protected ResultTemplateService getAdapter() {
        return couponGenResultTemplateServiceMongo;
    }
}
