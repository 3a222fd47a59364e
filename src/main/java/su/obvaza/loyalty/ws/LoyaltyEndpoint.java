/*
 * Spring Web Services SOAP endpoint that lists, creates and retires loyalty campaigns of five
 * kinds (discount, bonus, limit, advertising, coupon), plus composite discount and composite bonus
 * campaigns built from several parts. List handlers build a CampaignFilter restricted to ACTIVE
 * campaigns, query the matching Mongo-backed service and copy each hit into a SOAP "ToRetrieve"
 * object through WSService.fillGetCommonCampaign. Add handlers fill a new domain object through a
 * WSService fill method and the injected template engines, then call WSService.closeCampaigns for
 * the incoming code, and only then save and report status "0", or "-1" on any exception. Remove
 * handlers hand the request, a fresh response, the service and the matching state changer to
 * WSService. The only shared state is the injected beans and two constants, so handlers share no
 * data between requests.
 */
package su.obvaza.loyalty.ws;

import static su.obvaza.loyalty.ws.WSService.calToDate;
import static su.obvaza.loyalty.ws.WSService.dateToCalendar;
import static su.obvaza.loyalty.ws.WSService.fillGetCommonCampaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.util.ObjectUtils;
import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.server.endpoint.annotation.PayloadRoot;
import org.springframework.ws.server.endpoint.annotation.RequestPayload;
import org.springframework.ws.server.endpoint.annotation.ResponsePayload;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CompositeCampaign;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.domain.soap.AddAdvertisingCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddAdvertisingCampaignResponse;
import su.obvaza.loyalty.domain.soap.AddBonusCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddBonusCampaignResponse;
import su.obvaza.loyalty.domain.soap.AddCompositeBonusCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddCompositeBonusCampaignResponse;
import su.obvaza.loyalty.domain.soap.AddCompositeDiscountCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddCompositeDiscountCampaignResponse;
import su.obvaza.loyalty.domain.soap.AddCouponCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddCouponCampaignResponse;
import su.obvaza.loyalty.domain.soap.AddDiscountCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddDiscountCampaignResponse;
import su.obvaza.loyalty.domain.soap.AddLimitCampaignRequest;
import su.obvaza.loyalty.domain.soap.AddLimitCampaignResponse;
import su.obvaza.loyalty.domain.soap.AdvertisingCampaignToAdd;
import su.obvaza.loyalty.domain.soap.AdvertisingCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.BonusCampaignToAdd;
import su.obvaza.loyalty.domain.soap.BonusCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.CompositeBonusCampaignToAdd;
import su.obvaza.loyalty.domain.soap.CompositeBonusCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.CompositeDiscountCampaignToAdd;
import su.obvaza.loyalty.domain.soap.CompositeDiscountCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.CouponCampaignToAdd;
import su.obvaza.loyalty.domain.soap.CouponCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.DiscountCampaignToAdd;
import su.obvaza.loyalty.domain.soap.DiscountCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.GetAdvertisingCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetAdvertisingCampaignsResponse;
import su.obvaza.loyalty.domain.soap.GetBonusCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetBonusCampaignsResponse;
import su.obvaza.loyalty.domain.soap.GetCompositeBonusCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetCompositeBonusCampaignsResponse;
import su.obvaza.loyalty.domain.soap.GetCompositeDiscountCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetCompositeDiscountCampaignsResponse;
import su.obvaza.loyalty.domain.soap.GetCouponCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetCouponCampaignsResponse;
import su.obvaza.loyalty.domain.soap.GetDiscountCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetDiscountCampaignsResponse;
import su.obvaza.loyalty.domain.soap.GetLimitCampaignsRequest;
import su.obvaza.loyalty.domain.soap.GetLimitCampaignsResponse;
import su.obvaza.loyalty.domain.soap.InteractionType;
import su.obvaza.loyalty.domain.soap.LimitCampaignToAdd;
import su.obvaza.loyalty.domain.soap.LimitCampaignToRetrieve;
import su.obvaza.loyalty.domain.soap.RemoveAdvertisingCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveAdvertisingCampaignResponse;
import su.obvaza.loyalty.domain.soap.RemoveBonusCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveBonusCampaignResponse;
import su.obvaza.loyalty.domain.soap.RemoveCompositeBonusCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveCompositeBonusCampaignResponse;
import su.obvaza.loyalty.domain.soap.RemoveCompositeDiscountCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveCompositeDiscountCampaignResponse;
import su.obvaza.loyalty.domain.soap.RemoveCouponCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveCouponCampaignResponse;
import su.obvaza.loyalty.domain.soap.RemoveDiscountCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveDiscountCampaignResponse;
import su.obvaza.loyalty.domain.soap.RemoveLimitCampaignRequest;
import su.obvaza.loyalty.domain.soap.RemoveLimitCampaignResponse;
import su.obvaza.loyalty.service.CompositeCampaignService;
import su.obvaza.loyalty.service.exeptions.ClientException;
import su.obvaza.loyalty.service.impl.AdvertisingCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.AdvertisingCampaignStateChanger;
import su.obvaza.loyalty.service.impl.BonusCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.BonusCampaignStateChanger;
import su.obvaza.loyalty.service.impl.CampaignFilter;
import su.obvaza.loyalty.service.impl.CouponCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.CouponCampaignStateChanger;
import su.obvaza.loyalty.service.impl.DiscountCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.DiscountCampaignStateChanger;
import su.obvaza.loyalty.service.impl.LimitCampaignServiceMongo;
import su.obvaza.loyalty.service.impl.LimitCampaignStateChanger;
import su.obvaza.loyalty.service.impl.ValidationService;
import su.obvaza.loyalty.service.template.condition.AdvertisingConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.BonusConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.CouponGenerationConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.DiscountConditionTemplateEngine;
import su.obvaza.loyalty.service.template.condition.LimitConditionTemplateEngine;
import su.obvaza.loyalty.service.template.result.BonusResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.CouponGenResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.DiscountResultTemplateEngine;
import su.obvaza.loyalty.service.template.result.LimitResultTemplateEngine;

