package su.obvaza.loyalty.api.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.delivery.domain.persistence.delivery.DeliveryTypeEnum;
import su.obvaza.delivery.domain.vo.condition.VOConditionTemplate;
import su.obvaza.delivery.domain.vo.content.VOContentType;
import su.obvaza.delivery.domain.vo.content.VOContentVariable;
import su.obvaza.delivery.domain.vo.delivery.VODeliveryVariable;
import su.obvaza.delivery.domain.vo.gateway.VOAdapterVariable;
import su.obvaza.delivery.domain.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.models.Accumulation;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignMetaInfoId;
import su.obvaza.loyalty.api.models.CampaignObjectType;
import su.obvaza.loyalty.api.models.CampaignProductGroup;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.CampaignResultKitObjectItem;
import su.obvaza.loyalty.api.models.CampaignTimeLimit;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.Certificate;
import su.obvaza.loyalty.api.models.CertificateGroup;
import su.obvaza.loyalty.api.models.CertificateGroupSearchResult;
import su.obvaza.loyalty.api.models.CertificateSearchResult;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.ConditionTags;
import su.obvaza.loyalty.api.models.Counter;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.CouponNumberFormat;
import su.obvaza.loyalty.api.models.CouponSearchResult;
import su.obvaza.loyalty.api.models.CouponSettings;
import su.obvaza.loyalty.api.models.DeliverySearchResult;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.FiscalRegisterTypeEdgeOffset;
import su.obvaza.loyalty.api.models.Gift;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.LoyaltyUserRole;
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
import su.obvaza.loyalty.api.models.cards.CardGroupVerification;
import su.obvaza.loyalty.api.models.cards.CardGroupVerificationPK;
import su.obvaza.loyalty.api.models.cards.CardSearchResult;
import su.obvaza.loyalty.api.models.cards.Client;
import su.obvaza.loyalty.api.models.cards.ClientSearchResult;
import su.obvaza.loyalty.api.models.cards.Organization;
import su.obvaza.loyalty.api.models.cards.OrganizationSearchResult;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.models.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetTransaction;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.models.delivery.content.ContentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.service.DeliveryOrganization;
import su.obvaza.loyalty.api.models.delivery.service.DeliverySimpleCardGroup;
import su.obvaza.loyalty.api.models.delivery.variable.ComponentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOCondition;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplateVariable;
import su.obvaza.loyalty.api.models.delivery.vo.content.VOContent;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.api.models.discountcampaignstatistics.DiscountCampaignStatistics;
import su.obvaza.loyalty.api.models.lifelimit.IntervalMetric;
import su.obvaza.loyalty.api.models.lifelimit.LifeLimit;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.models.loyaltychecker.Discount;
import su.obvaza.loyalty.api.models.loyaltychecker.EarnedBonuse;
import su.obvaza.loyalty.api.models.loyaltychecker.Position;
import su.obvaza.loyalty.api.models.loyaltychecker.SpentBonuse;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ConditionType;
import su.obvaza.loyalty.api.models.template.ConditionTypeLM;
import su.obvaza.loyalty.api.models.template.CounterTemplate;
import su.obvaza.loyalty.api.models.template.GiftTemplate;
import su.obvaza.loyalty.api.models.template.KitItem;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.template.VariableType;
import su.obvaza.loyalty.api.models.utils.LoyaltyConstants;
import su.obvaza.loyalty.api.models.utils.UnloadStatus;
import su.obvaza.loyalty.api.models.xml.SyntaxResources;
import su.obvaza.loyalty.api.models.xml.TreeContainerNode;
import su.obvaza.loyalty.api.models.xml.TreeFunctionNode;
import su.obvaza.loyalty.api.models.xml.TreePropertyNode;
import su.obvaza.loyalty.api.models.xml.TreeRootNode;
import su.obvaza.loyalty.domain.AccountingScheduledImpact;
import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignGroup;
import su.obvaza.loyalty.domain.CampaignLockInfo;
import su.obvaza.loyalty.domain.CampaignMetaInfo;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.CounterToUnload;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.DiscountRateCalculatedPercent;
import su.obvaza.loyalty.domain.DiscountRateIndex;
import su.obvaza.loyalty.domain.DiscountRatePercent;
import su.obvaza.loyalty.domain.DiscountRatePrice;
import su.obvaza.loyalty.domain.DiscountRateSum;
import su.obvaza.loyalty.domain.FiscalRegisterSettings;
import su.obvaza.loyalty.domain.FiscalRegisterSettingsGroup;
import su.obvaza.loyalty.domain.LimitCampaign;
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
import su.obvaza.loyalty.domain.cards.bonuses.Pincode;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;
import su.obvaza.loyalty.domain.dao.ObjectConverterType;
import su.obvaza.loyalty.domain.lifelimit.BeginCondition;
import su.obvaza.loyalty.domain.lifelimit.EndCondition;
import su.obvaza.loyalty.domain.template.TemplateVariable;
import su.obvaza.loyalty.domain.utils.DayOfWeek;
import su.obvaza.loyalty.service.impl.delivery.Property;
import su.obvaza.loyalty.service.impl.delivery.Settings;
import su.obvaza.loyalty.service.impl.filtering.CampaignFilter;
import su.obvaza.loyalty.service.impl.filtering.CollectionDescriptor;
import su.obvaza.loyalty.service.impl.rest.api.model.CashInfoDto;
import su.obvaza.loyalty.service.impl.rest.api.model.ShopInfoDto;
import su.obvaza.loyalty.service.xml.parser.tree.ConstructorWidgetType;
import su.obvaza.loyalty.service.xml.parser.tree.FunctionDataElement;
import su.obvaza.loyalty.service.xml.parser.tree.NodeValueType;
import su.obvaza.loyalty.service.xml.parser.tree.TreeNode;

/**
 * Converts between the API model types and the domain and parser tree types, in both directions.
 * Every public mapping returns null for a null input. For any other input it builds a new
 * top-level target object instead of returning the source.
 */
public class EntityMapperImpl implements EntityMapper {

    @Override
    public Campaign mapEntity(su.obvaza.loyalty.domain.Campaign campaign) {
        if (campaign == null) {
            return null;
        }

        // Only the first matching instanceof check runs. If any of these types extends another in
        // the list, the subtype has to be tested above its parent, or it will be mapped as the
        // parent. Keep new subtypes in that order.
        if (campaign instanceof AdvertisingCampaign) {
            return advertisingCampaignToAdvertisingCampaign((AdvertisingCampaign) campaign);
        }
        if (campaign instanceof BonusAutoAccrueCampaign) {
            return bonusAutoAccrueCampaignToBonusAutoAccrueCampaign((BonusAutoAccrueCampaign) campaign);
        }
        if (campaign instanceof BonusCampaign) {
            return bonusCampaignToBonusCampaign((BonusCampaign) campaign);
        }
        if (campaign instanceof CouponCampaign) {
            return couponCampaignToCouponCampaign((CouponCampaign) campaign);
        }
        if (campaign instanceof DiscountCampaign) {
            return discountCampaignToDiscountCampaign((DiscountCampaign) campaign);
        }
        if (campaign instanceof LimitCampaign) {
            return limitCampaignToLimitCampaign((LimitCampaign) campaign);
        }

        // Any Campaign subclass without a branch above fails here, with its runtime class in the
        // message. Adding a domain campaign type therefore needs a matching branch and conversion
        // method.
        throw new IllegalArgumentException("Not all subclasses are supported for this mapping. Missing for " + campaign.getClass());
    }

    @Override
    public CampaignResult mapEntity(su.obvaza.loyalty.domain.CampaignResult campaignResult) {
        if (campaignResult == null) {
            return null;
        }

        // The same first-match rule as the campaign dispatch applies. A result type that extends
        // another listed one must be checked before it.
        if (campaignResult instanceof CampaignResultMessageCash) {
            return campaignResultMessageCashToCampaignResultMessageCash((CampaignResultMessageCash) campaignResult);
        }
        if (campaignResult instanceof CampaignResultMessageClient) {
            return campaignResultMessageClientToCampaignResultMessageClient((CampaignResultMessageClient) campaignResult);
        }
        if (campaignResult instanceof CampaignResultMessageDisplayClient) {
            return campaignResultMessageDisplayClientToCampaignResultMessageDisplayClient((CampaignResultMessageDisplayClient) campaignResult);
        }
        if (campaignResult instanceof CampaignResultMessageReport) {
            return campaignResultMessageReportToCampaignResultMessageReport((CampaignResultMessageReport) campaignResult);
        }
        if (campaignResult instanceof CampaignResultCoupon) {
            return campaignResultCouponToCampaignResultCoupon((CampaignResultCoupon) campaignResult);
        }
        if (campaignResult instanceof CampaignResultImpact) {
            return campaignResultImpactToCampaignResultImpact((CampaignResultImpact) campaignResult);
        }
        if (campaignResult instanceof CampaignResultKitObject) {
            return campaignResultKitObjectToCampaignResultKitObject((CampaignResultKitObject) campaignResult);
        }
        if (campaignResult instanceof CampaignResultPositionNotification) {
            return campaignResultPositionNotificationToCampaignResultPositionNotification((CampaignResultPositionNotification) campaignResult);
        }

        // A CampaignResult subclass not listed above is rejected rather than mapped by its base
        // fields.
        throw new IllegalArgumentException("Not all subclasses are supported for this mapping. Missing for " + campaignResult.getClass());
    }

    @Override
    public DiscountRate mapEntity(su.obvaza.loyalty.domain.DiscountRate discountRate) {
        if (discountRate == null) {
            return null;
        }

        // First match wins here too, so a rate type that extends another listed one must come
        // before it.
        if (discountRate instanceof DiscountRateCalculatedPercent) {
            return discountRateCalculatedPercentToDiscountRateCalculatedPercent((DiscountRateCalculatedPercent) discountRate);
        }
        if (discountRate instanceof DiscountRateIndex) {
            return discountRateIndexToDiscountRateIndex((DiscountRateIndex) discountRate);
        }
        if (discountRate instanceof DiscountRatePercent) {
            return discountRatePercentToDiscountRatePercent((DiscountRatePercent) discountRate);
        }
        if (discountRate instanceof DiscountRatePrice) {
            return discountRatePriceToDiscountRatePrice((DiscountRatePrice) discountRate);
        }
        if (discountRate instanceof DiscountRateSum) {
            return discountRateSumToDiscountRateSum((DiscountRateSum) discountRate);
        }

        // Unlisted DiscountRate subclasses are rejected here.
        throw new IllegalArgumentException("Not all subclasses are supported for this mapping. Missing for " + discountRate.getClass());
    }

    @Override
    public SyntaxResources mapEntity(su.obvaza.loyalty.service.xml.parser.SyntaxResources resource) {
        if (resource == null) {
            return null;
        }

        SyntaxResources syntaxResources;

        // Constants are matched name for name between the parser enum and the API enum. A constant
        // added to the parser enum without a case here reaches the default branch and throws.
        switch (resource) {
            case CONDITION_FUNCTION:
                syntaxResources = SyntaxResources.CONDITION_FUNCTION;
                break;
            case RATE_FUNCTION:
                syntaxResources = SyntaxResources.RATE_FUNCTION;
                break;
            case RATE_COUNTER_FUNCTION:
                syntaxResources = SyntaxResources.RATE_COUNTER_FUNCTION;
                break;
            case CONDITION_COUNTER_FUNCTION:
                syntaxResources = SyntaxResources.CONDITION_COUNTER_FUNCTION;
                break;
            case DISCOUNT:
                syntaxResources = SyntaxResources.DISCOUNT;
                break;
            case DISCOUNT_OBJECT:
                syntaxResources = SyntaxResources.DISCOUNT_OBJECT;
                break;
            case POSITION_CONDITION_FUNCTIONS:
                syntaxResources = SyntaxResources.POSITION_CONDITION_FUNCTIONS;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + resource);
        }

        return syntaxResources;
    }

    @Override
    public su.obvaza.loyalty.service.xml.parser.SyntaxResources mapEntity(SyntaxResources resource) {
        if (resource == null) {
            return null;
        }

        su.obvaza.loyalty.service.xml.parser.SyntaxResources syntaxResources;

        // This is the reverse of the conversion above. Both switches must list the same constants,
        // or a value that maps one way will throw on the way back.
        switch (resource) {
            case CONDITION_FUNCTION:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.CONDITION_FUNCTION;
                break;
            case RATE_FUNCTION:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.RATE_FUNCTION;
                break;
            case RATE_COUNTER_FUNCTION:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.RATE_COUNTER_FUNCTION;
                break;
            case CONDITION_COUNTER_FUNCTION:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.CONDITION_COUNTER_FUNCTION;
                break;
            case DISCOUNT:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.DISCOUNT;
                break;
            case DISCOUNT_OBJECT:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.DISCOUNT_OBJECT;
                break;
            case POSITION_CONDITION_FUNCTIONS:
                syntaxResources = su.obvaza.loyalty.service.xml.parser.SyntaxResources.POSITION_CONDITION_FUNCTIONS;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + resource);
        }

        return syntaxResources;
    }

    @Override
    public TreeNode mapEntity(su.obvaza.loyalty.api.models.xml.TreeNode node) {
        if (node == null) {
            return null;
        }

        // Subtypes go to their own mappers so their extra fields (children, function signature,
        // variable, containers) are carried over. The code below runs only for a node that is none
        // of these four types.
        if (node instanceof TreeContainerNode) {
            return mapTreeContainerNode((TreeContainerNode) node);
        }
        if (node instanceof TreeFunctionNode) {
            return mapTreeFunctionNode((TreeFunctionNode) node);
        }
        if (node instanceof TreePropertyNode) {
            return mapTreePropertyNode((TreePropertyNode) node);
        }
        if (node instanceof TreeRootNode) {
            return mapTreeRootNode((TreeRootNode) node);
        }

        // For a plain node only the shared base fields are copied. A subtype not listed above
        // would lose its own fields here.
        TreeNode treeNode = new TreeNode();
        // Requirement and tag lists are copied into new ArrayLists, so later changes to the source
        // lists do not show up in the mapped node. A null list is skipped, leaving the target with
        // whatever value its constructor gave it.
        List<String> list = node.getRequirements();
        if (list != null) {
            treeNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeNode.setTags(new ArrayList<>(list1));
        }
        treeNode.setDesc(node.getDesc());
        treeNode.setDisplay(node.getDisplay());
        treeNode.setName(node.getName());
        treeNode.setFullName(node.getFullName());
        treeNode.setSuffix(node.getSuffix());
        return treeNode;
    }

    @Override
    public SegmentGroup mapEntity(su.obvaza.loyalty.api.models.bi.SegmentGroup entity) {
        if (entity == null) {
            return null;
        }

        SegmentGroup segmentGroup = new SegmentGroup();

        segmentGroup.setName(entity.getName());
        segmentGroup.setDescription(entity.getDescription());
        // The name and description are copied as they are, while segments go through a collection
        // helper.
        segmentGroup.setSegments(segmentCollectionToSegmentCollection(entity.getSegments()));

        return segmentGroup;
    }

    @Override
    public su.obvaza.loyalty.api.models.bi.SegmentGroup mapEntity(SegmentGroup entity) {
        if (entity == null) {
            return null;
        }

        String name = null;
        String description = null;

        name = entity.getName();
        description = entity.getDescription();

        // The API group takes name and description through its constructor. Segments are set
        // afterwards because the constructor has no parameter for them.
        su.obvaza.loyalty.api.models.bi.SegmentGroup segmentGroup = new su.obvaza.loyalty.api.models.bi.SegmentGroup(name, description);

        segmentGroup.setSegments(segmentCollectionToSegmentCollection1(entity.getSegments()));

        return segmentGroup;
    }

    @Override
    public Segment mapEntity(su.obvaza.loyalty.api.models.bi.Segment entity) {
        if (entity == null) {
            return null;
        }

        // Only the name is carried across; nothing else on the domain segment is set by this
        // mapping.
        Segment segment = new Segment();

        segment.setName(entity.getName());

        return segment;
    }

    @Override
    public su.obvaza.loyalty.api.models.bi.Segment mapEntity(Segment entity) {
        if (entity == null) {
            return null;
        }

        String name = null;

        name = entity.getName();

        // The API segment is built from its name alone.
        su.obvaza.loyalty.api.models.bi.Segment segment = new su.obvaza.loyalty.api.models.bi.Segment(name);

        return segment;
    }

    @Override
    public su.obvaza.loyalty.api.models.xml.TreeNode mapEntity(TreeNode node) {
        if (node == null) {
            return null;
        }

        // This uses the same dispatch, in the same order, as the opposite direction, so a node of
        // any of these four types keeps its subtype after a round trip.
        if (node instanceof su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode) {
            return mapTreeContainerNode((su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode) node);
        }
        if (node instanceof su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode) {
            return mapTreeFunctionNode((su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode) node);
        }
        if (node instanceof su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode) {
            return mapTreePropertyNode((su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode) node);
        }
        if (node instanceof su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode) {
            return mapTreeRootNode((su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode) node);
        }

        // Plain parser nodes get only the base fields, as in the reverse mapping.
        su.obvaza.loyalty.api.models.xml.TreeNode treeNode = new su.obvaza.loyalty.api.models.xml.TreeNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeNode.setTags(new ArrayList<>(list1));
        }
        treeNode.setDesc(node.getDesc());
        treeNode.setDisplay(node.getDisplay());
        treeNode.setName(node.getName());
        treeNode.setFullName(node.getFullName());
        treeNode.setSuffix(node.getSuffix());
        return treeNode;
    }

    @Override
    public su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode mapTreeContainerNode(TreeContainerNode node) {
        if (node == null) {
            return null;
        }

        su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode treeContainerNode = new su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeContainerNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeContainerNode.setTags(new ArrayList<>(list1));
        }
        treeContainerNode.setDesc(node.getDesc());
        treeContainerNode.setDisplay(node.getDisplay());
        treeContainerNode.setName(node.getName());
        treeContainerNode.setFullName(node.getFullName());
        treeContainerNode.setSuffix(node.getSuffix());
        // child nodes are added to the target's own list, which has no setter
        if (treeContainerNode.getNodes() != null) {
            List<TreeNode> list2 = treeNodeListToTreeNodeList(node.getNodes());
            if (list2 != null) {
                treeContainerNode.getNodes().addAll(list2);
            }
        }
        return treeContainerNode;
    }

    @Override
    public TreeContainerNode mapTreeContainerNode(su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode node) {
        if (node == null) {
            return null;
        }

        TreeContainerNode treeContainerNode = new TreeContainerNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeContainerNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeContainerNode.setTags(new ArrayList<>(list1));
        }
        treeContainerNode.setDesc(node.getDesc());
        treeContainerNode.setDisplay(node.getDisplay());
        treeContainerNode.setName(node.getName());
        treeContainerNode.setFullName(node.getFullName());
        treeContainerNode.setSuffix(node.getSuffix());
        // Children are appended to the list the new node already holds. If that list is null, the
        // source children are not copied at all. If the helper returns null, nothing is added and
        // the list stays as constructed.
        if (treeContainerNode.getNodes() != null) {
            List<su.obvaza.loyalty.api.models.xml.TreeNode> list2 = treeNodeListToTreeNodeList1(node.getNodes());
            if (list2 != null) {
                treeContainerNode.getNodes().addAll(list2);
            }
        }
        return treeContainerNode;
    }

    @Override
    public su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode mapTreeFunctionNode(TreeFunctionNode node) {
        if (node == null) {
            return null;
        }

        su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode treeFunctionNode = new su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeFunctionNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeFunctionNode.setTags(new ArrayList<>(list1));
        }
        treeFunctionNode.setDesc(node.getDesc());
        treeFunctionNode.setDisplay(node.getDisplay());
        treeFunctionNode.setName(node.getName());
        treeFunctionNode.setFullName(node.getFullName());
        treeFunctionNode.setSuffix(node.getSuffix());
        // Return value and parameters pass through conversion helpers. Everything above is the
        // same base-field copy that every node mapper does.
        treeFunctionNode.setReturnValue(functionDataElementToFunctionDataElement(node.getReturnValue()));
        treeFunctionNode.setParams(functionDataElementListToFunctionDataElementList(node.getParams()));
        return treeFunctionNode;
    }

    @Override
    public TreeFunctionNode mapTreeFunctionNode(su.obvaza.loyalty.service.xml.parser.tree.TreeFunctionNode node) {
        if (node == null) {
            return null;
        }

        TreeFunctionNode treeFunctionNode = new TreeFunctionNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeFunctionNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeFunctionNode.setTags(new ArrayList<>(list1));
        }
        treeFunctionNode.setDesc(node.getDesc());
        treeFunctionNode.setDisplay(node.getDisplay());
        treeFunctionNode.setName(node.getName());
        treeFunctionNode.setFullName(node.getFullName());
        treeFunctionNode.setSuffix(node.getSuffix());
        // Mirrors the opposite direction: base fields first, then return value and parameters
        // through their own helpers.
        treeFunctionNode.setReturnValue(functionDataElementToFunctionDataElement1(node.getReturnValue()));
        treeFunctionNode.setParams(functionDataElementListToFunctionDataElementList1(node.getParams()));
        return treeFunctionNode;
    }

    @Override
    public su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode mapTreePropertyNode(TreePropertyNode node) {
        if (node == null) {
            return null;
        }

        su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode treePropertyNode = new su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treePropertyNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treePropertyNode.setTags(new ArrayList<>(list1));
        }
        treePropertyNode.setDesc(node.getDesc());
        treePropertyNode.setDisplay(node.getDisplay());
        treePropertyNode.setName(node.getName());
        treePropertyNode.setFullName(node.getFullName());
        treePropertyNode.setSuffix(node.getSuffix());
        // The variable goes through its own conversion helper. A property node has no child list
        // to copy.
        treePropertyNode.setVar(nodeValueTypeToNodeValueType(node.getVar()));
        return treePropertyNode;
    }

    @Override
    public TreePropertyNode mapTreePropertyNode(su.obvaza.loyalty.service.xml.parser.tree.TreePropertyNode node) {
        if (node == null) {
            return null;
        }

        TreePropertyNode treePropertyNode = new TreePropertyNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treePropertyNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treePropertyNode.setTags(new ArrayList<>(list1));
        }
        treePropertyNode.setDesc(node.getDesc());
        treePropertyNode.setDisplay(node.getDisplay());
        treePropertyNode.setName(node.getName());
        treePropertyNode.setFullName(node.getFullName());
        treePropertyNode.setSuffix(node.getSuffix());
        // Mirrors the opposite direction, with the variable converted by the matching reverse
        // helper.
        treePropertyNode.setVar(nodeValueTypeToNodeValueType1(node.getVar()));
        return treePropertyNode;
    }

    @Override
    public su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode mapTreeRootNode(TreeRootNode node) {
        if (node == null) {
            return null;
        }

        su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode treeRootNode = new su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeRootNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeRootNode.setTags(new ArrayList<>(list1));
        }
        treeRootNode.setDesc(node.getDesc());
        treeRootNode.setDisplay(node.getDisplay());
        treeRootNode.setName(node.getName());
        treeRootNode.setFullName(node.getFullName());
        treeRootNode.setSuffix(node.getSuffix());
        // Beyond the base fields shared by every node, only the containers list is mapped. It is
        // assigned through the setter, unlike container children, which are appended to an
        // existing list.
        treeRootNode.setContainers(treeContainerNodeListToTreeContainerNodeList(node.getContainers()));
        return treeRootNode;
    }

    @Override
    public TreeRootNode mapTreeRootNode(su.obvaza.loyalty.service.xml.parser.tree.TreeRootNode node) {
        if (node == null) {
            return null;
        }

        TreeRootNode treeRootNode = new TreeRootNode();
        List<String> list = node.getRequirements();
        if (list != null) {
            treeRootNode.setRequirements(new ArrayList<>(list));
        }
        List<String> list1 = node.getTags();
        if (list1 != null) {
            treeRootNode.setTags(new ArrayList<>(list1));
        }
        treeRootNode.setDesc(node.getDesc());
        treeRootNode.setDisplay(node.getDisplay());
        treeRootNode.setName(node.getName());
        treeRootNode.setFullName(node.getFullName());
        treeRootNode.setSuffix(node.getSuffix());
        // The reverse helper is used here, so containers come back as API container nodes.
        treeRootNode.setContainers(treeContainerNodeListToTreeContainerNodeList1(node.getContainers()));
        return treeRootNode;
    }


    /**
     * Converts domain objects into the API model types, and RightsSection the other way. Every
     * overload returns null for a null argument and otherwise builds a new target object, so callers
     * that pass null must handle a null result. The class holds no state.
     */
    /**
     * Maps each condition type to the constant of the same name.
     */
    @Override
    public ConditionTypeLM mapEntity(su.obvaza.loyalty.domain.template.ConditionTypeLM conditionType) {
        if ( conditionType == null ) {
            return null;
        }

        ConditionTypeLM conditionTypeLM;

        switch ( conditionType ) {
            case CHECK: conditionTypeLM = ConditionTypeLM.CHECK;
            break;
            case POSITION: conditionTypeLM = ConditionTypeLM.POSITION;
            break;
            case CARD: conditionTypeLM = ConditionTypeLM.CARD;
            break;
            case COUPON: conditionTypeLM = ConditionTypeLM.COUPON;
            break;
            // Any source constant without a case here throws, so a constant added to the domain
            // enum must also get a mapping here before it is ever passed in.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionType );
        }

        return conditionTypeLM;
    }

    /**
     * Copies the group code, its parent code and its name.
     */
    @Override
    public CampaignProductGroup mapEntity(su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroup) {
        if ( campaignProductGroup == null ) {
            return null;
        }

        CampaignProductGroup campaignProductGroup1 = new CampaignProductGroup();

        campaignProductGroup1.setParentCode( campaignProductGroup.getParentCode() );
        campaignProductGroup1.setCode( campaignProductGroup.getCode() );
        campaignProductGroup1.setName( campaignProductGroup.getName() );

        return campaignProductGroup1;
    }

    @Override
    public CampaignLock mapEntity(su.obvaza.loyalty.domain.CampaignLock campaignLock) {
        if ( campaignLock == null ) {
            return null;
        }

        CampaignLock campaignLock1 = new CampaignLock();

        campaignLock1.setId( campaignLock.getId() );
        campaignLock1.setCampaignId( campaignLock.getCampaignId() );
        campaignLock1.setUserUid( campaignLock.getUserUid() );
        // The nested lock info is converted into the API type.
        campaignLock1.setCampaignLockInfo( campaignLockInfoToCampaignLockInfo( campaignLock.getCampaignLockInfo() ) );

        return campaignLock1;
    }

    /**
     * Copies every card field one to one, including the pincode.
     */
    @Override
    public Card mapEntity(su.obvaza.loyalty.domain.cards.Card card) {
        if ( card == null ) {
            return null;
        }

        Card card1 = new Card();

        // Nested objects go through the mapEntity overload chosen by the static type of each
        // getter. Any other fields are copied by reference.
        card1.setCardgroup( mapEntity( card.getCardgroup() ) );
        card1.setClient( mapEntity( card.getClient() ) );
        card1.setIdcard( card.getIdcard() );
        card1.setNumber( card.getNumber() );
        card1.setBlocked( card.getBlocked() );
        card1.setCardSum( card.getCardSum() );
        card1.setLastKnownBonusBalance( card.getLastKnownBonusBalance() );
        card1.setLastKnownBonusBalanceDate( card.getLastKnownBonusBalanceDate() );
        card1.setMultiplicator( card.getMultiplicator() );
        card1.setMultiplicatorbeg( card.getMultiplicatorbeg() );
        card1.setMultiplicatorend( card.getMultiplicatorend() );
        card1.setMultiplicatorcurrent( card.getMultiplicatorcurrent() );
        card1.setDiscountpercent( card.getDiscountpercent() );
        card1.setPincode( card.getPincode() );
        card1.setPurchases( card.getPurchases() );
        card1.setIdclient( card.getIdclient() );
        card1.setIdcardgroup( card.getIdcardgroup() );
        card1.setCardstatus( card.getCardstatus() );
        card1.setShopcode( card.getShopcode() );
        card1.setValiditydatebeg( card.getValiditydatebeg() );
        card1.setValiditydateend( card.getValiditydateend() );
        card1.setOptions( card.getOptions() );

        return card1;
    }

    @Override
    public Catalog mapEntity(su.obvaza.loyalty.domain.catalogs.Catalog catalog) {
        if ( catalog == null ) {
            return null;
        }

        // Fields not set here keep the builder's defaults in the built Catalog.
        Catalog.CatalogBuilder catalog1 = Catalog.builder();

        catalog1.id( catalog.getId() );
        catalog1.catalogId( catalog.getCatalogId() );
        catalog1.name( catalog.getName() );
        catalog1.catalogItems( mapListCatalogItem( catalog.getCatalogItems() ) );

        return catalog1.build();
    }

    @Override
    public Certificate mapEntity(su.obvaza.loyalty.domain.Certificate certificate) {
        if ( certificate == null ) {
            return null;
        }

        Certificate certificate1 = new Certificate();

        certificate1.setNumber( certificate.getNumber() );
        certificate1.setAccountNumber( certificate.getAccountNumber() );
        // The status goes through the same conversion that is used for BonusCardExtended, so both
        // targets accept the same set of status values.
        certificate1.setStatus( statusEnumToStatusEnum( certificate.getStatus() ) );
        certificate1.setAdditionalStatus( certificate.getAdditionalStatus() );
        certificate1.setBalance( certificate.getBalance() );
        certificate1.setBalanceInactive( certificate.getBalanceInactive() );

        return certificate1;
    }

    @Override
    public CompositeCampaign mapEntity(su.obvaza.loyalty.domain.CompositeCampaign compositeCampaign) {
        if ( compositeCampaign == null ) {
            return null;
        }

        CompositeCampaign compositeCampaign1 = new CompositeCampaign();

        compositeCampaign1.setId( compositeCampaign.getId() );
        compositeCampaign1.setCompositeName( compositeCampaign.getCompositeName() );
        // The interaction type is converted between the domain and API enum types, not assigned
        // directly.
        compositeCampaign1.setCompositeInteractionType( interactionTypeToInteractionType( compositeCampaign.getCompositeInteractionType() ) );
        compositeCampaign1.setActualWithAll( compositeCampaign.getActualWithAll() );
        compositeCampaign1.setCode( compositeCampaign.getCode() );
        compositeCampaign1.setCreate( compositeCampaign.getCreate() );
        compositeCampaign1.setPriority( compositeCampaign.getPriority() );

        return compositeCampaign1;
    }

    @Override
    public Coupon mapEntity(su.obvaza.loyalty.domain.coupons.Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        Coupon coupon1 = new Coupon();

        coupon1.setNumber( coupon.getNumber() );
        coupon1.setCampaignId( coupon.getCampaignId() );
        coupon1.setCampaignName( coupon.getCampaignName() );
        coupon1.setDateBeg( coupon.getDateBeg() );
        coupon1.setDateEnd( coupon.getDateEnd() );
        coupon1.setDateUsed( coupon.getDateUsed() );
        coupon1.setMask( coupon.getMask() );
        coupon1.setCreationDate( coupon.getCreationDate() );
        // The state is converted between enum types, while lastState is copied unchanged.
        coupon1.setState( couponStatusToCouponStatus( coupon.getState() ) );
        coupon1.setLastState( coupon.getLastState() );
        coupon1.setUpdateTime( coupon.getUpdateTime() );

        return coupon1;
    }

    @Override
    public CouponFormat mapEntity(su.obvaza.loyalty.domain.CouponFormat couponFormat) {
        if ( couponFormat == null ) {
            return null;
        }

        CouponFormat couponFormat1 = new CouponFormat();

        couponFormat1.setId( couponFormat.getId() );
        couponFormat1.setName( couponFormat.getName() );
        couponFormat1.setFormat( couponFormat.getFormat() );
        // The source exposes this flag through isActive rather than a get-prefixed accessor.
        couponFormat1.setActive( couponFormat.isActive() );
        couponFormat1.setDefaultFormat( couponFormat.getDefaultFormat() );

        return couponFormat1;
    }

    @Override
    public CouponSearchResult mapEntity(su.obvaza.loyalty.domain.CouponSearchResult couponSearchResult) {
        if ( couponSearchResult == null ) {
            return null;
        }

        CouponSearchResult couponSearchResult1 = new CouponSearchResult();

        // The page metadata below is copied verbatim, not derived from the mapped content.
        // numberOfElements therefore reflects the source page even if the content conversion
        // yields a different count.
        couponSearchResult1.setContent( couponListToCouponList( couponSearchResult.getContent() ) );
        couponSearchResult1.setFirstPage( couponSearchResult.getFirstPage() );
        couponSearchResult1.setLastPage( couponSearchResult.getLastPage() );
        couponSearchResult1.setTotalPages( couponSearchResult.getTotalPages() );
        couponSearchResult1.setNumberOfElements( couponSearchResult.getNumberOfElements() );
        couponSearchResult1.setTotalElements( couponSearchResult.getTotalElements() );
        couponSearchResult1.setSize( couponSearchResult.getSize() );
        couponSearchResult1.setNumber( couponSearchResult.getNumber() );

        return couponSearchResult1;
    }

    @Override
    public DeliverySearchResult mapEntity(su.obvaza.loyalty.domain.DeliverySearchResult deliverySearchResult) {
        if ( deliverySearchResult == null ) {
            return null;
        }

        DeliverySearchResult deliverySearchResult1 = new DeliverySearchResult();

        // As with the other search results, the paging counters are copied as they are, not
        // recalculated from the mapped delivery list.
        deliverySearchResult1.setContent( mapListVODelivery( deliverySearchResult.getContent() ) );
        deliverySearchResult1.setFirstPage( deliverySearchResult.getFirstPage() );
        deliverySearchResult1.setLastPage( deliverySearchResult.getLastPage() );
        deliverySearchResult1.setTotalPages( deliverySearchResult.getTotalPages() );
        deliverySearchResult1.setNumberOfElements( deliverySearchResult.getNumberOfElements() );
        deliverySearchResult1.setTotalElements( deliverySearchResult.getTotalElements() );
        deliverySearchResult1.setSize( deliverySearchResult.getSize() );
        deliverySearchResult1.setNumber( deliverySearchResult.getNumber() );

        return deliverySearchResult1;
    }

    /**
     * The source type comes from the delivery domain package, not the loyalty one. The template
     * adapter and the actual variables are converted into new API objects.
     */
    @Override
    public VOAdapter mapEntity(su.obvaza.delivery.domain.vo.gateway.VOAdapter voAdapter) {
        if ( voAdapter == null ) {
            return null;
        }

        VOAdapter vOAdapter = new VOAdapter();

        vOAdapter.setId( voAdapter.getId() );
        vOAdapter.setName( voAdapter.getName() );
        vOAdapter.setHost( voAdapter.getHost() );
        vOAdapter.setPort( voAdapter.getPort() );
        vOAdapter.setAdapterClassName( voAdapter.getAdapterClassName() );
        vOAdapter.setActive( voAdapter.getActive() );
        // The nested template adapter and variable set are converted, not passed by reference, so
        // the mapped adapter holds API-side types.
        vOAdapter.setTemplateAdapter( vOTemplateAdapterToVOTemplateAdapter( voAdapter.getTemplateAdapter() ) );
        vOAdapter.setActualVariables( vOAdapterActualVariableSetToVOAdapterActualVariableSet( voAdapter.getActualVariables() ) );

        return vOAdapter;
    }

    /**
     * Copies the bonus card fields and converts the status enum into the API type.
     */
    @Override
    public BonusCardExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.BonusCardExtended bonusCardExtended) {
        if ( bonusCardExtended == null ) {
            return null;
        }

        BonusCardExtended bonusCardExtended1 = new BonusCardExtended();

        bonusCardExtended1.setNumber( bonusCardExtended.getNumber() );
        bonusCardExtended1.setAccountNumber( bonusCardExtended.getAccountNumber() );
        bonusCardExtended1.setStatus( statusEnumToStatusEnum( bonusCardExtended.getStatus() ) );
        bonusCardExtended1.setAdditionalStatus( bonusCardExtended.getAdditionalStatus() );
        bonusCardExtended1.setBalance( bonusCardExtended.getBalance() );
        bonusCardExtended1.setBalanceInactive( bonusCardExtended.getBalanceInactive() );

        return bonusCardExtended1;
    }

    /**
     * Maps a schedule together with its campaign codes, campaigns and shop labels. Because the two
     * code collections are handled differently, see the notes on each below.
     */
    @Override
    public Schedule mapEntity(su.obvaza.loyalty.domain.Schedule schedule) {
        if ( schedule == null ) {
            return null;
        }

        Schedule schedule1 = new Schedule();

        schedule1.setId( schedule.getId() );
        schedule1.setExpression( schedule.getExpression() );
        schedule1.setActionId( schedule.getActionId() );
        schedule1.setTerminalId( schedule.getTerminalId() );
        // The target gets its own LinkedHashSet, which keeps the source's iteration order. Later
        // changes to the source set do not reach the mapped schedule. When the source set is null,
        // no setter is called, so the target keeps whatever default it was constructed with.
        Set<String> set = schedule.getCampaignCodes();
        if ( set != null ) {
            schedule1.setCampaignCodes( new LinkedHashSet<String>( set ) );
        }
        schedule1.setCampaigns( bonusAutoAccrueCampaignListToBonusAutoAccrueCampaignList( schedule.getCampaigns() ) );
        schedule1.setShopLabels( mapListShopLabel( schedule.getShopLabels() ) );
        schedule1.setCountEndPoints( schedule.getCountEndPoints() );
        // The endpoint counters are copied as they are, not recomputed from the mapped lists.
        schedule1.setCountProcessedEndPoints( schedule.getCountProcessedEndPoints() );
        // This property is filled through the target's getter rather than a setter. The source
        // codes are added into the collection the new Schedule already holds. If that collection
        // is null, the source codes are silently dropped, even when the source has some.
        if ( schedule1.getCodesFromCampaign() != null ) {
            Set<String> set1 = schedule.getCodesFromCampaign();
            if ( set1 != null ) {
                schedule1.getCodesFromCampaign().addAll( set1 );
            }
        }

        return schedule1;
    }

    @Override
    public ServerInfo mapEntity(su.obvaza.loyalty.domain.ServerInfo serverInfo) {
        if ( serverInfo == null ) {
            return null;
        }

        ServerInfo serverInfo1 = new ServerInfo();

        serverInfo1.setVersion( serverInfo.getVersion() );
        serverInfo1.setBuildNumber( serverInfo.getBuildNumber() );
        serverInfo1.setBuildDate( serverInfo.getBuildDate() );
        serverInfo1.setVersionRest( serverInfo.getVersionRest() );
        serverInfo1.setServerMode( serverInfo.getServerMode() );
        serverInfo1.setRestRevision( serverInfo.getRestRevision() );
        serverInfo1.setServerType( serverInfo.getServerType() );
        serverInfo1.setInfo( serverInfo.getInfo() );

        return serverInfo1;
    }

    /**
     * Maps an account and converts each of its card entries into a BonusCardExtended.
     */
    @Override
    public AccountExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.AccountExtended accountExtended) {
        if ( accountExtended == null ) {
            return null;
        }

        AccountExtended accountExtended1 = new AccountExtended();

        accountExtended1.setNumber( accountExtended.getNumber() );
        // The balance is narrowed with longValue(), which can drop a fractional part. A null
        // balance is skipped, so the target keeps its default.
        if ( accountExtended.getBalance() != null ) {
            accountExtended1.setBalance( accountExtended.getBalance().longValue() );
        }
        accountExtended1.setCards( accountCardResultListToBonusCardExtendedList( accountExtended.getCards() ) );

        return accountExtended1;
    }

    /**
     * Builds a BonusCardExtended from an account's card entry. Unlike the other BonusCardExtended
     * overload, the status here is parsed from text and the balance is narrowed to long.
     */
    @Override
    public BonusCardExtended mapEntity(su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult cardExtended) {
        if ( cardExtended == null ) {
            return null;
        }

        BonusCardExtended bonusCardExtended = new BonusCardExtended();

        bonusCardExtended.setNumber( cardExtended.getNumber() );
        bonusCardExtended.setAccountNumber( cardExtended.getAccountNumber() );
        // The status arrives as a String and must exactly match a BonusCard.StatusEnum constant
        // name, including case. Enum.valueOf throws IllegalArgumentException for any other text,
        // so an unknown status fails the whole mapping instead of being skipped. A null status is
        // skipped and leaves the target's default.
        if ( cardExtended.getStatus() != null ) {
            bonusCardExtended.setStatus( Enum.valueOf( BonusCard.StatusEnum.class, cardExtended.getStatus() ) );
        }
        bonusCardExtended.setAdditionalStatus( cardExtended.getAdditionalStatus() );
        // The balance is narrowed with longValue(), so any fractional part or precision beyond a
        // long is lost. A null balance is skipped, leaving the target's default in place.
        if ( cardExtended.getBalance() != null ) {
            bonusCardExtended.setBalance( cardExtended.getBalance().longValue() );
        }
        bonusCardExtended.setBalanceInactive( cardExtended.getBalanceInactive() );

        return bonusCardExtended;
    }

    @Override
    public Organization mapEntity(su.obvaza.loyalty.domain.cards.Organization organization) {
        if ( organization == null ) {
            return null;
        }

        Organization organization1 = new Organization();

        organization1.setCode( organization.getCode() );
        organization1.setName( organization.getName() );
        organization1.setRegisteredAddress( organization.getRegisteredAddress() );
        organization1.setCorrespondenceAddress( organization.getCorrespondenceAddress() );
        organization1.setOgrn( organization.getOgrn() );
        organization1.setInn( organization.getInn() );
        organization1.setKpp( organization.getKpp() );
        organization1.setOkpo( organization.getOkpo() );
        organization1.setOperatingAccount( organization.getOperatingAccount() );
        organization1.setBank( organization.getBank() );
        organization1.setCorrespondingAccount( organization.getCorrespondingAccount() );
        organization1.setBik( organization.getBik() );
        organization1.setReceiver( organization.getReceiver() );
        organization1.setCustomer( organization.getCustomer() );
        organization1.setPayer( organization.getPayer() );
        organization1.setDeliveryAddress( organization.getDeliveryAddress() );

        return organization1;
    }

    @Override
    public OrganizationSearchResult mapEntity(su.obvaza.loyalty.domain.cards.OrganizationSearchResult organizationSearchResult) {
        if ( organizationSearchResult == null ) {
            return null;
        }

        OrganizationSearchResult organizationSearchResult1 = new OrganizationSearchResult();

        // The paging counters are copied from the source, not computed from the mapped
        // organizations.
        organizationSearchResult1.setContent( mapListOrganization( organizationSearchResult.getContent() ) );
        organizationSearchResult1.setFirstPage( organizationSearchResult.getFirstPage() );
        organizationSearchResult1.setLastPage( organizationSearchResult.getLastPage() );
        organizationSearchResult1.setTotalPages( organizationSearchResult.getTotalPages() );
        organizationSearchResult1.setNumberOfElements( organizationSearchResult.getNumberOfElements() );
        organizationSearchResult1.setTotalElements( organizationSearchResult.getTotalElements() );
        organizationSearchResult1.setSize( organizationSearchResult.getSize() );
        organizationSearchResult1.setNumber( organizationSearchResult.getNumber() );

        return organizationSearchResult1;
    }

    @Override
    public ProductSearchResult mapEntity(su.obvaza.loyalty.domain.ProductSearchResult productSearchResult) {
        if ( productSearchResult == null ) {
            return null;
        }

        ProductSearchResult productSearchResult1 = new ProductSearchResult();

        // The content is converted element by element, while the paging fields are passed through
        // as they are.
        productSearchResult1.setContent( productListItemListToProductListItemList( productSearchResult.getContent() ) );
        productSearchResult1.setFirstPage( productSearchResult.getFirstPage() );
        productSearchResult1.setLastPage( productSearchResult.getLastPage() );
        productSearchResult1.setTotalPages( productSearchResult.getTotalPages() );
        productSearchResult1.setNumberOfElements( productSearchResult.getNumberOfElements() );
        productSearchResult1.setTotalElements( productSearchResult.getTotalElements() );
        productSearchResult1.setSize( productSearchResult.getSize() );
        productSearchResult1.setNumber( productSearchResult.getNumber() );

        return productSearchResult1;
    }

    @Override
    public ProductListItem mapEntity(su.obvaza.loyalty.domain.ProductListItem productListItem) {
        if ( productListItem == null ) {
            return null;
        }

        // The catalog item reference is converted into the API type, not shared with the source.
        ProductListItem.ProductListItemBuilder productListItem1 = ProductListItem.builder();

        productListItem1.code( productListItem.getCode() );
        productListItem1.name( productListItem.getName() );
        productListItem1.price( productListItem.getPrice() );
        productListItem1.bcode( productListItem.getBcode() );
        productListItem1.referenceToCatalogItem( catalogItemToCatalogItem( productListItem.getReferenceToCatalogItem() ) );

        return productListItem1.build();
    }

    @Override
    public SimpleCardGroup mapEntity(su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroup) {
        if ( simpleCardGroup == null ) {
            return null;
        }

        SimpleCardGroup simpleCardGroup1 = new SimpleCardGroup();

        simpleCardGroup1.setIdcardgroup( simpleCardGroup.getIdcardgroup() );
        simpleCardGroup1.setName( simpleCardGroup.getName() );
        simpleCardGroup1.setText( simpleCardGroup.getText() );

        return simpleCardGroup1;
    }

    /**
     * Carries the password over along with the roles and rights sections.
     */
    @Override
    public LoyaltyUser mapEntity(su.obvaza.loyalty.domain.LoyaltyUser user) {
        if ( user == null ) {
            return null;
        }

        LoyaltyUser.LoyaltyUserBuilder loyaltyUser = LoyaltyUser.builder();

        loyaltyUser.uid( user.getUid() );
        loyaltyUser.userName( user.getUserName() );
        loyaltyUser.password( user.getPassword() );
        loyaltyUser.roles( loyaltyUserRoleListToLoyaltyUserRoleList( user.getRoles() ) );
        loyaltyUser.rightsSectionsUser( rightsSectionListToRightsSectionList( user.getRightsSectionsUser() ) );
        // The permission roles are copied into a new ArrayList, so the built user does not share
        // the source list. When the source list is null, the builder's default is used.
        List<String> list = user.getPermissionRoles();
        if ( list != null ) {
            loyaltyUser.permissionRoles( new ArrayList<String>( list ) );
        }

        return loyaltyUser.build();
    }

    /**
     * This overload maps in the reverse direction from the others: from the API enum to the domain
     * RightsSection.
     */
    @Override
    public RightsSection mapEntity(su.obvaza.loyalty.api.models.RightsSection rightsSection) {
        if ( rightsSection == null ) {
            return null;
        }

        RightsSection rightsSection1;

        switch ( rightsSection ) {
            case DISCOUNT: rightsSection1 = RightsSection.DISCOUNT;
            break;
            case BONUS: rightsSection1 = RightsSection.BONUS;
            break;
            case LIMIT: rightsSection1 = RightsSection.LIMIT;
            break;
            case ADVERT: rightsSection1 = RightsSection.ADVERT;
            break;
            case COUPON: rightsSection1 = RightsSection.COUPON;
            break;
            case CARD: rightsSection1 = RightsSection.CARD;
            break;
            case CERTIFICATE: rightsSection1 = RightsSection.CERTIFICATE;
            break;
            case BONUS_AUTO_ACCRUE: rightsSection1 = RightsSection.BONUS_AUTO_ACCRUE;
            break;
            case DELIVERY: rightsSection1 = RightsSection.DELIVERY;
            break;
            case ADMIN: rightsSection1 = RightsSection.ADMIN;
            break;
            case TELEGRAM: rightsSection1 = RightsSection.TELEGRAM;
            break;
            case LOYALTY_CHECKER: rightsSection1 = RightsSection.LOYALTY_CHECKER;
            break;
            case NPS: rightsSection1 = RightsSection.NPS;
            break;
            // Each constant maps to the one of the same name. A constant added to the API enum
            // without a case here throws IllegalArgumentException at runtime.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rightsSection );
        }

        return rightsSection1;
    }


    /**
     * Converts domain and service objects into the API model classes with the same simple names. Every
     * mapEntity overload keeps one rule: a null argument returns null, and otherwise a new target
     * instance is built and returned, never the argument itself. Plain fields pass from getter to
     * setter unchanged, while lists, maps, sets, enums and nested objects go through conversion
     * helpers. The overloads share one name, so only the fully qualified parameter types tell them
     * apart.
     */
    @Override
    public CertificateGroup mapEntity(su.obvaza.loyalty.domain.CertificateGroup certificate) {
        if ( certificate == null ) {
            return null;
        }

        CertificateGroup certificateGroup = new CertificateGroup();

        certificateGroup.setCode( certificate.getCode() );
        certificateGroup.setRangefrom( certificate.getRangefrom() );
        certificateGroup.setRangeto( certificate.getRangeto() );
        certificateGroup.setPrefix( certificate.getPrefix() );
        certificateGroup.setName( certificate.getName() );
        certificateGroup.setSum( certificate.getSum() );
        certificateGroup.setInputmask( certificate.getInputmask() );
        certificateGroup.setFullyspend( certificate.getFullyspend() );
        certificateGroup.setSkiplastsymbol( certificate.getSkiplastsymbol() );
        certificateGroup.setTmccode( certificate.getTmccode() );
        certificateGroup.setMinsum( certificate.getMinsum() );
        certificateGroup.setMaxsum( certificate.getMaxsum() );
        certificateGroup.setMultiplesum( certificate.getMultiplesum() );
        certificateGroup.setDeptcode( certificate.getDeptcode() );
        certificateGroup.setVatcode( certificate.getVatcode() );
        certificateGroup.setPaymentobject( certificate.getPaymentobject() );
        certificateGroup.setDiscountcampaign( certificate.getDiscountcampaign() );
        return certificateGroup;
    }

    @Override
    public CardSearchResult mapEntity(su.obvaza.loyalty.domain.cards.CardSearchResult cardSearchResult) {
        if ( cardSearchResult == null ) {
            return null;
        }

        CardSearchResult cardSearchResult1 = new CardSearchResult();

        cardSearchResult1.setContent( mapListCard( cardSearchResult.getContent() ) );
        // The paging fields are copied from the source as they are and never derived from the
        // converted content list. totalElements and numberOfElements therefore describe the source
        // query, not the size of the list set above. The other search result mappings follow the
        // same rule.
        cardSearchResult1.setFirstPage( cardSearchResult.getFirstPage() );
        cardSearchResult1.setLastPage( cardSearchResult.getLastPage() );
        cardSearchResult1.setTotalPages( cardSearchResult.getTotalPages() );
        cardSearchResult1.setNumberOfElements( cardSearchResult.getNumberOfElements() );
        cardSearchResult1.setTotalElements( cardSearchResult.getTotalElements() );
        cardSearchResult1.setSize( cardSearchResult.getSize() );
        cardSearchResult1.setNumber( cardSearchResult.getNumber() );

        return cardSearchResult1;
    }

    @Override
    public CardGroup mapEntity(su.obvaza.loyalty.domain.cards.CardGroup cardGroup) {
        if ( cardGroup == null ) {
            return null;
        }

        CardGroup cardGroup1 = new CardGroup();

        cardGroup1.setIdcardgroup( cardGroup.getIdcardgroup() );
        cardGroup1.setName( cardGroup.getName() );
        cardGroup1.setText( cardGroup.getText() );
        cardGroup1.setCardmode( cardGroup.getCardmode() );
        cardGroup1.setPrefixbeg( cardGroup.getPrefixbeg() );
        cardGroup1.setPrefixend( cardGroup.getPrefixend() );
        cardGroup1.setLenbeg( cardGroup.getLenbeg() );
        cardGroup1.setLenend( cardGroup.getLenend() );
        cardGroup1.setRegexpattern( cardGroup.getRegexpattern() );
        cardGroup1.setRegexrule( cardGroup.getRegexrule() );
        cardGroup1.setInputmask( cardGroup.getInputmask() );
        cardGroup1.setValutCode( cardGroup.getValutCode() );
        cardGroup1.setDiscounttype( cardGroup.getDiscounttype() );
        cardGroup1.setDiscountvalue( cardGroup.getDiscountvalue() );
        cardGroup1.setPattern( cardGroup.getPattern() );
        cardGroup1.setBonususecase( cardGroup.getBonususecase() );
        cardGroup1.setShowinfo( cardGroup.getShowinfo() );
        cardGroup1.setNotaddemptycard( cardGroup.getNotaddemptycard() );
        cardGroup1.setPrintinfo( cardGroup.getPrintinfo() );
        cardGroup1.setAdditionalregistration( cardGroup.getAdditionalregistration() );
        cardGroup1.setSearchrule( cardGroup.getSearchrule() );
        cardGroup1.setCardGroupVerifications( cardGroupVerificationCollectionToCardGroupVerificationCollection( cardGroup.getCardGroupVerifications() ) );

        return cardGroup1;
    }

    @Override
    public CardGroupSearchResult mapEntity(su.obvaza.loyalty.domain.cards.CardGroupSearchResult searchResult) {
        if ( searchResult == null ) {
            return null;
        }

        CardGroupSearchResult cardGroupSearchResult = new CardGroupSearchResult();

        cardGroupSearchResult.setContent( cardGroupListToCardGroupList( searchResult.getContent() ) );
        cardGroupSearchResult.setFirstPage( searchResult.getFirstPage() );
        cardGroupSearchResult.setLastPage( searchResult.getLastPage() );
        cardGroupSearchResult.setTotalPages( searchResult.getTotalPages() );
        cardGroupSearchResult.setNumberOfElements( searchResult.getNumberOfElements() );
        cardGroupSearchResult.setTotalElements( searchResult.getTotalElements() );
        cardGroupSearchResult.setSize( searchResult.getSize() );
        cardGroupSearchResult.setNumber( searchResult.getNumber() );

        return cardGroupSearchResult;
    }

    @Override
    public Client mapEntity(su.obvaza.loyalty.domain.cards.Client client) {
        if ( client == null ) {
            return null;
        }

        Client client1 = new Client();

        client1.setIdclient( client.getIdclient() );
        client1.setName( client.getName() );
        client1.setLastname( client.getLastname() );
        client1.setPatronymic( client.getPatronymic() );
        client1.setText( client.getText() );
        client1.setSex( client.getSex() );
        client1.setBirthday( client.getBirthday() );
        client1.setSpecialdate1( client.getSpecialdate1() );
        client1.setSpecialdate2( client.getSpecialdate2() );
        client1.setSpecialdate3( client.getSpecialdate3() );
        client1.setSpecialdate1name( client.getSpecialdate1name() );
        client1.setSpecialdate2name( client.getSpecialdate2name() );
        client1.setSpecialdate3name( client.getSpecialdate3name() );
        client1.setZipcode( client.getZipcode() );
        client1.setAddress( client.getAddress() );
        client1.setEmail( client.getEmail() );
        client1.setWebpage( client.getWebpage() );
        client1.setPhonenumber( client.getPhonenumber() );
        client1.setInn( client.getInn() );
        client1.setDocument( client.getDocument() );
        client1.setOkpo( client.getOkpo() );
        client1.setOkpd( client.getOkpd() );
        client1.setOccupation( client.getOccupation() );
        client1.setChildrencount( client.getChildrencount() );
        client1.setExtendedoptions( client.getExtendedoptions() );
        client1.setCodeword( client.getCodeword() );
        client1.setUserid( client.getUserid() );
        client1.setOrganizationCode( client.getOrganizationCode() );
        client1.setSubscriptionadj( client.getSubscriptionadj() );
        client1.setOptions( client.getOptions() );
        client1.setCommunications( client.getCommunications() );

        return client1;
    }

    @Override
    public ClientSearchResult mapEntity(su.obvaza.loyalty.domain.cards.ClientSearchResult clientSearchResult) {
        if ( clientSearchResult == null ) {
            return null;
        }

        ClientSearchResult clientSearchResult1 = new ClientSearchResult();

        clientSearchResult1.setContent( clientListToClientList( clientSearchResult.getContent() ) );
        clientSearchResult1.setFirstPage( clientSearchResult.getFirstPage() );
        clientSearchResult1.setLastPage( clientSearchResult.getLastPage() );
        clientSearchResult1.setTotalPages( clientSearchResult.getTotalPages() );
        clientSearchResult1.setNumberOfElements( clientSearchResult.getNumberOfElements() );
        clientSearchResult1.setTotalElements( clientSearchResult.getTotalElements() );
        clientSearchResult1.setSize( clientSearchResult.getSize() );
        clientSearchResult1.setNumber( clientSearchResult.getNumber() );

        return clientSearchResult1;
    }

    @Override
    public Cash mapEntity(su.obvaza.loyalty.domain.Cash cash) {
        if ( cash == null ) {
            return null;
        }

        Cash cash1 = new Cash();

        cash1.setId( cash.getId() );
        cash1.setTitle( cash.getTitle() );
        cash1.setParentShop( cash.getParentShop() );

        return cash1;
    }

    @Override
    public CertificateSearchResult mapEntity(su.obvaza.loyalty.domain.CertificateSearchResult certificateSearchResult) {
        if ( certificateSearchResult == null ) {
            return null;
        }

        CertificateSearchResult certificateSearchResult1 = new CertificateSearchResult();

        certificateSearchResult1.setContent( mapListCertificate( certificateSearchResult.getContent() ) );
        certificateSearchResult1.setFirstPage( certificateSearchResult.getFirstPage() );
        certificateSearchResult1.setLastPage( certificateSearchResult.getLastPage() );
        certificateSearchResult1.setTotalPages( certificateSearchResult.getTotalPages() );
        certificateSearchResult1.setNumberOfElements( certificateSearchResult.getNumberOfElements() );
        certificateSearchResult1.setTotalElements( certificateSearchResult.getTotalElements() );
        certificateSearchResult1.setSize( certificateSearchResult.getSize() );
        certificateSearchResult1.setNumber( certificateSearchResult.getNumber() );

        return certificateSearchResult1;
    }

    @Override
    public CertificateGroupSearchResult mapEntity(su.obvaza.loyalty.domain.CertificateGroupSearchResult certificateGroupSearchResult) {
        if ( certificateGroupSearchResult == null ) {
            return null;
        }

        CertificateGroupSearchResult certificateGroupSearchResult1 = new CertificateGroupSearchResult();

        // This calls another mapEntity overload, and Java picks it by the declared type of
        // getContent(). Changing that return type can quietly route the call to a different
        // overload or stop it compiling.
        certificateGroupSearchResult1.setContent( mapEntity( certificateGroupSearchResult.getContent() ) );
        certificateGroupSearchResult1.setFirstPage( certificateGroupSearchResult.getFirstPage() );
        certificateGroupSearchResult1.setLastPage( certificateGroupSearchResult.getLastPage() );
        certificateGroupSearchResult1.setTotalPages( certificateGroupSearchResult.getTotalPages() );
        certificateGroupSearchResult1.setNumberOfElements( certificateGroupSearchResult.getNumberOfElements() );
        certificateGroupSearchResult1.setTotalElements( certificateGroupSearchResult.getTotalElements() );
        certificateGroupSearchResult1.setSize( certificateGroupSearchResult.getSize() );
        certificateGroupSearchResult1.setNumber( certificateGroupSearchResult.getNumber() );

        return certificateGroupSearchResult1;
    }

    @Override
    public ValidationResult mapEntity(su.obvaza.loyalty.service.impl.utils.ValidationResult validationResult) {
        if ( validationResult == null ) {
            return null;
        }

        ValidationResult validationResult1 = new ValidationResult();

        return validationResult1;
    }

    @Override
    public VODelivery mapEntity(su.obvaza.delivery.domain.vo.delivery.VODelivery vODelivery) {
        if ( vODelivery == null ) {
            return null;
        }

        VODelivery vODelivery1 = new VODelivery();

        vODelivery1.setId( vODelivery.getId() );
        vODelivery1.setName( vODelivery.getName() );
        vODelivery1.setDeliveryName( vODelivery.getDeliveryName() );
        // The nested delivery type goes through the VODeliveryType overload below, so a null type
        // on the source gives a null type on the result rather than an empty object.
        vODelivery1.setDeliveryType( mapEntity( vODelivery.getDeliveryType() ) );
        vODelivery1.setCronExpression( vODelivery.getCronExpression() );
        vODelivery1.setBeginDate( vODelivery.getBeginDate() );
        vODelivery1.setEndDate( vODelivery.getEndDate() );
        vODelivery1.setInfoDeliverySmsDate( vODelivery.getInfoDeliverySmsDate() );
        vODelivery1.setAdapter( mapEntity( vODelivery.getAdapter() ) );
        vODelivery1.setDeliveryActualVariables( vODeliveryActualVariableListToVODeliveryActualVariableList( vODelivery.getDeliveryActualVariables() ) );
        vODelivery1.setContents( vOContentListToVOContentList( vODelivery.getContents() ) );
        vODelivery1.setConditions( vOConditionListToVOConditionList( vODelivery.getConditions() ) );
        vODelivery1.setDeliveryState( deliveryStateToDeliveryState( vODelivery.getDeliveryState() ) );
        vODelivery1.setParentId( vODelivery.getParentId() );
        vODelivery1.setCreateDate( vODelivery.getCreateDate() );

        return vODelivery1;
    }

    @Override
    public VODeliveryType mapEntity(su.obvaza.delivery.domain.vo.delivery.VODeliveryType deliveryType) {
        if ( deliveryType == null ) {
            return null;
        }

        VODeliveryType vODeliveryType = new VODeliveryType();

        vODeliveryType.setId( deliveryType.getId() );
        vODeliveryType.setName( deliveryType.getName() );
        vODeliveryType.setDescription( deliveryType.getDescription() );
        // The type enum is converted by a helper rather than assigned, because the source and
        // target enums are separate types.
        vODeliveryType.setType( deliveryTypeEnumToDeliveryTypeEnum( deliveryType.getType() ) );

        return vODeliveryType;
    }

    @Override
    public Check mapEntity(su.obvaza.loyalty.domain.vpos.Check check) {
        if ( check == null ) {
            return null;
        }

        Check check1 = new Check();

        check1.setCashCode( check.getCashCode() );
        check1.setShopCode( check.getShopCode() );
        check1.setShopLabels( check.getShopLabels() );
        check1.setIdentifier( check.getIdentifier() );
        check1.setPointsForEarn( check.getPointsForEarn() );
        check1.setPointsForSpend( check.getPointsForSpend() );
        // Positions, cards and coupons each go through their own list helper because the source
        // and target element types differ. The scalar fields around them are assigned directly.
        check1.setPositions( positionListToPositionList( check.getPositions() ) );
        check1.setCards( cardListToCardList( check.getCards() ) );
        check1.setCoupons( couponListToCouponList1( check.getCoupons() ) );
        check1.setSignature( check.getSignature() );
        check1.setSum( check.getSum() );

        return check1;
    }

    @Override
    public DiscountCampaignStatistics mapEntity(su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics discountCampaignStatistics) {
        if ( discountCampaignStatistics == null ) {
            return null;
        }

        DiscountCampaignStatistics discountCampaignStatistics1 = new DiscountCampaignStatistics();

        discountCampaignStatistics1.setDocumentAmount( discountCampaignStatistics.getDocumentAmount() );
        discountCampaignStatistics1.setAverageDocumentAmount( discountCampaignStatistics.getAverageDocumentAmount() );
        discountCampaignStatistics1.setAverageDocumentSum( discountCampaignStatistics.getAverageDocumentSum() );
        discountCampaignStatistics1.setDocumentSharePercent( discountCampaignStatistics.getDocumentSharePercent() );
        discountCampaignStatistics1.setTotalDiscountSum( discountCampaignStatistics.getTotalDiscountSum() );
        discountCampaignStatistics1.setDocumentDiscountSum( discountCampaignStatistics.getDocumentDiscountSum() );

        return discountCampaignStatistics1;
    }

    /**
     * The source here is the REST service's ShopInfoDto rather than a domain entity. Only id, shop
     * code, title and the converted label list are carried over.
     */
    @Override
    public ShopInfo mapEntity(ShopInfoDto shopInfoDto) {
        if ( shopInfoDto == null ) {
            return null;
        }

        ShopInfo shopInfo = new ShopInfo();

        shopInfo.setId( shopInfoDto.getId() );
        shopInfo.setShopCode( shopInfoDto.getShopCode() );
        shopInfo.setTitle( shopInfoDto.getTitle() );
        shopInfo.setShopLabels( mapListShopLabel( shopInfoDto.getShopLabels() ) );

        return shopInfo;
    }

    @Override
    public UserSettings mapEntity(su.obvaza.loyalty.domain.UserSettings userSettings) {
        if ( userSettings == null ) {
            return null;
        }

        UserSettings userSettings1 = new UserSettings();

        // The filter group and filter tag are separate nested types, so each goes through its own
        // conversion helper rather than being assigned directly.
        userSettings1.setFilterTagGroup( shopGroupLabelToShopGroupLabel( userSettings.getFilterTagGroup() ) );
        userSettings1.setFilerTag( shopLabelToShopLabel( userSettings.getFilerTag() ) );
        userSettings1.setId( userSettings.getId() );
        userSettings1.setUserId( userSettings.getUserId() );
        Map<String, Integer> map = userSettings.getCampaignTableColumns();
        // A null source map skips the setter entirely, so the target keeps whatever its
        // constructor gives that field rather than being set to null. This is the only field in
        // the class handled this way.
        if ( map != null ) {
            // The map is copied into a new LinkedHashMap, so adding or removing entries on the API
            // model later leaves the domain object's map untouched, and the reverse. The copy
            // keeps the source map's iteration order. The Integer values are shared between both
            // maps, which is harmless because Integer is immutable.
            userSettings1.setCampaignTableColumns( new LinkedHashMap<String, Integer>( map ) );
        }
        userSettings1.setFilterTableStatus( mapListCampaignState( userSettings.getFilterTableStatus() ) );
        userSettings1.setFilterTableTimeRangeBeginDateEnabled( userSettings.getFilterTableTimeRangeBeginDateEnabled() );
        userSettings1.setFilterTableTimeRangeEndDateEnabled( userSettings.getFilterTableTimeRangeEndDateEnabled() );
        userSettings1.setFilterTableTimeRangeBeginDate( userSettings.getFilterTableTimeRangeBeginDate() );
        userSettings1.setFilterTableTimeRangeEndDate( userSettings.getFilterTableTimeRangeEndDate() );
        userSettings1.setSizeSplitPanel( userSettings.getSizeSplitPanel() );

        return userSettings1;
    }

    @Override
    public Verification mapEntity(su.obvaza.loyalty.domain.cards.Verification verification) {
        if ( verification == null ) {
            return null;
        }

        Verification verification1 = new Verification();

        verification1.setIdverification( verification.getIdverification() );
        verification1.setType( verification.getType() );
        verification1.setName( verification.getName() );
        verification1.setAttribute( verification.getAttribute() );

        return verification1;
    }

    @Override
    public ConditionTemplate mapEntity(su.obvaza.loyalty.domain.template.ConditionTemplate conditionTemplate) {
        if ( conditionTemplate == null ) {
            return null;
        }

        ConditionTemplate conditionTemplate1 = new ConditionTemplate();

        conditionTemplate1.setId( conditionTemplate.getId() );
        conditionTemplate1.setName( conditionTemplate.getName() );
        conditionTemplate1.setDescription( conditionTemplate.getDescription() );
        conditionTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap( conditionTemplate.getVariables() ) );
        conditionTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap( conditionTemplate.getLiveText() ) );
        // isActive is the source getter for this flag, while the target uses setActive. Renaming
        // either side breaks this line at compile time.
        conditionTemplate1.setActive( conditionTemplate.isActive() );
        conditionTemplate1.setCreation( conditionTemplate.getCreation() );
        conditionTemplate1.setModification( conditionTemplate.getModification() );
        conditionTemplate1.setType( conditionTypeToConditionType( conditionTemplate.getType() ) );
        conditionTemplate1.setExpression( conditionTemplate.getExpression() );
        conditionTemplate1.setTags( conditionTagsSetToConditionTagsSet( conditionTemplate.getTags() ) );

        return conditionTemplate1;
    }


    /**
     * Converts objects from the su.obvaza.loyalty.domain and su.obvaza.delivery.domain packages into
     * their su.obvaza.loyalty.api.models counterparts. Each mapEntity overload is picked by the static
     * type of its argument, so changing a declared element type changes which conversion runs. The
     * class keeps no fields of its own.
     */
    /**
     * Builds a new API ResultTemplate field by field. A null input gives null, not an empty
     * template. A property added to either class is not carried over until it gets its own line
     * here.
     */
    @Override
    public ResultTemplate mapEntity(su.obvaza.loyalty.domain.template.ResultTemplate resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        ResultTemplate resultTemplate1 = new ResultTemplate();

        resultTemplate1.setId( resultTemplate.getId() );
        resultTemplate1.setName( resultTemplate.getName() );
        resultTemplate1.setDescription( resultTemplate.getDescription() );
        // Variables and liveText go through separate helpers. The liveText helper is tied to
        // LinkedHashMap on both sides, so changing either declared map type means changing that
        // helper as well.
        resultTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap( resultTemplate.getVariables() ) );
        resultTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap( resultTemplate.getLiveText() ) );
        resultTemplate1.setActive( resultTemplate.isActive() );
        resultTemplate1.setCreation( resultTemplate.getCreation() );
        resultTemplate1.setModification( resultTemplate.getModification() );
        resultTemplate1.setKitItems( kitItemListToKitItemList( resultTemplate.getKitItems() ) );
        // generateCounterId and isGenerateCounterId are two separate properties, copied on their
        // own lines. Neither is derived from the other here, so both must stay in this list.
        resultTemplate1.setGenerateCounterId( resultTemplate.isGenerateCounterId() );
        resultTemplate1.setObjectType( campaignObjectTypeToCampaignObjectType( resultTemplate.getObjectType() ) );
        // Conditions and conditionTemplateCounters both go through mapListConditionTemplate, so
        // any change to that method affects both lists at once.
        resultTemplate1.setConditions( mapListConditionTemplate( resultTemplate.getConditions() ) );
        resultTemplate1.setResultType( resultTypeToResultType( resultTemplate.getResultType() ) );
        resultTemplate1.setTemplateString( resultTemplate.getTemplateString() );
        resultTemplate1.setRateType( rateTypeToRateType( resultTemplate.getRateType() ) );
        resultTemplate1.setCalcExpr( resultTemplate.getCalcExpr() );
        // maxTimes and maxTimesNotSpecified are copied independently. Nothing here checks that
        // they agree with each other.
        resultTemplate1.setMaxTimes( resultTemplate.getMaxTimes() );
        resultTemplate1.setMaxTimesNotSpecified( resultTemplate.getMaxTimesNotSpecified() );
        resultTemplate1.setCouponNumber( resultTemplate.getCouponNumber() );
        resultTemplate1.setTags( resultTemplateTagSetToResultTemplateTagSet( resultTemplate.getTags() ) );
        resultTemplate1.setCounters( counterListToCounterList( resultTemplate.getCounters() ) );
        resultTemplate1.setCounterTemplates( counterTemplateListToCounterTemplateList( resultTemplate.getCounterTemplates() ) );
        resultTemplate1.setConditionTemplateCounters( mapListConditionTemplate( resultTemplate.getConditionTemplateCounters() ) );
        resultTemplate1.setIsGenerateCounterId( resultTemplate.getIsGenerateCounterId() );
        resultTemplate1.setGiftTemplates( giftTemplateListToGiftTemplateList( resultTemplate.getGiftTemplates() ) );

        return resultTemplate1;
    }

    @Override
    public Schedule.WorkingState mapEntity(su.obvaza.loyalty.domain.Schedule.WorkingState resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        Schedule.WorkingState workingState;

        switch ( resultTemplate ) {
            case WORKING: workingState = Schedule.WorkingState.WORKING;
                break;
            case TERMINATED: workingState = Schedule.WorkingState.TERMINATED;
                break;
            case UNKNOWN: workingState = Schedule.WorkingState.UNKNOWN;
                break;
            // This is reached only by a domain constant with no case above. Adding a constant to
            // the domain enum without adding a case here makes every mapping of that value throw
            // IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultTemplate );
        }

        return workingState;
    }

    @Override
    public List<Campaign> mapListCampaign(List<su.obvaza.loyalty.domain.Campaign> campaigns) {
        if ( campaigns == null ) {
            return null;
        }

        // Sizing the list to the input count up front means adding the elements never triggers a
        // resize. For 40 campaigns the backing array starts with 40 slots.
        List<Campaign> list = new ArrayList<Campaign>( campaigns.size() );
        for ( su.obvaza.loyalty.domain.Campaign campaign : campaigns ) {
            // This resolves to the mapEntity overload for the domain Campaign, because the loop
            // variable is declared with that type.
            list.add( mapEntity( campaign ) );
        }

        return list;
    }

    @Override
    public List<BonusCard> mapListBonusCards(List<su.obvaza.loyalty.domain.cards.bonuses.BonusCard> campaigns) {
        if ( campaigns == null ) {
            return null;
        }

        List<BonusCard> list = new ArrayList<BonusCard>( campaigns.size() );
        for ( su.obvaza.loyalty.domain.cards.bonuses.BonusCard bonusCard : campaigns ) {
            list.add( bonusCardToBonusCard( bonusCard ) );
        }

        return list;
    }

    @Override
    public List<CampaignLock> mapListCampaignLock(List<su.obvaza.loyalty.domain.CampaignLock> campaignLocks) {
        if ( campaignLocks == null ) {
            return null;
        }

        List<CampaignLock> list = new ArrayList<CampaignLock>( campaignLocks.size() );
        for ( su.obvaza.loyalty.domain.CampaignLock campaignLock : campaignLocks ) {
            list.add( mapEntity( campaignLock ) );
        }

        return list;
    }

    @Override
    public List<CampaignProductGroup> mapListCampaignProductGroup(List<su.obvaza.loyalty.domain.CampaignProductGroup> campaignProductGroups) {
        if ( campaignProductGroups == null ) {
            return null;
        }

        List<CampaignProductGroup> list = new ArrayList<CampaignProductGroup>( campaignProductGroups.size() );
        for ( su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroup : campaignProductGroups ) {
            list.add( mapEntity( campaignProductGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CampaignMetaInfo> mapListCampaignMetaInfo(List<CampaignMetaInfo> campaignMetaInfos) {
        if ( campaignMetaInfos == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignMetaInfo> list = new ArrayList<su.obvaza.loyalty.api.models.CampaignMetaInfo>( campaignMetaInfos.size() );
        for ( CampaignMetaInfo campaignMetaInfo : campaignMetaInfos ) {
            list.add( campaignMetaInfoToCampaignMetaInfo( campaignMetaInfo ) );
        }

        return list;
    }

    @Override
    public List<Card> mapListCard(List<su.obvaza.loyalty.domain.cards.Card> cards) {
        if ( cards == null ) {
            return null;
        }

        List<Card> list = new ArrayList<Card>( cards.size() );
        for ( su.obvaza.loyalty.domain.cards.Card card : cards ) {
            list.add( mapEntity( card ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> mapListCatalogItem(List<CatalogItem> catalogItems) {
        if ( catalogItems == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> list = new ArrayList<su.obvaza.loyalty.api.models.catalogs.CatalogItem>( catalogItems.size() );
        for ( CatalogItem catalogItem : catalogItems ) {
            list.add( catalogItemToCatalogItem( catalogItem ) );
        }

        return list;
    }

    @Override
    public List<Certificate> mapListCertificate(List<su.obvaza.loyalty.domain.Certificate> certificates) {
        if ( certificates == null ) {
            return null;
        }

        List<Certificate> list = new ArrayList<Certificate>( certificates.size() );
        for ( su.obvaza.loyalty.domain.Certificate certificate : certificates ) {
            list.add( mapEntity( certificate ) );
        }

        return list;
    }

    @Override
    public List<CompositeCampaign> mapListCompositeCampaign(List<su.obvaza.loyalty.domain.CompositeCampaign> compositeCampaigns) {
        if ( compositeCampaigns == null ) {
            return null;
        }

        List<CompositeCampaign> list = new ArrayList<CompositeCampaign>( compositeCampaigns.size() );
        for ( su.obvaza.loyalty.domain.CompositeCampaign compositeCampaign : compositeCampaigns ) {
            list.add( mapEntity( compositeCampaign ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CounterToUnload> mapListCounterToUnload(List<CounterToUnload> countersToUnload) {
        if ( countersToUnload == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CounterToUnload> list = new ArrayList<su.obvaza.loyalty.api.models.CounterToUnload>( countersToUnload.size() );
        for ( CounterToUnload counterToUnload : countersToUnload ) {
            list.add( counterToUnloadToCounterToUnload( counterToUnload ) );
        }

        return list;
    }

    @Override
    public List<CouponFormat> mapListCouponFormat(List<su.obvaza.loyalty.domain.CouponFormat> couponFormats) {
        if ( couponFormats == null ) {
            return null;
        }

        List<CouponFormat> list = new ArrayList<CouponFormat>( couponFormats.size() );
        for ( su.obvaza.loyalty.domain.CouponFormat couponFormat : couponFormats ) {
            list.add( mapEntity( couponFormat ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> mapListRule(List<TemplateVariable.Rule> rules) {
        if ( rules == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> list = new ArrayList<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>( rules.size() );
        for ( TemplateVariable.Rule rule : rules ) {
            list.add( ruleToRule( rule ) );
        }

        return list;
    }

    @Override
    public List<CampaignResult> mapListCampaignResult(List<su.obvaza.loyalty.domain.CampaignResult> campaignResults) {
        if ( campaignResults == null ) {
            return null;
        }

        List<CampaignResult> list = new ArrayList<CampaignResult>( campaignResults.size() );
        for ( su.obvaza.loyalty.domain.CampaignResult campaignResult : campaignResults ) {
            list.add( mapEntity( campaignResult ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CampaignGroup> mapListCampaignGroup(List<CampaignGroup> campaignGroups) {
        if ( campaignGroups == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignGroup> list = new ArrayList<su.obvaza.loyalty.api.models.CampaignGroup>( campaignGroups.size() );
        for ( CampaignGroup campaignGroup : campaignGroups ) {
            list.add( campaignGroupToCampaignGroup( campaignGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.CampaignState> mapListCampaignState(List<CampaignState> campaignStates) {
        if ( campaignStates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignState> list = new ArrayList<su.obvaza.loyalty.api.models.CampaignState>( campaignStates.size() );
        for ( CampaignState campaignState : campaignStates ) {
            list.add( campaignStateToCampaignState( campaignState ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.DeliveryState> mapListDeliveryState(List<DeliveryState> deliveryStates) {
        if ( deliveryStates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.DeliveryState> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.DeliveryState>( deliveryStates.size() );
        for ( DeliveryState deliveryState : deliveryStates ) {
            list.add( deliveryStateToDeliveryState( deliveryState ) );
        }

        return list;
    }

    @Override
    public List<SimpleCardGroup> mapListSimpleCardGroup(List<su.obvaza.loyalty.domain.SimpleCardGroup> simpleCardGroups) {
        if ( simpleCardGroups == null ) {
            return null;
        }

        List<SimpleCardGroup> list = new ArrayList<SimpleCardGroup>( simpleCardGroups.size() );
        for ( su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroup : simpleCardGroups ) {
            list.add( mapEntity( simpleCardGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.AccountingScheduledImpact> mapListAccountingScheduledImpact(List<AccountingScheduledImpact> accountingScheduledImpacts) {
        if ( accountingScheduledImpacts == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.AccountingScheduledImpact> list = new ArrayList<su.obvaza.loyalty.api.models.AccountingScheduledImpact>( accountingScheduledImpacts.size() );
        for ( AccountingScheduledImpact accountingScheduledImpact : accountingScheduledImpacts ) {
            list.add( accountingScheduledImpactToAccountingScheduledImpact( accountingScheduledImpact ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended> mapListAssetExtended(List<AssetExtended> assetExtendeds) {
        if ( assetExtendeds == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended> list = new ArrayList<su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended>( assetExtendeds.size() );
        for ( AssetExtended assetExtended : assetExtendeds ) {
            list.add( assetExtendedToAssetExtended( assetExtended ) );
        }

        return list;
    }

    @Override
    public List<Schedule> mapListSchedule(List<su.obvaza.loyalty.domain.Schedule> schedules) {
        if ( schedules == null ) {
            return null;
        }

        List<Schedule> list = new ArrayList<Schedule>( schedules.size() );
        for ( su.obvaza.loyalty.domain.Schedule schedule : schedules ) {
            list.add( mapEntity( schedule ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.VOPartialCampaign> mapListVOPartialCampaign(List<VOPartialCampaign> voPartialCampaigns) {
        if ( voPartialCampaigns == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.VOPartialCampaign> list = new ArrayList<su.obvaza.loyalty.api.models.VOPartialCampaign>( voPartialCampaigns.size() );
        for ( VOPartialCampaign vOPartialCampaign : voPartialCampaigns ) {
            list.add( vOPartialCampaignToVOPartialCampaign( vOPartialCampaign ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.ShopGroupLabel> mapListShopGroupLabel(List<ShopGroupLabel> shopGroupLabels) {
        if ( shopGroupLabels == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.ShopGroupLabel> list = new ArrayList<su.obvaza.loyalty.api.models.ShopGroupLabel>( shopGroupLabels.size() );
        for ( ShopGroupLabel shopGroupLabel : shopGroupLabels ) {
            list.add( shopGroupLabelToShopGroupLabel( shopGroupLabel ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.ShopLabel> mapListShopLabel(List<ShopLabel> shopLabels) {
        if ( shopLabels == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.ShopLabel> list = new ArrayList<su.obvaza.loyalty.api.models.ShopLabel>( shopLabels.size() );
        for ( ShopLabel shopLabel : shopLabels ) {
            list.add( shopLabelToShopLabel( shopLabel ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.cards.HistoryChange> mapListHistoryChange(List<HistoryChange> historyChanges) {
        if ( historyChanges == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.cards.HistoryChange> list = new ArrayList<su.obvaza.loyalty.api.models.cards.HistoryChange>( historyChanges.size() );
        for ( HistoryChange historyChange : historyChanges ) {
            list.add( historyChangeToHistoryChange( historyChange ) );
        }

        return list;
    }

    @Override
    public List<Organization> mapListOrganization(List<su.obvaza.loyalty.domain.cards.Organization> organizations) {
        if ( organizations == null ) {
            return null;
        }

        List<Organization> list = new ArrayList<Organization>( organizations.size() );
        for ( su.obvaza.loyalty.domain.cards.Organization organization : organizations ) {
            list.add( mapEntity( organization ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter> mapListVOTemplateAdapter(List<VOTemplateAdapter> voTemplateAdapters) {
        if ( voTemplateAdapters == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter>( voTemplateAdapters.size() );
        for ( VOTemplateAdapter vOTemplateAdapter : voTemplateAdapters ) {
            list.add( vOTemplateAdapterToVOTemplateAdapter( vOTemplateAdapter ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable> mapListVOAdapterVariable(List<VOAdapterVariable> voAdapterVariables) {
        if ( voAdapterVariables == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable>( voAdapterVariables.size() );
        for ( VOAdapterVariable vOAdapterVariable : voAdapterVariables ) {
            list.add( vOAdapterVariableToVOAdapterVariable( vOAdapterVariable ) );
        }

        return list;
    }

    @Override
    public List<VOAdapter> mapListVOAdapter(List<su.obvaza.delivery.domain.vo.gateway.VOAdapter> voAdapters) {
        if ( voAdapters == null ) {
            return null;
        }

        List<VOAdapter> list = new ArrayList<VOAdapter>( voAdapters.size() );
        for ( su.obvaza.delivery.domain.vo.gateway.VOAdapter vOAdapter : voAdapters ) {
            list.add( mapEntity( vOAdapter ) );
        }

        return list;
    }

    @Override
    public List<VODelivery> mapListVODelivery(List<su.obvaza.delivery.domain.vo.delivery.VODelivery> voDeliveries) {
        if ( voDeliveries == null ) {
            return null;
        }

        List<VODelivery> list = new ArrayList<VODelivery>( voDeliveries.size() );
        for ( su.obvaza.delivery.domain.vo.delivery.VODelivery vODelivery : voDeliveries ) {
            list.add( mapEntity( vODelivery ) );
        }

        return list;
    }

    @Override
    public List<VODeliveryType> mapListVODeliveryType(List<su.obvaza.delivery.domain.vo.delivery.VODeliveryType> voDeliveryTypes) {
        if ( voDeliveryTypes == null ) {
            return null;
        }

        List<VODeliveryType> list = new ArrayList<VODeliveryType>( voDeliveryTypes.size() );
        for ( su.obvaza.delivery.domain.vo.delivery.VODeliveryType vODeliveryType : voDeliveryTypes ) {
            list.add( mapEntity( vODeliveryType ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable> mapListVODeliveryVariable(List<VODeliveryVariable> voDeliveryVariables) {
        if ( voDeliveryVariables == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable>( voDeliveryVariables.size() );
        for ( VODeliveryVariable vODeliveryVariable : voDeliveryVariables ) {
            list.add( vODeliveryVariableToVODeliveryVariable( vODeliveryVariable ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType> mapListVOContentType(List<VOContentType> voContentTypes) {
        if ( voContentTypes == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType>( voContentTypes.size() );
        for ( VOContentType vOContentType : voContentTypes ) {
            list.add( vOContentTypeToVOContentType( vOContentType ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable> mapListVOContentVariable(List<VOContentVariable> voContentVariables) {
        if ( voContentVariables == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable>( voContentVariables.size() );
        for ( VOContentVariable vOContentVariable : voContentVariables ) {
            list.add( vOContentVariableToVOContentVariable( vOContentVariable ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate> mapListVOConditionTemplate(List<VOConditionTemplate> voConditionTemplates) {
        if ( voConditionTemplates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate> list = new ArrayList<su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate>( voConditionTemplates.size() );
        for ( VOConditionTemplate vOConditionTemplate : voConditionTemplates ) {
            list.add( vOConditionTemplateToVOConditionTemplate( vOConditionTemplate ) );
        }

        return list;
    }


    /**
     * Converts API model objects into domain objects and back.
     */
    /**
     * Methods from here down to the map converters turn domain objects into API models, and the
     * mapEntity overloads further down go the other way. A null source returns null, not an empty
     * list, so callers must null-check. An empty source returns a new, empty list.
     */
    @Override
    public List<su.obvaza.loyalty.api.models.FiscalRegisterSettings> mapListFiscalRegisterSettings(List<FiscalRegisterSettings> fiscalRegisterSettings) {
        if ( fiscalRegisterSettings == null ) {
            return null;
        }

        // The copy is sized to the source so it never grows. Elements keep source order and are
        // converted one at a time, so an exception from any one element aborts the whole list.
        List<su.obvaza.loyalty.api.models.FiscalRegisterSettings> list = new ArrayList<su.obvaza.loyalty.api.models.FiscalRegisterSettings>( fiscalRegisterSettings.size() );
        for ( FiscalRegisterSettings fiscalRegisterSettings1 : fiscalRegisterSettings ) {
            list.add( fiscalRegisterSettingsToFiscalRegisterSettings( fiscalRegisterSettings1 ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup> mapListFiscalRegisterSettingsGroup(List<FiscalRegisterSettingsGroup> fiscalRegisterSettingsGroup) {
        if ( fiscalRegisterSettingsGroup == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup> list = new ArrayList<su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup>( fiscalRegisterSettingsGroup.size() );
        for ( FiscalRegisterSettingsGroup fiscalRegisterSettingsGroup1 : fiscalRegisterSettingsGroup ) {
            list.add( fiscalRegisterSettingsGroupToFiscalRegisterSettingsGroup( fiscalRegisterSettingsGroup1 ) );
        }

        return list;
    }

    @Override
    public List<ConditionTypeLM> mapListConditionTypeLM(List<su.obvaza.loyalty.domain.template.ConditionTypeLM> conditionsTypeLM) {
        if ( conditionsTypeLM == null ) {
            return null;
        }

        // Each element goes through the mapEntity overload for its type. A null element therefore
        // becomes whatever that overload returns for null.
        List<ConditionTypeLM> list = new ArrayList<ConditionTypeLM>( conditionsTypeLM.size() );
        for ( su.obvaza.loyalty.domain.template.ConditionTypeLM conditionTypeLM : conditionsTypeLM ) {
            list.add( mapEntity( conditionTypeLM ) );
        }

        return list;
    }

    @Override
    public List<Verification> mapListVerification(List<su.obvaza.loyalty.domain.cards.Verification> verifications) {
        if ( verifications == null ) {
            return null;
        }

        List<Verification> list = new ArrayList<Verification>( verifications.size() );
        for ( su.obvaza.loyalty.domain.cards.Verification verification : verifications ) {
            list.add( mapEntity( verification ) );
        }

        return list;
    }

    @Override
    public List<ConditionTemplate> mapListConditionTemplate(List<su.obvaza.loyalty.domain.template.ConditionTemplate> conditionTemplates) {
        if ( conditionTemplates == null ) {
            return null;
        }

        List<ConditionTemplate> list = new ArrayList<ConditionTemplate>( conditionTemplates.size() );
        for ( su.obvaza.loyalty.domain.template.ConditionTemplate conditionTemplate : conditionTemplates ) {
            list.add( mapEntity( conditionTemplate ) );
        }

        return list;
    }

    @Override
    public List<ResultTemplate> mapListResultTemplate(List<su.obvaza.loyalty.domain.template.ResultTemplate> resultTemplates) {
        if ( resultTemplates == null ) {
            return null;
        }

        List<ResultTemplate> list = new ArrayList<ResultTemplate>( resultTemplates.size() );
        for ( su.obvaza.loyalty.domain.template.ResultTemplate resultTemplate : resultTemplates ) {
            list.add( mapEntity( resultTemplate ) );
        }

        return list;
    }

    @Override
    public Collection<ProductListItem> mapCollectionProductListItem(Collection<su.obvaza.loyalty.domain.ProductListItem> productListItems) {
        if ( productListItems == null ) {
            return null;
        }

        // The result is always an ArrayList, whatever collection type is passed in. A Set comes
        // back as a list in the Set's iteration order, and duplicates in other sources are kept.
        Collection<ProductListItem> collection = new ArrayList<ProductListItem>( productListItems.size() );
        for ( su.obvaza.loyalty.domain.ProductListItem productListItem : productListItems ) {
            collection.add( mapEntity( productListItem ) );
        }

        return collection;
    }

    @Override
    public Collection<su.obvaza.loyalty.api.models.Valut> mapCollectionValut(Collection<Valut> valuts) {
        if ( valuts == null ) {
            return null;
        }

        Collection<su.obvaza.loyalty.api.models.Valut> collection = new ArrayList<su.obvaza.loyalty.api.models.Valut>( valuts.size() );
        for ( Valut valut : valuts ) {
            collection.add( valutToValut( valut ) );
        }

        return collection;
    }

    @Override
    public Collection<ShopInfo> mapCollectionShopInfo(Collection<ShopInfoDto> shopInfos) {
        if ( shopInfos == null ) {
            return null;
        }

        // Each ShopInfoDto becomes a ShopInfo through its own overload, one per element and in
        // source order.
        Collection<ShopInfo> collection = new ArrayList<ShopInfo>( shopInfos.size() );
        for ( ShopInfoDto shopInfoDto : shopInfos ) {
            collection.add( mapEntity( shopInfoDto ) );
        }

        return collection;
    }

    @Override
    public Map<ResultTemplate, String> mapResultTemplateString(Map<su.obvaza.loyalty.domain.template.ResultTemplate, String> resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        // Capacity is size / 0.75 + 1, never below 16, so every entry fits under the default 0.75
        // load factor without resizing. For example, 12 entries give 17, 30 give 41 and 0 give 16.
        Map<ResultTemplate, String> map = new LinkedHashMap<ResultTemplate, String>( Math.max( (int) ( resultTemplate.size() / .75f ) + 1, 16 ) );

        // LinkedHashMap keeps the source's iteration order. Keys are converted objects, so if two
        // source keys convert to equal keys, the later value overwrites the earlier one. The entry
        // then stays where the first key was inserted, and the result has fewer entries than the
        // source.
        for ( java.util.Map.Entry<su.obvaza.loyalty.domain.template.ResultTemplate, String> entry : resultTemplate.entrySet() ) {
            ResultTemplate key = mapEntity( entry.getKey() );
            String value = entry.getValue();
            map.put( key, value );
        }

        return map;
    }

    @Override
    public Map<String, ResultTemplate> mapStringResultTemplate(Map<String, su.obvaza.loyalty.domain.template.ResultTemplate> resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        // Only the values are converted and the String keys are kept, so the result always has
        // exactly as many entries as the source.
        Map<String, ResultTemplate> map = new LinkedHashMap<String, ResultTemplate>( Math.max( (int) ( resultTemplate.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<String, su.obvaza.loyalty.domain.template.ResultTemplate> entry : resultTemplate.entrySet() ) {
            String key = entry.getKey();
            ResultTemplate value = mapEntity( entry.getValue() );
            map.put( key, value );
        }

        return map;
    }

    @Override
    public Map<ConditionTemplate, String> mapConditionTemplateString(Map<su.obvaza.loyalty.domain.template.ConditionTemplate, String> conditionTemplate) {
        if ( conditionTemplate == null ) {
            return null;
        }

        // Same sizing rule as above. Converted keys that compare equal collapse into one entry,
        // and the last value wins.
        Map<ConditionTemplate, String> map = new LinkedHashMap<ConditionTemplate, String>( Math.max( (int) ( conditionTemplate.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<su.obvaza.loyalty.domain.template.ConditionTemplate, String> entry : conditionTemplate.entrySet() ) {
            ConditionTemplate key = mapEntity( entry.getKey() );
            String value = entry.getValue();
            map.put( key, value );
        }

        return map;
    }

    @Override
    public Map<String, ConditionTemplate> mapStringConditionTemplate(Map<String, su.obvaza.loyalty.domain.template.ConditionTemplate> conditionTemplate) {
        if ( conditionTemplate == null ) {
            return null;
        }

        // String keys are kept unchanged, so no entries merge here. Only the values are converted.
        Map<String, ConditionTemplate> map = new LinkedHashMap<String, ConditionTemplate>( Math.max( (int) ( conditionTemplate.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<String, su.obvaza.loyalty.domain.template.ConditionTemplate> entry : conditionTemplate.entrySet() ) {
            String key = entry.getKey();
            ConditionTemplate value = mapEntity( entry.getValue() );
            map.put( key, value );
        }

        return map;
    }

    @Override
    public su.obvaza.loyalty.domain.Campaign mapEntity(Campaign campaign) {
        // Dispatch is on the runtime subtype, and the first matching instanceof wins. A subtype
        // must be tested before any of its supertypes in this chain, or it would be handled by the
        // supertype's converter.
        if ( campaign == null ) {
            return null;
        }
        
        if (campaign instanceof su.obvaza.loyalty.api.models.AdvertisingCampaign) {
            return advertisingCampaignToAdvertisingCampaign1((su.obvaza.loyalty.api.models.AdvertisingCampaign) campaign);
        }
        else if (campaign instanceof su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign) {
            return bonusAutoAccrueCampaignToBonusAutoAccrueCampaign2((su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign) campaign);
        }
        else if (campaign instanceof su.obvaza.loyalty.api.models.BonusCampaign) {
            return bonusCampaignToBonusCampaign1((su.obvaza.loyalty.api.models.BonusCampaign) campaign);
        }
        else if (campaign instanceof su.obvaza.loyalty.api.models.CouponCampaign) {
            return couponCampaignToCouponCampaign1((su.obvaza.loyalty.api.models.CouponCampaign) campaign);
        }
        else if (campaign instanceof su.obvaza.loyalty.api.models.DiscountCampaign) {
            return discountCampaignToDiscountCampaign1((su.obvaza.loyalty.api.models.DiscountCampaign) campaign);
        }
        else if (campaign instanceof su.obvaza.loyalty.api.models.LimitCampaign) {
            return limitCampaignToLimitCampaign1((su.obvaza.loyalty.api.models.LimitCampaign) campaign);
        }
        else {
            // A Campaign matching none of the branches, including a plain base-class instance,
            // throws IllegalArgumentException naming its class. Every new subclass needs a branch
            // here.
            throw new IllegalArgumentException("Not all subclasses are supported for this mapping. Missing for " + campaign.getClass());
        }
    }

    @Override
    public su.obvaza.loyalty.domain.CampaignResult mapEntity(CampaignResult campaignResult) {
        if ( campaignResult == null ) {
            return null;
        }
        
        // Same first-match rule as for campaigns. When adding a result subtype, place it before
        // any result type it extends.
        if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultMessageCash) {
            return campaignResultMessageCashToCampaignResultMessageCash1((su.obvaza.loyalty.api.models.CampaignResultMessageCash) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultMessageClient) {
            return campaignResultMessageClientToCampaignResultMessageClient1((su.obvaza.loyalty.api.models.CampaignResultMessageClient) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient) {
            return campaignResultMessageDisplayClientToCampaignResultMessageDisplayClient1((su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultMessageReport) {
            return campaignResultMessageReportToCampaignResultMessageReport1((su.obvaza.loyalty.api.models.CampaignResultMessageReport) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultCoupon) {
            return campaignResultCouponToCampaignResultCoupon1((su.obvaza.loyalty.api.models.CampaignResultCoupon) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultImpact) {
            return campaignResultImpactToCampaignResultImpact1((su.obvaza.loyalty.api.models.CampaignResultImpact) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultKitObject) {
            return campaignResultKitObjectToCampaignResultKitObject1((su.obvaza.loyalty.api.models.CampaignResultKitObject) campaignResult);
        }
        else if (campaignResult instanceof su.obvaza.loyalty.api.models.CampaignResultPositionNotification) {
            return campaignResultPositionNotificationToCampaignResultPositionNotification1((su.obvaza.loyalty.api.models.CampaignResultPositionNotification) campaignResult);
        }
        else {
            // Any other CampaignResult class, including the base class itself, is rejected rather
            // than mapped partially.
            throw new IllegalArgumentException("Not all subclasses are supported for this mapping. Missing for " + campaignResult.getClass());
        }
    }

    @Override
    public su.obvaza.loyalty.domain.DiscountRate mapEntity(DiscountRate discountRate) {
        if ( discountRate == null ) {
            return null;
        }
        
        // Same first-match dispatch. The five rate kinds each have their own converter, and
        // anything else is rejected below.
        if (discountRate instanceof su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent) {
            return discountRateCalculatedPercentToDiscountRateCalculatedPercent1((su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent) discountRate);
        }
        else if (discountRate instanceof su.obvaza.loyalty.api.models.DiscountRateIndex) {
            return discountRateIndexToDiscountRateIndex1((su.obvaza.loyalty.api.models.DiscountRateIndex) discountRate);
        }
        else if (discountRate instanceof su.obvaza.loyalty.api.models.DiscountRatePercent) {
            return discountRatePercentToDiscountRatePercent1((su.obvaza.loyalty.api.models.DiscountRatePercent) discountRate);
        }
        else if (discountRate instanceof su.obvaza.loyalty.api.models.DiscountRatePrice) {
            return discountRatePriceToDiscountRatePrice1((su.obvaza.loyalty.api.models.DiscountRatePrice) discountRate);
        }
        else if (discountRate instanceof su.obvaza.loyalty.api.models.DiscountRateSum) {
            return discountRateSumToDiscountRateSum1((su.obvaza.loyalty.api.models.DiscountRateSum) discountRate);
        }
        else {
            // A new DiscountRate subclass fails here at runtime until a branch is added for it.
            throw new IllegalArgumentException("Not all subclasses are supported for this mapping. Missing for " + discountRate.getClass());
        }
    }

    @Override
    public Account mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.Account account) {
        if ( account == null ) {
            return null;
        }

        // Only the number is carried over. Every other field of the new Account keeps whatever its
        // constructor sets.
        Account account1 = new Account();

        account1.setNumber( account.getNumber() );

        return account1;
    }

    @Override
    public Asset mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.Asset asset) {
        if ( asset == null ) {
            return null;
        }

        Asset asset1 = new Asset();

        // All nine fields are transferred one by one. A field added to Asset stays unset until a
        // line is added here.
        asset1.setType( asset.getType() );
        asset1.setSessionId( asset.getSessionId() );
        asset1.setAmount( asset.getAmount() );
        asset1.setCardNumber( asset.getCardNumber() );
        asset1.setTimeFromCash( asset.getTimeFromCash() );
        asset1.setAcceptId( asset.getAcceptId() );
        asset1.setAcceptWeight( asset.getAcceptWeight() );
        asset1.setTimeBeginAccept( asset.getTimeBeginAccept() );
        asset1.setTimeEndAccept( asset.getTimeEndAccept() );

        return asset1;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.Card mapEntity(Card card) {
        if ( card == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.Card card1 = new su.obvaza.loyalty.domain.cards.Card();

        // The card group and client are converted through their own overloads into domain objects.
        // The remaining fields are handed over through matching getter and setter pairs.
        card1.setCardgroup( mapEntity( card.getCardgroup() ) );
        card1.setClient( mapEntity( card.getClient() ) );
        card1.setIdcard( card.getIdcard() );
        card1.setNumber( card.getNumber() );
        card1.setBlocked( card.getBlocked() );
        card1.setCardSum( card.getCardSum() );
        card1.setLastKnownBonusBalance( card.getLastKnownBonusBalance() );
        card1.setLastKnownBonusBalanceDate( card.getLastKnownBonusBalanceDate() );
        card1.setMultiplicator( card.getMultiplicator() );
        card1.setMultiplicatorbeg( card.getMultiplicatorbeg() );
        card1.setMultiplicatorend( card.getMultiplicatorend() );
        card1.setMultiplicatorcurrent( card.getMultiplicatorcurrent() );
        card1.setDiscountpercent( card.getDiscountpercent() );
        card1.setPincode( card.getPincode() );
        card1.setPurchases( card.getPurchases() );
        card1.setIdclient( card.getIdclient() );
        card1.setIdcardgroup( card.getIdcardgroup() );
        card1.setCardstatus( card.getCardstatus() );
        card1.setShopcode( card.getShopcode() );
        card1.setValiditydatebeg( card.getValiditydatebeg() );
        card1.setValiditydateend( card.getValiditydateend() );
        card1.setOptions( card.getOptions() );

        return card1;
    }

    @Override
    public List<su.obvaza.loyalty.domain.cards.Card> mapCardEntities(List<Card> cards) {
        if ( cards == null ) {
            return null;
        }

        // A null card in the list becomes a null element, because mapEntity(Card) returns null for
        // null input.
        List<su.obvaza.loyalty.domain.cards.Card> list = new ArrayList<su.obvaza.loyalty.domain.cards.Card>( cards.size() );
        for ( Card card : cards ) {
            list.add( mapEntity( card ) );
        }

        return list;
    }

    @Override
    public su.obvaza.loyalty.domain.CampaignLock mapEntity(CampaignLock campaignLock) {
        if ( campaignLock == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignLock campaignLock1 = new su.obvaza.loyalty.domain.CampaignLock();

        campaignLock1.setId( campaignLock.getId() );
        campaignLock1.setCampaignId( campaignLock.getCampaignId() );
        campaignLock1.setUserUid( campaignLock.getUserUid() );
        // Nested lock info is converted through its own overload, so a lock without info gets null
        // info.
        campaignLock1.setCampaignLockInfo( mapEntity( campaignLock.getCampaignLockInfo() ) );

        return campaignLock1;
    }

    @Override
    public CampaignLockInfo mapEntity(su.obvaza.loyalty.api.models.CampaignLockInfo campaignLockInfo) {
        if ( campaignLockInfo == null ) {
            return null;
        }

        CampaignLockInfo campaignLockInfo1 = new CampaignLockInfo();

        campaignLockInfo1.setTime( campaignLockInfo.getTime() );
        campaignLockInfo1.setIpAddress( campaignLockInfo.getIpAddress() );
        campaignLockInfo1.setBrowserName( campaignLockInfo.getBrowserName() );
        campaignLockInfo1.setBrowserVersion( campaignLockInfo.getBrowserVersion() );
        campaignLockInfo1.setOs( campaignLockInfo.getOs() );

        return campaignLockInfo1;
    }

    @Override
    public CampaignMetaInfo mapEntity(su.obvaza.loyalty.api.models.CampaignMetaInfo campaignMetaInfo) {
        if ( campaignMetaInfo == null ) {
            return null;
        }

        // CampaignMetaInfo is built through its builder rather than setters. The id goes through a
        // dedicated converter, and the catalog and counter lists go through list converters.
        CampaignMetaInfo.CampaignMetaInfoBuilder campaignMetaInfo1 = CampaignMetaInfo.builder();

        campaignMetaInfo1.id( campaignMetaInfoIdToCampaignMetaInfoId1( campaignMetaInfo.getId() ) );
        campaignMetaInfo1.state( mapEntity( campaignMetaInfo.getState() ) );
        campaignMetaInfo1.campaignCatalog( mapListCatalogCore( campaignMetaInfo.getCampaignCatalog() ) );
        campaignMetaInfo1.counters( mapListCounterToUnloadCore( campaignMetaInfo.getCounters() ) );

        return campaignMetaInfo1.build();
    }

    @Override
    public su.obvaza.loyalty.domain.catalogs.Catalog mapEntity(Catalog catalog) {
        if ( catalog == null ) {
            return null;
        }

        // The catalog is likewise assembled through a builder. Its items are converted as a whole
        // list by a helper.
        su.obvaza.loyalty.domain.catalogs.Catalog.CatalogBuilder catalog1 = su.obvaza.loyalty.domain.catalogs.Catalog.builder();

        catalog1.id( catalog.getId() );
        catalog1.catalogId( catalog.getCatalogId() );
        catalog1.name( catalog.getName() );
        catalog1.catalogItems( catalogItemListToCatalogItemList( catalog.getCatalogItems() ) );

        return catalog1.build();
    }

    @Override
    public su.obvaza.loyalty.domain.CompositeCampaign mapEntity(CompositeCampaign compositeCampaign) {
        if ( compositeCampaign == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CompositeCampaign compositeCampaign1 = new su.obvaza.loyalty.domain.CompositeCampaign();

        compositeCampaign1.setId( compositeCampaign.getId() );
        compositeCampaign1.setCompositeName( compositeCampaign.getCompositeName() );
        // The interaction type is converted through its own overload, while the other composite
        // fields are handed over through getter and setter pairs.
        compositeCampaign1.setCompositeInteractionType( mapEntity( compositeCampaign.getCompositeInteractionType() ) );
        compositeCampaign1.setActualWithAll( compositeCampaign.getActualWithAll() );
        compositeCampaign1.setCode( compositeCampaign.getCode() );
        compositeCampaign1.setCreate( compositeCampaign.getCreate() );
        compositeCampaign1.setPriority( compositeCampaign.getPriority() );

        return compositeCampaign1;
    }


    /**
     * Converts API-layer models into their domain counterparts, one overload per type. Every method
     * returns null for a null argument instead of throwing, so callers must handle a null result. Enum
     * overloads throw IllegalArgumentException for any constant they have no case for.
     */
    @Override
    public su.obvaza.loyalty.domain.LoyaltyUser mapEntity(LoyaltyUser entity) {
        if ( entity == null ) {
            return null;
        }

        // The domain user is built through its builder, so any field not set below keeps the
        // builder's default.
        su.obvaza.loyalty.domain.LoyaltyUser.LoyaltyUserBuilder builder = su.obvaza.loyalty.domain.LoyaltyUser.builder();

        builder.uid( entity.getUid() );
        builder.userName( entity.getUserName() );
        builder.password( entity.getPassword() );
        // Roles and rights sections are converted element by element through helper methods, not
        // assigned from the source lists.
        builder.roles( loyaltyUserRoleListToLoyaltyUserRoleList1( entity.getRoles() ) );
        builder.rightsSectionsUser( rightsSectionListToRightsSectionList1( entity.getRightsSectionsUser() ) );
        // A null permission list skips the builder call, so the builder default stays in place
        // rather than an explicit null.
        List<String> list = entity.getPermissionRoles();
        if ( list != null ) {
            // The list is copied into a new ArrayList, so later changes to the source list do not
            // reach the built user.
            builder.permissionRoles( new ArrayList<>( list ) );
        }

        return builder.build();
    }

    @Override
    public CampaignState mapEntity(su.obvaza.loyalty.api.models.CampaignState state) {
        if ( state == null ) {
            return null;
        }

        CampaignState campaignState;

        // Each source constant is paired by name with a target constant. A constant added to the
        // source enum without a case here compiles but throws IllegalArgumentException at runtime.
        switch ( state ) {
            case DRAFT:
                campaignState = CampaignState.DRAFT;
                break;
            case TO_CONFIRM:
                campaignState = CampaignState.TO_CONFIRM;
                break;
            case ACTIVE:
                campaignState = CampaignState.ACTIVE;
                break;
            case DRAFT_ACTIVE:
                campaignState = CampaignState.DRAFT_ACTIVE;
                break;
            case TO_CONFIRM_DRAFT_ACTIVE:
                campaignState = CampaignState.TO_CONFIRM_DRAFT_ACTIVE;
                break;
            case CLOSE:
                campaignState = CampaignState.CLOSE;
                break;
            case END_TIME:
                campaignState = CampaignState.END_TIME;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + state );
        }

        return campaignState;
    }

    @Override
    public su.obvaza.delivery.domain.vo.gateway.VOAdapter mapEntity(VOAdapter entity) {
        if ( entity == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.gateway.VOAdapter vOAdapter = new su.obvaza.delivery.domain.vo.gateway.VOAdapter();

        vOAdapter.setId( entity.getId() );
        vOAdapter.setName( entity.getName() );
        vOAdapter.setHost( entity.getHost() );
        vOAdapter.setPort( entity.getPort() );
        vOAdapter.setAdapterClassName( entity.getAdapterClassName() );
        vOAdapter.setActive( entity.getActive() );
        // The template adapter and the actual variables go through conversion helpers, so the
        // target does not hold the API objects themselves.
        vOAdapter.setTemplateAdapter( vOTemplateAdapterToVOTemplateAdapter1( entity.getTemplateAdapter() ) );
        vOAdapter.setActualVariables( vOAdapterActualVariableSetToVOAdapterActualVariableSet1( entity.getActualVariables() ) );

        return vOAdapter;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.bonuses.BonusCard mapEntity(BonusCard entity) {
        if ( entity == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.bonuses.BonusCard bonusCard = new su.obvaza.loyalty.domain.cards.bonuses.BonusCard();

        bonusCard.setNumber( entity.getNumber() );
        bonusCard.setAccountNumber( entity.getAccountNumber() );
        // Only number, account number, status and additional status are copied. Any other target
        // field keeps its constructor default.
        bonusCard.setStatus( statusEnumToStatusEnum1( entity.getStatus() ) );
        bonusCard.setAdditionalStatus( entity.getAdditionalStatus() );

        return bonusCard;
    }

    /**
     * Null gives null, an empty list gives an empty list, and order and size are kept. A null
     * element becomes a null element, because the single-card overload returns null for it.
     */
    @Override
    public List<su.obvaza.loyalty.domain.cards.bonuses.BonusCard> mapEntities(List<BonusCard> entities) {
        if ( entities == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.cards.bonuses.BonusCard> list = new ArrayList<su.obvaza.loyalty.domain.cards.bonuses.BonusCard>( entities.size() );
        for ( BonusCard bonusCard : entities ) {
            list.add( mapEntity( bonusCard ) );
        }

        return list;
    }

    @Override
    public Pincode mapEntity(su.obvaza.loyalty.api.models.cards.bonuses.Pincode entity) {
        if ( entity == null ) {
            return null;
        }

        String number = null;
        String pincode = null;

        number = entity.getNumber();
        pincode = entity.getPincode();

        // The constructor takes the card number first and the pincode second. Both are Strings, so
        // swapping them would still compile and silently exchange the values.
        Pincode pincode1 = new Pincode( number, pincode );

        return pincode1;
    }

    @Override
    public su.obvaza.loyalty.domain.Schedule mapEntity(Schedule schedule) {
        if ( schedule == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.Schedule schedule1 = new su.obvaza.loyalty.domain.Schedule();

        schedule1.setId( schedule.getId() );
        schedule1.setExpression( schedule.getExpression() );
        schedule1.setActionId( schedule.getActionId() );
        schedule1.setTerminalId( schedule.getTerminalId() );
        // Campaign codes are copied into a new LinkedHashSet, which keeps the source iteration
        // order and detaches the target from the source set. A null source set leaves the target's
        // own value untouched.
        Set<String> set = schedule.getCampaignCodes();
        if ( set != null ) {
            schedule1.setCampaignCodes( new LinkedHashSet<>( set ) );
        }
        // Campaigns and shop labels are converted element by element through helpers.
        schedule1.setCampaigns( bonusAutoAccrueCampaignListToBonusAutoAccrueCampaignList1( schedule.getCampaigns() ) );
        schedule1.setShopLabels( shopLabelListToShopLabelList( schedule.getShopLabels() ) );
        schedule1.setCountEndPoints( schedule.getCountEndPoints() );
        schedule1.setCountProcessedEndPoints( schedule.getCountProcessedEndPoints() );
        // Codes from campaign have no setter here. They are added into the collection the target
        // already holds, and if that collection is null the source codes are dropped without any
        // error.
        if ( schedule1.getCodesFromCampaign() != null ) {
            Set<String> set2 = schedule.getCodesFromCampaign();
            if ( set2 != null ) {
                // addAll merges into the target's existing contents. A Set target ignores
                // duplicates, so the result can be smaller than the source.
                schedule1.getCodesFromCampaign().addAll( set2 );
            }
        }

        return schedule1;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.Organization mapEntity(Organization entity) {
        if ( entity == null ) {
            return null;
        }

        // Each field is copied directly with no checks or conversion. A null in the source becomes
        // a null in the target.
        su.obvaza.loyalty.domain.cards.Organization organization = new su.obvaza.loyalty.domain.cards.Organization();

        organization.setCode( entity.getCode() );
        organization.setName( entity.getName() );
        organization.setRegisteredAddress( entity.getRegisteredAddress() );
        organization.setCorrespondenceAddress( entity.getCorrespondenceAddress() );
        organization.setOgrn( entity.getOgrn() );
        organization.setInn( entity.getInn() );
        organization.setKpp( entity.getKpp() );
        organization.setOkpo( entity.getOkpo() );
        organization.setOperatingAccount( entity.getOperatingAccount() );
        organization.setBank( entity.getBank() );
        organization.setCorrespondingAccount( entity.getCorrespondingAccount() );
        organization.setBik( entity.getBik() );
        organization.setReceiver( entity.getReceiver() );
        organization.setCustomer( entity.getCustomer() );
        organization.setPayer( entity.getPayer() );
        organization.setDeliveryAddress( entity.getDeliveryAddress() );

        return organization;
    }

    @Override
    public su.obvaza.loyalty.domain.CertificateGroup mapEntity(CertificateGroup entity) {
        if ( entity == null ) {
            return null;
        }

        // A direct field copy. The range bounds and sum limits are passed through without checking
        // that from is at most to, or that min is at most max.
        su.obvaza.loyalty.domain.CertificateGroup certificateGroup = new su.obvaza.loyalty.domain.CertificateGroup();

        certificateGroup.setCode( entity.getCode() );
        certificateGroup.setRangefrom( entity.getRangefrom() );
        certificateGroup.setRangeto( entity.getRangeto() );
        certificateGroup.setPrefix( entity.getPrefix() );
        certificateGroup.setName( entity.getName() );
        certificateGroup.setSum( entity.getSum() );
        certificateGroup.setInputmask( entity.getInputmask() );
        certificateGroup.setFullyspend( entity.getFullyspend() );
        certificateGroup.setSkiplastsymbol( entity.getSkiplastsymbol() );
        certificateGroup.setTmccode( entity.getTmccode() );
        certificateGroup.setMinsum( entity.getMinsum() );
        certificateGroup.setMaxsum( entity.getMaxsum() );
        certificateGroup.setMultiplesum( entity.getMultiplesum() );
        certificateGroup.setDeptcode( entity.getDeptcode() );
        certificateGroup.setVatcode( entity.getVatcode() );
        certificateGroup.setPaymentobject( entity.getPaymentobject() );
        certificateGroup.setDiscountcampaign( entity.getDiscountcampaign() );

        return certificateGroup;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.CardGroup mapEntity(CardGroup entity) {
        if ( entity == null ) {
            return null;
        }

        // Card verifications go through a collection helper. Every other field is a direct copy.
        su.obvaza.loyalty.domain.cards.CardGroup cardGroup = new su.obvaza.loyalty.domain.cards.CardGroup();

        cardGroup.setIdcardgroup( entity.getIdcardgroup() );
        cardGroup.setName( entity.getName() );
        cardGroup.setText( entity.getText() );
        cardGroup.setCardmode( entity.getCardmode() );
        cardGroup.setPrefixbeg( entity.getPrefixbeg() );
        cardGroup.setPrefixend( entity.getPrefixend() );
        cardGroup.setLenbeg( entity.getLenbeg() );
        cardGroup.setLenend( entity.getLenend() );
        cardGroup.setRegexpattern( entity.getRegexpattern() );
        cardGroup.setRegexrule( entity.getRegexrule() );
        cardGroup.setInputmask( entity.getInputmask() );
        cardGroup.setValutCode( entity.getValutCode() );
        cardGroup.setDiscounttype( entity.getDiscounttype() );
        cardGroup.setDiscountvalue( entity.getDiscountvalue() );
        cardGroup.setPattern( entity.getPattern() );
        cardGroup.setBonususecase( entity.getBonususecase() );
        cardGroup.setShowinfo( entity.getShowinfo() );
        cardGroup.setNotaddemptycard( entity.getNotaddemptycard() );
        cardGroup.setPrintinfo( entity.getPrintinfo() );
        cardGroup.setAdditionalregistration( entity.getAdditionalregistration() );
        cardGroup.setSearchrule( entity.getSearchrule() );
        cardGroup.setCardGroupVerifications( cardGroupVerificationCollectionToCardGroupVerificationCollection1( entity.getCardGroupVerifications() ) );

        return cardGroup;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.Client mapEntity(Client entity) {
        if ( entity == null ) {
            return null;
        }

        // A direct field copy of every listed field, including the date, option and communication
        // values, which are passed through as they are.
        su.obvaza.loyalty.domain.cards.Client client = new su.obvaza.loyalty.domain.cards.Client();

        client.setIdclient( entity.getIdclient() );
        client.setName( entity.getName() );
        client.setLastname( entity.getLastname() );
        client.setPatronymic( entity.getPatronymic() );
        client.setText( entity.getText() );
        client.setSex( entity.getSex() );
        client.setBirthday( entity.getBirthday() );
        client.setSpecialdate1( entity.getSpecialdate1() );
        client.setSpecialdate2( entity.getSpecialdate2() );
        client.setSpecialdate3( entity.getSpecialdate3() );
        client.setSpecialdate1name( entity.getSpecialdate1name() );
        client.setSpecialdate2name( entity.getSpecialdate2name() );
        client.setSpecialdate3name( entity.getSpecialdate3name() );
        client.setZipcode( entity.getZipcode() );
        client.setAddress( entity.getAddress() );
        client.setEmail( entity.getEmail() );
        client.setWebpage( entity.getWebpage() );
        client.setPhonenumber( entity.getPhonenumber() );
        client.setInn( entity.getInn() );
        client.setDocument( entity.getDocument() );
        client.setOkpo( entity.getOkpo() );
        client.setOkpd( entity.getOkpd() );
        client.setOccupation( entity.getOccupation() );
        client.setChildrencount( entity.getChildrencount() );
        client.setExtendedoptions( entity.getExtendedoptions() );
        client.setCodeword( entity.getCodeword() );
        client.setUserid( entity.getUserid() );
        client.setOrganizationCode( entity.getOrganizationCode() );
        client.setSubscriptionadj( entity.getSubscriptionadj() );
        client.setOptions( entity.getOptions() );
        client.setCommunications( entity.getCommunications() );

        return client;
    }

    @Override
    public su.obvaza.loyalty.domain.coupons.Coupon mapEntity(Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.coupons.Coupon coupon1 = new su.obvaza.loyalty.domain.coupons.Coupon();

        coupon1.setNumber( coupon.getNumber() );
        coupon1.setCampaignId( coupon.getCampaignId() );
        coupon1.setCampaignName( coupon.getCampaignName() );
        coupon1.setDateBeg( coupon.getDateBeg() );
        coupon1.setDateEnd( coupon.getDateEnd() );
        coupon1.setDateUsed( coupon.getDateUsed() );
        coupon1.setMask( coupon.getMask() );
        coupon1.setCreationDate( coupon.getCreationDate() );
        // The status goes through the CouponStatus overload, so a status outside ACTIVE, RESERVED
        // and PAID makes the whole coupon mapping throw.
        coupon1.setState( mapEntity( coupon.getState() ) );
        coupon1.setLastState( coupon.getLastState() );
        coupon1.setUpdateTime( coupon.getUpdateTime() );

        return coupon1;
    }

    @Override
    public su.obvaza.loyalty.domain.CouponFormat mapEntity(CouponFormat couponFormat) {
        if ( couponFormat == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponFormat couponFormat1 = new su.obvaza.loyalty.domain.CouponFormat();

        couponFormat1.setId( couponFormat.getId() );
        couponFormat1.setName( couponFormat.getName() );
        couponFormat1.setFormat( couponFormat.getFormat() );
        // The source exposes a boolean-style isActive, while the target uses a plain setter.
        couponFormat1.setActive( couponFormat.isActive() );
        couponFormat1.setDefaultFormat( couponFormat.getDefaultFormat() );

        return couponFormat1;
    }

    @Override
    public su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus mapEntity(Coupon.CouponStatus couponStatus) {
        if ( couponStatus == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus couponStatus1;

        // Only ACTIVE, RESERVED and PAID are handled. Any other constant throws
        // IllegalArgumentException.
        switch ( couponStatus ) {
            case ACTIVE:
                couponStatus1 = su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus.ACTIVE;
                break;
            case RESERVED:
                couponStatus1 = su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus.RESERVED;
                break;
            case PAID:
                couponStatus1 = su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus.PAID;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + couponStatus );
        }

        return couponStatus1;
    }

    @Override
    public su.obvaza.delivery.domain.vo.delivery.VODelivery mapEntity(VODelivery entity) {
        if ( entity == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.delivery.VODelivery vODelivery = new su.obvaza.delivery.domain.vo.delivery.VODelivery();

        vODelivery.setId( entity.getId() );
        vODelivery.setName( entity.getName() );
        vODelivery.setDeliveryName( entity.getDeliveryName() );
        // The delivery type, adapter and delivery state each go through the overload that matches
        // their type. A failure in a nested enum mapping, such as an unknown type constant, aborts
        // the whole delivery conversion.
        vODelivery.setDeliveryType( mapEntity( entity.getDeliveryType() ) );
        vODelivery.setCronExpression( entity.getCronExpression() );
        vODelivery.setBeginDate( entity.getBeginDate() );
        vODelivery.setEndDate( entity.getEndDate() );
        vODelivery.setInfoDeliverySmsDate( entity.getInfoDeliverySmsDate() );
        vODelivery.setAdapter( mapEntity( entity.getAdapter() ) );
        // Actual variables, contents and conditions are converted through list helpers instead of
        // being assigned by reference.
        vODelivery.setDeliveryActualVariables( vODeliveryActualVariableListToVODeliveryActualVariableList1( entity.getDeliveryActualVariables() ) );
        vODelivery.setContents( vOContentListToVOContentList1( entity.getContents() ) );
        vODelivery.setConditions( vOConditionListToVOConditionList1( entity.getConditions() ) );
        vODelivery.setDeliveryState( mapEntity( entity.getDeliveryState() ) );
        vODelivery.setParentId( entity.getParentId() );
        vODelivery.setCreateDate( entity.getCreateDate() );

        return vODelivery;
    }

    @Override
    public su.obvaza.delivery.domain.vo.delivery.VODeliveryType mapEntity(VODeliveryType vODeliveryType) {
        if ( vODeliveryType == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.delivery.VODeliveryType vODeliveryType1 = new su.obvaza.delivery.domain.vo.delivery.VODeliveryType();

        vODeliveryType1.setId( vODeliveryType.getId() );
        vODeliveryType1.setName( vODeliveryType.getName() );
        vODeliveryType1.setDescription( vODeliveryType.getDescription() );
        // The type goes through the DeliveryTypeEnum switch, so an unhandled constant throws here.
        vODeliveryType1.setType( mapEntity( vODeliveryType.getType() ) );

        return vODeliveryType1;
    }

    @Override
    public DeliveryTypeEnum mapEntity(su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum deliveryTypeEnum) {
        if ( deliveryTypeEnum == null ) {
            return null;
        }

        DeliveryTypeEnum deliveryTypeEnum1;

        // The source and target enums share constant names but live in different packages. Each
        // case pairs them explicitly.
        switch ( deliveryTypeEnum ) {
            case EXPIRING_BONUS_TYPE:
                deliveryTypeEnum1 = DeliveryTypeEnum.EXPIRING_BONUS_TYPE;
                break;
            case EVENT_TYPE:
                deliveryTypeEnum1 = DeliveryTypeEnum.EVENT_TYPE;
                break;
            case INFORMATION_DELIVERY_TYPE:
                deliveryTypeEnum1 = DeliveryTypeEnum.INFORMATION_DELIVERY_TYPE;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryTypeEnum );
        }

        return deliveryTypeEnum1;
    }

    @Override
    public Settings mapEntity(su.obvaza.loyalty.api.models.Settings settings) {
        if ( settings == null ) {
            return null;
        }

        Settings settings1 = new Settings();

        // Only the property list is carried over. Any other state the target Settings holds keeps
        // its default.
        settings1.setProperties( propertyListToPropertyList( settings.getProperties() ) );

        return settings1;
    }

    @Override
    public su.obvaza.loyalty.domain.CompositeCampaign.InteractionType mapEntity(CompositeCampaign.InteractionType interactionType) {
        if ( interactionType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CompositeCampaign.InteractionType interactionType1;

        // Only MAX, MIN and MAXFORPOS are handled. Any other interaction type throws
        // IllegalArgumentException.
        switch ( interactionType ) {
            case MAX:
                interactionType1 = su.obvaza.loyalty.domain.CompositeCampaign.InteractionType.MAX;
                break;
            case MIN:
                interactionType1 = su.obvaza.loyalty.domain.CompositeCampaign.InteractionType.MIN;
                break;
            case MAXFORPOS:
                interactionType1 = su.obvaza.loyalty.domain.CompositeCampaign.InteractionType.MAXFORPOS;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + interactionType );
        }

        return interactionType1;
    }

    @Override
    public BonusAutoAccrueCampaign.BeginCondition mapEntity(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition beginCondition) {
        if ( beginCondition == null ) {
            return null;
        }

        BonusAutoAccrueCampaign.BeginCondition beginCondition1;

        // All five begin conditions are handled, NOT_SET among them, so NOT_SET is passed through
        // as a value rather than becoming null. Only a null argument gives a null result.
        switch ( beginCondition ) {
            case NOT_SET:
                beginCondition1 = BonusAutoAccrueCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH:
                beginCondition1 = BonusAutoAccrueCampaign.BeginCondition.THROUGH;
                break;
            case DATE:
                beginCondition1 = BonusAutoAccrueCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT:
                beginCondition1 = BonusAutoAccrueCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT:
                beginCondition1 = BonusAutoAccrueCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + beginCondition );
        }

        return beginCondition1;
    }


    /**
     * Converts API model objects into their domain and filtering counterparts. Every method returns
     * null for a null argument instead of throwing. Enum values are matched by constant name, so the
     * API and domain enums must keep the same spellings.
     */
    @Override
    public BonusAutoAccrueCampaign.EndCondition mapEntity(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition condition) {
        if ( condition == null ) {
            return null;
        }

        BonusAutoAccrueCampaign.EndCondition endCondition;

        // This end condition has only NOT_SET, THROUGH and DATE. There is no CALCULATED case as in
        // the lifelimit variant, so the API enum must not offer one here.
        switch ( condition ) {
            case NOT_SET: endCondition = BonusAutoAccrueCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH: endCondition = BonusAutoAccrueCampaign.EndCondition.THROUGH;
                break;
            case DATE: endCondition = BonusAutoAccrueCampaign.EndCondition.DATE;
                break;
            // The default branch throws IllegalArgumentException for any API constant without a
            // case. Adding a constant to the API enum without a case here makes that value fail at
            // runtime, not at compile time.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + condition );
        }

        return endCondition;
    }

    @Override
    public BonusCampaign.BeginCondition mapEntity(su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition condition) {
        if ( condition == null ) {
            return null;
        }

        BonusCampaign.BeginCondition beginCondition;

        // Unlike the end condition, the begin condition also has BEGIN_CURRENT and BEGIN_NEXT.
        // Both enums must keep these five constants in step.
        switch ( condition ) {
            case NOT_SET: beginCondition = BonusCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH: beginCondition = BonusCampaign.BeginCondition.THROUGH;
                break;
            case DATE: beginCondition = BonusCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT: beginCondition = BonusCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT: beginCondition = BonusCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + condition );
        }

        return beginCondition;
    }

    @Override
    public BonusCampaign.EndCondition mapEntity(su.obvaza.loyalty.api.models.BonusCampaign.EndCondition condition) {
        if ( condition == null ) {
            return null;
        }

        BonusCampaign.EndCondition endCondition;

        switch ( condition ) {
            case NOT_SET: endCondition = BonusCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH: endCondition = BonusCampaign.EndCondition.THROUGH;
                break;
            case DATE: endCondition = BonusCampaign.EndCondition.DATE;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + condition );
        }

        return endCondition;
    }

    @Override
    public BeginCondition mapEntity(su.obvaza.loyalty.api.models.lifelimit.BeginCondition beginCondition) {
        if ( beginCondition == null ) {
            return null;
        }

        BeginCondition beginCondition1;

        // The lifelimit begin condition is the only begin variant with CALCULATED. It is a
        // separate Java type from BonusCampaign.BeginCondition, and the overload is chosen by the
        // argument's static type.
        switch ( beginCondition ) {
            case NOT_SET: beginCondition1 = BeginCondition.NOT_SET;
                break;
            case THROUGH: beginCondition1 = BeginCondition.THROUGH;
                break;
            case DATE: beginCondition1 = BeginCondition.DATE;
                break;
            case BEGIN_CURRENT: beginCondition1 = BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT: beginCondition1 = BeginCondition.BEGIN_NEXT;
                break;
            case CALCULATED: beginCondition1 = BeginCondition.CALCULATED;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + beginCondition );
        }

        return beginCondition1;
    }

    @Override
    public EndCondition mapEntity(su.obvaza.loyalty.api.models.lifelimit.EndCondition endCondition) {
        if ( endCondition == null ) {
            return null;
        }

        EndCondition endCondition1;

        // The lifelimit end condition adds CALCULATED to the three shared constants.
        switch ( endCondition ) {
            case NOT_SET: endCondition1 = EndCondition.NOT_SET;
                break;
            case THROUGH: endCondition1 = EndCondition.THROUGH;
                break;
            case DATE: endCondition1 = EndCondition.DATE;
                break;
            case CALCULATED: endCondition1 = EndCondition.CALCULATED;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + endCondition );
        }

        return endCondition1;
    }

    @Override
    public DeliveryState mapEntity(su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState) {
        if ( deliveryState == null ) {
            return null;
        }

        DeliveryState deliveryState1;

        // All seven delivery states map one to one onto the persistence DeliveryState. A new state
        // needs a case on both sides.
        switch ( deliveryState ) {
            case DRAFT: deliveryState1 = DeliveryState.DRAFT;
                break;
            case CONFIRM: deliveryState1 = DeliveryState.CONFIRM;
                break;
            case ACTIVE: deliveryState1 = DeliveryState.ACTIVE;
                break;
            case DRAFT_ACTIVE: deliveryState1 = DeliveryState.DRAFT_ACTIVE;
                break;
            case CONFIRM_DRAFT_ACTIVE: deliveryState1 = DeliveryState.CONFIRM_DRAFT_ACTIVE;
                break;
            case CLOSE: deliveryState1 = DeliveryState.CLOSE;
                break;
            case END_TIME: deliveryState1 = DeliveryState.END_TIME;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryState );
        }

        return deliveryState1;
    }

    @Override
    public su.obvaza.loyalty.domain.vpos.Check mapEntity(Check check) {
        if ( check == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.Check check1 = new su.obvaza.loyalty.domain.vpos.Check();

        // Cash and shop codes come first and are copied unchanged. The check carries no other shop
        // identity beyond these codes and the labels.
        check1.setCashCode( check.getCashCode() );
        check1.setShopCode( check.getShopCode() );

        check1.setShopLabels( check.getShopLabels() );
        check1.setIdentifier( check.getIdentifier() );
        check1.setPointsForEarn( check.getPointsForEarn() );
        check1.setPointsForSpend( check.getPointsForSpend() );
        // Positions, cards and coupons go through list helpers, not direct assignment. Scalars
        // such as the signature and sum are passed through unchanged, so the signature travels
        // with the same values it was computed over.
        check1.setPositions( positionListToPositionList1( check.getPositions() ) );
        check1.setCards( cardListToCardList1( check.getCards() ) );
        check1.setCoupons( couponListToCouponList2( check.getCoupons() ) );
        check1.setSignature( check.getSignature() );
        check1.setSum( check.getSum() );

        return check1;
    }

    @Override
    public su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics mapEntity(
        DiscountCampaignStatistics discountCampaignStatistics) {
        if ( discountCampaignStatistics == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics discountCampaignStatistics1 =
            new su.obvaza.loyalty.domain.discountcampaignstatistics.DiscountCampaignStatistics();

        // Statistics fields are copied one for one. Averages and percentages are taken as given
        // and never recomputed from the totals.
        discountCampaignStatistics1.setDocumentAmount( discountCampaignStatistics.getDocumentAmount() );
        discountCampaignStatistics1.setAverageDocumentAmount( discountCampaignStatistics.getAverageDocumentAmount() );
        discountCampaignStatistics1.setAverageDocumentSum( discountCampaignStatistics.getAverageDocumentSum() );
        discountCampaignStatistics1.setDocumentSharePercent( discountCampaignStatistics.getDocumentSharePercent() );
        discountCampaignStatistics1.setTotalDiscountSum( discountCampaignStatistics.getTotalDiscountSum() );
        discountCampaignStatistics1.setDocumentDiscountSum( discountCampaignStatistics.getDocumentDiscountSum() );

        return discountCampaignStatistics1;
    }

    @Override
    public CampaignFilter mapEntity(su.obvaza.loyalty.api.models.CampaignFilter campaignFilter) {
        if ( campaignFilter == null ) {
            return null;
        }

        CampaignFilter campaignFilter1 = new CampaignFilter();

        campaignFilter1.setCampaignGroupId( campaignFilter.getCampaignGroupId() );
        campaignFilter1.setName( campaignFilter.getName() );
        campaignFilter1.setNameLike( campaignFilter.getNameLike() );
        campaignFilter1.setActiveAfter( campaignFilter.getActiveAfter() );
        campaignFilter1.setActiveBefore( campaignFilter.getActiveBefore() );
        campaignFilter1.setActiveAt( campaignFilter.getActiveAt() );
        campaignFilter1.setParentId( campaignFilter.getParentId() );
        campaignFilter1.setCompositeParentId( campaignFilter.getCompositeParentId() );
        // When a source collection or map is null its setter is skipped, so the target keeps
        // whatever the freshly constructed object holds. Writing null here instead could change
        // how an unset filter field is read later. Non-null sets are copied into a new
        // LinkedHashSet, so later edits to the request object do not reach the filter, and
        // iteration order is preserved.
        Set<String> set = campaignFilter.getCodes();
        if ( set != null ) {
            campaignFilter1.setCodes( new LinkedHashSet<String>( set ) );
        }
        campaignFilter1.setStates( campaignStateSetToCampaignStateSet( campaignFilter.getStates() ) );
        campaignFilter1.setStatesExcluded( campaignStateSetToCampaignStateSet( campaignFilter.getStatesExcluded() ) );
        // This flag is copied on its own. The empty-set behaviour for states depends on it as well
        // as on the states set.
        campaignFilter1.setCountStatesEvenIfStatesSetIsEmpty( campaignFilter.getCountStatesEvenIfStatesSetIsEmpty() );
        campaignFilter1.setCollections( collectionDescriptorSetToCollectionDescriptorSet( campaignFilter.getCollections() ) );
        // Template tags use the same helper as ResultTemplate tags, so a change to that helper
        // affects both filters and templates.
        campaignFilter1.setTemplateTags( resultTemplateTagSetToResultTemplateTagSet1( campaignFilter.getTemplateTags() ) );
        campaignFilter1.setResultTypes( resultTypeSetToResultTypeSet( campaignFilter.getResultTypes() ) );
        campaignFilter1.setCampaignObjectTypes( campaignObjectTypeSetToCampaignObjectTypeSet( campaignFilter.getCampaignObjectTypes() ) );
        Set<String> set1 = campaignFilter.getCampaignResultTemplateIds();
        if ( set1 != null ) {
            campaignFilter1.setCampaignResultTemplateIds( new LinkedHashSet<String>( set1 ) );
        }
        Set<String> set2 = campaignFilter.getCampaignConditionTemplateIds();
        if ( set2 != null ) {
            campaignFilter1.setCampaignConditionTemplateIds( new LinkedHashSet<String>( set2 ) );
        }
        Set<String> set3 = campaignFilter.getCampaignFields();
        if ( set3 != null ) {
            campaignFilter1.setCampaignFields( new LinkedHashSet<String>( set3 ) );
        }
        campaignFilter1.setWeekDays( dayOfWeekSetToDayOfWeekSet( campaignFilter.getWeekDays() ) );
        campaignFilter1.setShopLabels( shopLabelSetToShopLabelSet( campaignFilter.getShopLabels() ) );
        campaignFilter1.setOrder( orderToOrder1( campaignFilter.getOrder() ) );

        return campaignFilter1;
    }

    @Override
    public FiscalRegisterSettings mapEntity(su.obvaza.loyalty.api.models.FiscalRegisterSettings fiscalRegisterSettings) {
        if ( fiscalRegisterSettings == null ) {
            return null;
        }

        FiscalRegisterSettings fiscalRegisterSettings1 = new FiscalRegisterSettings();

        fiscalRegisterSettings1.setName( fiscalRegisterSettings.getName() );
        fiscalRegisterSettings1.setTypeEdgeOffsets( fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList1( fiscalRegisterSettings.getTypeEdgeOffsets() ) );
        fiscalRegisterSettings1.setId( fiscalRegisterSettings.getId() );
        List<String> list = fiscalRegisterSettings.getFiscalRegisterGroupIdsList();
        if ( list != null ) {
            // The group id list is copied into a new ArrayList in the same order, so edits to the
            // request list do not reach the settings.
            fiscalRegisterSettings1.setFiscalRegisterGroupIdsList( new ArrayList<String>( list ) );
        }
        fiscalRegisterSettings1.setSelected( fiscalRegisterSettings.getSelected() );
        // Font styles go straight from the getter to the setter with no copy made in this method.
        fiscalRegisterSettings1.setFontStyles( fiscalRegisterSettings.getFontStyles() );

        return fiscalRegisterSettings1;
    }

    @Override
    public CampaignCondition mapEntity(su.obvaza.loyalty.api.models.CampaignCondition campaignCondition) {
        if ( campaignCondition == null ) {
            return null;
        }

        CampaignCondition campaignCondition1 = new CampaignCondition();

        // The template goes through the ConditionTemplate overload below. A null template
        // therefore yields a condition with a null template, not an exception.
        campaignCondition1.setTemplate( mapEntity( campaignCondition.getTemplate() ) );
        Map<String, String> map = campaignCondition.getValues();
        if ( map != null ) {
            // Values are copied into a LinkedHashMap, keeping the source's key order and detaching
            // the condition from the request map.
            campaignCondition1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignCondition1.setDescription( campaignCondition.getDescription() );
        campaignCondition1.setExpression( campaignCondition.getExpression() );
        campaignCondition1.setTags( conditionTagsListToConditionTagsList1( campaignCondition.getTags() ) );
        // The condition's type uses the same enum helper as ConditionTemplate.type, so both stay
        // consistent.
        campaignCondition1.setType( conditionTypeToConditionType1( campaignCondition.getType() ) );

        return campaignCondition1;
    }

    @Override
    public su.obvaza.loyalty.domain.cards.Verification mapEntity(Verification verification) {
        if ( verification == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.Verification verification1 = new su.obvaza.loyalty.domain.cards.Verification();

        // Verification fields are copied unchanged, including the Idverification spelling.
        verification1.setIdverification( verification.getIdverification() );
        verification1.setType( verification.getType() );
        verification1.setName( verification.getName() );
        verification1.setAttribute( verification.getAttribute() );

        return verification1;
    }

    @Override
    public su.obvaza.loyalty.domain.template.ConditionTemplate mapEntity(ConditionTemplate conditionTemplate) {
        if ( conditionTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.ConditionTemplate conditionTemplate1 = new su.obvaza.loyalty.domain.template.ConditionTemplate();

        // Variables and liveText use separate map helpers. liveText is declared as a
        // LinkedHashMap, which keeps its entry order.
        conditionTemplate1.setId( conditionTemplate.getId() );
        conditionTemplate1.setName( conditionTemplate.getName() );
        conditionTemplate1.setDescription( conditionTemplate.getDescription() );
        conditionTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap1( conditionTemplate.getVariables() ) );
        conditionTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1( conditionTemplate.getLiveText() ) );
        conditionTemplate1.setActive( conditionTemplate.isActive() );
        conditionTemplate1.setCreation( conditionTemplate.getCreation() );
        conditionTemplate1.setModification( conditionTemplate.getModification() );
        conditionTemplate1.setType( conditionTypeToConditionType1( conditionTemplate.getType() ) );
        conditionTemplate1.setExpression( conditionTemplate.getExpression() );
        conditionTemplate1.setTags( conditionTagsSetToConditionTagsSet1( conditionTemplate.getTags() ) );

        return conditionTemplate1;
    }

    @Override
    public su.obvaza.loyalty.domain.template.ResultTemplate mapEntity(ResultTemplate resultTemplate) {
        if ( resultTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.ResultTemplate resultTemplate1 = new su.obvaza.loyalty.domain.template.ResultTemplate();

        resultTemplate1.setId( resultTemplate.getId() );
        resultTemplate1.setName( resultTemplate.getName() );
        resultTemplate1.setDescription( resultTemplate.getDescription() );
        resultTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap1( resultTemplate.getVariables() ) );
        resultTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1( resultTemplate.getLiveText() ) );
        resultTemplate1.setActive( resultTemplate.isActive() );
        resultTemplate1.setCreation( resultTemplate.getCreation() );
        resultTemplate1.setModification( resultTemplate.getModification() );
        resultTemplate1.setKitItems( kitItemListToKitItemList1( resultTemplate.getKitItems() ) );
        // GenerateCounterId (from isGenerateCounterId) and IsGenerateCounterId (from
        // getIsGenerateCounterId) are two distinct properties. Each is copied from its own getter.
        resultTemplate1.setGenerateCounterId( resultTemplate.isGenerateCounterId() );
        resultTemplate1.setObjectType( campaignObjectTypeToCampaignObjectType1( resultTemplate.getObjectType() ) );
        // Conditions and conditionTemplateCounters are two separate lists that share one element
        // mapper. A null list in either stays null on the target.
        resultTemplate1.setConditions( mapListConditionTemplateCore( resultTemplate.getConditions() ) );
        resultTemplate1.setResultType( resultTypeToResultType1( resultTemplate.getResultType() ) );
        resultTemplate1.setTemplateString( resultTemplate.getTemplateString() );
        resultTemplate1.setRateType( rateTypeToRateType1( resultTemplate.getRateType() ) );
        resultTemplate1.setCalcExpr( resultTemplate.getCalcExpr() );
        resultTemplate1.setMaxTimes( resultTemplate.getMaxTimes() );
        // MaxTimesNotSpecified is copied alongside maxTimes. Neither value is derived from the
        // other here.
        resultTemplate1.setMaxTimesNotSpecified( resultTemplate.getMaxTimesNotSpecified() );
        resultTemplate1.setCouponNumber( resultTemplate.getCouponNumber() );
        resultTemplate1.setTags( resultTemplateTagSetToResultTemplateTagSet1( resultTemplate.getTags() ) );
        resultTemplate1.setCounters( counterListToCounterList1( resultTemplate.getCounters() ) );
        resultTemplate1.setCounterTemplates( counterTemplateListToCounterTemplateList1( resultTemplate.getCounterTemplates() ) );
        resultTemplate1.setConditionTemplateCounters( mapListConditionTemplateCore( resultTemplate.getConditionTemplateCounters() ) );
        resultTemplate1.setIsGenerateCounterId( resultTemplate.getIsGenerateCounterId() );
        resultTemplate1.setGiftTemplates( giftTemplateListToGiftTemplateList1( resultTemplate.getGiftTemplates() ) );

        return resultTemplate1;
    }

    @Override
    public ObjectConverterType mapEntity(su.obvaza.loyalty.api.models.utils.ObjectConverterType converterType) {
        if ( converterType == null ) {
            return null;
        }

        ObjectConverterType objectConverterType;

        // All four converter levels map by name. The default only fires for an API constant that
        // has no matching case.
        switch ( converterType ) {
            case SHORT: objectConverterType = ObjectConverterType.SHORT;
                break;
            case PLAIN: objectConverterType = ObjectConverterType.PLAIN;
                break;
            case EXTENDED: objectConverterType = ObjectConverterType.EXTENDED;
                break;
            case FULL: objectConverterType = ObjectConverterType.FULL;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + converterType );
        }

        return objectConverterType;
    }

    @Override
    public CollectionDescriptor mapEntity(su.obvaza.loyalty.api.models.CollectionDescriptor collectionDescriptor) {
        if ( collectionDescriptor == null ) {
            return null;
        }

        CollectionDescriptor collectionDescriptor1 = new CollectionDescriptor();

        // Both descriptor fields pass through enum helpers. A null item type or name maps to
        // whatever those helpers return for null.
        collectionDescriptor1.setCollectionItemType( collectionItemType( collectionDescriptor.getCollectionItemType() ) );
        collectionDescriptor1.setCollectionName( collectionNameToCollectionName( collectionDescriptor.getCollectionName() ) );

        return collectionDescriptor1;
    }

    @Override
    public su.obvaza.loyalty.domain.UserSettings mapEntity(UserSettings userSettings) {
        if ( userSettings == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.UserSettings userSettings1 = new su.obvaza.loyalty.domain.UserSettings();

        userSettings1.setFilterTagGroup( shopGroupLabelToShopGroupLabel1( userSettings.getFilterTagGroup() ) );
        // FilerTag is spelled this way on both sides and must match the getter and setter names.
        userSettings1.setFilerTag( shopLabelToShopLabel1( userSettings.getFilerTag() ) );
        userSettings1.setId( userSettings.getId() );
        userSettings1.setUserId( userSettings.getUserId() );
        Map<String, Integer> map = userSettings.getCampaignTableColumns();
        if ( map != null ) {
            // Column settings are copied into a LinkedHashMap, so the column order given by the
            // client is kept.
            userSettings1.setCampaignTableColumns( new LinkedHashMap<String, Integer>( map ) );
        }
        // The status filter reuses the list helper below, which maps each state one by one.
        userSettings1.setFilterTableStatus( mapListCampaignStateCore( userSettings.getFilterTableStatus() ) );
        userSettings1.setFilterTableTimeRangeBeginDateEnabled( userSettings.getFilterTableTimeRangeBeginDateEnabled() );
        userSettings1.setFilterTableTimeRangeEndDateEnabled( userSettings.getFilterTableTimeRangeEndDateEnabled() );
        userSettings1.setFilterTableTimeRangeBeginDate( userSettings.getFilterTableTimeRangeBeginDate() );
        userSettings1.setFilterTableTimeRangeEndDate( userSettings.getFilterTableTimeRangeEndDate() );
        userSettings1.setSizeSplitPanel( userSettings.getSizeSplitPanel() );

        return userSettings1;
    }

    @Override
    public List<su.obvaza.loyalty.domain.Campaign> mapListCampaignCore(List<Campaign> list) {
        if ( list == null ) {
            return null;
        }

        // The result is pre-sized to the input and filled in input order. An empty list gives a
        // new empty list, and only a null list gives null. Each element goes through
        // mapEntity(Campaign), so duplicates stay duplicated.
        List<su.obvaza.loyalty.domain.Campaign> list1 = new ArrayList<su.obvaza.loyalty.domain.Campaign>( list.size() );
        for ( Campaign campaign : list ) {
            list1.add( mapEntity( campaign ) );
        }

        return list1;
    }

    @Override
    public List<CampaignState> mapListCampaignStateCore(List<su.obvaza.loyalty.api.models.CampaignState> list) {
        if ( list == null ) {
            return null;
        }

        // The same contract as the campaign list applies: null stays null, empty stays empty,
        // order and size are kept, and each state is mapped individually.
        List<CampaignState> list1 = new ArrayList<CampaignState>( list.size() );
        for ( su.obvaza.loyalty.api.models.CampaignState campaignState : list ) {
            list1.add( mapEntity( campaignState ) );
        }

        return list1;
    }


    /**
     * This class converts between the api models and the domain models of the loyalty service, in both
     * directions. Every method shown returns null for null input instead of failing. The collection
     * methods always build new collections and never return the input.
     */
    @Override
    public List<su.obvaza.loyalty.domain.CampaignProductGroup> mapListCampaignProductGroupCore(List<CampaignProductGroup> campaignProductGroups) {
        // A null list gives null rather than an empty list, and an empty list gives a new empty
        // list. Elements keep their order and are mapped one by one, so the result has exactly as
        // many entries as the input.
        if ( campaignProductGroups == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignProductGroup> list = new ArrayList<su.obvaza.loyalty.domain.CampaignProductGroup>( campaignProductGroups.size() );
        for ( CampaignProductGroup campaignProductGroup : campaignProductGroups ) {
            list.add( campaignProductGroupToCampaignProductGroup( campaignProductGroup ) );
        }

        return list;
    }

    @Override
    public List<DeliveryState> mapListDeliveryStateCore(List<su.obvaza.loyalty.api.models.delivery.DeliveryState> deliveryStates) {
        if ( deliveryStates == null ) {
            return null;
        }

        List<DeliveryState> list = new ArrayList<DeliveryState>( deliveryStates.size() );
        for ( su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState : deliveryStates ) {
            list.add( mapEntity( deliveryState ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.catalogs.Catalog> mapListCatalogCore(List<Catalog> catalogs) {
        if ( catalogs == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.catalogs.Catalog> list = new ArrayList<su.obvaza.loyalty.domain.catalogs.Catalog>( catalogs.size() );
        for ( Catalog catalog : catalogs ) {
            list.add( mapEntity( catalog ) );
        }

        return list;
    }

    @Override
    public List<TemplateVariable.Rule> mapListRuleCore(List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> rules) {
        if ( rules == null ) {
            return null;
        }

        List<TemplateVariable.Rule> list = new ArrayList<TemplateVariable.Rule>( rules.size() );
        for ( su.obvaza.loyalty.api.models.template.TemplateVariable.Rule rule : rules ) {
            list.add( ruleToRule1( rule ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.SimpleCardGroup> mapListSimpleCardGroupCore(List<SimpleCardGroup> simpleCardGroups) {
        if ( simpleCardGroups == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.SimpleCardGroup> list = new ArrayList<su.obvaza.loyalty.domain.SimpleCardGroup>( simpleCardGroups.size() );
        for ( SimpleCardGroup simpleCardGroup : simpleCardGroups ) {
            list.add( simpleCardGroupToSimpleCardGroup( simpleCardGroup ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.template.ConditionTemplate> mapListConditionTemplateCore(List<ConditionTemplate> conditionTemplates) {
        if ( conditionTemplates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.ConditionTemplate> list = new ArrayList<su.obvaza.loyalty.domain.template.ConditionTemplate>( conditionTemplates.size() );
        for ( ConditionTemplate conditionTemplate : conditionTemplates ) {
            list.add( mapEntity( conditionTemplate ) );
        }

        return list;
    }

    @Override
    public List<su.obvaza.loyalty.domain.template.ResultTemplate> mapListResultTemplateCore(List<ResultTemplate> resultTemplates) {
        if ( resultTemplates == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.ResultTemplate> list = new ArrayList<su.obvaza.loyalty.domain.template.ResultTemplate>( resultTemplates.size() );
        for ( ResultTemplate resultTemplate : resultTemplates ) {
            list.add( mapEntity( resultTemplate ) );
        }

        return list;
    }

    @Override
    public List<CounterToUnload> mapListCounterToUnloadCore(List<su.obvaza.loyalty.api.models.CounterToUnload> counterToUnloads) {
        if ( counterToUnloads == null ) {
            return null;
        }

        List<CounterToUnload> list = new ArrayList<CounterToUnload>( counterToUnloads.size() );
        for ( su.obvaza.loyalty.api.models.CounterToUnload counterToUnload : counterToUnloads ) {
            list.add( counterToUnloadToCounterToUnload1( counterToUnload ) );
        }

        return list;
    }

    @Override
    public Collection<ShopGroupLabel> mapCollectionShopGroupLabelCore(Collection<su.obvaza.loyalty.api.models.ShopGroupLabel> shopGroupLabels) {
        if ( shopGroupLabels == null ) {
            return null;
        }

        // An ArrayList backs the returned collection, so duplicates and the source iteration order
        // are kept, unlike the Set overload for delivery states.
        Collection<ShopGroupLabel> collection = new ArrayList<ShopGroupLabel>( shopGroupLabels.size() );
        for ( su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel : shopGroupLabels ) {
            collection.add( shopGroupLabelToShopGroupLabel1( shopGroupLabel ) );
        }

        return collection;
    }

    @Override
    public Collection<su.obvaza.loyalty.domain.Qualifiers> mapCollectionQualifiers(Collection<Qualifiers> qualifiers) {
        if ( qualifiers == null ) {
            return null;
        }

        // Duplicates and iteration order of the source are kept. A null input gives null.
        Collection<su.obvaza.loyalty.domain.Qualifiers> collection = new ArrayList<su.obvaza.loyalty.domain.Qualifiers>( qualifiers.size() );
        for ( Qualifiers qualifiers1 : qualifiers ) {
            collection.add( qualifiersToQualifiers1( qualifiers1 ) );
        }

        return collection;
    }

    @Override
    public Collection<su.obvaza.loyalty.domain.catalogs.Catalog> mapCollectionCatalogCore(Collection<Catalog> catalogs) {
        if ( catalogs == null ) {
            return null;
        }

        Collection<su.obvaza.loyalty.domain.catalogs.Catalog> collection = new ArrayList<su.obvaza.loyalty.domain.catalogs.Catalog>( catalogs.size() );
        for ( Catalog catalog : catalogs ) {
            collection.add( mapEntity( catalog ) );
        }

        return collection;
    }

    /**
     * This overload takes a Set, while the one above takes a List. The argument's static type
     * picks which one runs.
     */
    @Override
    public Set<DeliveryState> mapListDeliveryStateCore(Set<su.obvaza.loyalty.api.models.delivery.DeliveryState> deliveryStates) {
        if ( deliveryStates == null ) {
            return null;
        }

        // The capacity is the size divided by the default load factor 0.75, plus one, and never
        // below 16, so filling the set causes no rehash. For example, 12 states give 12 / 0.75 + 1
        // = 17, and 3 states stay at 16. A LinkedHashSet keeps the source iteration order. Mapped
        // states that are equal under their equals collapse into one, so the result can be smaller
        // than the input.
        Set<DeliveryState> set = new LinkedHashSet<DeliveryState>( Math.max( (int) ( deliveryStates.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState : deliveryStates ) {
            set.add( mapEntity( deliveryState ) );
        }

        return set;
    }

    @Override
    public List<CertificateGroup> mapEntity(List<su.obvaza.loyalty.domain.CertificateGroup> certificateGroup) {
        if ( certificateGroup == null ) {
            return null;
        }

        List<CertificateGroup> list = new ArrayList<CertificateGroup>( certificateGroup.size() );
        for ( su.obvaza.loyalty.domain.CertificateGroup certificateGroup1 : certificateGroup ) {
            list.add( mapEntity( certificateGroup1 ) );
        }

        return list;
    }

    @Override
    public Collection<Cash> mapListCashes(Collection<CashInfoDto> dtos) {
        if ( dtos == null ) {
            return null;
        }

        Collection<Cash> collection = new ArrayList<Cash>( dtos.size() );
        for ( CashInfoDto cashInfoDto : dtos ) {
            collection.add( cashInfoDtoToCash( cashInfoDto ) );
        }

        return collection;
    }

    @Override
    public List<su.obvaza.loyalty.api.models.cards.GroupCardResponse> mapGroupCardResponse(List<GroupCardResponse> groupCardResponses) {
        if ( groupCardResponses == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.cards.GroupCardResponse> list = new ArrayList<su.obvaza.loyalty.api.models.cards.GroupCardResponse>( groupCardResponses.size() );
        for ( GroupCardResponse groupCardResponse : groupCardResponses ) {
            list.add( groupCardResponseToGroupCardResponse( groupCardResponse ) );
        }

        return list;
    }

    @Override
    public UnloadStatus mapUnloadStatus(su.obvaza.loyalty.domain.utils.UnloadStatus unloadStatus) {
        // Only the description and the error flag are carried over. Any other field of the api
        // UnloadStatus keeps its default.
        if ( unloadStatus == null ) {
            return null;
        }

        UnloadStatus unloadStatus1 = new UnloadStatus();

        unloadStatus1.setDescription( unloadStatus.getDescription() );
        unloadStatus1.setHaveErrors( unloadStatus.isHaveErrors() );

        return unloadStatus1;
    }

    protected su.obvaza.loyalty.api.models.CampaignState campaignStateToCampaignState(CampaignState campaignState) {
        // A null state maps to null rather than throwing. Only non-null unlisted constants fail.
        if ( campaignState == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignState campaignState1;

        switch ( campaignState ) {
            case DRAFT: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.DRAFT;
            break;
            case TO_CONFIRM: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.TO_CONFIRM;
            break;
            case ACTIVE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.ACTIVE;
            break;
            case DRAFT_ACTIVE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.DRAFT_ACTIVE;
            break;
            case TO_CONFIRM_DRAFT_ACTIVE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.TO_CONFIRM_DRAFT_ACTIVE;
            break;
            case CLOSE: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.CLOSE;
            break;
            case END_TIME: campaignState1 = su.obvaza.loyalty.api.models.CampaignState.END_TIME;
            break;
            // Any constant not listed here throws IllegalArgumentException. A constant added to
            // the domain CampaignState needs a matching case, or mapping a campaign in that state
            // fails at run time.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignState );
        }

        return campaignState1;
    }

    protected CampaignTimeLimit campaignTimeLimitToCampaignTimeLimit(su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimit) {
        if ( campaignTimeLimit == null ) {
            return null;
        }

        // Only the start and end are set on the new time limit.
        CampaignTimeLimit campaignTimeLimit1 = new CampaignTimeLimit();

        campaignTimeLimit1.setDateTimeStart( campaignTimeLimit.getDateTimeStart() );
        campaignTimeLimit1.setDateTimeEnd( campaignTimeLimit.getDateTimeEnd() );

        return campaignTimeLimit1;
    }

    protected List<CampaignTimeLimit> campaignTimeLimitListToCampaignTimeLimitList(List<su.obvaza.loyalty.domain.CampaignTimeLimit> list) {
        if ( list == null ) {
            return null;
        }

        // Null elements become null entries, because the element mapper returns null for null.
        List<CampaignTimeLimit> list1 = new ArrayList<CampaignTimeLimit>( list.size() );
        for ( su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimit : list ) {
            list1.add( campaignTimeLimitToCampaignTimeLimit( campaignTimeLimit ) );
        }

        return list1;
    }

    protected List<Catalog> catalogListToCatalogList(List<su.obvaza.loyalty.domain.catalogs.Catalog> list) {
        if ( list == null ) {
            return null;
        }

        List<Catalog> list1 = new ArrayList<Catalog>( list.size() );
        for ( su.obvaza.loyalty.domain.catalogs.Catalog catalog : list ) {
            list1.add( mapEntity( catalog ) );
        }

        return list1;
    }

    protected Map<String, List<CampaignProductGroup>> stringListMapToStringListMap(Map<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> map) {
        if ( map == null ) {
            return null;
        }

        // This uses the same sizing rule as the delivery state set: 24 entries give 24 / 0.75 + 1
        // = 33, and fewer than 12 entries give 16. Keys are kept as they are and the source
        // iteration order is preserved. Each list value, null included, goes to the list mapper
        // unchanged.
        Map<String, List<CampaignProductGroup>> map1 = new LinkedHashMap<String, List<CampaignProductGroup>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<CampaignProductGroup> value = mapListCampaignProductGroup( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected CampaignObjectType campaignObjectTypeToCampaignObjectType(su.obvaza.loyalty.domain.CampaignObjectType campaignObjectType) {
        if ( campaignObjectType == null ) {
            return null;
        }

        CampaignObjectType campaignObjectType1;

        switch ( campaignObjectType ) {
            case CHECK: campaignObjectType1 = CampaignObjectType.CHECK;
            break;
            case KIT_OBJECT: campaignObjectType1 = CampaignObjectType.KIT_OBJECT;
            break;
            case POSITION: campaignObjectType1 = CampaignObjectType.POSITION;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain
            // CampaignObjectType needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignObjectType );
        }

        return campaignObjectType1;
    }

    protected ConditionTags conditionTagsToConditionTags(su.obvaza.loyalty.domain.ConditionTags conditionTags) {
        if ( conditionTags == null ) {
            return null;
        }

        ConditionTags conditionTags1;

        switch ( conditionTags ) {
            case CHECK: conditionTags1 = ConditionTags.CHECK;
            break;
            case POSITION: conditionTags1 = ConditionTags.POSITION;
            break;
            case KIT: conditionTags1 = ConditionTags.KIT;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain ConditionTags
            // value needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionTags );
        }

        return conditionTags1;
    }

    protected List<ConditionTags> conditionTagsListToConditionTagsList(List<su.obvaza.loyalty.domain.ConditionTags> list) {
        if ( list == null ) {
            return null;
        }

        List<ConditionTags> list1 = new ArrayList<ConditionTags>( list.size() );
        for ( su.obvaza.loyalty.domain.ConditionTags conditionTags : list ) {
            list1.add( conditionTagsToConditionTags( conditionTags ) );
        }

        return list1;
    }

    protected ConditionType conditionTypeToConditionType(su.obvaza.loyalty.domain.template.ConditionType conditionType) {
        if ( conditionType == null ) {
            return null;
        }

        ConditionType conditionType1;

        switch ( conditionType ) {
            case COMMON: conditionType1 = ConditionType.COMMON;
            break;
            case CARD: conditionType1 = ConditionType.CARD;
            break;
            case COUPON: conditionType1 = ConditionType.COUPON;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain ConditionType
            // needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionType );
        }

        return conditionType1;
    }

    protected su.obvaza.loyalty.api.models.CampaignCondition campaignConditionToCampaignCondition(CampaignCondition campaignCondition) {
        if ( campaignCondition == null ) {
            return null;
        }

        // The result is always a new object, even when every source field is null.
        su.obvaza.loyalty.api.models.CampaignCondition campaignCondition1 = new su.obvaza.loyalty.api.models.CampaignCondition();

        campaignCondition1.setTemplate( mapEntity( campaignCondition.getTemplate() ) );
        Map<String, String> map = campaignCondition.getValues();
        // The values go into a new LinkedHashMap, so later changes to the returned condition's map
        // do not reach the domain object, and entry order is kept. When the source map is null,
        // setValues is not called and the target keeps its own default.
        if ( map != null ) {
            campaignCondition1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignCondition1.setDescription( campaignCondition.getDescription() );
        campaignCondition1.setExpression( campaignCondition.getExpression() );
        // A null tag list stays null. A null tag inside the list becomes a null entry, because the
        // element mapper returns null for null.
        campaignCondition1.setTags( conditionTagsListToConditionTagsList( campaignCondition.getTags() ) );
        campaignCondition1.setType( conditionTypeToConditionType( campaignCondition.getType() ) );

        return campaignCondition1;
    }

    protected List<su.obvaza.loyalty.api.models.CampaignCondition> campaignConditionListToCampaignConditionList(List<CampaignCondition> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.CampaignCondition> list1 = new ArrayList<su.obvaza.loyalty.api.models.CampaignCondition>( list.size() );
        for ( CampaignCondition campaignCondition : list ) {
            list1.add( campaignConditionToCampaignCondition( campaignCondition ) );
        }

        return list1;
    }

    protected Map<String, List<SimpleCardGroup>> stringListMapToStringListMap1(Map<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> map) {
        if ( map == null ) {
            return null;
        }

        // This uses the same sizing rule and key handling as the product group map. Only the value
        // type differs.
        Map<String, List<SimpleCardGroup>> map1 = new LinkedHashMap<String, List<SimpleCardGroup>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<SimpleCardGroup> value = mapListSimpleCardGroup( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected CouponNumberFormat couponNumberFormatToCouponNumberFormat(su.obvaza.loyalty.domain.CouponNumberFormat couponNumberFormat) {
        if ( couponNumberFormat == null ) {
            return null;
        }

        CouponNumberFormat couponNumberFormat1;

        switch ( couponNumberFormat ) {
            case EAN13: couponNumberFormat1 = CouponNumberFormat.EAN13;
            break;
            case QR: couponNumberFormat1 = CouponNumberFormat.QR;
            break;
            case CODE128: couponNumberFormat1 = CouponNumberFormat.CODE128;
            break;
            case CODE128A: couponNumberFormat1 = CouponNumberFormat.CODE128A;
            break;
            case CODE128B: couponNumberFormat1 = CouponNumberFormat.CODE128B;
            break;
            case CODE128C: couponNumberFormat1 = CouponNumberFormat.CODE128C;
            break;
            // Constants not listed throw IllegalArgumentException, so a new domain barcode format
            // needs a case here. Otherwise the whole coupon settings mapping fails.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponNumberFormat );
        }

        return couponNumberFormat1;
    }

    protected CouponSettings.CouponType couponTypeToCouponType(su.obvaza.loyalty.domain.CouponSettings.CouponType couponType) {
        if ( couponType == null ) {
            return null;
        }

        CouponSettings.CouponType couponType1;

        switch ( couponType ) {
            case OFFLINE: couponType1 = CouponSettings.CouponType.OFFLINE;
            break;
            case ONLINE: couponType1 = CouponSettings.CouponType.ONLINE;
            break;
            // Only OFFLINE and ONLINE are handled. Any other constant throws
            // IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponType );
        }

        return couponType1;
    }

    protected CouponSettings couponSettingsToCouponSettings(su.obvaza.loyalty.domain.CouponSettings couponSettings) {
        if ( couponSettings == null ) {
            return null;
        }

        CouponSettings couponSettings1 = new CouponSettings();

        couponSettings1.setId( couponSettings.getId() );
        couponSettings1.setName( couponSettings.getName() );
        couponSettings1.setNumber( couponSettings.getNumber() );
        couponSettings1.setText( couponSettings.getText() );
        couponSettings1.setXmlTemplateId( couponSettings.getXmlTemplateId() );
        // Both enum fields go through the switch mappers. An unlisted format or coupon type throws
        // instead of mapping to null.
        couponSettings1.setCouponNumberFormat( couponNumberFormatToCouponNumberFormat( couponSettings.getCouponNumberFormat() ) );
        couponSettings1.setCouponType( couponTypeToCouponType( couponSettings.getCouponType() ) );
        couponSettings1.setPrefix( couponSettings.getPrefix() );
        couponSettings1.setPrintWithoutBarcode( couponSettings.getPrintWithoutBarcode() );

        return couponSettings1;
    }

    protected Map<String, CouponSettings> stringCouponSettingsMapToStringCouponSettingsMap(Map<String, su.obvaza.loyalty.domain.CouponSettings> map) {
        if ( map == null ) {
            return null;
        }

        // This uses the same sizing rule as the other maps. A null settings value stays null under
        // the same key, because the element mapper returns null for null.
        Map<String, CouponSettings> map1 = new LinkedHashMap<String, CouponSettings>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<String, su.obvaza.loyalty.domain.CouponSettings> entry : map.entrySet() ) {
            String key = entry.getKey();
            CouponSettings value = couponSettingsToCouponSettings( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected su.obvaza.loyalty.api.models.Accumulation.DiscountRange discountRangeToDiscountRange(su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRange) {
        if ( discountRange == null ) {
            return null;
        }

        BigDecimal from = null;
        BigDecimal to = null;
        BigDecimal value = null;

        from = discountRange.getFrom();
        to = discountRange.getTo();
        value = discountRange.getValue();

        // The api DiscountRange is built through its constructor, so the argument order from, to,
        // value must match its parameters. Swapping two of these BigDecimals would still compile.
        su.obvaza.loyalty.api.models.Accumulation.DiscountRange discountRange1 = new su.obvaza.loyalty.api.models.Accumulation.DiscountRange( from, to, value );

        return discountRange1;
    }

    protected List<su.obvaza.loyalty.api.models.Accumulation.DiscountRange> discountRangeListToDiscountRangeList(List<su.obvaza.loyalty.domain.Accumulation.DiscountRange> list) {
        if ( list == null ) {
            return null;
        }

        // Null ranges inside the list become null entries. A null list stays null.
        List<su.obvaza.loyalty.api.models.Accumulation.DiscountRange> list1 = new ArrayList<su.obvaza.loyalty.api.models.Accumulation.DiscountRange>( list.size() );
        for ( su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRange : list ) {
            list1.add( discountRangeToDiscountRange( discountRange ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.Accumulation accumulationToAccumulation(su.obvaza.loyalty.domain.Accumulation accumulation) {
        if ( accumulation == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.Accumulation accumulation1 = new su.obvaza.loyalty.api.models.Accumulation();

        accumulation1.setId( accumulation.getId() );
        // A null range list on the domain side is passed on as null, not as an empty list.
        accumulation1.setDiscountRanges( discountRangeListToDiscountRangeList( accumulation.getDiscountRanges() ) );

        return accumulation1;
    }

    protected su.obvaza.loyalty.api.models.Valut valutToValut(Valut valut) {
        if ( valut == null ) {
            return null;
        }

        // The api Valut is assembled with its builder. Fields not set here keep whatever the
        // builder gives them.
        su.obvaza.loyalty.api.models.Valut.ValutBuilder valut1 = su.obvaza.loyalty.api.models.Valut.builder();

        valut1.code( valut.getCode() );
        valut1.name( valut.getName() );
        valut1.chr( valut.getChr() );
        valut1.type( valut.getType() );
        valut1.mode( valut.getMode() );

        return valut1.build();
    }


    /**
     * Returns null for a null map, never an empty one, so callers can tell an absent field from an
     * empty one. Keys are kept as they are; only values are converted.
     */
    protected Map<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> stringSegmentGroupMapToStringSegmentGroupMap(Map<String, SegmentGroup> map) {
        if (map == null) {
            return null;
        }

        // The capacity is sized so the map holds every entry without rehashing at the default 0.75
        // load factor, with 16 as the floor. For 12 entries, 12 / 0.75 = 16, plus 1 gives 17; for
        // 3 entries, 4 + 1 = 5, so 16 is used. LinkedHashMap keeps the source iteration order in
        // the result.
        Map<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> Map = new LinkedHashMap<String, su.obvaza.loyalty.api.models.bi.SegmentGroup>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, SegmentGroup> entry : map.entrySet()) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.bi.SegmentGroup value = mapEntity(entry.getValue());
            Map.put(key, value);
        }

        return Map;
    }

    /**
     * Same contract as the segment group map: null stays null, keys are unchanged, values go
     * through valutToValut in source order.
     */
    protected Map<String, su.obvaza.loyalty.api.models.Valut> stringValutMapToStringValutMap(Map<String, Valut> map) {
        if (map == null) {
            return null;
        }

        Map<String, su.obvaza.loyalty.api.models.Valut> Map = new LinkedHashMap<String, su.obvaza.loyalty.api.models.Valut>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, Valut> entry : map.entrySet()) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.Valut value = valutToValut(entry.getValue());
            Map.put(key, value);
        }

        return Map;
    }

    /**
     * Converts by constant name; null passes through as null rather than failing.
     */
    protected Qualifiers qualifiersToQualifiers(su.obvaza.loyalty.domain.Qualifiers qualifiers) {
        if (qualifiers == null) {
            return null;
        }
        Qualifiers result;
        switch (qualifiers) {
            case BACK:
                result = Qualifiers.BACK;
                break;
            case AFTER_CLOSE:
                result = Qualifiers.AFTER_CLOSE;
                break;
            case BY_VALUT:
                result = Qualifiers.BY_VALUT;
                break;
            default:
                // Reached only by a domain constant with no branch here, so adding a constant to
                // the domain enum without adding a case makes mapping of any campaign that uses it
                // fail with this exception.
                throw new IllegalArgumentException("Unexpected enum constant: " + qualifiers);
        }

        return result;
    }

    /**
     * Null set gives null; an empty set gives a new empty set.
     */
    protected Set<Qualifiers> qualifiersSetToQualifiersSet(Set<su.obvaza.loyalty.domain.Qualifiers> set) {
        if (set == null) {
            return null;
        }

        // Same sizing as the maps: 30 qualifiers give 30 / 0.75 + 1 = 41 slots. Insertion order
        // follows the source set. A null element maps to null and is kept as a null entry; two
        // source constants that map to one API constant would collapse into a single entry.
        Set<Qualifiers> set1 = new LinkedHashSet<Qualifiers>(Math.max((int) (set.size() / .75f) + 1, 16));
        for (su.obvaza.loyalty.domain.Qualifiers qualifiers : set) {
            set1.add(qualifiersToQualifiers(qualifiers));
        }

        return set1;
    }

    /**
     * Null order stays null; any unlisted constant throws.
     */
    protected su.obvaza.loyalty.api.models.AdvertisingCampaign.Order orderToOrder(AdvertisingCampaign.Order order) {
        if (order == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.AdvertisingCampaign.Order result;
        switch (order) {
            case FIRST:
                result = su.obvaza.loyalty.api.models.AdvertisingCampaign.Order.FIRST;
                break;
            case OTHER:
                result = su.obvaza.loyalty.api.models.AdvertisingCampaign.Order.OTHER;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + order);
        }

        return result;
    }

    /**
     * Builds a new API campaign from a domain one; null input gives null. Every nested enum
     * converter throws on an unmapped constant, so one unknown value aborts the whole mapping.
     */
    protected su.obvaza.loyalty.api.models.AdvertisingCampaign advertisingCampaignToAdvertisingCampaign(AdvertisingCampaign advertisingCampaign) {
        if (advertisingCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.AdvertisingCampaign advertisingCampaign1 = new su.obvaza.loyalty.api.models.AdvertisingCampaign();

        advertisingCampaign1.setBegin(advertisingCampaign.getBegin());
        advertisingCampaign1.setEnd(advertisingCampaign.getEnd());
        advertisingCampaign1.setId(advertisingCampaign.getId());
        advertisingCampaign1.setCode(advertisingCampaign.getCode());
        advertisingCampaign1.setName(advertisingCampaign.getName());
        advertisingCampaign1.setCreate(advertisingCampaign.getCreate());
        advertisingCampaign1.setState(campaignStateToCampaignState(advertisingCampaign.getState()));
        advertisingCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(advertisingCampaign.getMultipleTimeLimits()));
        // A new list is made so later changes to either campaign's week day limits do not reach
        // the other; a null source leaves the target's own default untouched instead of setting
        // null.
        List<Integer> list = advertisingCampaign.getWeekDayLimit();
        if (list != null) {
            advertisingCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        advertisingCampaign1.setCampaignCatalogs(catalogListToCatalogList(advertisingCampaign.getCampaignCatalogs()));
        advertisingCampaign1.setProductGroups(stringListMapToStringListMap(advertisingCampaign.getProductGroups()));
        advertisingCampaign1.setShopIdForProductGroup(advertisingCampaign.getShopIdForProductGroup());
        advertisingCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(advertisingCampaign.getObjectType()));
        advertisingCampaign1.setShopGroupLabels(mapListShopGroupLabel(advertisingCampaign.getShopGroupLabels()));
        advertisingCampaign1.setConditions(campaignConditionListToCampaignConditionList(advertisingCampaign.getConditions()));
        advertisingCampaign1.setResults(mapListCampaignResult(advertisingCampaign.getResults()));
        advertisingCampaign1.setResultTemplate(mapEntity(advertisingCampaign.getResultTemplate()));
        advertisingCampaign1.setMinPriceIgnored(advertisingCampaign.getMinPriceIgnored());
        advertisingCampaign1.setActualWithAll(advertisingCampaign.getActualWithAll());
        advertisingCampaign1.setParentId(advertisingCampaign.getParentId());
        advertisingCampaign1.setManualActivate(advertisingCampaign.getManualActivate());
        advertisingCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(advertisingCampaign.getSimpleCardGroups()));
        advertisingCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(advertisingCampaign.getCampaignCouponSettings()));
        // Labels are copied into a new ordered set for the same reason, and a null source again
        // leaves the target's default in place.
        Set<String> set = advertisingCampaign.getLabels();
        if (set != null) {
            advertisingCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        advertisingCampaign1.setCompositeParentId(advertisingCampaign.getCompositeParentId());
        advertisingCampaign1.setAccumulation(accumulationToAccumulation(advertisingCampaign.getAccumulation()));
        advertisingCampaign1.setValut(valutToValut(advertisingCampaign.getValut()));
        advertisingCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(advertisingCampaign.getSegmentGroups()));
        advertisingCampaign1.setConditionValut(stringValutMapToStringValutMap(advertisingCampaign.getConditionValut()));
        advertisingCampaign1.setNoCertificate(advertisingCampaign.getNoCertificate());
        advertisingCampaign1.setNoCounterCertificate(advertisingCampaign.getNoCounterCertificate());
        advertisingCampaign1.setQualifiers(qualifiersSetToQualifiersSet(advertisingCampaign.getQualifiers()));
        advertisingCampaign1.setOrder(orderToOrder(advertisingCampaign.getOrder()));
        advertisingCampaign1.setPriority(advertisingCampaign.getPriority());

        // Tag codes are appended into whatever list the new model's getter returns, never set, so
        // they are copied only when that getter is non-null right after construction; if it
        // returns null, the source tags are dropped without error. Only the outer list is new
        // content: the inner lists are the same objects as in the domain campaign.
        if (advertisingCampaign1.getTagsCodes() != null) {
            List<List<String>> tags = advertisingCampaign.getTagsCodes();
            if (tags != null) {
                advertisingCampaign1.getTagsCodes().addAll(tags);
            }
        }

        // Same rule as the tag codes: the qualifier values reach the result only if the model's
        // own set already exists, and they are merged into it, so any value it starts with stays.
        if (advertisingCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> tags = advertisingCampaign.getQualifiersAsSetOfValues();
            if (tags != null) {
                advertisingCampaign1.getQualifiersAsSetOfValues().addAll(tags);
            }
        }

        return advertisingCampaign1;
    }

    /**
     * Maps the three weight constants by name; null stays null.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight bonusWightToBonusWight(BonusAutoAccrueCampaign.BonusWight bonusWight) {
        if (bonusWight == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight result;
        switch (bonusWight) {
            case FIRST:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight.FIRST;
                break;
            case SECOND:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight.SECOND;
                break;
            case THIRD:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight.THIRD;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + bonusWight);
        }

        return result;
    }

    /**
     * Null stays null; the five begin conditions map one to one.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition beginConditionToBeginCondition(BonusAutoAccrueCampaign.BeginCondition beginCondition) {
        if (beginCondition == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition result;
        switch (beginCondition) {
            case NOT_SET:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.THROUGH;
                break;
            case DATE:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + beginCondition);
        }

        return result;
    }

    /**
     * Shared by the begin, end and both begin date metric fields of the bonus campaign, so a new
     * metric constant must be added here for all four.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric intervalMetricToIntervalMetric(BonusAutoAccrueCampaign.IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric result;
        switch (intervalMetric) {
            case DAY:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric.DAY;
                break;
            case WEEK:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric.WEEK;
                break;
            case MONTH:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric.MONTH;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + intervalMetric);
        }

        return result;
    }

    /**
     * The end condition has no BEGIN_CURRENT or BEGIN_NEXT, unlike the begin condition; null stays
     * null.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition endConditionToEndCondition(BonusAutoAccrueCampaign.EndCondition endCondition) {
        if (endCondition == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition result;
        switch (endCondition) {
            case NOT_SET:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition.THROUGH;
                break;
            case DATE:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.EndCondition.DATE;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + endCondition);
        }

        return result;
    }

    /**
     * Null stays null; the three types map by name.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType disAppliedTypeToDisAppliedType(BonusAutoAccrueCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }
        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType result;
        switch (disAppliedType) {
            case ALL_CAMPAIGN:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN:
                result = su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + disAppliedType);
        }

        return result;
    }

    /**
     * Builds a new API bonus campaign; null input gives null. The common campaign fields are
     * mapped exactly as for the advertising campaign and must be kept in step with it.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign(BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if (bonusAutoAccrueCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign();

        bonusAutoAccrueCampaign1.setBegin(bonusAutoAccrueCampaign.getBegin());
        bonusAutoAccrueCampaign1.setEnd(bonusAutoAccrueCampaign.getEnd());
        bonusAutoAccrueCampaign1.setId(bonusAutoAccrueCampaign.getId());
        bonusAutoAccrueCampaign1.setCode(bonusAutoAccrueCampaign.getCode());
        bonusAutoAccrueCampaign1.setName(bonusAutoAccrueCampaign.getName());
        bonusAutoAccrueCampaign1.setCreate(bonusAutoAccrueCampaign.getCreate());
        bonusAutoAccrueCampaign1.setState(campaignStateToCampaignState(bonusAutoAccrueCampaign.getState()));
        bonusAutoAccrueCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(bonusAutoAccrueCampaign.getMultipleTimeLimits()));
        // Copied into a new list; a null source leaves the target's default rather than null.
        List<Integer> list = bonusAutoAccrueCampaign.getWeekDayLimit();
        if (list != null) {
            bonusAutoAccrueCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs(catalogListToCatalogList(bonusAutoAccrueCampaign.getCampaignCatalogs()));
        bonusAutoAccrueCampaign1.setProductGroups(stringListMapToStringListMap(bonusAutoAccrueCampaign.getProductGroups()));
        bonusAutoAccrueCampaign1.setShopIdForProductGroup(bonusAutoAccrueCampaign.getShopIdForProductGroup());
        bonusAutoAccrueCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(bonusAutoAccrueCampaign.getObjectType()));
        bonusAutoAccrueCampaign1.setShopGroupLabels(mapListShopGroupLabel(bonusAutoAccrueCampaign.getShopGroupLabels()));
        bonusAutoAccrueCampaign1.setConditions(campaignConditionListToCampaignConditionList(bonusAutoAccrueCampaign.getConditions()));
        bonusAutoAccrueCampaign1.setResults(mapListCampaignResult(bonusAutoAccrueCampaign.getResults()));
        bonusAutoAccrueCampaign1.setResultTemplate(mapEntity(bonusAutoAccrueCampaign.getResultTemplate()));
        bonusAutoAccrueCampaign1.setMinPriceIgnored(bonusAutoAccrueCampaign.getMinPriceIgnored());
        bonusAutoAccrueCampaign1.setActualWithAll(bonusAutoAccrueCampaign.getActualWithAll());
        bonusAutoAccrueCampaign1.setParentId(bonusAutoAccrueCampaign.getParentId());
        bonusAutoAccrueCampaign1.setManualActivate(bonusAutoAccrueCampaign.getManualActivate());
        bonusAutoAccrueCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(bonusAutoAccrueCampaign.getSimpleCardGroups()));
        bonusAutoAccrueCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(bonusAutoAccrueCampaign.getCampaignCouponSettings()));
        // New ordered set; a null source leaves the target's default.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if (set != null) {
            bonusAutoAccrueCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        bonusAutoAccrueCampaign1.setCompositeParentId(bonusAutoAccrueCampaign.getCompositeParentId());
        bonusAutoAccrueCampaign1.setAccumulation(accumulationToAccumulation(bonusAutoAccrueCampaign.getAccumulation()));
        bonusAutoAccrueCampaign1.setValut(valutToValut(bonusAutoAccrueCampaign.getValut()));
        bonusAutoAccrueCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(bonusAutoAccrueCampaign.getSegmentGroups()));
        bonusAutoAccrueCampaign1.setConditionValut(stringValutMapToStringValutMap(bonusAutoAccrueCampaign.getConditionValut()));
        bonusAutoAccrueCampaign1.setNoCertificate(bonusAutoAccrueCampaign.getNoCertificate());
        bonusAutoAccrueCampaign1.setNoCounterCertificate(bonusAutoAccrueCampaign.getNoCounterCertificate());
        bonusAutoAccrueCampaign1.setQualifiers(qualifiersSetToQualifiersSet(bonusAutoAccrueCampaign.getQualifiers()));
        // The weight and its not-set flag are copied independently, so a null weight and the flag
        // are not reconciled here.
        bonusAutoAccrueCampaign1.setWeight(bonusWightToBonusWight(bonusAutoAccrueCampaign.getWeight()));
        bonusAutoAccrueCampaign1.setWeightNotSet(bonusAutoAccrueCampaign.isWeightNotSet());
        bonusAutoAccrueCampaign1.setBeginRangeDate(bonusAutoAccrueCampaign.getBeginRangeDate());
        bonusAutoAccrueCampaign1.setEndRangeDate(bonusAutoAccrueCampaign.getEndRangeDate());
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition(beginConditionToBeginCondition(bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition()));
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue(bonusAutoAccrueCampaign.getBeginBonusesIntervalValue());
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric()));
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition(endConditionToEndCondition(bonusAutoAccrueCampaign.getEndBonusesIntervalCondition()));
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue(bonusAutoAccrueCampaign.getEndBonusesIntervalValue());
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getEndBonusesIntervalMetric()));
        // Both begin date metrics use the same converter as the interval metrics.
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric()));
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric(bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric()));
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate(bonusAutoAccrueCampaign.getBeginBonusesDateCalculate());
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate(bonusAutoAccrueCampaign.getEndBonusesDateCalculate());
        bonusAutoAccrueCampaign1.setDisAppliedType(disAppliedTypeToDisAppliedType(bonusAutoAccrueCampaign.getDisAppliedType()));

        // Tag codes are appended into the list the new model already holds, never set, so they
        // survive only when that getter is non-null after construction. Inner lists are shared
        // with the domain campaign, not copied.
        if (bonusAutoAccrueCampaign1.getTagsCodes() != null) {
            List<List<String>> tags = bonusAutoAccrueCampaign.getTagsCodes();
            if (tags != null) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll(tags);
            }
        }

        // Qualifier values are merged into the model's existing set and are lost if that set is
        // null; values it starts with are kept.
        if (bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> tags = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if (tags != null) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll(tags);
            }
        }

        return bonusAutoAccrueCampaign1;
    }


    /**
     * Maps domain campaign entities from su.obvaza.loyalty.domain onto the API models with the same
     * simple names in su.obvaza.loyalty.api.models. Every mapper here returns null for null input, and
     * each domain enum is converted to its API counterpart rather than passed through.
     */
    /**
     * Constants are matched by name: FIRST to FIRST, SECOND to SECOND, THIRD to THIRD. A constant
     * added to the domain enum without a case here falls to the default branch and throws
     * IllegalArgumentException. That exception aborts mapping of the whole campaign rather than
     * leaving the weight unset.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.BonusWight bonusWightToBonusWight1(BonusCampaign.BonusWight bonusWight) {
        if (bonusWight == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.BonusWight bonusWight1;

        switch (bonusWight) {
            case FIRST:
                bonusWight1 = su.obvaza.loyalty.api.models.BonusCampaign.BonusWight.FIRST;
                break;
            case SECOND:
                bonusWight1 = su.obvaza.loyalty.api.models.BonusCampaign.BonusWight.SECOND;
                break;
            case THIRD:
                bonusWight1 = su.obvaza.loyalty.api.models.BonusCampaign.BonusWight.THIRD;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + bonusWight);
        }

        return bonusWight1;
    }

    /**
     * Same name-for-name rule as the weight mapper. The domain and API enums must keep these five
     * constants in step, or the default branch throws.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition beginConditionToBeginCondition1(BonusCampaign.BeginCondition beginCondition) {
        if (beginCondition == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition beginCondition1;

        switch (beginCondition) {
            case NOT_SET:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.NOT_SET;
                break;
            case THROUGH:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.THROUGH;
                break;
            case DATE:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.DATE;
                break;
            case BEGIN_CURRENT:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.BEGIN_CURRENT;
                break;
            case BEGIN_NEXT:
                beginCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.BeginCondition.BEGIN_NEXT;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + beginCondition);
        }

        return beginCondition1;
    }

    /**
     * This one mapper serves six fields across the bonus and coupon mappings: the begin and end
     * interval metrics and the two date-with-begin metrics. A constant added to the domain enum
     * therefore needs a matching API constant and a case here before any of those fields can carry
     * it.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric intervalMetricToIntervalMetric1(BonusCampaign.IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric intervalMetric1;

        switch (intervalMetric) {
            case DAY:
                intervalMetric1 = su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric.DAY;
                break;
            case WEEK:
                intervalMetric1 = su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric.WEEK;
                break;
            case MONTH:
                intervalMetric1 = su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric.MONTH;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + intervalMetric);
        }

        return intervalMetric1;
    }

    /**
     * End conditions have only these three constants; BEGIN_CURRENT and BEGIN_NEXT exist only on
     * the begin side.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.EndCondition endConditionToEndCondition1(BonusCampaign.EndCondition endCondition) {
        if (endCondition == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.EndCondition endCondition1;

        switch (endCondition) {
            case NOT_SET:
                endCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.EndCondition.NOT_SET;
                break;
            case THROUGH:
                endCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.EndCondition.THROUGH;
                break;
            case DATE:
                endCondition1 = su.obvaza.loyalty.api.models.BonusCampaign.EndCondition.DATE;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + endCondition);
        }

        return endCondition1;
    }

    /**
     * Name-for-name mapping; a constant without a case throws rather than mapping to null.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType disAppliedTypeToDisAppliedType1(BonusCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType disAppliedType1;

        switch (disAppliedType) {
            case ALL_CAMPAIGN:
                disAppliedType1 = su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN:
                disAppliedType1 = su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN:
                disAppliedType1 = su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + disAppliedType);
        }

        return disAppliedType1;
    }

    /**
     * Field-by-field copy of a bonus campaign. Plain values and ids are handed to the setters as
     * they are. Nested objects, maps and lists go through their own mapping methods, and
     * weekDayLimit and labels are wrapped in new collections.
     */
    protected su.obvaza.loyalty.api.models.BonusCampaign bonusCampaignToBonusCampaign(BonusCampaign bonusCampaign) {
        if (bonusCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusCampaign bonusCampaign1 = new su.obvaza.loyalty.api.models.BonusCampaign();

        bonusCampaign1.setBegin(bonusCampaign.getBegin());
        bonusCampaign1.setEnd(bonusCampaign.getEnd());
        bonusCampaign1.setId(bonusCampaign.getId());
        bonusCampaign1.setCode(bonusCampaign.getCode());
        bonusCampaign1.setName(bonusCampaign.getName());
        bonusCampaign1.setCreate(bonusCampaign.getCreate());
        bonusCampaign1.setState(campaignStateToCampaignState(bonusCampaign.getState()));
        bonusCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(bonusCampaign.getMultipleTimeLimits()));
        // When the source list is null the setter is skipped, and the new model keeps whatever
        // default it was constructed with instead of being forced to null. A non-null list is
        // copied into a new ArrayList, so later adds or removes on one side do not show on the
        // other.
        List<Integer> list = bonusCampaign.getWeekDayLimit();
        if (list != null) {
            bonusCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        bonusCampaign1.setCampaignCatalogs(catalogListToCatalogList(bonusCampaign.getCampaignCatalogs()));
        bonusCampaign1.setProductGroups(stringListMapToStringListMap(bonusCampaign.getProductGroups()));
        bonusCampaign1.setShopIdForProductGroup(bonusCampaign.getShopIdForProductGroup());
        bonusCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(bonusCampaign.getObjectType()));
        bonusCampaign1.setShopGroupLabels(mapListShopGroupLabel(bonusCampaign.getShopGroupLabels()));
        bonusCampaign1.setConditions(campaignConditionListToCampaignConditionList(bonusCampaign.getConditions()));
        bonusCampaign1.setResults(mapListCampaignResult(bonusCampaign.getResults()));
        bonusCampaign1.setResultTemplate(mapEntity(bonusCampaign.getResultTemplate()));
        bonusCampaign1.setMinPriceIgnored(bonusCampaign.getMinPriceIgnored());
        bonusCampaign1.setActualWithAll(bonusCampaign.getActualWithAll());
        bonusCampaign1.setParentId(bonusCampaign.getParentId());
        bonusCampaign1.setManualActivate(bonusCampaign.getManualActivate());
        bonusCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(bonusCampaign.getSimpleCardGroups()));
        bonusCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(bonusCampaign.getCampaignCouponSettings()));
        // LinkedHashSet keeps the source's iteration order of labels in the copy. A null source
        // set leaves the target's labels as constructed.
        Set<String> set = bonusCampaign.getLabels();
        if (set != null) {
            bonusCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        bonusCampaign1.setCompositeParentId(bonusCampaign.getCompositeParentId());
        bonusCampaign1.setAccumulation(accumulationToAccumulation(bonusCampaign.getAccumulation()));
        bonusCampaign1.setValut(valutToValut(bonusCampaign.getValut()));
        bonusCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(bonusCampaign.getSegmentGroups()));
        bonusCampaign1.setConditionValut(stringValutMapToStringValutMap(bonusCampaign.getConditionValut()));
        bonusCampaign1.setNoCertificate(bonusCampaign.getNoCertificate());
        bonusCampaign1.setNoCounterCertificate(bonusCampaign.getNoCounterCertificate());
        bonusCampaign1.setQualifiers(qualifiersSetToQualifiersSet(bonusCampaign.getQualifiers()));
        // weight and weightNotSet are copied independently. weightNotSet is taken from the
        // entity's own flag and is not derived from weight being null, so the two can disagree if
        // the entity holds them that way.
        bonusCampaign1.setWeight(bonusWightToBonusWight1(bonusCampaign.getWeight()));
        bonusCampaign1.setWeightNotSet(bonusCampaign.isWeightNotSet());
        bonusCampaign1.setBeginRangeDate(bonusCampaign.getBeginRangeDate());
        bonusCampaign1.setEndRangeDate(bonusCampaign.getEndRangeDate());
        // Each interval is a triple of condition, value and metric. The value is copied as it is,
        // while the condition and metric go through the enum mappers. An unmapped condition or
        // metric throws part-way through, and the half-filled model is never returned.
        bonusCampaign1.setBeginBonusesIntervalCondition(beginConditionToBeginCondition1(bonusCampaign.getBeginBonusesIntervalCondition()));
        bonusCampaign1.setBeginBonusesIntervalValue(bonusCampaign.getBeginBonusesIntervalValue());
        bonusCampaign1.setBeginBonusesIntervalMetric(intervalMetricToIntervalMetric1(bonusCampaign.getBeginBonusesIntervalMetric()));
        bonusCampaign1.setEndBonusesIntervalCondition(endConditionToEndCondition1(bonusCampaign.getEndBonusesIntervalCondition()));
        bonusCampaign1.setEndBonusesIntervalValue(bonusCampaign.getEndBonusesIntervalValue());
        bonusCampaign1.setEndBonusesIntervalMetric(intervalMetricToIntervalMetric1(bonusCampaign.getEndBonusesIntervalMetric()));
        bonusCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric1(bonusCampaign.getBeginDateWithBeginNextMetric()));
        bonusCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric1(bonusCampaign.getBeginDateWithBeginCurrentMetric()));
        bonusCampaign1.setBeginBonusesDateCalculate(bonusCampaign.getBeginBonusesDateCalculate());
        bonusCampaign1.setEndBonusesDateCalculate(bonusCampaign.getEndBonusesDateCalculate());
        bonusCampaign1.setDisAppliedType(disAppliedTypeToDisAppliedType1(bonusCampaign.getDisAppliedType()));
        // No setter is called for tagsCodes. Source entries are appended to the list the new model
        // already holds. If that getter returns null, the source tags are dropped without error,
        // and the source getter is never read. The inner lists are added by reference, so the
        // model and the entity share each List<String>.
        if (bonusCampaign1.getTagsCodes() != null) {
            List<List<String>> list6 = bonusCampaign.getTagsCodes();
            if (list6 != null) {
                bonusCampaign1.getTagsCodes().addAll(list6);
            }
        }
        // This uses the same append-only pattern as tagsCodes. Because the target is a Set, a
        // value the new model already held and a source value that equals it collapse into one
        // entry. A null target set drops the source values.
        if (bonusCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> set2 = bonusCampaign.getQualifiersAsSetOfValues();
            if (set2 != null) {
                bonusCampaign1.getQualifiersAsSetOfValues().addAll(set2);
            }
        }

        return bonusCampaign1;
    }

    /**
     * Same common-field copy as the bonus mapping. Instead of weight and bonus intervals, this one
     * carries the coupon begin and end intervals and a priority.
     */
    protected su.obvaza.loyalty.api.models.CouponCampaign couponCampaignToCouponCampaign(CouponCampaign couponCampaign) {
        if (couponCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.CouponCampaign couponCampaign1 = new su.obvaza.loyalty.api.models.CouponCampaign();

        couponCampaign1.setBegin(couponCampaign.getBegin());
        couponCampaign1.setEnd(couponCampaign.getEnd());
        couponCampaign1.setId(couponCampaign.getId());
        couponCampaign1.setCode(couponCampaign.getCode());
        couponCampaign1.setName(couponCampaign.getName());
        couponCampaign1.setCreate(couponCampaign.getCreate());
        couponCampaign1.setState(campaignStateToCampaignState(couponCampaign.getState()));
        couponCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(couponCampaign.getMultipleTimeLimits()));
        List<Integer> list = couponCampaign.getWeekDayLimit();
        if (list != null) {
            couponCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        couponCampaign1.setCampaignCatalogs(catalogListToCatalogList(couponCampaign.getCampaignCatalogs()));
        couponCampaign1.setProductGroups(stringListMapToStringListMap(couponCampaign.getProductGroups()));
        couponCampaign1.setShopIdForProductGroup(couponCampaign.getShopIdForProductGroup());
        couponCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(couponCampaign.getObjectType()));
        couponCampaign1.setShopGroupLabels(mapListShopGroupLabel(couponCampaign.getShopGroupLabels()));
        couponCampaign1.setConditions(campaignConditionListToCampaignConditionList(couponCampaign.getConditions()));
        couponCampaign1.setResults(mapListCampaignResult(couponCampaign.getResults()));
        couponCampaign1.setResultTemplate(mapEntity(couponCampaign.getResultTemplate()));
        couponCampaign1.setMinPriceIgnored(couponCampaign.getMinPriceIgnored());
        couponCampaign1.setActualWithAll(couponCampaign.getActualWithAll());
        couponCampaign1.setParentId(couponCampaign.getParentId());
        couponCampaign1.setManualActivate(couponCampaign.getManualActivate());
        couponCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(couponCampaign.getSimpleCardGroups()));
        couponCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(couponCampaign.getCampaignCouponSettings()));
        Set<String> set = couponCampaign.getLabels();
        if (set != null) {
            couponCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        couponCampaign1.setCompositeParentId(couponCampaign.getCompositeParentId());
        couponCampaign1.setAccumulation(accumulationToAccumulation(couponCampaign.getAccumulation()));
        couponCampaign1.setValut(valutToValut(couponCampaign.getValut()));
        couponCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(couponCampaign.getSegmentGroups()));
        couponCampaign1.setConditionValut(stringValutMapToStringValutMap(couponCampaign.getConditionValut()));
        couponCampaign1.setNoCertificate(couponCampaign.getNoCertificate());
        couponCampaign1.setNoCounterCertificate(couponCampaign.getNoCounterCertificate());
        couponCampaign1.setQualifiers(qualifiersSetToQualifiersSet(couponCampaign.getQualifiers()));
        couponCampaign1.setBeginRangeDate(couponCampaign.getBeginRangeDate());
        couponCampaign1.setEndRangeDate(couponCampaign.getEndRangeDate());
        // The coupon interval reuses the bonus begin/end condition and metric mappers, so both
        // campaign kinds accept exactly the same constants.
        couponCampaign1.setBeginCouponIntervalCondition(beginConditionToBeginCondition1(couponCampaign.getBeginCouponIntervalCondition()));
        couponCampaign1.setBeginCouponIntervalValue(couponCampaign.getBeginCouponIntervalValue());
        couponCampaign1.setBeginCouponIntervalMetric(intervalMetricToIntervalMetric1(couponCampaign.getBeginCouponIntervalMetric()));
        couponCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric1(couponCampaign.getBeginDateWithBeginNextMetric()));
        couponCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric1(couponCampaign.getBeginDateWithBeginCurrentMetric()));
        couponCampaign1.setBeginCouponDateCalculate(couponCampaign.getBeginCouponDateCalculate());
        couponCampaign1.setEndCouponIntervalCondition(endConditionToEndCondition1(couponCampaign.getEndCouponIntervalCondition()));
        couponCampaign1.setEndCouponIntervalValue(couponCampaign.getEndCouponIntervalValue());
        couponCampaign1.setEndCouponIntervalMetric(intervalMetricToIntervalMetric1(couponCampaign.getEndCouponIntervalMetric()));
        couponCampaign1.setEndCouponDateCalculate(couponCampaign.getEndCouponDateCalculate());
        couponCampaign1.setPriority(couponCampaign.getPriority());
        // Same append rules as in the bonus mapping: the source is read only when the model's list
        // exists, and the inner lists are shared with the entity.
        if (couponCampaign1.getTagsCodes() != null) {
            List<List<String>> list6 = couponCampaign.getTagsCodes();
            if (list6 != null) {
                couponCampaign1.getTagsCodes().addAll(list6);
            }
        }
        if (couponCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> set2 = couponCampaign.getQualifiersAsSetOfValues();
            if (set2 != null) {
                couponCampaign1.getQualifiersAsSetOfValues().addAll(set2);
            }
        }

        return couponCampaign1;
    }

    /**
     * A discount campaign has no weight or interval fields. After the common fields only priority
     * is copied, followed by the tag and qualifier append steps.
     */
    protected su.obvaza.loyalty.api.models.DiscountCampaign discountCampaignToDiscountCampaign(DiscountCampaign discountCampaign) {
        if (discountCampaign == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.DiscountCampaign discountCampaign1 = new su.obvaza.loyalty.api.models.DiscountCampaign();

        discountCampaign1.setBegin(discountCampaign.getBegin());
        discountCampaign1.setEnd(discountCampaign.getEnd());
        discountCampaign1.setId(discountCampaign.getId());
        discountCampaign1.setCode(discountCampaign.getCode());
        discountCampaign1.setName(discountCampaign.getName());
        discountCampaign1.setCreate(discountCampaign.getCreate());
        discountCampaign1.setState(campaignStateToCampaignState(discountCampaign.getState()));
        discountCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList(discountCampaign.getMultipleTimeLimits()));
        List<Integer> list = discountCampaign.getWeekDayLimit();
        if (list != null) {
            discountCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        discountCampaign1.setCampaignCatalogs(catalogListToCatalogList(discountCampaign.getCampaignCatalogs()));
        discountCampaign1.setProductGroups(stringListMapToStringListMap(discountCampaign.getProductGroups()));
        discountCampaign1.setShopIdForProductGroup(discountCampaign.getShopIdForProductGroup());
        discountCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType(discountCampaign.getObjectType()));
        discountCampaign1.setShopGroupLabels(mapListShopGroupLabel(discountCampaign.getShopGroupLabels()));
        discountCampaign1.setConditions(campaignConditionListToCampaignConditionList(discountCampaign.getConditions()));
        discountCampaign1.setResults(mapListCampaignResult(discountCampaign.getResults()));
        discountCampaign1.setResultTemplate(mapEntity(discountCampaign.getResultTemplate()));
        discountCampaign1.setMinPriceIgnored(discountCampaign.getMinPriceIgnored());
        discountCampaign1.setActualWithAll(discountCampaign.getActualWithAll());
        discountCampaign1.setParentId(discountCampaign.getParentId());
        discountCampaign1.setManualActivate(discountCampaign.getManualActivate());
        discountCampaign1.setSimpleCardGroups(stringListMapToStringListMap1(discountCampaign.getSimpleCardGroups()));
        discountCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap(discountCampaign.getCampaignCouponSettings()));
        Set<String> set = discountCampaign.getLabels();
        if (set != null) {
            discountCampaign1.setLabels(new LinkedHashSet<String>(set));
        }
        discountCampaign1.setCompositeParentId(discountCampaign.getCompositeParentId());
        discountCampaign1.setAccumulation(accumulationToAccumulation(discountCampaign.getAccumulation()));
        discountCampaign1.setValut(valutToValut(discountCampaign.getValut()));
        discountCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap(discountCampaign.getSegmentGroups()));
        discountCampaign1.setConditionValut(stringValutMapToStringValutMap(discountCampaign.getConditionValut()));
        discountCampaign1.setNoCertificate(discountCampaign.getNoCertificate());
        discountCampaign1.setNoCounterCertificate(discountCampaign.getNoCounterCertificate());
        discountCampaign1.setQualifiers(qualifiersSetToQualifiersSet(discountCampaign.getQualifiers()));
        discountCampaign1.setPriority(discountCampaign.getPriority());
        // Same append-only copy of tagsCodes; a null list on the new model drops the source tags.
        if (discountCampaign1.getTagsCodes() != null) {
            List<List<String>> list6 = discountCampaign.getTagsCodes();
            if (list6 != null) {
                discountCampaign1.getTagsCodes().addAll(list6);
            }
        }
        if (discountCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> set2 = discountCampaign.getQualifiersAsSetOfValues();
            if (set2 != null) {
                discountCampaign1.getQualifiersAsSetOfValues().addAll(set2);
            }
        }

        return discountCampaign1;
    }


    /**
     * Converts loyalty domain entities into the API model classes. Every method returns null for a
     * null input rather than throwing, so absent parts of a campaign stay absent in the result.
     */
	/**
	 * Maps the constant by name. A domain constant with no case here throws
	 * IllegalArgumentException, so any constant added on the domain side needs a matching case.
	 */
	protected su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType disAppliedTypeToDisAppliedType2(LimitCampaign.DisAppliedType disAppliedType) {
		if ( disAppliedType == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType disAppliedType1;

		switch ( disAppliedType ) {
			case ALL_CAMPAIGN: disAppliedType1 = su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType.ALL_CAMPAIGN;
				break;
			case ALLOW_CAMPAIGN: disAppliedType1 = su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType.ALLOW_CAMPAIGN;
				break;
			case NO_CAMPAIGN: disAppliedType1 = su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType.NO_CAMPAIGN;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + disAppliedType );
		}

		return disAppliedType1;
	}

	/**
	 * Builds a new API campaign field by field. Nested objects, lists and maps go through their
	 * own mapping methods, so the result holds API types throughout.
	 */
	protected su.obvaza.loyalty.api.models.LimitCampaign limitCampaignToLimitCampaign(LimitCampaign limitCampaign) {
		if ( limitCampaign == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.LimitCampaign limitCampaign1 = new su.obvaza.loyalty.api.models.LimitCampaign();

		limitCampaign1.setBegin( limitCampaign.getBegin() );
		limitCampaign1.setEnd( limitCampaign.getEnd() );
		limitCampaign1.setId( limitCampaign.getId() );
		limitCampaign1.setCode( limitCampaign.getCode() );
		limitCampaign1.setName( limitCampaign.getName() );
		limitCampaign1.setCreate( limitCampaign.getCreate() );
		limitCampaign1.setState( campaignStateToCampaignState( limitCampaign.getState() ) );
		limitCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList( limitCampaign.getMultipleTimeLimits() ) );
		// The week day list is copied into a fresh ArrayList, so later changes to the source list
		// do not reach the target. For example, a source of [1, 3] gives a separate list [1, 3]. A
		// null source skips the setter and leaves whatever the constructor set.
		List<Integer> list = limitCampaign.getWeekDayLimit();
		if ( list != null ) {
			limitCampaign1.setWeekDayLimit( new ArrayList<Integer>( list ) );
		}
		limitCampaign1.setCampaignCatalogs( catalogListToCatalogList( limitCampaign.getCampaignCatalogs() ) );
		limitCampaign1.setProductGroups( stringListMapToStringListMap( limitCampaign.getProductGroups() ) );
		limitCampaign1.setShopIdForProductGroup( limitCampaign.getShopIdForProductGroup() );
		limitCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType( limitCampaign.getObjectType() ) );
		limitCampaign1.setShopGroupLabels( mapListShopGroupLabel( limitCampaign.getShopGroupLabels() ) );
		limitCampaign1.setConditions( campaignConditionListToCampaignConditionList( limitCampaign.getConditions() ) );
		limitCampaign1.setResults( mapListCampaignResult( limitCampaign.getResults() ) );
		limitCampaign1.setResultTemplate( mapEntity( limitCampaign.getResultTemplate() ) );
		limitCampaign1.setMinPriceIgnored( limitCampaign.getMinPriceIgnored() );
		limitCampaign1.setActualWithAll( limitCampaign.getActualWithAll() );
		limitCampaign1.setParentId( limitCampaign.getParentId() );
		limitCampaign1.setManualActivate( limitCampaign.getManualActivate() );
		limitCampaign1.setSimpleCardGroups( stringListMapToStringListMap1( limitCampaign.getSimpleCardGroups() ) );
		limitCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap( limitCampaign.getCampaignCouponSettings() ) );
		// LinkedHashSet keeps the iteration order of the source labels. A null source leaves the
		// target's default in place.
		Set<String> set = limitCampaign.getLabels();
		if ( set != null ) {
			limitCampaign1.setLabels( new LinkedHashSet<String>( set ) );
		}
		limitCampaign1.setCompositeParentId( limitCampaign.getCompositeParentId() );
		limitCampaign1.setAccumulation( accumulationToAccumulation( limitCampaign.getAccumulation() ) );
		limitCampaign1.setValut( valutToValut( limitCampaign.getValut() ) );
		limitCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap( limitCampaign.getSegmentGroups() ) );
		limitCampaign1.setConditionValut( stringValutMapToStringValutMap( limitCampaign.getConditionValut() ) );
		limitCampaign1.setNoCertificate( limitCampaign.getNoCertificate() );
		limitCampaign1.setNoCounterCertificate( limitCampaign.getNoCounterCertificate() );
		// Qualifiers go through their own set mapping. The flattened qualifier values are handled
		// separately below.
		limitCampaign1.setQualifiers( qualifiersSetToQualifiersSet( limitCampaign.getQualifiers() ) );
		limitCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType2( limitCampaign.getDisAppliedType() ) );
		// Tags have no setter call here. They are appended to the list the new target already
		// holds, so they only carry over when that getter returns a non-null collection. The inner
		// lists are added as the same objects, not copied.
		if (limitCampaign1.getTagsCodes() != null) {
			List<List<String>> list3 = limitCampaign.getTagsCodes();
			if ( list3 != null ) {
				limitCampaign1.getTagsCodes().addAll( list3 );
			}
		}
		// Same rule as for tags: values are appended to the target's existing set, and a null set
		// on the new target means nothing is copied.
		if (limitCampaign1.getQualifiersAsSetOfValues() != null) {
			Set<String> set1 = limitCampaign.getQualifiersAsSetOfValues();
			if ( set1 != null ) {
				limitCampaign1.getQualifiersAsSetOfValues().addAll( set1 );
			}
		}

		return limitCampaign1;
	}

	/**
	 * All eight result types map by name. A constant not listed throws, which fails the whole
	 * campaign mapping that reached it.
	 */
	protected CampaignResult.ResultType resultTypeToResultType(su.obvaza.loyalty.domain.CampaignResult.ResultType resultType) {
		if ( resultType == null ) {
			return null;
		}

		CampaignResult.ResultType resultType1;

		switch ( resultType ) {
			case IMPACT: resultType1 = CampaignResult.ResultType.IMPACT;
				break;
			case KIT_OBJECT: resultType1 = CampaignResult.ResultType.KIT_OBJECT;
				break;
			case COUPON: resultType1 = CampaignResult.ResultType.COUPON;
				break;
			case MESSAGECLIENT: resultType1 = CampaignResult.ResultType.MESSAGECLIENT;
				break;
			case MESSAGEDISPLAYCLIENT: resultType1 = CampaignResult.ResultType.MESSAGEDISPLAYCLIENT;
				break;
			case MESSAGECASH: resultType1 = CampaignResult.ResultType.MESSAGECASH;
				break;
			case MESSAGEREPORT: resultType1 = CampaignResult.ResultType.MESSAGEREPORT;
				break;
			case POSITION_NOTIFICATION: resultType1 = CampaignResult.ResultType.POSITION_NOTIFICATION;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultType );
		}

		return resultType1;
	}

	/**
	 * Begin conditions include BEGIN_CURRENT and BEGIN_NEXT, which the end condition mapping below
	 * has no case for.
	 */
	protected su.obvaza.loyalty.api.models.lifelimit.BeginCondition beginConditionToBeginCondition2(BeginCondition beginCondition) {
		if ( beginCondition == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.lifelimit.BeginCondition beginCondition1;

		switch ( beginCondition ) {
			case NOT_SET: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.NOT_SET;
				break;
			case THROUGH: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.THROUGH;
				break;
			case DATE: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.DATE;
				break;
			case BEGIN_CURRENT: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.BEGIN_CURRENT;
				break;
			case BEGIN_NEXT: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.BEGIN_NEXT;
				break;
			case CALCULATED: beginCondition1 = su.obvaza.loyalty.api.models.lifelimit.BeginCondition.CALCULATED;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + beginCondition );
		}

		return beginCondition1;
	}

	/**
	 * Used for every metric field of a life limit: begin, begin next, begin current and end. A new
	 * metric constant would make any of those four fields throw.
	 */
	protected IntervalMetric intervalMetricToIntervalMetric2(su.obvaza.loyalty.domain.lifelimit.IntervalMetric intervalMetric) {
		if ( intervalMetric == null ) {
			return null;
		}

		IntervalMetric intervalMetric1;

		switch ( intervalMetric ) {
			case DAY: intervalMetric1 = IntervalMetric.DAY;
				break;
			case WEEK: intervalMetric1 = IntervalMetric.WEEK;
				break;
			case MONTH: intervalMetric1 = IntervalMetric.MONTH;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + intervalMetric );
		}

		return intervalMetric1;
	}

	/**
	 * Accepts only NOT_SET, THROUGH, DATE and CALCULATED. Any other constant throws
	 * IllegalArgumentException.
	 */
	protected su.obvaza.loyalty.api.models.lifelimit.EndCondition endConditionToEndCondition2(EndCondition endCondition) {
		if ( endCondition == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.lifelimit.EndCondition endCondition1;

		switch ( endCondition ) {
			case NOT_SET: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.NOT_SET;
				break;
			case THROUGH: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.THROUGH;
				break;
			case DATE: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.DATE;
				break;
			case CALCULATED: endCondition1 = su.obvaza.loyalty.api.models.lifelimit.EndCondition.CALCULATED;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + endCondition );
		}

		return endCondition1;
	}

	/**
	 * Condition and metric enums are converted to their API types. Dates, values, calculated dates
	 * and weight are passed across unchanged.
	 */
	protected LifeLimit lifeLimitToLifeLimit(su.obvaza.loyalty.domain.lifelimit.LifeLimit lifeLimit) {
		if ( lifeLimit == null ) {
			return null;
		}

		LifeLimit lifeLimit1 = new LifeLimit();

		lifeLimit1.setId( lifeLimit.getId() );
		lifeLimit1.setBeginRangeDate( lifeLimit.getBeginRangeDate() );
		lifeLimit1.setEndRangeDate( lifeLimit.getEndRangeDate() );
		lifeLimit1.setBeginIntervalCondition( beginConditionToBeginCondition2( lifeLimit.getBeginIntervalCondition() ) );
		lifeLimit1.setBeginIntervalValue( lifeLimit.getBeginIntervalValue() );
		lifeLimit1.setBeginIntervalMetric( intervalMetricToIntervalMetric2( lifeLimit.getBeginIntervalMetric() ) );
		// These two metrics hold the period used with BEGIN_NEXT and BEGIN_CURRENT. They are
		// mapped even when the begin condition is something else.
		lifeLimit1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric2( lifeLimit.getBeginDateWithBeginNextMetric() ) );
		lifeLimit1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric2( lifeLimit.getBeginDateWithBeginCurrentMetric() ) );
		lifeLimit1.setBeginDateCalculate( lifeLimit.getBeginDateCalculate() );
		lifeLimit1.setEndIntervalCondition( endConditionToEndCondition2( lifeLimit.getEndIntervalCondition() ) );
		lifeLimit1.setEndIntervalValue( lifeLimit.getEndIntervalValue() );
		lifeLimit1.setEndIntervalMetric( intervalMetricToIntervalMetric2( lifeLimit.getEndIntervalMetric() ) );
		lifeLimit1.setEndDateCalculate( lifeLimit.getEndDateCalculate() );
		lifeLimit1.setWeight( lifeLimit.getWeight() );

		return lifeLimit1;
	}

	/**
	 * The API counter is built through its builder rather than setters, so every field has to be
	 * set before build() is called.
	 */
	protected Counter counterToCounter(su.obvaza.loyalty.domain.Counter counter) {
		if ( counter == null ) {
			return null;
		}

		Counter.CounterBuilder counter1 = Counter.builder();

		counter1.counterId( counter.getCounterId() );
		counter1.id( counter.getId() );
		counter1.name( counter.getName() );
		counter1.calculation( counter.getCalculation() );
		// Only the life limit, conditions and qualifiers get a type conversion. The bonus interval
		// fields below are passed through as they are, so both sides must use the same types for
		// them.
		counter1.lifeLimit( lifeLimitToLifeLimit( counter.getLifeLimit() ) );
		counter1.lifeLimitVarName( counter.getLifeLimitVarName() );
		counter1.conditions( campaignConditionListToCampaignConditionList( counter.getConditions() ) );
		counter1.isGenerateCounterId( counter.getIsGenerateCounterId() );
		counter1.position( counter.getPosition() );
		counter1.qualifiers( qualifiersSetToQualifiersSet( counter.getQualifiers() ) );
		counter1.calcWhenLessLimit( counter.getCalcWhenLessLimit() );
		counter1.typeLife( counter.getTypeLife() );
		counter1.beginBonusesIntervalCondition( counter.getBeginBonusesIntervalCondition() );
		counter1.beginBonusesIntervalValue( counter.getBeginBonusesIntervalValue() );
		counter1.beginBonusesIntervalMetric( counter.getBeginBonusesIntervalMetric() );
		counter1.beginDateWithBeginNextMetric( counter.getBeginDateWithBeginNextMetric() );
		counter1.beginDateWithBeginCurrentMetric( counter.getBeginDateWithBeginCurrentMetric() );
		counter1.beginBonusesDateCalculate( counter.getBeginBonusesDateCalculate() );
		counter1.endBonusesIntervalCondition( counter.getEndBonusesIntervalCondition() );
		counter1.endBonusesIntervalValue( counter.getEndBonusesIntervalValue() );
		counter1.endBonusesIntervalMetric( counter.getEndBonusesIntervalMetric() );
		counter1.endBonusesDateCalculate( counter.getEndBonusesDateCalculate() );

		return counter1.build();
	}

	/**
	 * Keeps the size and order of the source list. A null element becomes a null entry, not a
	 * skipped one.
	 */
	protected List<Counter> counterListToCounterList(List<su.obvaza.loyalty.domain.Counter> list) {
		if ( list == null ) {
			return null;
		}

		// Presized to the source size, so filling the list never triggers a resize.
		List<Counter> list1 = new ArrayList<Counter>( list.size() );
		for ( su.obvaza.loyalty.domain.Counter counter : list ) {
			list1.add( counterToCounter( counter ) );
		}

		return list1;
	}

	/**
	 * Cash messages are the only message kind here that carries showCashTextToConsultant. The
	 * other fields match the client and display mappings.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageCash campaignResultMessageCashToCampaignResultMessageCash(CampaignResultMessageCash campaignResultMessageCash) {
		if ( campaignResultMessageCash == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageCash campaignResultMessageCash1 = new su.obvaza.loyalty.api.models.CampaignResultMessageCash();

		campaignResultMessageCash1.setName( campaignResultMessageCash.getName() );
		// Type goes through the result type mapping, so an unknown type throws here too.
		campaignResultMessageCash1.setType( resultTypeToResultType( campaignResultMessageCash.getType() ) );
		campaignResultMessageCash1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageCash.getConditions() ) );
		// Counters and condition counters are mapped separately. Condition counters reuse the
		// campaign condition list mapping, not the counter mapping.
		campaignResultMessageCash1.setCounters( counterListToCounterList( campaignResultMessageCash.getCounters() ) );
		campaignResultMessageCash1.setUseMaxPriorityForCounters( campaignResultMessageCash.getUseMaxPriorityForCounters() );
		campaignResultMessageCash1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageCash.getConditionCounters() ) );
		campaignResultMessageCash1.setText( campaignResultMessageCash.getText() );
		campaignResultMessageCash1.setPrinterFormattedText( campaignResultMessageCash.getPrinterFormattedText() );
		campaignResultMessageCash1.setHtmlText( campaignResultMessageCash.getHtmlText() );
		campaignResultMessageCash1.setShowCashTextToConsultant( campaignResultMessageCash.getShowCashTextToConsultant() );

		return campaignResultMessageCash1;
	}

	/**
	 * Same fields as the display client mapping. Keep the two aligned when adding a field.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageClient campaignResultMessageClientToCampaignResultMessageClient(CampaignResultMessageClient campaignResultMessageClient) {
		if ( campaignResultMessageClient == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageClient campaignResultMessageClient1 = new su.obvaza.loyalty.api.models.CampaignResultMessageClient();

		campaignResultMessageClient1.setName( campaignResultMessageClient.getName() );
		campaignResultMessageClient1.setType( resultTypeToResultType( campaignResultMessageClient.getType() ) );
		campaignResultMessageClient1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageClient.getConditions() ) );
		campaignResultMessageClient1.setCounters( counterListToCounterList( campaignResultMessageClient.getCounters() ) );
		campaignResultMessageClient1.setUseMaxPriorityForCounters( campaignResultMessageClient.getUseMaxPriorityForCounters() );
		campaignResultMessageClient1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageClient.getConditionCounters() ) );
		campaignResultMessageClient1.setText( campaignResultMessageClient.getText() );
		campaignResultMessageClient1.setPrinterFormattedText( campaignResultMessageClient.getPrinterFormattedText() );
		campaignResultMessageClient1.setHtmlText( campaignResultMessageClient.getHtmlText() );

		return campaignResultMessageClient1;
	}

	/**
	 * Same fields as the client mapping. Keep the two aligned when adding a field.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient campaignResultMessageDisplayClientToCampaignResultMessageDisplayClient(CampaignResultMessageDisplayClient campaignResultMessageDisplayClient) {
		if ( campaignResultMessageDisplayClient == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient campaignResultMessageDisplayClient1 = new su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient();

		campaignResultMessageDisplayClient1.setName( campaignResultMessageDisplayClient.getName() );
		campaignResultMessageDisplayClient1.setType( resultTypeToResultType( campaignResultMessageDisplayClient.getType() ) );
		campaignResultMessageDisplayClient1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageDisplayClient.getConditions() ) );
		campaignResultMessageDisplayClient1.setCounters( counterListToCounterList( campaignResultMessageDisplayClient.getCounters() ) );
		campaignResultMessageDisplayClient1.setUseMaxPriorityForCounters( campaignResultMessageDisplayClient.getUseMaxPriorityForCounters() );
		campaignResultMessageDisplayClient1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageDisplayClient.getConditionCounters() ) );
		campaignResultMessageDisplayClient1.setText( campaignResultMessageDisplayClient.getText() );
		campaignResultMessageDisplayClient1.setPrinterFormattedText( campaignResultMessageDisplayClient.getPrinterFormattedText() );
		campaignResultMessageDisplayClient1.setHtmlText( campaignResultMessageDisplayClient.getHtmlText() );

		return campaignResultMessageDisplayClient1;
	}

	/**
	 * Only XML and NAME are accepted. Any other report type throws IllegalArgumentException.
	 */
	protected LoyaltyConstants.ReportType reportTypeToReportType(su.obvaza.loyalty.domain.utils.LoyaltyConstants.ReportType reportType) {
		if ( reportType == null ) {
			return null;
		}

		LoyaltyConstants.ReportType reportType1;

		switch ( reportType ) {
			case XML: reportType1 = LoyaltyConstants.ReportType.XML;
				break;
			case NAME: reportType1 = LoyaltyConstants.ReportType.NAME;
				break;
			default: throw new IllegalArgumentException( "Unexpected enum constant: " + reportType );
		}

		return reportType1;
	}

	/**
	 * Report messages add reportType to the common message fields. A null report type stays null
	 * instead of throwing.
	 */
	protected su.obvaza.loyalty.api.models.CampaignResultMessageReport campaignResultMessageReportToCampaignResultMessageReport(CampaignResultMessageReport campaignResultMessageReport) {
		if ( campaignResultMessageReport == null ) {
			return null;
		}

		su.obvaza.loyalty.api.models.CampaignResultMessageReport campaignResultMessageReport1 = new su.obvaza.loyalty.api.models.CampaignResultMessageReport();

		campaignResultMessageReport1.setName( campaignResultMessageReport.getName() );
		campaignResultMessageReport1.setType( resultTypeToResultType( campaignResultMessageReport.getType() ) );
		campaignResultMessageReport1.setConditions( campaignConditionListToCampaignConditionList( campaignResultMessageReport.getConditions() ) );
		campaignResultMessageReport1.setCounters( counterListToCounterList( campaignResultMessageReport.getCounters() ) );
		campaignResultMessageReport1.setUseMaxPriorityForCounters( campaignResultMessageReport.getUseMaxPriorityForCounters() );
		campaignResultMessageReport1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultMessageReport.getConditionCounters() ) );
		campaignResultMessageReport1.setText( campaignResultMessageReport.getText() );
		campaignResultMessageReport1.setPrinterFormattedText( campaignResultMessageReport.getPrinterFormattedText() );
		campaignResultMessageReport1.setReportType( reportTypeToReportType( campaignResultMessageReport.getReportType() ) );
		campaignResultMessageReport1.setHtmlText( campaignResultMessageReport.getHtmlText() );

		return campaignResultMessageReport1;
	}


    /**
     * Converts loyalty domain and XML parser tree objects to and from the API model classes, field by
     * field. Every converter returns null for a null argument. Maps and string lists are copied into
     * new containers, so a converted object never shares them with its source.
     */
  /**
   * Maps a domain coupon to an API coupon. conditions and conditionCounters go through the same
   * condition-list converter, so both keep order and nullness the same way. Scalar fields and
   * strings are copied as references.
   */
  protected su.obvaza.loyalty.api.models.CampaignResultCoupon campaignResultCouponToCampaignResultCoupon(su.obvaza.loyalty.domain.CampaignResultCoupon campaignResultCoupon) {
    if ( campaignResultCoupon == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.CampaignResultCoupon campaignResultCoupon1 = new su.obvaza.loyalty.api.models.CampaignResultCoupon();

    campaignResultCoupon1.setName( campaignResultCoupon.getName() );
    campaignResultCoupon1.setType( resultTypeToResultType( campaignResultCoupon.getType() ) );
    campaignResultCoupon1.setConditions( campaignConditionListToCampaignConditionList( campaignResultCoupon.getConditions() ) );
    campaignResultCoupon1.setCounters( counterListToCounterList( campaignResultCoupon.getCounters() ) );
    campaignResultCoupon1.setUseMaxPriorityForCounters( campaignResultCoupon.getUseMaxPriorityForCounters() );
    campaignResultCoupon1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultCoupon.getConditionCounters() ) );
    campaignResultCoupon1.setCode( campaignResultCoupon.getCode() );
    campaignResultCoupon1.setTitle( campaignResultCoupon.getTitle() );
    campaignResultCoupon1.setText( campaignResultCoupon.getText() );
    campaignResultCoupon1.setXmlTemplateId( campaignResultCoupon.getXmlTemplateId() );
    campaignResultCoupon1.setXmlFormat( campaignResultCoupon.getXmlFormat() );
    campaignResultCoupon1.setPrefix( campaignResultCoupon.getPrefix() );
    campaignResultCoupon1.setCouponNumberFormat( couponNumberFormatToCouponNumberFormat( campaignResultCoupon.getCouponNumberFormat() ) );
    campaignResultCoupon1.setOldFormat( campaignResultCoupon.isOldFormat() );
    // The values map is copied into a new LinkedHashMap, so later edits on either side don't show
    // in the other, and the source's iteration order is kept. A null map skips the setter, so
    // values stays whatever the new API object starts with instead of being set to null.
    Map<String, String> map = campaignResultCoupon.getValues();
    if ( map != null ) {
      campaignResultCoupon1.setValues( new LinkedHashMap<String, String>( map ) );
    }
    campaignResultCoupon1.setCouponType( couponTypeToCouponType( campaignResultCoupon.getCouponType() ) );
    campaignResultCoupon1.setPrintWithoutBarcode( campaignResultCoupon.getPrintWithoutBarcode() );

    return campaignResultCoupon1;
  }

  /**
   * A null gift gives null. All five fields are copied directly with no checks, so a count below
   * minCount passes through unchanged.
   */
  protected Gift giftToGift(su.obvaza.loyalty.domain.Gift gift) {
    if ( gift == null ) {
      return null;
    }

    Gift gift1 = new Gift();

    gift1.setCanCancel( gift.getCanCancel() );
    gift1.setCatalogCode( gift.getCatalogCode() );
    gift1.setMinCount( gift.getMinCount() );
    gift1.setCount( gift.getCount() );
    gift1.setAsGoods( gift.getAsGoods() );

    return gift1;
  }

  /**
   * A null list gives null, not an empty list. Elements keep their order, and a null element stays
   * null because giftToGift returns null for it.
   */
  protected List<Gift> giftListToGiftList(List<su.obvaza.loyalty.domain.Gift> list) {
    if ( list == null ) {
      return null;
    }

    // The list is presized to the source size, and the result always has exactly one entry per
    // source element.
    List<Gift> list1 = new ArrayList<Gift>( list.size() );
    for ( su.obvaza.loyalty.domain.Gift gift : list ) {
      list1.add( giftToGift( gift ) );
    }

    return list1;
  }

  protected su.obvaza.loyalty.api.models.CampaignResultImpact campaignResultImpactToCampaignResultImpact(su.obvaza.loyalty.domain.CampaignResultImpact campaignResultImpact) {
    if ( campaignResultImpact == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.CampaignResultImpact campaignResultImpact1 = new su.obvaza.loyalty.api.models.CampaignResultImpact();

    campaignResultImpact1.setName( campaignResultImpact.getName() );
    campaignResultImpact1.setType( resultTypeToResultType( campaignResultImpact.getType() ) );
    campaignResultImpact1.setConditions( campaignConditionListToCampaignConditionList( campaignResultImpact.getConditions() ) );
    campaignResultImpact1.setCounters( counterListToCounterList( campaignResultImpact.getCounters() ) );
    campaignResultImpact1.setUseMaxPriorityForCounters( campaignResultImpact.getUseMaxPriorityForCounters() );
    campaignResultImpact1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultImpact.getConditionCounters() ) );
    // The rate is converted by the mapEntity overload for its declared type, and whatever that
    // returns is set unchanged.
    campaignResultImpact1.setRate( mapEntity( campaignResultImpact.getRate() ) );
    Map<String, String> map = campaignResultImpact.getValues();
    if ( map != null ) {
      campaignResultImpact1.setValues( new LinkedHashMap<String, String>( map ) );
    }
    campaignResultImpact1.setGifts( giftListToGiftList( campaignResultImpact.getGifts() ) );

    return campaignResultImpact1;
  }

  protected CampaignResultKitObjectItem campaignResultKitObjectItemToCampaignResultKitObjectItem(su.obvaza.loyalty.domain.CampaignResultKitObjectItem campaignResultKitObjectItem) {
    if ( campaignResultKitObjectItem == null ) {
      return null;
    }

    CampaignResultKitObjectItem campaignResultKitObjectItem1 = new CampaignResultKitObjectItem();

    campaignResultKitObjectItem1.setName( campaignResultKitObjectItem.getName() );
    campaignResultKitObjectItem1.setCount( campaignResultKitObjectItem.getCount() );
    campaignResultKitObjectItem1.setCatalog( campaignResultKitObjectItem.getCatalog() );
    campaignResultKitObjectItem1.setRate( mapEntity( campaignResultKitObjectItem.getRate() ) );
    // inventIds are copied into a new ArrayList, so the API item does not share the domain list. A
    // null list leaves the field unset.
    List<String> list = campaignResultKitObjectItem.getInventIds();
    if ( list != null ) {
      campaignResultKitObjectItem1.setInventIds( new ArrayList<String>( list ) );
    }
    campaignResultKitObjectItem1.setConditions( campaignConditionListToCampaignConditionList( campaignResultKitObjectItem.getConditions() ) );

    return campaignResultKitObjectItem1;
  }

  protected List<CampaignResultKitObjectItem> campaignResultKitObjectItemListToCampaignResultKitObjectItemList(List<su.obvaza.loyalty.domain.CampaignResultKitObjectItem> list) {
    if ( list == null ) {
      return null;
    }

    List<CampaignResultKitObjectItem> list1 = new ArrayList<CampaignResultKitObjectItem>( list.size() );
    for ( su.obvaza.loyalty.domain.CampaignResultKitObjectItem campaignResultKitObjectItem : list ) {
      list1.add( campaignResultKitObjectItemToCampaignResultKitObjectItem( campaignResultKitObjectItem ) );
    }

    return list1;
  }

  protected su.obvaza.loyalty.api.models.CampaignResultKitObject campaignResultKitObjectToCampaignResultKitObject(su.obvaza.loyalty.domain.CampaignResultKitObject campaignResultKitObject) {
    if ( campaignResultKitObject == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.CampaignResultKitObject campaignResultKitObject1 = new su.obvaza.loyalty.api.models.CampaignResultKitObject();

    campaignResultKitObject1.setName( campaignResultKitObject.getName() );
    campaignResultKitObject1.setType( resultTypeToResultType( campaignResultKitObject.getType() ) );
    campaignResultKitObject1.setConditions( campaignConditionListToCampaignConditionList( campaignResultKitObject.getConditions() ) );
    campaignResultKitObject1.setCounters( counterListToCounterList( campaignResultKitObject.getCounters() ) );
    campaignResultKitObject1.setUseMaxPriorityForCounters( campaignResultKitObject.getUseMaxPriorityForCounters() );
    campaignResultKitObject1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultKitObject.getConditionCounters() ) );
    // maxtimes and maxTimesNotSpecified are copied independently. No consistency between the two
    // is checked here.
    campaignResultKitObject1.setMaxtimes( campaignResultKitObject.getMaxtimes() );
    campaignResultKitObject1.setMaxTimesNotSpecified( campaignResultKitObject.isMaxTimesNotSpecified() );
    // Kit items are converted one by one, and each item's rate, inventIds and conditions are
    // converted as well, so nothing mutable from the domain item's lists is shared.
    campaignResultKitObject1.setKitItems( campaignResultKitObjectItemListToCampaignResultKitObjectItemList( campaignResultKitObject.getKitItems() ) );
    Map<String, String> map = campaignResultKitObject.getValues();
    if ( map != null ) {
      campaignResultKitObject1.setValues( new LinkedHashMap<String, String>( map ) );
    }
    campaignResultKitObject1.setByTmc( campaignResultKitObject.getByTmc() );
    campaignResultKitObject1.setCartesian( campaignResultKitObject.getCartesian() );
    campaignResultKitObject1.setDistributeByCheck( campaignResultKitObject.getDistributeByCheck() );

    return campaignResultKitObject1;
  }

  /**
   * Only text, formatting and colour fields are copied besides the common result fields. None of
   * them is validated or converted here.
   */
  protected su.obvaza.loyalty.api.models.CampaignResultPositionNotification campaignResultPositionNotificationToCampaignResultPositionNotification(su.obvaza.loyalty.domain.CampaignResultPositionNotification campaignResultPositionNotification) {
    if ( campaignResultPositionNotification == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.CampaignResultPositionNotification campaignResultPositionNotification1 = new su.obvaza.loyalty.api.models.CampaignResultPositionNotification();

    campaignResultPositionNotification1.setName( campaignResultPositionNotification.getName() );
    campaignResultPositionNotification1.setType( resultTypeToResultType( campaignResultPositionNotification.getType() ) );
    campaignResultPositionNotification1.setConditions( campaignConditionListToCampaignConditionList( campaignResultPositionNotification.getConditions() ) );
    campaignResultPositionNotification1.setCounters( counterListToCounterList( campaignResultPositionNotification.getCounters() ) );
    campaignResultPositionNotification1.setUseMaxPriorityForCounters( campaignResultPositionNotification.getUseMaxPriorityForCounters() );
    campaignResultPositionNotification1.setConditionCounters( campaignConditionListToCampaignConditionList( campaignResultPositionNotification.getConditionCounters() ) );
    campaignResultPositionNotification1.setText( campaignResultPositionNotification.getText() );
    campaignResultPositionNotification1.setPrinterFormattedText( campaignResultPositionNotification.getPrinterFormattedText() );
    campaignResultPositionNotification1.setHtmlText( campaignResultPositionNotification.getHtmlText() );
    campaignResultPositionNotification1.setTextColor( campaignResultPositionNotification.getTextColor() );
    campaignResultPositionNotification1.setBackgroundColor( campaignResultPositionNotification.getBackgroundColor() );

    return campaignResultPositionNotification1;
  }

  /**
   * A null type gives null. Otherwise the constant is looked up by name in the API enum.
   */
  protected DiscountRate.CalculationType calculationTypeToCalculationType(su.obvaza.loyalty.domain.DiscountRate.CalculationType calculationType) {
    if ( calculationType == null ) {
      return null;
    }

    DiscountRate.CalculationType calculationType1;

    switch ( calculationType ) {
      case FIXED: calculationType1 = DiscountRate.CalculationType.FIXED;
      break;
      case CALCULATED: calculationType1 = DiscountRate.CalculationType.CALCULATED;
      break;
      // Only FIXED and CALCULATED are mapped. Any other constant of the domain CalculationType
      // throws IllegalArgumentException, so a constant added there needs a case here, or every
      // discount rate using it fails to convert.
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + calculationType );
    }

    return calculationType1;
  }

  /**
   * The discount rate converters all follow one pattern: calculationType is converted by name
   * (null stays null) and calculateExpression is copied as is. This one copies no discountValue,
   * unlike the index, percent, price and sum converters.
   */
  protected su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent discountRateCalculatedPercentToDiscountRateCalculatedPercent(su.obvaza.loyalty.domain.DiscountRateCalculatedPercent discountRateCalculatedPercent) {
    if ( discountRateCalculatedPercent == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent discountRateCalculatedPercent1 = new su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent();

    discountRateCalculatedPercent1.setCalculationType( calculationTypeToCalculationType( discountRateCalculatedPercent.getCalculationType() ) );
    discountRateCalculatedPercent1.setCalculateExpression( discountRateCalculatedPercent.getCalculateExpression() );

    return discountRateCalculatedPercent1;
  }

  protected su.obvaza.loyalty.api.models.DiscountRateIndex discountRateIndexToDiscountRateIndex(su.obvaza.loyalty.domain.DiscountRateIndex discountRateIndex) {
    if ( discountRateIndex == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.DiscountRateIndex discountRateIndex1 = new su.obvaza.loyalty.api.models.DiscountRateIndex();

    discountRateIndex1.setCalculationType( calculationTypeToCalculationType( discountRateIndex.getCalculationType() ) );
    discountRateIndex1.setCalculateExpression( discountRateIndex.getCalculateExpression() );
    discountRateIndex1.setDiscountValue( discountRateIndex.getDiscountValue() );

    return discountRateIndex1;
  }

  protected su.obvaza.loyalty.api.models.DiscountRatePercent discountRatePercentToDiscountRatePercent(su.obvaza.loyalty.domain.DiscountRatePercent discountRatePercent) {
    if ( discountRatePercent == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.DiscountRatePercent discountRatePercent1 = new su.obvaza.loyalty.api.models.DiscountRatePercent();

    discountRatePercent1.setCalculationType( calculationTypeToCalculationType( discountRatePercent.getCalculationType() ) );
    discountRatePercent1.setCalculateExpression( discountRatePercent.getCalculateExpression() );
    discountRatePercent1.setDiscountValue( discountRatePercent.getDiscountValue() );

    return discountRatePercent1;
  }

  protected su.obvaza.loyalty.api.models.DiscountRatePrice discountRatePriceToDiscountRatePrice(su.obvaza.loyalty.domain.DiscountRatePrice discountRatePrice) {
    if ( discountRatePrice == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.DiscountRatePrice discountRatePrice1 = new su.obvaza.loyalty.api.models.DiscountRatePrice();

    discountRatePrice1.setCalculationType( calculationTypeToCalculationType( discountRatePrice.getCalculationType() ) );
    discountRatePrice1.setCalculateExpression( discountRatePrice.getCalculateExpression() );
    discountRatePrice1.setDiscountValue( discountRatePrice.getDiscountValue() );

    return discountRatePrice1;
  }

  protected su.obvaza.loyalty.api.models.DiscountRateSum discountRateSumToDiscountRateSum(su.obvaza.loyalty.domain.DiscountRateSum discountRateSum) {
    if ( discountRateSum == null ) {
      return null;
    }

    su.obvaza.loyalty.api.models.DiscountRateSum discountRateSum1 = new su.obvaza.loyalty.api.models.DiscountRateSum();

    discountRateSum1.setCalculationType( calculationTypeToCalculationType( discountRateSum.getCalculationType() ) );
    discountRateSum1.setCalculateExpression( discountRateSum.getCalculateExpression() );
    discountRateSum1.setDiscountValue( discountRateSum.getDiscountValue() );

    return discountRateSum1;
  }

  protected Collection<Segment> segmentCollectionToSegmentCollection(Collection<su.obvaza.loyalty.api.models.bi.Segment> collection) {
    if ( collection == null ) {
      return null;
    }

    Collection<Segment> collection1 = new ArrayList<Segment>( collection.size() );
    for ( su.obvaza.loyalty.api.models.bi.Segment segment : collection ) {
      // mapEntity is overloaded, and the declared type of segment (API bi.Segment) picks the
      // overload that returns a domain Segment. The runtime class of the element plays no part in
      // that choice.
      collection1.add( mapEntity( segment ) );
    }

    return collection1;
  }

  /**
   * This is the reverse direction, domain Segment to API bi.Segment. Both methods take a
   * Collection and would have the same erasure, so they cannot share a name; hence the trailing 1.
   */
  protected Collection<su.obvaza.loyalty.api.models.bi.Segment> segmentCollectionToSegmentCollection1(Collection<Segment> collection) {
    if ( collection == null ) {
      return null;
    }

    Collection<su.obvaza.loyalty.api.models.bi.Segment> collection1 = new ArrayList<su.obvaza.loyalty.api.models.bi.Segment>( collection.size() );
    for ( Segment segment : collection ) {
      collection1.add( mapEntity( segment ) );
    }

    return collection1;
  }

  /**
   * Converts API xml TreeNode elements into parser tree TreeNode elements through the matching
   * mapEntity overload. A null list gives null, an empty list gives an empty list, and element
   * order is kept.
   */
  protected List<TreeNode> treeNodeListToTreeNodeList(List<su.obvaza.loyalty.api.models.xml.TreeNode> list) {
    if ( list == null ) {
      return null;
    }

    List<TreeNode> list1 = new ArrayList<TreeNode>( list.size() );
    for ( su.obvaza.loyalty.api.models.xml.TreeNode treeNode : list ) {
      list1.add( mapEntity( treeNode ) );
    }

    return list1;
  }

  /**
   * This is the reverse of treeNodeListToTreeNodeList, from parser tree nodes to API xml nodes.
   * The trailing 1 is needed because both methods take a List and would otherwise clash after
   * erasure.
   */
  protected List<su.obvaza.loyalty.api.models.xml.TreeNode> treeNodeListToTreeNodeList1(List<TreeNode> list) {
    if ( list == null ) {
      return null;
    }

    List<su.obvaza.loyalty.api.models.xml.TreeNode> list1 = new ArrayList<su.obvaza.loyalty.api.models.xml.TreeNode>( list.size() );
    for ( TreeNode treeNode : list ) {
      list1.add( mapEntity( treeNode ) );
    }

    return list1;
  }

  protected ConstructorWidgetType constructorWidgetTypeToConstructorWidgetType(su.obvaza.loyalty.api.models.xml.ConstructorWidgetType constructorWidgetType) {
    if ( constructorWidgetType == null ) {
      return null;
    }

    ConstructorWidgetType constructorWidgetType1;

    // Constants are matched by name, one to one. A constant of the API enum with no case here
    // falls to default and throws IllegalArgumentException, which aborts conversion of the
    // NodeValueType that holds it.
    switch ( constructorWidgetType ) {
      case Unknown: constructorWidgetType1 = ConstructorWidgetType.Unknown;
      break;
      case Text: constructorWidgetType1 = ConstructorWidgetType.Text;
      break;
      case MultiText: constructorWidgetType1 = ConstructorWidgetType.MultiText;
      break;
      case String: constructorWidgetType1 = ConstructorWidgetType.String;
      break;
      case MultiString: constructorWidgetType1 = ConstructorWidgetType.MultiString;
      break;
      case Numeric: constructorWidgetType1 = ConstructorWidgetType.Numeric;
      break;
      case Int: constructorWidgetType1 = ConstructorWidgetType.Int;
      break;
      case MultiInt: constructorWidgetType1 = ConstructorWidgetType.MultiInt;
      break;
      case Double: constructorWidgetType1 = ConstructorWidgetType.Double;
      break;
      case MultiDouble: constructorWidgetType1 = ConstructorWidgetType.MultiDouble;
      break;
      case Date: constructorWidgetType1 = ConstructorWidgetType.Date;
      break;
      case Time: constructorWidgetType1 = ConstructorWidgetType.Time;
      break;
      case Datetime: constructorWidgetType1 = ConstructorWidgetType.Datetime;
      break;
      case Code: constructorWidgetType1 = ConstructorWidgetType.Code;
      break;
      case Codes: constructorWidgetType1 = ConstructorWidgetType.Codes;
      break;
      case Barcode: constructorWidgetType1 = ConstructorWidgetType.Barcode;
      break;
      case Barcodes: constructorWidgetType1 = ConstructorWidgetType.Barcodes;
      break;
      case InventOption: constructorWidgetType1 = ConstructorWidgetType.InventOption;
      break;
      case InventOptions: constructorWidgetType1 = ConstructorWidgetType.InventOptions;
      break;
      case InventGroup: constructorWidgetType1 = ConstructorWidgetType.InventGroup;
      break;
      case InventGroups: constructorWidgetType1 = ConstructorWidgetType.InventGroups;
      break;
      case Client: constructorWidgetType1 = ConstructorWidgetType.Client;
      break;
      case Clients: constructorWidgetType1 = ConstructorWidgetType.Clients;
      break;
      case ClientOption: constructorWidgetType1 = ConstructorWidgetType.ClientOption;
      break;
      case ClientOptions: constructorWidgetType1 = ConstructorWidgetType.ClientOptions;
      break;
      case Card: constructorWidgetType1 = ConstructorWidgetType.Card;
      break;
      case Cards: constructorWidgetType1 = ConstructorWidgetType.Cards;
      break;
      case CardGroup: constructorWidgetType1 = ConstructorWidgetType.CardGroup;
      break;
      case CardGroups: constructorWidgetType1 = ConstructorWidgetType.CardGroups;
      break;
      case Catalog: constructorWidgetType1 = ConstructorWidgetType.Catalog;
      break;
      case Catalogs: constructorWidgetType1 = ConstructorWidgetType.Catalogs;
      break;
      case CatalogsInt: constructorWidgetType1 = ConstructorWidgetType.CatalogsInt;
      break;
      case Valut: constructorWidgetType1 = ConstructorWidgetType.Valut;
      break;
      case Valuts: constructorWidgetType1 = ConstructorWidgetType.Valuts;
      break;
      case Ranges: constructorWidgetType1 = ConstructorWidgetType.Ranges;
      break;
      case BoolText: constructorWidgetType1 = ConstructorWidgetType.BoolText;
      break;
      case DayOfWeek: constructorWidgetType1 = ConstructorWidgetType.DayOfWeek;
      break;
      case SegmentGroup: constructorWidgetType1 = ConstructorWidgetType.SegmentGroup;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + constructorWidgetType );
    }

    return constructorWidgetType1;
  }

  protected NodeValueType nodeValueTypeToNodeValueType(su.obvaza.loyalty.api.models.xml.NodeValueType nodeValueType) {
    if ( nodeValueType == null ) {
      return null;
    }

    // xmlType and defaultValue are copied as references. type goes through the widget type
    // converter, which throws on a constant it has no case for.
    NodeValueType nodeValueType1 = new NodeValueType();

    nodeValueType1.setXmlType( nodeValueType.getXmlType() );
    nodeValueType1.setDefaultValue( nodeValueType.getDefaultValue() );
    nodeValueType1.setType( constructorWidgetTypeToConstructorWidgetType( nodeValueType.getType() ) );

    return nodeValueType1;
  }


    /**
     * Converts between API models and the domain, parser-tree and delivery types, in both directions
     * for some of them. Every method returns null for a null input rather than failing or returning an
     * empty object, so callers must expect null results.
     */
    /**
     * API-to-parser-tree direction, the reverse of functionDataElementToFunctionDataElement1. Only
     * var, display and name are carried over. A field added to either class is silently dropped
     * until it is copied here too.
     */
    protected FunctionDataElement functionDataElementToFunctionDataElement(su.obvaza.loyalty.api.models.xml.FunctionDataElement functionDataElement) {
        if (functionDataElement == null) {
            return null;
        }

        FunctionDataElement functionDataElement1 = new FunctionDataElement();

        functionDataElement1.setVar(nodeValueTypeToNodeValueType(functionDataElement.getVar()));
        functionDataElement1.setDisplay(functionDataElement.getDisplay());
        functionDataElement1.setName(functionDataElement.getName());

        return functionDataElement1;
    }

    /**
     * A null list yields null, not an empty list. A null element yields a null entry at the same
     * index, so size and order always match the input.
     */
    protected List<FunctionDataElement> functionDataElementListToFunctionDataElementList(List<su.obvaza.loyalty.api.models.xml.FunctionDataElement> list) {
        if (list == null) {
            return null;
        }

        List<FunctionDataElement> list1 = new ArrayList<FunctionDataElement>(list.size());
        for (su.obvaza.loyalty.api.models.xml.FunctionDataElement functionDataElement : list) {
            list1.add(functionDataElementToFunctionDataElement(functionDataElement));
        }

        return list1;
    }

    /**
     * Maps by constant name, one case per constant. The target enum must declare every name listed
     * here. A constant added to the source enum without a case here compiles fine but throws
     * IllegalArgumentException at runtime whenever it is met.
     */
    protected su.obvaza.loyalty.api.models.xml.ConstructorWidgetType constructorWidgetTypeToConstructorWidgetType1(ConstructorWidgetType constructorWidgetType) {
        if (constructorWidgetType == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.xml.ConstructorWidgetType constructorWidgetType1;

        switch (constructorWidgetType) {
            case Unknown: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Unknown;
            break;
            case Text: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Text;
            break;
            case MultiText: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.MultiText;
            break;
            case String: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.String;
            break;
            case MultiString: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.MultiString;
            break;
            case Numeric: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Numeric;
            break;
            case Int: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Int;
            break;
            case MultiInt: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.MultiInt;
            break;
            case Double: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Double;
            break;
            case MultiDouble: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.MultiDouble;
            break;
            case Date: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Date;
            break;
            case Time: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Time;
            break;
            case Datetime: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Datetime;
            break;
            case Code: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Code;
            break;
            case Codes: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Codes;
            break;
            case Barcode: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Barcode;
            break;
            case Barcodes: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Barcodes;
            break;
            case InventOption: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.InventOption;
            break;
            case InventOptions: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.InventOptions;
            break;
            case InventGroup: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.InventGroup;
            break;
            case InventGroups: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.InventGroups;
            break;
            case Client: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Client;
            break;
            case Clients: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Clients;
            break;
            case ClientOption: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.ClientOption;
            break;
            case ClientOptions: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.ClientOptions;
            break;
            case Card: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Card;
            break;
            case Cards: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Cards;
            break;
            case CardGroup: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.CardGroup;
            break;
            case CardGroups: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.CardGroups;
            break;
            case Catalog: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Catalog;
            break;
            case Catalogs: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Catalogs;
            break;
            case CatalogsInt: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.CatalogsInt;
            break;
            case Valut: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Valut;
            break;
            case Valuts: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Valuts;
            break;
            case Ranges: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.Ranges;
            break;
            case BoolText: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.BoolText;
            break;
            case DayOfWeek: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.DayOfWeek;
            break;
            case SegmentGroup: constructorWidgetType1 = su.obvaza.loyalty.api.models.xml.ConstructorWidgetType.SegmentGroup;
            break;
            // Reached only for a source constant with no case above. Each input value is mapped
            // when it is met, so one such value fails the whole surrounding mapping, for example a
            // FunctionDataElement list.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + constructorWidgetType );
        }

        return constructorWidgetType1;
    }

    /**
     * Parser-tree-to-API direction. The widget type goes through the name-based switch, so an
     * unmapped constant throws here rather than becoming null.
     */
    protected su.obvaza.loyalty.api.models.xml.NodeValueType nodeValueTypeToNodeValueType1(NodeValueType nodeValueType) {
        if (nodeValueType == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.xml.NodeValueType nodeValueType1 = new su.obvaza.loyalty.api.models.xml.NodeValueType();

        nodeValueType1.setXmlType(nodeValueType.getXmlType());
        nodeValueType1.setDefaultValue(nodeValueType.getDefaultValue());
        nodeValueType1.setType(constructorWidgetTypeToConstructorWidgetType1(nodeValueType.getType()));

        return nodeValueType1;
    }

    /**
     * Parser-tree-to-API counterpart of functionDataElementToFunctionDataElement, copying the same
     * three fields. Keep the two in step so a round trip loses nothing.
     */
    protected su.obvaza.loyalty.api.models.xml.FunctionDataElement functionDataElementToFunctionDataElement1(FunctionDataElement functionDataElement) {
        if (functionDataElement == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.xml.FunctionDataElement functionDataElement1 = new su.obvaza.loyalty.api.models.xml.FunctionDataElement();

        functionDataElement1.setVar(nodeValueTypeToNodeValueType1(functionDataElement.getVar()));
        functionDataElement1.setDisplay(functionDataElement.getDisplay());
        functionDataElement1.setName(functionDataElement.getName());

        return functionDataElement1;
    }

    /**
     * Same null and ordering rules as the opposite-direction list method: null in gives null out,
     * and element positions are kept.
     */
    protected List<su.obvaza.loyalty.api.models.xml.FunctionDataElement> functionDataElementListToFunctionDataElementList1(List<FunctionDataElement> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.xml.FunctionDataElement> list1 = new ArrayList<su.obvaza.loyalty.api.models.xml.FunctionDataElement>(list.size());
        for (FunctionDataElement functionDataElement : list) {
            list1.add(functionDataElementToFunctionDataElement1(functionDataElement));
        }

        return list1;
    }

    /**
     * Overload resolution picks the API-to-parser-tree mapTreeContainerNode from the element type.
     * The two list methods differ only in which overload is called.
     */
    protected List<su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode> treeContainerNodeListToTreeContainerNodeList(List<TreeContainerNode> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode> list1 = new ArrayList<su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode>(list.size());
        for (TreeContainerNode treeContainerNode : list) {
            list1.add(mapTreeContainerNode(treeContainerNode));
        }

        return list1;
    }

    /**
     * Parser-tree-to-API direction. It relies on the other mapTreeContainerNode overload for each
     * node, including whatever it does with child nodes.
     */
    protected List<TreeContainerNode> treeContainerNodeListToTreeContainerNodeList1(List<su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode> list) {
        if (list == null) {
            return null;
        }

        List<TreeContainerNode> list1 = new ArrayList<TreeContainerNode>(list.size());
        for (su.obvaza.loyalty.service.xml.parser.tree.TreeContainerNode treeContainerNode : list) {
            list1.add(mapTreeContainerNode(treeContainerNode));
        }

        return list1;
    }

    /**
     * Copies only time, IP address, browser name, browser version and OS. Any other field on the
     * API model stays at its default.
     */
    protected su.obvaza.loyalty.api.models.CampaignLockInfo campaignLockInfoToCampaignLockInfo(CampaignLockInfo campaignLockInfo) {
        if (campaignLockInfo == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignLockInfo campaignLockInfo1 = new su.obvaza.loyalty.api.models.CampaignLockInfo();

        campaignLockInfo1.setTime(campaignLockInfo.getTime());
        campaignLockInfo1.setIpAddress(campaignLockInfo.getIpAddress());
        campaignLockInfo1.setBrowserName(campaignLockInfo.getBrowserName());
        campaignLockInfo1.setBrowserVersion(campaignLockInfo.getBrowserVersion());
        campaignLockInfo1.setOs(campaignLockInfo.getOs());

        return campaignLockInfo1;
    }

    /**
     * The four statuses map by identical name. A new domain status throws here until a case is
     * added, so add the case together with the constant.
     */
    protected BonusCard.StatusEnum statusEnumToStatusEnum(su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum statusEnum) {
        if (statusEnum == null) {
            return null;
        }

        BonusCard.StatusEnum statusEnum1;

        switch (statusEnum) {
            case EARN_PAY: statusEnum1 = BonusCard.StatusEnum.EARN_PAY;
            break;
            case NO_OPERATION: statusEnum1 = BonusCard.StatusEnum.NO_OPERATION;
            break;
            case EARN_ONLY: statusEnum1 = BonusCard.StatusEnum.EARN_ONLY;
            break;
            case PAY_ONLY: statusEnum1 = BonusCard.StatusEnum.PAY_ONLY;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusEnum );
        }

        return statusEnum1;
    }

    /**
     * Same name-for-name rule as the other enum switches: MAX, MIN and MAXFORPOS only.
     */
    protected CompositeCampaign.InteractionType interactionTypeToInteractionType(su.obvaza.loyalty.domain.CompositeCampaign.InteractionType interactionType) {
        if (interactionType == null) {
            return null;
        }

        CompositeCampaign.InteractionType interactionType1;

        switch (interactionType) {
            case MAX: interactionType1 = CompositeCampaign.InteractionType.MAX;
            break;
            case MIN: interactionType1 = CompositeCampaign.InteractionType.MIN;
            break;
            case MAXFORPOS: interactionType1 = CompositeCampaign.InteractionType.MAXFORPOS;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + interactionType );
        }

        return interactionType1;
    }

    /**
     * ACTIVE, RESERVED and PAID only. A coupon carrying any other status makes its whole mapping
     * throw, including any list it belongs to.
     */
    protected Coupon.CouponStatus couponStatusToCouponStatus(su.obvaza.loyalty.domain.coupons.Coupon.CouponStatus couponStatus) {
        if (couponStatus == null) {
            return null;
        }

        Coupon.CouponStatus couponStatus1;

        switch (couponStatus) {
            case ACTIVE: couponStatus1 = Coupon.CouponStatus.ACTIVE;
            break;
            case RESERVED: couponStatus1 = Coupon.CouponStatus.RESERVED;
            break;
            case PAID: couponStatus1 = Coupon.CouponStatus.PAID;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponStatus );
        }

        return couponStatus1;
    }

    /**
     * Each coupon is delegated to mapEntity. The list keeps input order, and a null input list
     * gives null.
     */
    protected List<Coupon> couponListToCouponList(List<su.obvaza.loyalty.domain.coupons.Coupon> list) {
        if (list == null) {
            return null;
        }

        List<Coupon> list1 = new ArrayList<Coupon>(list.size());
        for (su.obvaza.loyalty.domain.coupons.Coupon coupon : list) {
            list1.add(mapEntity(coupon));
        }

        return list1;
    }

    /**
     * Only id, name, description and cashserverVersion are copied onto the API view.
     */
    protected su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter vOTemplateAdapterToVOTemplateAdapter(VOTemplateAdapter vOTemplateAdapter) {
        if (vOTemplateAdapter == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter vOTemplateAdapter1 = new su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter();

        vOTemplateAdapter1.setId(vOTemplateAdapter.getId());
        vOTemplateAdapter1.setName(vOTemplateAdapter.getName());
        vOTemplateAdapter1.setDescription(vOTemplateAdapter.getDescription());
        vOTemplateAdapter1.setCashserverVersion(vOTemplateAdapter.getCashserverVersion());

        return vOTemplateAdapter1;
    }

    /**
     * Nine component kinds, mapped by identical name. An unlisted constant throws and aborts every
     * enclosing adapter-variable mapping.
     */
    protected ComponentTypeEnum componentTypeEnumToComponentTypeEnum(su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum componentTypeEnum) {
        if (componentTypeEnum == null) {
            return null;
        }

        ComponentTypeEnum componentTypeEnum1;

        switch (componentTypeEnum) {
            case TEXT_FIELD: componentTypeEnum1 = ComponentTypeEnum.TEXT_FIELD;
            break;
            case COMBO_BOX: componentTypeEnum1 = ComponentTypeEnum.COMBO_BOX;
            break;
            case CHECK_BOX: componentTypeEnum1 = ComponentTypeEnum.CHECK_BOX;
            break;
            case LABEL: componentTypeEnum1 = ComponentTypeEnum.LABEL;
            break;
            case CARD_GROUP: componentTypeEnum1 = ComponentTypeEnum.CARD_GROUP;
            break;
            case SEX: componentTypeEnum1 = ComponentTypeEnum.SEX;
            break;
            case ORGANIZATION: componentTypeEnum1 = ComponentTypeEnum.ORGANIZATION;
            break;
            case MESSAGING_GATEWAYS: componentTypeEnum1 = ComponentTypeEnum.MESSAGING_GATEWAYS;
            break;
            case PORT_FIELD: componentTypeEnum1 = ComponentTypeEnum.PORT_FIELD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + componentTypeEnum );
        }

        return componentTypeEnum1;
    }

    /**
     * A null type stays null, but a type with no matching case throws rather than being dropped.
     */
    protected VOComponentType vOComponentTypeToVOComponentType(su.obvaza.delivery.domain.vo.variable.VOComponentType vOComponentType) {
        if (vOComponentType == null) {
            return null;
        }

        VOComponentType vOComponentType1 = new VOComponentType();

        vOComponentType1.setId(vOComponentType.getId());
        vOComponentType1.setName(vOComponentType.getName());
        vOComponentType1.setType(componentTypeEnumToComponentTypeEnum(vOComponentType.getType()));

        return vOComponentType1;
    }

    /**
     * Mapping is deep. The nested component type is converted through
     * vOComponentTypeToVOComponentType, so an unknown component kind fails this whole variable.
     */
    protected su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable vOAdapterVariableToVOAdapterVariable(VOAdapterVariable vOAdapterVariable) {
        if (vOAdapterVariable == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable vOAdapterVariable1 = new su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable();

        vOAdapterVariable1.setId(vOAdapterVariable.getId());
        vOAdapterVariable1.setName(vOAdapterVariable.getName());
        vOAdapterVariable1.setVariableName(vOAdapterVariable.getVariableName());
        vOAdapterVariable1.setValueType(vOAdapterVariable.getValueType());
        vOAdapterVariable1.setDescription(vOAdapterVariable.getDescription());
        vOAdapterVariable1.setMandatory(vOAdapterVariable.getMandatory());
        vOAdapterVariable1.setComponentType(vOComponentTypeToVOComponentType(vOAdapterVariable.getComponentType()));
        vOAdapterVariable1.setTabIndex(vOAdapterVariable.getTabIndex());
        vOAdapterVariable1.setHasEditValue(vOAdapterVariable.getHasEditValue());

        return vOAdapterVariable1;
    }

    /**
     * The nested adapter variable is converted, not shared. A failure inside it propagates out
     * through the set mapping.
     */
    protected VOAdapterActualVariable vOAdapterActualVariableToVOAdapterActualVariable(su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable vOAdapterActualVariable) {
        if (vOAdapterActualVariable == null) {
            return null;
        }

        VOAdapterActualVariable vOAdapterActualVariable1 = new VOAdapterActualVariable();

        vOAdapterActualVariable1.setId(vOAdapterActualVariable.getId());
        vOAdapterActualVariable1.setName(vOAdapterActualVariable.getName());
        vOAdapterActualVariable1.setValue(vOAdapterActualVariable.getValue());
        vOAdapterActualVariable1.setPresentValue(vOAdapterActualVariable.getPresentValue());
        vOAdapterActualVariable1.setAdapterVariable(vOAdapterVariableToVOAdapterVariable(vOAdapterActualVariable.getAdapterVariable()));

        return vOAdapterActualVariable1;
    }

    /**
     * LinkedHashSet keeps the source iteration order. Example of the capacity: 30 elements give 30
     * / 0.75 + 1 = 41, and max(41, 16) = 41. An empty set gives max(1, 16) = 16. A null set
     * returns null.
     */
    protected Set<VOAdapterActualVariable> vOAdapterActualVariableSetToVOAdapterActualVariableSet(Set<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable> set) {
        if (set == null) {
            return null;
        }

        // capacity chosen so that all elements fit under the default load factor without rehashing
        Set<VOAdapterActualVariable> set1 = new LinkedHashSet<VOAdapterActualVariable>(Math.max((int) (set.size() / .75f) + 1, 16));
        // Mapped elements that compare equal collapse into one, so the result can be smaller than
        // the source. A null element maps to a single null entry.
        for (su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable vOAdapterActualVariable : set) {
            set1.add(vOAdapterActualVariableToVOAdapterActualVariable(vOAdapterActualVariable));
        }

        return set1;
    }


    // Converts domain objects into API models.
    /**
     * This mapper returns null for a null campaign. Otherwise it builds a fresh API campaign field
     * by field. Nested values go through their own mappers, and plain values are passed through as
     * the same references.
     */
    protected su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign1(BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if ( bonusAutoAccrueCampaign == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign();

        bonusAutoAccrueCampaign1.setBegin( bonusAutoAccrueCampaign.getBegin() );
        bonusAutoAccrueCampaign1.setEnd( bonusAutoAccrueCampaign.getEnd() );
        bonusAutoAccrueCampaign1.setId( bonusAutoAccrueCampaign.getId() );
        bonusAutoAccrueCampaign1.setCode( bonusAutoAccrueCampaign.getCode() );
        bonusAutoAccrueCampaign1.setName( bonusAutoAccrueCampaign.getName() );
        bonusAutoAccrueCampaign1.setCreate( bonusAutoAccrueCampaign.getCreate() );
        bonusAutoAccrueCampaign1.setState( campaignStateToCampaignState( bonusAutoAccrueCampaign.getState() ) );
        bonusAutoAccrueCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList( bonusAutoAccrueCampaign.getMultipleTimeLimits() ) );
        // The week-day list is copied into a new ArrayList, so later changes to either object's
        // list do not reach the other. When the source list is null, the setter is skipped and the
        // target keeps its constructor default.
        List<Integer> list = bonusAutoAccrueCampaign.getWeekDayLimit();
        if ( list != null ) {
            bonusAutoAccrueCampaign1.setWeekDayLimit( new ArrayList<Integer>( list ) );
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs( catalogListToCatalogList( bonusAutoAccrueCampaign.getCampaignCatalogs() ) );
        bonusAutoAccrueCampaign1.setProductGroups( stringListMapToStringListMap( bonusAutoAccrueCampaign.getProductGroups() ) );
        bonusAutoAccrueCampaign1.setShopIdForProductGroup( bonusAutoAccrueCampaign.getShopIdForProductGroup() );
        bonusAutoAccrueCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType( bonusAutoAccrueCampaign.getObjectType() ) );
        bonusAutoAccrueCampaign1.setShopGroupLabels( mapListShopGroupLabel( bonusAutoAccrueCampaign.getShopGroupLabels() ) );
        bonusAutoAccrueCampaign1.setConditions( campaignConditionListToCampaignConditionList( bonusAutoAccrueCampaign.getConditions() ) );
        bonusAutoAccrueCampaign1.setResults( mapListCampaignResult( bonusAutoAccrueCampaign.getResults() ) );
        bonusAutoAccrueCampaign1.setResultTemplate( mapEntity( bonusAutoAccrueCampaign.getResultTemplate() ) );
        bonusAutoAccrueCampaign1.setMinPriceIgnored( bonusAutoAccrueCampaign.getMinPriceIgnored() );
        bonusAutoAccrueCampaign1.setActualWithAll( bonusAutoAccrueCampaign.getActualWithAll() );
        bonusAutoAccrueCampaign1.setParentId( bonusAutoAccrueCampaign.getParentId() );
        bonusAutoAccrueCampaign1.setManualActivate( bonusAutoAccrueCampaign.getManualActivate() );
        bonusAutoAccrueCampaign1.setSimpleCardGroups( stringListMapToStringListMap1( bonusAutoAccrueCampaign.getSimpleCardGroups() ) );
        bonusAutoAccrueCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap( bonusAutoAccrueCampaign.getCampaignCouponSettings() ) );
        // The labels are copied into a LinkedHashSet, which keeps the source set's iteration
        // order. A null source set leaves the target's default untouched.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if ( set != null ) {
            bonusAutoAccrueCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusAutoAccrueCampaign1.setCompositeParentId( bonusAutoAccrueCampaign.getCompositeParentId() );
        bonusAutoAccrueCampaign1.setAccumulation( accumulationToAccumulation( bonusAutoAccrueCampaign.getAccumulation() ) );
        bonusAutoAccrueCampaign1.setValut( valutToValut( bonusAutoAccrueCampaign.getValut() ) );
        bonusAutoAccrueCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap( bonusAutoAccrueCampaign.getSegmentGroups() ) );
        bonusAutoAccrueCampaign1.setConditionValut( stringValutMapToStringValutMap( bonusAutoAccrueCampaign.getConditionValut() ) );
        bonusAutoAccrueCampaign1.setNoCertificate( bonusAutoAccrueCampaign.getNoCertificate() );
        bonusAutoAccrueCampaign1.setNoCounterCertificate( bonusAutoAccrueCampaign.getNoCounterCertificate() );
        bonusAutoAccrueCampaign1.setQualifiers( qualifiersSetToQualifiersSet( bonusAutoAccrueCampaign.getQualifiers() ) );
        bonusAutoAccrueCampaign1.setWeight( bonusWightToBonusWight( bonusAutoAccrueCampaign.getWeight() ) );
        bonusAutoAccrueCampaign1.setWeightNotSet( bonusAutoAccrueCampaign.isWeightNotSet() );
        bonusAutoAccrueCampaign1.setBeginRangeDate( bonusAutoAccrueCampaign.getBeginRangeDate() );
        bonusAutoAccrueCampaign1.setEndRangeDate( bonusAutoAccrueCampaign.getEndRangeDate() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition( beginConditionToBeginCondition( bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue( bonusAutoAccrueCampaign.getBeginBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition( endConditionToEndCondition( bonusAutoAccrueCampaign.getEndBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue( bonusAutoAccrueCampaign.getEndBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getEndBonusesIntervalMetric() ) );
        // The same metric mapper serves all four interval metrics, so a change to it affects every
        // one of them.
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric( bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate( bonusAutoAccrueCampaign.getBeginBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate( bonusAutoAccrueCampaign.getEndBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType( bonusAutoAccrueCampaign.getDisAppliedType() ) );
        // The tag codes are appended to the list the new target already holds, since no setter is
        // called for them. If the target's getter returns null, the source tag codes are not
        // copied at all.
        if ( bonusAutoAccrueCampaign1.getTagsCodes() != null ) {
            List<List<String>> list1 = bonusAutoAccrueCampaign.getTagsCodes();
            if ( list1 != null ) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll( list1 );
            }
        }
        // This follows the same append-into-existing rule as the tag codes. The values are added
        // to the target's own set, and nothing is copied when that set is null.
        if ( bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set1 = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if ( set1 != null ) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll( set1 );
            }
        }

        return bonusAutoAccrueCampaign1;
    }

    /**
     * A null list maps to null, not to an empty list. The output keeps the source order and size,
     * and each element goes through the single-campaign mapper, which turns a null element into
     * null at the same position.
     */
    protected List<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign> bonusAutoAccrueCampaignListToBonusAutoAccrueCampaignList(List<BonusAutoAccrueCampaign> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign> list1 = new ArrayList<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign>( list.size() );
        for ( BonusAutoAccrueCampaign bonusAutoAccrueCampaign : list ) {
            list1.add( bonusAutoAccrueCampaignToBonusAutoAccrueCampaign1( bonusAutoAccrueCampaign ) );
        }

        return list1;
    }

    /**
     * A null list yields null. Otherwise every card result is mapped in order through mapEntity,
     * one output element per input element.
     */
    protected List<BonusCardExtended> accountCardResultListToBonusCardExtendedList(List<su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult> list) {
        if ( list == null ) {
            return null;
        }

        List<BonusCardExtended> list1 = new ArrayList<BonusCardExtended>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.bonuses.AccountExtended.AccountCardResult accountCardResult : list ) {
            list1.add( mapEntity( accountCardResult ) );
        }

        return list1;
    }

    protected List<ProductListItem> productListItemListToProductListItemList(List<su.obvaza.loyalty.domain.ProductListItem> list) {
        if ( list == null ) {
            return null;
        }

        List<ProductListItem> list1 = new ArrayList<ProductListItem>( list.size() );
        for ( su.obvaza.loyalty.domain.ProductListItem productListItem : list ) {
            list1.add( mapEntity( productListItem ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.catalogs.CatalogItem catalogItemToCatalogItem(CatalogItem catalogItem) {
        if ( catalogItem == null ) {
            return null;
        }

        // The item is built through the builder. Fields not set here keep the builder's defaults.
        su.obvaza.loyalty.api.models.catalogs.CatalogItem.CatalogItemBuilder catalogItem1 = su.obvaza.loyalty.api.models.catalogs.CatalogItem.builder();

        catalogItem1.id( catalogItem.getId() );
        catalogItem1.code( catalogItem.getCode() );
        catalogItem1.catalogId( catalogItem.getCatalogId() );
        catalogItem1.name( catalogItem.getName() );
        catalogItem1.price( catalogItem.getPrice() );
        catalogItem1.percentdiscount( catalogItem.getPercentdiscount() );
        catalogItem1.mincount( catalogItem.getMincount() );
        catalogItem1.maxcount( catalogItem.getMaxcount() );
        catalogItem1.multiplicity( catalogItem.getMultiplicity() );

        return catalogItem1.build();
    }

    /**
     * A null map yields null. Keys and value lists are mapped separately. Any two source keys that
     * map to the same API constant leave only the last entry.
     */
    protected Map<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> campaignStateListMapToCampaignStateListMap(Map<CampaignState, List<CampaignState>> map) {
        if ( map == null ) {
            return null;
        }

        // The initial capacity is sized so the map never rehashes while it is filled. For example,
        // 20 entries give (int)(20 / 0.75) + 1 = 27, and 10 entries give 14, which is raised to
        // the floor of 16. LinkedHashMap keeps the source map's entry order.
        Map<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> map1 = new LinkedHashMap<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<CampaignState, List<CampaignState>> entry : map.entrySet() ) {
            su.obvaza.loyalty.api.models.CampaignState key = campaignStateToCampaignState( entry.getKey() );
            List<su.obvaza.loyalty.api.models.CampaignState> value = mapListCampaignState( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryStateToDeliveryState(DeliveryState deliveryState) {
        if ( deliveryState == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.DeliveryState deliveryState1;

        // Constants are matched one to one by name. A domain constant with no case here throws
        // IllegalArgumentException, so every constant added to the domain enum needs a matching
        // case.
        switch ( deliveryState ) {
            case DRAFT: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.DRAFT;
            break;
            case CONFIRM: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.CONFIRM;
            break;
            case ACTIVE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.ACTIVE;
            break;
            case DRAFT_ACTIVE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.DRAFT_ACTIVE;
            break;
            case CONFIRM_DRAFT_ACTIVE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.CONFIRM_DRAFT_ACTIVE;
            break;
            case CLOSE: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.CLOSE;
            break;
            case END_TIME: deliveryState1 = su.obvaza.loyalty.api.models.delivery.DeliveryState.END_TIME;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryState );
        }

        return deliveryState1;
    }

    /**
     * This follows the same rules as the campaign-state map. Null gives null, source order is
     * kept, and a later entry with an equal mapped key replaces an earlier one.
     */
    protected Map<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> deliveryStateListMapToDeliveryStateListMap(Map<DeliveryState, List<DeliveryState>> map) {
        if ( map == null ) {
            return null;
        }

        Map<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> map1 = new LinkedHashMap<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( java.util.Map.Entry<DeliveryState, List<DeliveryState>> entry : map.entrySet() ) {
            su.obvaza.loyalty.api.models.delivery.DeliveryState key = deliveryStateToDeliveryState( entry.getKey() );
            List<su.obvaza.loyalty.api.models.delivery.DeliveryState> value = mapListDeliveryState( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * A null role yields null. The per-state maps and the editable or removable state lists are
     * each converted through their own mappers, so a null map or list stays null.
     */
    protected LoyaltyUserRole loyaltyUserRoleToLoyaltyUserRole(su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRole) {
        if ( loyaltyUserRole == null ) {
            return null;
        }

        LoyaltyUserRole loyaltyUserRole1 = new LoyaltyUserRole();

        loyaltyUserRole1.setId( loyaltyUserRole.getId() );
        loyaltyUserRole1.setName( loyaltyUserRole.getName() );
        loyaltyUserRole1.setState( campaignStateListMapToCampaignStateListMap( loyaltyUserRole.getState() ) );
        loyaltyUserRole1.setCanCreate( loyaltyUserRole.isCanCreate() );
        loyaltyUserRole1.setCanEditStates( mapListCampaignState( loyaltyUserRole.getCanEditStates() ) );
        loyaltyUserRole1.setCanRemoveStates( mapListCampaignState( loyaltyUserRole.getCanRemoveStates() ) );
        loyaltyUserRole1.setStateDelivery( deliveryStateListMapToDeliveryStateListMap( loyaltyUserRole.getStateDelivery() ) );
        loyaltyUserRole1.setCanEditDeliveryStates( mapListDeliveryState( loyaltyUserRole.getCanEditDeliveryStates() ) );
        loyaltyUserRole1.setCanRemoveDeliveryStates( mapListDeliveryState( loyaltyUserRole.getCanRemoveDeliveryStates() ) );

        return loyaltyUserRole1;
    }

    protected List<LoyaltyUserRole> loyaltyUserRoleListToLoyaltyUserRoleList(List<su.obvaza.loyalty.domain.LoyaltyUserRole> list) {
        if ( list == null ) {
            return null;
        }

        List<LoyaltyUserRole> list1 = new ArrayList<LoyaltyUserRole>( list.size() );
        for ( su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRole : list ) {
            list1.add( loyaltyUserRoleToLoyaltyUserRole( loyaltyUserRole ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.RightsSection rightsSectionToRightsSection(RightsSection rightsSection) {
        if ( rightsSection == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.RightsSection rightsSection1;

        // Each domain section maps to the API constant of the same name. An unlisted constant
        // throws instead of being dropped, so a new section fails loudly until a case is added
        // here.
        switch ( rightsSection ) {
            case DISCOUNT: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.DISCOUNT;
            break;
            case BONUS: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.BONUS;
            break;
            case LIMIT: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.LIMIT;
            break;
            case ADVERT: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.ADVERT;
            break;
            case COUPON: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.COUPON;
            break;
            case CARD: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.CARD;
            break;
            case CERTIFICATE: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.CERTIFICATE;
            break;
            case BONUS_AUTO_ACCRUE: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.BONUS_AUTO_ACCRUE;
            break;
            case DELIVERY: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.DELIVERY;
            break;
            case ADMIN: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.ADMIN;
            break;
            case TELEGRAM: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.TELEGRAM;
            break;
            case LOYALTY_CHECKER: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.LOYALTY_CHECKER;
            break;
            case NPS: rightsSection1 = su.obvaza.loyalty.api.models.RightsSection.NPS;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rightsSection );
        }

        return rightsSection1;
    }

    /**
     * A null list yields null. Each section goes through the switch mapper, so a null element
     * stays null and an unknown constant throws.
     */
    protected List<su.obvaza.loyalty.api.models.RightsSection> rightsSectionListToRightsSectionList(List<RightsSection> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.RightsSection> list1 = new ArrayList<su.obvaza.loyalty.api.models.RightsSection>( list.size() );
        for ( RightsSection rightsSection : list ) {
            list1.add( rightsSectionToRightsSection( rightsSection ) );
        }

        return list1;
    }

    /**
     * A null key yields null. The three key parts are copied as they are.
     */
    protected CardGroupVerificationPK cardGroupVerificationPKToCardGroupVerificationPK(su.obvaza.loyalty.domain.cards.CardGroupVerificationPK cardGroupVerificationPK) {
        if ( cardGroupVerificationPK == null ) {
            return null;
        }

        CardGroupVerificationPK cardGroupVerificationPK1 = new CardGroupVerificationPK();

        cardGroupVerificationPK1.setIdCardGroup( cardGroupVerificationPK.getIdCardGroup() );
        cardGroupVerificationPK1.setIdVerification( cardGroupVerificationPK.getIdVerification() );
        cardGroupVerificationPK1.setInputSource( cardGroupVerificationPK.getInputSource() );

        return cardGroupVerificationPK1;
    }

    /**
     * The composite key is converted into a new API key object, so the result does not share the
     * domain key instance.
     */
    protected CardGroupVerification cardGroupVerificationToCardGroupVerification(su.obvaza.loyalty.domain.cards.CardGroupVerification cardGroupVerification) {
        if ( cardGroupVerification == null ) {
            return null;
        }

        CardGroupVerification cardGroupVerification1 = new CardGroupVerification();

        cardGroupVerification1.setPk( cardGroupVerificationPKToCardGroupVerificationPK( cardGroupVerification.getPk() ) );
        cardGroupVerification1.setExtraVerification( cardGroupVerification.getExtraVerification() );

        return cardGroupVerification1;
    }

    protected Collection<CardGroupVerification> cardGroupVerificationCollectionToCardGroupVerificationCollection(Collection<su.obvaza.loyalty.domain.cards.CardGroupVerification> collection) {
        if ( collection == null ) {
            return null;
        }

        // The result is always an ArrayList, whatever kind of collection the source is. It keeps
        // the source's iteration order and any duplicates.
        Collection<CardGroupVerification> collection1 = new ArrayList<CardGroupVerification>( collection.size() );
        for ( su.obvaza.loyalty.domain.cards.CardGroupVerification cardGroupVerification : collection ) {
            collection1.add( cardGroupVerificationToCardGroupVerification( cardGroupVerification ) );
        }

        return collection1;
    }

    protected List<CardGroup> cardGroupListToCardGroupList(List<su.obvaza.loyalty.domain.cards.CardGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<CardGroup> list1 = new ArrayList<CardGroup>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.CardGroup cardGroup : list ) {
            list1.add( mapEntity( cardGroup ) );
        }

        return list1;
    }

    protected List<Client> clientListToClientList(List<su.obvaza.loyalty.domain.cards.Client> list) {
        if ( list == null ) {
            return null;
        }

        List<Client> list1 = new ArrayList<Client>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.Client client : list ) {
            list1.add( mapEntity( client ) );
        }

        return list1;
    }


    /**
     * Converts delivery and vpos domain objects into the API models. Every method keeps the same
     * rules: null input gives null output, each property is copied one by one, and nested value
     * objects mapped here become new API instances. Plain property values are passed on as the getters
     * return them.
     */
    /**
     * The component type passes through its own conversion; every other property is copied as is.
     */
    protected su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable vODeliveryVariableToVODeliveryVariable(VODeliveryVariable vODeliveryVariable) {
        if (vODeliveryVariable == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable vODeliveryVariable1 = new su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable();

        vODeliveryVariable1.setId(vODeliveryVariable.getId());
        vODeliveryVariable1.setName(vODeliveryVariable.getName());
        vODeliveryVariable1.setVariableName(vODeliveryVariable.getVariableName());
        vODeliveryVariable1.setValueType(vODeliveryVariable.getValueType());
        vODeliveryVariable1.setDescription(vODeliveryVariable.getDescription());
        vODeliveryVariable1.setMandatory(vODeliveryVariable.getMandatory());
        vODeliveryVariable1.setComponentType(vOComponentTypeToVOComponentType(vODeliveryVariable.getComponentType()));
        vODeliveryVariable1.setTabIndex(vODeliveryVariable.getTabIndex());
        vODeliveryVariable1.setHasEditValue(vODeliveryVariable.getHasEditValue());

        return vODeliveryVariable1;
    }

    /**
     * The linked delivery variable is mapped into a new API object; a null link stays null.
     */
    protected VODeliveryActualVariable vODeliveryActualVariableToVODeliveryActualVariable(su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable vODeliveryActualVariable) {
        if (vODeliveryActualVariable == null) {
            return null;
        }

        VODeliveryActualVariable vODeliveryActualVariable1 = new VODeliveryActualVariable();

        vODeliveryActualVariable1.setId(vODeliveryActualVariable.getId());
        vODeliveryActualVariable1.setName(vODeliveryActualVariable.getName());
        vODeliveryActualVariable1.setValue(vODeliveryActualVariable.getValue());
        vODeliveryActualVariable1.setPresentValue(vODeliveryActualVariable.getPresentValue());
        vODeliveryActualVariable1.setDeliveryVariable(vODeliveryVariableToVODeliveryVariable(vODeliveryActualVariable.getDeliveryVariable()));

        return vODeliveryActualVariable1;
    }

    /**
     * The list rules used throughout: a null list gives null, an empty list gives an empty list,
     * and size and order are kept. A null element maps to null at the same position, so callers
     * must not assume the result holds no nulls.
     */
    protected List<VODeliveryActualVariable> vODeliveryActualVariableListToVODeliveryActualVariableList(List<su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable> list) {
        if (list == null) {
            return null;
        }

        List<VODeliveryActualVariable> list1 = new ArrayList<VODeliveryActualVariable>(list.size());
        for (su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable vODeliveryActualVariable : list) {
            list1.add(vODeliveryActualVariableToVODeliveryActualVariable(vODeliveryActualVariable));
        }

        return list1;
    }

    protected ContentTypeEnum contentTypeEnumToContentTypeEnum(su.obvaza.delivery.domain.persistence.content.ContentTypeEnum contentTypeEnum) {
        if (contentTypeEnum == null) {
            return null;
        }

        ContentTypeEnum contentTypeEnum1;

        // Each constant maps to the same-named constant of the API enum. A constant added to the
        // persistence enum without a case here throws IllegalArgumentException at runtime instead
        // of mapping to null.
        switch (contentTypeEnum) {
            case EXPIRING_BONUS:
                contentTypeEnum1 = ContentTypeEnum.EXPIRING_BONUS;
                break;
            case EVENT_ADD_BONUS:
                contentTypeEnum1 = ContentTypeEnum.EVENT_ADD_BONUS;
                break;
            case EVENT_SUB_BONUS:
                contentTypeEnum1 = ContentTypeEnum.EVENT_SUB_BONUS;
                break;
            case INFO_DELIVERY_SMS:
                contentTypeEnum1 = ContentTypeEnum.INFO_DELIVERY_SMS;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + contentTypeEnum);
        }

        return contentTypeEnum1;
    }

    /**
     * The type goes through the enum switch, so an unknown content type throws here. That aborts
     * mapping of the enclosing content and of any list it belongs to.
     */
    protected su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType vOContentTypeToVOContentType(VOContentType vOContentType) {
        if (vOContentType == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType vOContentType1 = new su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType();

        vOContentType1.setId(vOContentType.getId());
        vOContentType1.setName(vOContentType.getName());
        vOContentType1.setType(contentTypeEnumToContentTypeEnum(vOContentType.getType()));
        vOContentType1.setDeliveryType(mapEntity(vOContentType.getDeliveryType()));

        return vOContentType1;
    }

    protected VOContent vOContentToVOContent(su.obvaza.delivery.domain.vo.content.VOContent vOContent) {
        if (vOContent == null) {
            return null;
        }

        VOContent vOContent1 = new VOContent();

        vOContent1.setId(vOContent.getId());
        vOContent1.setName(vOContent.getName());
        vOContent1.setContentType(vOContentTypeToVOContentType(vOContent.getContentType()));
        vOContent1.setHtmlText(vOContent.getHtmlText());
        vOContent1.setText(vOContent.getText());
        vOContent1.setPrinterFormattedText(vOContent.getPrinterFormattedText());

        return vOContent1;
    }

    /**
     * If one element throws, for example on an unknown content type, the exception leaves the loop
     * and no partial list is returned.
     */
    protected List<VOContent> vOContentListToVOContentList(List<su.obvaza.delivery.domain.vo.content.VOContent> list) {
        if (list == null) {
            return null;
        }

        List<VOContent> list1 = new ArrayList<VOContent>(list.size());
        for (su.obvaza.delivery.domain.vo.content.VOContent vOContent : list) {
            list1.add(vOContentToVOContent(vOContent));
        }

        return list1;
    }

    /**
     * Copies the same nine properties, with the same component type conversion, as the delivery
     * variable mapping above.
     */
    protected VOConditionTemplateVariable vOConditionTemplateVariableToVOConditionTemplateVariable(su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable vOConditionTemplateVariable) {
        if (vOConditionTemplateVariable == null) {
            return null;
        }

        VOConditionTemplateVariable vOConditionTemplateVariable1 = new VOConditionTemplateVariable();

        vOConditionTemplateVariable1.setId(vOConditionTemplateVariable.getId());
        vOConditionTemplateVariable1.setName(vOConditionTemplateVariable.getName());
        vOConditionTemplateVariable1.setVariableName(vOConditionTemplateVariable.getVariableName());
        vOConditionTemplateVariable1.setValueType(vOConditionTemplateVariable.getValueType());
        vOConditionTemplateVariable1.setDescription(vOConditionTemplateVariable.getDescription());
        vOConditionTemplateVariable1.setMandatory(vOConditionTemplateVariable.getMandatory());
        vOConditionTemplateVariable1.setComponentType(vOComponentTypeToVOComponentType(vOConditionTemplateVariable.getComponentType()));
        vOConditionTemplateVariable1.setTabIndex(vOConditionTemplateVariable.getTabIndex());
        vOConditionTemplateVariable1.setHasEditValue(vOConditionTemplateVariable.getHasEditValue());

        return vOConditionTemplateVariable1;
    }

    protected List<VOConditionTemplateVariable> vOConditionTemplateVariableListToVOConditionTemplateVariableList(List<su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable> list) {
        if (list == null) {
            return null;
        }

        List<VOConditionTemplateVariable> list1 = new ArrayList<VOConditionTemplateVariable>(list.size());
        for (su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable vOConditionTemplateVariable : list) {
            list1.add(vOConditionTemplateVariableToVOConditionTemplateVariable(vOConditionTemplateVariable));
        }

        return list1;
    }

    /**
     * The variable list is mapped element by element under the list rules. The description
     * template and template expression are copied unchanged.
     */
    protected su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate vOConditionTemplateToVOConditionTemplate(VOConditionTemplate vOConditionTemplate) {
        if (vOConditionTemplate == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate vOConditionTemplate1 = new su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate();

        vOConditionTemplate1.setId(vOConditionTemplate.getId());
        vOConditionTemplate1.setName(vOConditionTemplate.getName());
        vOConditionTemplate1.setDeliveryType(mapEntity(vOConditionTemplate.getDeliveryType()));
        vOConditionTemplate1.setDescriptionTemplate(vOConditionTemplate.getDescriptionTemplate());
        vOConditionTemplate1.setConditionTemplateVariables(vOConditionTemplateVariableListToVOConditionTemplateVariableList(vOConditionTemplate.getConditionTemplateVariables()));
        vOConditionTemplate1.setTemplateExpression(vOConditionTemplate.getTemplateExpression());

        return vOConditionTemplate1;
    }

    /**
     * Plain copy of the four properties; no nested objects are involved.
     */
    protected DeliverySimpleCardGroup deliverySimpleCardGroupToDeliverySimpleCardGroup(su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup deliverySimpleCardGroup) {
        if (deliverySimpleCardGroup == null) {
            return null;
        }

        DeliverySimpleCardGroup deliverySimpleCardGroup1 = new DeliverySimpleCardGroup();

        deliverySimpleCardGroup1.setId(deliverySimpleCardGroup.getId());
        deliverySimpleCardGroup1.setIdcardgroup(deliverySimpleCardGroup.getIdcardgroup());
        deliverySimpleCardGroup1.setName(deliverySimpleCardGroup.getName());
        deliverySimpleCardGroup1.setText(deliverySimpleCardGroup.getText());

        return deliverySimpleCardGroup1;
    }

    protected List<DeliverySimpleCardGroup> deliverySimpleCardGroupListToDeliverySimpleCardGroupList(List<su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup> list) {
        if (list == null) {
            return null;
        }

        List<DeliverySimpleCardGroup> list1 = new ArrayList<DeliverySimpleCardGroup>(list.size());
        for (su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup deliverySimpleCardGroup : list) {
            list1.add(deliverySimpleCardGroupToDeliverySimpleCardGroup(deliverySimpleCardGroup));
        }

        return list1;
    }

    /**
     * All seventeen properties are plain copies with no checks or formatting. A property added to
     * both classes must be added here too, or the target keeps its default.
     */
    protected DeliveryOrganization deliveryOrganizationToDeliveryOrganization(su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization deliveryOrganization) {
        if (deliveryOrganization == null) {
            return null;
        }

        DeliveryOrganization deliveryOrganization1 = new DeliveryOrganization();

        deliveryOrganization1.setId(deliveryOrganization.getId());
        deliveryOrganization1.setCode(deliveryOrganization.getCode());
        deliveryOrganization1.setName(deliveryOrganization.getName());
        deliveryOrganization1.setRegisteredAddress(deliveryOrganization.getRegisteredAddress());
        deliveryOrganization1.setCorrespondenceAddress(deliveryOrganization.getCorrespondenceAddress());
        deliveryOrganization1.setOgrn(deliveryOrganization.getOgrn());
        deliveryOrganization1.setInn(deliveryOrganization.getInn());
        deliveryOrganization1.setKpp(deliveryOrganization.getKpp());
        deliveryOrganization1.setOkpo(deliveryOrganization.getOkpo());
        deliveryOrganization1.setOperatingAccount(deliveryOrganization.getOperatingAccount());
        deliveryOrganization1.setBank(deliveryOrganization.getBank());
        deliveryOrganization1.setCorrespondingAccount(deliveryOrganization.getCorrespondingAccount());
        deliveryOrganization1.setBik(deliveryOrganization.getBik());
        deliveryOrganization1.setReceiver(deliveryOrganization.getReceiver());
        deliveryOrganization1.setCustomer(deliveryOrganization.getCustomer());
        deliveryOrganization1.setPayer(deliveryOrganization.getPayer());
        deliveryOrganization1.setDeliveryAddress(deliveryOrganization.getDeliveryAddress());

        return deliveryOrganization1;
    }

    protected List<DeliveryOrganization> deliveryOrganizationListToDeliveryOrganizationList(List<su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization> list) {
        if (list == null) {
            return null;
        }

        List<DeliveryOrganization> list1 = new ArrayList<DeliveryOrganization>(list.size());
        for (su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization deliveryOrganization : list) {
            list1.add(deliveryOrganizationToDeliveryOrganization(deliveryOrganization));
        }

        return list1;
    }

    /**
     * The template variable and both nested lists are mapped into new API objects. A null list
     * stays null rather than becoming empty.
     */
    protected VOConditionActualVariable vOConditionActualVariableToVOConditionActualVariable(su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable vOConditionActualVariable) {
        if (vOConditionActualVariable == null) {
            return null;
        }

        VOConditionActualVariable vOConditionActualVariable1 = new VOConditionActualVariable();

        vOConditionActualVariable1.setId(vOConditionActualVariable.getId());
        vOConditionActualVariable1.setName(vOConditionActualVariable.getName());
        vOConditionActualVariable1.setValue(vOConditionActualVariable.getValue());
        vOConditionActualVariable1.setPresentValue(vOConditionActualVariable.getPresentValue());
        vOConditionActualVariable1.setConditionTemplateVariable(vOConditionTemplateVariableToVOConditionTemplateVariable(vOConditionActualVariable.getConditionTemplateVariable()));
        vOConditionActualVariable1.setDeliverySimpleCardGroups(deliverySimpleCardGroupListToDeliverySimpleCardGroupList(vOConditionActualVariable.getDeliverySimpleCardGroups()));
        vOConditionActualVariable1.setDeliveryOrganizations(deliveryOrganizationListToDeliveryOrganizationList(vOConditionActualVariable.getDeliveryOrganizations()));

        return vOConditionActualVariable1;
    }

    /**
     * A null set maps to null, not to an empty set. Each element, a null one included, is mapped
     * on its own and added in source order.
     */
    protected Set<VOConditionActualVariable> vOConditionActualVariableSetToVOConditionActualVariableSet(Set<su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable> set) {
        if (set == null) {
            return null;
        }

        // Sized so the set never rehashes while filling under the default 0.75 load factor. 20
        // source elements give (int)(20 / .75f) + 1 = 27 buckets, while 10 elements give 14, which
        // is raised to the floor of 16. LinkedHashSet keeps the source set's iteration order. If
        // two mapped elements are equal under the target type's equals, only the first is kept, so
        // the result can be smaller than the source.
        Set<VOConditionActualVariable> set1 = new LinkedHashSet<VOConditionActualVariable>(Math.max((int) (set.size() / .75f) + 1, 16));
        for (su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable vOConditionActualVariable : set) {
            set1.add(vOConditionActualVariableToVOConditionActualVariable(vOConditionActualVariable));
        }

        return set1;
    }

    /**
     * The actual variables come back as an insertion-ordered set, built under the sizing rule of
     * the set mapping. The expression is copied unchanged.
     */
    protected VOCondition vOConditionToVOCondition(su.obvaza.delivery.domain.vo.condition.VOCondition vOCondition) {
        if (vOCondition == null) {
            return null;
        }

        VOCondition vOCondition1 = new VOCondition();

        vOCondition1.setId(vOCondition.getId());
        vOCondition1.setName(vOCondition.getName());
        vOCondition1.setConditionTemplate(vOConditionTemplateToVOConditionTemplate(vOCondition.getConditionTemplate()));
        vOCondition1.setConditionActualVariables(vOConditionActualVariableSetToVOConditionActualVariableSet(vOCondition.getConditionActualVariables()));
        vOCondition1.setExpression(vOCondition.getExpression());

        return vOCondition1;
    }

    protected List<VOCondition> vOConditionListToVOConditionList(List<su.obvaza.delivery.domain.vo.condition.VOCondition> list) {
        if (list == null) {
            return null;
        }

        List<VOCondition> list1 = new ArrayList<VOCondition>(list.size());
        for (su.obvaza.delivery.domain.vo.condition.VOCondition vOCondition : list) {
            list1.add(vOConditionToVOCondition(vOCondition));
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum deliveryTypeEnumToDeliveryTypeEnum(DeliveryTypeEnum deliveryTypeEnum) {
        if (deliveryTypeEnum == null) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum deliveryTypeEnum1;

        // Same rule as the content type switch: same-named constants only. A new delivery type
        // constant needs its own case here, or mapping any object that carries it throws.
        switch (deliveryTypeEnum) {
            case EXPIRING_BONUS_TYPE:
                deliveryTypeEnum1 = su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum.EXPIRING_BONUS_TYPE;
                break;
            case EVENT_TYPE:
                deliveryTypeEnum1 = su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum.EVENT_TYPE;
                break;
            case INFORMATION_DELIVERY_TYPE:
                deliveryTypeEnum1 = su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum.INFORMATION_DELIVERY_TYPE;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + deliveryTypeEnum);
        }

        return deliveryTypeEnum1;
    }

    /**
     * Built through the builder, so the API object exists only once build() runs. A builder
     * property not set here keeps the builder's default.
     */
    protected Discount discountToDiscount(su.obvaza.loyalty.domain.vpos.Discount discount) {
        if (discount == null) {
            return null;
        }

        Discount.DiscountBuilder discount1 = Discount.builder();

        discount1.discountCode(discount.getDiscountCode());
        discount1.discountMode(discount.getDiscountMode());
        discount1.discountName(discount.getDiscountName());
        discount1.discountRate(discount.getDiscountRate());
        discount1.discountSum(discount.getDiscountSum());
        discount1.discountType(discount.getDiscountType());
        discount1.isPositionDiscount(discount.getIsPositionDiscount());
        discount1.minPriceIgnored(discount.getMinPriceIgnored());
        discount1.posNum(discount.getPosNum());

        return discount1.build();
    }

    /**
     * Follows the list rules: null in gives null out, and order and null elements are kept.
     */
    protected List<Discount> discountListToDiscountList(List<su.obvaza.loyalty.domain.vpos.Discount> list) {
        if (list == null) {
            return null;
        }

        List<Discount> list1 = new ArrayList<Discount>(list.size());
        for (su.obvaza.loyalty.domain.vpos.Discount discount : list) {
            list1.add(discountToDiscount(discount));
        }

        return list1;
    }

    /**
     * Same builder pattern as the discount mapping, with three properties copied unchanged.
     */
    protected EarnedBonuse earnedBonuseToEarnedBonuse(su.obvaza.loyalty.domain.vpos.EarnedBonuse earnedBonuse) {
        if (earnedBonuse == null) {
            return null;
        }

        EarnedBonuse.EarnedBonuseBuilder earnedBonuse1 = EarnedBonuse.builder();

        earnedBonuse1.amount(earnedBonuse.getAmount());
        earnedBonuse1.cardNumber(earnedBonuse.getCardNumber());
        earnedBonuse1.isPositionBonus(earnedBonuse.getIsPositionBonus());

        return earnedBonuse1.build();
    }

    protected List<EarnedBonuse> earnedBonuseListToEarnedBonuseList(List<su.obvaza.loyalty.domain.vpos.EarnedBonuse> list) {
        if (list == null) {
            return null;
        }

        List<EarnedBonuse> list1 = new ArrayList<EarnedBonuse>(list.size());
        for (su.obvaza.loyalty.domain.vpos.EarnedBonuse earnedBonuse : list) {
            list1.add(earnedBonuseToEarnedBonuse(earnedBonuse));
        }

        return list1;
    }

    /**
     * Same builder pattern as the discount mapping. The card number and session id are carried
     * over alongside the discount fields.
     */
    protected SpentBonuse spentBonuseToSpentBonuse(su.obvaza.loyalty.domain.vpos.SpentBonuse spentBonuse) {
        if (spentBonuse == null) {
            return null;
        }

        SpentBonuse.SpentBonuseBuilder spentBonuse1 = SpentBonuse.builder();

        spentBonuse1.cardNumber(spentBonuse.getCardNumber());
        spentBonuse1.discountCode(spentBonuse.getDiscountCode());
        spentBonuse1.discountMode(spentBonuse.getDiscountMode());
        spentBonuse1.discountName(spentBonuse.getDiscountName());
        spentBonuse1.discountSum(spentBonuse.getDiscountSum());
        spentBonuse1.discountType(spentBonuse.getDiscountType());
        spentBonuse1.isPositionDiscount(spentBonuse.getIsPositionDiscount());
        spentBonuse1.posNum(spentBonuse.getPosNum());
        spentBonuse1.sessionid(spentBonuse.getSessionid());

        return spentBonuse1.build();
    }

    protected List<SpentBonuse> spentBonuseListToSpentBonuseList(List<su.obvaza.loyalty.domain.vpos.SpentBonuse> list) {
        if (list == null) {
            return null;
        }

        List<SpentBonuse> list1 = new ArrayList<SpentBonuse>(list.size());
        for (su.obvaza.loyalty.domain.vpos.SpentBonuse spentBonuse : list) {
            list1.add(spentBonuseToSpentBonuse(spentBonuse));
        }

        return list1;
    }


    /**
     * Copies domain objects into their API model counterparts field by field. Every converter returns
     * null for a null input instead of throwing, so a missing nested object stays null in the result.
     */
    /**
     * Keeps the source order and size, and a null element in the source becomes a null element in
     * the result. The list is presized to the source size so it never grows while being filled.
     */
    protected List<Position> positionListToPositionList(List<su.obvaza.loyalty.domain.vpos.Position> list) {
        if ( list == null ) {
            return null;
        }

        List<Position> list1 = new ArrayList<Position>( list.size() );
        for ( su.obvaza.loyalty.domain.vpos.Position position : list ) {
            list1.add( positionToPosition( position ) );
        }

        return list1;
    }

    /**
     * The builder receives every field before build() is called. The discount, earned-bonus and
     * spent-bonus lists go through their own list converters, so a null list stays null rather
     * than becoming empty.
     */
    protected Position positionToPosition(su.obvaza.loyalty.domain.vpos.Position position) {
        if ( position == null ) {
            return null;
        }

        Position.PositionBuilder positionBuilder = Position.builder();

        positionBuilder.barcode( position.getBarcode() );
        positionBuilder.code( position.getCode() );
        positionBuilder.dept( position.getDept() );
        positionBuilder.discounts( discountListToDiscountList( position.getDiscounts() ) );
        positionBuilder.earnedBonuses( earnedBonuseListToEarnedBonuseList( position.getEarnedBonuses() ) );
        positionBuilder.measure( position.getMeasure() );
        positionBuilder.measureName( position.getMeasureName() );
        positionBuilder.minPrice( position.getMinPrice() );
        positionBuilder.name( position.getName() );
        positionBuilder.paymentMethod( position.getPaymentMethod() );
        positionBuilder.paymentObject( position.getPaymentObject() );
        positionBuilder.posNum( position.getPosNum() );
        positionBuilder.price( position.getPrice() );
        positionBuilder.quant( position.getQuant() );
        positionBuilder.spentBonuses( spentBonuseListToSpentBonuseList( position.getSpentBonuses() ) );
        positionBuilder.sum( position.getSum() );
        positionBuilder.sumWithoutDiscounts( position.getSumWithoutDiscounts() );
        positionBuilder.taraMode( position.getTaraMode() );
        positionBuilder.vatCode( position.getVatCode() );
        positionBuilder.vatRate( position.getVatRate() );
        positionBuilder.vatSum( position.getVatSum() );
        positionBuilder.isAllowBonusSpend( position.getIsAllowBonusSpend() );
        positionBuilder.tmc( mapEntity( position.getTmc() ) );

        return positionBuilder.build();
    }

    /**
     * Keeps order and length; null cards inside the list come out as nulls.
     */
    protected List<su.obvaza.loyalty.api.models.loyaltychecker.Card> cardListToCardList(List<su.obvaza.loyalty.domain.vpos.Card> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.loyaltychecker.Card> list1 = new ArrayList<su.obvaza.loyalty.api.models.loyaltychecker.Card>( list.size() );
        for ( su.obvaza.loyalty.domain.vpos.Card card : list ) {
            list1.add( cardToCard( card ) );
        }

        return list1;
    }

    /**
     * Only bonus balance, card mode, group id, group name and number are carried over. Any other
     * field on the built card keeps its builder default.
     */
    protected su.obvaza.loyalty.api.models.loyaltychecker.Card cardToCard(su.obvaza.loyalty.domain.vpos.Card card) {
        if ( card == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.loyaltychecker.Card.CardBuilder card1 = su.obvaza.loyalty.api.models.loyaltychecker.Card.builder();

        card1.bonusBalance( card.getBonusBalance() );
        card1.cardMode( card.getCardMode() );
        card1.idCardGroup( card.getIdCardGroup() );
        card1.nameCardGroup( card.getNameCardGroup() );
        card1.number( card.getNumber() );

        return card1.build();
    }

    /**
     * Keeps order and length of the coupon list; null entries stay null.
     */
    protected List<su.obvaza.loyalty.api.models.loyaltychecker.Coupon> couponListToCouponList1(List<su.obvaza.loyalty.domain.vpos.Coupon> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.api.models.loyaltychecker.Coupon> list1 = new ArrayList<su.obvaza.loyalty.api.models.loyaltychecker.Coupon>( list.size() );
        for ( su.obvaza.loyalty.domain.vpos.Coupon coupon : list ) {
            list1.add( couponToCoupon( coupon ) );
        }

        return list1;
    }

    /**
     * Only the number and type are copied onto the API coupon.
     */
    protected su.obvaza.loyalty.api.models.loyaltychecker.Coupon couponToCoupon(su.obvaza.loyalty.domain.vpos.Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.loyaltychecker.Coupon.CouponBuilder coupon1 = su.obvaza.loyalty.api.models.loyaltychecker.Coupon.builder();

        coupon1.number( coupon.getNumber() );
        coupon1.type( coupon.getType() );

        return coupon1.build();
    }

    /**
     * The labels list goes through mapListShopLabel. Each label in turn maps its own group through
     * shopGroupLabelToShopGroupLabel, so the two converters call each other.
     */
    protected su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabelToShopGroupLabel(ShopGroupLabel shopGroupLabel) {
        if ( shopGroupLabel == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel1 = new su.obvaza.loyalty.api.models.ShopGroupLabel();

        shopGroupLabel1.setId( shopGroupLabel.getId() );
        shopGroupLabel1.setName( shopGroupLabel.getName() );
        shopGroupLabel1.setClusterId( shopGroupLabel.getClusterId() );
        shopGroupLabel1.setLabels( mapListShopLabel( shopGroupLabel.getLabels() ) );

        return shopGroupLabel1;
    }

    /**
     * The group is converted with shopGroupLabelToShopGroupLabel, which also converts that group's
     * labels.
     */
    protected su.obvaza.loyalty.api.models.ShopLabel shopLabelToShopLabel(ShopLabel shopLabel) {
        if ( shopLabel == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.ShopLabel shopLabel1 = new su.obvaza.loyalty.api.models.ShopLabel();

        shopLabel1.setName( shopLabel.getName() );
        shopLabel1.setShopGroupLabel( shopGroupLabelToShopGroupLabel( shopLabel.getShopGroupLabel() ) );
        shopLabel1.setCode( shopLabel.getCode() );

        return shopLabel1;
    }

    /**
     * Maps by constant name. The API enum must contain every constant of the domain enum,
     * otherwise the default branch throws.
     */
    protected VariableType variableTypeToVariableType(su.obvaza.loyalty.domain.template.VariableType variableType) {
        if ( variableType == null ) {
            return null;
        }

        VariableType variableType1;

        switch ( variableType ) {
            case UNKNOWN: variableType1 = VariableType.UNKNOWN;
                break;
            case STATIC_TEXT: variableType1 = VariableType.STATIC_TEXT;
                break;
            case TEXT: variableType1 = VariableType.TEXT;
                break;
            case MULTI_TEXT: variableType1 = VariableType.MULTI_TEXT;
                break;
            case STRING: variableType1 = VariableType.STRING;
                break;
            case MULTI_STRING: variableType1 = VariableType.MULTI_STRING;
                break;
            case INT: variableType1 = VariableType.INT;
                break;
            case MULTI_INT: variableType1 = VariableType.MULTI_INT;
                break;
            case DOUBLE: variableType1 = VariableType.DOUBLE;
                break;
            case MULTI_DOUBLE: variableType1 = VariableType.MULTI_DOUBLE;
                break;
            case DATE: variableType1 = VariableType.DATE;
                break;
            case TIME: variableType1 = VariableType.TIME;
                break;
            case DATE_TIME: variableType1 = VariableType.DATE_TIME;
                break;
            case CODE: variableType1 = VariableType.CODE;
                break;
            case CODES: variableType1 = VariableType.CODES;
                break;
            case BARCODE: variableType1 = VariableType.BARCODE;
                break;
            case BARCODES: variableType1 = VariableType.BARCODES;
                break;
            case PRODUCT_LIST: variableType1 = VariableType.PRODUCT_LIST;
                break;
            case CATALOG: variableType1 = VariableType.CATALOG;
                break;
            case PRODUCT_GROUPS: variableType1 = VariableType.PRODUCT_GROUPS;
                break;
            case PRODUCT_OPTIONS: variableType1 = VariableType.PRODUCT_OPTIONS;
                break;
            case CARD: variableType1 = VariableType.CARD;
                break;
            case CARDS: variableType1 = VariableType.CARDS;
                break;
            case CARD_GROUPS: variableType1 = VariableType.CARD_GROUPS;
                break;
            case CHOOSE: variableType1 = VariableType.CHOOSE;
                break;
            case SELECT: variableType1 = VariableType.SELECT;
                break;
            case MULTISELECT: variableType1 = VariableType.MULTISELECT;
                break;
            case COUPON_GENERATION: variableType1 = VariableType.COUPON_GENERATION;
                break;
            case ACCUMULATION: variableType1 = VariableType.ACCUMULATION;
                break;
            case LIFE_LIMIT: variableType1 = VariableType.LIFE_LIMIT;
                break;
            case BOOL_TEXT: variableType1 = VariableType.BOOL_TEXT;
                break;
            case INPUT_SOURCE_CARD: variableType1 = VariableType.INPUT_SOURCE_CARD;
                break;
            case TIME_LIMIT: variableType1 = VariableType.TIME_LIMIT;
                break;
            case VALUT: variableType1 = VariableType.VALUT;
                break;
            case SEGMENT_GROUP: variableType1 = VariableType.SEGMENT_GROUP;
                break;
            // Reached only for a domain constant that has no case above. A constant added to the
            // domain enum fails here at runtime until a matching case is added.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + variableType );
        }

        return variableType1;
    }

    /**
     * The type is mapped through the enum converter, so an unmapped type throws
     * IllegalArgumentException from inside this call.
     */
    protected su.obvaza.loyalty.api.models.template.TemplateVariable templateVariableToTemplateVariable(TemplateVariable templateVariable) {
        if ( templateVariable == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.template.TemplateVariable templateVariable1 = new su.obvaza.loyalty.api.models.template.TemplateVariable();

        templateVariable1.setType( variableTypeToVariableType( templateVariable.getType() ) );
        templateVariable1.setLabel( templateVariable.getLabel() );
        templateVariable1.setInitValue( templateVariable.getInitValue() );
        templateVariable1.setDefaultValue( templateVariable.getDefaultValue() );
        templateVariable1.setDescription( templateVariable.getDescription() );
        // A null constList is not copied, so the target keeps whatever value its constructor set.
        // A non-null one is copied into a new LinkedHashMap in the source's iteration order, so
        // later changes to either map do not affect the other.
        Map<String, String> map = templateVariable.getConstList();
        if ( map != null ) {
            templateVariable1.setConstList( new LinkedHashMap<String, String>( map ) );
        }
        // Rule lists are converted per key; keys are copied unchanged.
        templateVariable1.setRules( stringListMapToStringListMap2( templateVariable.getRules() ) );

        return templateVariable1;
    }

    /**
     * Keys are copied as-is and values are converted one by one. A null value maps to a null value
     * under the same key.
     */
    protected Map<String, su.obvaza.loyalty.api.models.template.TemplateVariable> stringTemplateVariableMapToStringTemplateVariableMap(Map<String, TemplateVariable> map) {
        if ( map == null ) {
            return null;
        }

        // The capacity is chosen so that the map never resizes while filling at the default 0.75
        // load factor. For example, 12 entries give (int)(12 / 0.75) + 1 = 17, while 5 entries
        // give 7 and are raised to the floor of 16, which is the default capacity.
        Map<String, su.obvaza.loyalty.api.models.template.TemplateVariable> map1 = new LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, TemplateVariable> entry : map.entrySet() ) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.template.TemplateVariable value = templateVariableToTemplateVariable( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * The LinkedHashMap type is kept on both sides, so the result iterates in the same order as
     * the source.
     */
    protected LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable> stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap(LinkedHashMap<String, TemplateVariable> linkedHashMap) {
        if ( linkedHashMap == null ) {
            return null;
        }

        // Unlike the other map converters, this map is not presized and may resize while filling.
        // The contents and order are the same either way.
        LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable> linkedHashMap1 = new LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable>();
        for ( java.util.Map.Entry<String, TemplateVariable> entry : linkedHashMap.entrySet() ) {
            String key = entry.getKey();
            su.obvaza.loyalty.api.models.template.TemplateVariable value = templateVariableToTemplateVariable( entry.getValue() );
            linkedHashMap1.put( key, value );
        }

        return linkedHashMap1;
    }

    /**
     * The result is a LinkedHashSet, so it keeps the source's iteration order. If two source tags
     * convert to equal results, only one is kept, and the result is then smaller than the source.
     */
    protected Set<ConditionTags> conditionTagsSetToConditionTagsSet(Set<su.obvaza.loyalty.domain.ConditionTags> set) {
        if ( set == null ) {
            return null;
        }

        // Presized with the same formula as the maps, so 12 tags give capacity 17 and fewer than
        // 12 give 16.
        Set<ConditionTags> set1 = new LinkedHashSet<ConditionTags>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.domain.ConditionTags conditionTags : set ) {
            set1.add( conditionTagsToConditionTags( conditionTags ) );
        }

        return set1;
    }

    /**
     * Maps by constant name. Any domain rate type without a matching case throws instead of
     * returning null.
     */
    protected DiscountRate.RateType rateTypeToRateType(su.obvaza.loyalty.domain.DiscountRate.RateType rateType) {
        if ( rateType == null ) {
            return null;
        }

        DiscountRate.RateType rateType1;

        switch ( rateType ) {
            case PERCENT: rateType1 = DiscountRate.RateType.PERCENT;
                break;
            case SUM: rateType1 = DiscountRate.RateType.SUM;
                break;
            case INDEX: rateType1 = DiscountRate.RateType.INDEX;
                break;
            case PRICE: rateType1 = DiscountRate.RateType.PRICE;
                break;
            case CALCULATED_PERCENT: rateType1 = DiscountRate.RateType.CALCULATED_PERCENT;
                break;
            // Reached only when the domain enum has a constant missing from this switch.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rateType );
        }

        return rateType1;
    }

    /**
     * The rate type goes through rateTypeToRateType, so an unmapped rate type makes the whole kit
     * item conversion throw.
     */
    protected KitItem kitItemToKitItem(su.obvaza.loyalty.domain.template.KitItem kitItem) {
        if ( kitItem == null ) {
            return null;
        }

        KitItem kitItem1 = new KitItem();

        kitItem1.setName( kitItem.getName() );
        kitItem1.setCount( kitItem.getCount() );
        kitItem1.setCatalog( kitItem.getCatalog() );
        kitItem1.setRateType( rateTypeToRateType( kitItem.getRateType() ) );
        kitItem1.setValue( kitItem.getValue() );
        kitItem1.setConditionTemplates( mapListConditionTemplate( kitItem.getConditionTemplates() ) );

        return kitItem1;
    }

    protected List<KitItem> kitItemListToKitItemList(List<su.obvaza.loyalty.domain.template.KitItem> list) {
        if ( list == null ) {
            return null;
        }

        List<KitItem> list1 = new ArrayList<KitItem>( list.size() );
        for ( su.obvaza.loyalty.domain.template.KitItem kitItem : list ) {
            list1.add( kitItemToKitItem( kitItem ) );
        }

        return list1;
    }

    /**
     * Maps by constant name; the two enums must list the same constants for every input to
     * succeed.
     */
    protected ResultTemplate.ResultTemplateTag resultTemplateTagToResultTemplateTag(su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag resultTemplateTag) {
        if ( resultTemplateTag == null ) {
            return null;
        }

        ResultTemplate.ResultTemplateTag resultTemplateTag1;

        switch ( resultTemplateTag ) {
            case PERCENT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PERCENT;
                break;
            case SUMM: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.SUMM;
                break;
            case INDEX: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.INDEX;
                break;
            case SPECIFIED: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.SPECIFIED;
                break;
            case CARD: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.CARD;
                break;
            case PRODUCT_OPTION: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PRODUCT_OPTION;
                break;
            case PRODUCT_LIST: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PRODUCT_LIST;
                break;
            case PRODUCT_GROUP: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.PRODUCT_GROUP;
                break;
            case COUNT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.COUNT;
                break;
            case COUNTERS: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.COUNTERS;
                break;
            case CHEAPEST: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.CHEAPEST;
                break;
            case EXCEPT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.EXCEPT;
                break;
            case GIFTS: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.GIFTS;
                break;
            case VALUT: resultTemplateTag1 = ResultTemplate.ResultTemplateTag.VALUT;
                break;
            // Thrown for any domain tag without a case above, including constants added later.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultTemplateTag );
        }

        return resultTemplateTag1;
    }

    /**
     * Enum-to-enum mapping is one-to-one here, so the result has as many tags as the source, in
     * the source's iteration order.
     */
    protected Set<ResultTemplate.ResultTemplateTag> resultTemplateTagSetToResultTemplateTagSet(Set<su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag> set) {
        if ( set == null ) {
            return null;
        }

        Set<ResultTemplate.ResultTemplateTag> set1 = new LinkedHashSet<ResultTemplate.ResultTemplateTag>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag resultTemplateTag : set ) {
            set1.add( resultTemplateTagToResultTemplateTag( resultTemplateTag ) );
        }

        return set1;
    }

    /**
     * Variables go into a presized LinkedHashMap, while liveText keeps its LinkedHashMap type so
     * its order carries over. Qualifiers, conditions and life limit each use their own converter.
     */
    protected CounterTemplate counterTemplateToCounterTemplate(su.obvaza.loyalty.domain.template.CounterTemplate counterTemplate) {
        if ( counterTemplate == null ) {
            return null;
        }

        CounterTemplate counterTemplate1 = new CounterTemplate();

        counterTemplate1.setId( counterTemplate.getId() );
        counterTemplate1.setName( counterTemplate.getName() );
        counterTemplate1.setDescription( counterTemplate.getDescription() );
        // The result iterates in the source map's order, whatever that map's type is.
        counterTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap( counterTemplate.getVariables() ) );
        counterTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap( counterTemplate.getLiveText() ) );
        counterTemplate1.setActive( counterTemplate.isActive() );
        counterTemplate1.setCreation( counterTemplate.getCreation() );
        counterTemplate1.setModification( counterTemplate.getModification() );
        counterTemplate1.setCounterId( counterTemplate.getCounterId() );
        counterTemplate1.setGeneratedCounterId( counterTemplate.getGeneratedCounterId() );
        counterTemplate1.setLifeLimitVarName( counterTemplate.getLifeLimitVarName() );
        counterTemplate1.setLifeLimit( lifeLimitToLifeLimit( counterTemplate.getLifeLimit() ) );
        counterTemplate1.setIsGenerateCounterId( counterTemplate.getIsGenerateCounterId() );
        counterTemplate1.setExpression( counterTemplate.getExpression() );
        counterTemplate1.setPosition( counterTemplate.getPosition() );
        counterTemplate1.setQualifiers( qualifiersSetToQualifiersSet( counterTemplate.getQualifiers() ) );
        counterTemplate1.setConditions( mapListConditionTemplate( counterTemplate.getConditions() ) );

        return counterTemplate1;
    }

    protected List<CounterTemplate> counterTemplateListToCounterTemplateList(List<su.obvaza.loyalty.domain.template.CounterTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<CounterTemplate> list1 = new ArrayList<CounterTemplate>( list.size() );
        for ( su.obvaza.loyalty.domain.template.CounterTemplate counterTemplate : list ) {
            list1.add( counterTemplateToCounterTemplate( counterTemplate ) );
        }

        return list1;
    }

    /**
     * Only the five flags and counts below are copied; nothing nested is converted.
     */
    protected GiftTemplate giftTemplateToGiftTemplate(su.obvaza.loyalty.domain.template.GiftTemplate giftTemplate) {
        if ( giftTemplate == null ) {
            return null;
        }

        GiftTemplate giftTemplate1 = new GiftTemplate();

        giftTemplate1.setCanCancel( giftTemplate.getCanCancel() );
        giftTemplate1.setCatalogCode( giftTemplate.getCatalogCode() );
        giftTemplate1.setMinCount( giftTemplate.getMinCount() );
        giftTemplate1.setCount( giftTemplate.getCount() );
        giftTemplate1.setAsGoods( giftTemplate.getAsGoods() );

        return giftTemplate1;
    }

    protected List<GiftTemplate> giftTemplateListToGiftTemplateList(List<su.obvaza.loyalty.domain.template.GiftTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftTemplate> list1 = new ArrayList<GiftTemplate>( list.size() );
        for ( su.obvaza.loyalty.domain.template.GiftTemplate giftTemplate : list ) {
            list1.add( giftTemplateToGiftTemplate( giftTemplate ) );
        }

        return list1;
    }

    /**
     * The status is converted through statusEnumToStatusEnum, while the additional status is
     * copied as-is.
     */
    protected BonusCard bonusCardToBonusCard(su.obvaza.loyalty.domain.cards.bonuses.BonusCard bonusCard) {
        if ( bonusCard == null ) {
            return null;
        }

        BonusCard bonusCard1 = new BonusCard();

        bonusCard1.setNumber( bonusCard.getNumber() );
        bonusCard1.setAccountNumber( bonusCard.getAccountNumber() );
        bonusCard1.setStatus( statusEnumToStatusEnum( bonusCard.getStatus() ) );
        bonusCard1.setAdditionalStatus( bonusCard.getAdditionalStatus() );

        return bonusCard1;
    }

    /**
     * Each rule list is converted with mapListRule under the same key. A null list under a key is
     * passed to that converter as-is.
     */
    protected Map<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> stringListMapToStringListMap2(Map<String, List<TemplateVariable.Rule>> map) {
        if ( map == null ) {
            return null;
        }

        // Presized the same way as the other maps, so 3 keys give capacity 16 and 30 keys give 41.
        Map<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> map1 = new LinkedHashMap<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, List<TemplateVariable.Rule>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule> value = mapListRule( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }


    /**
     * Converts between domain objects and API models, mostly from domain to API. Every converter
     * returns null for null input, so a missing nested value comes out as null rather than as an empty
     * object. Collections and maps are copied into new containers, so the result never shares a list
     * or map with its source.
     */
    protected CampaignMetaInfoId campaignMetaInfoIdToCampaignMetaInfoId(su.obvaza.loyalty.domain.CampaignMetaInfoId campaignMetaInfoId) {
        if ( campaignMetaInfoId == null ) {
            return null;
        }

        // Built with a builder rather than setters, so the object is complete only after build().
        CampaignMetaInfoId.CampaignMetaInfoIdBuilder campaignMetaInfoId1 = CampaignMetaInfoId.builder();

        campaignMetaInfoId1.campaignId( campaignMetaInfoId.getCampaignId() );
        campaignMetaInfoId1.targetLabelCode( campaignMetaInfoId.getTargetLabelCode() );

        return campaignMetaInfoId1.build();
    }

    protected su.obvaza.loyalty.api.models.CampaignMetaInfo campaignMetaInfoToCampaignMetaInfo(CampaignMetaInfo campaignMetaInfo) {
        if ( campaignMetaInfo == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignMetaInfo.CampaignMetaInfoBuilder campaignMetaInfo1 = su.obvaza.loyalty.api.models.CampaignMetaInfo.builder();

        // Each nested value goes through its own converter, so a null id, state, catalog or
        // counter list stays null here.
        campaignMetaInfo1.id( campaignMetaInfoIdToCampaignMetaInfoId( campaignMetaInfo.getId() ) );
        campaignMetaInfo1.state( campaignStateToCampaignState( campaignMetaInfo.getState() ) );
        campaignMetaInfo1.campaignCatalog( catalogListToCatalogList( campaignMetaInfo.getCampaignCatalog() ) );
        campaignMetaInfo1.counters( mapListCounterToUnload( campaignMetaInfo.getCounters() ) );

        return campaignMetaInfo1.build();
    }

    protected su.obvaza.loyalty.api.models.CounterToUnload counterToUnloadToCounterToUnload(CounterToUnload counterToUnload) {
        if ( counterToUnload == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CounterToUnload.CounterToUnloadBuilder counterToUnload1 = su.obvaza.loyalty.api.models.CounterToUnload.builder();

        counterToUnload1.id( counterToUnload.getId() );
        counterToUnload1.counterName( counterToUnload.getCounterName() );

        return counterToUnload1.build();
    }

    protected su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType ruleTypeToRuleType(TemplateVariable.RuleType ruleType) {
        if ( ruleType == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType ruleType1;

        switch ( ruleType ) {
            case TYPE: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.TYPE;
            break;
            case LABEL_ID: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.LABEL_ID;
            break;
            case MAX: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.MAX;
            break;
            case MIN: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.MIN;
            break;
            case DISABLE: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.DISABLE;
            break;
            case DATE_FORMAT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.DATE_FORMAT;
            break;
            case TIME_FORMAT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.TIME_FORMAT;
            break;
            case DATETIME_FORMAT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.DATETIME_FORMAT;
            break;
            case LT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.LT;
            break;
            case GT: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.GT;
            break;
            case MAX_LENGTH: ruleType1 = su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType.MAX_LENGTH;
            break;
            // Constants are matched by name. A constant added to the domain enum but not listed
            // here reaches this branch and throws, even if the API enum has the same name.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + ruleType );
        }

        return ruleType1;
    }

    protected su.obvaza.loyalty.api.models.template.TemplateVariable.Rule ruleToRule(TemplateVariable.Rule rule) {
        if ( rule == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.template.TemplateVariable.Rule rule1 = new su.obvaza.loyalty.api.models.template.TemplateVariable.Rule();

        // The rule type is converted by name. The variable id and param are copied as they are.
        rule1.setRuleType( ruleTypeToRuleType( rule.getRuleType() ) );
        rule1.setVariableId( rule.getVariableId() );
        rule1.setParam( rule.getParam() );

        return rule1;
    }

    protected su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction campaignInteractionToCampaignInteraction(CampaignGroup.CampaignInteraction campaignInteraction) {
        if ( campaignInteraction == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction campaignInteraction1;

        switch ( campaignInteraction ) {
            case ALL: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.ALL;
            break;
            case FIRST: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.FIRST;
            break;
            case LAST: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.LAST;
            break;
            case MAX: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.MAX;
            break;
            case MIN: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.MIN;
            break;
            case MAXFORPOS: campaignInteraction1 = su.obvaza.loyalty.api.models.CampaignGroup.CampaignInteraction.MAXFORPOS;
            break;
            // Same rule as the rule-type switch: any constant not listed here fails at runtime
            // with IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignInteraction );
        }

        return campaignInteraction1;
    }

    protected su.obvaza.loyalty.api.models.CampaignGroup campaignGroupToCampaignGroup(CampaignGroup campaignGroup) {
        if ( campaignGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.CampaignGroup campaignGroup1 = new su.obvaza.loyalty.api.models.CampaignGroup();

        campaignGroup1.setId( campaignGroup.getId() );
        campaignGroup1.setName( campaignGroup.getName() );
        campaignGroup1.setCampaignsInteraction( campaignInteractionToCampaignInteraction( campaignGroup.getCampaignsInteraction() ) );
        // Nested campaigns and subgroups are converted by their own list mappers. Subgroups are
        // again CampaignGroup values, so the result mirrors the depth of the source tree.
        campaignGroup1.setCampaigns( mapListCampaign( campaignGroup.getCampaigns() ) );
        campaignGroup1.setGroups( mapListCampaignGroup( campaignGroup.getGroups() ) );
        campaignGroup1.setPriority( campaignGroup.getPriority() );

        return campaignGroup1;
    }

    protected su.obvaza.loyalty.api.models.AccountingScheduledImpact accountingScheduledImpactToAccountingScheduledImpact(AccountingScheduledImpact accountingScheduledImpact) {
        if ( accountingScheduledImpact == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.AccountingScheduledImpact accountingScheduledImpact1 = new su.obvaza.loyalty.api.models.AccountingScheduledImpact();

        accountingScheduledImpact1.setId( accountingScheduledImpact.getId() );
        accountingScheduledImpact1.setCardNumber( accountingScheduledImpact.getCardNumber() );
        accountingScheduledImpact1.setActionId( accountingScheduledImpact.getActionId() );
        accountingScheduledImpact1.setDate( accountingScheduledImpact.getDate() );
        accountingScheduledImpact1.setAmount( accountingScheduledImpact.getAmount() );
        accountingScheduledImpact1.setCampaignId( accountingScheduledImpact.getCampaignId() );
        accountingScheduledImpact1.setCampaignName( accountingScheduledImpact.getCampaignName() );

        return accountingScheduledImpact1;
    }

    protected AssetTransaction assetTransactionToAssetTransaction(su.obvaza.loyalty.domain.cards.bonuses.AssetTransaction assetTransaction) {
        if ( assetTransaction == null ) {
            return null;
        }

        AssetTransaction assetTransaction1 = new AssetTransaction();

        assetTransaction1.setState( assetTransaction.getState() );
        assetTransaction1.setTime( assetTransaction.getTime() );
        assetTransaction1.setTerminalId( assetTransaction.getTerminalId() );
        assetTransaction1.setTransactionReason( assetTransaction.getTransactionReason() );

        return assetTransaction1;
    }

    protected List<AssetTransaction> assetTransactionListToAssetTransactionList(List<su.obvaza.loyalty.domain.cards.bonuses.AssetTransaction> list) {
        if ( list == null ) {
            return null;
        }

        // The ArrayList is sized to the source up front. Order and duplicates are kept, and a null
        // element maps to a null element.
        List<AssetTransaction> list1 = new ArrayList<AssetTransaction>( list.size() );
        for ( su.obvaza.loyalty.domain.cards.bonuses.AssetTransaction assetTransaction : list ) {
            list1.add( assetTransactionToAssetTransaction( assetTransaction ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended assetExtendedToAssetExtended(AssetExtended assetExtended) {
        if ( assetExtended == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended assetExtended1 = new su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended();

        assetExtended1.setState( assetExtended.getState() );
        assetExtended1.setTime( assetExtended.getTime() );
        assetExtended1.setTerminalId( assetExtended.getTerminalId() );
        assetExtended1.setAccountNumber( assetExtended.getAccountNumber() );
        assetExtended1.setType( assetExtended.getType() );
        assetExtended1.setSessionId( assetExtended.getSessionId() );
        assetExtended1.setAmount( assetExtended.getAmount() );
        assetExtended1.setCardNumber( assetExtended.getCardNumber() );
        assetExtended1.setTimeFromCash( assetExtended.getTimeFromCash() );
        assetExtended1.setAcceptId( assetExtended.getAcceptId() );
        assetExtended1.setAcceptWeight( assetExtended.getAcceptWeight() );
        assetExtended1.setTimeBeginAccept( assetExtended.getTimeBeginAccept() );
        assetExtended1.setTimeEndAccept( assetExtended.getTimeEndAccept() );
        // The map is copied rather than shared, so later changes to either object's map do not
        // show in the other. If the source map is null, the setter is skipped and the target keeps
        // its own default.
        Map<String, String> map = assetExtended.getAdditionalInfo();
        if ( map != null ) {
            assetExtended1.setAdditionalInfo( new LinkedHashMap<String, String>( map ) );
        }
        // An empty transaction list stays an empty list, and a null list stays null.
        assetExtended1.setAssetTransactions( assetTransactionListToAssetTransactionList( assetExtended.getAssetTransactions() ) );
        assetExtended1.setLastReason( assetExtended.getLastReason() );

        return assetExtended1;
    }

    protected Campaign.CampaignType campaignTypeToCampaignType(su.obvaza.loyalty.domain.Campaign.CampaignType campaignType) {
        if ( campaignType == null ) {
            return null;
        }

        Campaign.CampaignType campaignType1;

        switch ( campaignType ) {
            case DISCOUNT: campaignType1 = Campaign.CampaignType.DISCOUNT;
            break;
            case BONUS: campaignType1 = Campaign.CampaignType.BONUS;
            break;
            case LIMIT: campaignType1 = Campaign.CampaignType.LIMIT;
            break;
            case ADVERTISING: campaignType1 = Campaign.CampaignType.ADVERTISING;
            break;
            case COMPOSITE: campaignType1 = Campaign.CampaignType.COMPOSITE;
            break;
            case COUPON: campaignType1 = Campaign.CampaignType.COUPON;
            break;
            case BONUS_AUTO_ACCRUE: campaignType1 = Campaign.CampaignType.BONUS_AUTO_ACCRUE;
            break;
            // Same rule as the other enum switches: an unlisted campaign type throws instead of
            // mapping to null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignType );
        }

        return campaignType1;
    }

    protected su.obvaza.loyalty.api.models.VOPartialCampaign vOPartialCampaignToVOPartialCampaign(VOPartialCampaign vOPartialCampaign) {
        if ( vOPartialCampaign == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.VOPartialCampaign vOPartialCampaign1 = new su.obvaza.loyalty.api.models.VOPartialCampaign();

        vOPartialCampaign1.setId( vOPartialCampaign.getId() );
        vOPartialCampaign1.setName( vOPartialCampaign.getName() );
        // The state and type go through their enum converters, so an unknown type throws before
        // the object is returned.
        vOPartialCampaign1.setState( campaignStateToCampaignState( vOPartialCampaign.getState() ) );
        vOPartialCampaign1.setCampaignType( campaignTypeToCampaignType( vOPartialCampaign.getCampaignType() ) );
        vOPartialCampaign1.setBegin( vOPartialCampaign.getBegin() );
        vOPartialCampaign1.setEnd( vOPartialCampaign.getEnd() );
        vOPartialCampaign1.setCampaignCatalogs( catalogListToCatalogList( vOPartialCampaign.getCampaignCatalogs() ) );

        return vOPartialCampaign1;
    }

    protected su.obvaza.loyalty.api.models.cards.HistoryChange historyChangeToHistoryChange(HistoryChange historyChange) {
        if ( historyChange == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.cards.HistoryChange historyChange1 = new su.obvaza.loyalty.api.models.cards.HistoryChange();

        historyChange1.setId( historyChange.getId() );
        historyChange1.setOperation( historyChange.getOperation() );
        historyChange1.setApplication( historyChange.getApplication() );
        // This is a shallow copy: the Object values in the new map are the same instances as in
        // the source. A null map leaves the target field unset instead of setting it to null.
        Map<String, Object> map = historyChange.getChangedNEW();
        if ( map != null ) {
            historyChange1.setChangedNEW( new LinkedHashMap<String, Object>( map ) );
        }
        // Same rule as the new-values map: copied when present, left unset when null.
        Map<String, Object> map1 = historyChange.getChangedOLD();
        if ( map1 != null ) {
            historyChange1.setChangedOLD( new LinkedHashMap<String, Object>( map1 ) );
        }
        historyChange1.setUserName( historyChange.getUserName() );
        historyChange1.setDate( historyChange.getDate() );

        return historyChange1;
    }

    protected su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable vOContentVariableToVOContentVariable(VOContentVariable vOContentVariable) {
        if ( vOContentVariable == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable vOContentVariable1 = new su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable();

        vOContentVariable1.setId( vOContentVariable.getId() );
        vOContentVariable1.setName( vOContentVariable.getName() );
        vOContentVariable1.setContentType( vOContentTypeToVOContentType( vOContentVariable.getContentType() ) );
        vOContentVariable1.setVariableName( vOContentVariable.getVariableName() );
        vOContentVariable1.setVariableTemplate( vOContentVariable.getVariableTemplate() );
        vOContentVariable1.setDescription( vOContentVariable.getDescription() );

        return vOContentVariable1;
    }

    protected FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffsetToFiscalRegisterTypeEdgeOffset(su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset) {
        if ( fiscalRegisterTypeEdgeOffset == null ) {
            return null;
        }

        FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset1 = new FiscalRegisterTypeEdgeOffset();

        fiscalRegisterTypeEdgeOffset1.setName( fiscalRegisterTypeEdgeOffset.getName() );
        fiscalRegisterTypeEdgeOffset1.setOffset( fiscalRegisterTypeEdgeOffset.getOffset() );

        return fiscalRegisterTypeEdgeOffset1;
    }

    protected List<FiscalRegisterTypeEdgeOffset> fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList(List<su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset> list) {
        if ( list == null ) {
            return null;
        }

        // Same list rule: one output element per input element, in the same order.
        List<FiscalRegisterTypeEdgeOffset> list1 = new ArrayList<FiscalRegisterTypeEdgeOffset>( list.size() );
        for ( su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset : list ) {
            list1.add( fiscalRegisterTypeEdgeOffsetToFiscalRegisterTypeEdgeOffset( fiscalRegisterTypeEdgeOffset ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.api.models.FiscalRegisterSettings fiscalRegisterSettingsToFiscalRegisterSettings(FiscalRegisterSettings fiscalRegisterSettings) {
        if ( fiscalRegisterSettings == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.FiscalRegisterSettings fiscalRegisterSettings1 = new su.obvaza.loyalty.api.models.FiscalRegisterSettings();

        fiscalRegisterSettings1.setName( fiscalRegisterSettings.getName() );
        // The offset list is rebuilt element by element, so the result does not share it with the
        // source.
        fiscalRegisterSettings1.setTypeEdgeOffsets( fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList( fiscalRegisterSettings.getTypeEdgeOffsets() ) );
        fiscalRegisterSettings1.setId( fiscalRegisterSettings.getId() );
        // The id list is copied so the result does not share it with the source. A null list
        // leaves the target's default in place.
        List<String> list = fiscalRegisterSettings.getFiscalRegisterGroupIdsList();
        if ( list != null ) {
            fiscalRegisterSettings1.setFiscalRegisterGroupIdsList( new ArrayList<String>( list ) );
        }
        fiscalRegisterSettings1.setSelected( fiscalRegisterSettings.getSelected() );
        fiscalRegisterSettings1.setFontStyles( fiscalRegisterSettings.getFontStyles() );

        return fiscalRegisterSettings1;
    }

    protected su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup fiscalRegisterSettingsGroupToFiscalRegisterSettingsGroup(FiscalRegisterSettingsGroup fiscalRegisterSettingsGroup) {
        if ( fiscalRegisterSettingsGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup fiscalRegisterSettingsGroup1 = new su.obvaza.loyalty.api.models.FiscalRegisterSettingsGroup();

        fiscalRegisterSettingsGroup1.setName( fiscalRegisterSettingsGroup.getName() );
        fiscalRegisterSettingsGroup1.setId( fiscalRegisterSettingsGroup.getId() );

        return fiscalRegisterSettingsGroup1;
    }

    /**
     * This converter runs the other way, from the API model to the domain object. Only the start
     * and end date-times are carried over.
     */
    protected su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimitToCampaignTimeLimit1(CampaignTimeLimit campaignTimeLimit) {
        if ( campaignTimeLimit == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignTimeLimit campaignTimeLimit1 = new su.obvaza.loyalty.domain.CampaignTimeLimit();

        campaignTimeLimit1.setDateTimeStart( campaignTimeLimit.getDateTimeStart() );
        campaignTimeLimit1.setDateTimeEnd( campaignTimeLimit.getDateTimeEnd() );

        return campaignTimeLimit1;
    }

    /**
     * API-to-domain list conversion. Order and duplicates are kept, and a null element becomes a
     * null element in the result.
     */
    protected List<su.obvaza.loyalty.domain.CampaignTimeLimit> campaignTimeLimitListToCampaignTimeLimitList1(List<CampaignTimeLimit> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignTimeLimit> list1 = new ArrayList<su.obvaza.loyalty.domain.CampaignTimeLimit>( list.size() );
        for ( CampaignTimeLimit campaignTimeLimit : list ) {
            list1.add( campaignTimeLimitToCampaignTimeLimit1( campaignTimeLimit ) );
        }

        return list1;
    }

    /**
     * API-to-domain map conversion. A null map gives null rather than an empty map.
     */
    protected Map<String, SegmentGroup> stringSegmentGroupMapToStringSegmentGroupMap1(Map<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> map) {
        if ( map == null ) {
            return null;
        }

        // The capacity is set so the copy never rehashes while it is filled. For example, 24
        // entries give 24 / 0.75 = 32, plus 1 = 33, which is above the floor of 16. With 5
        // entries, 6.67 truncates to 6, plus 1 = 7, so the floor of 16 applies. LinkedHashMap
        // keeps the source map's iteration order.
        Map<String, SegmentGroup> map1 = new LinkedHashMap<String, SegmentGroup>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, su.obvaza.loyalty.api.models.bi.SegmentGroup> entry : map.entrySet() ) {
            String key = entry.getKey();
            // The key is reused as is and only the value is converted, so the result has exactly
            // the source's keys. A null value is passed to mapEntity unchanged.
            SegmentGroup value = mapEntity( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected Map<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> stringListMapToStringListMap3(Map<String, List<CampaignProductGroup>> map) {
        if ( map == null ) {
            return null;
        }

        // Uses the same sizing rule as the segment-group map: size / 0.75 + 1, never below 16.
        // Insertion order follows the source map.
        Map<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>> map1 = new LinkedHashMap<String, List<su.obvaza.loyalty.domain.CampaignProductGroup>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, List<CampaignProductGroup>> entry : map.entrySet() ) {
            String key = entry.getKey();
            // Each list value is converted as a whole by mapListCampaignProductGroupCore, and the
            // key is kept unchanged.
            List<su.obvaza.loyalty.domain.CampaignProductGroup> value = mapListCampaignProductGroupCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }


    /**
     * Turns API model objects into domain objects, building new target instances at every level. A
     * null source always yields null. Enums are matched constant by constant, and an unmatched
     * constant throws IllegalArgumentException instead of being dropped. A source instance reachable
     * twice becomes two separate target copies.
     */
    /**
     * A new constant added to the API enum but not to this switch fails at runtime with
     * IllegalArgumentException, not at compile time.
     */
    protected su.obvaza.loyalty.domain.CampaignObjectType campaignObjectTypeToCampaignObjectType1(CampaignObjectType campaignObjectType) {
        if (campaignObjectType == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignObjectType campaignObjectType1;

        switch (campaignObjectType) {
            case CHECK: campaignObjectType1 = su.obvaza.loyalty.domain.CampaignObjectType.CHECK;
            break;
            case KIT_OBJECT: campaignObjectType1 = su.obvaza.loyalty.domain.CampaignObjectType.KIT_OBJECT;
            break;
            case POSITION: campaignObjectType1 = su.obvaza.loyalty.domain.CampaignObjectType.POSITION;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + campaignObjectType );
        }

        return campaignObjectType1;
    }

    protected ShopLabel shopLabelToShopLabel1(su.obvaza.loyalty.api.models.ShopLabel shopLabel) {
        if (shopLabel == null) {
            return null;
        }

        ShopLabel shopLabel1 = new ShopLabel();

        shopLabel1.setName(shopLabel.getName());
        // A label maps its group, and the group maps its labels, so the source must not loop back:
        // a group whose label points to that same group recurses until the stack overflows.
        shopLabel1.setShopGroupLabel(shopGroupLabelToShopGroupLabel1(shopLabel.getShopGroupLabel()));
        shopLabel1.setCode(shopLabel.getCode());

        return shopLabel1;
    }

    /**
     * The result has the same size and order as the source. A null element stays null in the same
     * position, because the element mapping returns null for null.
     */
    protected List<ShopLabel> shopLabelListToShopLabelList(List<su.obvaza.loyalty.api.models.ShopLabel> list) {
        if (list == null) {
            return null;
        }

        List<ShopLabel> list1 = new ArrayList<ShopLabel>(list.size());
        for (su.obvaza.loyalty.api.models.ShopLabel shopLabel : list) {
            list1.add(shopLabelToShopLabel1(shopLabel));
        }

        return list1;
    }

    /**
     * The labels are mapped through shopLabelToShopLabel1, which maps each label's group again.
     * See the cycle rule on that method.
     */
    protected ShopGroupLabel shopGroupLabelToShopGroupLabel1(su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel) {
        if (shopGroupLabel == null) {
            return null;
        }

        ShopGroupLabel shopGroupLabel1 = new ShopGroupLabel();

        shopGroupLabel1.setId(shopGroupLabel.getId());
        shopGroupLabel1.setName(shopGroupLabel.getName());
        shopGroupLabel1.setClusterId(shopGroupLabel.getClusterId());
        shopGroupLabel1.setLabels(shopLabelListToShopLabelList(shopGroupLabel.getLabels()));

        return shopGroupLabel1;
    }

    protected List<ShopGroupLabel> shopGroupLabelListToShopGroupLabelList(List<su.obvaza.loyalty.api.models.ShopGroupLabel> list) {
        if (list == null) {
            return null;
        }

        List<ShopGroupLabel> list1 = new ArrayList<ShopGroupLabel>(list.size());
        for (su.obvaza.loyalty.api.models.ShopGroupLabel shopGroupLabel : list) {
            list1.add(shopGroupLabelToShopGroupLabel1(shopGroupLabel));
        }

        return list1;
    }

    /**
     * Each element goes to the mapEntity overload chosen by its static type. The size and order of
     * the list are kept.
     */
    protected List<CampaignCondition> campaignConditionListToCampaignConditionList1(List<su.obvaza.loyalty.api.models.CampaignCondition> list) {
        if (list == null) {
            return null;
        }

        List<CampaignCondition> list1 = new ArrayList<CampaignCondition>(list.size());
        for (su.obvaza.loyalty.api.models.CampaignCondition campaignCondition : list) {
            list1.add(mapEntity(campaignCondition));
        }

        return list1;
    }

    protected List<su.obvaza.loyalty.domain.CampaignResult> campaignResultListToCampaignResultList(List<CampaignResult> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignResult> list1 = new ArrayList<su.obvaza.loyalty.domain.CampaignResult>( list.size() );
        for ( CampaignResult campaignResult : list ) {
            list1.add( mapEntity( campaignResult ) );
        }

        return list1;
    }

    /**
     * Keys are copied as they are. Each value list is converted by mapListSimpleCardGroupCore, and
     * a null key is allowed by LinkedHashMap.
     */
    protected Map<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> stringListMapToStringListMap4(Map<String, List<SimpleCardGroup>> map) {
        if (map == null) {
            return null;
        }

        // Sized so the copy never rehashes at the default 0.75 load factor. For example, 12
        // entries give 12 / 0.75 + 1 = 17 buckets, and an empty map still gets the minimum of 16.
        // LinkedHashMap keeps the source's iteration order.
        Map<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>> map1 = new LinkedHashMap<String, List<su.obvaza.loyalty.domain.SimpleCardGroup>>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, List<SimpleCardGroup>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<su.obvaza.loyalty.domain.SimpleCardGroup> value = mapListSimpleCardGroupCore(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.CouponNumberFormat couponNumberFormatToCouponNumberFormat1(CouponNumberFormat couponNumberFormat) {
        if (couponNumberFormat == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponNumberFormat couponNumberFormat1;

        switch (couponNumberFormat) {
            case EAN13: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.EAN13;
            break;
            case QR: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.QR;
            break;
            case CODE128: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128;
            break;
            case CODE128A: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128A;
            break;
            case CODE128B: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128B;
            break;
            case CODE128C: couponNumberFormat1 = su.obvaza.loyalty.domain.CouponNumberFormat.CODE128C;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponNumberFormat );
        }

        return couponNumberFormat1;
    }

    protected su.obvaza.loyalty.domain.CouponSettings.CouponType couponTypeToCouponType1(CouponSettings.CouponType couponType) {
        if (couponType == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponSettings.CouponType couponType1;

        switch (couponType) {
            case OFFLINE: couponType1 = su.obvaza.loyalty.domain.CouponSettings.CouponType.OFFLINE;
            break;
            case ONLINE: couponType1 = su.obvaza.loyalty.domain.CouponSettings.CouponType.ONLINE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + couponType );
        }

        return couponType1;
    }

    /**
     * The barcode format and the coupon type go through their own enum switches, so an unknown
     * constant in either one makes the whole coupon mapping throw.
     */
    protected su.obvaza.loyalty.domain.CouponSettings couponSettingsToCouponSettings1(CouponSettings couponSettings) {
        if (couponSettings == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CouponSettings couponSettings1 = new su.obvaza.loyalty.domain.CouponSettings();

        couponSettings1.setId(couponSettings.getId());
        couponSettings1.setName(couponSettings.getName());
        couponSettings1.setNumber(couponSettings.getNumber());
        couponSettings1.setText(couponSettings.getText());
        couponSettings1.setXmlTemplateId(couponSettings.getXmlTemplateId());
        couponSettings1.setCouponNumberFormat(couponNumberFormatToCouponNumberFormat1(couponSettings.getCouponNumberFormat()));
        couponSettings1.setCouponType(couponTypeToCouponType1(couponSettings.getCouponType()));
        couponSettings1.setPrefix(couponSettings.getPrefix());
        couponSettings1.setPrintWithoutBarcode(couponSettings.getPrintWithoutBarcode());

        return couponSettings1;
    }

    /**
     * Uses the same capacity rule as the other map copies. Keys are kept, and each value becomes
     * its own new CouponSettings.
     */
    protected Map<String, su.obvaza.loyalty.domain.CouponSettings> stringCouponSettingsMapToStringCouponSettingsMap1(Map<String, CouponSettings> map) {
        if (map == null) {
            return null;
        }

        Map<String, su.obvaza.loyalty.domain.CouponSettings> map1 = new LinkedHashMap<String, su.obvaza.loyalty.domain.CouponSettings>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, CouponSettings> entry : map.entrySet()) {
            String key = entry.getKey();
            su.obvaza.loyalty.domain.CouponSettings value = couponSettingsToCouponSettings1(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRangeToDiscountRange1(Accumulation.DiscountRange discountRange) {
        if (discountRange == null) {
            return null;
        }

        BigDecimal from = null;
        BigDecimal to = null;
        BigDecimal value = null;

        from = discountRange.getFrom();
        to = discountRange.getTo();
        value = discountRange.getValue();

        // All three arguments are BigDecimal, so swapping their order would still compile. The
        // constructor must receive from, to and value in exactly this order.
        su.obvaza.loyalty.domain.Accumulation.DiscountRange discountRange1 = new su.obvaza.loyalty.domain.Accumulation.DiscountRange( from, to, value );

        return discountRange1;
    }

    protected List<su.obvaza.loyalty.domain.Accumulation.DiscountRange> discountRangeListToDiscountRangeList1(List<Accumulation.DiscountRange> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.domain.Accumulation.DiscountRange> list1 = new ArrayList<su.obvaza.loyalty.domain.Accumulation.DiscountRange>(list.size());
        for (Accumulation.DiscountRange discountRange : list) {
            list1.add(discountRangeToDiscountRange1(discountRange));
        }

        return list1;
    }

    /**
     * The discount range list is rebuilt element by element. A null list stays null, and the
     * ranges keep their source order.
     */
    protected su.obvaza.loyalty.domain.Accumulation accumulationToAccumulation1(Accumulation accumulation) {
        if (accumulation == null) {
            return null;
        }

        su.obvaza.loyalty.domain.Accumulation accumulation1 = new su.obvaza.loyalty.domain.Accumulation();

        accumulation1.setId(accumulation.getId());
        accumulation1.setDiscountRanges(discountRangeListToDiscountRangeList1(accumulation.getDiscountRanges()));

        return accumulation1;
    }

    /**
     * Built through the domain builder rather than setters. Only code, name, chr, type and mode
     * are carried over.
     */
    protected Valut valutToValut1(su.obvaza.loyalty.api.models.Valut valut) {
        if (valut == null) {
            return null;
        }

        Valut.ValutBuilder valut1 = Valut.builder();

        valut1.code(valut.getCode());
        valut1.name(valut.getName());
        valut1.chr(valut.getChr());
        valut1.type(valut.getType());
        valut1.mode(valut.getMode());

        return valut1.build();
    }

    protected Map<String, Valut> stringValutMapToStringValutMap1(Map<String, su.obvaza.loyalty.api.models.Valut> map) {
        if (map == null) {
            return null;
        }

        Map<String, Valut> map1 = new LinkedHashMap<String, Valut>(Math.max((int) (map.size() / .75f) + 1, 16));

        for (Map.Entry<String, su.obvaza.loyalty.api.models.Valut> entry : map.entrySet()) {
            String key = entry.getKey();
            Valut value = valutToValut1(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.Qualifiers qualifiersToQualifiers1(Qualifiers qualifiers) {
        if (qualifiers == null) {
            return null;
        }

        su.obvaza.loyalty.domain.Qualifiers qualifiers1;

        switch (qualifiers) {
            case BACK: qualifiers1 = su.obvaza.loyalty.domain.Qualifiers.BACK;
            break;
            case AFTER_CLOSE: qualifiers1 = su.obvaza.loyalty.domain.Qualifiers.AFTER_CLOSE;
            break;
            case BY_VALUT: qualifiers1 = su.obvaza.loyalty.domain.Qualifiers.BY_VALUT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + qualifiers );
        }

        return qualifiers1;
    }

    protected Set<su.obvaza.loyalty.domain.Qualifiers> qualifiersSetToQualifiersSet1(Set<Qualifiers> set) {
        if (set == null) {
            return null;
        }

        // The enum mapping is one-to-one, so the target holds as many elements as the source, in
        // the same order. A null element maps to null and is added.
        Set<su.obvaza.loyalty.domain.Qualifiers> set1 = new LinkedHashSet<su.obvaza.loyalty.domain.Qualifiers>(Math.max((int) (set.size() / .75f) + 1, 16));
        for (Qualifiers qualifiers : set) {
            set1.add(qualifiersToQualifiers1(qualifiers));
        }

        return set1;
    }

    protected AdvertisingCampaign.Order orderToOrder1(su.obvaza.loyalty.api.models.AdvertisingCampaign.Order order) {
        if (order == null) {
            return null;
        }

        AdvertisingCampaign.Order order1;

        switch (order) {
            case FIRST: order1 = AdvertisingCampaign.Order.FIRST;
            break;
            case OTHER: order1 = AdvertisingCampaign.Order.OTHER;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + order );
        }

        return order1;
    }

    /**
     * Most scalar fields pass straight through, including nulls. Nested objects, lists and maps
     * are rebuilt as new containers by the helper methods.
     */
    protected AdvertisingCampaign advertisingCampaignToAdvertisingCampaign1(su.obvaza.loyalty.api.models.AdvertisingCampaign advertisingCampaign) {
        if (advertisingCampaign == null) {
            return null;
        }

        AdvertisingCampaign advertisingCampaign1 = new AdvertisingCampaign();

        advertisingCampaign1.setBegin(advertisingCampaign.getBegin());
        advertisingCampaign1.setEnd(advertisingCampaign.getEnd());
        advertisingCampaign1.setId(advertisingCampaign.getId());
        advertisingCampaign1.setCode(advertisingCampaign.getCode());
        advertisingCampaign1.setName(advertisingCampaign.getName());
        advertisingCampaign1.setCreate(advertisingCampaign.getCreate());
        // Resolved by the mapEntity overload for the static type of the state. resultTemplate on
        // the line below works the same way.
        advertisingCampaign1.setState(mapEntity(advertisingCampaign.getState()));
        advertisingCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(advertisingCampaign.getMultipleTimeLimits()));
        advertisingCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap1(advertisingCampaign.getSegmentGroups()));

        // Copied into a new list so that later changes to the source list do not reach the target.
        // When the source is null the setter is skipped, and the target keeps whatever value it
        // was constructed with.
        List<Integer> weekDayLimit = advertisingCampaign.getWeekDayLimit();
        if (weekDayLimit != null) {
            advertisingCampaign1.setWeekDayLimit(new ArrayList<Integer>(weekDayLimit));
        }
        advertisingCampaign1.setCampaignCatalogs(mapListCatalogCore(advertisingCampaign.getCampaignCatalogs()));
        advertisingCampaign1.setProductGroups(stringListMapToStringListMap3(advertisingCampaign.getProductGroups()));
        advertisingCampaign1.setShopIdForProductGroup(advertisingCampaign.getShopIdForProductGroup());
        advertisingCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(advertisingCampaign.getObjectType()));
        advertisingCampaign1.setShopGroupLabels(shopGroupLabelListToShopGroupLabelList(advertisingCampaign.getShopGroupLabels()));
        advertisingCampaign1.setConditions(campaignConditionListToCampaignConditionList1(advertisingCampaign.getConditions()));
        advertisingCampaign1.setResults(campaignResultListToCampaignResultList(advertisingCampaign.getResults()));
        advertisingCampaign1.setResultTemplate(mapEntity(advertisingCampaign.getResultTemplate()));
        advertisingCampaign1.setMinPriceIgnored(advertisingCampaign.getMinPriceIgnored());
        advertisingCampaign1.setActualWithAll(advertisingCampaign.getActualWithAll());
        advertisingCampaign1.setParentId(advertisingCampaign.getParentId());
        advertisingCampaign1.setManualActivate(advertisingCampaign.getManualActivate());
        advertisingCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(advertisingCampaign.getSimpleCardGroups()));
        advertisingCampaign1.setCampaignCouponSettings(stringCouponSettingsMapToStringCouponSettingsMap1(advertisingCampaign.getCampaignCouponSettings()));

        // Copied into a new insertion-ordered set, so later changes to the source set do not reach
        // the target. When the source is null the setter is skipped, as with weekDayLimit.
        Set<String> labels = advertisingCampaign.getLabels();
        if (labels != null) {
            advertisingCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        advertisingCampaign1.setCompositeParentId(advertisingCampaign.getCompositeParentId());

        advertisingCampaign1.setAccumulation(accumulationToAccumulation1(advertisingCampaign.getAccumulation()));
        advertisingCampaign1.setValut(valutToValut1(advertisingCampaign.getValut()));
        advertisingCampaign1.setConditionValut(stringValutMapToStringValutMap1(advertisingCampaign.getConditionValut()));
        advertisingCampaign1.setNoCertificate(advertisingCampaign.getNoCertificate());
        advertisingCampaign1.setNoCounterCertificate(advertisingCampaign.getNoCounterCertificate());
        advertisingCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(advertisingCampaign.getQualifiers()));
        advertisingCampaign1.setOrder(orderToOrder1(advertisingCampaign.getOrder()));
        advertisingCampaign1.setPriority(advertisingCampaign.getPriority());

        // These collections have no setters; the source values are added to the target's own collections.
        if (advertisingCampaign1.getTagsCodes() != null) {
            // addAll copies only the outer references, so the inner List<String> objects stay
            // shared with the source. If the target's getter returns null, the source tags are
            // dropped without an error.
            List<List<String>> tagsCodes = advertisingCampaign.getTagsCodes();
            if (tagsCodes != null) {
                advertisingCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }

        // Anything the target's own set already holds is kept, and the source values are added to
        // it. If the getter returns null, the source values are dropped.
        if (advertisingCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifierValues = advertisingCampaign.getQualifiersAsSetOfValues();
            if (qualifierValues != null) {
                advertisingCampaign1.getQualifiersAsSetOfValues().addAll(qualifierValues);
            }
        }

        return advertisingCampaign1;
    }

    /**
     * An unmatched constant throws IllegalArgumentException. The same applies to IntervalMetric
     * and DisAppliedType below.
     */
    protected BonusAutoAccrueCampaign.BonusWight bonusWightToBonusWight2(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.BonusWight bonusWight) {
        if (bonusWight == null) {
            return null;
        }

        BonusAutoAccrueCampaign.BonusWight bonusWight1;

        switch (bonusWight) {
            case FIRST: bonusWight1 = BonusAutoAccrueCampaign.BonusWight.FIRST;
            break;
            case SECOND: bonusWight1 = BonusAutoAccrueCampaign.BonusWight.SECOND;
            break;
            case THIRD: bonusWight1 = BonusAutoAccrueCampaign.BonusWight.THIRD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + bonusWight );
        }

        return bonusWight1;
    }

    protected BonusAutoAccrueCampaign.IntervalMetric intervalMetricToIntervalMetric3(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }

        BonusAutoAccrueCampaign.IntervalMetric intervalMetric1;

        switch (intervalMetric) {
            case DAY: intervalMetric1 = BonusAutoAccrueCampaign.IntervalMetric.DAY;
            break;
            case WEEK: intervalMetric1 = BonusAutoAccrueCampaign.IntervalMetric.WEEK;
            break;
            case MONTH: intervalMetric1 = BonusAutoAccrueCampaign.IntervalMetric.MONTH;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + intervalMetric );
        }

        return intervalMetric1;
    }

    protected BonusAutoAccrueCampaign.DisAppliedType disAppliedTypeToDisAppliedType3(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }

        BonusAutoAccrueCampaign.DisAppliedType disAppliedType1;

        switch (disAppliedType) {
            case ALL_CAMPAIGN: disAppliedType1 = BonusAutoAccrueCampaign.DisAppliedType.ALL_CAMPAIGN;
            break;
            case ALLOW_CAMPAIGN: disAppliedType1 = BonusAutoAccrueCampaign.DisAppliedType.ALLOW_CAMPAIGN;
            break;
            case NO_CAMPAIGN: disAppliedType1 = BonusAutoAccrueCampaign.DisAppliedType.NO_CAMPAIGN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + disAppliedType );
        }

        return disAppliedType1;
    }


    /**
     * Builds a new domain auto-accrue campaign from the API model, field by field; a null model
     * gives null, not an empty campaign.
     */
    protected BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign2(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if ( bonusAutoAccrueCampaign == null ) {
            return null;
        }

        BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new BonusAutoAccrueCampaign();

        bonusAutoAccrueCampaign1.setBegin( bonusAutoAccrueCampaign.getBegin() );
        bonusAutoAccrueCampaign1.setEnd( bonusAutoAccrueCampaign.getEnd() );
        bonusAutoAccrueCampaign1.setId( bonusAutoAccrueCampaign.getId() );
        bonusAutoAccrueCampaign1.setCode( bonusAutoAccrueCampaign.getCode() );
        bonusAutoAccrueCampaign1.setName( bonusAutoAccrueCampaign.getName() );
        bonusAutoAccrueCampaign1.setCreate( bonusAutoAccrueCampaign.getCreate() );
        bonusAutoAccrueCampaign1.setState( mapEntity( bonusAutoAccrueCampaign.getState() ) );
        bonusAutoAccrueCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList1( bonusAutoAccrueCampaign.getMultipleTimeLimits() ) );
        bonusAutoAccrueCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap1( bonusAutoAccrueCampaign.getSegmentGroups() ) );
        // The list is copied into a new ArrayList, so later changes to the source list do not
        // reach the target. When the source list is null the setter is skipped and the target
        // keeps its own default.
        List<Integer> list1 = bonusAutoAccrueCampaign.getWeekDayLimit();
        if ( list1 != null ) {
            bonusAutoAccrueCampaign1.setWeekDayLimit( new ArrayList<Integer>( list1 ) );
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs( mapListCatalogCore( bonusAutoAccrueCampaign.getCampaignCatalogs() ) );
        bonusAutoAccrueCampaign1.setProductGroups( stringListMapToStringListMap3( bonusAutoAccrueCampaign.getProductGroups() ) );
        bonusAutoAccrueCampaign1.setShopIdForProductGroup( bonusAutoAccrueCampaign.getShopIdForProductGroup() );
        bonusAutoAccrueCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType1( bonusAutoAccrueCampaign.getObjectType() ) );
        bonusAutoAccrueCampaign1.setShopGroupLabels( shopGroupLabelListToShopGroupLabelList( bonusAutoAccrueCampaign.getShopGroupLabels() ) );
        bonusAutoAccrueCampaign1.setConditions( campaignConditionListToCampaignConditionList1( bonusAutoAccrueCampaign.getConditions() ) );
        bonusAutoAccrueCampaign1.setResults( campaignResultListToCampaignResultList( bonusAutoAccrueCampaign.getResults() ) );
        bonusAutoAccrueCampaign1.setResultTemplate( mapEntity( bonusAutoAccrueCampaign.getResultTemplate() ) );
        bonusAutoAccrueCampaign1.setMinPriceIgnored( bonusAutoAccrueCampaign.getMinPriceIgnored() );
        bonusAutoAccrueCampaign1.setActualWithAll( bonusAutoAccrueCampaign.getActualWithAll() );
        bonusAutoAccrueCampaign1.setParentId( bonusAutoAccrueCampaign.getParentId() );
        bonusAutoAccrueCampaign1.setManualActivate( bonusAutoAccrueCampaign.getManualActivate() );
        bonusAutoAccrueCampaign1.setSimpleCardGroups( stringListMapToStringListMap4( bonusAutoAccrueCampaign.getSimpleCardGroups() ) );
        bonusAutoAccrueCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap1( bonusAutoAccrueCampaign.getCampaignCouponSettings() ) );
        // The LinkedHashSet copy keeps the labels in the source's iteration order and drops any
        // duplicates. A null source leaves the target's default untouched.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if ( set != null ) {
            bonusAutoAccrueCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusAutoAccrueCampaign1.setCompositeParentId( bonusAutoAccrueCampaign.getCompositeParentId() );
        bonusAutoAccrueCampaign1.setAccumulation( accumulationToAccumulation1( bonusAutoAccrueCampaign.getAccumulation() ) );
        bonusAutoAccrueCampaign1.setValut( valutToValut1( bonusAutoAccrueCampaign.getValut() ) );
        bonusAutoAccrueCampaign1.setConditionValut( stringValutMapToStringValutMap1( bonusAutoAccrueCampaign.getConditionValut() ) );
        bonusAutoAccrueCampaign1.setNoCertificate( bonusAutoAccrueCampaign.getNoCertificate() );
        bonusAutoAccrueCampaign1.setNoCounterCertificate( bonusAutoAccrueCampaign.getNoCounterCertificate() );
        bonusAutoAccrueCampaign1.setQualifiers( qualifiersSetToQualifiersSet1( bonusAutoAccrueCampaign.getQualifiers() ) );
        bonusAutoAccrueCampaign1.setWeight( bonusWightToBonusWight2( bonusAutoAccrueCampaign.getWeight() ) );
        // The weight-not-set flag is copied on its own. It is never derived from whether the
        // weight above mapped to null.
        bonusAutoAccrueCampaign1.setWeightNotSet( bonusAutoAccrueCampaign.isWeightNotSet() );
        bonusAutoAccrueCampaign1.setBeginRangeDate( bonusAutoAccrueCampaign.getBeginRangeDate() );
        bonusAutoAccrueCampaign1.setEndRangeDate( bonusAutoAccrueCampaign.getEndRangeDate() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition( mapEntity( bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue( bonusAutoAccrueCampaign.getBeginBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition( mapEntity( bonusAutoAccrueCampaign.getEndBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue( bonusAutoAccrueCampaign.getEndBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getEndBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate( bonusAutoAccrueCampaign.getBeginBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate( bonusAutoAccrueCampaign.getEndBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType3( bonusAutoAccrueCampaign.getDisAppliedType() ) );
        // Tag codes are not set directly: they are added to whatever collection the new target's
        // getter returns. When that getter returns null, the source tag codes are dropped
        // silently, with no error. When the source has none, the target keeps its own starting
        // value. addAll copies references only, so the inner lists stay shared with the source.
        if ( bonusAutoAccrueCampaign1.getTagsCodes() != null ) {
            List<List<String>> list6 = bonusAutoAccrueCampaign.getTagsCodes();
            if ( list6 != null ) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll( list6 );
            }
        }
        // Follows the same rule as the tag codes: the values are added only when the target's
        // getter returns a non-null set. Otherwise the source values are lost.
        if ( bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set2 = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if ( set2 != null ) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll( set2 );
            }
        }

        return bonusAutoAccrueCampaign1;
    }

    /**
     * Maps a weight constant by name to the domain enum; null maps to null. Any constant other
     * than FIRST, SECOND or THIRD throws IllegalArgumentException. If the API enum gains a value,
     * this switch needs a new case, or mapping a campaign that uses it will fail.
     */
    protected BonusCampaign.BonusWight bonusWightToBonusWight3(su.obvaza.loyalty.api.models.BonusCampaign.BonusWight bonusWight) {
        if ( bonusWight == null ) {
            return null;
        }

        BonusCampaign.BonusWight bonusWight1;

        switch ( bonusWight ) {
            case FIRST: bonusWight1 = BonusCampaign.BonusWight.FIRST;
                break;
            case SECOND: bonusWight1 = BonusCampaign.BonusWight.SECOND;
                break;
            case THIRD: bonusWight1 = BonusCampaign.BonusWight.THIRD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + bonusWight );
        }

        return bonusWight1;
    }

    /**
     * Maps the interval metric by name; null maps to null. Only DAY, WEEK and MONTH are accepted,
     * and any other constant throws IllegalArgumentException.
     */
    protected BonusCampaign.IntervalMetric intervalMetricToIntervalMetric4(su.obvaza.loyalty.api.models.BonusCampaign.IntervalMetric intervalMetric) {
        if ( intervalMetric == null ) {
            return null;
        }

        BonusCampaign.IntervalMetric intervalMetric1;

        switch ( intervalMetric ) {
            case DAY: intervalMetric1 = BonusCampaign.IntervalMetric.DAY;
                break;
            case WEEK: intervalMetric1 = BonusCampaign.IntervalMetric.WEEK;
                break;
            case MONTH: intervalMetric1 = BonusCampaign.IntervalMetric.MONTH;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + intervalMetric );
        }

        return intervalMetric1;
    }

    /**
     * Maps the disapplied type by name; null maps to null. A constant other than the three listed
     * throws IllegalArgumentException rather than falling back to a default.
     */
    protected BonusCampaign.DisAppliedType disAppliedTypeToDisAppliedType4(su.obvaza.loyalty.api.models.BonusCampaign.DisAppliedType disAppliedType) {
        if ( disAppliedType == null ) {
            return null;
        }

        BonusCampaign.DisAppliedType disAppliedType1;

        switch ( disAppliedType ) {
            case ALL_CAMPAIGN: disAppliedType1 = BonusCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN: disAppliedType1 = BonusCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN: disAppliedType1 = BonusCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + disAppliedType );
        }

        return disAppliedType1;
    }

    /**
     * Builds a domain bonus campaign from the API model. It copies the same fields, in the same
     * order, as the auto-accrue mapping above, so a field added to one is not carried by the other
     * unless it is added there too. A null model gives null.
     */
    protected BonusCampaign bonusCampaignToBonusCampaign1(su.obvaza.loyalty.api.models.BonusCampaign bonusCampaign) {
        if ( bonusCampaign == null ) {
            return null;
        }

        BonusCampaign bonusCampaign1 = new BonusCampaign();

        bonusCampaign1.setBegin( bonusCampaign.getBegin() );
        bonusCampaign1.setEnd( bonusCampaign.getEnd() );
        bonusCampaign1.setId( bonusCampaign.getId() );
        bonusCampaign1.setCode( bonusCampaign.getCode() );
        bonusCampaign1.setName( bonusCampaign.getName() );
        bonusCampaign1.setCreate( bonusCampaign.getCreate() );
        bonusCampaign1.setState( mapEntity( bonusCampaign.getState() ) );
        bonusCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList1( bonusCampaign.getMultipleTimeLimits() ) );
        bonusCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap1( bonusCampaign.getSegmentGroups() ) );
        // Copied into a fresh list, as in the auto-accrue mapping. A null source leaves the
        // target's default in place.
        List<Integer> list1 = bonusCampaign.getWeekDayLimit();
        if ( list1 != null ) {
            bonusCampaign1.setWeekDayLimit( new ArrayList<Integer>( list1 ) );
        }
        bonusCampaign1.setCampaignCatalogs( mapListCatalogCore( bonusCampaign.getCampaignCatalogs() ) );
        bonusCampaign1.setProductGroups( stringListMapToStringListMap3( bonusCampaign.getProductGroups() ) );
        bonusCampaign1.setShopIdForProductGroup( bonusCampaign.getShopIdForProductGroup() );
        bonusCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType1( bonusCampaign.getObjectType() ) );
        bonusCampaign1.setShopGroupLabels( shopGroupLabelListToShopGroupLabelList( bonusCampaign.getShopGroupLabels() ) );
        bonusCampaign1.setConditions( campaignConditionListToCampaignConditionList1( bonusCampaign.getConditions() ) );
        bonusCampaign1.setResults( campaignResultListToCampaignResultList( bonusCampaign.getResults() ) );
        bonusCampaign1.setResultTemplate( mapEntity( bonusCampaign.getResultTemplate() ) );
        bonusCampaign1.setMinPriceIgnored( bonusCampaign.getMinPriceIgnored() );
        bonusCampaign1.setActualWithAll( bonusCampaign.getActualWithAll() );
        bonusCampaign1.setParentId( bonusCampaign.getParentId() );
        bonusCampaign1.setManualActivate( bonusCampaign.getManualActivate() );
        bonusCampaign1.setSimpleCardGroups( stringListMapToStringListMap4( bonusCampaign.getSimpleCardGroups() ) );
        bonusCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap1( bonusCampaign.getCampaignCouponSettings() ) );
        // The order-preserving copy matches the label handling in the auto-accrue mapping.
        Set<String> set = bonusCampaign.getLabels();
        if ( set != null ) {
            bonusCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusCampaign1.setCompositeParentId( bonusCampaign.getCompositeParentId() );
        bonusCampaign1.setAccumulation( accumulationToAccumulation1( bonusCampaign.getAccumulation() ) );
        bonusCampaign1.setValut( valutToValut1( bonusCampaign.getValut() ) );
        bonusCampaign1.setConditionValut( stringValutMapToStringValutMap1( bonusCampaign.getConditionValut() ) );
        bonusCampaign1.setNoCertificate( bonusCampaign.getNoCertificate() );
        bonusCampaign1.setNoCounterCertificate( bonusCampaign.getNoCounterCertificate() );
        bonusCampaign1.setQualifiers( qualifiersSetToQualifiersSet1( bonusCampaign.getQualifiers() ) );
        // The four enum-typed fields below go through the switch mappers above. An API constant
        // with no matching case makes the whole campaign mapping throw.
        bonusCampaign1.setWeight( bonusWightToBonusWight3( bonusCampaign.getWeight() ) );
        bonusCampaign1.setWeightNotSet( bonusCampaign.isWeightNotSet() );
        bonusCampaign1.setBeginRangeDate( bonusCampaign.getBeginRangeDate() );
        bonusCampaign1.setEndRangeDate( bonusCampaign.getEndRangeDate() );
        bonusCampaign1.setBeginBonusesIntervalCondition( mapEntity( bonusCampaign.getBeginBonusesIntervalCondition() ) );
        bonusCampaign1.setBeginBonusesIntervalValue( bonusCampaign.getBeginBonusesIntervalValue() );
        bonusCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric4( bonusCampaign.getBeginBonusesIntervalMetric() ) );
        bonusCampaign1.setEndBonusesIntervalCondition( mapEntity( bonusCampaign.getEndBonusesIntervalCondition() ) );
        bonusCampaign1.setEndBonusesIntervalValue( bonusCampaign.getEndBonusesIntervalValue() );
        bonusCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric4( bonusCampaign.getEndBonusesIntervalMetric() ) );
        bonusCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric4( bonusCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric4( bonusCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusCampaign1.setBeginBonusesDateCalculate( bonusCampaign.getBeginBonusesDateCalculate() );
        bonusCampaign1.setEndBonusesDateCalculate( bonusCampaign.getEndBonusesDateCalculate() );
        bonusCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType4( bonusCampaign.getDisAppliedType() ) );
        // As in the auto-accrue mapping, tag codes only arrive if the new target already exposes a
        // non-null collection, and the inner lists are shared, not copied.
        if ( bonusCampaign1.getTagsCodes() != null ) {
            List<List<String>> list6 = bonusCampaign.getTagsCodes();
            if ( list6 != null ) {
                bonusCampaign1.getTagsCodes().addAll( list6 );
            }
        }
        // The qualifier values follow the same rule. A null set on the target side means the
        // source values are not carried over.
        if ( bonusCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set2 = bonusCampaign.getQualifiersAsSetOfValues();
            if ( set2 != null ) {
                bonusCampaign1.getQualifiersAsSetOfValues().addAll( set2 );
            }
        }

        return bonusCampaign1;
    }


    /**
     * Converts API-side loyalty models into the domain classes of the same simple names. Every mapper
     * here returns null for a null argument instead of throwing, so a missing nested object stays
     * missing in the result.
     */
    /**
     * Builds a fresh domain LimitCampaign from the API one. The shared campaign fields are copied
     * in the same order as in the coupon and discount mappers. Only the dis-applied type at the
     * end belongs to this campaign kind.
     */
    protected LimitCampaign limitCampaignToLimitCampaign1(su.obvaza.loyalty.api.models.LimitCampaign limitCampaign) {
        if (limitCampaign == null) {
            return null;
        }

        LimitCampaign limitCampaign1 = new LimitCampaign();
        limitCampaign1.setBegin(limitCampaign.getBegin());
        limitCampaign1.setEnd(limitCampaign.getEnd());
        limitCampaign1.setId(limitCampaign.getId());
        limitCampaign1.setCode(limitCampaign.getCode());
        limitCampaign1.setName(limitCampaign.getName());
        limitCampaign1.setCreate(limitCampaign.getCreate());
        limitCampaign1.setState(mapEntity(limitCampaign.getState()));
        limitCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(
                        limitCampaign.getMultipleTimeLimits()));
        limitCampaign1.setSegmentGroups(stringSegmentGroupMapToStringSegmentGroupMap1(limitCampaign.getSegmentGroups()));
        // The week-day list is copied into a new ArrayList, so later edits to either list do not
        // reach the other. A null source list skips the setter, and the target keeps whatever
        // value its constructor left.
        List<Integer> list = limitCampaign.getWeekDayLimit();
        if (list != null) {
            limitCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        limitCampaign1.setCampaignCatalogs(mapListCatalogCore(limitCampaign.getCampaignCatalogs()));
        limitCampaign1.setProductGroups(stringListMapToStringListMap3(limitCampaign.getProductGroups()));
        limitCampaign1.setShopIdForProductGroup(limitCampaign.getShopIdForProductGroup());
        limitCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(limitCampaign.getObjectType()));
        limitCampaign1.setShopGroupLabels(shopGroupLabelListToShopGroupLabelList(limitCampaign.getShopGroupLabels()));
        limitCampaign1.setConditions(campaignConditionListToCampaignConditionList1(limitCampaign.getConditions()));
        limitCampaign1.setResults(campaignResultListToCampaignResultList(limitCampaign.getResults()));
        limitCampaign1.setResultTemplate(mapEntity(limitCampaign.getResultTemplate()));
        limitCampaign1.setMinPriceIgnored(limitCampaign.getMinPriceIgnored());
        limitCampaign1.setActualWithAll(limitCampaign.getActualWithAll());
        limitCampaign1.setParentId(limitCampaign.getParentId());
        limitCampaign1.setManualActivate(limitCampaign.getManualActivate());
        limitCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(limitCampaign.getSimpleCardGroups()));
        limitCampaign1.setCampaignCouponSettings(
                stringCouponSettingsMapToStringCouponSettingsMap1(limitCampaign.getCampaignCouponSettings()));
        // A LinkedHashSet keeps the source's iteration order, and duplicates are already excluded
        // by the source Set. A null source skips the setter, as with the week-day list.
        Set<String> labels = limitCampaign.getLabels();
        if (labels != null) {
            limitCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        limitCampaign1.setCompositeParentId(limitCampaign.getCompositeParentId());
        limitCampaign1.setAccumulation(accumulationToAccumulation1(limitCampaign.getAccumulation()));
        limitCampaign1.setValut(valutToValut1(limitCampaign.getValut()));
        limitCampaign1.setConditionValut(stringValutMapToStringValutMap1(limitCampaign.getConditionValut()));
        limitCampaign1.setNoCertificate(limitCampaign.getNoCertificate());
        limitCampaign1.setNoCounterCertificate(limitCampaign.getNoCounterCertificate());
        limitCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(limitCampaign.getQualifiers()));
        // An enum constant with no counterpart in the domain type throws IllegalArgumentException
        // and aborts the whole campaign mapping.
        limitCampaign1.setDisAppliedType(disAppliedTypeToDisAppliedType5(limitCampaign.getDisAppliedType()));
        // These values are merged into the collection the fresh target already holds, not set. If
        // that getter returns null, the source tags are dropped without error. Only the outer list
        // is new; the inner lists are added by reference and stay shared with the source.
        if (limitCampaign1.getTagsCodes() != null) {
            List<List<String>> tagsCodes = limitCampaign.getTagsCodes();
            if (tagsCodes != null) {
                limitCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }
        // Same merge rule as the tags: nothing is copied unless the new target already exposes a
        // non-null set. Because addAll targets a set, values equal to ones already present are not
        // added twice.
        if (limitCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifiersAsSetOfValues = limitCampaign.getQualifiersAsSetOfValues();
            if (qualifiersAsSetOfValues != null) {
                limitCampaign1.getQualifiersAsSetOfValues().addAll(qualifiersAsSetOfValues);
            }
        }

        return limitCampaign1;
    }

    /**
     * Same shared-field sequence as the limit mapper, followed by the coupon-specific range,
     * interval and priority fields. A field added to the common API base has to be added to all
     * three campaign mappers, or it is silently left unset on one kind.
     */
    protected CouponCampaign couponCampaignToCouponCampaign1(su.obvaza.loyalty.api.models.CouponCampaign couponCampaign) {
        if (couponCampaign == null) {
            return null;
        }

        CouponCampaign couponCampaign1 = new CouponCampaign();
        couponCampaign1.setBegin(couponCampaign.getBegin());
        couponCampaign1.setEnd(couponCampaign.getEnd());
        couponCampaign1.setId(couponCampaign.getId());
        couponCampaign1.setCode(couponCampaign.getCode());
        couponCampaign1.setName(couponCampaign.getName());
        couponCampaign1.setCreate(couponCampaign.getCreate());
        couponCampaign1.setState(mapEntity(couponCampaign.getState()));
        couponCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(
                        couponCampaign.getMultipleTimeLimits()));
        couponCampaign1.setSegmentGroups(
                stringSegmentGroupMapToStringSegmentGroupMap1(couponCampaign.getSegmentGroups()));
        List<Integer> list = couponCampaign.getWeekDayLimit();
        if (list != null) {
            couponCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        couponCampaign1.setCampaignCatalogs(mapListCatalogCore(couponCampaign.getCampaignCatalogs()));
        couponCampaign1.setProductGroups(stringListMapToStringListMap3(couponCampaign.getProductGroups()));
        couponCampaign1.setShopIdForProductGroup(couponCampaign.getShopIdForProductGroup());
        couponCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(couponCampaign.getObjectType()));
        couponCampaign1.setShopGroupLabels(
                shopGroupLabelListToShopGroupLabelList(couponCampaign.getShopGroupLabels()));
        couponCampaign1.setConditions(campaignConditionListToCampaignConditionList1(couponCampaign.getConditions()));
        couponCampaign1.setResults(campaignResultListToCampaignResultList(couponCampaign.getResults()));
        couponCampaign1.setResultTemplate(mapEntity(couponCampaign.getResultTemplate()));
        couponCampaign1.setMinPriceIgnored(couponCampaign.getMinPriceIgnored());
        couponCampaign1.setActualWithAll(couponCampaign.getActualWithAll());
        couponCampaign1.setParentId(couponCampaign.getParentId());
        couponCampaign1.setManualActivate(couponCampaign.getManualActivate());
        couponCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(couponCampaign.getSimpleCardGroups()));
        couponCampaign1.setCampaignCouponSettings(
                stringCouponSettingsMapToStringCouponSettingsMap1(couponCampaign.getCampaignCouponSettings()));
        Set<String> labels = couponCampaign.getLabels();
        if (labels != null) {
            couponCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        couponCampaign1.setCompositeParentId(couponCampaign.getCompositeParentId());
        couponCampaign1.setAccumulation(accumulationToAccumulation1(couponCampaign.getAccumulation()));
        couponCampaign1.setValut(valutToValut1(couponCampaign.getValut()));
        couponCampaign1.setConditionValut(stringValutMapToStringValutMap1(couponCampaign.getConditionValut()));
        couponCampaign1.setNoCertificate(couponCampaign.getNoCertificate());
        couponCampaign1.setNoCounterCertificate(couponCampaign.getNoCounterCertificate());
        couponCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(couponCampaign.getQualifiers()));
        // Coupon-only fields begin here. Dates and interval values are passed through unchanged,
        // while the metric enums go through a conversion method.
        couponCampaign1.setBeginRangeDate(couponCampaign.getBeginRangeDate());
        couponCampaign1.setEndRangeDate(couponCampaign.getEndRangeDate());
        couponCampaign1.setBeginCouponIntervalCondition(mapEntity(couponCampaign.getBeginCouponIntervalCondition()));
        couponCampaign1.setBeginCouponIntervalValue(couponCampaign.getBeginCouponIntervalValue());
        couponCampaign1.setBeginCouponIntervalMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getBeginCouponIntervalMetric()));
        couponCampaign1.setBeginDateWithBeginNextMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getBeginDateWithBeginNextMetric()));
        couponCampaign1.setBeginDateWithBeginCurrentMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getBeginDateWithBeginCurrentMetric()));
        couponCampaign1.setBeginCouponDateCalculate(couponCampaign.getBeginCouponDateCalculate());
        couponCampaign1.setEndCouponIntervalCondition(mapEntity(couponCampaign.getEndCouponIntervalCondition()));
        couponCampaign1.setEndCouponIntervalValue(couponCampaign.getEndCouponIntervalValue());
        couponCampaign1.setEndCouponIntervalMetric(intervalMetricToIntervalMetric4(
                        couponCampaign.getEndCouponIntervalMetric()));
        couponCampaign1.setEndCouponDateCalculate(couponCampaign.getEndCouponDateCalculate());
        couponCampaign1.setPriority(couponCampaign.getPriority());
        // The tags must be merged into the target's existing collection. If that collection is
        // null, the source tags are skipped.
        if (couponCampaign1.getTagsCodes() != null) {
            List<List<String>> tagsCodes = couponCampaign.getTagsCodes();
            if (tagsCodes != null) {
                couponCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }
        if (couponCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifiersAsSetOfValues = couponCampaign.getQualifiersAsSetOfValues();
            if (qualifiersAsSetOfValues != null) {
                couponCampaign1.getQualifiersAsSetOfValues().addAll(qualifiersAsSetOfValues);
            }
        }

        return couponCampaign1;
    }

    /**
     * Same shared-field sequence as the other campaign mappers. Priority is the only field
     * specific to this kind.
     */
    protected DiscountCampaign discountCampaignToDiscountCampaign1(su.obvaza.loyalty.api.models.DiscountCampaign discountCampaign) {
        if (discountCampaign == null) {
            return null;
        }

        DiscountCampaign discountCampaign1 = new DiscountCampaign();
        discountCampaign1.setBegin(discountCampaign.getBegin());
        discountCampaign1.setEnd(discountCampaign.getEnd());
        discountCampaign1.setId(discountCampaign.getId());
        discountCampaign1.setCode(discountCampaign.getCode());
        discountCampaign1.setName(discountCampaign.getName());
        discountCampaign1.setCreate(discountCampaign.getCreate());
        discountCampaign1.setState(mapEntity(discountCampaign.getState()));
        discountCampaign1.setMultipleTimeLimits(campaignTimeLimitListToCampaignTimeLimitList1(
                        discountCampaign.getMultipleTimeLimits()));
        discountCampaign1.setSegmentGroups(
                stringSegmentGroupMapToStringSegmentGroupMap1(discountCampaign.getSegmentGroups()));
        List<Integer> list = discountCampaign.getWeekDayLimit();
        if (list != null) {
            discountCampaign1.setWeekDayLimit(new ArrayList<Integer>(list));
        }
        discountCampaign1.setCampaignCatalogs(mapListCatalogCore(discountCampaign.getCampaignCatalogs()));
        discountCampaign1.setProductGroups(stringListMapToStringListMap3(discountCampaign.getProductGroups()));
        discountCampaign1.setShopIdForProductGroup(discountCampaign.getShopIdForProductGroup());
        discountCampaign1.setObjectType(campaignObjectTypeToCampaignObjectType1(discountCampaign.getObjectType()));
        discountCampaign1.setShopGroupLabels(
                shopGroupLabelListToShopGroupLabelList(discountCampaign.getShopGroupLabels()));
        discountCampaign1.setConditions(campaignConditionListToCampaignConditionList1(discountCampaign.getConditions()));
        discountCampaign1.setResults(campaignResultListToCampaignResultList(discountCampaign.getResults()));
        discountCampaign1.setResultTemplate(mapEntity(discountCampaign.getResultTemplate()));
        discountCampaign1.setMinPriceIgnored(discountCampaign.getMinPriceIgnored());
        discountCampaign1.setActualWithAll(discountCampaign.getActualWithAll());
        discountCampaign1.setParentId(discountCampaign.getParentId());
        discountCampaign1.setManualActivate(discountCampaign.getManualActivate());
        discountCampaign1.setSimpleCardGroups(stringListMapToStringListMap4(discountCampaign.getSimpleCardGroups()));
        discountCampaign1.setCampaignCouponSettings(
                stringCouponSettingsMapToStringCouponSettingsMap1(discountCampaign.getCampaignCouponSettings()));
        Set<String> labels = discountCampaign.getLabels();
        if (labels != null) {
            discountCampaign1.setLabels(new LinkedHashSet<String>(labels));
        }
        discountCampaign1.setCompositeParentId(discountCampaign.getCompositeParentId());
        discountCampaign1.setAccumulation(accumulationToAccumulation1(discountCampaign.getAccumulation()));
        discountCampaign1.setValut(valutToValut1(discountCampaign.getValut()));
        discountCampaign1.setConditionValut(stringValutMapToStringValutMap1(discountCampaign.getConditionValut()));
        discountCampaign1.setNoCertificate(discountCampaign.getNoCertificate());
        discountCampaign1.setNoCounterCertificate(discountCampaign.getNoCounterCertificate());
        discountCampaign1.setQualifiers(qualifiersSetToQualifiersSet1(discountCampaign.getQualifiers()));
        // Priority is copied as-is; no range or null check is applied here.
        discountCampaign1.setPriority(discountCampaign.getPriority());
        if (discountCampaign1.getTagsCodes() != null) {
            List<List<String>> tagsCodes = discountCampaign.getTagsCodes();
            if (tagsCodes != null) {
                discountCampaign1.getTagsCodes().addAll(tagsCodes);
            }
        }
        if (discountCampaign1.getQualifiersAsSetOfValues() != null) {
            Set<String> qualifiersAsSetOfValues = discountCampaign.getQualifiersAsSetOfValues();
            if (qualifiersAsSetOfValues != null) {
                discountCampaign1.getQualifiersAsSetOfValues().addAll(qualifiersAsSetOfValues);
            }
        }

        return discountCampaign1;
    }

    /**
     * Maps the dis-applied type constant by name. A null input yields null; any other unmatched
     * constant throws.
     */
    protected LimitCampaign.DisAppliedType disAppliedTypeToDisAppliedType5(
            su.obvaza.loyalty.api.models.LimitCampaign.DisAppliedType disAppliedType) {
        if (disAppliedType == null) {
            return null;
        }

        LimitCampaign.DisAppliedType disAppliedType1;
        switch (disAppliedType) {
            case ALL_CAMPAIGN:
                disAppliedType1 = LimitCampaign.DisAppliedType.ALL_CAMPAIGN;
                break;
            case ALLOW_CAMPAIGN:
                disAppliedType1 = LimitCampaign.DisAppliedType.ALLOW_CAMPAIGN;
                break;
            case NO_CAMPAIGN:
                disAppliedType1 = LimitCampaign.DisAppliedType.NO_CAMPAIGN;
                break;
            // Reached only if the API enum gains a constant that this switch does not list, so new
            // constants must be added here.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + disAppliedType);
        }

        return disAppliedType1;
    }

    /**
     * Maps a campaign result type by constant name. A null input gives null, and a constant
     * missing from the switch throws IllegalArgumentException.
     */
    protected su.obvaza.loyalty.domain.CampaignResult.ResultType resultTypeToResultType1(
            CampaignResult.ResultType resultType) {
        if (resultType == null) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignResult.ResultType resultType1;
        switch (resultType) {
            case IMPACT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.IMPACT;
                break;
            case KIT_OBJECT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.KIT_OBJECT;
                break;
            case COUPON:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.COUPON;
                break;
            case MESSAGECLIENT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGECLIENT;
                break;
            case MESSAGEDISPLAYCLIENT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGEDISPLAYCLIENT;
                break;
            case MESSAGECASH:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGECASH;
                break;
            case MESSAGEREPORT:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.MESSAGEREPORT;
                break;
            case POSITION_NOTIFICATION:
                resultType1 = su.obvaza.loyalty.domain.CampaignResult.ResultType.POSITION_NOTIFICATION;
                break;
            // A result type added to the API enum without a case here fails the mapping of the
            // whole campaign result.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + resultType);
        }

        return resultType1;
    }

    /**
     * Maps DAY, WEEK and MONTH one-to-one. A null input gives null, and any other constant throws,
     * so the domain enum must offer at least these three.
     */
    protected su.obvaza.loyalty.domain.lifelimit.IntervalMetric intervalMetricToIntervalMetric5(
            IntervalMetric intervalMetric) {
        if (intervalMetric == null) {
            return null;
        }

        su.obvaza.loyalty.domain.lifelimit.IntervalMetric intervalMetric1;
        switch (intervalMetric) {
            case DAY:
                intervalMetric1 = su.obvaza.loyalty.domain.lifelimit.IntervalMetric.DAY;
                break;
            case WEEK:
                intervalMetric1 = su.obvaza.loyalty.domain.lifelimit.IntervalMetric.WEEK;
                break;
            case MONTH:
                intervalMetric1 = su.obvaza.loyalty.domain.lifelimit.IntervalMetric.MONTH;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + intervalMetric);
        }

        return intervalMetric1;
    }

    /**
     * Copies a life limit field by field into a new domain object. Only the condition values and
     * the three metric fields are converted; dates, values, calculate flags and weight pass
     * through unchanged.
     */
    protected su.obvaza.loyalty.domain.lifelimit.LifeLimit lifeLimitToLifeLimit1(LifeLimit lifeLimit) {
        if (lifeLimit == null) {
            return null;
        }

        su.obvaza.loyalty.domain.lifelimit.LifeLimit lifeLimit1 =
                new su.obvaza.loyalty.domain.lifelimit.LifeLimit();
        lifeLimit1.setId(lifeLimit.getId());
        lifeLimit1.setBeginRangeDate(lifeLimit.getBeginRangeDate());
        lifeLimit1.setEndRangeDate(lifeLimit.getEndRangeDate());
        lifeLimit1.setBeginIntervalCondition(mapEntity(lifeLimit.getBeginIntervalCondition()));
        lifeLimit1.setBeginIntervalValue(lifeLimit.getBeginIntervalValue());
        // All three begin-side metrics, and the end metric below, use the same DAY, WEEK and MONTH
        // mapping. A null metric stays null and does not fail.
        lifeLimit1.setBeginIntervalMetric(intervalMetricToIntervalMetric5(lifeLimit.getBeginIntervalMetric()));
        lifeLimit1.setBeginDateWithBeginNextMetric(
                intervalMetricToIntervalMetric5(lifeLimit.getBeginDateWithBeginNextMetric()));
        lifeLimit1.setBeginDateWithBeginCurrentMetric(
                intervalMetricToIntervalMetric5(lifeLimit.getBeginDateWithBeginCurrentMetric()));
        lifeLimit1.setBeginDateCalculate(lifeLimit.getBeginDateCalculate());
        lifeLimit1.setEndIntervalCondition(mapEntity(lifeLimit.getEndIntervalCondition()));
        lifeLimit1.setEndIntervalValue(lifeLimit.getEndIntervalValue());
        lifeLimit1.setEndIntervalMetric(intervalMetricToIntervalMetric5(lifeLimit.getEndIntervalMetric()));
        lifeLimit1.setEndDateCalculate(lifeLimit.getEndDateCalculate());
        lifeLimit1.setWeight(lifeLimit.getWeight());

        return lifeLimit1;
    }

    /**
     * Builds the domain Counter through its builder, so no half-filled instance is visible before
     * build(). The nested life limit, conditions and qualifiers are converted, and everything else
     * is passed through.
     */
    protected su.obvaza.loyalty.domain.Counter counterToCounter1(Counter counter) {
        if (counter == null) {
            return null;
        }

        su.obvaza.loyalty.domain.Counter.CounterBuilder counter1 =
                su.obvaza.loyalty.domain.Counter.builder();
        counter1.counterId(counter.getCounterId());
        counter1.id(counter.getId());
        counter1.name(counter.getName());
        counter1.calculation(counter.getCalculation());
        counter1.lifeLimit(lifeLimitToLifeLimit1(counter.getLifeLimit()));
        counter1.lifeLimitVarName(counter.getLifeLimitVarName());
        counter1.conditions(campaignConditionListToCampaignConditionList1(counter.getConditions()));
        counter1.isGenerateCounterId(counter.getIsGenerateCounterId());
        counter1.position(counter.getPosition());
        counter1.qualifiers(qualifiersSetToQualifiersSet1(counter.getQualifiers()));
        counter1.calcWhenLessLimit(counter.getCalcWhenLessLimit());
        counter1.typeLife(counter.getTypeLife());
        counter1.beginBonusesIntervalCondition(counter.getBeginBonusesIntervalCondition());
        counter1.beginBonusesIntervalValue(counter.getBeginBonusesIntervalValue());
        // Unlike the life-limit metrics, the bonus interval fields are handed to the builder
        // without any enum conversion.
        counter1.beginBonusesIntervalMetric(counter.getBeginBonusesIntervalMetric());
        counter1.beginDateWithBeginNextMetric(counter.getBeginDateWithBeginNextMetric());
        counter1.beginDateWithBeginCurrentMetric(counter.getBeginDateWithBeginCurrentMetric());
        counter1.beginBonusesDateCalculate(counter.getBeginBonusesDateCalculate());
        counter1.endBonusesIntervalCondition(counter.getEndBonusesIntervalCondition());
        counter1.endBonusesIntervalValue(counter.getEndBonusesIntervalValue());
        counter1.endBonusesIntervalMetric(counter.getEndBonusesIntervalMetric());
        counter1.endBonusesDateCalculate(counter.getEndBonusesDateCalculate());

        return counter1.build();
    }

    /**
     * Maps each counter in source order into a list presized to the source size. A null list gives
     * null, not an empty list, and an empty list gives a new empty list.
     */
    protected List<su.obvaza.loyalty.domain.Counter> counterListToCounterList1(List<Counter> list) {
        if (list == null) {
            return null;
        }

        List<su.obvaza.loyalty.domain.Counter> list1 = new ArrayList<su.obvaza.loyalty.domain.Counter>( list.size() );
        // A null element is not skipped: it becomes a null entry, so positions and size match the
        // source, e.g. 3 counters with one null give a list of 3 with one null.
        for (Counter counter : list) {
            list1.add(counterToCounter1(counter));
        }

        return list1;
    }


    /**
     * Converts loyalty API model objects into their domain counterparts, one field at a time. Every
     * helper returns null for a null argument, so a missing nested object stays null in the result and
     * does not throw. Collections and maps are copied into new containers, so later changes to a
     * source list or map do not reach the built domain object.
     */
    /**
     * Cash message mapping is the only message variant that also copies showCashTextToConsultant.
     * The client, display client, report and position notification variants copy the shared text
     * fields without it.
     */
    protected CampaignResultMessageCash campaignResultMessageCashToCampaignResultMessageCash1(su.obvaza.loyalty.api.models.CampaignResultMessageCash campaignResultMessageCash) {
        if ( campaignResultMessageCash == null ) {
            return null;
        }

        CampaignResultMessageCash campaignResultMessageCash1 = new CampaignResultMessageCash();

        campaignResultMessageCash1.setName( campaignResultMessageCash.getName() );
        campaignResultMessageCash1.setType( resultTypeToResultType1( campaignResultMessageCash.getType() ) );
        campaignResultMessageCash1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultMessageCash.getConditions() ) );
        campaignResultMessageCash1.setCounters( counterListToCounterList1( campaignResultMessageCash.getCounters() ) );
        campaignResultMessageCash1.setUseMaxPriorityForCounters( campaignResultMessageCash.getUseMaxPriorityForCounters() );
        // Condition counters go through the same condition list helper as conditions, so both
        // lists follow the same null and element rules.
        campaignResultMessageCash1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultMessageCash.getConditionCounters() ) );
        campaignResultMessageCash1.setText( campaignResultMessageCash.getText() );
        campaignResultMessageCash1.setPrinterFormattedText( campaignResultMessageCash.getPrinterFormattedText() );
        campaignResultMessageCash1.setHtmlText( campaignResultMessageCash.getHtmlText() );
        campaignResultMessageCash1.setShowCashTextToConsultant( campaignResultMessageCash.getShowCashTextToConsultant() );

        return campaignResultMessageCash1;
    }

    protected CampaignResultMessageClient campaignResultMessageClientToCampaignResultMessageClient1(su.obvaza.loyalty.api.models.CampaignResultMessageClient campaignResultMessageClient) {
        if ( campaignResultMessageClient == null ) {
            return null;
        }

        CampaignResultMessageClient campaignResultMessageClient1 = new CampaignResultMessageClient();

        campaignResultMessageClient1.setName( campaignResultMessageClient.getName() );
        campaignResultMessageClient1.setType( resultTypeToResultType1( campaignResultMessageClient.getType() ) );
        campaignResultMessageClient1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultMessageClient.getConditions() ) );
        campaignResultMessageClient1.setCounters( counterListToCounterList1( campaignResultMessageClient.getCounters() ) );
        campaignResultMessageClient1.setUseMaxPriorityForCounters( campaignResultMessageClient.getUseMaxPriorityForCounters() );
        campaignResultMessageClient1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultMessageClient.getConditionCounters() ) );
        campaignResultMessageClient1.setText( campaignResultMessageClient.getText() );
        campaignResultMessageClient1.setPrinterFormattedText( campaignResultMessageClient.getPrinterFormattedText() );
        campaignResultMessageClient1.setHtmlText( campaignResultMessageClient.getHtmlText() );

        return campaignResultMessageClient1;
    }

    protected CampaignResultMessageDisplayClient campaignResultMessageDisplayClientToCampaignResultMessageDisplayClient1(su.obvaza.loyalty.api.models.CampaignResultMessageDisplayClient campaignResultMessageDisplayClient) {
        if ( campaignResultMessageDisplayClient == null ) {
            return null;
        }

        CampaignResultMessageDisplayClient campaignResultMessageDisplayClient1 = new CampaignResultMessageDisplayClient();

        campaignResultMessageDisplayClient1.setName( campaignResultMessageDisplayClient.getName() );
        campaignResultMessageDisplayClient1.setType( resultTypeToResultType1( campaignResultMessageDisplayClient.getType() ) );
        campaignResultMessageDisplayClient1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultMessageDisplayClient.getConditions() ) );
        campaignResultMessageDisplayClient1.setCounters( counterListToCounterList1( campaignResultMessageDisplayClient.getCounters() ) );
        campaignResultMessageDisplayClient1.setUseMaxPriorityForCounters( campaignResultMessageDisplayClient.getUseMaxPriorityForCounters() );
        campaignResultMessageDisplayClient1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultMessageDisplayClient.getConditionCounters() ) );
        campaignResultMessageDisplayClient1.setText( campaignResultMessageDisplayClient.getText() );
        campaignResultMessageDisplayClient1.setPrinterFormattedText( campaignResultMessageDisplayClient.getPrinterFormattedText() );
        campaignResultMessageDisplayClient1.setHtmlText( campaignResultMessageDisplayClient.getHtmlText() );

        return campaignResultMessageDisplayClient1;
    }

    protected su.obvaza.loyalty.domain.utils.LoyaltyConstants.ReportType reportTypeToReportType1(LoyaltyConstants.ReportType reportType) {
        if ( reportType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.utils.LoyaltyConstants.ReportType reportType1;

        // Constants are matched one by one, not by ordinal or name lookup. If a constant is added
        // to the API enum without a case here, mapping any object that carries it throws
        // IllegalArgumentException instead of quietly producing null.
        switch ( reportType ) {
            case XML: reportType1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.ReportType.XML;
            break;
            case NAME: reportType1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.ReportType.NAME;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + reportType );
        }

        return reportType1;
    }

    /**
     * Besides the shared message text fields, the report variant carries a report type. Its
     * conversion throws on an API constant that has no case in reportTypeToReportType1.
     */
    protected CampaignResultMessageReport campaignResultMessageReportToCampaignResultMessageReport1(su.obvaza.loyalty.api.models.CampaignResultMessageReport campaignResultMessageReport) {
        if ( campaignResultMessageReport == null ) {
            return null;
        }

        CampaignResultMessageReport campaignResultMessageReport1 = new CampaignResultMessageReport();

        campaignResultMessageReport1.setName( campaignResultMessageReport.getName() );
        campaignResultMessageReport1.setType( resultTypeToResultType1( campaignResultMessageReport.getType() ) );
        campaignResultMessageReport1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultMessageReport.getConditions() ) );
        campaignResultMessageReport1.setCounters( counterListToCounterList1( campaignResultMessageReport.getCounters() ) );
        campaignResultMessageReport1.setUseMaxPriorityForCounters( campaignResultMessageReport.getUseMaxPriorityForCounters() );
        campaignResultMessageReport1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultMessageReport.getConditionCounters() ) );
        campaignResultMessageReport1.setText( campaignResultMessageReport.getText() );
        campaignResultMessageReport1.setPrinterFormattedText( campaignResultMessageReport.getPrinterFormattedText() );
        // Report type conversion runs before htmlText is set, so an unexpected constant aborts the
        // mapping and no partially filled report object is returned.
        campaignResultMessageReport1.setReportType( reportTypeToReportType1( campaignResultMessageReport.getReportType() ) );
        campaignResultMessageReport1.setHtmlText( campaignResultMessageReport.getHtmlText() );

        return campaignResultMessageReport1;
    }

    /**
     * A coupon carries template, prefix, number format and coupon type on top of the common result
     * fields. The two format and type conversions are delegated, while every other field is copied
     * as is.
     */
    protected CampaignResultCoupon campaignResultCouponToCampaignResultCoupon1(su.obvaza.loyalty.api.models.CampaignResultCoupon campaignResultCoupon) {
        if ( campaignResultCoupon == null ) {
            return null;
        }

        CampaignResultCoupon campaignResultCoupon1 = new CampaignResultCoupon();

        campaignResultCoupon1.setName( campaignResultCoupon.getName() );
        campaignResultCoupon1.setType( resultTypeToResultType1( campaignResultCoupon.getType() ) );
        campaignResultCoupon1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultCoupon.getConditions() ) );
        campaignResultCoupon1.setCounters( counterListToCounterList1( campaignResultCoupon.getCounters() ) );
        campaignResultCoupon1.setUseMaxPriorityForCounters( campaignResultCoupon.getUseMaxPriorityForCounters() );
        campaignResultCoupon1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultCoupon.getConditionCounters() ) );
        campaignResultCoupon1.setCode( campaignResultCoupon.getCode() );
        campaignResultCoupon1.setTitle( campaignResultCoupon.getTitle() );
        campaignResultCoupon1.setText( campaignResultCoupon.getText() );
        campaignResultCoupon1.setXmlTemplateId( campaignResultCoupon.getXmlTemplateId() );
        campaignResultCoupon1.setXmlFormat( campaignResultCoupon.getXmlFormat() );
        campaignResultCoupon1.setPrefix( campaignResultCoupon.getPrefix() );
        campaignResultCoupon1.setCouponNumberFormat( couponNumberFormatToCouponNumberFormat1( campaignResultCoupon.getCouponNumberFormat() ) );
        // The boolean getter is read through isOldFormat. Renaming it on the API model changes
        // which accessor this call needs.
        campaignResultCoupon1.setOldFormat( campaignResultCoupon.isOldFormat() );
        // Values are copied only when present. For a null source map the setter is skipped, so the
        // target keeps whatever its constructor left in place instead of having null set
        // explicitly.
        Map<String, String> map = campaignResultCoupon.getValues();
        if ( map != null ) {
            // A LinkedHashMap keeps the iteration order of the source map, so the entries come out
            // in the same order they were read. The copy is shallow, which is enough here because
            // String keys and values are immutable.
            campaignResultCoupon1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignResultCoupon1.setCouponType( couponTypeToCouponType1( campaignResultCoupon.getCouponType() ) );
        campaignResultCoupon1.setPrintWithoutBarcode( campaignResultCoupon.getPrintWithoutBarcode() );

        return campaignResultCoupon1;
    }

    /**
     * A gift is copied field by field. Gift lists call this once per element, so a null element
     * comes back as null.
     */
    protected su.obvaza.loyalty.domain.Gift giftToGift1(Gift gift) {
        if ( gift == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.Gift gift1 = new su.obvaza.loyalty.domain.Gift();

        gift1.setCanCancel( gift.getCanCancel() );
        gift1.setCatalogCode( gift.getCatalogCode() );
        gift1.setMinCount( gift.getMinCount() );
        gift1.setCount( gift.getCount() );
        gift1.setAsGoods( gift.getAsGoods() );

        return gift1;
    }

    /**
     * The result has the same size and order as the source list. A null element is passed to
     * giftToGift1, which returns null, so nulls are kept at their positions rather than being
     * dropped.
     */
    protected List<su.obvaza.loyalty.domain.Gift> giftListToGiftList1(List<Gift> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.Gift> list1 = new ArrayList<su.obvaza.loyalty.domain.Gift>( list.size() );
        for ( Gift gift : list ) {
            list1.add( giftToGift1( gift ) );
        }

        return list1;
    }

    /**
     * An impact copies its rate through mapEntity, its values map as an ordered copy and its gifts
     * as a list of newly built domain gifts.
     */
    protected CampaignResultImpact campaignResultImpactToCampaignResultImpact1(su.obvaza.loyalty.api.models.CampaignResultImpact campaignResultImpact) {
        if ( campaignResultImpact == null ) {
            return null;
        }

        CampaignResultImpact campaignResultImpact1 = new CampaignResultImpact();

        campaignResultImpact1.setName( campaignResultImpact.getName() );
        campaignResultImpact1.setType( resultTypeToResultType1( campaignResultImpact.getType() ) );
        campaignResultImpact1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultImpact.getConditions() ) );
        campaignResultImpact1.setCounters( counterListToCounterList1( campaignResultImpact.getCounters() ) );
        campaignResultImpact1.setUseMaxPriorityForCounters( campaignResultImpact.getUseMaxPriorityForCounters() );
        campaignResultImpact1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultImpact.getConditionCounters() ) );
        // Rate conversion is handed to mapEntity with the API rate as it stands, including null.
        campaignResultImpact1.setRate( mapEntity( campaignResultImpact.getRate() ) );
        Map<String, String> map = campaignResultImpact.getValues();
        if ( map != null ) {
            campaignResultImpact1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignResultImpact1.setGifts( giftListToGiftList1( campaignResultImpact.getGifts() ) );

        return campaignResultImpact1;
    }

    /**
     * A kit item carries its own rate and conditions, mapped with the same helpers used for whole
     * campaign results.
     */
    protected su.obvaza.loyalty.domain.CampaignResultKitObjectItem campaignResultKitObjectItemToCampaignResultKitObjectItem1(CampaignResultKitObjectItem campaignResultKitObjectItem) {
        if ( campaignResultKitObjectItem == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignResultKitObjectItem campaignResultKitObjectItem1 = new su.obvaza.loyalty.domain.CampaignResultKitObjectItem();

        campaignResultKitObjectItem1.setName( campaignResultKitObjectItem.getName() );
        campaignResultKitObjectItem1.setCount( campaignResultKitObjectItem.getCount() );
        campaignResultKitObjectItem1.setCatalog( campaignResultKitObjectItem.getCatalog() );
        campaignResultKitObjectItem1.setRate( mapEntity( campaignResultKitObjectItem.getRate() ) );
        List<String> list = campaignResultKitObjectItem.getInventIds();
        if ( list != null ) {
            // The inventory id list is copied into a new ArrayList so the domain item does not
            // share it with the API object. A null source leaves the setter uncalled.
            campaignResultKitObjectItem1.setInventIds( new ArrayList<String>( list ) );
        }
        campaignResultKitObjectItem1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultKitObjectItem.getConditions() ) );

        return campaignResultKitObjectItem1;
    }

    /**
     * Kit items keep their order and count, and a null element stays null in the copy. A null list
     * gives null rather than an empty list.
     */
    protected List<su.obvaza.loyalty.domain.CampaignResultKitObjectItem> campaignResultKitObjectItemListToCampaignResultKitObjectItemList1(List<CampaignResultKitObjectItem> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.CampaignResultKitObjectItem> list1 = new ArrayList<su.obvaza.loyalty.domain.CampaignResultKitObjectItem>( list.size() );
        for ( CampaignResultKitObjectItem campaignResultKitObjectItem : list ) {
            list1.add( campaignResultKitObjectItemToCampaignResultKitObjectItem1( campaignResultKitObjectItem ) );
        }

        return list1;
    }

    protected CampaignResultKitObject campaignResultKitObjectToCampaignResultKitObject1(su.obvaza.loyalty.api.models.CampaignResultKitObject campaignResultKitObject) {
        if ( campaignResultKitObject == null ) {
            return null;
        }

        CampaignResultKitObject campaignResultKitObject1 = new CampaignResultKitObject();

        campaignResultKitObject1.setName( campaignResultKitObject.getName() );
        campaignResultKitObject1.setType( resultTypeToResultType1( campaignResultKitObject.getType() ) );
        campaignResultKitObject1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultKitObject.getConditions() ) );
        campaignResultKitObject1.setCounters( counterListToCounterList1( campaignResultKitObject.getCounters() ) );
        campaignResultKitObject1.setUseMaxPriorityForCounters( campaignResultKitObject.getUseMaxPriorityForCounters() );
        campaignResultKitObject1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultKitObject.getConditionCounters() ) );
        // maxtimes and the maxTimesNotSpecified flag are copied independently. The target gets
        // exactly the source pair, with no check that they agree.
        campaignResultKitObject1.setMaxtimes( campaignResultKitObject.getMaxtimes() );
        campaignResultKitObject1.setMaxTimesNotSpecified( campaignResultKitObject.isMaxTimesNotSpecified() );
        campaignResultKitObject1.setKitItems( campaignResultKitObjectItemListToCampaignResultKitObjectItemList1( campaignResultKitObject.getKitItems() ) );
        Map<String, String> map = campaignResultKitObject.getValues();
        if ( map != null ) {
            campaignResultKitObject1.setValues( new LinkedHashMap<String, String>( map ) );
        }
        campaignResultKitObject1.setByTmc( campaignResultKitObject.getByTmc() );
        campaignResultKitObject1.setCartesian( campaignResultKitObject.getCartesian() );
        campaignResultKitObject1.setDistributeByCheck( campaignResultKitObject.getDistributeByCheck() );

        return campaignResultKitObject1;
    }

    /**
     * A position notification extends the common message text fields with text and background
     * colours, which are copied without conversion.
     */
    protected CampaignResultPositionNotification campaignResultPositionNotificationToCampaignResultPositionNotification1(su.obvaza.loyalty.api.models.CampaignResultPositionNotification campaignResultPositionNotification) {
        if ( campaignResultPositionNotification == null ) {
            return null;
        }

        CampaignResultPositionNotification campaignResultPositionNotification1 = new CampaignResultPositionNotification();

        campaignResultPositionNotification1.setName( campaignResultPositionNotification.getName() );
        campaignResultPositionNotification1.setType( resultTypeToResultType1( campaignResultPositionNotification.getType() ) );
        campaignResultPositionNotification1.setConditions( campaignConditionListToCampaignConditionList1( campaignResultPositionNotification.getConditions() ) );
        campaignResultPositionNotification1.setCounters( counterListToCounterList1( campaignResultPositionNotification.getCounters() ) );
        campaignResultPositionNotification1.setUseMaxPriorityForCounters( campaignResultPositionNotification.getUseMaxPriorityForCounters() );
        campaignResultPositionNotification1.setConditionCounters( campaignConditionListToCampaignConditionList1( campaignResultPositionNotification.getConditionCounters() ) );
        campaignResultPositionNotification1.setText( campaignResultPositionNotification.getText() );
        campaignResultPositionNotification1.setPrinterFormattedText( campaignResultPositionNotification.getPrinterFormattedText() );
        campaignResultPositionNotification1.setHtmlText( campaignResultPositionNotification.getHtmlText() );
        campaignResultPositionNotification1.setTextColor( campaignResultPositionNotification.getTextColor() );
        campaignResultPositionNotification1.setBackgroundColor( campaignResultPositionNotification.getBackgroundColor() );

        return campaignResultPositionNotification1;
    }

    protected su.obvaza.loyalty.domain.DiscountRate.CalculationType calculationTypeToCalculationType1(DiscountRate.CalculationType calculationType) {
        if ( calculationType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.DiscountRate.CalculationType calculationType1;

        // Same rule as the report type switch. Only FIXED and CALCULATED are accepted, and any
        // other API constant makes the whole enclosing rate mapping fail with
        // IllegalArgumentException.
        switch ( calculationType ) {
            case FIXED: calculationType1 = su.obvaza.loyalty.domain.DiscountRate.CalculationType.FIXED;
            break;
            case CALCULATED: calculationType1 = su.obvaza.loyalty.domain.DiscountRate.CalculationType.CALCULATED;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + calculationType );
        }

        return calculationType1;
    }

    /**
     * The calculated percent rate copies only the calculation type and expression. Unlike index,
     * percent, price and sum, it has no discount value to transfer.
     */
    protected DiscountRateCalculatedPercent discountRateCalculatedPercentToDiscountRateCalculatedPercent1(su.obvaza.loyalty.api.models.DiscountRateCalculatedPercent discountRateCalculatedPercent) {
        if ( discountRateCalculatedPercent == null ) {
            return null;
        }

        DiscountRateCalculatedPercent discountRateCalculatedPercent1 = new DiscountRateCalculatedPercent();

        discountRateCalculatedPercent1.setCalculationType( calculationTypeToCalculationType1( discountRateCalculatedPercent.getCalculationType() ) );
        discountRateCalculatedPercent1.setCalculateExpression( discountRateCalculatedPercent.getCalculateExpression() );

        return discountRateCalculatedPercent1;
    }

    /**
     * Index, percent, price and sum rates share one shape: calculation type, expression and
     * discount value. Each has its own method only because the source and target types differ.
     */
    protected DiscountRateIndex discountRateIndexToDiscountRateIndex1(su.obvaza.loyalty.api.models.DiscountRateIndex discountRateIndex) {
        if ( discountRateIndex == null ) {
            return null;
        }

        DiscountRateIndex discountRateIndex1 = new DiscountRateIndex();

        discountRateIndex1.setCalculationType( calculationTypeToCalculationType1( discountRateIndex.getCalculationType() ) );
        discountRateIndex1.setCalculateExpression( discountRateIndex.getCalculateExpression() );
        discountRateIndex1.setDiscountValue( discountRateIndex.getDiscountValue() );

        return discountRateIndex1;
    }

    protected DiscountRatePercent discountRatePercentToDiscountRatePercent1(su.obvaza.loyalty.api.models.DiscountRatePercent discountRatePercent) {
        if ( discountRatePercent == null ) {
            return null;
        }

        DiscountRatePercent discountRatePercent1 = new DiscountRatePercent();

        discountRatePercent1.setCalculationType( calculationTypeToCalculationType1( discountRatePercent.getCalculationType() ) );
        discountRatePercent1.setCalculateExpression( discountRatePercent.getCalculateExpression() );
        discountRatePercent1.setDiscountValue( discountRatePercent.getDiscountValue() );

        return discountRatePercent1;
    }

    protected DiscountRatePrice discountRatePriceToDiscountRatePrice1(su.obvaza.loyalty.api.models.DiscountRatePrice discountRatePrice) {
        if ( discountRatePrice == null ) {
            return null;
        }

        DiscountRatePrice discountRatePrice1 = new DiscountRatePrice();

        discountRatePrice1.setCalculationType( calculationTypeToCalculationType1( discountRatePrice.getCalculationType() ) );
        discountRatePrice1.setCalculateExpression( discountRatePrice.getCalculateExpression() );
        discountRatePrice1.setDiscountValue( discountRatePrice.getDiscountValue() );

        return discountRatePrice1;
    }

    protected DiscountRateSum discountRateSumToDiscountRateSum1(su.obvaza.loyalty.api.models.DiscountRateSum discountRateSum) {
        if ( discountRateSum == null ) {
            return null;
        }

        DiscountRateSum discountRateSum1 = new DiscountRateSum();

        discountRateSum1.setCalculationType( calculationTypeToCalculationType1( discountRateSum.getCalculationType() ) );
        discountRateSum1.setCalculateExpression( discountRateSum.getCalculateExpression() );
        discountRateSum1.setDiscountValue( discountRateSum.getDiscountValue() );

        return discountRateSum1;
    }

    protected su.obvaza.loyalty.domain.CampaignMetaInfoId campaignMetaInfoIdToCampaignMetaInfoId1(CampaignMetaInfoId campaignMetaInfoId) {
        if ( campaignMetaInfoId == null ) {
            return null;
        }

        // The domain CampaignMetaInfoId is built through its builder rather than setters. Only
        // campaignId and targetLabelCode are carried over, so any other builder property keeps its
        // builder default.
        su.obvaza.loyalty.domain.CampaignMetaInfoId.CampaignMetaInfoIdBuilder campaignMetaInfoId1 = su.obvaza.loyalty.domain.CampaignMetaInfoId.builder();

        campaignMetaInfoId1.campaignId( campaignMetaInfoId.getCampaignId() );
        campaignMetaInfoId1.targetLabelCode( campaignMetaInfoId.getTargetLabelCode() );

        return campaignMetaInfoId1.build();
    }


    /**
     * Converts API-side models into the loyalty domain and delivery persistence types. Every helper
     * here returns null for a null argument rather than an empty object, so callers must expect null
     * for any nested value the source lacks.
     */
    /**
     * Builds the domain item through its builder. Fields not set here keep the builder's defaults.
     */
    protected CatalogItem catalogItemToCatalogItem1(su.obvaza.loyalty.api.models.catalogs.CatalogItem catalogItem) {
        if ( catalogItem == null ) {
            return null;
        }

        CatalogItem.CatalogItemBuilder catalogItem1 = CatalogItem.builder();

        catalogItem1.id( catalogItem.getId() );
        catalogItem1.code( catalogItem.getCode() );
        catalogItem1.catalogId( catalogItem.getCatalogId() );
        catalogItem1.name( catalogItem.getName() );
        catalogItem1.price( catalogItem.getPrice() );
        catalogItem1.percentdiscount( catalogItem.getPercentdiscount() );
        catalogItem1.mincount( catalogItem.getMincount() );
        catalogItem1.maxcount( catalogItem.getMaxcount() );
        catalogItem1.multiplicity( catalogItem.getMultiplicity() );

        return catalogItem1.build();
    }

    protected List<CatalogItem> catalogItemListToCatalogItemList(List<su.obvaza.loyalty.api.models.catalogs.CatalogItem> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the source length. Order is kept, and null elements stay null because the
        // element mapper returns null for them.
        List<CatalogItem> list1 = new ArrayList<CatalogItem>( list.size() );
        for ( su.obvaza.loyalty.api.models.catalogs.CatalogItem catalogItem : list ) {
            list1.add( catalogItemToCatalogItem1( catalogItem ) );
        }

        return list1;
    }

    protected Map<CampaignState, List<CampaignState>> campaignStateListMapToCampaignStateListMap1(Map<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> map) {
        if ( map == null ) {
            return null;
        }

        // Sizes the table so the filled map stays under the 0.75 load factor and never rehashes.
        // With 24 entries, 24 / 0.75 + 1 = 33. With 5 entries, 5 / 0.75 + 1 = 7, so the floor of
        // 16 is used.
        Map<CampaignState, List<CampaignState>> map1 = new LinkedHashMap<CampaignState, List<CampaignState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        // LinkedHashMap keeps the source iteration order. If two source keys map to equal target
        // keys, the later entry overwrites the earlier one and the result has fewer entries.
        for ( Map.Entry<su.obvaza.loyalty.api.models.CampaignState, List<su.obvaza.loyalty.api.models.CampaignState>> entry : map.entrySet() ) {
            CampaignState key = mapEntity( entry.getKey() );
            List<CampaignState> value = mapListCampaignStateCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected Map<DeliveryState, List<DeliveryState>> deliveryStateListMapToDeliveryStateListMap1(Map<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> map) {
        if ( map == null ) {
            return null;
        }

        // Same sizing rule as the campaign state map: size / 0.75 + 1, never below 16.
        Map<DeliveryState, List<DeliveryState>> map1 = new LinkedHashMap<DeliveryState, List<DeliveryState>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        // If converted keys collide, the last source entry wins.
        for ( Map.Entry<su.obvaza.loyalty.api.models.delivery.DeliveryState, List<su.obvaza.loyalty.api.models.delivery.DeliveryState>> entry : map.entrySet() ) {
            DeliveryState key = mapEntity( entry.getKey() );
            List<DeliveryState> value = mapListDeliveryStateCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRoleToLoyaltyUserRole1(LoyaltyUserRole loyaltyUserRole) {
        if ( loyaltyUserRole == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.LoyaltyUserRole loyaltyUserRole1 = new su.obvaza.loyalty.domain.LoyaltyUserRole();

        loyaltyUserRole1.setId( loyaltyUserRole.getId() );
        loyaltyUserRole1.setName( loyaltyUserRole.getName() );
        // The per-state transition map and the can-edit and can-remove lists are converted
        // independently. A null in any of them stays null on the domain role.
        loyaltyUserRole1.setState( campaignStateListMapToCampaignStateListMap1( loyaltyUserRole.getState() ) );
        loyaltyUserRole1.setCanCreate( loyaltyUserRole.isCanCreate() );
        loyaltyUserRole1.setCanEditStates( mapListCampaignStateCore( loyaltyUserRole.getCanEditStates() ) );
        loyaltyUserRole1.setCanRemoveStates( mapListCampaignStateCore( loyaltyUserRole.getCanRemoveStates() ) );
        // Delivery states are a separate state type with their own map and list conversions,
        // parallel to the campaign ones above.
        loyaltyUserRole1.setStateDelivery( deliveryStateListMapToDeliveryStateListMap1( loyaltyUserRole.getStateDelivery() ) );
        loyaltyUserRole1.setCanEditDeliveryStates( mapListDeliveryStateCore( loyaltyUserRole.getCanEditDeliveryStates() ) );
        loyaltyUserRole1.setCanRemoveDeliveryStates( mapListDeliveryStateCore( loyaltyUserRole.getCanRemoveDeliveryStates() ) );

        return loyaltyUserRole1;
    }

    protected List<su.obvaza.loyalty.domain.LoyaltyUserRole> loyaltyUserRoleListToLoyaltyUserRoleList1(List<LoyaltyUserRole> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.LoyaltyUserRole> list1 = new ArrayList<su.obvaza.loyalty.domain.LoyaltyUserRole>( list.size() );
        for ( LoyaltyUserRole loyaltyUserRole : list ) {
            list1.add( loyaltyUserRoleToLoyaltyUserRole1( loyaltyUserRole ) );
        }

        return list1;
    }

    protected List<RightsSection> rightsSectionListToRightsSectionList1(List<su.obvaza.loyalty.api.models.RightsSection> list) {
        if ( list == null ) {
            return null;
        }

        List<RightsSection> list1 = new ArrayList<RightsSection>( list.size() );
        for ( su.obvaza.loyalty.api.models.RightsSection rightsSection : list ) {
            list1.add( mapEntity( rightsSection ) );
        }

        return list1;
    }

    /**
     * Copies only id, name, description and cashserverVersion. Any other field of the target keeps
     * its constructor default.
     */
    protected VOTemplateAdapter vOTemplateAdapterToVOTemplateAdapter1(su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter vOTemplateAdapter) {
        if ( vOTemplateAdapter == null ) {
            return null;
        }

        VOTemplateAdapter vOTemplateAdapter1 = new VOTemplateAdapter();

        vOTemplateAdapter1.setId( vOTemplateAdapter.getId() );
        vOTemplateAdapter1.setName( vOTemplateAdapter.getName() );
        vOTemplateAdapter1.setDescription( vOTemplateAdapter.getDescription() );
        vOTemplateAdapter1.setCashserverVersion( vOTemplateAdapter.getCashserverVersion() );

        return vOTemplateAdapter1;
    }

    protected su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum componentTypeEnumToComponentTypeEnum1(ComponentTypeEnum componentTypeEnum) {
        if ( componentTypeEnum == null ) {
            return null;
        }

        su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum componentTypeEnum1;

        // Each source constant must have a matching case. A constant missing from this switch
        // throws IllegalArgumentException instead of mapping to null, so a constant added to the
        // API enum needs a case here.
        switch ( componentTypeEnum ) {
            case TEXT_FIELD: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.TEXT_FIELD;
            break;
            case COMBO_BOX: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.COMBO_BOX;
            break;
            case CHECK_BOX: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.CHECK_BOX;
            break;
            case LABEL: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.LABEL;
            break;
            case CARD_GROUP: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.CARD_GROUP;
            break;
            case SEX: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.SEX;
            break;
            case ORGANIZATION: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.ORGANIZATION;
            break;
            case MESSAGING_GATEWAYS: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.MESSAGING_GATEWAYS;
            break;
            case PORT_FIELD: componentTypeEnum1 = su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum.PORT_FIELD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + componentTypeEnum );
        }

        return componentTypeEnum1;
    }

    protected su.obvaza.delivery.domain.vo.variable.VOComponentType vOComponentTypeToVOComponentType1(VOComponentType vOComponentType) {
        if ( vOComponentType == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.variable.VOComponentType vOComponentType1 = new su.obvaza.delivery.domain.vo.variable.VOComponentType();

        vOComponentType1.setId( vOComponentType.getId() );
        vOComponentType1.setName( vOComponentType.getName() );
        // The nested type goes through the enum conversion, so an unmatched constant aborts the
        // whole variable mapping.
        vOComponentType1.setType( componentTypeEnumToComponentTypeEnum1( vOComponentType.getType() ) );

        return vOComponentType1;
    }

    protected VOAdapterVariable vOAdapterVariableToVOAdapterVariable1(su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable vOAdapterVariable) {
        if ( vOAdapterVariable == null ) {
            return null;
        }

        VOAdapterVariable vOAdapterVariable1 = new VOAdapterVariable();

        vOAdapterVariable1.setId( vOAdapterVariable.getId() );
        vOAdapterVariable1.setName( vOAdapterVariable.getName() );
        vOAdapterVariable1.setVariableName( vOAdapterVariable.getVariableName() );
        vOAdapterVariable1.setValueType( vOAdapterVariable.getValueType() );
        vOAdapterVariable1.setDescription( vOAdapterVariable.getDescription() );
        vOAdapterVariable1.setMandatory( vOAdapterVariable.getMandatory() );
        // A failure in the component type conversion propagates through here and out of the
        // actual-variable and set mappings that call this.
        vOAdapterVariable1.setComponentType( vOComponentTypeToVOComponentType1( vOAdapterVariable.getComponentType() ) );
        vOAdapterVariable1.setTabIndex( vOAdapterVariable.getTabIndex() );
        vOAdapterVariable1.setHasEditValue( vOAdapterVariable.getHasEditValue() );

        return vOAdapterVariable1;
    }

    protected su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable vOAdapterActualVariableToVOAdapterActualVariable1(VOAdapterActualVariable vOAdapterActualVariable) {
        if ( vOAdapterActualVariable == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable vOAdapterActualVariable1 = new su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable();

        vOAdapterActualVariable1.setId( vOAdapterActualVariable.getId() );
        vOAdapterActualVariable1.setName( vOAdapterActualVariable.getName() );
        vOAdapterActualVariable1.setValue( vOAdapterActualVariable.getValue() );
        vOAdapterActualVariable1.setPresentValue( vOAdapterActualVariable.getPresentValue() );
        vOAdapterActualVariable1.setAdapterVariable( vOAdapterVariableToVOAdapterVariable1( vOAdapterActualVariable.getAdapterVariable() ) );

        return vOAdapterActualVariable1;
    }

    protected Set<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable> vOAdapterActualVariableSetToVOAdapterActualVariableSet1(Set<VOAdapterActualVariable> set) {
        if ( set == null ) {
            return null;
        }

        // Same sizing rule as the maps, and insertion order is kept. Elements that map to equal
        // target objects collapse into one, so the result can be smaller than the input.
        Set<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable> set1 = new LinkedHashSet<su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( VOAdapterActualVariable vOAdapterActualVariable : set ) {
            set1.add( vOAdapterActualVariableToVOAdapterActualVariable1( vOAdapterActualVariable ) );
        }

        return set1;
    }

    protected su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum statusEnumToStatusEnum1(BonusCard.StatusEnum statusEnum) {
        if ( statusEnum == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum statusEnum1;

        // Unmatched status constants throw rather than map to null. A new API status needs a case
        // here.
        switch ( statusEnum ) {
            case EARN_PAY: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.EARN_PAY;
            break;
            case NO_OPERATION: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.NO_OPERATION;
            break;
            case EARN_ONLY: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.EARN_ONLY;
            break;
            case PAY_ONLY: statusEnum1 = su.obvaza.loyalty.domain.cards.bonuses.BonusCard.StatusEnum.PAY_ONLY;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusEnum );
        }

        return statusEnum1;
    }

    protected BonusAutoAccrueCampaign bonusAutoAccrueCampaignToBonusAutoAccrueCampaign3(su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign) {
        if ( bonusAutoAccrueCampaign == null ) {
            return null;
        }

        BonusAutoAccrueCampaign bonusAutoAccrueCampaign1 = new BonusAutoAccrueCampaign();

        // Scalar and reference fields are passed straight to the setters. Nested models go through
        // their own converters, so a null nested value stays null.
        bonusAutoAccrueCampaign1.setBegin( bonusAutoAccrueCampaign.getBegin() );
        bonusAutoAccrueCampaign1.setEnd( bonusAutoAccrueCampaign.getEnd() );
        bonusAutoAccrueCampaign1.setId( bonusAutoAccrueCampaign.getId() );
        bonusAutoAccrueCampaign1.setCode( bonusAutoAccrueCampaign.getCode() );
        bonusAutoAccrueCampaign1.setName( bonusAutoAccrueCampaign.getName() );
        bonusAutoAccrueCampaign1.setCreate( bonusAutoAccrueCampaign.getCreate() );
        bonusAutoAccrueCampaign1.setState( mapEntity( bonusAutoAccrueCampaign.getState() ) );
        bonusAutoAccrueCampaign1.setMultipleTimeLimits( campaignTimeLimitListToCampaignTimeLimitList1( bonusAutoAccrueCampaign.getMultipleTimeLimits() ) );
        bonusAutoAccrueCampaign1.setSegmentGroups( stringSegmentGroupMapToStringSegmentGroupMap1( bonusAutoAccrueCampaign.getSegmentGroups() ) );
        // The week-day list is copied into a new list, so later changes to the source list do not
        // reach the domain object. On null the setter is skipped and the target keeps its default.
        List<Integer> list = bonusAutoAccrueCampaign.getWeekDayLimit();
        if ( list != null ) {
            bonusAutoAccrueCampaign1.setWeekDayLimit( new ArrayList<Integer>( list ) );
        }
        bonusAutoAccrueCampaign1.setCampaignCatalogs( mapListCatalogCore( bonusAutoAccrueCampaign.getCampaignCatalogs() ) );
        bonusAutoAccrueCampaign1.setProductGroups( stringListMapToStringListMap3( bonusAutoAccrueCampaign.getProductGroups() ) );
        bonusAutoAccrueCampaign1.setShopIdForProductGroup( bonusAutoAccrueCampaign.getShopIdForProductGroup() );
        bonusAutoAccrueCampaign1.setObjectType( campaignObjectTypeToCampaignObjectType1( bonusAutoAccrueCampaign.getObjectType() ) );
        bonusAutoAccrueCampaign1.setShopGroupLabels( shopGroupLabelListToShopGroupLabelList( bonusAutoAccrueCampaign.getShopGroupLabels() ) );
        bonusAutoAccrueCampaign1.setConditions( campaignConditionListToCampaignConditionList1( bonusAutoAccrueCampaign.getConditions() ) );
        bonusAutoAccrueCampaign1.setResults( campaignResultListToCampaignResultList( bonusAutoAccrueCampaign.getResults() ) );
        bonusAutoAccrueCampaign1.setResultTemplate( mapEntity( bonusAutoAccrueCampaign.getResultTemplate() ) );
        bonusAutoAccrueCampaign1.setMinPriceIgnored( bonusAutoAccrueCampaign.getMinPriceIgnored() );
        bonusAutoAccrueCampaign1.setActualWithAll( bonusAutoAccrueCampaign.getActualWithAll() );
        bonusAutoAccrueCampaign1.setParentId( bonusAutoAccrueCampaign.getParentId() );
        bonusAutoAccrueCampaign1.setManualActivate( bonusAutoAccrueCampaign.getManualActivate() );
        bonusAutoAccrueCampaign1.setSimpleCardGroups( stringListMapToStringListMap4( bonusAutoAccrueCampaign.getSimpleCardGroups() ) );
        bonusAutoAccrueCampaign1.setCampaignCouponSettings( stringCouponSettingsMapToStringCouponSettingsMap1( bonusAutoAccrueCampaign.getCampaignCouponSettings() ) );
        // Labels go into a new LinkedHashSet, which keeps the source order and detaches the result
        // from the source set. On null the setter is skipped.
        Set<String> set = bonusAutoAccrueCampaign.getLabels();
        if ( set != null ) {
            bonusAutoAccrueCampaign1.setLabels( new LinkedHashSet<String>( set ) );
        }
        bonusAutoAccrueCampaign1.setCompositeParentId( bonusAutoAccrueCampaign.getCompositeParentId() );
        bonusAutoAccrueCampaign1.setAccumulation( accumulationToAccumulation1( bonusAutoAccrueCampaign.getAccumulation() ) );
        bonusAutoAccrueCampaign1.setValut( valutToValut1( bonusAutoAccrueCampaign.getValut() ) );
        bonusAutoAccrueCampaign1.setConditionValut( stringValutMapToStringValutMap1( bonusAutoAccrueCampaign.getConditionValut() ) );
        bonusAutoAccrueCampaign1.setNoCertificate( bonusAutoAccrueCampaign.getNoCertificate() );
        bonusAutoAccrueCampaign1.setNoCounterCertificate( bonusAutoAccrueCampaign.getNoCounterCertificate() );
        bonusAutoAccrueCampaign1.setQualifiers( qualifiersSetToQualifiersSet1( bonusAutoAccrueCampaign.getQualifiers() ) );
        // The weight and its weightNotSet flag are copied separately. Both must be carried for the
        // domain object to see the same state.
        bonusAutoAccrueCampaign1.setWeight( bonusWightToBonusWight2( bonusAutoAccrueCampaign.getWeight() ) );
        bonusAutoAccrueCampaign1.setWeightNotSet( bonusAutoAccrueCampaign.isWeightNotSet() );
        bonusAutoAccrueCampaign1.setBeginRangeDate( bonusAutoAccrueCampaign.getBeginRangeDate() );
        bonusAutoAccrueCampaign1.setEndRangeDate( bonusAutoAccrueCampaign.getEndRangeDate() );
        // The begin and end interval conditions share one mapEntity overload. All four interval
        // metric fields go through the same metric converter.
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalCondition( mapEntity( bonusAutoAccrueCampaign.getBeginBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalValue( bonusAutoAccrueCampaign.getBeginBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setBeginBonusesIntervalMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalCondition( mapEntity( bonusAutoAccrueCampaign.getEndBonusesIntervalCondition() ) );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalValue( bonusAutoAccrueCampaign.getEndBonusesIntervalValue() );
        bonusAutoAccrueCampaign1.setEndBonusesIntervalMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getEndBonusesIntervalMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginNextMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginDateWithBeginNextMetric() ) );
        bonusAutoAccrueCampaign1.setBeginDateWithBeginCurrentMetric( intervalMetricToIntervalMetric3( bonusAutoAccrueCampaign.getBeginDateWithBeginCurrentMetric() ) );
        bonusAutoAccrueCampaign1.setBeginBonusesDateCalculate( bonusAutoAccrueCampaign.getBeginBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setEndBonusesDateCalculate( bonusAutoAccrueCampaign.getEndBonusesDateCalculate() );
        bonusAutoAccrueCampaign1.setDisAppliedType( disAppliedTypeToDisAppliedType3( bonusAutoAccrueCampaign.getDisAppliedType() ) );

        // Tag codes have no setter call. They are appended into the collection the new object
        // already holds. If that getter returns null, the source tag codes are not carried over.
        // The inner lists are added by reference, not copied.
        if ( bonusAutoAccrueCampaign1.getTagsCodes() != null ) {
            List<List<String>> list6 = bonusAutoAccrueCampaign.getTagsCodes();
            if ( list6 != null ) {
                bonusAutoAccrueCampaign1.getTagsCodes().addAll( list6 );
            }
        }
        // Same append rule for the qualifier values. These run after setQualifiers, so anything
        // the target derives from qualifiers is already in place before the source values are
        // added.
        if ( bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues() != null ) {
            Set<String> set2 = bonusAutoAccrueCampaign.getQualifiersAsSetOfValues();
            if ( set2 != null ) {
                bonusAutoAccrueCampaign1.getQualifiersAsSetOfValues().addAll( set2 );
            }
        }

        return bonusAutoAccrueCampaign1;
    }


    /**
     * Converts API-side models into the loyalty and delivery domain types. Every method keeps the same
     * contract: a null source yields null rather than an empty object, and each non-null source yields
     * a new target instance. Nested model objects are converted by the matching method here. Plain
     * field values are passed on exactly as the getters return them.
     */
    /**
     * The result list is presized to the source size and keeps source order. An empty source gives
     * a new empty list.
     */
    protected List<BonusAutoAccrueCampaign> bonusAutoAccrueCampaignListToBonusAutoAccrueCampaignList1(List<su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign> list) {
        if ( list == null ) {
            return null;
        }

        List<BonusAutoAccrueCampaign> list1 = new ArrayList<BonusAutoAccrueCampaign>( list.size() );
        for ( su.obvaza.loyalty.api.models.BonusAutoAccrueCampaign bonusAutoAccrueCampaign : list ) {
            list1.add( bonusAutoAccrueCampaignToBonusAutoAccrueCampaign3( bonusAutoAccrueCampaign ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.cards.CardGroupVerificationPK cardGroupVerificationPKToCardGroupVerificationPK1(CardGroupVerificationPK cardGroupVerificationPK) {
        if ( cardGroupVerificationPK == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.CardGroupVerificationPK cardGroupVerificationPK1 = new su.obvaza.loyalty.domain.cards.CardGroupVerificationPK();

        cardGroupVerificationPK1.setIdCardGroup( cardGroupVerificationPK.getIdCardGroup() );
        cardGroupVerificationPK1.setIdVerification( cardGroupVerificationPK.getIdVerification() );
        cardGroupVerificationPK1.setInputSource( cardGroupVerificationPK.getInputSource() );

        return cardGroupVerificationPK1;
    }

    protected su.obvaza.loyalty.domain.cards.CardGroupVerification cardGroupVerificationToCardGroupVerification1(CardGroupVerification cardGroupVerification) {
        if ( cardGroupVerification == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.cards.CardGroupVerification cardGroupVerification1 = new su.obvaza.loyalty.domain.cards.CardGroupVerification();

        // The key is copied into a new PK object, so the domain entity never shares its key
        // instance with the API model. A null key stays null.
        cardGroupVerification1.setPk( cardGroupVerificationPKToCardGroupVerificationPK1( cardGroupVerification.getPk() ) );
        cardGroupVerification1.setExtraVerification( cardGroupVerification.getExtraVerification() );

        return cardGroupVerification1;
    }

    protected Collection<su.obvaza.loyalty.domain.cards.CardGroupVerification> cardGroupVerificationCollectionToCardGroupVerificationCollection1(Collection<CardGroupVerification> collection) {
        if ( collection == null ) {
            return null;
        }

        // Any Collection, including a Set, comes back as an ArrayList in source iteration order.
        // Duplicates are kept, and a null element becomes a null entry.
        Collection<su.obvaza.loyalty.domain.cards.CardGroupVerification> collection1 = new ArrayList<su.obvaza.loyalty.domain.cards.CardGroupVerification>( collection.size() );
        for ( CardGroupVerification cardGroupVerification : collection ) {
            collection1.add( cardGroupVerificationToCardGroupVerification1( cardGroupVerification ) );
        }

        return collection1;
    }

    protected VODeliveryVariable vODeliveryVariableToVODeliveryVariable1(su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable vODeliveryVariable) {
        if ( vODeliveryVariable == null ) {
            return null;
        }

        VODeliveryVariable vODeliveryVariable1 = new VODeliveryVariable();

        vODeliveryVariable1.setId( vODeliveryVariable.getId() );
        vODeliveryVariable1.setName( vODeliveryVariable.getName() );
        vODeliveryVariable1.setVariableName( vODeliveryVariable.getVariableName() );
        vODeliveryVariable1.setValueType( vODeliveryVariable.getValueType() );
        vODeliveryVariable1.setDescription( vODeliveryVariable.getDescription() );
        vODeliveryVariable1.setMandatory( vODeliveryVariable.getMandatory() );
        vODeliveryVariable1.setComponentType( vOComponentTypeToVOComponentType1( vODeliveryVariable.getComponentType() ) );
        vODeliveryVariable1.setTabIndex( vODeliveryVariable.getTabIndex() );
        vODeliveryVariable1.setHasEditValue( vODeliveryVariable.getHasEditValue() );

        return vODeliveryVariable1;
    }

    protected su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable vODeliveryActualVariableToVODeliveryActualVariable1(VODeliveryActualVariable vODeliveryActualVariable) {
        if ( vODeliveryActualVariable == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable vODeliveryActualVariable1 = new su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable();

        vODeliveryActualVariable1.setId( vODeliveryActualVariable.getId() );
        vODeliveryActualVariable1.setName( vODeliveryActualVariable.getName() );
        vODeliveryActualVariable1.setValue( vODeliveryActualVariable.getValue() );
        vODeliveryActualVariable1.setPresentValue( vODeliveryActualVariable.getPresentValue() );
        // The variable definition is converted again for every actual variable. Two actual
        // variables that share one source definition therefore get two separate target
        // definitions.
        vODeliveryActualVariable1.setDeliveryVariable( vODeliveryVariableToVODeliveryVariable1( vODeliveryActualVariable.getDeliveryVariable() ) );

        return vODeliveryActualVariable1;
    }

    protected List<su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable> vODeliveryActualVariableListToVODeliveryActualVariableList1(List<VODeliveryActualVariable> list) {
        if ( list == null ) {
            return null;
        }

        // A null element in the source becomes a null entry in the result, because the element
        // conversion returns null for null.
        List<su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable> list1 = new ArrayList<su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable>( list.size() );
        for ( VODeliveryActualVariable vODeliveryActualVariable : list ) {
            list1.add( vODeliveryActualVariableToVODeliveryActualVariable1( vODeliveryActualVariable ) );
        }

        return list1;
    }

    protected su.obvaza.delivery.domain.persistence.content.ContentTypeEnum contentTypeEnumToContentTypeEnum1(ContentTypeEnum contentTypeEnum) {
        if ( contentTypeEnum == null ) {
            return null;
        }

        su.obvaza.delivery.domain.persistence.content.ContentTypeEnum contentTypeEnum1;

        // Each API constant maps to the domain constant of the same name. Only these four are
        // handled, so a constant added to the API enum without a matching branch here reaches the
        // default and throws IllegalArgumentException at runtime.
        switch ( contentTypeEnum ) {
            case EXPIRING_BONUS: contentTypeEnum1 = su.obvaza.delivery.domain.persistence.content.ContentTypeEnum.EXPIRING_BONUS;
            break;
            case EVENT_ADD_BONUS: contentTypeEnum1 = su.obvaza.delivery.domain.persistence.content.ContentTypeEnum.EVENT_ADD_BONUS;
            break;
            case EVENT_SUB_BONUS: contentTypeEnum1 = su.obvaza.delivery.domain.persistence.content.ContentTypeEnum.EVENT_SUB_BONUS;
            break;
            case INFO_DELIVERY_SMS: contentTypeEnum1 = su.obvaza.delivery.domain.persistence.content.ContentTypeEnum.INFO_DELIVERY_SMS;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + contentTypeEnum );
        }

        return contentTypeEnum1;
    }

    protected VOContentType vOContentTypeToVOContentType1(su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType vOContentType) {
        if ( vOContentType == null ) {
            return null;
        }

        VOContentType vOContentType1 = new VOContentType();

        vOContentType1.setId( vOContentType.getId() );
        vOContentType1.setName( vOContentType.getName() );
        // An unhandled enum constant throws here. That aborts the whole enclosing content or list
        // conversion, not just this one item.
        vOContentType1.setType( contentTypeEnumToContentTypeEnum1( vOContentType.getType() ) );
        // The delivery type goes through the mapEntity overload for its type instead of being
        // assigned as-is.
        vOContentType1.setDeliveryType( mapEntity( vOContentType.getDeliveryType() ) );

        return vOContentType1;
    }

    protected su.obvaza.delivery.domain.vo.content.VOContent vOContentToVOContent1(VOContent vOContent) {
        if ( vOContent == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.content.VOContent vOContent1 = new su.obvaza.delivery.domain.vo.content.VOContent();

        vOContent1.setId( vOContent.getId() );
        vOContent1.setName( vOContent.getName() );
        // The content type is rebuilt for every content item, so items that share a source content
        // type do not share the target instance.
        vOContent1.setContentType( vOContentTypeToVOContentType1( vOContent.getContentType() ) );
        vOContent1.setHtmlText( vOContent.getHtmlText() );
        vOContent1.setText( vOContent.getText() );
        vOContent1.setPrinterFormattedText( vOContent.getPrinterFormattedText() );

        return vOContent1;
    }

    protected List<su.obvaza.delivery.domain.vo.content.VOContent> vOContentListToVOContentList1(List<VOContent> list) {
        if ( list == null ) {
            return null;
        }

        // Order and size match the source. A content item whose type cannot be mapped makes the
        // whole list conversion throw.
        List<su.obvaza.delivery.domain.vo.content.VOContent> list1 = new ArrayList<su.obvaza.delivery.domain.vo.content.VOContent>( list.size() );
        for ( VOContent vOContent : list ) {
            list1.add( vOContentToVOContent1( vOContent ) );
        }

        return list1;
    }

    protected su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable vOConditionTemplateVariableToVOConditionTemplateVariable1(VOConditionTemplateVariable vOConditionTemplateVariable) {
        if ( vOConditionTemplateVariable == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable vOConditionTemplateVariable1 = new su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable();

        vOConditionTemplateVariable1.setId( vOConditionTemplateVariable.getId() );
        vOConditionTemplateVariable1.setName( vOConditionTemplateVariable.getName() );
        vOConditionTemplateVariable1.setVariableName( vOConditionTemplateVariable.getVariableName() );
        vOConditionTemplateVariable1.setValueType( vOConditionTemplateVariable.getValueType() );
        vOConditionTemplateVariable1.setDescription( vOConditionTemplateVariable.getDescription() );
        vOConditionTemplateVariable1.setMandatory( vOConditionTemplateVariable.getMandatory() );
        vOConditionTemplateVariable1.setComponentType( vOComponentTypeToVOComponentType1( vOConditionTemplateVariable.getComponentType() ) );
        vOConditionTemplateVariable1.setTabIndex( vOConditionTemplateVariable.getTabIndex() );
        vOConditionTemplateVariable1.setHasEditValue( vOConditionTemplateVariable.getHasEditValue() );

        return vOConditionTemplateVariable1;
    }

    protected List<su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable> vOConditionTemplateVariableListToVOConditionTemplateVariableList1(List<VOConditionTemplateVariable> list) {
        if ( list == null ) {
            return null;
        }

        // Order and size match the source, and null elements stay null.
        List<su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable> list1 = new ArrayList<su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable>( list.size() );
        for ( VOConditionTemplateVariable vOConditionTemplateVariable : list ) {
            list1.add( vOConditionTemplateVariableToVOConditionTemplateVariable1( vOConditionTemplateVariable ) );
        }

        return list1;
    }

    protected VOConditionTemplate vOConditionTemplateToVOConditionTemplate1(su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate vOConditionTemplate) {
        if ( vOConditionTemplate == null ) {
            return null;
        }

        VOConditionTemplate vOConditionTemplate1 = new VOConditionTemplate();

        vOConditionTemplate1.setId( vOConditionTemplate.getId() );
        vOConditionTemplate1.setName( vOConditionTemplate.getName() );
        // As with content types, the delivery type goes through mapEntity rather than being copied
        // by reference.
        vOConditionTemplate1.setDeliveryType( mapEntity( vOConditionTemplate.getDeliveryType() ) );
        vOConditionTemplate1.setDescriptionTemplate( vOConditionTemplate.getDescriptionTemplate() );
        vOConditionTemplate1.setConditionTemplateVariables( vOConditionTemplateVariableListToVOConditionTemplateVariableList1( vOConditionTemplate.getConditionTemplateVariables() ) );
        vOConditionTemplate1.setTemplateExpression( vOConditionTemplate.getTemplateExpression() );

        return vOConditionTemplate1;
    }

    protected su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup deliverySimpleCardGroupToDeliverySimpleCardGroup1(DeliverySimpleCardGroup deliverySimpleCardGroup) {
        if ( deliverySimpleCardGroup == null ) {
            return null;
        }

        su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup deliverySimpleCardGroup1 = new su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup();

        deliverySimpleCardGroup1.setId( deliverySimpleCardGroup.getId() );
        deliverySimpleCardGroup1.setIdcardgroup( deliverySimpleCardGroup.getIdcardgroup() );
        deliverySimpleCardGroup1.setName( deliverySimpleCardGroup.getName() );
        deliverySimpleCardGroup1.setText( deliverySimpleCardGroup.getText() );

        return deliverySimpleCardGroup1;
    }

    protected List<su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup> deliverySimpleCardGroupListToDeliverySimpleCardGroupList1(List<DeliverySimpleCardGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup> list1 = new ArrayList<su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup>( list.size() );
        for ( DeliverySimpleCardGroup deliverySimpleCardGroup : list ) {
            list1.add( deliverySimpleCardGroupToDeliverySimpleCardGroup1( deliverySimpleCardGroup ) );
        }

        return list1;
    }

    protected su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization deliveryOrganizationToDeliveryOrganization1(DeliveryOrganization deliveryOrganization) {
        if ( deliveryOrganization == null ) {
            return null;
        }

        su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization deliveryOrganization1 = new su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization();

        deliveryOrganization1.setId( deliveryOrganization.getId() );
        deliveryOrganization1.setCode( deliveryOrganization.getCode() );
        deliveryOrganization1.setName( deliveryOrganization.getName() );
        deliveryOrganization1.setRegisteredAddress( deliveryOrganization.getRegisteredAddress() );
        deliveryOrganization1.setCorrespondenceAddress( deliveryOrganization.getCorrespondenceAddress() );
        deliveryOrganization1.setOgrn( deliveryOrganization.getOgrn() );
        deliveryOrganization1.setInn( deliveryOrganization.getInn() );
        deliveryOrganization1.setKpp( deliveryOrganization.getKpp() );
        deliveryOrganization1.setOkpo( deliveryOrganization.getOkpo() );
        deliveryOrganization1.setOperatingAccount( deliveryOrganization.getOperatingAccount() );
        deliveryOrganization1.setBank( deliveryOrganization.getBank() );
        deliveryOrganization1.setCorrespondingAccount( deliveryOrganization.getCorrespondingAccount() );
        deliveryOrganization1.setBik( deliveryOrganization.getBik() );
        deliveryOrganization1.setReceiver( deliveryOrganization.getReceiver() );
        deliveryOrganization1.setCustomer( deliveryOrganization.getCustomer() );
        deliveryOrganization1.setPayer( deliveryOrganization.getPayer() );
        deliveryOrganization1.setDeliveryAddress( deliveryOrganization.getDeliveryAddress() );

        return deliveryOrganization1;
    }

    protected List<su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization> deliveryOrganizationListToDeliveryOrganizationList1(List<DeliveryOrganization> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization> list1 = new ArrayList<su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization>( list.size() );
        for ( DeliveryOrganization deliveryOrganization : list ) {
            list1.add( deliveryOrganizationToDeliveryOrganization1( deliveryOrganization ) );
        }

        return list1;
    }

    protected su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable vOConditionActualVariableToVOConditionActualVariable1(VOConditionActualVariable vOConditionActualVariable) {
        if ( vOConditionActualVariable == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable vOConditionActualVariable1 = new su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable();

        vOConditionActualVariable1.setId( vOConditionActualVariable.getId() );
        vOConditionActualVariable1.setName( vOConditionActualVariable.getName() );
        vOConditionActualVariable1.setValue( vOConditionActualVariable.getValue() );
        vOConditionActualVariable1.setPresentValue( vOConditionActualVariable.getPresentValue() );
        // The template variable and both lists are converted into domain types. A null list stays
        // null; it does not become an empty list.
        vOConditionActualVariable1.setConditionTemplateVariable( vOConditionTemplateVariableToVOConditionTemplateVariable1( vOConditionActualVariable.getConditionTemplateVariable() ) );
        vOConditionActualVariable1.setDeliverySimpleCardGroups( deliverySimpleCardGroupListToDeliverySimpleCardGroupList1( vOConditionActualVariable.getDeliverySimpleCardGroups() ) );
        vOConditionActualVariable1.setDeliveryOrganizations( deliveryOrganizationListToDeliveryOrganizationList1( vOConditionActualVariable.getDeliveryOrganizations() ) );

        return vOConditionActualVariable1;
    }

    protected Set<su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable> vOConditionActualVariableSetToVOConditionActualVariableSet1(Set<VOConditionActualVariable> set) {
        if ( set == null ) {
            return null;
        }

        // The initial capacity lets the set hold every element without rehashing under the default
        // 0.75 load factor, and is never below the default 16. For example, 30 elements give
        // (int)(30 / 0.75) + 1 = 41, while 5 elements give 7, which is raised to 16. LinkedHashSet
        // keeps the source set's iteration order. Mapped elements that the target type treats as
        // equal collapse into one entry, so the result can be smaller than the source.
        Set<su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable> set1 = new LinkedHashSet<su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( VOConditionActualVariable vOConditionActualVariable : set ) {
            set1.add( vOConditionActualVariableToVOConditionActualVariable1( vOConditionActualVariable ) );
        }

        return set1;
    }

    protected su.obvaza.delivery.domain.vo.condition.VOCondition vOConditionToVOCondition1(VOCondition vOCondition) {
        if ( vOCondition == null ) {
            return null;
        }

        su.obvaza.delivery.domain.vo.condition.VOCondition vOCondition1 = new su.obvaza.delivery.domain.vo.condition.VOCondition();

        vOCondition1.setId( vOCondition.getId() );
        vOCondition1.setName( vOCondition.getName() );
        vOCondition1.setConditionTemplate( vOConditionTemplateToVOConditionTemplate1( vOCondition.getConditionTemplate() ) );
        // Actual variables stay a Set, kept in source order, while the template's variables stay a
        // List.
        vOCondition1.setConditionActualVariables( vOConditionActualVariableSetToVOConditionActualVariableSet1( vOCondition.getConditionActualVariables() ) );
        vOCondition1.setExpression( vOCondition.getExpression() );

        return vOCondition1;
    }

    protected List<su.obvaza.delivery.domain.vo.condition.VOCondition> vOConditionListToVOConditionList1(List<VOCondition> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.delivery.domain.vo.condition.VOCondition> list1 = new ArrayList<su.obvaza.delivery.domain.vo.condition.VOCondition>( list.size() );
        for ( VOCondition vOCondition : list ) {
            list1.add( vOConditionToVOCondition1( vOCondition ) );
        }

        return list1;
    }

    protected Property propertyToProperty(su.obvaza.loyalty.api.models.Property property) {
        if ( property == null ) {
            return null;
        }

        // Both values are read first and then passed to the two-argument constructor in name,
        // value order. Either value may be null.
        String name = null;
        String value = null;

        name = property.getName();
        value = property.getValue();

        Property property1 = new Property( name, value );

        return property1;
    }

    protected List<Property> propertyListToPropertyList(List<su.obvaza.loyalty.api.models.Property> list) {
        if ( list == null ) {
            return null;
        }

        // Each entry becomes a new Property. A null entry stays null, because propertyToProperty
        // returns null for null.
        List<Property> list1 = new ArrayList<Property>( list.size() );
        for ( su.obvaza.loyalty.api.models.Property property : list ) {
            list1.add( propertyToProperty( property ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.vpos.Discount discountToDiscount1(Discount discount) {
        if ( discount == null ) {
            return null;
        }

        // The domain Discount is assembled through its builder. All nine fields are copied
        // one-to-one, and build() runs once after the last field is set.
        su.obvaza.loyalty.domain.vpos.Discount.DiscountBuilder discount1 = su.obvaza.loyalty.domain.vpos.Discount.builder();

        discount1.discountCode( discount.getDiscountCode() );
        discount1.discountMode( discount.getDiscountMode() );
        discount1.discountName( discount.getDiscountName() );
        discount1.discountRate( discount.getDiscountRate() );
        discount1.discountSum( discount.getDiscountSum() );
        discount1.discountType( discount.getDiscountType() );
        discount1.isPositionDiscount( discount.getIsPositionDiscount() );
        discount1.minPriceIgnored( discount.getMinPriceIgnored() );
        discount1.posNum( discount.getPosNum() );

        return discount1.build();
    }

    protected List<su.obvaza.loyalty.domain.vpos.Discount> discountListToDiscountList1(List<Discount> list) {
        if ( list == null ) {
            return null;
        }

        // Order and size match the source, and null elements stay null.
        List<su.obvaza.loyalty.domain.vpos.Discount> list1 = new ArrayList<su.obvaza.loyalty.domain.vpos.Discount>( list.size() );
        for ( Discount discount : list ) {
            list1.add( discountToDiscount1( discount ) );
        }

        return list1;
    }


    /**
     * Converts API-side loyalty models into their domain counterparts. Every method here returns null
     * for null input instead of an empty object or collection, so callers must keep null checks on
     * anything these methods produce.
     */
    /**
     * Copies amount, card number and the position-bonus flag. A null bonus yields null, and a list
     * containing it keeps a null slot.
     */
    protected su.obvaza.loyalty.domain.vpos.EarnedBonuse earnedBonuseToEarnedBonuse1(EarnedBonuse earnedBonuse) {
        if ( earnedBonuse == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.EarnedBonuse.EarnedBonuseBuilder earnedBonuse1 = su.obvaza.loyalty.domain.vpos.EarnedBonuse.builder();

        earnedBonuse1.amount( earnedBonuse.getAmount() );
        earnedBonuse1.cardNumber( earnedBonuse.getCardNumber() );
        earnedBonuse1.isPositionBonus( earnedBonuse.getIsPositionBonus() );

        return earnedBonuse1.build();
    }

    protected List<su.obvaza.loyalty.domain.vpos.EarnedBonuse> earnedBonuseListToEarnedBonuseList1(List<EarnedBonuse> list) {
        if ( list == null ) {
            return null;
        }

        // The result is presized to the source and keeps its order. A null element maps to a null
        // entry, because the element mapper returns null for null, so indexes line up with the
        // source list.
        List<su.obvaza.loyalty.domain.vpos.EarnedBonuse> list1 = new ArrayList<>( list.size() );
        for ( EarnedBonuse earnedBonuse : list ) {
            list1.add( earnedBonuseToEarnedBonuse1( earnedBonuse ) );
        }

        return list1;
    }

    /**
     * Copies all nine spent-bonus fields unchanged. Converted discount values are not recalculated
     * here.
     */
    protected su.obvaza.loyalty.domain.vpos.SpentBonuse spentBonuseToSpentBonuse1(SpentBonuse spentBonuse) {
        if ( spentBonuse == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.SpentBonuse.SpentBonuseBuilder spentBonuse1 = su.obvaza.loyalty.domain.vpos.SpentBonuse.builder();

        spentBonuse1.cardNumber( spentBonuse.getCardNumber() );
        spentBonuse1.discountCode( spentBonuse.getDiscountCode() );
        spentBonuse1.discountMode( spentBonuse.getDiscountMode() );
        spentBonuse1.discountName( spentBonuse.getDiscountName() );
        spentBonuse1.discountSum( spentBonuse.getDiscountSum() );
        spentBonuse1.discountType( spentBonuse.getDiscountType() );
        spentBonuse1.isPositionDiscount( spentBonuse.getIsPositionDiscount() );
        spentBonuse1.posNum( spentBonuse.getPosNum() );
        spentBonuse1.sessionid( spentBonuse.getSessionid() );

        return spentBonuse1.build();
    }

    protected List<su.obvaza.loyalty.domain.vpos.SpentBonuse> spentBonuseListToSpentBonuseList1(List<SpentBonuse> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.vpos.SpentBonuse> list1 = new ArrayList<>( list.size() );
        for ( SpentBonuse spentBonuse : list ) {
            list1.add( spentBonuseToSpentBonuse1( spentBonuse ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.ProductListItem productListItemToProductListItem(ProductListItem productListItem) {
        if ( productListItem == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.ProductListItem.ProductListItemBuilder productListItem1 = su.obvaza.loyalty.domain.ProductListItem.builder();

        productListItem1.code( productListItem.getCode() );
        productListItem1.name( productListItem.getName() );
        productListItem1.price( productListItem.getPrice() );
        productListItem1.bcode( productListItem.getBcode() );
        productListItem1.referenceToCatalogItem( catalogItemToCatalogItem1( productListItem.getReferenceToCatalogItem() ) );

        return productListItem1.build();
    }

    /**
     * Copies every position field one to one. Only the nested lists and the product item are
     * converted, and scalar values are passed as the getters return them.
     */
    protected su.obvaza.loyalty.domain.vpos.Position positionToPosition1(Position position) {
        if ( position == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.Position.PositionBuilder position1 = su.obvaza.loyalty.domain.vpos.Position.builder();

        position1.barcode( position.getBarcode() );
        position1.code( position.getCode() );
        position1.dept( position.getDept() );
        position1.discounts( discountListToDiscountList1( position.getDiscounts() ) );
        // The earned and spent bonus lists are rebuilt as new ArrayLists, so the domain position
        // does not share those list instances with the API position.
        position1.earnedBonuses( earnedBonuseListToEarnedBonuseList1( position.getEarnedBonuses() ) );
        position1.measure( position.getMeasure() );
        position1.measureName( position.getMeasureName() );
        position1.minPrice( position.getMinPrice() );
        position1.name( position.getName() );
        position1.paymentMethod( position.getPaymentMethod() );
        position1.paymentObject( position.getPaymentObject() );
        position1.posNum( position.getPosNum() );
        position1.price( position.getPrice() );
        position1.quant( position.getQuant() );
        position1.spentBonuses( spentBonuseListToSpentBonuseList1( position.getSpentBonuses() ) );
        position1.sum( position.getSum() );
        position1.sumWithoutDiscounts( position.getSumWithoutDiscounts() );
        position1.taraMode( position.getTaraMode() );
        position1.vatCode( position.getVatCode() );
        position1.vatRate( position.getVatRate() );
        position1.vatSum( position.getVatSum() );
        position1.isAllowBonusSpend( position.getIsAllowBonusSpend() );
        // The product item is converted into a new domain ProductListItem. The product's own
        // catalog reference goes through a separate conversion.
        position1.tmc( productListItemToProductListItem( position.getTmc() ) );

        return position1.build();
    }

    protected List<su.obvaza.loyalty.domain.vpos.Position> positionListToPositionList1(List<Position> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.vpos.Position> list1 = new ArrayList<>( list.size() );
        for ( Position position : list ) {
            list1.add( positionToPosition1( position ) );
        }

        return list1;
    }

    /**
     * Copies balance, mode, group id, group name and number. Any other card fields are not carried
     * over.
     */
    protected su.obvaza.loyalty.domain.vpos.Card cardToCard1(su.obvaza.loyalty.api.models.loyaltychecker.Card card) {
        if ( card == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.Card.CardBuilder card1 = su.obvaza.loyalty.domain.vpos.Card.builder();

        card1.bonusBalance( card.getBonusBalance() );
        card1.cardMode( card.getCardMode() );
        card1.idCardGroup( card.getIdCardGroup() );
        card1.nameCardGroup( card.getNameCardGroup() );
        card1.number( card.getNumber() );

        return card1.build();
    }

    protected List<su.obvaza.loyalty.domain.vpos.Card> cardListToCardList1(List<su.obvaza.loyalty.api.models.loyaltychecker.Card> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.vpos.Card> list1 = new ArrayList<>( list.size() );
        for ( su.obvaza.loyalty.api.models.loyaltychecker.Card card : list ) {
            list1.add( cardToCard1( card ) );
        }

        return list1;
    }

    /**
     * Only the coupon's number and type reach the domain coupon.
     */
    protected su.obvaza.loyalty.domain.vpos.Coupon couponToCoupon1(su.obvaza.loyalty.api.models.loyaltychecker.Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.vpos.Coupon.CouponBuilder coupon1 = su.obvaza.loyalty.domain.vpos.Coupon.builder();

        coupon1.number( coupon.getNumber() );
        coupon1.type( coupon.getType() );

        return coupon1.build();
    }

    /**
     * This behaves the same as the other list converters: null in gives null out, and the result
     * keeps order and size.
     */
    protected List<su.obvaza.loyalty.domain.vpos.Coupon> couponListToCouponList2(List<su.obvaza.loyalty.api.models.loyaltychecker.Coupon> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.vpos.Coupon> list1 = new ArrayList<>( list.size() );
        for ( su.obvaza.loyalty.api.models.loyaltychecker.Coupon coupon : list ) {
            list1.add( couponToCoupon1( coupon ) );
        }

        return list1;
    }

    protected Set<CampaignState> campaignStateSetToCampaignStateSet(Set<su.obvaza.loyalty.api.models.CampaignState> set) {
        if ( set == null ) {
            return null;
        }

        // Capacity is picked so the set never rehashes at the default 0.75 load factor. For 30
        // elements, 30 / 0.75 = 40, plus 1 gives 41. For 0 elements, 0 + 1 = 1, and the floor of
        // 16 applies.
        Set<CampaignState> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.api.models.CampaignState campaignState : set ) {
            // The LinkedHashSet keeps the source set's iteration order. If two source states map
            // to equal domain states, the later one is dropped, so the result can be smaller than
            // the input.
            set1.add( mapEntity( campaignState ) );
        }

        return set1;
    }

    protected Set<CollectionDescriptor> collectionDescriptorSetToCollectionDescriptorSet(Set<su.obvaza.loyalty.api.models.CollectionDescriptor> set) {
        if ( set == null ) {
            return null;
        }

        Set<CollectionDescriptor> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.api.models.CollectionDescriptor collectionDescriptor : set ) {
            // The same collapse applies here: descriptors that map to equal values appear once, in
            // first-seen order.
            set1.add( mapEntity( collectionDescriptor ) );
        }

        return set1;
    }

    protected su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag resultTemplateTagToResultTemplateTag1(ResultTemplate.ResultTemplateTag resultTemplateTag) {
        if ( resultTemplateTag == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag resultTemplateTag1;

        // Each constant maps to the domain constant of the same name. A constant added to the API
        // enum without a matching case here falls to the default branch and throws at runtime.
        switch ( resultTemplateTag ) {
            case PERCENT: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.PERCENT;
            break;
            case SUMM: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.SUMM;
            break;
            case INDEX: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.INDEX;
            break;
            case SPECIFIED: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.SPECIFIED;
            break;
            case CARD: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.CARD;
            break;
            case PRODUCT_OPTION: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.PRODUCT_OPTION;
            break;
            case PRODUCT_LIST: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.PRODUCT_LIST;
            break;
            case PRODUCT_GROUP: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.PRODUCT_GROUP;
            break;
            case COUNT: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.COUNT;
            break;
            case COUNTERS: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.COUNTERS;
            break;
            case CHEAPEST: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.CHEAPEST;
            break;
            case EXCEPT: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.EXCEPT;
            break;
            case GIFTS: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.GIFTS;
            break;
            case VALUT: resultTemplateTag1 = su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag.VALUT;
            break;
            // This fails the whole conversion rather than skipping the tag, so one unknown tag
            // aborts mapping of the set that holds it.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + resultTemplateTag );
        }

        return resultTemplateTag1;
    }

    protected Set<su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag> resultTemplateTagSetToResultTemplateTagSet1(Set<ResultTemplate.ResultTemplateTag> set) {
        if ( set == null ) {
            return null;
        }

        Set<su.obvaza.loyalty.domain.template.ResultTemplate.ResultTemplateTag> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( ResultTemplate.ResultTemplateTag resultTemplateTag : set ) {
            // Tag mapping is one-to-one, so the result has the same size as the source. A null
            // element becomes a null entry, which LinkedHashSet accepts.
            set1.add( resultTemplateTagToResultTemplateTag1( resultTemplateTag ) );
        }

        return set1;
    }

    protected Set<su.obvaza.loyalty.domain.CampaignResult.ResultType> resultTypeSetToResultTypeSet(Set<CampaignResult.ResultType> set) {
        if ( set == null ) {
            return null;
        }

        // Result types pass through resultTypeToResultType1 one by one, and the set keeps source
        // order.
        Set<su.obvaza.loyalty.domain.CampaignResult.ResultType> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( CampaignResult.ResultType resultType : set ) {
            set1.add( resultTypeToResultType1( resultType ) );
        }

        return set1;
    }

    protected Set<su.obvaza.loyalty.domain.CampaignObjectType> campaignObjectTypeSetToCampaignObjectTypeSet(Set<CampaignObjectType> set) {
        if ( set == null ) {
            return null;
        }

        // Object types pass through campaignObjectTypeToCampaignObjectType1, and the set keeps
        // source order.
        Set<su.obvaza.loyalty.domain.CampaignObjectType> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( CampaignObjectType campaignObjectType : set ) {
            set1.add( campaignObjectTypeToCampaignObjectType1( campaignObjectType ) );
        }

        return set1;
    }

    protected DayOfWeek dayOfWeekToDayOfWeek(su.obvaza.loyalty.api.models.utils.DayOfWeek dayOfWeek) {
        if ( dayOfWeek == null ) {
            return null;
        }

        DayOfWeek dayOfWeek1;

        // Only the seven weekday constants are accepted, and any other constant throws. Day sets
        // built from this therefore never hold values outside these seven, apart from null.
        switch ( dayOfWeek ) {
            case MONDAY: dayOfWeek1 = DayOfWeek.MONDAY;
            break;
            case TUESDAY: dayOfWeek1 = DayOfWeek.TUESDAY;
            break;
            case WEDNESDAY: dayOfWeek1 = DayOfWeek.WEDNESDAY;
            break;
            case THURSDAY: dayOfWeek1 = DayOfWeek.THURSDAY;
            break;
            case FRIDAY: dayOfWeek1 = DayOfWeek.FRIDAY;
            break;
            case SATURDAY: dayOfWeek1 = DayOfWeek.SATURDAY;
            break;
            case SUNDAY: dayOfWeek1 = DayOfWeek.SUNDAY;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + dayOfWeek );
        }

        return dayOfWeek1;
    }

    protected Set<DayOfWeek> dayOfWeekSetToDayOfWeekSet(Set<su.obvaza.loyalty.api.models.utils.DayOfWeek> set) {
        if ( set == null ) {
            return null;
        }

        Set<DayOfWeek> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.api.models.utils.DayOfWeek dayOfWeek : set ) {
            // A null day in the source set is carried over as a null entry rather than being
            // removed.
            set1.add( dayOfWeekToDayOfWeek( dayOfWeek ) );
        }

        return set1;
    }

    protected Set<ShopLabel> shopLabelSetToShopLabelSet(Set<su.obvaza.loyalty.api.models.ShopLabel> set) {
        if ( set == null ) {
            return null;
        }

        // A shop label that maps to a value already present is dropped, so the label set can
        // shrink.
        Set<ShopLabel> set1 = new LinkedHashSet<>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( su.obvaza.loyalty.api.models.ShopLabel shopLabel : set ) {
            set1.add( shopLabelToShopLabel1( shopLabel ) );
        }

        return set1;
    }

    protected su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffsetToFiscalRegisterTypeEdgeOffset1(FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset) {
        if ( fiscalRegisterTypeEdgeOffset == null ) {
            return null;
        }

        // The domain object is filled through a no-argument constructor and setters, so exactly
        // name and offset are set here.
        su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset1 = new su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset();

        fiscalRegisterTypeEdgeOffset1.setName( fiscalRegisterTypeEdgeOffset.getName() );
        fiscalRegisterTypeEdgeOffset1.setOffset( fiscalRegisterTypeEdgeOffset.getOffset() );

        return fiscalRegisterTypeEdgeOffset1;
    }

    protected List<su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset> fiscalRegisterTypeEdgeOffsetListToFiscalRegisterTypeEdgeOffsetList1(List<FiscalRegisterTypeEdgeOffset> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.FiscalRegisterTypeEdgeOffset> list1 = new ArrayList<>( list.size() );
        for ( FiscalRegisterTypeEdgeOffset fiscalRegisterTypeEdgeOffset : list ) {
            list1.add( fiscalRegisterTypeEdgeOffsetToFiscalRegisterTypeEdgeOffset1( fiscalRegisterTypeEdgeOffset ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.ConditionTags conditionTagsToConditionTags1(ConditionTags conditionTags) {
        if ( conditionTags == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.ConditionTags conditionTags1;

        // Only CHECK, POSITION and KIT are handled, and any other constant throws
        // IllegalArgumentException.
        switch ( conditionTags ) {
            case CHECK: conditionTags1 = su.obvaza.loyalty.domain.ConditionTags.CHECK;
            break;
            case POSITION: conditionTags1 = su.obvaza.loyalty.domain.ConditionTags.POSITION;
            break;
            case KIT: conditionTags1 = su.obvaza.loyalty.domain.ConditionTags.KIT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionTags );
        }

        return conditionTags1;
    }

    protected List<su.obvaza.loyalty.domain.ConditionTags> conditionTagsListToConditionTagsList1(List<ConditionTags> list) {
        if ( list == null ) {
            return null;
        }

        // Duplicates are kept, since this is a list: the same tag twice in the source appears
        // twice in the result.
        List<su.obvaza.loyalty.domain.ConditionTags> list1 = new ArrayList<>( list.size() );
        for ( ConditionTags conditionTags : list ) {
            list1.add( conditionTagsToConditionTags1( conditionTags ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.template.ConditionType conditionTypeToConditionType1(ConditionType conditionType) {
        if ( conditionType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.ConditionType conditionType1;

        // Only COMMON, CARD and COUPON are handled, and any other constant throws
        // IllegalArgumentException.
        switch ( conditionType ) {
            case COMMON: conditionType1 = su.obvaza.loyalty.domain.template.ConditionType.COMMON;
            break;
            case CARD: conditionType1 = su.obvaza.loyalty.domain.template.ConditionType.CARD;
            break;
            case COUPON: conditionType1 = su.obvaza.loyalty.domain.template.ConditionType.COUPON;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + conditionType );
        }

        return conditionType1;
    }


    /**
     * Converts between API models and domain models, mostly API to domain. Every method returns null
     * for null input, builds a new target object and copies fields one by one; nested objects and
     * collections go through their own mapper methods.
     */
    protected su.obvaza.loyalty.domain.template.VariableType variableTypeToVariableType1(VariableType variableType) {
        // The null check must come before the switch, because switching on a null enum throws
        // NullPointerException instead of returning null.
        if ( variableType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.VariableType variableType1;

        // Maps constants name for name. Each API constant needs its own case here; a constant
        // added to the API enum without a case falls to the default and makes the whole template
        // mapping throw.
        switch ( variableType ) {
            case UNKNOWN: variableType1 = su.obvaza.loyalty.domain.template.VariableType.UNKNOWN;
            break;
            case STATIC_TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.STATIC_TEXT;
            break;
            case TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.TEXT;
            break;
            case MULTI_TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_TEXT;
            break;
            case STRING: variableType1 = su.obvaza.loyalty.domain.template.VariableType.STRING;
            break;
            case MULTI_STRING: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_STRING;
            break;
            case INT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.INT;
            break;
            case MULTI_INT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_INT;
            break;
            case DOUBLE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.DOUBLE;
            break;
            case MULTI_DOUBLE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTI_DOUBLE;
            break;
            case DATE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.DATE;
            break;
            case TIME: variableType1 = su.obvaza.loyalty.domain.template.VariableType.TIME;
            break;
            case DATE_TIME: variableType1 = su.obvaza.loyalty.domain.template.VariableType.DATE_TIME;
            break;
            case CODE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CODE;
            break;
            case CODES: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CODES;
            break;
            case BARCODE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.BARCODE;
            break;
            case BARCODES: variableType1 = su.obvaza.loyalty.domain.template.VariableType.BARCODES;
            break;
            case PRODUCT_LIST: variableType1 = su.obvaza.loyalty.domain.template.VariableType.PRODUCT_LIST;
            break;
            case CATALOG: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CATALOG;
            break;
            case PRODUCT_GROUPS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.PRODUCT_GROUPS;
            break;
            case PRODUCT_OPTIONS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.PRODUCT_OPTIONS;
            break;
            case CARD: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CARD;
            break;
            case CARDS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CARDS;
            break;
            case CARD_GROUPS: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CARD_GROUPS;
            break;
            case CHOOSE: variableType1 = su.obvaza.loyalty.domain.template.VariableType.CHOOSE;
            break;
            case SELECT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.SELECT;
            break;
            case MULTISELECT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.MULTISELECT;
            break;
            case COUPON_GENERATION: variableType1 = su.obvaza.loyalty.domain.template.VariableType.COUPON_GENERATION;
            break;
            case ACCUMULATION: variableType1 = su.obvaza.loyalty.domain.template.VariableType.ACCUMULATION;
            break;
            case LIFE_LIMIT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.LIFE_LIMIT;
            break;
            case BOOL_TEXT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.BOOL_TEXT;
            break;
            case INPUT_SOURCE_CARD: variableType1 = su.obvaza.loyalty.domain.template.VariableType.INPUT_SOURCE_CARD;
            break;
            case TIME_LIMIT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.TIME_LIMIT;
            break;
            case VALUT: variableType1 = su.obvaza.loyalty.domain.template.VariableType.VALUT;
            break;
            case SEGMENT_GROUP: variableType1 = su.obvaza.loyalty.domain.template.VariableType.SEGMENT_GROUP;
            break;
            // Reached only for a constant that has no case above; the IllegalArgumentException
            // stops the mapping instead of leaving the type unset.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + variableType );
        }

        return variableType1;
    }

    protected Map<String, List<TemplateVariable.Rule>> stringListMapToStringListMap5(Map<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> map) {
        if ( map == null ) {
            return null;
        }

        // Capacity is sized so all entries fit under the default 0.75 load factor without a
        // rehash, for example 12 entries give 12 / 0.75 + 1 = 17, and an empty map still gets 16.
        // LinkedHashMap keeps the source's iteration order of rule keys.
        Map<String, List<TemplateVariable.Rule>> map1 = new LinkedHashMap<String, List<TemplateVariable.Rule>>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<String, List<su.obvaza.loyalty.api.models.template.TemplateVariable.Rule>> entry : map.entrySet() ) {
            String key = entry.getKey();
            List<TemplateVariable.Rule> value = mapListRuleCore( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected TemplateVariable templateVariableToTemplateVariable1(su.obvaza.loyalty.api.models.template.TemplateVariable templateVariable) {
        if ( templateVariable == null ) {
            return null;
        }

        TemplateVariable templateVariable1 = new TemplateVariable();

        // Throws IllegalArgumentException if the API type has no matching case in the enum
        // mapping.
        templateVariable1.setType( variableTypeToVariableType1( templateVariable.getType() ) );
        templateVariable1.setLabel( templateVariable.getLabel() );
        templateVariable1.setInitValue( templateVariable.getInitValue() );
        templateVariable1.setDefaultValue( templateVariable.getDefaultValue() );
        templateVariable1.setDescription( templateVariable.getDescription() );
        Map<String, String> map = templateVariable.getConstList();
        // A null const list skips the setter, so the target keeps whatever value its constructor
        // gives the field, not an explicit null.
        if ( map != null ) {
            // Copies the entries into a new map, so later changes to the source map do not show up
            // in the domain variable.
            templateVariable1.setConstList( new LinkedHashMap<String, String>( map ) );
        }
        // Rule lists are converted per key; keys are copied unchanged.
        templateVariable1.setRules( stringListMapToStringListMap5( templateVariable.getRules() ) );

        return templateVariable1;
    }

    protected Map<String, TemplateVariable> stringTemplateVariableMapToStringTemplateVariableMap1(Map<String, su.obvaza.loyalty.api.models.template.TemplateVariable> map) {
        if ( map == null ) {
            return null;
        }

        // Same sizing rule as the rules map: max(size / 0.75 + 1, 16).
        Map<String, TemplateVariable> map1 = new LinkedHashMap<String, TemplateVariable>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<String, su.obvaza.loyalty.api.models.template.TemplateVariable> entry : map.entrySet() ) {
            String key = entry.getKey();
            // A null variable in the source map stays a null value under the same key.
            TemplateVariable value = templateVariableToTemplateVariable1( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    protected LinkedHashMap<String, TemplateVariable> stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1(LinkedHashMap<String, su.obvaza.loyalty.api.models.template.TemplateVariable> linkedHashMap) {
        if ( linkedHashMap == null ) {
            return null;
        }

        // Built with the default capacity and kept as a LinkedHashMap so the live text variables
        // stay in the source's order.
        LinkedHashMap<String, TemplateVariable> linkedHashMap1 = new LinkedHashMap<String, TemplateVariable>();

        for ( Map.Entry<String, su.obvaza.loyalty.api.models.template.TemplateVariable> entry : linkedHashMap.entrySet() ) {
            String key = entry.getKey();
            TemplateVariable value = templateVariableToTemplateVariable1( entry.getValue() );
            linkedHashMap1.put( key, value );
        }

        return linkedHashMap1;
    }

    protected Set<su.obvaza.loyalty.domain.ConditionTags> conditionTagsSetToConditionTagsSet1(Set<ConditionTags> set) {
        if ( set == null ) {
            return null;
        }

        // Pre-sized like the maps, for example 3 tags give max(5, 16) = 16. If two source tags map
        // to equal domain tags, the set keeps one, so the result can be smaller than the input.
        Set<su.obvaza.loyalty.domain.ConditionTags> set1 = new LinkedHashSet<su.obvaza.loyalty.domain.ConditionTags>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( ConditionTags conditionTags : set ) {
            set1.add( conditionTagsToConditionTags1( conditionTags ) );
        }

        return set1;
    }

    protected su.obvaza.loyalty.domain.DiscountRate.RateType rateTypeToRateType1(DiscountRate.RateType rateType) {
        if ( rateType == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.DiscountRate.RateType rateType1;

        // Constants map by name; a new API rate type needs a case here or kit mapping throws.
        switch ( rateType ) {
            case PERCENT: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.PERCENT;
            break;
            case SUM: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.SUM;
            break;
            case INDEX: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.INDEX;
            break;
            case PRICE: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.PRICE;
            break;
            case CALCULATED_PERCENT: rateType1 = su.obvaza.loyalty.domain.DiscountRate.RateType.CALCULATED_PERCENT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + rateType );
        }

        return rateType1;
    }

    protected su.obvaza.loyalty.domain.template.KitItem kitItemToKitItem1(KitItem kitItem) {
        if ( kitItem == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.KitItem kitItem1 = new su.obvaza.loyalty.domain.template.KitItem();

        kitItem1.setName( kitItem.getName() );
        kitItem1.setCount( kitItem.getCount() );
        kitItem1.setCatalog( kitItem.getCatalog() );
        // A null rate type stays null; an unmapped constant throws.
        kitItem1.setRateType( rateTypeToRateType1( kitItem.getRateType() ) );
        kitItem1.setValue( kitItem.getValue() );
        kitItem1.setConditionTemplates( mapListConditionTemplateCore( kitItem.getConditionTemplates() ) );

        return kitItem1;
    }

    protected List<su.obvaza.loyalty.domain.template.KitItem> kitItemListToKitItemList1(List<KitItem> list) {
        if ( list == null ) {
            return null;
        }

        // The result has the same size and order as the input, and a null element becomes a null
        // element.
        List<su.obvaza.loyalty.domain.template.KitItem> list1 = new ArrayList<su.obvaza.loyalty.domain.template.KitItem>( list.size() );
        for ( KitItem kitItem : list ) {
            list1.add( kitItemToKitItem1( kitItem ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.template.CounterTemplate counterTemplateToCounterTemplate1(CounterTemplate counterTemplate) {
        if ( counterTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.CounterTemplate counterTemplate1 = new su.obvaza.loyalty.domain.template.CounterTemplate();

        counterTemplate1.setId( counterTemplate.getId() );
        counterTemplate1.setName( counterTemplate.getName() );
        counterTemplate1.setDescription( counterTemplate.getDescription() );
        // Variables and live text are converted separately; live text keeps its LinkedHashMap
        // type.
        counterTemplate1.setVariables( stringTemplateVariableMapToStringTemplateVariableMap1( counterTemplate.getVariables() ) );
        counterTemplate1.setLiveText( stringTemplateVariableLinkedHashMapToStringTemplateVariableLinkedHashMap1( counterTemplate.getLiveText() ) );
        counterTemplate1.setActive( counterTemplate.isActive() );
        counterTemplate1.setCreation( counterTemplate.getCreation() );
        counterTemplate1.setModification( counterTemplate.getModification() );
        counterTemplate1.setCounterId( counterTemplate.getCounterId() );
        counterTemplate1.setGeneratedCounterId( counterTemplate.getGeneratedCounterId() );
        counterTemplate1.setLifeLimitVarName( counterTemplate.getLifeLimitVarName() );
        counterTemplate1.setLifeLimit( lifeLimitToLifeLimit1( counterTemplate.getLifeLimit() ) );
        counterTemplate1.setIsGenerateCounterId( counterTemplate.getIsGenerateCounterId() );
        counterTemplate1.setExpression( counterTemplate.getExpression() );
        counterTemplate1.setPosition( counterTemplate.getPosition() );
        counterTemplate1.setQualifiers( qualifiersSetToQualifiersSet1( counterTemplate.getQualifiers() ) );
        counterTemplate1.setConditions( mapListConditionTemplateCore( counterTemplate.getConditions() ) );

        return counterTemplate1;
    }

    protected List<su.obvaza.loyalty.domain.template.CounterTemplate> counterTemplateListToCounterTemplateList1(List<CounterTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.CounterTemplate> list1 = new ArrayList<su.obvaza.loyalty.domain.template.CounterTemplate>( list.size() );
        for ( CounterTemplate counterTemplate : list ) {
            list1.add( counterTemplateToCounterTemplate1( counterTemplate ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.template.GiftTemplate giftTemplateToGiftTemplate1(GiftTemplate giftTemplate) {
        if ( giftTemplate == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.template.GiftTemplate giftTemplate1 = new su.obvaza.loyalty.domain.template.GiftTemplate();

        // Only these five gift fields are copied.
        giftTemplate1.setCanCancel( giftTemplate.getCanCancel() );
        giftTemplate1.setCatalogCode( giftTemplate.getCatalogCode() );
        giftTemplate1.setMinCount( giftTemplate.getMinCount() );
        giftTemplate1.setCount( giftTemplate.getCount() );
        giftTemplate1.setAsGoods( giftTemplate.getAsGoods() );

        return giftTemplate1;
    }

    protected List<su.obvaza.loyalty.domain.template.GiftTemplate> giftTemplateListToGiftTemplateList1(List<GiftTemplate> list) {
        if ( list == null ) {
            return null;
        }

        List<su.obvaza.loyalty.domain.template.GiftTemplate> list1 = new ArrayList<su.obvaza.loyalty.domain.template.GiftTemplate>( list.size() );
        for ( GiftTemplate giftTemplate : list ) {
            list1.add( giftTemplateToGiftTemplate1( giftTemplate ) );
        }

        return list1;
    }

    protected su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName collectionNameToCollectionName(LoyaltyConstants.CollectionName collectionName) {
        if ( collectionName == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName collectionName1;

        // Constants map by name; a new API collection name needs a case here or the mapping
        // throws.
        switch ( collectionName ) {
            case DISCOUNT: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.DISCOUNT;
            break;
            case BONUS: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.BONUS;
            break;
            case BONUS_AUTO_ACCRUE: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.BONUS_AUTO_ACCRUE;
            break;
            case ADVERTISING: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.ADVERTISING;
            break;
            case COUPON: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.COUPON;
            break;
            case LIMIT: collectionName1 = su.obvaza.loyalty.domain.utils.LoyaltyConstants.CollectionName.LIMIT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + collectionName );
        }

        return collectionName1;
    }

    protected su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroupToCampaignProductGroup(CampaignProductGroup campaignProductGroup) {
        if ( campaignProductGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.CampaignProductGroup campaignProductGroup1 = new su.obvaza.loyalty.domain.CampaignProductGroup();

        // Parent code, code and name are copied as they are, with no check that the parent exists.
        campaignProductGroup1.setParentCode( campaignProductGroup.getParentCode() );
        campaignProductGroup1.setCode( campaignProductGroup.getCode() );
        campaignProductGroup1.setName( campaignProductGroup.getName() );

        return campaignProductGroup1;
    }

    protected TemplateVariable.RuleType ruleTypeToRuleType1(su.obvaza.loyalty.api.models.template.TemplateVariable.RuleType ruleType) {
        if ( ruleType == null ) {
            return null;
        }

        TemplateVariable.RuleType ruleType1;

        // Constants map by name; a new API rule type needs a case here or rule mapping throws.
        switch ( ruleType ) {
            case TYPE: ruleType1 = TemplateVariable.RuleType.TYPE;
            break;
            case LABEL_ID: ruleType1 = TemplateVariable.RuleType.LABEL_ID;
            break;
            case MAX: ruleType1 = TemplateVariable.RuleType.MAX;
            break;
            case MIN: ruleType1 = TemplateVariable.RuleType.MIN;
            break;
            case DISABLE: ruleType1 = TemplateVariable.RuleType.DISABLE;
            break;
            case DATE_FORMAT: ruleType1 = TemplateVariable.RuleType.DATE_FORMAT;
            break;
            case TIME_FORMAT: ruleType1 = TemplateVariable.RuleType.TIME_FORMAT;
            break;
            case DATETIME_FORMAT: ruleType1 = TemplateVariable.RuleType.DATETIME_FORMAT;
            break;
            case LT: ruleType1 = TemplateVariable.RuleType.LT;
            break;
            case GT: ruleType1 = TemplateVariable.RuleType.GT;
            break;
            case MAX_LENGTH: ruleType1 = TemplateVariable.RuleType.MAX_LENGTH;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + ruleType );
        }

        return ruleType1;
    }

    protected TemplateVariable.Rule ruleToRule1(su.obvaza.loyalty.api.models.template.TemplateVariable.Rule rule) {
        if ( rule == null ) {
            return null;
        }

        TemplateVariable.Rule rule1 = new TemplateVariable.Rule();

        // A null rule type in the source gives a null rule type in the target.
        rule1.setRuleType( ruleTypeToRuleType1( rule.getRuleType() ) );
        rule1.setVariableId( rule.getVariableId() );
        rule1.setParam( rule.getParam() );

        return rule1;
    }

    protected su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroupToSimpleCardGroup(SimpleCardGroup simpleCardGroup) {
        if ( simpleCardGroup == null ) {
            return null;
        }

        su.obvaza.loyalty.domain.SimpleCardGroup simpleCardGroup1 = new su.obvaza.loyalty.domain.SimpleCardGroup();

        // Field names are kept exactly as the models spell them.
        simpleCardGroup1.setIdcardgroup( simpleCardGroup.getIdcardgroup() );
        simpleCardGroup1.setName( simpleCardGroup.getName() );
        simpleCardGroup1.setText( simpleCardGroup.getText() );

        return simpleCardGroup1;
    }

    protected CounterToUnload counterToUnloadToCounterToUnload1(su.obvaza.loyalty.api.models.CounterToUnload counterToUnload) {
        if ( counterToUnload == null ) {
            return null;
        }

        // Only id and counter name are set on the builder; every other field is left at the
        // builder's default.
        CounterToUnload.CounterToUnloadBuilder counterToUnload1 = CounterToUnload.builder();

        counterToUnload1.id( counterToUnload.getId() );
        counterToUnload1.counterName( counterToUnload.getCounterName() );

        return counterToUnload1.build();
    }

    /**
     * Maps a service DTO into the API cash model; only id, title, cash code and parent shop are
     * copied.
     */
    protected Cash cashInfoDtoToCash(CashInfoDto cashInfoDto) {
        if ( cashInfoDto == null ) {
            return null;
        }

        Cash cash = new Cash();

        cash.setId( cashInfoDto.getId() );
        cash.setTitle( cashInfoDto.getTitle() );
        cash.setCashCode( cashInfoDto.getCashCode() );
        cash.setParentShop( cashInfoDto.getParentShop() );

        return cash;
    }

    /**
     * Runs in the opposite direction, from the domain card response to the API one; only number
     * and status are copied.
     */
    protected su.obvaza.loyalty.api.models.cards.GroupCardResponse groupCardResponseToGroupCardResponse(GroupCardResponse groupCardResponse) {
        if ( groupCardResponse == null ) {
            return null;
        }

        su.obvaza.loyalty.api.models.cards.GroupCardResponse groupCardResponse1 = new su.obvaza.loyalty.api.models.cards.GroupCardResponse();

        groupCardResponse1.setNumber( groupCardResponse.getNumber() );
        groupCardResponse1.setStatus( groupCardResponse.getStatus() );

        return groupCardResponse1;
    }

}
