/*
 * Holds one user's access rights to cash-register, bonus, card, client, certificate, coupon and
 * delivery features as a serializable set of flags. Six core flags are primitive booleans that
 * default to false. The rest are Boolean wrappers that stay null until a constructor or setter
 * fills them, so callers must handle null as well as true and false. Each constructor fills only a
 * subset of the flags. No method derives one flag from another, and each accessor reads or writes
 * exactly one field.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

public class CsRights implements Serializable {

    /**
     * Primitive flags can never be null and hold false until a constructor or setter changes them.
     */
    private boolean cashAdministration;
    private boolean userAdministration;
    private boolean bonusAdministration;
    private boolean bonusView;
    private boolean manageLoyalty;
    private boolean commitLoyalty;
    /**
     * From here down every flag is a Boolean wrapper that stays null until assigned. Code that
     * unboxes one into a boolean, for example in an if test, throws NullPointerException while it
     * is still null.
     */
    private Boolean discountsView;
    private Boolean accruedOfBonusesView;
    private Boolean cancellationOfBonusesView;
    private Boolean advertisingView;
    private Boolean viewCoupons;
    private Boolean cardsView;
    private Boolean telegramView;
    /**
     * Written by the long constructor's demoView argument and by setDemoView, and read by
     * isLoyaltyCheckerView; no setter carries this field's own name.
     */
    private Boolean loyaltyCheckerView;
    private Boolean certificatesView;
    private Boolean deliveryView;
    private Boolean administrationView;

    /**
     * This field and all those after it are set by no constructor, so they stay null until their
     * own setters run.
     */
    private Boolean cardManagement;

    private Boolean cardView;

    private Boolean clientManagement;

    private Boolean clientView;

    private Boolean cardGroupManagement;

    private Boolean cardGroupView;

    private Boolean organizationManagement;

    private Boolean organizationView;

    private Boolean bonusCardManagement;

    private Boolean bonusCardView;

    private Boolean viewPeriodicChargingOfBonuses;

    private Boolean certificateGroupManagement;

    private Boolean certificateGroupView;

    private Boolean bonusCertificateManagement;

    private Boolean loyaltySystem;

    private Boolean seniorOperatorKTS;

    private Boolean operatorKTS;

    private Boolean loyaltyOperator;

    private Boolean couponsControl;

    private Boolean loyaltyNpsView;

    /**
     * Leaves the six primitive flags false and every wrapper flag null, so the caller builds the
     * rights set entirely through setters.
     */
    public CsRights() {
    }

    /**
     * Sets only the two loyalty flags; the other four primitive flags stay false and every wrapper
     * flag stays null. For example, new CsRights(true, false) allows creating and editing bonus
     * cards but not applying discounts to bills, with all view flags null.
     */
    public CsRights(boolean manageLoyalty, boolean commitLoyalty) {
        this.manageLoyalty = manageLoyalty;
        this.commitLoyalty = commitLoyalty;
    }

    /**
     * @param cashAdministration полные права на кассу
     * @param userAdministration пользователь имеет право администрировать кассы, делать активацию/деактивацию, менять настройки и
     *                           удалять.
     * @param bonusAdministration пользователь имеет доступ к управлению бонусной системой
     * @param bonusView пользователь имеет право видеть настройки бонусной системы
     * @param manageLoyalty пользователю доступно создание, изменение и удаление бонусных карт
     * @param commitLoyalty пользователю доступно применение скидок к счетам
     * @param demoView сохраняется как loyaltyCheckerView
     * @param administrationView - право на редактирование формы
     * */
    public CsRights(
        boolean cashAdministration,
        boolean userAdministration,
        boolean bonusAdministration,
        boolean bonusView,
        boolean manageLoyalty,
        boolean commitLoyalty,
        Boolean discountsView,
        Boolean accruedOfBonusesView,
        Boolean cancellationOfBonusesView,
        Boolean advertisingView,
        Boolean viewCoupons,
        Boolean cardsView,
        Boolean certificatesView,
        Boolean administrationView,
        Boolean telegramView,
        Boolean demoView,
        Boolean deliveryView
    ) {
        // The argument order differs from the field order: certificatesView and administrationView
        // are passed before telegramView, so positional callers must follow the signature. Wrapper
        // arguments are stored as given, null included, and the wrappers declared after
        // administrationView are left untouched.
        this.cashAdministration = cashAdministration;
        this.userAdministration = userAdministration;
        this.bonusAdministration = bonusAdministration;
        this.bonusView = bonusView;
        this.manageLoyalty = manageLoyalty;
        this.commitLoyalty = commitLoyalty;
        this.discountsView = discountsView;
        this.accruedOfBonusesView = accruedOfBonusesView;
        this.cancellationOfBonusesView = cancellationOfBonusesView;
        this.advertisingView = advertisingView;
        this.viewCoupons = viewCoupons;
        this.cardsView = cardsView;
        this.certificatesView = certificatesView;
        this.administrationView = administrationView;
        this.telegramView = telegramView;
        this.loyaltyCheckerView = demoView;
        this.deliveryView = deliveryView;
    }

    /**
     * Primitive getters never return null, unlike the wrapper getters from isDiscountsView onward.
     */
    public boolean isCashAdministration() {
        return cashAdministration;
    }

    /**
     * Primitive setters take only true or false; passing a null Boolean here fails on unboxing
     * before the method runs.
     */
    public void setCashAdministration(boolean cashAdministration) {
        this.cashAdministration = cashAdministration;
    }

    public boolean isUserAdministration() {
        return userAdministration;
    }

    public void setUserAdministration(boolean userAdministration) {
        this.userAdministration = userAdministration;
    }

    public boolean isBonusAdministration() {
        return bonusAdministration;
    }

    public void setBonusAdministration(boolean bonusAdministration) {
        this.bonusAdministration = bonusAdministration;
    }

    public boolean isBonusView() {
        return bonusView;
    }

    public void setBonusView(boolean bonusView) {
        this.bonusView = bonusView;
    }

    public boolean isManageLoyalty() {
        return manageLoyalty;
    }

    public void setManageLoyalty(boolean manageLoyalty) {
        this.manageLoyalty = manageLoyalty;
    }

    public boolean isCommitLoyalty() {
        return commitLoyalty;
    }

    public void setCommitLoyalty(boolean commitLoyalty) {
        this.commitLoyalty = commitLoyalty;
    }

    /**
     * Returns the stored wrapper unchanged, so the result can be null as well as true or false;
     * the same holds for every Boolean getter below.
     */
    public Boolean isDiscountsView() {
        return discountsView;
    }

    /**
     * Wrapper setters accept null as well as true and false and store it as is.
     */
    public void setDiscountsView(
        Boolean discountsView
    ) {
        this.discountsView = discountsView;
    }

    public Boolean isAccruedOfBonusesView() {
        return accruedOfBonusesView;
    }

    public void setAccruedOfBonusesView(
        Boolean accruedOfBonusesView
    ) {
        this.accruedOfBonusesView = accruedOfBonusesView;
    }

    public Boolean isCancellationOfBonusesView() {
        return cancellationOfBonusesView;
    }

    public void setCancellationOfBonusesView(
        Boolean cancellationOfBonusesView
    ) {
        this.cancellationOfBonusesView = cancellationOfBonusesView;
    }

    public Boolean isAdvertisingView() {
        return advertisingView;
    }

    public void setAdvertisingView(
        Boolean advertisingView
    ) {
        this.advertisingView = advertisingView;
    }

    public Boolean isViewCoupons() {
        return viewCoupons;
    }

    public void setViewCoupons(
        Boolean viewCoupons
    ) {
        this.viewCoupons = viewCoupons;
    }

    public Boolean isCardsView() {
        return cardsView;
    }

    public void setCardsView(
        Boolean cardsView
    ) {
        this.cardsView = cardsView;
    }

    public Boolean isTelegramView() {
        return telegramView;
    }

    public Boolean isLoyaltyCheckerView() {
        return loyaltyCheckerView;
    }

    public void setTelegramView(Boolean telegramView) {
        this.telegramView = telegramView;
    }

    /**
     * Despite its name this writes loyaltyCheckerView, the field read by isLoyaltyCheckerView
     * above.
     */
    public void setDemoView(Boolean loyaltyCheckerView) {
        this.loyaltyCheckerView = loyaltyCheckerView;
    }

    public Boolean isCertificatesView() {
        return certificatesView;
    }

    public void setCertificatesView(Boolean certificatesView) {
        this.certificatesView = certificatesView;
    }

    public Boolean isAdministrationView() {
        return administrationView;
    }

    public void setAdministrationView(Boolean administrationView) {
        this.administrationView = administrationView;
    }

    public Boolean isCardManagement() {
        return cardManagement;
    }

    public void setCardManagement(Boolean cardManagement) {
        this.cardManagement = cardManagement;
    }

    public Boolean isCardView() {
        return cardView;
    }

    public void setCardView(Boolean cardView) {
        this.cardView = cardView;
    }

    public Boolean isClientManagement() {
        return clientManagement;
    }

    public void setClientManagement(Boolean clientManagement) {
        this.clientManagement = clientManagement;
    }

    public Boolean isClientView() {
        return clientView;
    }

    public void setClientView(Boolean clientView) {
        this.clientView = clientView;
    }

    public Boolean isCardGroupManagement() {
        return cardGroupManagement;
    }

    public void setCardGroupManagement(Boolean cardGroupManagement) {
        this.cardGroupManagement = cardGroupManagement;
    }

    public Boolean isCardGroupView() {
        return cardGroupView;
    }

    public void setCardGroupView(Boolean cardGroupView) {
        this.cardGroupView = cardGroupView;
    }

    public Boolean isSeniorOperatorKTS() {
        return seniorOperatorKTS;
    }

    public void setSeniorOperatorKTS(Boolean seniorOperatorKTS) {
        this.seniorOperatorKTS = seniorOperatorKTS;
    }

    public Boolean isOperatorKTS() {
        return operatorKTS;
    }

    public void setOperatorKTS(Boolean operatorKTS) {
        this.operatorKTS = operatorKTS;
    }

    public Boolean isLoyaltyOperator() {
        return loyaltyOperator;
    }

    public void setLoyaltyOperator(Boolean loyaltyOperator) {
        this.loyaltyOperator = loyaltyOperator;
    }

    public Boolean isBonusCardManagement() {
        return bonusCardManagement;
    }

    public void setBonusCardManagement(Boolean bonusCardManagement) {
        this.bonusCardManagement = bonusCardManagement;
    }

    public Boolean isBonusCardView() {
        return bonusCardView;
    }

    public void setBonusCardView(Boolean bonusCardView) {
        this.bonusCardView = bonusCardView;
    }

    public Boolean isViewPeriodicChargingOfBonuses() {
        return viewPeriodicChargingOfBonuses;
    }

    public void setViewPeriodicChargingOfBonuses(Boolean viewPeriodicChargingOfBonuses) {
        this.viewPeriodicChargingOfBonuses = viewPeriodicChargingOfBonuses;
    }
    
    public Boolean isCertificateGroupManagement() {
        return certificateGroupManagement;
    }

    public void setCertificateGroupManagement(Boolean certificateGroupManagement) {
        this.certificateGroupManagement = certificateGroupManagement;
    }

    public Boolean isCertificateGroupView() {
        return certificateGroupView;
    }

    public void setCertificateGroupView(Boolean certificateGroupView) {
        this.certificateGroupView = certificateGroupView;
    }

    public Boolean isBonusCertificateManagement() {
        return bonusCertificateManagement;
    }

    public void setBonusCertificateManagement(Boolean bonusCertificateManagement) {
        this.bonusCertificateManagement = bonusCertificateManagement;
    }

    public Boolean isLoyaltySystem() {
        return loyaltySystem;
    }

    public void setLoyaltySystem(Boolean loyaltySystem) {
        this.loyaltySystem = loyaltySystem;
    }

    public Boolean isCouponsControl() {
        return couponsControl;
    }

    /**
     * Stores the argument as given; passing null returns the flag to its unset state.
     */
    public void setCouponsControl(Boolean value) {
        this.couponsControl = value;
    }

    public Boolean isDeliveryView() {
        return deliveryView;
    }

    public void setDeliveryView(Boolean deliveryView) {
        this.deliveryView = deliveryView;
    }

    /**
     * Unlike the other wrapper flags, the two organization flags and loyaltyNpsView are read
     * through get-prefixed getters rather than is-prefixed ones.
     */
    public Boolean getOrganizationManagement() {
        return organizationManagement;
    }

    public void setOrganizationManagement(Boolean organizationManagement) {
        this.organizationManagement = organizationManagement;
    }

    public Boolean getOrganizationView() {
        return organizationView;
    }

    public void setOrganizationView(Boolean organizationView) {
        this.organizationView = organizationView;
    }

    public Boolean getLoyaltyNpsView() {
        return this.loyaltyNpsView;
    }

    public void setLoyaltyNpsView(
        Boolean loyaltyNpsView
    ) {
        this.loyaltyNpsView = loyaltyNpsView;
    }
}
