package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.delivery.domain.vo.gateway.VOAdapterVariable;
import su.obvaza.delivery.domain.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.models.delivery.variable.ComponentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.api.models.xml.TreeContainerNode;
import su.obvaza.loyalty.domain.CampaignLockInfo;
import su.obvaza.loyalty.service.xml.parser.tree.ConstructorWidgetType;
import su.obvaza.loyalty.service.xml.parser.tree.FunctionDataElement;
import su.obvaza.loyalty.service.xml.parser.tree.NodeValueType;

/**
 * Converts between API models and the domain, parser-tree and delivery types, in both directions
 * for some of them. Every method returns null for a null input rather than failing or returning an
 * empty object, so callers must expect null results.
 */
public class EntityMapperImpl implements EntityMapper {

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
}
