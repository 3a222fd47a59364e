/*
 * Spring component serving limit condition templates: it inherits the list and fill operations
 * from ConditionTemplateEngineBaseApi and only supplies the limit engine that those operations
 * delegate to.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.condition.ILimitConditionTemplateEngineApi;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.LimitConditionTemplateEngine;

@Component
@ExceptionWrap
public class LimitConditionTemplateEngineApi extends ConditionTemplateEngineBaseApi
        implements ILimitConditionTemplateEngineApi {

    @Autowired
    private LimitConditionTemplateEngine limitConditionTemplateEngine;

    /**
     * Returns the injected limit engine as is; every inherited template operation goes through
     * this method on each call.
     */
    @Override
    protected ConditionTemplateEngine getTemplateEngine() {
        return limitConditionTemplateEngine;
    }
}
