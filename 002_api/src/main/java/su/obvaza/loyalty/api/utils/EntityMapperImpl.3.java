package su.obvaza.loyalty.api.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.CertificateGroup;
import su.obvaza.loyalty.api.models.CertificateGroupSearchResult;
import su.obvaza.loyalty.api.models.CertificateSearchResult;
import su.obvaza.loyalty.api.models.ShopInfo;
import su.obvaza.loyalty.api.models.UserSettings;
import su.obvaza.loyalty.api.models.ValidationResult;
import su.obvaza.loyalty.api.models.cards.CardGroup;
import su.obvaza.loyalty.api.models.cards.CardGroupSearchResult;
import su.obvaza.loyalty.api.models.cards.CardSearchResult;
import su.obvaza.loyalty.api.models.cards.Client;
import su.obvaza.loyalty.api.models.cards.ClientSearchResult;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;
import su.obvaza.loyalty.api.models.discountcampaignstatistics.DiscountCampaignStatistics;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.models.template.ConditionTemplate;
import su.obvaza.loyalty.service.impl.rest.api.model.ShopInfoDto;

/**
 * Converts domain and service objects into the API model classes with the same simple names. Every
 * mapEntity overload keeps one rule: a null argument returns null, and otherwise a new target
 * instance is built and returned, never the argument itself. Plain fields pass from getter to
 * setter unchanged, while lists, maps, sets, enums and nested objects go through conversion
 * helpers. The overloads share one name, so only the fully qualified parameter types tell them
 * apart.
 */
public class EntityMapperImpl implements EntityMapper {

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

}
