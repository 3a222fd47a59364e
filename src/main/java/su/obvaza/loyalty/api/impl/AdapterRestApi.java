/*
 * Facade over AdapterRestService for delivery adapters, their templates and the templates'
 * variables. Each method converts between API value objects and service entities with EntityMapper
 * and otherwise passes arguments straight through. No state is kept apart from the injected
 * service. The class is a Spring component marked @ExceptionWrap.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import lombok.SneakyThrows;
import su.obvaza.loyalty.api.IAdapterRestApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapterVariable;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOTemplateAdapter;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.delivery.AdapterRestService;

/**
 * Имплементацию для обеспечения работы с Адаптерами доставки
 *
 */
@Component
@ExceptionWrap
public class AdapterRestApi implements IAdapterRestApi {

    @Autowired
    private AdapterRestService adapterRestService;

    @Override
    public List<VOTemplateAdapter> getTemplateAdapterAll() {
        return EntityMapper.INSTANCE.mapListVOTemplateAdapter(adapterRestService.getTemplateAdapterAll());
    }

    @Override
    public List<VOAdapterVariable> getAdapterVariablesForTemplateAdapter(Long templateAdapterId) {
        return EntityMapper.INSTANCE.mapListVOAdapterVariable(
            adapterRestService.getAdapterVariablesForTemplateAdapter(templateAdapterId)
        );
    }

    @Override
    @SneakyThrows
    public void save(VOAdapter entity) {
        adapterRestService.save(
            EntityMapper.INSTANCE.mapEntity(entity)
        );
    }

    @Override
    public void update(VOAdapter entity) {
        adapterRestService.update(
            EntityMapper.INSTANCE.mapEntity(entity)
        );
    }

    @Override
    public void delete(Long id) {
        adapterRestService.delete(id);
    }

    /**
     * Returns the service's answer on whether the adapter may be deleted. delete itself does not
     * run this check.
     */
    @Override
    public boolean isDeleteAllowed(Long id) {
        return adapterRestService.isDeleteAllowed(id);
    }

    @Override
    public boolean isAccessServer() {
        return adapterRestService.isAccessServer();
    }

    @Override
    public List<VOAdapter> getEntities() {
        return EntityMapper.INSTANCE.mapListVOAdapter(adapterRestService.getEntities());
    }

    @Override
    public VOAdapter getEntityById(Long id) {
        return EntityMapper.INSTANCE.mapEntity(
            adapterRestService.getEntityById(id)
        );
    }

}