/**
 * SOAP endpoint whose handler methods are selected by the payload root element name in
 * NAMESPACE_URI; each handler creates its own response object.
 */
@Slf4j
@Endpoint
public class LoyaltyEndpoint {

    private static final String NAMESPACE_URI = "http://soap.domain.loyalty.obvaza.su/";
    /**
     * Immutable one-element list shared by all five plain list handlers, so they only ever ask the
     * services for ACTIVE campaigns.
     */
    private static final List<CampaignState> STATES = Collections.singletonList(CampaignState.ACTIVE);

    /**
     * Result and condition template engines are not called here; each add handler passes its
     * kind's pair into the matching WSService fill method, and the advertising handler passes only
     * a condition engine.
     */
    @Autowired
    private DiscountResultTemplateEngine discountResultTemplateEngine;
    @Autowired
    private DiscountConditionTemplateEngine discountConditionTemplateEngine;
    @Autowired
    private BonusResultTemplateEngine bonusResultTemplateEngine;
    @Autowired
    private BonusConditionTemplateEngine bonusConditionTemplateEngine;
    @Autowired
    private LimitResultTemplateEngine limitResultTemplateEngine;
    @Autowired
    private LimitConditionTemplateEngine limitConditionTemplateEngine;
    @Autowired
    private AdvertisingConditionTemplateEngine advertisingConditionTemplateEngine;
    @Autowired
    private CouponGenResultTemplateEngine couponGenResultTemplateEngine;
    @Autowired
    private CouponGenerationConditionTemplateEngine couponGenerationConditionTemplateEngine;

    /**
     * One Mongo service per campaign kind; each is used for the filtered list, the pre-save
     * closeCampaigns call, the save, and the remove delegation of its own kind.
     */
    @Autowired
    private DiscountCampaignServiceMongo discountCampaignServiceMongo;
    @Autowired
    private BonusCampaignServiceMongo bonusCampaignServiceMongo;
    @Autowired
    private LimitCampaignServiceMongo limitCampaignServiceMongo;
    @Autowired
    private AdvertisingCampaignServiceMongo advertisingCampaignServiceMongo;
    @Autowired
    private CouponCampaignServiceMongo couponCampaignServiceMongo;

    /**
     * Shared helper that does the SOAP-to-domain filling, the closing of campaigns by code and the
     * whole remove logic for every kind.
     */
    @Autowired
    private WSService wSService;
    /**
     * Each state changer is handed to WSService.removeCampaign or removeCompositeCampaign together
     * with the service of the same kind; mixing kinds would pair one kind's service with another
     * kind's state logic.
     */
    @Autowired
    private DiscountCampaignStateChanger discountCampaignStateChanger;
    @Autowired
    private BonusCampaignStateChanger bonusCampaignStateChanger;
    @Autowired
    private LimitCampaignStateChanger limitCampaignStateChanger;
    @Autowired
    private AdvertisingCampaignStateChanger advertisingCampaignStateChanger;
    @Autowired
    private CouponCampaignStateChanger couponCampaignStateChanger;

    @Autowired
    @Lazy
    private CompositeCampaignService compositeCampaignService;

    /**
     * Empty public constructor; all collaborators arrive through field injection after
     * construction, so none of them is usable inside the constructor.
     */
    public LoyaltyEndpoint() {
    }

