/*
 * Plugs CouponGenerationConditionTemplateServiceMongo into ConditionTemplateEngineBase, whose
 * getTemplate and getTemplates read through getConditionTemplateService() while filling works
 * without the store.
 */
package su.obvaza.loyalty.service.template.condition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.service.ConditionTemplateService;

@Service
public class CouponGenerationConditionTemplateEngine extends ConditionTemplateEngineBase {

    /**
     * Injected by its concrete class, not by the shared interface.
     */
    @Autowired
    private CouponGenerationConditionTemplateServiceMongo conditionTemplateService;

    @Override
    public ConditionTemplateService getConditionTemplateService() {
        return conditionTemplateService;
    }
}
