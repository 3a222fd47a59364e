/*
 * Spring component that forwards discount calculation and server-access checks to the injected
 * VPosDataService, converting checks between API and service models through EntityMapper on the
 * way in and out.
 */
package su.obvaza.loyalty.api.impl;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IVPosDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.vpos.service.VPosDataService;

@Component
@ExceptionWrap
public class VPosDataApi implements IVPosDataApi {

    @Autowired
    private VPosDataService vPosDataService;

    /**
     * The check is mapped to the service model, discounted, and the result mapped back to an API
     * check.
     */
    @Override
    @SneakyThrows
    public Check calculateDiscount(Check check) {
        // SneakyThrows lets checked exceptions thrown by the service or mapper escape without a
        // throws clause.
        return EntityMapper.INSTANCE.mapEntity(vPosDataService.calculateDiscount(EntityMapper.INSTANCE.mapEntity(check)));
    }

    @Override
    public boolean isAccessServer() {
        // Returned unchanged from the service, with no mapping.
        return vPosDataService.isAccessServer();
    }
}
