/*
 * Jackson deserializer that reads a JSON number as a BigDecimal sum fixed at two decimal places.
 */
package su.obvaza.loyalty.domain.discountcampaignstatistics.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class SumDeserializer extends JsonDeserializer<BigDecimal> {

    @Override
    public BigDecimal deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        BigDecimal sum = p.getDecimalValue();
        // Unlike PercentDeserializer, zero is rescaled too, so 0 comes back as 0.00; 7.125 rounds
        // half-even to 7.12, and null gives BigDecimal.ZERO.
        sum = sum != null ? sum.setScale(2, RoundingMode.HALF_EVEN) : BigDecimal.ZERO;
        return sum;

    }
}
