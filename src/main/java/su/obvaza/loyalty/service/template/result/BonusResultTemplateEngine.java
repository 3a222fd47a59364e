/*
 * Plugs BonusResultTemplateServiceMongo into ResultTemplateEngineBase and supplies the
 * BonusCampaign subtype that fill() returns as the holder of the filled result.
 */
package su.obvaza.loyalty.service.template.result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.service.ResultTemplateService;

@Service
public class BonusResultTemplateEngine extends ResultTemplateEngineBase {

    @Autowired
    private BonusResultTemplateServiceMongo resultTemplateService;

    @Override
    public ResultTemplateService getResultTemplateService() {
        return resultTemplateService;
    }

    @Override
    protected Campaign createCampaign() {
        // A new object on each call, so successive fill() results never share a holder.
        return new BonusCampaign();
    }
}
