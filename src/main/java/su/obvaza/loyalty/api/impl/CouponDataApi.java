/*
 * Exposes the coupon server operations of RestCouponServerDataService through the ICouponDataApi
 * contract, converting model types at the boundary. Server info, search pages and single coupons
 * are mapped back into API models. Status filters are mapped the other way, from
 * Coupon.CouponStatus into the service's status type. Booleans, counts and the batch result pass
 * through untouched, so postCouponsBatch hands back the service's domain CouponInfo list directly.
 */
package su.obvaza.loyalty.api.impl;

import java.time.LocalDate;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICouponDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.CouponSearchResult;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.coupons.Coupon;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.coupon.impl.RestCouponServerDataService;
import su.obvaza.loyalty.domain.coupons.CouponInfo;

@Component
@ExceptionWrap
public class CouponDataApi implements ICouponDataApi {
    @Autowired
    private RestCouponServerDataService restCouponServerDataService;

    @Override
    public boolean isAccessServer() {
        return restCouponServerDataService.isAccessServer();
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the service propagate without a throws
     * clause; isAccessServer above has no such annotation.
     */
    @Override
    @SneakyThrows
    public boolean isServerCorrectMode() {
        return restCouponServerDataService.isServerCorrectMode();
    }

    @Override
    @SneakyThrows
    public ServerInfo getServerInfo() {
        return EntityMapper.INSTANCE.mapEntity(restCouponServerDataService.getServerInfo());
    }

    @Override
    @SneakyThrows
    public CouponSearchResult getCouponsByPage(Integer pageSize, Integer pageNumber, String numberStarting, String mask,
                                               String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus state) {
        // All filter arguments are forwarded in order and only the status is mapped; the whole
        // search result is then mapped back into the API CouponSearchResult.
        return EntityMapper.INSTANCE.mapEntity(restCouponServerDataService.getCouponsByPage(pageSize, pageNumber, numberStarting, mask, campaignId, dateBegn, dateEnd,
                EntityMapper.INSTANCE.mapEntity(state)));
    }

    @Override
    public boolean isHasActiveCoupons(String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus status) {
        return restCouponServerDataService.isHasActiveCoupons(numberStarting, mask, campaignId, dateBegn, dateEnd, EntityMapper.INSTANCE.mapEntity(status));
    }

    @Override
    @SneakyThrows
    public int getCountCouponsByFilter(String numberStarting, String mask, String campaignId, LocalDate dateBegn, LocalDate dateEnd, Coupon.CouponStatus status) {
        // Takes the same filter arguments in the same order as isHasActiveCoupons, but returns the
        // service's count of matches instead of a yes or no answer.
        return restCouponServerDataService.getCountCouponsByFilter(numberStarting, mask, campaignId, dateBegn, dateEnd, EntityMapper.INSTANCE.mapEntity(status));
    }

    @Override
    @SneakyThrows
    public void removeCoupons(boolean isForce, String numberStarting, String mask, String campaignId, LocalDate dateBegn,
                              LocalDate dateEnd, Coupon.CouponStatus state) {
        // isForce is forwarded unchanged, ahead of the same filter arguments that
        // getCountCouponsByFilter takes, with only the status mapped.
        restCouponServerDataService.removeCoupons(isForce, numberStarting, mask, campaignId, dateBegn, dateEnd, EntityMapper.INSTANCE.mapEntity(state));
    }

    @Override
    @SneakyThrows
    public Coupon getCouponByNumber(String couponNumber) {
        return EntityMapper.INSTANCE.mapEntity(restCouponServerDataService.getCouponByNumber(couponNumber));
    }

    @Override
    @SneakyThrows
    public void activateCoupon(String couponNumber) {
        restCouponServerDataService.activateCoupon(couponNumber);
    }

    @Override
    @SneakyThrows
    public void deactivateCoupon(String couponNumber) {
        restCouponServerDataService.deactivateCoupon(couponNumber);
    }

    @Override
    @SneakyThrows
    public boolean isAuthorized() {
        return restCouponServerDataService.isAuthorized();
    }

    @Override
    @SneakyThrows
    public List<CouponInfo> postCouponsBatch(List<String> batch, String mask,
                                             LocalDate dateBegin, LocalDate dateEnd) {
        // The batch, mask and dates go to the service unmapped, and the returned list holds domain
        // CouponInfo objects rather than API models.
        return restCouponServerDataService.postCouponsBatch(batch, mask, dateBegin, dateEnd);
    }
}
