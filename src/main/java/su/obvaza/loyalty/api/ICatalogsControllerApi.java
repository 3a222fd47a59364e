/*
 * Takes a list of catalog ids and the owning user and returns a list of Integer ids; its
 * annotation names only the admin section and no authority roles.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICatalogsControllerApi {
    @LoyaltySecured(sectionAccess = {
            "ROLE_ADMIN_ACCESS"
    })
    List<Integer> getExistsCatalogsIds(List<Integer> ids, LoyaltyUser ownerLoyaltyUser);

}
