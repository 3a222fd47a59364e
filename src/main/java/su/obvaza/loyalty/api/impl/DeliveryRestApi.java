/*
 * Adapts DeliveryRestService to the IDeliveryRestApi contract, translating deliveries, delivery
 * types, content types, variables, adapters and condition templates between API and service
 * models. Inputs are converted with EntityMapper before each call and results are converted back,
 * with list results going through the list-specific mapper methods. Ids, session ids, paging
 * values and dates pass through as they are. The class also implements ServerAccessibilityChecker,
 * and isAccessServer returns the service's answer unchanged.
 */
package su.obvaza.loyalty.api.impl;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IDeliveryRestApi;
import su.obvaza.loyalty.api.ServerAccessibilityChecker;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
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
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.delivery.DeliveryRestService;

@Component
@ExceptionWrap
public class DeliveryRestApi implements ServerAccessibilityChecker, IDeliveryRestApi {
    
    @Autowired
    private DeliveryRestService deliveryRestService;
    
    /**
     * Only save is marked SneakyThrows, so only here can a checked exception from the service
     * leave the method without being declared.
     */
    @Override
    @SneakyThrows
    public void save(VODelivery entity) {
        deliveryRestService.save(EntityMapper.INSTANCE.mapEntity(entity));
    }

    /**
     * The session id is forwarded as given alongside the mapped delivery, with no check made on it
     * here.
     */
    @Override
    public void updateWithSession(VODelivery entity, Integer sessId) {
        deliveryRestService.updateWithSession(EntityMapper.INSTANCE.mapEntity(entity), sessId);
    }

    @Override
    public void delete(Long id) {
        deliveryRestService.delete(id);
    }

    /**
     * The delivery type is mapped into the service form before the lookup, and the resulting
     * variable list is mapped back as a whole.
     */
    @Override
    public List<VODeliveryVariable> getDeliveryVariablesForType(VODeliveryType deliveryType) {
        return EntityMapper.INSTANCE.mapListVODeliveryVariable(deliveryRestService.getDeliveryVariablesForType(EntityMapper.INSTANCE.mapEntity(deliveryType)));
    }

    @Override
    public VODeliveryType getDeliveryTypeByName(DeliveryTypeEnum typeName) {
        // typeName is a DeliveryTypeEnum, so the mapper first converts the enum constant and then
        // converts the type the service finds back into a VODeliveryType.
        return EntityMapper.INSTANCE.mapEntity(deliveryRestService.getDeliveryTypeByName(EntityMapper.INSTANCE.mapEntity(typeName)));
    }

    @Override
    public VODeliveryType getDeliveryTypeById(Long id) {
        return EntityMapper.INSTANCE.mapEntity(deliveryRestService.getDeliveryTypeById(id));
    }

    @Override
    public List<VOContentType> getContentTypesByDeliveryTypeId(Long deliveryTypeId) {
        return EntityMapper.INSTANCE.mapListVOContentType(deliveryRestService.getContentTypesByDeliveryTypeId(deliveryTypeId));
    }

    @Override
    public List<VOContentVariable> getVariablesWithContentTypeId(Long id) {
        return EntityMapper.INSTANCE.mapListVOContentVariable(deliveryRestService.getVariablesWithContentTypeId(id));
    }
    
    @Override
    public void postDeliverySetting(Settings settings) {
        deliveryRestService.postDeliverySetting(EntityMapper.INSTANCE.mapEntity(settings));
    }
    
    /**
     * Maps back a single delivery for the parent id, whereas getAllDeliveryWithParentId maps the
     * service's list of deliveries for that parent.
     */
    @Override
    public VODelivery getDeliveryWithParentId(Long parentId){
        return EntityMapper.INSTANCE.mapEntity(deliveryRestService.getDeliveryWithParentId(parentId));
    }
    
    @Override
    public List<VODelivery> getAllDeliveryWithParentId(Long parentId) {
        return EntityMapper.INSTANCE.mapListVODelivery(deliveryRestService.getAllDeliveryWithParentId(parentId));
    }

    @Override
    public DeliverySearchResult getDelivery(Integer limit, Integer offset, String deliveryName,
                                            String orderName, LocalDate beginDate, LocalDate endDate,
                                            Long typeId, Long adapterId, Set<DeliveryState> deliveryStates) {
        // The state set is mapped as a list and then copied into a new HashSet, so duplicate
        // mapped states collapse into one entry and no order is kept. For example, two API states
        // that map to the same service state reach the service as a single entry. The paging,
        // name, order, date, type and adapter filters are forwarded in the order given.
        return EntityMapper.INSTANCE.mapEntity(deliveryRestService.getDelivery(limit, offset, deliveryName, orderName, beginDate, endDate, typeId, adapterId,
                new HashSet<>(EntityMapper.INSTANCE.mapListDeliveryStateCore(deliveryStates))));
    }

    @Override
    public VODelivery getDeliveryById(Long deliveryId) {
        return EntityMapper.INSTANCE.mapEntity(deliveryRestService.getDeliveryById(deliveryId));
    }

    @Override
    public List<VOAdapter> getAllAdapters() {
        return EntityMapper.INSTANCE.mapListVOAdapter(deliveryRestService.getAllAdapters());
    }

    @Override
    public List<VODeliveryType> getAllDeliveryTypes() {
        return EntityMapper.INSTANCE.mapListVODeliveryType(deliveryRestService.getAllDeliveryTypes());
    }

    @Override
    public List<VOConditionTemplate> getAllConditionTemplateByTypeDeliveryType(Long deliveryTypeId) {
        return EntityMapper.INSTANCE.mapListVOConditionTemplate(deliveryRestService.getAllConditionTemplateByTypeDeliveryType(deliveryTypeId));
    }

    @Override
    public boolean isAccessServer() {
        return deliveryRestService.isAccessServer();
    }

    /**
     * Same shape as getDeliveryById, but delegates to the service's separate getEntityById method.
     */
    @Override
    public VODelivery getEntityById(Long deliveryId) {
        return EntityMapper.INSTANCE.mapEntity(deliveryRestService.getEntityById(deliveryId));
    }
}
