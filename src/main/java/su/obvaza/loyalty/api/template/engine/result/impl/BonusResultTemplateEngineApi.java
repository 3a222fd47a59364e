/*
 * Spring component that connects the shared template-engine API logic to the bonus service engine.
 * Every public call is inherited, and this class only chooses which engine the base class
 * delegates to.
 */
package su.obvaza.loyalty.api.template.engine.result.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.result.IBonusResultTemplateEngineApi;
import su.obvaza.loyalty.service.ResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.BonusResultTemplateEngine;

@Component
@ExceptionWrap
public class BonusResultTemplateEngineApi extends ResultTemplateEngineBaseApi implements IBonusResultTemplateEngineApi {

    /**
     * Set by Spring field injection after construction, so the engine is null until wiring is
     * done.
     */
    @Autowired
    private BonusResultTemplateEngine bonusResultTemplateEngine;

    @Override
    protected ResultTemplateEngine getTemplateEngine() {
        return bonusResultTemplateEngine;
    }
}
