/*
 * Spring component serving bonus condition templates: it inherits the list and fill operations
 * from ConditionTemplateEngineBaseApi and only supplies the bonus engine that those operations
 * delegate to.
 */
package su.obvaza.loyalty.api.template.engine.condition.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.template.engine.condition.IBonusConditionTemplateEngineApi;
import su.obvaza.loyalty.service.ConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.BonusConditionTemplateEngine;

@Component
@ExceptionWrap
public class BonusConditionTemplateEngineApi extends ConditionTemplateEngineBaseApi
        implements IBonusConditionTemplateEngineApi {

    @Autowired
    private BonusConditionTemplateEngine bonusConditionTemplateEngine;

    /**
     * Returns the injected bonus engine as is; every inherited template operation goes through
     * this method on each call.
     */
    @Override
    protected ConditionTemplateEngine getTemplateEngine() {
        return bonusConditionTemplateEngine;
    }
}
