package su.obvaza.loyalty.api.utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import su.obvaza.delivery.domain.persistence.delivery.DeliveryTypeEnum;
import su.obvaza.loyalty.api.models.CertificateGroup;
import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.models.cards.CardGroup;
import su.obvaza.loyalty.api.models.cards.Client;
import su.obvaza.loyalty.api.models.cards.Organization;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.CampaignState;
import su.obvaza.loyalty.domain.cards.bonuses.Pincode;
import su.obvaza.loyalty.service.impl.delivery.Settings;

/**
 * Converts API-layer models into their domain counterparts, one overload per type. Every method
 * returns null for a null argument instead of throwing, so callers must handle a null result. Enum
 * overloads throw IllegalArgumentException for any constant they have no case for.
 */
public class EntityMapperImpl implements EntityMapper {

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

}
