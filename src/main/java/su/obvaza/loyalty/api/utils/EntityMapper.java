/*
 * Converts objects between the loyalty REST API model classes and the domain, delivery and service
 * classes, mostly in both directions, as a MapStruct mapper interface whose implementation is
 * generated at build time. Callers reach the generated code through the shared INSTANCE constant.
 * Each abstract method becomes a property-by-property copy, and the collection and map methods
 * loop over their input, calling the matching single-object method for every element. Polymorphic
 * families (campaigns, campaign results, discount rates, XML tree nodes) are dispatched to
 * per-subtype mappings. The six campaign subtype pairs appear in both directions and once more in
 * collectionItemType. The methods share no state and need no call order.
 */
package su.obvaza.loyalty.api.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mapstruct.BeanMapping;
import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Named;
import org.mapstruct.SubclassExhaustiveStrategy;
import org.mapstruct.SubclassMapping;
import org.mapstruct.SubclassMappings;
import org.mapstruct.factory.Mappers;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.delivery.domain.persistence.delivery.DeliveryTypeEnum;
import su.obvaza.delivery.domain.vo.condition.VOConditionTemplate;
import su.obvaza.delivery.domain.vo.content.VOContentType;
import su.obvaza.delivery.domain.vo.content.VOContentVariable;
import su.obvaza.delivery.domain.vo.delivery.VODeliveryVariable;
import su.obvaza.delivery.domain.vo.gateway.VOAdapterVariable;
import su.obvaza.delivery.domain.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.annotations.DeleteMapper;
import su.obvaza.loyalty.api.models.AdvertisingCampaign;
import su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.api.models.BonusCampaign;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.CampaignResultCoupon;
import su.obvaza.loyalty.api.models.CampaignResultImpact;
import su.obvaza.loyalty.api.models.CampaignResultKitObject;
import su.obvaza.loyalty.api.models.CampaignResultMessageCash;
import su.obvaza.loyalty.api.models.CampaignResultMessageClient;
import su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.api.models.CampaignResultMessageReport;
import su.obvaza.loyalty.api.models.CampaignResultPositionNotification;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.Certificate;
import su.obvaza.loyalty.api.models.CertificateGroup;
import su.obvaza.loyalty.api.models.CertificateGroupSearchResult;
import su.obvaza.loyalty.api.models.CertificateSearchResult;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.CouponSearchResult;
import su.obvaza.loyalty.api.models.DeliverySearchResult;
import su.obvaza.loyalty.api.models.DiscountCampaign;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent;
import su.obvaza.loyalty.api.models.DiscountRateIndex;
import su.obvaza.loyalty.api.models.DiscountRatePercent;
import su.obvaza.loyalty.api.models.DiscountRatePrice;
import su.obvaza.loyalty.api.models.DiscountRateSum;
import su.obvaza.loyalty.api.models.LimitCampaign;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.ProductListItem;
import su.obvaza.loyalty.api.models.ProductSearchResult;
import su.obvaza.loyalty.api.models.Qualifiers;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.ShopInfo;
import su.obvaza.loyalty.api.models.SimpleCardGroup;
import su.obvaza.loyalty.api.models.UserSettings;
import su.obvaza.loyalty.api.models.ValidationResult;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.CardGroup;
import su.obvaza.loyalty.api.models.cards.CardGroupSearchResult;
import su.obvaza.loyalty.api.models.cards.CardSearchResult;
import su.obvaza.loyalty.api.models.cards.Client;
import su.obvaza.loyalty.api.models.cards.ClientSearchResult;
import su.obvaza.loyalty.api.models.cards.Organization;
import su.obvaza.loyalty.api.models.cards.OrganizationSearchResult;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.models.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.models.discountcampaignstatistics.DiscountCampaignStatistics;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ConditionTypeLM;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.utils.UnloadStatus;
import su.obvaza.loyalty.api.models.xml.SyntaxResources;
import su.obvaza.loyalty.domain.AccountingScheduledImpact;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignGroup;
import su.obvaza.loyalty.domain.CampaignLockInfo;
import su.obvaza.loyalty.domain.CampaignMetaInfo;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CounterToUnload;
import su.obvaza.loyalty.domain.FiscalRegisterSettings;
import su.obvaza.loyalty.domain.FiscalRegisterSettingsGroup;
import su.obvaza.loyalty.domain.RightsSection;
import su.obvaza.loyalty.domain.Segment;
import su.obvaza.loyalty.domain.SegmentGroup;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.VOPartialCampaign;
import su.obvaza.loyalty.domain.Valut;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.cards.HistoryChange;
import su.obvaza.loyalty.domain.cards.bonuses.Account;
import su.obvaza.loyalty.domain.cards.bonuses.Asset;
import su.obvaza.loyalty.domain.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;
import su.obvaza.loyalty.domain.cards.bonuses.Pincode;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;
import su.obvaza.loyalty.domain.dao.ObjectConverterType;
import su.obvaza.loyalty.domain.lifelimit.BeginCondition;
import su.obvaza.loyalty.domain.lifelimit.EndCondition;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.service.impl.delivery.Settings;
import su.obvaza.loyalty.service.impl.filtering.CampaignFilter;
import su.obvaza.loyalty.service.impl.filtering.CollectionDescriptor;
import su.obvaza.loyalty.service.impl.rest.api.model.CashInfoDto;
import su.obvaza.loyalty.service.impl.rest.api.model.ShopInfoDto;
import su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode;
import su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode;
import su.obvaza.loyalty.service.xml.parser.tree.TreeNode;
import su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode;
import su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode;

