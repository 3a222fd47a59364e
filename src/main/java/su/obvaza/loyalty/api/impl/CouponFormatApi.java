/*
 * Bridges coupon format operations between API models and CouponFormatService. Each CouponFormat
 * argument is mapped into the service's type and each result is mapped back, with whole lists
 * converted through mapListCouponFormat.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICouponFormatApi;
import su.obvaza.loyalty.api.models.CouponFormat;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CouponFormatService;

@Component
public class CouponFormatApi implements ICouponFormatApi {
    @Autowired
    private CouponFormatService couponFormatService;

    @Override
    public CouponFormat getCouponFormatById(String id) {
        return EntityMapper.INSTANCE.mapEntity(couponFormatService.getCouponFormatById(id));
    }

    /**
     * Returns the service's answer directly with no mapping, since only the id is involved.
     */
    @Override
    public boolean isCouponFormatExist(String id) {
        return couponFormatService.isCouponFormatExist(id);
    }

    @Override
    public CouponFormat getDefaultCouponFormat() {
        return EntityMapper.INSTANCE.mapEntity(couponFormatService.getDefaultCouponFormat());
    }

    @Override
    public List<CouponFormat> findAll() {
        return EntityMapper.INSTANCE.mapListCouponFormat(couponFormatService.findAll());
    }

    @Override
    public CouponFormat findOne(String id) {
        return EntityMapper.INSTANCE.mapEntity(couponFormatService.findOne(id));
    }

    /**
     * The format is mapped before deletion, so the service receives its own type rather than the
     * API model.
     */
    @Override
    public void delete(CouponFormat couponFormat) {
        couponFormatService.delete(EntityMapper.INSTANCE.mapEntity(couponFormat));
    }

    /**
     * SneakyThrows lets checked exceptions from the service's save escape undeclared; the String
     * the service returns is handed back unchanged.
     */
    @Override
    @SneakyThrows
    public String save(CouponFormat couponFormat) {
        return couponFormatService.save(EntityMapper.INSTANCE.mapEntity(couponFormat));
    }
}
