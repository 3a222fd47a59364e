package su.obvaza.loyalty.api.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignResult;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.DiscountRate;
import su.obvaza.loyalty.api.models.ProductListItem;
import su.obvaza.loyalty.api.models.ShopInfo;
import su.obvaza.loyalty.api.models.cards.Card;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.api.models.template.ConditionTypeLM;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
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
import su.obvaza.loyalty.domain.Valut;
import su.obvaza.loyalty.domain.cards.bonuses.Account;
import su.obvaza.loyalty.domain.cards.bonuses.Asset;
import su.obvaza.loyalty.service.impl.rest.api.model.ShopInfoDto;

/**
 * Converts API model objects into domain objects and back.
 */
public class EntityMapperImpl implements EntityMapper {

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
}
