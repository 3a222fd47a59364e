package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.List;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.xml.SyntaxResources;
import su.obvaza.loyalty.api.models.xml.TreeContainerNode;
import su.obvaza.loyalty.api.models.xml.TreeFunctionNode;
import su.obvaza.loyalty.api.models.xml.TreePropertyNode;
import su.obvaza.loyalty.api.models.xml.TreeRootNode;
import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.DiscountRateCalculatedPercent;
import su.obvaza.loyalty.domain.DiscountRateIndex;
import su.obvaza.loyalty.domain.DiscountRatePercent;
import su.obvaza.loyalty.domain.DiscountRatePrice;
import su.obvaza.loyalty.domain.DiscountRateSum;
import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.domain.Segment;
import su.obvaza.loyalty.domain.SegmentGroup;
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
}
