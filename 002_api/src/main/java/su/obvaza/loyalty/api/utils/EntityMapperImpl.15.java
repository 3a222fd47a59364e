package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.delivery.domain.persistence.delivery.DeliveryTypeEnum;
import su.obvaza.delivery.domain.vo.condition.VOConditionTemplate;
import su.obvaza.delivery.domain.vo.content.VOContentType;
import su.obvaza.delivery.domain.vo.delivery.VODeliveryVariable;
import su.obvaza.loyalty.api.models.delivery.content.ContentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.service.DeliveryOrganization;
import su.obvaza.loyalty.api.models.delivery.service.DeliverySimpleCardGroup;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOCondition;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplateVariable;
import su.obvaza.loyalty.api.models.delivery.vo.content.VOContent;
import su.obvaza.loyalty.api.models.loyaltychecker.Discount;
import su.obvaza.loyalty.api.models.loyaltychecker.EarnedBonuse;
import su.obvaza.loyalty.api.models.loyaltychecker.SpentBonuse;

/**
 * Converts delivery and vpos domain objects into the API models. Every method keeps the same
 * rules: null input gives null output, each property is copied one by one, and nested value
 * objects mapped here become new API instances. Plain property values are passed on as the getters
 * return them.
 */
public class EntityMapperImpl implements EntityMapper {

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

}
