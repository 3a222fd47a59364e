/*
 * Repository for coupon formats that adds a lookup of the formats flagged as default.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.CouponFormat;

public interface CouponFormatRepository extends MongoRepository<CouponFormat, String> {

    /**
     * The explicit query matches documents whose defaultFormat field is true, and returns them all
     * as a list.
     */
    @Query(value="{'defaultFormat': true}")
    List<CouponFormat> findByDefaultFormatIsTrue();
}
