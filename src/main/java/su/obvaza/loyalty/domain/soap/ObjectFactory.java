/*
 * Registers the package's SOAP message and payload classes with JAXB. Each create method builds a
 * new, unfilled instance of one bound class through its no-argument constructor and keeps no
 * reference to it. When a JAXBContext is built from this package or from this class, JAXB reads
 * this registry and binds every type named as a return type here. The class holds no state, so the
 * methods can be called in any order and from any thread. None of the methods declares an element
 * factory, so any root element name has to come from the bound class itself, as with the
 * @XmlRootElement on the Remove* classes.
 */
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * A new response starts with the fields inherited from RemoveCampaignResponse at their
     * defaults: campaignCode and message are null and isRemoved is false.
     */
    public su.obvaza.loyalty.domain.soap.RemoveCouponCampaignResponse createRemoveCouponCampaignResponse() {
        return new su.obvaza.loyalty.domain.soap.RemoveCouponCampaignResponse();
    }

    /**
     * Create a new RemoveCompositeDiscountCampaignResponse object.
     *
     * @return su.obvaza.loyalty.domain.soap.RemoveCompositeDiscountCampaignResponse
     */
    public RemoveCompositeDiscountCampaignResponse createRemoveCompositeDiscountCampaignResponse() {
        // Both string elements of a remove response are marked required, so a reply built from
        // this object needs campaignCode and message set before it is marshalled.
        return new RemoveCompositeDiscountCampaignResponse();
    }


    /**
     * Seven campaign kinds (advertising, bonus, composite bonus, composite discount, coupon,
     * discount, limit) each get Add, Get and Remove request and response classes. They are created
     * here with one method per class, in no particular order.
     */
    public GetCouponCampaignsRequest createGetCouponCampaignsRequest() {
        return new GetCouponCampaignsRequest();
    }


    public AddCouponCampaignRequest createAddCouponCampaignRequest() {
        return new AddCouponCampaignRequest();
    }


    /**
     * Creating a payload does not attach it to any request. The factory only instantiates, so
     * placing a CouponCampaignToAdd inside a request is left to the caller.
     */
    public CouponCampaignToAdd createCouponCampaignToAdd() {
        return new CouponCampaignToAdd();
    }


    public RemoveCouponCampaignRequest createRemoveCouponCampaignRequest() {
        return new RemoveCouponCampaignRequest();
    }


    public GetCouponCampaignsResponse createGetCouponCampaignsResponse() {
        return new GetCouponCampaignsResponse();
    }


    /**
     * Each kind also has a *ToRetrieve type, and seven are created here. The kind-independent
     * CommonCampaignToRetrieve is created further down.
     */
    public CouponCampaignToRetrieve createCouponCampaignToRetrieve() {
        return new CouponCampaignToRetrieve();
    }


    public GetCompositeDiscountCampaignsRequest createGetCompositeDiscountCampaignsRequest() {
        return new GetCompositeDiscountCampaignsRequest();
    }


    public AddCompositeBonusCampaignResponse createAddCompositeBonusCampaignResponse() {
        return new AddCompositeBonusCampaignResponse();
    }


    /**
     * Remove requests of every kind share the abstract RemoveCampaignRequest, so a fresh instance
     * needs only campaignCode before use.
     */
    public RemoveDiscountCampaignRequest createRemoveDiscountCampaignRequest() {
        return new RemoveDiscountCampaignRequest();
    }


    public AddBonusCampaignRequest createAddBonusCampaignRequest() {
        return new AddBonusCampaignRequest();
    }


    public BonusCampaignToAdd createBonusCampaignToAdd() {
        return new BonusCampaignToAdd();
    }


    public GetBonusCampaignsResponse createGetBonusCampaignsResponse() {
        return new GetBonusCampaignsResponse();
    }


    public BonusCampaignToRetrieve createBonusCampaignToRetrieve() {
        return new BonusCampaignToRetrieve();
    }


    public AddLimitCampaignRequest createAddLimitCampaignRequest() {
        return new AddLimitCampaignRequest();
    }


    public LimitCampaignToAdd createLimitCampaignToAdd() {
        return new LimitCampaignToAdd();
    }


    public AddDiscountCampaignResponse createAddDiscountCampaignResponse() {
        return new AddDiscountCampaignResponse();
    }


    public GetAdvertisingCampaignsRequest createGetAdvertisingCampaignsRequest() {
        return new GetAdvertisingCampaignsRequest();
    }


    public GetLimitCampaignsRequest createGetLimitCampaignsRequest() {
        return new GetLimitCampaignsRequest();
    }


    public GetLimitCampaignsResponse createGetLimitCampaignsResponse() {
        return new GetLimitCampaignsResponse();
    }


    public LimitCampaignToRetrieve createLimitCampaignToRetrieve() {
        return new LimitCampaignToRetrieve();
    }


    public GetCompositeBonusCampaignsRequest createGetCompositeBonusCampaignsRequest() {
        return new GetCompositeBonusCampaignsRequest();
    }


    public AddAdvertisingCampaignRequest createAddAdvertisingCampaignRequest() {
        return new AddAdvertisingCampaignRequest();
    }


    public AdvertisingCampaignToAdd createAdvertisingCampaignToAdd() {
        return new AdvertisingCampaignToAdd();
    }


    public AddCompositeDiscountCampaignRequest createAddCompositeDiscountCampaignRequest() {
        return new AddCompositeDiscountCampaignRequest();
    }


    public CompositeDiscountCampaignToAdd createCompositeDiscountCampaignToAdd() {
        return new CompositeDiscountCampaignToAdd();
    }


    public RemoveLimitCampaignRequest createRemoveLimitCampaignRequest() {
        return new RemoveLimitCampaignRequest();
    }


    /**
     * RemoveCompositeBonusCampaignRequest, like each Remove*Request, marshals under its own root
     * element name but carries only the single inherited campaignCode.
     */
    public RemoveCompositeBonusCampaignRequest createRemoveCompositeBonusCampaignRequest() {
        return new RemoveCompositeBonusCampaignRequest();
    }


    /**
     * RemoveDiscountCampaignResponse declares no fields of its own, so the outcome lives entirely
     * in the inherited campaignCode, isRemoved and message.
     */
    public RemoveDiscountCampaignResponse createRemoveDiscountCampaignResponse() {
        return new RemoveDiscountCampaignResponse();
    }


    public RemoveCompositeDiscountCampaignRequest createRemoveCompositeDiscountCampaignRequest() {
        return new RemoveCompositeDiscountCampaignRequest();
    }


    public GetBonusCampaignsRequest createGetBonusCampaignsRequest() {
        return new GetBonusCampaignsRequest();
    }


    public AddCompositeDiscountCampaignResponse createAddCompositeDiscountCampaignResponse() {
        return new AddCompositeDiscountCampaignResponse();
    }


    public RemoveBonusCampaignRequest createRemoveBonusCampaignRequest() {
        return new RemoveBonusCampaignRequest();
    }


    public RemoveLimitCampaignResponse createRemoveLimitCampaignResponse() {
        return new RemoveLimitCampaignResponse();
    }


    public AddDiscountCampaignRequest createAddDiscountCampaignRequest() {
        return new AddDiscountCampaignRequest();
    }


    public DiscountCampaignToAdd createDiscountCampaignToAdd() {
        return new DiscountCampaignToAdd();
    }


    public RemoveCompositeBonusCampaignResponse createRemoveCompositeBonusCampaignResponse() {
        return new RemoveCompositeBonusCampaignResponse();
    }


    public GetCompositeBonusCampaignsResponse createGetCompositeBonusCampaignsResponse() {
        return new GetCompositeBonusCampaignsResponse();
    }


    public CompositeBonusCampaignToRetrieve createCompositeBonusCampaignToRetrieve() {
        return new CompositeBonusCampaignToRetrieve();
    }


    public AddLimitCampaignResponse createAddLimitCampaignResponse() {
        return new AddLimitCampaignResponse();
    }


    /**
     * Every Remove*Response made here is a distinct root element, yet all of them map to the same
     * three inherited fields. Code that fills them can therefore work through
     * RemoveCampaignResponse for any kind.
     */
    public RemoveAdvertisingCampaignResponse createRemoveAdvertisingCampaignResponse() {
        return new RemoveAdvertisingCampaignResponse();
    }


    public AddAdvertisingCampaignResponse createAddAdvertisingCampaignResponse() {
        return new AddAdvertisingCampaignResponse();
    }


    public GetCompositeDiscountCampaignsResponse createGetCompositeDiscountCampaignsResponse() {
        return new GetCompositeDiscountCampaignsResponse();
    }


    public CompositeDiscountCampaignToRetrieve createCompositeDiscountCampaignToRetrieve() {
        return new CompositeDiscountCampaignToRetrieve();
    }


    public AddCouponCampaignResponse createAddCouponCampaignResponse() {
        return new AddCouponCampaignResponse();
    }


    public RemoveBonusCampaignResponse createRemoveBonusCampaignResponse() {
        return new RemoveBonusCampaignResponse();
    }


    public AddCompositeBonusCampaignRequest createAddCompositeBonusCampaignRequest() {
        return new AddCompositeBonusCampaignRequest();
    }


    public CompositeBonusCampaignToAdd createCompositeBonusCampaignToAdd() {
        return new CompositeBonusCampaignToAdd();
    }


    public AddBonusCampaignResponse createAddBonusCampaignResponse() {
        return new AddBonusCampaignResponse();
    }


    public GetAdvertisingCampaignsResponse createGetAdvertisingCampaignsResponse() {
        return new GetAdvertisingCampaignsResponse();
    }


    public AdvertisingCampaignToRetrieve createAdvertisingCampaignToRetrieve() {
        return new AdvertisingCampaignToRetrieve();
    }


    public RemoveAdvertisingCampaignRequest createRemoveAdvertisingCampaignRequest() {
        return new RemoveAdvertisingCampaignRequest();
    }


    public GetDiscountCampaignsRequest createGetDiscountCampaignsRequest() {
        return new GetDiscountCampaignsRequest();
    }


    public GetDiscountCampaignsResponse createGetDiscountCampaignsResponse() {
        return new GetDiscountCampaignsResponse();
    }


    public DiscountCampaignToRetrieve createDiscountCampaignToRetrieve() {
        return new DiscountCampaignToRetrieve();
    }


    /**
     * From here on, the created types are not tied to a single campaign kind.
     */
    public CampaignTimeLimit createCampaignTimeLimit() {
        return new CampaignTimeLimit();
    }


    public KeyNameCampaign createKeyNameCampaign() {
        return new KeyNameCampaign();
    }


    public StringKeyValuePair createStringKeyValuePair() {
        return new StringKeyValuePair();
    }


    /**
     * No method exists for Result, RemoveCampaignRequest or RemoveCampaignResponse, because those
     * classes are abstract and cannot be created; only their concrete subclasses appear in this
     * registry.
     */
    public ResultImpact createResultImpact() {
        return new ResultImpact();
    }


    public LifeLimit createLifeLimit() {
        return new LifeLimit();
    }


    public CommonCampaignToRetrieve createCommonCampaignToRetrieve() {
        return new CommonCampaignToRetrieve();
    }


    public Condition createCondition() {
        return new Condition();
    }


    public Coupon createCoupon() {
        return new Coupon();
    }


    /**
     * ResultDisplayClientMessage, ResultCashMessage and ResultClientMessage each extend Result
     * with one required HTML string, which starts out null.
     */
    public ResultDisplayClientMessage createResultDisplayClientMessage() {
        return new ResultDisplayClientMessage();
    }


    public ResultCashMessage createResultCashMessage() {
        return new ResultCashMessage();
    }


    public TagGroup createTagGroup() {
        return new TagGroup();
    }


    public Catalog createCatalog() {
        return new Catalog();
    }


    public ResultPositionNotification createResultPositionNotification() {
        return new ResultPositionNotification();
    }


    public CatalogItem createCatalogItem() {
        return new CatalogItem();
    }


    public ResultReportMessage createResultReportMessage() {
        return new ResultReportMessage();
    }

    /**
     * Create a new ResultClientMessage object.
     *
     * @return su.obvaza.loyalty.domain.soap.ResultClientMessage
     */
    public ResultClientMessage createResultClientMessage() {
        // Because ResultClientMessage extends Result, this object can be used wherever a Result is
        // expected; its htmlMessageClient stays null until it is set.
        return new ResultClientMessage();
    }
}
