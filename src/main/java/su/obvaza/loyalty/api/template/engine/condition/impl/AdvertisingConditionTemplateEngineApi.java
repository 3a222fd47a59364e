/*
 * Spring component serving advertising condition templates: it inherits the list and fill
 * operations from ConditionTemplateEngineBaseApi and only supplies the advertising engine that
 * those operations delegate to.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.condition.IAdvertisingConditionTemplateEngineApi;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.AdvertisingConditionTemplateEngine;

@Component
@ExceptionWrap
public class AdvertisingConditionTemplateEngineApi extends ConditionTemplateEngineBaseApi
        implements IAdvertisingConditionTemplateEngineApi {

    @Autowired
    private AdvertisingConditionTemplateEngine advertisingConditionTemplateEngine;

    /**
     * Returns the injected advertising engine as is; every inherited template operation goes
     * through this method on each call.
     */
    @Override
    protected ConditionTemplateEngine getTemplateEngine() {
        return advertisingConditionTemplateEngine;
    }
}
