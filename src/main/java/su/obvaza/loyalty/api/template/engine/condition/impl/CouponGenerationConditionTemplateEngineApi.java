/*
 * Spring component serving coupon generation condition templates: it inherits the list and fill
 * operations from ConditionTemplateEngineBaseApi and only supplies the coupon generation engine
 * that those operations delegate to.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.condition.ICouponGenerationConditionTemplateEngineApi;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.CouponGenerationConditionTemplateEngine;

@Component
@ExceptionWrap
public class CouponGenerationConditionTemplateEngineApi extends ConditionTemplateEngineBaseApi
        implements ICouponGenerationConditionTemplateEngineApi {

    @Autowired
    private CouponGenerationConditionTemplateEngine couponGenerationConditionTemplateEngine;

    /**
     * Returns the injected coupon generation engine as is; every inherited template operation goes
     * through this method on each call.
     */
    @Override
    protected ConditionTemplateEngine getTemplateEngine() {
        return couponGenerationConditionTemplateEngine;
    }
}
