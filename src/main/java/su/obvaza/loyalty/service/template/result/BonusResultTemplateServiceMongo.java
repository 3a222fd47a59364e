/*
 * Registers a @Service store of ResultTemplate objects; BaseTemplateServiceMongo does all the
 * work, given the element class and BONUS_RESULT_TEMPLATE_COLLECTION_NAME.
 */
package su.obvaza.loyalty.service.template.result;

import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;
import su.obvaza.loyalty.service.ResultTemplateService;
import su.obvaza.loyalty.service.template.BaseTemplateServiceMongo;

@Service
public class BonusResultTemplateServiceMongo extends BaseTemplateServiceMongo<ResultTemplate> implements ResultTemplateService {

    public BonusResultTemplateServiceMongo() {
        // The result stores shown differ only in this constant.
        super(ResultTemplate.class, LoyaltyConstants.BONUS_RESULT_TEMPLATE_COLLECTION_NAME);
    }
}
