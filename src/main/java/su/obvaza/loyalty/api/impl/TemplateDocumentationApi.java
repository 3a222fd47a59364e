/*
 * Returns documentation maps for templates, each keyed by a result or condition template with a
 * string value. Each method takes the matching map from TemplateDocumentationService and converts
 * it through one of two EntityMapper methods. Result templates cover Discount, Bonus, Limit,
 * CouponGen and BonusAuto; condition templates cover those five plus Advertising.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ITemplateDocumentationApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.template.TemplateDocumentationService;

@Component
@ExceptionWrap
public class TemplateDocumentationApi implements ITemplateDocumentationApi {

    /**
     * The single source for all eleven getters. None of them caches, so every call reaches the
     * service again.
     */
    @Autowired
    private TemplateDocumentationService templateDocumentationSevice;

    /**
     * Result-template maps go through mapResultTemplateString, which produces API ResultTemplate
     * keys with their string values.
     */
    @Override
    public Map<ResultTemplate, String> getDiscountResultTemplates() {
        return EntityMapper.INSTANCE.mapResultTemplateString(templateDocumentationSevice.getDiscountResultTemplates());
    }

    @Override
    public Map<ResultTemplate, String> getBonusResultTemplates() {
        return EntityMapper.INSTANCE.mapResultTemplateString(templateDocumentationSevice.getBonusResultTemplates());
    }

    @Override
    public Map<ResultTemplate, String> getLimitResultTemplates() {
        return EntityMapper.INSTANCE.mapResultTemplateString(templateDocumentationSevice.getLimitResultTemplates());
    }

    @Override
    public Map<ResultTemplate, String> getCouponGenResultTemplates() {
        return EntityMapper.INSTANCE.mapResultTemplateString(templateDocumentationSevice.getCouponGenResultTemplates());
    }

    @Override
    public Map<ResultTemplate, String> getBonusAutoResultTemplates() {
        return EntityMapper.INSTANCE.mapResultTemplateString(templateDocumentationSevice.getBonusAutoResultTemplates());
    }

    /**
     * Condition-template maps go through mapConditionTemplateString in the same way, giving API
     * ConditionTemplate keys.
     */
    @Override
    public Map<ConditionTemplate, String> getDiscountConditionTemplates() {
        return EntityMapper.INSTANCE.mapConditionTemplateString(templateDocumentationSevice.getDiscountConditionTemplates());
    }

    @Override
    public Map<ConditionTemplate, String> getBonusConditionTemplates() {
        return EntityMapper.INSTANCE.mapConditionTemplateString(templateDocumentationSevice.getBonusConditionTemplates());
    }

    @Override
    public Map<ConditionTemplate, String> getLimitConditionTemplates() {
        return EntityMapper.INSTANCE.mapConditionTemplateString(templateDocumentationSevice.getLimitConditionTemplates());
    }

    /**
     * Advertising has a condition getter but no result getter in this class.
     */
    @Override
    public Map<ConditionTemplate, String> getAdvertisingConditionTemplates() {
        return EntityMapper.INSTANCE.mapConditionTemplateString(templateDocumentationSevice.getAdvertisingConditionTemplates());
    }

    @Override
    public Map<ConditionTemplate, String> getCouponGenConditionTemplates() {
        return EntityMapper.INSTANCE.mapConditionTemplateString(templateDocumentationSevice.getCouponGenConditionTemplates());
    }

    @Override
    public Map<ConditionTemplate, String> getBonusAutoConditionTemplates() {
        return EntityMapper.INSTANCE.mapConditionTemplateString(templateDocumentationSevice.getBonusAutoConditionTemplates());
    }
}
