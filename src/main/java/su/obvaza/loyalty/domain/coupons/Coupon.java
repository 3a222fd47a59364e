/*
 * Models a coupon exchanged as JSON with the coupon server. Each LocalDateTime field is written
 * and read through the project's LocalDateTimeSerializer and LocalDateTimeDeserializer. updateTime
 * has no such binding, so Jackson's own handling applies to it. The class-level NON_NULL rule
 * leaves null fields out, and two fields tighten that rule to NON_DEFAULT.
 */
package su.obvaza.loyalty.domain.coupons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import lombok.Data;

import su.obvaza.loyalty.domain.utils.LocalDateTimeDeserializer;
import su.obvaza.loyalty.domain.utils.LocalDateTimeSerializer;

/**
 * Купон сервера купонов. Unknown JSON fields are ignored on read, and null fields are left out on
 * write.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Coupon implements Serializable {
    private static final long serialVersionUID = -594091789001333299L;
    private String number;
    private String campaignId;
    private String campaignName;
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime dateBeg;
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime dateEnd;
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime dateUsed;
    private String mask;
    @JsonSerialize(using = LocalDateTimeSerializer.class)
    @JsonDeserialize(using = LocalDateTimeDeserializer.class)
    private LocalDateTime creationDate;
    /**
     * Under property-level NON_DEFAULT, a null state is left out; any set constant is written.
     */
    @JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
    private CouponStatus state;
    /**
     * Under Jackson's property-level NON_DEFAULT rule, a wrapper type is also dropped at its
     * default, so lastState is left out both when null and when 0.
     */
    @JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
    private Integer lastState;
    /**
     * Without a custom serializer, how this ZonedDateTime looks in JSON depends on the modules and
     * settings of the ObjectMapper in use.
     */
    private ZonedDateTime updateTime;

    /**
     * With no custom mapping, Jackson writes and reads these constants by name, for example
     * "RESERVED".
     */
    public enum CouponStatus {
        ACTIVE,
        RESERVED,
        PAID
    }
}
