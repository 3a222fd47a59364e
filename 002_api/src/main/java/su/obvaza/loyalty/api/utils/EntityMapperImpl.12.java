package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import su.obvaza.loyalty.api.models.CampaignResultKitObjectItem;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.Gift;
import su.obvaza.loyalty.domain.CampaignResultCoupon;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultKitObject;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.DiscountRateCalculatedPercent;
import su.obvaza.loyalty.domain.DiscountRateIndex;
import su.obvaza.loyalty.domain.DiscountRatePercent;
import su.obvaza.loyalty.domain.DiscountRatePrice;
import su.obvaza.loyalty.domain.DiscountRateSum;
import su.obvaza.loyalty.domain.Segment;
import su.obvaza.loyalty.service.xml.parser.tree.ConstructorWidgetType;
import su.obvaza.loyalty.service.xml.parser.tree.NodeValueType;
import su.obvaza.loyalty.service.xml.parser.tree.TreeNode;

/**
 * Converts loyalty domain and XML parser tree objects to and from the API model classes, field by
 * field. Every converter returns null for a null argument. Maps and string lists are copied into
 * new containers, so a converted object never shares them with its source.
 */
public class EntityMapperImpl implements EntityMapper {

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
}
