package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import su.obvaza.loyalty.api.models.CampaignMetaInfoId;
import su.obvaza.loyalty.api.models.CampaignResultKitObjectItem;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.Gift;
import su.obvaza.loyalty.api.models.utils.LoyaltyConstants;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultMessageCash;
import su.obvaza.loyalty.domain.CampaignResultMessageClient;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultMessageReport;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.DiscountRateCalculatedPercent;
import su.obvaza.loyalty.domain.DiscountRateIndex;
import su.obvaza.loyalty.domain.DiscountRatePercent;
import su.obvaza.loyalty.domain.DiscountRatePrice;
import su.obvaza.loyalty.domain.DiscountRateSum;

/**
 * Converts loyalty API model objects into their domain counterparts, one field at a time. Every
 * helper returns null for a null argument, so a missing nested object stays null in the result and
 * does not throw. Collections and maps are copied into new containers, so later changes to a
 * source list or map do not reach the built domain object.
 */
public class EntityMapperImpl implements EntityMapper {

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
}
