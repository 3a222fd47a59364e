/*
 * Spring component that connects the shared template-engine API logic to the coupon generation
 * service engine. The base class does the mapping and delegation, and this class only returns the
 * engine it should use.
 */
package su.obvaza.loyalty.api.template.engine.result.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.result.ICouponGenResultTemplateEngineApi;
import su.obvaza.loyalty.service.ResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.CouponGenResultTemplateEngine;

@Component
@ExceptionWrap
public class CouponGenResultTemplateEngineApi extends ResultTemplateEngineBaseApi implements ICouponGenResultTemplateEngineApi {

    /**
     * Set by Spring field injection after construction, so the engine is null until the bean is
     * fully wired.
     */
    @Autowired
    private CouponGenResultTemplateEngine couponGenResultTemplateEngine;

    @Override
    protected ResultTemplateEngine getTemplateEngine() {
        return couponGenResultTemplateEngine;
    }
}