/**
 * Uses MapStruct's default component model, so no container injects this mapper; it is obtained
 * through Mappers.getMapper below.
 */
@DeleteMapper
@Mapper
public interface EntityMapper {

    /**
     * Interface fields are implicitly public static final, so this single generated instance is
     * shared by every caller and created when the interface is first initialized.
     * Mappers.getMapper loads the class MapStruct generated for this interface by name; if
     * annotation processing did not run, that lookup throws during initialization.
     */
    EntityMapper INSTANCE = Mappers.getMapper(EntityMapper.class);

    /**
     * The generated code tests the source with instanceof against these pairs in the order written
     * and uses the first match, so a subtype listed below one of its own supertypes would never be
     * reached. With RUNTIME_EXCEPTION, a campaign whose runtime class matches none of the six,
     * such as a new domain subtype not added here, makes the call throw IllegalArgumentException
     * instead of returning an API object. A null entity returns null.
     */
    @SubclassMappings({
            @SubclassMapping(source = su.obvaza.loyalty.domain.AdvertisingCampaign.class, target = AdvertisingCampaign.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.BonusAutoAccrueCampaign.class, target = BonusAutoAccrueCampaign.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.BonusCampaign.class, target = BonusCampaign.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CouponCampaign.class, target = CouponCampaign.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.DiscountCampaign.class, target = DiscountCampaign.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.LimitCampaign.class, target = LimitCampaign.class)
    })
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    Campaign mapEntity(su.obvaza.loyalty.domain.Campaign entity);

