/*
 * Spring component that ties the shared template-engine API logic to the bonus auto-accrual
 * service engine. The base class does all the mapping and delegation, and this class only supplies
 * the engine.
 */
package su.obvaza.loyalty.api.template.engine.result.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.result.IBonusAutoAccrueResultTemplateEngineApi;
import su.obvaza.loyalty.service.ResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.BonusAutoAccrueResultTemplateEngine;

@Component
@ExceptionWrap
public class BonusAutoAccrueResultTemplateEngineApi extends ResultTemplateEngineBaseApi implements IBonusAutoAccrueResultTemplateEngineApi {

    /**
     * Field injection leaves this null until Spring has wired the bean, so getTemplateEngine
     * returns null if it is called before then.
     */
    @Autowired
    private BonusAutoAccrueResultTemplateEngine bonusAutoAccrueResultTemplateEngine;

    @Override
    protected ResultTemplateEngine getTemplateEngine() {
        return bonusAutoAccrueResultTemplateEngine;
    }
}