    /**
     * Lists ACTIVE discount campaigns matching the optional code, name and date fields of the
     * request; on any exception it logs and returns null instead of a response.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getDiscountCampaignsRequest")
    @ResponsePayload
    public GetDiscountCampaignsResponse getDiscountCampaignsRequest(@RequestPayload GetDiscountCampaignsRequest request){
        log.info("Entering getDiscountCampaignsRequest");
        GetDiscountCampaignsResponse response = new GetDiscountCampaignsResponse();
        try {
            // Null request dates go through calToDate as well; a null code becomes an empty list
            // rather than a list holding null, and DATE_INCLUDE_BOUNDS is fixed for every call.
            List<DiscountCampaign> campaigns = discountCampaignServiceMongo.getCampaignsByFilter(CampaignFilter.builder()
                    .states(STATES)
                    .code(request.getCode()!=null?Collections.singletonList(request.getCode()):Collections.emptyList())
                    .name(request.getName())
                    .startDate(calToDate(request.getBeginTime()))
                    .endDate(calToDate(request.getEndTime()))
                    .createDate(calToDate(request.getCreateDate()))
                    .dateType(CampaignFilter.DateTypeFilter.DATE_INCLUDE_BOUNDS)
                    .build());
            // Iterates as the base Campaign type because fillGetCommonCampaign works on the common
            // fields only, so the same loop shape serves every kind.
            for (Campaign campaign : campaigns) {
                DiscountCampaignToRetrieve campaignToRetrieve = new DiscountCampaignToRetrieve();
                // The boolean from fillGetCommonCampaign decides inclusion: a campaign for which
                // it returns false is dropped, so the response can hold fewer entries than the
                // query returned.
                if (fillGetCommonCampaign(campaign, campaignToRetrieve)) {
                    response.getCampaigns().add(campaignToRetrieve);
                }
            }
        } catch (Exception ex){
            log.error("Can not get campaign {}", ex);
            // Any failure in the query or the mapping discards the partly filled response and
            // returns null; the four other list handlers follow the same rule.
            return null;
        }
        return response;
    }

    /**
     * Same flow as the discount list handler, with the bonus service and BonusCampaignToRetrieve
     * entries.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getBonusCampaignsRequest")
    @ResponsePayload
    public GetBonusCampaignsResponse getBonusCampaignsRequest(@RequestPayload GetBonusCampaignsRequest request){
        log.info("Entering getBonusCampaignsRequest");
        GetBonusCampaignsResponse response = new GetBonusCampaignsResponse();
        try {
            List<BonusCampaign> campaigns = bonusCampaignServiceMongo.getCampaignsByFilter(CampaignFilter.builder()
                    .states(STATES)
                    .code(request.getCode()!=null?Collections.singletonList(request.getCode()):Collections.emptyList())
                    .name(request.getName())
                    .startDate(calToDate(request.getBeginTime()))
                    .endDate(calToDate(request.getEndTime()))
                    .createDate(calToDate(request.getCreateDate()))
                    .dateType(CampaignFilter.DateTypeFilter.DATE_INCLUDE_BOUNDS)
                    .build());
            for (Campaign campaign : campaigns) {
                BonusCampaignToRetrieve campaignToRetrieve = new BonusCampaignToRetrieve();
                if (fillGetCommonCampaign(campaign, campaignToRetrieve)) {
                    response.getCampaigns().add(campaignToRetrieve);
                }
            }
        } catch (Exception ex){
            log.error("Can not get campaign {}", ex);
            return null;
        }
        return response;
    }

    /**
     * Same flow as the discount list handler, with the limit service and LimitCampaignToRetrieve
     * entries.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getLimitCampaignsRequest")
    @ResponsePayload
    public GetLimitCampaignsResponse getLimitCampaignsRequest(@RequestPayload GetLimitCampaignsRequest request){
        log.info("Entering getLimitCampaignsRequest");
        GetLimitCampaignsResponse response = new GetLimitCampaignsResponse();
        try {
            List<LimitCampaign> campaigns = limitCampaignServiceMongo.getCampaignsByFilter(CampaignFilter.builder()
                    .states(STATES)
                    .code(request.getCode()!=null?Collections.singletonList(request.getCode()):Collections.emptyList())
                    .name(request.getName())
                    .startDate(calToDate(request.getBeginTime()))
                    .endDate(calToDate(request.getEndTime()))
                    .createDate(calToDate(request.getCreateDate()))
                    .dateType(CampaignFilter.DateTypeFilter.DATE_INCLUDE_BOUNDS)
                    .build());
            for (Campaign campaign : campaigns) {
                LimitCampaignToRetrieve campaignToRetrieve = new LimitCampaignToRetrieve();
                if (fillGetCommonCampaign(campaign, campaignToRetrieve)) {
                    response.getCampaigns().add(campaignToRetrieve);
                }
            }
        } catch (Exception ex){
            log.error("Can not get campaign {}", ex);
            return null;
        }
        return response;
    }

    /**
     * Same flow as the discount list handler, with the advertising service and
     * AdvertisingCampaignToRetrieve entries.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getAdvertisingCampaignsRequest")
    @ResponsePayload
    public GetAdvertisingCampaignsResponse getAdvertisingCampaignsRequest(@RequestPayload GetAdvertisingCampaignsRequest request){
        log.info("Entering getAdvertisingCampaignsRequest");
        GetAdvertisingCampaignsResponse response = new GetAdvertisingCampaignsResponse();
        try {
            List<AdvertisingCampaign> campaigns = advertisingCampaignServiceMongo.getCampaignsByFilter(CampaignFilter.builder()
                    .states(STATES)
                    .code(request.getCode()!=null?Collections.singletonList(request.getCode()):Collections.emptyList())
                    .name(request.getName())
                    .startDate(calToDate(request.getBeginTime()))
                    .endDate(calToDate(request.getEndTime()))
                    .createDate(calToDate(request.getCreateDate()))
                    .dateType(CampaignFilter.DateTypeFilter.DATE_INCLUDE_BOUNDS)
                    .build());
            for (Campaign campaign : campaigns) {
                AdvertisingCampaignToRetrieve campaignToRetrieve = new AdvertisingCampaignToRetrieve();
                if (fillGetCommonCampaign(campaign, campaignToRetrieve)) {
                    response.getCampaigns().add(campaignToRetrieve);
                }
            }
        } catch (Exception ex){
            log.error("Can not get campaign {}", ex);
            return null;
        }
        return response;
    }

    /**
     * Same flow as the discount list handler, with the coupon service and CouponCampaignToRetrieve
     * entries.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getCouponCampaignsRequest")
    @ResponsePayload
    public GetCouponCampaignsResponse getCouponCampaignsRequest(@RequestPayload GetCouponCampaignsRequest request){
        log.info("Entering getCouponCampaignsRequest");
        GetCouponCampaignsResponse response = new GetCouponCampaignsResponse();
        try {
            List<CouponCampaign> campaigns = couponCampaignServiceMongo.getCampaignsByFilter(CampaignFilter.builder()
                    .states(STATES)
                    .code(request.getCode()!=null?Collections.singletonList(request.getCode()):Collections.emptyList())
                    .name(request.getName())
                    .startDate(calToDate(request.getBeginTime()))
                    .endDate(calToDate(request.getEndTime()))
                    .createDate(calToDate(request.getCreateDate()))
                    .dateType(CampaignFilter.DateTypeFilter.DATE_INCLUDE_BOUNDS)
                    .build());
            for (Campaign campaign : campaigns) {
                CouponCampaignToRetrieve campaignToRetrieve = new CouponCampaignToRetrieve();
                if (fillGetCommonCampaign(campaign, campaignToRetrieve)) {
                    response.getCampaigns().add(campaignToRetrieve);
                }
            }
        } catch (Exception ex){
            log.error("Can not get campaign {}", ex);
            return null;
        }
        return response;
    }

    /**
     * Creates one discount campaign. On success the response carries the saved campaign's code
     * with status "0"/"ok"; on failure campaign code and status are both "-1" with a text
     * explaining the cause.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addDiscountCampaignRequest")
    @ResponsePayload
    public AddDiscountCampaignResponse addDiscountCampaignRequest(@RequestPayload AddDiscountCampaignRequest request){
        log.info("Entering addDiscountCampaignRequest");
        AddDiscountCampaignResponse response = new AddDiscountCampaignResponse();
        try {
            DiscountCampaignToAdd cmp = request.getCampaign();
            DiscountCampaign campaign = new DiscountCampaign();
            log.debug("Fill campaign");
            // Filling comes first, so a ClientException raised while building the campaign stops
            // the request before closeCampaigns or the save can touch stored data.
            wSService.fillDiscountProperties(campaign, cmp, discountResultTemplateEngine, discountConditionTemplateEngine);
            // Runs with the code from the request, after filling has succeeded and before the new
            // campaign is saved, so it only acts on data already stored before this request.
            wSService.closeCampaigns(cmp.getCode(), discountCampaignServiceMongo);
            log.debug("Add new campaign");
            // Campaign and its catalogs are stored in a single call; if it throws, the generic
            // catch below reports "-1" even though closeCampaigns has already run.
            discountCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
            // Code is read from the domain object after saving, so it reflects whatever value the
            // fill or save steps left on it rather than the raw request field.
            response.setCampaignCode(campaign.getCode());
            response.setCreationStatusCode("0");
            response.setCreationStatusText("ok");
        } catch (ClientException ex) {
            // ClientException messages are meant for the caller: the text is appended to the fixed
            // "could not create campaign" prefix in the response.
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            // Any other exception is logged in full, but the caller only gets a fixed generic text
            // naming an internal or probable request syntax error, without the exception message.
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Creates one bonus campaign with the same fill, close, save and status-reporting order as the
     * discount add handler.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addBonusCampaignRequest")
    @ResponsePayload
    public AddBonusCampaignResponse addBonusCampaignRequest(@RequestPayload AddBonusCampaignRequest request){
        log.info("Entering addBonusCampaignRequest");
        AddBonusCampaignResponse response = new AddBonusCampaignResponse();
        try {
            BonusCampaignToAdd cmp = request.getCampaign();
            BonusCampaign campaign = new BonusCampaign();
            log.debug("Fill campaign");
            wSService.fillBonusProperties(campaign, cmp, bonusResultTemplateEngine, bonusConditionTemplateEngine);
            wSService.closeCampaigns(cmp.getCode(), bonusCampaignServiceMongo);
            log.debug("Add new campaign");
            bonusCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
            response.setCampaignCode(campaign.getCode());
            response.setCreationStatusCode("0");
            response.setCreationStatusText("ok");
        } catch (ClientException ex) {
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Creates one limit campaign with the same fill, close, save and status-reporting order as the
     * discount add handler.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addLimitCampaignRequest")
    @ResponsePayload
    public AddLimitCampaignResponse addLimitCampaignRequest(@RequestPayload AddLimitCampaignRequest request){
        log.info("Entering addLimitCampaignRequest");
        AddLimitCampaignResponse response = new AddLimitCampaignResponse();
        try {
            LimitCampaignToAdd cmp = request.getCampaign();
            LimitCampaign campaign = new LimitCampaign();
            log.debug("Fill campaign");
            wSService.fillLimitProperties(campaign, cmp, limitResultTemplateEngine, limitConditionTemplateEngine);
            wSService.closeCampaigns(cmp.getCode(), limitCampaignServiceMongo);
            log.debug("Add new campaign");
            limitCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
            response.setCampaignCode(campaign.getCode());
            response.setCreationStatusCode("0");
            response.setCreationStatusText("ok");
        } catch (ClientException ex) {
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Creates one advertising campaign with the same fill, close, save and status-reporting order
     * as the discount add handler.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addAdvertisingCampaignRequest")
    @ResponsePayload
    public AddAdvertisingCampaignResponse addAdvertisingCampaignRequest(@RequestPayload AddAdvertisingCampaignRequest request){
        log.info("Entering addAdvertisingCampaignRequest");
        AddAdvertisingCampaignResponse response = new AddAdvertisingCampaignResponse();
        try {
            AdvertisingCampaignToAdd cmp = request.getCampaign();
            AdvertisingCampaign campaign = new AdvertisingCampaign();
            log.debug("Fill campaign");
            // Advertising is the only kind filled with a condition engine alone; no result
            // template engine is passed for it.
            wSService.fillAdvertisingProperties(campaign, cmp, advertisingConditionTemplateEngine);
            wSService.closeCampaigns(cmp.getCode(), advertisingCampaignServiceMongo);
            log.debug("Add new campaign");
            advertisingCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
            response.setCampaignCode(campaign.getCode());
            response.setCreationStatusCode("0");
            response.setCreationStatusText("ok");
        } catch (ClientException ex) {
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Creates one coupon campaign with the same fill, close, save and status-reporting order as
     * the discount add handler, using the coupon generation engines.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addCouponCampaignRequest")
    @ResponsePayload
    public AddCouponCampaignResponse addCouponCampaignRequest(@RequestPayload AddCouponCampaignRequest request){
        log.info("Entering addCouponCampaignRequest");
        AddCouponCampaignResponse response = new AddCouponCampaignResponse();
        try {
            CouponCampaignToAdd cmp = request.getCampaign();
            CouponCampaign campaign = new CouponCampaign();
            log.debug("Fill campaign");
            wSService.fillCouponProperties(campaign, cmp, couponGenResultTemplateEngine, couponGenerationConditionTemplateEngine);
            wSService.closeCampaigns(cmp.getCode(), couponCampaignServiceMongo);
            log.debug("Add new campaign");
            couponCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
            response.setCampaignCode(campaign.getCode());
            response.setCreationStatusCode("0");
            response.setCreationStatusText("ok");
        } catch (ClientException ex) {
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Retires a discount campaign; all lookup, state change, error handling and response filling
     * happen inside WSService.removeCampaign.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeDiscountCampaignRequest")
    @ResponsePayload
    public RemoveDiscountCampaignResponse removeDiscountCampaignRequest(@RequestPayload RemoveDiscountCampaignRequest request){
        log.info("Entering removeDiscountCampaignRequest");
        RemoveDiscountCampaignResponse response = new RemoveDiscountCampaignResponse();
        // No try/catch here, so any exception WSService.removeCampaign does not handle itself
        // propagates out of the endpoint method.
        return wSService.removeCampaign(request, response, discountCampaignServiceMongo, discountCampaignStateChanger);
    }

    /**
     * Same delegation as the discount remove handler, paired with the bonus service and bonus
     * state changer.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeBonusCampaignRequest")
    @ResponsePayload
    public RemoveBonusCampaignResponse removeBonusCampaignRequest(@RequestPayload RemoveBonusCampaignRequest request){
        log.info("Entering removeBonusCampaignRequest");
        RemoveBonusCampaignResponse response = new RemoveBonusCampaignResponse();
        return wSService.removeCampaign(request, response, bonusCampaignServiceMongo, bonusCampaignStateChanger);
    }

    /**
     * Same delegation as the discount remove handler, paired with the limit service and limit
     * state changer.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeLimitCampaignRequest")
    @ResponsePayload
    public RemoveLimitCampaignResponse removeLimitCampaignRequest(@RequestPayload RemoveLimitCampaignRequest request){
        log.info("Entering removeLimitCampaignRequest");
        RemoveLimitCampaignResponse response = new RemoveLimitCampaignResponse();
        return wSService.removeCampaign(request, response, limitCampaignServiceMongo, limitCampaignStateChanger);
    }

    /**
     * Same delegation as the discount remove handler, paired with the advertising service and
     * advertising state changer.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeAdvertisingCampaignRequest")
    @ResponsePayload
    public RemoveAdvertisingCampaignResponse removeAdvertisingCampaignRequest(@RequestPayload RemoveAdvertisingCampaignRequest request){
        log.info("Entering removeAdvertisingCampaignRequest");
        RemoveAdvertisingCampaignResponse response= new RemoveAdvertisingCampaignResponse();
        return wSService.removeCampaign(request, response, advertisingCampaignServiceMongo, advertisingCampaignStateChanger);
    }

    /**
     * Same delegation as the discount remove handler, paired with the coupon service and coupon
     * state changer.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeCouponCampaignRequest")
    @ResponsePayload
    public RemoveCouponCampaignResponse removeCouponCampaignRequest(@RequestPayload RemoveCouponCampaignRequest request){
        log.info("Entering removeCouponCampaignRequest");
        RemoveCouponCampaignResponse response= new RemoveCouponCampaignResponse();
        return wSService.removeCampaign(request, response, couponCampaignServiceMongo, couponCampaignStateChanger);
    }

    /**
     * Builds a composite campaign and its discount parts, validates them together, then saves the
     * composite followed by each part; any exception ends in the same "-1" response as the
     * single-campaign add handlers.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addCompositeDiscountCampaignRequest")
    @ResponsePayload
    public AddCompositeDiscountCampaignResponse addCompositeDiscountCampaignRequest(@RequestPayload AddCompositeDiscountCampaignRequest request){
        log.info("Entering addCompositeDiscountCampaignRequest");
        AddCompositeDiscountCampaignResponse response = new AddCompositeDiscountCampaignResponse();
        try {
            CompositeDiscountCampaignToAdd compositeDiscountCampaignToAdd = request.getCompositeCampaign();
            CompositeCampaign compositeCampaignDomain = new CompositeCampaign();
            // Creation time is stamped with the server clock before filling, so it is the time
            // this request was handled, not a value from the payload.
            compositeCampaignDomain.setCreate(new Date());
            wSService.fillCompositeProperties(compositeCampaignDomain, compositeDiscountCampaignToAdd);
            // ObjectUtils.isEmpty is true for a null priority, so an absent priority leaves the
            // composite's priority as the domain default and skips the range check.
            if (!ObjectUtils.isEmpty(compositeDiscountCampaignToAdd.getPriority())){
                int priority = compositeDiscountCampaignToAdd.getPriority().intValue();
                ValidationService.checkCampaignPriorityRange(priority); // priority range validation
                compositeCampaignDomain.setPriority(priority);
                log.debug("Set priority = {}", priority);
            }
            List<DiscountCampaign> campaignsToAdd = new ArrayList<>();

            // Rejected before any part is built: a composite with zero or one part throws
            // ClientException, which the handler turns into a "-1" response with this message
            // appended.
            if (compositeDiscountCampaignToAdd.getCampaigns().size() < 2) {
                log.error("In composite campaign count of campaigns can not be less than two.");
                throw new ClientException("В составной акции не может быть меньше двух акций.");
            }
            for (DiscountCampaignToAdd soapCampaign : compositeDiscountCampaignToAdd.getCampaigns()) {
                log.debug("Fill campaign {}", soapCampaign.getName());
                DiscountCampaign discountCampaign = new DiscountCampaign();
                // A part without its own code takes the composite's code as it stands after
                // fillCompositeProperties; the composite's final code is assigned later from the
                // first part.
                discountCampaign.setCode(soapCampaign.getCode() != null ? soapCampaign.getCode() : compositeCampaignDomain.getCode());
                discountCampaign.setCompositeParentId(compositeCampaignDomain.getId());
                // The part is added to the list before filling; the list holds the same object, so
                // the fill below still changes what gets validated and saved.
                campaignsToAdd.add(discountCampaign);
                wSService.fillDiscountProperties(discountCampaign, soapCampaign, discountResultTemplateEngine, discountConditionTemplateEngine);
                // These two assignments come after fillDiscountProperties, so every part ends up
                // actual-with-all and not manually activated whatever the request or fill step
                // set.
                discountCampaign.setActualWithAll(true);
                discountCampaign.setManualActivate(false);
            }
            // All three checks receive copied lists, so none of them can add or remove parts from
            // campaignsToAdd; a failing check stops the request before anything is closed or
            // saved.
            ValidationService.checkCodesInCompositeCampaign(new ArrayList<>(campaignsToAdd));
            ValidationService.checkCompositeResultsForActualWithAll(compositeCampaignDomain.getCompositeInteractionType(), new ArrayList<>(campaignsToAdd));
            ValidationService.checkCompositeKitResults(new ArrayList<>(campaignsToAdd));
            // Uses the first part's code, which is also the code the composite gets below; for
            // parts with codes "A", "A" this closes existing discount campaigns under "A" before
            // the new ones are stored.
            wSService.closeCampaigns(campaignsToAdd.get(0).getCode(), discountCampaignServiceMongo);
            log.debug("Add new composite campaign");
            compositeCampaignDomain.setCode(campaignsToAdd.get(0).getCode());
            // The composite record is stored before any part, so if a part save fails afterwards
            // the composite and earlier parts remain stored while the response reports "-1".
            compositeCampaignService.addCompositeCampaign(compositeCampaignDomain);
            // Response fields are overwritten on every iteration, so after saving three parts the
            // campaign code returned is the third part's code.
            for (DiscountCampaign campaign : campaignsToAdd) {
                discountCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
                response.setCampaignCode(campaign.getCode());
                response.setCreationStatusCode("0");
                response.setCreationStatusText("ok");
            }
        } catch (ClientException ex) {
            // Same client-facing error text as the single-campaign add handlers: ClientException
            // messages, including the fewer-than-two-parts case, are shown to the caller.
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Composite bonus creation with the same validate-close-save order as the composite discount
     * handler, except that no priority is read from the request.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "addCompositeBonusCampaignRequest")
    @ResponsePayload
    public AddCompositeBonusCampaignResponse addCompositeBonusCampaignRequest(@RequestPayload AddCompositeBonusCampaignRequest request){
        log.info("Entering addCompositeBonusCampaignRequest");
        AddCompositeBonusCampaignResponse response = new AddCompositeBonusCampaignResponse();
        try {
            CompositeBonusCampaignToAdd compositeBonusCampaignToAdd = request.getCompositeCampaign();
            CompositeCampaign compositeCampaignDomain = new CompositeCampaign();
            compositeCampaignDomain.setCreate(new Date());
            wSService.fillCompositeProperties(compositeCampaignDomain, compositeBonusCampaignToAdd);
            List<BonusCampaign> campaignsToAdd = new ArrayList<>();

            // Zero or one bonus part throws ClientException with the same message as the discount
            // variant, but nothing is logged before the throw.
            if (compositeBonusCampaignToAdd.getCampaigns().size() < 2) {
                throw new ClientException("В составной акции не может быть меньше двух акций.");
            }
            // Each bonus part gets the composite-code fallback, and after filling the forced
            // actual-with-all and no-manual-activation flags, as in the discount variant.
            for (BonusCampaignToAdd soapCampaign : compositeBonusCampaignToAdd.getCampaigns()) {
                log.debug("Fill campaign {}", soapCampaign.getName());
                BonusCampaign bonusCampaign = new BonusCampaign();
                bonusCampaign.setCode(soapCampaign.getCode() != null ? soapCampaign.getCode() : compositeCampaignDomain.getCode());
                bonusCampaign.setCompositeParentId(compositeCampaignDomain.getId());
                campaignsToAdd.add(bonusCampaign);
                wSService.fillBonusProperties(bonusCampaign, soapCampaign, bonusResultTemplateEngine, bonusConditionTemplateEngine);
                bonusCampaign.setActualWithAll(true);
                bonusCampaign.setManualActivate(false);
            }
            ValidationService.checkCodesInCompositeCampaign(new ArrayList<>(campaignsToAdd));
            ValidationService.checkCompositeResultsForActualWithAll(compositeCampaignDomain.getCompositeInteractionType(), new ArrayList<>(campaignsToAdd));
            ValidationService.checkCompositeKitResults(new ArrayList<>(campaignsToAdd));
            // Closes existing bonus campaigns under the first part's code, which also becomes the
            // composite's code on the next steps.
            wSService.closeCampaigns(campaignsToAdd.get(0).getCode(), bonusCampaignServiceMongo);
            log.debug("Add new composite campaign");
            compositeCampaignDomain.setCode(campaignsToAdd.get(0).getCode());
            compositeCampaignService.addCompositeCampaign(compositeCampaignDomain);
            // Parts are saved one by one after the composite, and the response ends up carrying
            // the last saved part's code.
            for (BonusCampaign campaign : campaignsToAdd) {
                bonusCampaignServiceMongo.saveCampaignWithCatalogs(campaign);
                response.setCampaignCode(campaign.getCode());
                response.setCreationStatusCode("0");
                response.setCreationStatusText("ok");
            }
        } catch (ClientException ex) {
            // ClientException text reaches the caller appended to the fixed prefix; other
            // exceptions get the generic internal-error text below.
            log.error("Can not add campaign {}", ex.getMessage());
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. " + ex.getMessage());
        } catch (Exception ex) {
            log.error("Can not add campaign {}", ex);
            response.setCampaignCode("-1");
            response.setCreationStatusCode("-1");
            response.setCreationStatusText("Не удалось создать акцию. Внутренняя ошибка (вероятно ошибка синтаксиса запроса).");
        }
        return response;
    }

    /**
     * Retires a composite discount campaign; WSService.removeCompositeCampaign gets the discount
     * service, the composite service and the discount state changer.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeCompositeDiscountCampaignRequest")
    @ResponsePayload
    public RemoveCompositeDiscountCampaignResponse removeCompositeDiscountCampaignRequest(@RequestPayload RemoveCompositeDiscountCampaignRequest request){
        log.info("Entering removeCompositeDiscountCampaignRequest");
        RemoveCompositeDiscountCampaignResponse response = new RemoveCompositeDiscountCampaignResponse();
        // removeCompositeCampaign returns a more general type, so the result is cast back; it must
        // hand back the same response object passed in or this cast fails.
        return (RemoveCompositeDiscountCampaignResponse) wSService.removeCompositeCampaign(request, response, discountCampaignServiceMongo, compositeCampaignService, discountCampaignStateChanger);
    }

    /**
     * Same delegation as the composite discount remove handler, using the bonus service and bonus
     * state changer.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "removeCompositeBonusCampaignRequest")
    @ResponsePayload
    public RemoveCompositeBonusCampaignResponse removeCompositeBonusCampaignRequest(@RequestPayload RemoveCompositeBonusCampaignRequest request){
        log.info("Entering removeCompositeBonusCampaignRequest");
        RemoveCompositeBonusCampaignResponse response = new RemoveCompositeBonusCampaignResponse();
        return (RemoveCompositeBonusCampaignResponse) wSService.removeCompositeCampaign(request, response, bonusCampaignServiceMongo, compositeCampaignService, bonusCampaignStateChanger);
    }

    /**
     * Lists composite discount campaigns, either those linked to parts with the requested code or
     * all composites, and returns each with its ACTIVE parts only. Unlike the plain list handlers
     * there is no try/catch, so exceptions propagate out.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getCompositeDiscountCampaignsRequest")
    @ResponsePayload
    public GetCompositeDiscountCampaignsResponse getCompositeDiscountCampaignsRequest(@RequestPayload GetCompositeDiscountCampaignsRequest request) {
        log.info("Entering getCompositeDiscountCampaignsRequest");
        GetCompositeDiscountCampaignsResponse response = new GetCompositeDiscountCampaignsResponse();
        List<CompositeCampaign> compositeCampaigns = new ArrayList<>();
        // A null or empty code means no code filter; only a non-empty code triggers the lookup
        // through the parts' parent ids.
        if (request.getCode() != null && !request.getCode().isEmpty()) {
            List<DiscountCampaign> campaigns = discountCampaignServiceMongo.getCampaignsByCode(request.getCode());
            // A HashSet collapses parts that share a parent, so a composite with three parts under
            // the requested code is loaded once; iteration order of the set, and so of the
            // response, is unspecified.
            Set<String> compositeParentIds = new HashSet<>();
            for (Campaign campaign : campaigns){
                if (campaign.getCompositeParentId() != null){
                    compositeParentIds.add(campaign.getCompositeParentId());
                }
            }
            // Each distinct parent id is resolved through the composite service; whatever it
            // returns, including null, is added to the list as is.
            for (String compositeParentId : compositeParentIds){
                CompositeCampaign compositeCampaign = compositeCampaignService.getCompositeCampaignById(compositeParentId);
                compositeCampaigns.add(compositeCampaign);
            }
        }
        else {
            // Without a code every composite known to the composite service is considered,
            // whichever campaign kind its parts have; the empty-parts check below drops those with
            // no active discount part.
            compositeCampaigns.addAll(compositeCampaignService.getCompositeCampaigns());
        }
        for (CompositeCampaign compositeCampaign : compositeCampaigns) {
            // Name filtering is an exact, case-sensitive equals on the composite name; a null or
            // empty requested name lets every composite through.
            if (request.getName() != null && !request.getName().isEmpty() && !request.getName().equals(compositeCampaign.getCompositeName()))
                continue;
            CompositeDiscountCampaignToRetrieve compositeCampaignToRetrieve = new CompositeDiscountCampaignToRetrieve();
            compositeCampaignToRetrieve.setActualWithAll((compositeCampaign.getActualWithAll()));
            compositeCampaignToRetrieve.setCompositeName(compositeCampaign.getCompositeName());
            // Maps the domain interaction type to the SOAP enum by constant name, so both enums
            // need a constant with the same name or valueOf throws IllegalArgumentException.
            compositeCampaignToRetrieve.setInteractionType(InteractionType.valueOf(compositeCampaign.getCompositeInteractionType().name()));

            // Parts are fetched by composite id again here rather than reused from the code
            // lookup, so all parts of a matching composite are considered, not just those with the
            // requested code.
            for (Campaign campaign : discountCampaignServiceMongo.getCampaignsByCompositeParentId(compositeCampaign.getId())) {
                // Non-active parts are skipped; a composite with one ACTIVE and one other part
                // lists just the active one.
                if (CampaignState.ACTIVE != campaign.getState()) {
                    continue;
                }
                DiscountCampaignToRetrieve campaignToRetrieve = new DiscountCampaignToRetrieve();
                campaignToRetrieve.setName(campaign.getName());
                campaignToRetrieve.setBeginDate(dateToCalendar(campaign.getBegin()));
                campaignToRetrieve.setEndDate(dateToCalendar(campaign.getEnd()));
                campaignToRetrieve.setCreateDate(dateToCalendar(campaign.getCreate()));
                campaignToRetrieve.setCode(campaign.getCode());
                campaignToRetrieve.setId(campaign.getId());
                campaignToRetrieve.setState(campaign.getState().getValue());
                compositeCampaignToRetrieve.getCampaigns().add(campaignToRetrieve);
            }
            // A composite left with no active discount parts is omitted from the response
            // entirely.
            if (!compositeCampaignToRetrieve.getCampaigns().isEmpty()) {
                response.getCompositeCampaigns().add(compositeCampaignToRetrieve);
            }
        }
        return response;
    }

    /**
     * Same lookup, name filter, active-part mapping and omission rules as the composite discount
     * list handler, using the bonus service and bonus SOAP types.
     */
    @PayloadRoot(namespace = NAMESPACE_URI, localPart = "getCompositeBonusCampaignsRequest")
    @ResponsePayload
    public GetCompositeBonusCampaignsResponse getCompositeBonusCampaignsRequest(@RequestPayload GetCompositeBonusCampaignsRequest request) {
        log.info("Entering getCompositeBonusCampaignsRequest");
        GetCompositeBonusCampaignsResponse response = new GetCompositeBonusCampaignsResponse();
        List<CompositeCampaign> compositeCampaigns = new ArrayList<>();
        // A non-empty code selects composites through the parent ids of bonus campaigns with that
        // code; otherwise every composite is considered.
        if (request.getCode() != null && !request.getCode().isEmpty()) {
            List<BonusCampaign> campaigns = bonusCampaignServiceMongo.getCampaignsByCode(request.getCode());
            Set<String> compositeParentIds = new HashSet<>();
            for (Campaign campaign : campaigns){
                if (campaign.getCompositeParentId() != null){
                    compositeParentIds.add(campaign.getCompositeParentId());
                }
            }
            for (String compositeParentId : compositeParentIds){
                CompositeCampaign compositeCampaign = compositeCampaignService.getCompositeCampaignById(compositeParentId);
                compositeCampaigns.add(compositeCampaign);
            }
        }
        else {
            compositeCampaigns.addAll(compositeCampaignService.getCompositeCampaigns());
        }
        // Composites whose exact name differs from a non-empty requested name are skipped before
        // any parts are fetched.
        for (CompositeCampaign compositeCampaign : compositeCampaigns) {
            if (request.getName() != null && !request.getName().isEmpty() && !request.getName().equals(compositeCampaign.getCompositeName()))
                continue;
            CompositeBonusCampaignToRetrieve compositeCampaignToRetrieve = new CompositeBonusCampaignToRetrieve();
            compositeCampaignToRetrieve.setActualWithAll((compositeCampaign.getActualWithAll()));
            compositeCampaignToRetrieve.setCompositeName(compositeCampaign.getCompositeName());
            compositeCampaignToRetrieve.setInteractionType(InteractionType.valueOf(compositeCampaign.getCompositeInteractionType().name()));

            // Only ACTIVE bonus parts of each composite are copied; composites ending with no
            // active bonus parts are left out below.
            for (Campaign campaign : bonusCampaignServiceMongo.getCampaignsByCompositeParentId(compositeCampaign.getId())) {
                if (CampaignState.ACTIVE != campaign.getState()) {
                    continue;
                }
                BonusCampaignToRetrieve campaignToRetrieve = new BonusCampaignToRetrieve();
                campaignToRetrieve.setName(campaign.getName());
                campaignToRetrieve.setBeginDate(dateToCalendar(campaign.getBegin()));
                campaignToRetrieve.setEndDate(dateToCalendar(campaign.getEnd()));
                campaignToRetrieve.setCreateDate(dateToCalendar(campaign.getCreate()));
                campaignToRetrieve.setCode(campaign.getCode());
                campaignToRetrieve.setId(campaign.getId());
                campaignToRetrieve.setState(campaign.getState().getValue());
                compositeCampaignToRetrieve.getCampaigns().add(campaignToRetrieve);
            }
            if (!compositeCampaignToRetrieve.getCampaigns().isEmpty()) {
                response.getCompositeCampaigns().add(compositeCampaignToRetrieve);
            }
        }
        return response;
    }

}