    /**
     * Applies the same dispatch to campaign results: eight subtype pairs, tried in this order,
     * with IllegalArgumentException for any other runtime class. mapListCampaignResult relies on
     * this for each element, so one unlisted result type aborts the whole list.
     */
    @SubclassMappings({
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultMessageCash.class, target = CampaignResultMessageCash.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultMessageClient.class, target = CampaignResultMessageClient.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient.class, target = CampaignResultMessageDisplayClient.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultMessageReport.class, target = CampaignResultMessageReport.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultCoupon.class, target = CampaignResultCoupon.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultImpact.class, target = CampaignResultImpact.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultKitObject.class, target = CampaignResultKitObject.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.CampaignResultPositionNotification.class, target = CampaignResultPositionNotification.class)
    })
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    CampaignResult mapEntity(su.obvaza.loyalty.domain.CampaignResult entity);

    /**
     * Covers five discount-rate subtypes; the trailing comma after the last entry is legal in a
     * Java annotation array. A rate whose class is not one of them makes the call throw rather
     * than return a bare DiscountRate.
     */
    @SubclassMappings({
            @SubclassMapping(source = su.obvaza.loyalty.domain.DiscountRateCalculatedPercent.class, target = DiscountRateCalculatedPercent.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.DiscountRateIndex.class, target = DiscountRateIndex.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.DiscountRatePercent.class, target = DiscountRatePercent.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.DiscountRatePrice.class, target = DiscountRatePrice.class),
            @SubclassMapping(source = su.obvaza.loyalty.domain.DiscountRateSum.class, target = DiscountRateSum.class),
    })
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    DiscountRate mapEntity(su.obvaza.loyalty.domain.DiscountRate entity);

    /**
     * Converts the parser's syntax resources to the API form. The method below is its inverse and
     * takes its configuration from this one, so any mapping rule added here is mirrored there with
     * source and target swapped.
     */
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    SyntaxResources mapEntity(su.obvaza.loyalty.service.xml.parser.SyntaxResources entity);

    /**
     * No name is given because exactly one method here maps parser SyntaxResources to API
     * SyntaxResources, the reverse of this signature. Adding a second method with those types
     * would make the inheritance ambiguous and fail the build.
     */
    @InheritInverseConfiguration
    su.obvaza.loyalty.service.xml.parser.SyntaxResources mapEntity(SyntaxResources entity);

    /**
     * Maps an API tree node to the parser tree node, choosing the concrete node class by
     * instanceof in the listed order. The parent property is not assigned, so a node returned here
     * has no parent set by the mapper, and a caller that needs the back link must restore it.
     */
    @Mapping(target = "parent", ignore = true)
    @SubclassMappings({
            @SubclassMapping(source = su.obvaza.loyalty.api.models.xml.TreeContainerNode.class, target = TreeContainerNode.class),
            @SubclassMapping(source = su.obvaza.loyalty.api.models.xml.TreeFunctionNode.class, target = TreeFunctionNode.class),
            @SubclassMapping(source = su.obvaza.loyalty.api.models.xml.TreePropertyNode.class, target = TreePropertyNode.class),
            @SubclassMapping(source = su.obvaza.loyalty.api.models.xml.TreeRootNode.class, target = TreeRootNode.class)
    })
    TreeNode mapEntity(su.obvaza.loyalty.api.models.xml.TreeNode entity);

    /**
     * SegmentGroup and Segment are each mapped from the bi API package to the domain and back.
     * Each inverse method inherits the forward rules reversed, so the two directions stay
     * symmetric when a rule is added to the forward method.
     */
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    SegmentGroup mapEntity(su.obvaza.loyalty.api.models.bi.SegmentGroup entity);

    @InheritInverseConfiguration
    su.obvaza.loyalty.api.models.bi.SegmentGroup mapEntity(SegmentGroup entity);

    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    Segment mapEntity(su.obvaza.loyalty.api.models.bi.Segment entity);

    @InheritInverseConfiguration
    su.obvaza.loyalty.api.models.bi.Segment mapEntity(Segment entity);

    /**
     * The name is required because many overloads are called mapEntity. Among them, MapStruct
     * takes the one whose types are the reverse of this method, the API-to-parser tree node
     * mapping above. parent is ignored explicitly in this direction too, so the API node also
     * comes back without a parent link.
     */
    @InheritInverseConfiguration(name = "mapEntity")
    @Mapping(target = "parent", ignore = true)
    su.obvaza.loyalty.api.models.xml.TreeNode mapEntity(TreeNode entity);


    /**
     * Per-type node mappings for the concrete node classes. Each pair leaves parent unassigned in
     * both directions, matching the polymorphic methods, so these methods never read a source
     * node's parent while copying.
     */
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    @Mapping(target = "parent", ignore = true)
    TreeContainerNode mapTreeContainerNode(su.obvaza.loyalty.api.models.xml.TreeContainerNode entity);

    /**
     * The name points at the overload that takes the API container node; this overload takes the
     * parser node and returns the API one, with the reversed rules.
     */
    @InheritInverseConfiguration(name = "mapTreeContainerNode")
    @Mapping(target = "parent", ignore = true)
    su.obvaza.loyalty.api.models.xml.TreeContainerNode mapTreeContainerNode(TreeContainerNode entity);


    /**
     * Function nodes follow the same pattern as container nodes: parent is unassigned and the
     * inverse is bound by name.
     */
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    @Mapping(target = "parent", ignore = true)
    TreeFunctionNode mapTreeFunctionNode(su.obvaza.loyalty.api.models.xml.TreeFunctionNode entity);

    @InheritInverseConfiguration(name = "mapTreeFunctionNode")
    @Mapping(target = "parent", ignore = true)
    su.obvaza.loyalty.api.models.xml.TreeFunctionNode mapTreeFunctionNode(TreeFunctionNode entity);


    /**
     * Property nodes follow the same pattern; the inverse below is bound by name because the two
     * overloads differ only in parameter type.
     */
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    @Mapping(target = "parent", ignore = true)
    TreePropertyNode mapTreePropertyNode(su.obvaza.loyalty.api.models.xml.TreePropertyNode entity);

    @InheritInverseConfiguration(name = "mapTreePropertyNode")
    @Mapping(target = "parent", ignore = true)
    su.obvaza.loyalty.api.models.xml.TreePropertyNode mapTreePropertyNode(TreePropertyNode entity);


    /**
     * Root nodes follow the same pattern, so a converted root also has no parent assigned.
     */
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    @Mapping(target = "parent", ignore = true)
    TreeRootNode mapTreeRootNode(su.obvaza.loyalty.api.models.xml.TreeRootNode entity);

    @InheritInverseConfiguration(name = "mapTreeRootNode")
    @Mapping(target = "parent", ignore = true)
    su.obvaza.loyalty.api.models.xml.TreeRootNode mapTreeRootNode(TreeRootNode entity);


    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    ConditionTypeLM mapEntity(su.obvaza.loyalty.domain.template.ConditionTypeLM entity);

    /**
     * Plain single-object methods like this copy each readable source property into the target
     * property of the same name. Nested types are converted through another method of this
     * interface where one matches, and a null argument yields null.
     */
    CampaignProductGroup mapEntity(su.obvaza.loyalty.domain.CampaignProductGroup entity);

    CampaignLock mapEntity(su.obvaza.loyalty.domain.CampaignLock entity);

    /**
     * mapListCard applies this to each element, so a change to how a card is copied also affects
     * card lists.
     */
    Card mapEntity(su.obvaza.loyalty.domain.cards.Card entity);

    Catalog mapEntity(su.obvaza.loyalty.domain.catalogs.Catalog entity);

    Certificate mapEntity(su.obvaza.loyalty.domain.Certificate entity);

    /**
     * Also serves as the element mapping for mapListCompositeCampaign.
     */
    CompositeCampaign mapEntity(su.obvaza.loyalty.domain.CompositeCampaign entity);

    Coupon mapEntity(su.obvaza.loyalty.domain.coupons.Coupon entity);

    CouponFormat mapEntity(su.obvaza.loyalty.domain.CouponFormat entity);

    CouponSearchResult mapEntity(su.obvaza.loyalty.domain.CouponSearchResult entity);

    DeliverySearchResult mapEntity(su.obvaza.loyalty.domain.DeliverySearchResult entity);

    /**
     * Converts a delivery gateway adapter to the API adapter. mapListVOAdapter uses it for each
     * element, and the API-to-delivery counterpart appears further down.
     */
    VOAdapter mapEntity(su.obvaza.delivery.domain.vo.gateway.VOAdapter entity);

    BonusCardExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.BonusCardExtended entity);

    /**
     * mapListSchedule converts each element with this method.
     */
    Schedule mapEntity(su.obvaza.loyalty.domain.Schedule entity);

    ServerInfo mapEntity(su.obvaza.loyalty.domain.ServerInfo entity);

    AccountExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.AccountExtended entity);

    /**
     * Builds a BonusCardExtended from an account card result rather than from a bonus card. Only
     * properties whose names exist on both types are copied, and target properties without a
     * counterpart are left unset.
     */
    BonusCardExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult entity);

    /**
     * mapListOrganization uses this per element; the reverse is the Organization method in the
     * API-to-domain block.
     */
    Organization mapEntity(su.obvaza.loyalty.domain.cards.Organization entity);

    OrganizationSearchResult mapEntity(su.obvaza.loyalty.domain.cards.OrganizationSearchResult entity);

    ProductSearchResult mapEntity(su.obvaza.loyalty.domain.ProductSearchResult entity);

    ProductListItem mapEntity(su.obvaza.loyalty.domain.ProductListItem entity);

    SimpleCardGroup mapEntity(su.obvaza.loyalty.domain.SimpleCardGroup entity);

    LoyaltyUser mapEntity(su.obvaza.loyalty.domain.LoyaltyUser entity);

    /**
     * Runs in the opposite direction from its neighbours: it takes the API RightsSection and
     * returns the domain one.
     */
    RightsSection mapEntity(su.obvaza.loyalty.api.models.RightsSection entity);

    CertificateGroup mapEntity(su.obvaza.loyalty.domain.CertificateGroup entity);

    CardSearchResult mapEntity(su.obvaza.loyalty.domain.cards.CardSearchResult entity);

    CardGroup mapEntity(su.obvaza.loyalty.domain.cards.CardGroup entity);

    CardGroupSearchResult mapEntity(su.obvaza.loyalty.domain.cards.CardGroupSearchResult entity);

    Client mapEntity(su.obvaza.loyalty.domain.cards.Client entity);

    ClientSearchResult mapEntity(su.obvaza.loyalty.domain.cards.ClientSearchResult entity);

    Cash mapEntity(su.obvaza.loyalty.domain.Cash entity);

    CertificateSearchResult mapEntity(su.obvaza.loyalty.domain.CertificateSearchResult entity);

    CertificateGroupSearchResult mapEntity(su.obvaza.loyalty.domain.CertificateGroupSearchResult entity);

    /**
     * The source is the service-layer validation result, not a domain entity.
     */
    ValidationResult mapEntity(su.obvaza.loyalty.service.impl.utils.ValidationResult entity);

    /**
     * mapListVODelivery uses this per element; the reverse takes an API VODelivery.
     */
    VODelivery mapEntity(su.obvaza.delivery.domain.vo.delivery.VODelivery entity);

    VODeliveryType mapEntity(su.obvaza.delivery.domain.vo.delivery.VODeliveryType entity);

    Check mapEntity(su.obvaza.loyalty.domain.vpos.Check entity);

    DiscountCampaignStatistics mapEntity(su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics entity);

    /**
     * Takes the REST client DTO; mapCollectionShopInfo applies it to every element.
     */
    ShopInfo mapEntity(ShopInfoDto entity);

    UserSettings mapEntity(su.obvaza.loyalty.domain.UserSettings entity);

    /**
     * mapListVerification uses this for each element.
     */
    Verification mapEntity(su.obvaza.loyalty.domain.cards.Verification entity);

    /**
     * Used for each element by mapListConditionTemplate and for the keys or values of the two
     * condition-template map methods.
     */
    ConditionTemplate mapEntity(su.obvaza.loyalty.domain.template.ConditionTemplate entity);

    /**
     * Used for each element by mapListResultTemplate and for the keys or values of the two
     * result-template map methods.
     */
    ResultTemplate mapEntity(su.obvaza.loyalty.domain.template.ResultTemplate entity);

    Schedule.WorkingState mapEntity(su.obvaza.loyalty.domain.Schedule.WorkingState entity);


    /**
     * Each list method creates a new list of the same length and maps the elements in order
     * through the single-object method for that type. A null list yields null, and null elements
     * become null entries. Here every campaign goes through the subtype dispatch above, so a list
     * holding an unlisted campaign subtype throws partway and returns nothing.
     */
    List<Campaign> mapListCampaign(List<su.obvaza.loyalty.domain.Campaign> source);

    List<su.obvaza.loyalty.api.models.cards.bonuses.BonusCard> mapListBonusCards(List<BonusCard> source);

    List<CampaignLock> mapListCampaignLock(List<su.obvaza.loyalty.domain.CampaignLock> source);

    List<CampaignProductGroup> mapListCampaignProductGroup(List<su.obvaza.loyalty.domain.CampaignProductGroup> source);

    List<su.obvaza.loyalty.api.models.CampaignMetaInfo> mapListCampaignMetaInfo(List<CampaignMetaInfo> source);

    List<Card> mapListCard(List<su.obvaza.loyalty.domain.cards.Card> source);

    List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> mapListCatalogItem(List<CatalogItem> source);

    List<Certificate> mapListCertificate(List<su.obvaza.loyalty.domain.Certificate> source);

    List<CompositeCampaign> mapListCompositeCampaign(List<su.obvaza.loyalty.domain.CompositeCampaign> source);

    List<su.obvaza.loyalty.api.models.CounterToUnload> mapListCounterToUnload(List<CounterToUnload> source);

    List<CouponFormat> mapListCouponFormat(List<su.obvaza.loyalty.domain.CouponFormat> source);

    List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> mapListRule(List<TemplateVariable.Rule> source);

    List<CampaignResult> mapListCampaignResult(List<su.obvaza.loyalty.domain.CampaignResult> source);

    List<su.obvaza.loyalty.api.models.CampaignGroup> mapListCampaignGroup(List<CampaignGroup> source);

    List<su.obvaza.loyalty.api.models.CampaignState> mapListCampaignState(List<CampaignState> source);

    /**
     * Converts delivery-module states; the reverse list method is mapListDeliveryStateCore.
     */
    List<su.obvaza.loyalty.api.models.delivery.DeliveryState> mapListDeliveryState(List<DeliveryState> source);

    List<SimpleCardGroup> mapListSimpleCardGroup(List<su.obvaza.loyalty.domain.SimpleCardGroup> source);

    List<su.obvaza.loyalty.api.models.AccountingScheduledImpact> mapListAccountingScheduledImpact(List<AccountingScheduledImpact> source);

    List<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended> mapListAssetExtended(List<AssetExtended> source);

    List<Schedule> mapListSchedule(List<su.obvaza.loyalty.domain.Schedule> source);

    List<su.obvaza.loyalty.api.models.VOPartialCampaign> mapListVOPartialCampaign(List<VOPartialCampaign> source);

    List<su.obvaza.loyalty.api.models.ShopGroupLabel> mapListShopGroupLabel(List<ShopGroupLabel> source);

    List<su.obvaza.loyalty.api.models.ShopLabel> mapListShopLabel(List<ShopLabel> source);

    List<su.obvaza.loyalty.api.models.cards.HistoryChange> mapListHistoryChange(List<HistoryChange> source);

    List<Organization> mapListOrganization(List<su.obvaza.loyalty.domain.cards.Organization> source);

    List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter> mapListVOTemplateAdapter(List<VOTemplateAdapter> source);

    List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable> mapListVOAdapterVariable(List<VOAdapterVariable> source);

    /**
     * Each element goes through the delivery-to-API VOAdapter method.
     */
    List<VOAdapter> mapListVOAdapter(List<su.obvaza.delivery.domain.vo.gateway.VOAdapter> source);

    List<VODelivery> mapListVODelivery(List<su.obvaza.delivery.domain.vo.delivery.VODelivery> source);

    List<VODeliveryType> mapListVODeliveryType(List<su.obvaza.delivery.domain.vo.delivery.VODeliveryType> source);

    List<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable> mapListVODeliveryVariable(List<VODeliveryVariable> source);

    List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType> mapListVOContentType(List<VOContentType> source);

    List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable> mapListVOContentVariable(List<VOContentVariable> source);

    List<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate> mapListVOConditionTemplate(List<VOConditionTemplate> source);

    List<su.obvaza.loyalty.api.models.FiscalRegisterSettings> mapListFiscalRegisterSettings(List<FiscalRegisterSettings> source);

    List<su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup> mapListFiscalRegisterSettingsGroup(List<FiscalRegisterSettingsGroup> source);

    List<ConditionTypeLM> mapListConditionTypeLM(List<su.obvaza.loyalty.domain.template.ConditionTypeLM> source);

    List<Verification> mapListVerification(List<su.obvaza.loyalty.domain.cards.Verification> source);

    List<ConditionTemplate> mapListConditionTemplate(List<su.obvaza.loyalty.domain.template.ConditionTemplate> source);

    List<ResultTemplate> mapListResultTemplate(List<su.obvaza.loyalty.domain.template.ResultTemplate> source);

    /**
     * The parameter and result are typed only as Collection, so the generated code chooses the
     * concrete collection class, and callers should not depend on a particular implementation.
     */
    Collection<ProductListItem> mapCollectionProductListItem(Collection<su.obvaza.loyalty.domain.ProductListItem> source);

    Collection<su.obvaza.loyalty.api.models.Valut> mapCollectionValut(Collection<Valut> source);

    Collection<ShopInfo> mapCollectionShopInfo(Collection<ShopInfoDto> source);

    /**
     * Each ResultTemplate key is converted and the String value is copied. If two source keys
     * convert to equal API templates, the later entry in the source's iteration order replaces the
     * earlier one under Map.put. For example, three entries in can give two out.
     */
    Map<ResultTemplate, String> mapResultTemplateString(Map<su.obvaza.loyalty.domain.template.ResultTemplate, String> source);

    /**
     * Keys are kept as they are and only values are converted. Distinct source keys stay distinct,
     * so the entry count always equals the source's.
     */
    Map<String, ResultTemplate> mapStringResultTemplate(Map<String, su.obvaza.loyalty.domain.template.ResultTemplate> source);

    /**
     * Same key-conversion rule as the result-template map: equal converted keys collapse into one
     * entry.
     */
    Map<ConditionTemplate, String> mapConditionTemplateString(Map<su.obvaza.loyalty.domain.template.ConditionTemplate, String> source);

    Map<String, ConditionTemplate> mapStringConditionTemplate(Map<String, su.obvaza.loyalty.domain.template.ConditionTemplate> source);

    /**
     * Reverses the campaign dispatch at the top, with the same six pairs and source and target
     * swapped. A new campaign subtype must be added here, in the domain-to-API list and in
     * collectionItemType. Otherwise one direction throws IllegalArgumentException for it while the
     * other still works.
     */
    @SubclassMappings({
            @SubclassMapping(target = su.obvaza.loyalty.domain.AdvertisingCampaign.class, source = AdvertisingCampaign.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.BonusAutoAccrueCampaign.class, source = BonusAutoAccrueCampaign.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.BonusCampaign.class, source = BonusCampaign.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CouponCampaign.class, source = CouponCampaign.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.DiscountCampaign.class, source = DiscountCampaign.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.LimitCampaign.class, source = LimitCampaign.class)
    })
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    su.obvaza.loyalty.domain.Campaign mapEntity(Campaign entity);

    /**
     * Reverses the eight campaign-result pairs; an API result of any other class throws
     * IllegalArgumentException.
     */
    @SubclassMappings({
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultMessageCash.class, source = CampaignResultMessageCash.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultMessageClient.class, source = CampaignResultMessageClient.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient.class, source = CampaignResultMessageDisplayClient.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultMessageReport.class, source = CampaignResultMessageReport.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultCoupon.class, source = CampaignResultCoupon.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultImpact.class, source = CampaignResultImpact.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultKitObject.class, source = CampaignResultKitObject.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.CampaignResultPositionNotification.class, source = CampaignResultPositionNotification.class)
    })
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    su.obvaza.loyalty.domain.CampaignResult mapEntity(CampaignResult entity);

    /**
     * Reverses the five discount-rate pairs, with the same runtime failure for an unlisted rate
     * class.
     */
    @SubclassMappings({
            @SubclassMapping(target = su.obvaza.loyalty.domain.DiscountRateCalculatedPercent.class, source = DiscountRateCalculatedPercent.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.DiscountRateIndex.class, source = DiscountRateIndex.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.DiscountRatePercent.class, source = DiscountRatePercent.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.DiscountRatePrice.class, source = DiscountRatePrice.class),
            @SubclassMapping(target = su.obvaza.loyalty.domain.DiscountRateSum.class, source = DiscountRateSum.class),
    })
    @BeanMapping(subclassExhaustiveStrategy = SubclassExhaustiveStrategy.RUNTIME_EXCEPTION)
    su.obvaza.loyalty.domain.DiscountRate mapEntity(DiscountRate entity);

    /**
     * From here most methods convert API models back into domain, delivery or service objects,
     * again matching properties by name.
     */
    Account mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.Account entity);

    Asset mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.Asset entity);

    /**
     * mapCardEntities below applies this to each element of a card list.
     */
    su.obvaza.loyalty.domain.cards.Card mapEntity(Card entity);

    List<su.obvaza.loyalty.domain.cards.Card> mapCardEntities(List<Card> entities);

    su.obvaza.loyalty.domain.CampaignLock mapEntity(CampaignLock entity);

    CampaignLockInfo mapEntity(su.obvaza.loyalty.api.models.CampaignLockInfo entity);

    CampaignMetaInfo mapEntity(su.obvaza.loyalty.api.models.CampaignMetaInfo entity);

    su.obvaza.loyalty.domain.catalogs.Catalog mapEntity(Catalog entity);

    su.obvaza.loyalty.domain.CompositeCampaign mapEntity(CompositeCampaign entity);

    su.obvaza.loyalty.domain.LoyaltyUser mapEntity(LoyaltyUser entity);

    CampaignState mapEntity(su.obvaza.loyalty.api.models.CampaignState entity);

    su.obvaza.delivery.domain.vo.gateway.VOAdapter mapEntity(VOAdapter entity);

    /**
     * mapEntities below converts each list element with this method.
     */
    BonusCard mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.BonusCard entity);

    List<BonusCard> mapEntities(List<su.obvaza.loyalty.api.models.cards.bonuses.BonusCard> entities);

    Pincode mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.Pincode entity);

    su.obvaza.loyalty.domain.Schedule mapEntity(Schedule entity);

    su.obvaza.loyalty.domain.cards.Organization mapEntity(Organization entity);

    su.obvaza.loyalty.domain.CertificateGroup mapEntity(CertificateGroup entity);

    su.obvaza.loyalty.domain.cards.CardGroup mapEntity(CardGroup entity);

    su.obvaza.loyalty.domain.cards.Client mapEntity(Client entity);

    su.obvaza.loyalty.domain.coupons.Coupon mapEntity(Coupon entity);

    su.obvaza.loyalty.domain.CouponFormat mapEntity(CouponFormat entity);

    su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus mapEntity(Coupon.CouponStatus entity);

    su.obvaza.delivery.domain.vo.delivery.VODelivery mapEntity(VODelivery entity);

    su.obvaza.delivery.domain.vo.delivery.VODeliveryType mapEntity(VODeliveryType entity);

    DeliveryTypeEnum mapEntity(su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum entity);

    /**
     * The target is the delivery service implementation's Settings class rather than a domain
     * entity.
     */
    Settings mapEntity(su.obvaza.loyalty.api.models.Settings entity);

    su.obvaza.loyalty.domain.CompositeCampaign.InteractionType mapEntity(CompositeCampaign.InteractionType entity);

    /**
     * Each campaign class's nested begin and end conditions map only to the nested types of the
     * same campaign class. The standalone lifelimit conditions below form a separate pair.
     */
    su.obvaza.loyalty.domain.BonusAutoAccrueCampaign.BeginCondition mapEntity(BonusAutoAccrueCampaign.BeginCondition entity);

    su.obvaza.loyalty.domain.BonusAutoAccrueCampaign.EndCondition mapEntity(BonusAutoAccrueCampaign.EndCondition entity);

    su.obvaza.loyalty.domain.BonusCampaign.BeginCondition mapEntity(BonusCampaign.BeginCondition entity);

    su.obvaza.loyalty.domain.BonusCampaign.EndCondition mapEntity(BonusCampaign.EndCondition entity);

    BeginCondition mapEntity(su.obvaza.loyalty.api.models.lifelimit.BeginCondition entity);

    EndCondition mapEntity(su.obvaza.loyalty.api.models.lifelimit.EndCondition entity);

    DeliveryState mapEntity(su.obvaza.loyalty.api.models.delivery.DeliveryState entity);

    su.obvaza.loyalty.domain.vpos.Check mapEntity(Check entity);

    su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics mapEntity(DiscountCampaignStatistics entity);

    CampaignFilter mapEntity(su.obvaza.loyalty.api.models.CampaignFilter entity);

    FiscalRegisterSettings mapEntity(su.obvaza.loyalty.api.models.FiscalRegisterSettings entity);

    CampaignCondition mapEntity(su.obvaza.loyalty.api.models.CampaignCondition entity);

    su.obvaza.loyalty.domain.cards.Verification mapEntity(Verification entity);

    su.obvaza.loyalty.domain.template.ConditionTemplate mapEntity(ConditionTemplate entity);

    su.obvaza.loyalty.domain.template.ResultTemplate mapEntity(ResultTemplate entity);

    ObjectConverterType mapEntity(su.obvaza.loyalty.api.models.utils.ObjectConverterType objectConverterType);

    /**
     * collectionItemType holds a Class object rather than a value, so it is routed through the
     * named helper below, which turns an API campaign class into the matching domain campaign
     * class.
     */
    @Mapping(target = "collectionItemType", source = "collectionItemType", qualifiedByName = "collectionItemType")
    CollectionDescriptor mapEntity(su.obvaza.loyalty.api.models.CollectionDescriptor source);

    su.obvaza.loyalty.domain.UserSettings mapEntity(UserSettings entity);

    /**
     * Matches by isAssignableFrom, so a subclass of an API campaign type is mapped to that type's
     * domain class. For DiscountCampaign.class, provided it does not extend any of the four
     * classes tested earlier, the fifth test returns the domain DiscountCampaign class.
     */
    @Named("collectionItemType")
    default <T extends Campaign> Class<? extends su.obvaza.loyalty.domain.Campaign> collectionItemType(Class<T> apiClass) {
        // The first passing test decides, so order matters only when one of these API classes
        // extends another: a class assignable to two of them gets the domain class of the earlier
        // test.
        if (AdvertisingCampaign.class.isAssignableFrom(apiClass)) return su.obvaza.loyalty.domain.AdvertisingCampaign.class;
        if (BonusAutoAccrueCampaign.class.isAssignableFrom(apiClass)) return su.obvaza.loyalty.domain.BonusAutoAccrueCampaign.class;
        if (BonusCampaign.class.isAssignableFrom(apiClass)) return su.obvaza.loyalty.domain.BonusCampaign.class;
        if (CouponCampaign.class.isAssignableFrom(apiClass)) return su.obvaza.loyalty.domain.CouponCampaign.class;
        if (DiscountCampaign.class.isAssignableFrom(apiClass)) return su.obvaza.loyalty.domain.DiscountCampaign.class;
        if (LimitCampaign.class.isAssignableFrom(apiClass)) return su.obvaza.loyalty.domain.LimitCampaign.class;
        // Reached for Campaign.class itself or for any class outside the six tested here; the
        // descriptor's item type is then set to null.
        return null;
    }

    /**
     * Converts API campaigns to domain campaigns, each element through the reverse dispatch above,
     * so an unlisted API campaign class aborts the list with IllegalArgumentException.
     */
    List<su.obvaza.loyalty.domain.Campaign> mapListCampaignCore(List<Campaign> source);

    List<CampaignState> mapListCampaignStateCore(List<su.obvaza.loyalty.api.models.CampaignState> source);

    List<su.obvaza.loyalty.domain.CampaignProductGroup> mapListCampaignProductGroupCore(List<CampaignProductGroup> source);

    List<DeliveryState> mapListDeliveryStateCore(List<su.obvaza.loyalty.api.models.delivery.DeliveryState> source);

    List<su.obvaza.loyalty.domain.catalogs.Catalog> mapListCatalogCore(List<Catalog> source);

    /**
     * Converts the nested Rule type of TemplateVariable, the reverse of mapListRule.
     */
    List<su.obvaza.loyalty.domain.template.TemplateVariable.Rule> mapListRuleCore(List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> source);

    List<su.obvaza.loyalty.domain.SimpleCardGroup> mapListSimpleCardGroupCore(List<SimpleCardGroup> source);

    List<su.obvaza.loyalty.domain.template.ConditionTemplate> mapListConditionTemplateCore(List<ConditionTemplate> source);

    List<su.obvaza.loyalty.domain.template.ResultTemplate> mapListResultTemplateCore(List<ResultTemplate> source);

    List<CounterToUnload> mapListCounterToUnloadCore(List<su.obvaza.loyalty.api.models.CounterToUnload> source);

    /**
     * Returns a plain Collection of domain shop group labels, one per source element.
     */
    Collection<ShopGroupLabel> mapCollectionShopGroupLabelCore(Collection<su.obvaza.loyalty.api.models.ShopGroupLabel> source);

    Collection<su.obvaza.loyalty.domain.Qualifiers> mapCollectionQualifiers(Collection<Qualifiers> source);

    Collection<su.obvaza.loyalty.domain.catalogs.Catalog> mapCollectionCatalogCore(Collection<Catalog> source);

    /**
     * Overloads the List method of the same name and is chosen when the argument's static type is
     * Set. The result is a Set, so states that convert to equal domain states under its equals
     * collapse. For example, three source states, two of which convert to equal values, give a
     * two-element set.
     */
    Set<DeliveryState> mapListDeliveryStateCore(Set<su.obvaza.loyalty.api.models.delivery.DeliveryState> source);

    /**
     * This mapEntity overload is chosen over the single CertificateGroup method because its
     * parameter is a List. Each element goes through the domain-to-API CertificateGroup method.
     */
    List<CertificateGroup> mapEntity(List<su.obvaza.loyalty.domain.CertificateGroup> source);

    /**
     * Converts REST client cash DTOs to API Cash objects, one output entry per input entry.
     */
    Collection<Cash> mapListCashes(Collection<CashInfoDto> source);

    /**
     * Produces one API GroupCardResponse for each domain response, in source order.
     */
    List<su.obvaza.loyalty.api.models.cards.GroupCardResponse> mapGroupCardResponse(List<GroupCardResponse> responses);

    /**
     * Converts the domain utils UnloadStatus to the API one; like the other single-object methods,
     * it returns null for a null argument.
     */
    UnloadStatus mapUnloadStatus(su.obvaza.loyalty.domain.utils.UnloadStatus unloadStatus);
}
