/*
 * Spring component that connects the shared template-engine API logic to the discount service
 * engine. Every public operation comes from the base class, and this class only supplies the
 * engine through getTemplateEngine.
 */
package su.obvaza.loyalty.api.template.engine.result.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.result.IDiscountResultTemplateEngineApi;
import su.obvaza.loyalty.service.ResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.DiscountResultTemplateEngine;

@Component
@ExceptionWrap
public class DiscountResultTemplateEngineApi extends ResultTemplateEngineBaseApi implements IDiscountResultTemplateEngineApi {

    /**
     * Set by Spring field injection after construction, so this is null before the bean is wired.
     */
    @Autowired
    private DiscountResultTemplateEngine discountGenResultTemplateEngine;

    @Override
    protected ResultTemplateEngine getTemplateEngine() {
        return discountGenResultTemplateEngine;
    }
}
