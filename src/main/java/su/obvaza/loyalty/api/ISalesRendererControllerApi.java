/*
 * Declares two sales renderings and inherits the server accessibility check. One renders from a
 * Check; the other looks up by shop code, receipt number and date.
 */
package su.obvaza.loyalty.api;

import java.util.Date;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.SaleRendererResponseEntity;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ISalesRendererControllerApi extends ServerAccessibilityChecker {

    /**
     * This overload needs the loyalty checker section and the approver authority. It returns a
     * plain String.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_LOYALTY_CHECKER"}, authorityRoles = {"ROLE_CAMPAIGN_APPROVER"})
    String get(Check check, LoyaltyUser user);

    /**
     * This overload needs the card section and the operator authority. page and pageSize request a
     * slice of results, which come wrapped in SaleRendererResponseEntity.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_CARD_ACCESS"}, authorityRoles = {"ROLE_OPERATOR_LOYALTY"})
    SaleRendererResponseEntity<String> get(String shopCode,
                                                  String receiptNum,
                                                  Integer page,
                                                  Integer pageSize,
                                                  Date date,
                                                  LoyaltyUser user);
}
