/*
 * Spring component serving discount condition templates: it inherits the list and fill operations
 * from ConditionTemplateEngineBaseApi and only supplies the discount engine that those operations
 * delegate to.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.condition.IDiscountConditionTemplateEngineApi;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.DiscountConditionTemplateEngine;

@Component
@ExceptionWrap
public class DiscountConditionTemplateEngineApi extends ConditionTemplateEngineBaseApi
        implements IDiscountConditionTemplateEngineApi {

    @Autowired
    private DiscountConditionTemplateEngine discountConditionTemplateEngine;

    /**
     * Returns the injected discount engine as is; every inherited template operation goes through
     * this method on each call.
     */
    @Override
    protected ConditionTemplateEngine getTemplateEngine() {
        return discountConditionTemplateEngine;
    }
}
