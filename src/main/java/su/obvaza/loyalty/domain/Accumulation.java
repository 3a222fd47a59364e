/*
 * Serializable holder of accumulation ranges: an id plus DiscountRange entries, each pairing
 * from..to bounds with a value. Lombok generates accessors, equals and constructors.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Диапазоны накоплений: the value that applies to each range from..to.
 */
@Data
@NoArgsConstructor
public class Accumulation implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private List<DiscountRange> discountRanges;

    /**
     * Lombok equals compares BigDecimal fields with equals, so scale matters: a bound of 10
     * differs from 10.0.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DiscountRange implements Serializable {
        private static final long serialVersionUID = 1L;
        private BigDecimal from;
        private BigDecimal to;
        private BigDecimal value;
    }
}
