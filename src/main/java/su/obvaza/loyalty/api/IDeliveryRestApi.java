/*
 * Declares create, update, delete and query operations for deliveries and their reference data:
 * delivery types, content types and variables, adapters and condition templates. Only save,
 * updateWithSession, delete and postDeliverySetting carry a LoyaltySecured annotation; the lookups
 * have none.
 */
package su.obvaza.loyalty.api;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import su.obvaza.loyalty.api.models.DeliverySearchResult;
import su.obvaza.loyalty.api.models.Settings;
import su.obvaza.loyalty.api.models.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryVariable;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOConditionTemplate;
import su.obvaza.loyalty.api.models.delivery.vo.content.VOContentType;
import su.obvaza.loyalty.api.models.delivery.vo.content.VOContentVariable;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.security.DeliveryRemover;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IDeliveryRestApi extends ServerAccessibilityChecker {

    @LoyaltySecured(authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void save(VODelivery deliveryVO);

    /**
     * Takes an Integer session id, the same type that IDeliveryLockApi.lockDelivery returns and
     * that its commit and revert accept.
     */
    @LoyaltySecured(authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void updateWithSession(VODelivery delivery, Integer sessionId);

    /**
     * A bare LoyaltySecured with no sections or roles, paired with the DeliveryRemover marker.
     */
    @LoyaltySecured
    @DeliveryRemover
    void delete(Long id);

    // TODO: нужно ли исключить нижеперечисленные методы из общих прав

    List<VODeliveryVariable> getDeliveryVariablesForType(VODeliveryType deliveryType);

    VODeliveryType getDeliveryTypeByName(DeliveryTypeEnum codeName);

    VODeliveryType getDeliveryTypeById(Long id);

    List<VOContentType> getContentTypesByDeliveryTypeId(Long typeId);

    List<VOContentVariable> getVariablesWithContentTypeId(Long typeId);

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void postDeliverySetting(Settings settings);

    VODelivery getDeliveryWithParentId(Long id);

    List<VODelivery> getAllDeliveryWithParentId(Long id);

    /**
     * Paged search; states is a Set of DeliveryState values, so one call can match several states,
     * while typeId and campaignId narrow by type and campaign.
     */
    DeliverySearchResult getDelivery(Integer page, Integer items, String name, String number, LocalDate startDate,
                                        LocalDate endDate, Long typeId, Long campaignId, Set<DeliveryState> states);

    VODelivery getDeliveryById(Long id);

    List<VOAdapter> getAllAdapters();

    List<VODeliveryType> getAllDeliveryTypes();

    List<VOConditionTemplate> getAllConditionTemplateByTypeDeliveryType(Long deliveryTypeId);

    VODelivery getEntityById(Long id);

}
