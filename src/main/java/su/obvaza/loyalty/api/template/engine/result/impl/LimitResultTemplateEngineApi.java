/*
 * Spring component that connects the shared template-engine API logic to the limit service engine.
 * The base class does the model mapping and delegation, and this class only names the engine.
 */
package su.obvaza.loyalty.api.template.engine.result.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.result.ILimitResultTemplateEngineApi;
import su.obvaza.loyalty.service.ResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.LimitResultTemplateEngine;

@Component
@ExceptionWrap
public class LimitResultTemplateEngineApi extends ResultTemplateEngineBaseApi implements ILimitResultTemplateEngineApi {

    /**
     * Set by Spring field injection after construction, so this stays null until the bean is
     * wired.
     */
    @Autowired
    private LimitResultTemplateEngine limitGenResultTemplateEngine;

    @Override
    protected ResultTemplateEngine getTemplateEngine() {
        return limitGenResultTemplateEngine;
    }
}
