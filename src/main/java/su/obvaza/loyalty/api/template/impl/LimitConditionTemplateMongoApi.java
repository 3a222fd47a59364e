/*
 * Attaches the limit condition template Mongo service to ConditionTemplateBaseApi, which uses it
 * for every list, get, save and remove after mapping API templates to domain ones.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.ILimitConditionTemplateMongoApi;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.condition.LimitConditionTemplateServiceMongo;

@Component
public class LimitConditionTemplateMongoApi extends ConditionTemplateBaseApi implements ILimitConditionTemplateMongoApi {
    /**
     * Set through field injection once the bean exists.
     */
    @Autowired
    private LimitConditionTemplateServiceMongo limitConditionTemplateServiceMongo;

    @Override
    protected ConditionTemplateService getAdapter() {
        return limitConditionTemplateServiceMongo;
    }
}
