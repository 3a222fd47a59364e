/*
 * Stores coupon print formats in a Spring Data repository. Numeric ids for new formats are drawn
 * from the MongoDB sequence service. getCouponFormatById and findOne are the same lookup and
 * return null for an unknown id.
 */
package su.obvaza.loyalty.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.CouponFormat;
import su.obvaza.loyalty.domain.dao.CouponFormatRepository;
import su.obvaza.loyalty.domain.sequences.SequenceGeneratorService;
import su.obvaza.loyalty.domain.sequences.SequenceNames;

/**
 * Форматы печати купонов.
 */
@Service
public class CouponFormatService {

    @Autowired
    private CouponFormatRepository couponFormatRepository;
    @Autowired
    private SequenceGeneratorService sequenceGeneratorService;

    /**
     * Первый формат, отмеченный как формат по умолчанию, или null.
     */
    public CouponFormat getDefaultCouponFormat() {
        // With several defaults flagged, the first one the repository returns wins. With none, the
        // result is null.
        List<CouponFormat> formats = couponFormatRepository.findByDefaultFormatIsTrue();
        return formats.isEmpty() ? null : formats.get(0);
    }

    public CouponFormat getCouponFormatById(String id) {
        return couponFormatRepository.findOne(id);
    }

    public boolean isCouponFormatExist(String id) {
        return couponFormatRepository.exists(id);
    }

    public List<CouponFormat> findAll() {
        return couponFormatRepository.findAll();
    }

    public CouponFormat findOne(String id) {
        return couponFormatRepository.findOne(id);
    }

    public void delete(CouponFormat couponFormat) {
        couponFormatRepository.delete(couponFormat);
    }

    /**
     * Новый формат получает номер из последовательности SEQUENCE_COUPON_FORMAT.
     *
     * @return идентификатор сохранённого формата
     */
    public String save(CouponFormat couponFormat) {
        // Only a format without an id draws a new number. A format with an id is overwritten in
        // place.
        if (couponFormat.getId() == null) {
            couponFormat.setId(sequenceGeneratorService.generateSequence(SequenceNames.SEQUENCE_COUPON_FORMAT).toString());
        }
        // The id comes back from the saved entity, so it is the sequence number as a string for
        // new formats.
        return couponFormatRepository.save(couponFormat).getId();
    }
}
