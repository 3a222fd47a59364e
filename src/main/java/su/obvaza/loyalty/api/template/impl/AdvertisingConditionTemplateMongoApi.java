/*
 * Spring component that supplies the advertising condition template Mongo service as the adapter
 * for ConditionTemplateBaseApi, so every inherited list, get, save and remove call runs against
 * that service.
 */
package su.obvaza.loyalty.api.template.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.template.IAdvertisingConditionTemplateMongoApi;
import su.obvaza.loyalty.service.ConditionTemplateService;
import su.obvaza.loyalty.service.template.condition.AdvertisingConditionTemplateServiceMongo;

@Component
public class AdvertisingConditionTemplateMongoApi extends ConditionTemplateBaseApi implements IAdvertisingConditionTemplateMongoApi {
    /**
     * Filled by field injection after the bean is constructed.
     */
    @Autowired
    private AdvertisingConditionTemplateServiceMongo advertisingConditionTemplateServiceMongo;

    @Override
    protected ConditionTemplateService getAdapter() {
        return advertisingConditionTemplateServiceMongo;
    }
}
