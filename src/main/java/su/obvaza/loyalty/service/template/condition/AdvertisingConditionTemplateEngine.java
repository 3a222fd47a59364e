/*
 * Plugs AdvertisingConditionTemplateServiceMongo into ConditionTemplateEngineBase, whose template
 * lookup and listing go through getConditionTemplateService(); filling expressions needs no store.
 */
package su.obvaza.loyalty.service.template.condition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.service.ConditionTemplateService;

@Service
public class AdvertisingConditionTemplateEngine extends ConditionTemplateEngineBase {

    /**
     * Injected by its concrete class, not by the shared interface.
     */
    @Autowired
    private AdvertisingConditionTemplateServiceMongo conditionTemplateService;

    @Override
    public ConditionTemplateService getConditionTemplateService() {
        return conditionTemplateService;
    }
}
