/*
 * Fetches the items of one catalog by id. Its annotation admits any of six campaign-kind sections
 * (discount, bonus, limit, auto-accrue, advert, coupon) and names no authority role.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.catalogs.CatalogItem;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICatalogInfoMongoApi {
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    })
    List<CatalogItem> getCatalogItemsByCatalogId(String catalogId);
}
