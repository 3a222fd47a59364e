/*
 * Carries one coupon's data as a Serializable bean for JSON exchange: its number, owning campaign,
 * activity period, use and creation times, state and last update. Lombok generates the accessors,
 * equals, hashCode and toString. Jackson skips unknown JSON properties on reading and leaves null
 * fields out on writing. The date-time fields are read and written only through the matching
 * serializer and deserializer pairs from the utils package.
 */
package su.obvaza.loyalty.api.models.coupons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import lombok.Data;

import su.obvaza.loyalty.api.models.utils.LocalDateTimeDeserializer;
import su.obvaza.loyalty.api.models.utils.LocalDateTimeSerializer;
import su.obvaza.loyalty.api.models.utils.ZonedDateTimeDeserializer;
import su.obvaza.loyalty.api.models.utils.ZonedDateTimeSerializer;

/**
 * State and lastState override the class-level NON_NULL rule with NON_DEFAULT, which also drops a
 * lastState of 0. A coupon with lastState 0 is therefore written without that property, while
 * lastState 2 appears as 2.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Coupon implements Serializable {
    /**
     * Keeping this value fixed lets coupons serialized earlier still be read after the class is
     * recompiled.
     */
    private static final long serialVersionUID = -594091789001333299L;

    /**
     * The coupon number
     */
    private String number;
    /**
     * The campaign id.
     */
    private String campaignId;
    /**
     * The campaign name.
     */
    private String campaignName;
    /**
     * Begin datetime of activity period
     */
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime dateBeg;
    /**
     * End datetime of activity period
     */
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime dateEnd;
    /**
     * Date when coupon was used
     */
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime dateUsed;
    /**
     * The coupon mask
     */
    private String mask;
    /**
     * Coupon creation date
     */
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime creationDate;
    /**
     * Coupon state
     */
    @JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
    private CouponStatus state;
    /**
     * Last coupon state
     */
    @JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
    private Integer lastState;
    /**
     * Update datetime
     */
    @JsonSerialize(using = ZonedDateTimeSerializer.class)
    @JsonDeserialize(using = ZonedDateTimeDeserializer.class)
    private ZonedDateTime updateTime;

    /**
     * Jackson writes these by constant name, for example "PAID".
     */
    public enum CouponStatus {
        ACTIVE,
        RESERVED,
        PAID;
    }
}
