package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.loyalty.api.models.CampaignObjectType;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.ConditionTags;
import su.obvaza.loyalty.api.models.FiscalRegisterTypeEdgeOffset;
import su.obvaza.loyalty.api.models.ProductListItem;
import su.obvaza.loyalty.api.models.loyaltychecker.EarnedBonuse;
import su.obvaza.loyalty.api.models.loyaltychecker.Position;
import su.obvaza.loyalty.api.models.loyaltychecker.SpentBonuse;
import su.obvaza.loyalty.api.models.template.ConditionType;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.utils.DayOfWeek;
import su.obvaza.loyalty.service.impl.filtering.CollectionDescriptor;

/**
 * Converts API-side loyalty models into their domain counterparts. Every method here returns null
 * for null input instead of an empty object or collection, so callers must keep null checks on
 * anything these methods produce.
 */
public class EntityMapperImpl implements EntityMapper {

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
}
