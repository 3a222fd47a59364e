/*
 * Reports the highest condition template id and the highest result template id by delegating to
 * TemplateIdTools. The Integer values are returned unchanged, so a null from the tool reaches the
 * caller.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ITemplateIdToolsApi;
import su.obvaza.loyalty.service.template.TemplateIdTools;

@Component
public class TemplateIdToolsApi implements ITemplateIdToolsApi {

    @Autowired
    private TemplateIdTools templateIdTools;

    @Override
    public Integer getMaxConditionTemplateId() {
        return templateIdTools.getMaxConditionTemplateId();
    }

    @Override
    public Integer getMaxResulteTemplateId() {
        return templateIdTools.getMaxResulteTemplateId();
    }

}
