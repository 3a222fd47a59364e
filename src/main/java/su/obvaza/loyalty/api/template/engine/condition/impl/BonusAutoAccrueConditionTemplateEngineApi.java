/*
 * Spring component serving bonus auto-accrue condition templates: it inherits the list and fill
 * operations from ConditionTemplateEngineBaseApi and only supplies the auto-accrue engine that
 * those operations delegate to.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.condition.IBonusAutoAccrueConditionTemplateEngineApi;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.BonusAutoAccrueConditionTemplateEngine;

@Component
@ExceptionWrap
public class BonusAutoAccrueConditionTemplateEngineApi extends ConditionTemplateEngineBaseApi
        implements IBonusAutoAccrueConditionTemplateEngineApi {

    @Autowired
    private BonusAutoAccrueConditionTemplateEngine bonusAutoAccrueConditionTemplateEngine;

    /**
     * Returns the injected auto-accrue engine as is; every inherited template operation goes
     * through this method on each call.
     */
    @Override
    protected ConditionTemplateEngine getTemplateEngine() {
        return bonusAutoAccrueConditionTemplateEngine;
    }
}
