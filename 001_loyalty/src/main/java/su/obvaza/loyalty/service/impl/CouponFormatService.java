package su.obvaza.loyalty.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.CouponFormat;
import su.obvaza.loyalty.domain.dao.CouponFormatRepository;

/**
 * Форматы печати купонов.
 */
@Service
public class CouponFormatService {

    @Autowired
    private CouponFormatRepository couponFormatRepository;

    /**
     * Первый формат, отмеченный как формат по умолчанию, или null.
     */
    public CouponFormat getDefaultCouponFormat() {
        List<CouponFormat> formats = couponFormatRepository.findByDefaultFormatIsTrue();
        return formats.isEmpty() ? null : formats.get(0);
    }

    public CouponFormat getCouponFormatById(String id) {
        return couponFormatRepository.findOne(id);
    }
}
