package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.delivery.domain.vo.condition.VOConditionTemplate;
import su.obvaza.delivery.domain.vo.content.VOContentType;
import su.obvaza.delivery.domain.vo.delivery.VODeliveryVariable;
import su.obvaza.loyalty.api.models.cards.CardGroupVerification;
import su.obvaza.loyalty.api.models.cards.CardGroupVerificationPK;
import su.obvaza.loyalty.api.models.delivery.content.ContentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.service.DeliveryOrganization;
import su.obvaza.loyalty.api.models.delivery.service.DeliverySimpleCardGroup;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOCondition;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplateVariable;
import su.obvaza.loyalty.api.models.delivery.vo.content.VOContent;
import su.obvaza.loyalty.api.models.loyaltychecker.Discount;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.service.impl.delivery.Property;

/**
 * Converts API-side models into the loyalty and delivery domain types. Every method keeps the same
 * contract: a null source yields null rather than an empty object, and each non-null source yields
 * a new target instance. Nested model objects are converted by the matching method here. Plain
 * field values are passed on exactly as the getters return them.
 */
public class EntityMapperImpl implements EntityMapper {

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
}
