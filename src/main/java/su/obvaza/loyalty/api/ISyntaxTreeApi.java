/*
 * Declares access to a syntax tree. Admins can get a full tree, and campaign creators get two
 * checks on expressions and node names.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Optional;

import su.obvaza.loyalty.api.models.template.ConditionTypeLM;
import su.obvaza.loyalty.api.models.xml.SyntaxResources;
import su.obvaza.loyalty.api.models.xml.TreeNode;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ISyntaxTreeApi {

    /**
     * The include varargs selects which SyntaxResources feed the returned TreeNode.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    TreeNode getTree(SyntaxResources... include);

    /**
     * The result is an Optional that wraps a list. Callers must handle both an empty Optional and
     * an empty list, because the two are distinct.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Optional<List<ConditionTypeLM>> parseConditionExpressionForTypesPresent(String expression);

    /**
     * Checks for a node by its name and a value, and returns a plain boolean.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    boolean isExistNodeByName(String nodeName, String nodeNameValue);
}
